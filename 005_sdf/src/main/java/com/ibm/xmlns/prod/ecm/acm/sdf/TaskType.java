package com.ibm.xmlns.prod.ecm.acm.sdf;

import java.math.BigInteger;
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
 *                 Definition of a task
 *                 
 * 
 * <p>Java class for taskType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskType", propOrder = {
    "id",
    "name",
    "displayName",
    "description",
    "designNote",
    "workflowType",
    "workflowName",
    "workflowId",
    "workflowReference",
    "workflowPropertyMaps",
    "launchMode",
    "required",
    "repeatable",
    "userCreatable",
    "editable",
    "hidden",
    "isContainer",
    "parentTask",
    "groupId",
    "propertyPrecondition",
    "propertyUpdateTrigger",
    "filingDocumentType",
    "any"
})
public class TaskType {

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    protected String displayName;
    protected String description;
    protected String designNote;
    protected EnumWorkflowType workflowType;
    protected String workflowName;
    protected String workflowId;
    protected String workflowReference;
    protected WorkflowPropertyMapsType workflowPropertyMaps;
    protected EnumTaskLaunchMode launchMode;
    // Callers read these three as plain booleans, so they are always written and an absent
    // element reads back as false.
    protected boolean required;
    protected boolean repeatable;
    protected boolean userCreatable;
    // These flags are Boolean, so an absent element reads back as null, which the callers of
    // isEditable, isHidden and isIsContainer check for.
    protected Boolean editable;
    protected Boolean hidden;
    protected Boolean isContainer;
    protected String parentTask;
    // The id of the TaskGroupType of the same tasks element this task belongs to, if any.
    protected BigInteger groupId;
    protected String propertyPrecondition;
    // One element per name: property names here, document type names in filingDocumentType.
    protected List<String> propertyUpdateTrigger;
    protected List<String> filingDocumentType;
    @XmlAnyElement(lax = true)
    protected List<Object> any;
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
     * Gets the value of the workflowType property.
     * 
     * @return
     *     possible object is
     *     {@link EnumWorkflowType }
     *     
     */
    public EnumWorkflowType getWorkflowType() {
        return workflowType;
    }

    /**
     * Sets the value of the workflowType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumWorkflowType }
     *     
     */
    public void setWorkflowType(EnumWorkflowType value) {
        this.workflowType = value;
    }

    /**
     * Gets the value of the workflowName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowName() {
        return workflowName;
    }

    /**
     * Sets the value of the workflowName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowName(String value) {
        this.workflowName = value;
    }

    /**
     * Gets the value of the workflowId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * Sets the value of the workflowId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

    /**
     * Gets the value of the workflowReference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowReference() {
        return workflowReference;
    }

    /**
     * Sets the value of the workflowReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowReference(String value) {
        this.workflowReference = value;
    }

    /**
     * Gets the value of the workflowPropertyMaps property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowPropertyMapsType }
     *     
     */
    public WorkflowPropertyMapsType getWorkflowPropertyMaps() {
        return workflowPropertyMaps;
    }

    /**
     * Sets the value of the workflowPropertyMaps property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowPropertyMapsType }
     *     
     */
    public void setWorkflowPropertyMaps(WorkflowPropertyMapsType value) {
        this.workflowPropertyMaps = value;
    }

    /**
     * Gets the value of the launchMode property.
     * 
     * @return
     *     possible object is
     *     {@link EnumTaskLaunchMode }
     *     
     */
    public EnumTaskLaunchMode getLaunchMode() {
        return launchMode;
    }

    /**
     * Sets the value of the launchMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumTaskLaunchMode }
     *     
     */
    public void setLaunchMode(EnumTaskLaunchMode value) {
        this.launchMode = value;
    }

    /**
     * Gets the value of the required property.
     * 
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     */
    public void setRequired(boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the repeatable property.
     * 
     */
    public boolean isRepeatable() {
        return repeatable;
    }

    /**
     * Sets the value of the repeatable property.
     * 
     */
    public void setRepeatable(boolean value) {
        this.repeatable = value;
    }

    /**
     * Gets the value of the userCreatable property.
     * 
     */
    public boolean isUserCreatable() {
        return userCreatable;
    }

    /**
     * Sets the value of the userCreatable property.
     * 
     */
    public void setUserCreatable(boolean value) {
        this.userCreatable = value;
    }

    /**
     * Gets the value of the editable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEditable() {
        return editable;
    }

    /**
     * Sets the value of the editable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEditable(Boolean value) {
        this.editable = value;
    }

    /**
     * Gets the value of the hidden property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHidden() {
        return hidden;
    }

    /**
     * Sets the value of the hidden property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHidden(Boolean value) {
        this.hidden = value;
    }

    /**
     * Gets the value of the isContainer property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsContainer() {
        return isContainer;
    }

    /**
     * Sets the value of the isContainer property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsContainer(Boolean value) {
        this.isContainer = value;
    }

    /**
     * Gets the value of the parentTask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentTask() {
        return parentTask;
    }

    /**
     * Sets the value of the parentTask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentTask(String value) {
        this.parentTask = value;
    }

    /**
     * Gets the value of the groupId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setGroupId(BigInteger value) {
        this.groupId = value;
    }

    /**
     * Gets the value of the propertyPrecondition property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyPrecondition() {
        return propertyPrecondition;
    }

    /**
     * Sets the value of the propertyPrecondition property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyPrecondition(String value) {
        this.propertyPrecondition = value;
    }

    /**
     * Gets the value of the propertyUpdateTrigger property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propertyUpdateTrigger property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPropertyUpdateTrigger().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPropertyUpdateTrigger() {
        if (propertyUpdateTrigger == null) {
            propertyUpdateTrigger = new ArrayList<String>();
        }
        return this.propertyUpdateTrigger;
    }

    /**
     * Gets the value of the filingDocumentType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filingDocumentType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFilingDocumentType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFilingDocumentType() {
        if (filingDocumentType == null) {
            filingDocumentType = new ArrayList<String>();
        }
        return this.filingDocumentType;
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
        return otherAttributes;
    }

}
