package com.ibm.xmlns.prod.ecm.acm.sdf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * 
 *                 Definition of a case type
 *                 
 * 
 * <p>Java class for caseTypeType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caseTypeType", propOrder = {
    "id",
    "name",
    "displayName",
    "description",
    "designNote",
    "processDefinition",
    "hashTimePattern",
    "initiatingDocumentType",
    "copyDocumentProperties",
    "caseProperties",
    "caseTitle",
    "caseCreationPageName",
    "caseSplitPageName",
    "casePageName",
    "rolePageNames",
    "views",
    "tasks",
    "caseStructure",
    "any"
})
public class CaseTypeType {

    // With FIELD access JAXB reads and writes these fields directly and never calls the accessors,
    // so logic added to a setter does not run during unmarshal. Every mapped field must also be
    // listed in propOrder above. That list fixes the element order on output, and a field left out
    // of it makes creating the JAXBContext fail.
    @XmlElement(required = true)
    protected String id;
    // required=true only describes the schema for this type. When the element is absent, unmarshal
    // leaves the field null unless a schema is set on the unmarshaller. The same holds for id,
    // displayName, caseProperties, views and tasks.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String displayName;
    // Optional elements stay null when absent from the document, and a null field is simply left
    // out when marshalling.
    protected String description;
    protected String designNote;
    protected ContentType processDefinition;
    // Only the three texts listed in EnumHashTimePattern map to a constant. Null here means the
    // element was absent.
    protected EnumHashTimePattern hashTimePattern;
    protected String initiatingDocumentType;
    // This is a Boolean rather than a boolean, so an absent element reads back as null and stays
    // distinct from false. JavaBeans introspection treats an "is" getter as a reader only for
    // primitive boolean, so tools that rely on it may not see isCopyDocumentProperties.
    protected Boolean copyDocumentProperties;
    @XmlElement(required = true)
    protected PropertyDefinitionsType caseProperties;
    protected String caseTitle;
    protected String caseCreationPageName;
    protected String caseSplitPageName;
    protected String casePageName;
    protected RolePageNamesType rolePageNames;
    @XmlElement(required = true)
    protected ViewsType views;
    @XmlElement(required = true)
    protected TasksType tasks;
    protected CaseStructureType caseStructure;
    // Catches any elements that no field maps. With lax=true, elements whose name the context
    // knows become bound objects and the rest are kept as DOM Elements. Because it is last in
    // propOrder, they are written after all typed elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Keeps attributes that no field maps so they are written back out on marshal. It is created
    // with the object, so getOtherAttributes never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the designNote property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesignNote() {
        return designNote;
    }

    /**
     * Sets the value of the designNote property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesignNote(String value) {
        this.designNote = value;
    }

    /**
     * Gets the value of the processDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link ContentType }
     *     
     */
    public ContentType getProcessDefinition() {
        return processDefinition;
    }

    /**
     * Sets the value of the processDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentType }
     *     
     */
    public void setProcessDefinition(ContentType value) {
        this.processDefinition = value;
    }

    /**
     * Gets the value of the hashTimePattern property.
     * 
     * @return
     *     possible object is
     *     {@link EnumHashTimePattern }
     *     
     */
    public EnumHashTimePattern getHashTimePattern() {
        return hashTimePattern;
    }

    /**
     * Sets the value of the hashTimePattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumHashTimePattern }
     *     
     */
    public void setHashTimePattern(EnumHashTimePattern value) {
        this.hashTimePattern = value;
    }

    /**
     * Gets the value of the initiatingDocumentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiatingDocumentType() {
        return initiatingDocumentType;
    }

    /**
     * Sets the value of the initiatingDocumentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiatingDocumentType(String value) {
        this.initiatingDocumentType = value;
    }

    /**
     * Gets the value of the copyDocumentProperties property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCopyDocumentProperties() {
        return copyDocumentProperties;
    }

    /**
     * Sets the value of the copyDocumentProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCopyDocumentProperties(Boolean value) {
        this.copyDocumentProperties = value;
    }

    /**
     * Gets the value of the caseProperties property.
     * 
     * @return
     *     possible object is
     *     {@link PropertyDefinitionsType }
     *     
     */
    public PropertyDefinitionsType getCaseProperties() {
        return caseProperties;
    }

    /**
     * Sets the value of the caseProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PropertyDefinitionsType }
     *     
     */
    public void setCaseProperties(PropertyDefinitionsType value) {
        this.caseProperties = value;
    }

    /**
     * Gets the value of the caseTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseTitle() {
        return caseTitle;
    }

    /**
     * Sets the value of the caseTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseTitle(String value) {
        this.caseTitle = value;
    }

    /**
     * Gets the value of the caseCreationPageName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseCreationPageName() {
        return caseCreationPageName;
    }

    /**
     * Sets the value of the caseCreationPageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseCreationPageName(String value) {
        this.caseCreationPageName = value;
    }

    /**
     * Gets the value of the caseSplitPageName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseSplitPageName() {
        return caseSplitPageName;
    }

    /**
     * Sets the value of the caseSplitPageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseSplitPageName(String value) {
        this.caseSplitPageName = value;
    }

    /**
     * Gets the value of the casePageName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCasePageName() {
        return casePageName;
    }

    /**
     * Sets the value of the casePageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCasePageName(String value) {
        this.casePageName = value;
    }

    /**
     * Gets the value of the rolePageNames property.
     * 
     * @return
     *     possible object is
     *     {@link RolePageNamesType }
     *     
     */
    public RolePageNamesType getRolePageNames() {
        return rolePageNames;
    }

    /**
     * Sets the value of the rolePageNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link RolePageNamesType }
     *     
     */
    public void setRolePageNames(RolePageNamesType value) {
        this.rolePageNames = value;
    }

    /**
     * Gets the value of the views property.
     * 
     * @return
     *     possible object is
     *     {@link ViewsType }
     *     
     */
    public ViewsType getViews() {
        return views;
    }

    /**
     * Sets the value of the views property.
     * 
     * @param value
     *     allowed object is
     *     {@link ViewsType }
     *     
     */
    public void setViews(ViewsType value) {
        this.views = value;
    }

    /**
     * Gets the value of the tasks property.
     * 
     * @return
     *     possible object is
     *     {@link TasksType }
     *     
     */
    public TasksType getTasks() {
        return tasks;
    }

    /**
     * Sets the value of the tasks property.
     * 
     * @param value
     *     allowed object is
     *     {@link TasksType }
     *     
     */
    public void setTasks(TasksType value) {
        this.tasks = value;
    }

    /**
     * Gets the value of the caseStructure property.
     * 
     * @return
     *     possible object is
     *     {@link CaseStructureType }
     *     
     */
    public CaseStructureType getCaseStructure() {
        return caseStructure;
    }

    /**
     * Sets the value of the caseStructure property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaseStructureType }
     *     
     */
    public void setCaseStructure(CaseStructureType value) {
        this.caseStructure = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        // The field is null until the first call or until unmarshal finds extra elements, so read
        // it only through this getter.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // The map is a HashMap, so the order of these attributes on output is not fixed.
        return otherAttributes;
    }

}
