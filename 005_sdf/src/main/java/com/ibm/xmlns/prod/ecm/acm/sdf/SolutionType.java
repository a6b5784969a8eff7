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
 *                 Definition of a solution
 *                 
 * 
 * <p>Java class for solutionType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "solutionType", propOrder = {
    "name",
    "description",
    "designNote",
    "prefix",
    "schemaVersion",
    "productName",
    "productVersion",
    "vendorName",
    "integrationType",
    "iconType",
    "icon",
    "processConfiguration",
    "globalProcessCollection",
    "defaultCasePageName",
    "defaultStepPageName",
    "oneBPMIntegrationInfo",
    "properties",
    "types",
    "choiceLists",
    "caseTypes",
    "any"
})
public class SolutionType {

    // name is the only element the schema requires here. Every other element is optional, stays
    // null when absent and is left out on output.
    @XmlElement(required = true)
    protected String name;
    protected String description;
    protected String designNote;
    protected String prefix;
    protected String schemaVersion;
    protected String productName;
    protected String productVersion;
    protected String vendorName;
    // The enums hold only the texts their classes list; another text in the document reads back
    // as null.
    protected EnumIntegrationType integrationType;
    protected EnumIconType iconType;
    protected ContentType icon;
    protected ContentType processConfiguration;
    protected ContentType globalProcessCollection;
    protected String defaultCasePageName;
    protected String defaultStepPageName;
    protected OneBPMIntegrationInfoType oneBPMIntegrationInfo;
    protected PropertyDefinitionsType properties;
    protected TypeDefinitionsType types;
    protected ChoiceListDefinitionsType choiceLists;
    protected CaseTypesType caseTypes;
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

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
     * Gets the value of the prefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Gets the value of the schemaVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Sets the value of the schemaVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

    /**
     * Gets the value of the productName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Sets the value of the productName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductName(String value) {
        this.productName = value;
    }

    /**
     * Gets the value of the productVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductVersion() {
        return productVersion;
    }

    /**
     * Sets the value of the productVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductVersion(String value) {
        this.productVersion = value;
    }

    /**
     * Gets the value of the vendorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

    /**
     * Gets the value of the integrationType property.
     * 
     * @return
     *     possible object is
     *     {@link EnumIntegrationType }
     *     
     */
    public EnumIntegrationType getIntegrationType() {
        return integrationType;
    }

    /**
     * Sets the value of the integrationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumIntegrationType }
     *     
     */
    public void setIntegrationType(EnumIntegrationType value) {
        this.integrationType = value;
    }

    /**
     * Gets the value of the iconType property.
     * 
     * @return
     *     possible object is
     *     {@link EnumIconType }
     *     
     */
    public EnumIconType getIconType() {
        return iconType;
    }

    /**
     * Sets the value of the iconType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumIconType }
     *     
     */
    public void setIconType(EnumIconType value) {
        this.iconType = value;
    }

    /**
     * Gets the value of the icon property.
     * 
     * @return
     *     possible object is
     *     {@link ContentType }
     *     
     */
    public ContentType getIcon() {
        return icon;
    }

    /**
     * Sets the value of the icon property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentType }
     *     
     */
    public void setIcon(ContentType value) {
        this.icon = value;
    }

    /**
     * Gets the value of the processConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link ContentType }
     *     
     */
    public ContentType getProcessConfiguration() {
        return processConfiguration;
    }

    /**
     * Sets the value of the processConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentType }
     *     
     */
    public void setProcessConfiguration(ContentType value) {
        this.processConfiguration = value;
    }

    /**
     * Gets the value of the globalProcessCollection property.
     * 
     * @return
     *     possible object is
     *     {@link ContentType }
     *     
     */
    public ContentType getGlobalProcessCollection() {
        return globalProcessCollection;
    }

    /**
     * Sets the value of the globalProcessCollection property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentType }
     *     
     */
    public void setGlobalProcessCollection(ContentType value) {
        this.globalProcessCollection = value;
    }

    /**
     * Gets the value of the defaultCasePageName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultCasePageName() {
        return defaultCasePageName;
    }

    /**
     * Sets the value of the defaultCasePageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultCasePageName(String value) {
        this.defaultCasePageName = value;
    }

    /**
     * Gets the value of the defaultStepPageName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultStepPageName() {
        return defaultStepPageName;
    }

    /**
     * Sets the value of the defaultStepPageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultStepPageName(String value) {
        this.defaultStepPageName = value;
    }

    /**
     * Gets the value of the oneBPMIntegrationInfo property.
     * 
     * @return
     *     possible object is
     *     {@link OneBPMIntegrationInfoType }
     *     
     */
    public OneBPMIntegrationInfoType getOneBPMIntegrationInfo() {
        return oneBPMIntegrationInfo;
    }

    /**
     * Sets the value of the oneBPMIntegrationInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link OneBPMIntegrationInfoType }
     *     
     */
    public void setOneBPMIntegrationInfo(OneBPMIntegrationInfoType value) {
        this.oneBPMIntegrationInfo = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link PropertyDefinitionsType }
     *     
     */
    public PropertyDefinitionsType getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PropertyDefinitionsType }
     *     
     */
    public void setProperties(PropertyDefinitionsType value) {
        this.properties = value;
    }

    /**
     * Gets the value of the types property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionsType }
     *     
     */
    public TypeDefinitionsType getTypes() {
        return types;
    }

    /**
     * Sets the value of the types property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionsType }
     *     
     */
    public void setTypes(TypeDefinitionsType value) {
        this.types = value;
    }

    /**
     * Gets the value of the choiceLists property.
     * 
     * @return
     *     possible object is
     *     {@link ChoiceListDefinitionsType }
     *     
     */
    public ChoiceListDefinitionsType getChoiceLists() {
        return choiceLists;
    }

    /**
     * Sets the value of the choiceLists property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChoiceListDefinitionsType }
     *     
     */
    public void setChoiceLists(ChoiceListDefinitionsType value) {
        this.choiceLists = value;
    }

    /**
     * Gets the value of the caseTypes property.
     * 
     * @return
     *     possible object is
     *     {@link CaseTypesType }
     *     
     */
    public CaseTypesType getCaseTypes() {
        return caseTypes;
    }

    /**
     * Sets the value of the caseTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaseTypesType }
     *     
     */
    public void setCaseTypes(CaseTypesType value) {
        this.caseTypes = value;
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
