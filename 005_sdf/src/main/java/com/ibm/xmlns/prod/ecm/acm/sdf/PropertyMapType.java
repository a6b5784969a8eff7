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

import org.oasis_open.docs.ns.cmis.core._200908.EnumCardinality;

/**
 * 
 *                 Definition of the mapping between a workflow field and a property
 *                 
 * 
 * <p>Java class for propertyMapType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertyMapType", propOrder = {
    "workflowFieldName",
    "propertyName",
    "workflowFieldType",
    "workflowFieldCardinality",
    "workflowFieldDirection",
    "any"
})
public class PropertyMapType {

    // workflowFieldName and propertyName are the only required elements, and their order on output
    // follows propOrder. When either is absent, unmarshal leaves it null unless a schema is set on
    // the unmarshaller.
    @XmlElement(required = true)
    protected String workflowFieldName;
    @XmlElement(required = true)
    protected String propertyName;
    // This field is optional. It is null when the element is absent and is then left out on
    // output.
    protected EnumFieldType workflowFieldType;
    // Cardinality uses the CMIS core enum rather than one from this package, so its allowed XML
    // values come from that namespace.
    protected EnumCardinality workflowFieldCardinality;
    // The value is IN, OUT, or null when the element is absent. Readers must handle null, since no
    // default direction is assumed here.
    protected EnumFieldDirection workflowFieldDirection;
    // Extra elements after workflowFieldDirection land here. With lax=true, known names become
    // bound objects and others are kept as DOM Elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // The map is created with the object, so getOtherAttributes never returns null. It is a
    // HashMap, so attribute order on output is not fixed.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the workflowFieldName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowFieldName() {
        return workflowFieldName;
    }

    /**
     * Sets the value of the workflowFieldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowFieldName(String value) {
        this.workflowFieldName = value;
    }

    /**
     * Gets the value of the propertyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Sets the value of the propertyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPropertyName(String value) {
        this.propertyName = value;
    }

    /**
     * Gets the value of the workflowFieldType property.
     * 
     * @return
     *     possible object is
     *     {@link EnumFieldType }
     *     
     */
    public EnumFieldType getWorkflowFieldType() {
        return workflowFieldType;
    }

    /**
     * Sets the value of the workflowFieldType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumFieldType }
     *     
     */
    public void setWorkflowFieldType(EnumFieldType value) {
        this.workflowFieldType = value;
    }

    /**
     * Gets the value of the workflowFieldCardinality property.
     * 
     * @return
     *     possible object is
     *     {@link EnumCardinality }
     *     
     */
    public EnumCardinality getWorkflowFieldCardinality() {
        return workflowFieldCardinality;
    }

    /**
     * Sets the value of the workflowFieldCardinality property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumCardinality }
     *     
     */
    public void setWorkflowFieldCardinality(EnumCardinality value) {
        this.workflowFieldCardinality = value;
    }

    /**
     * Gets the value of the workflowFieldDirection property.
     * 
     * @return
     *     possible object is
     *     {@link EnumFieldDirection }
     *     
     */
    public EnumFieldDirection getWorkflowFieldDirection() {
        return workflowFieldDirection;
    }

    /**
     * Sets the value of the workflowFieldDirection property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumFieldDirection }
     *     
     */
    public void setWorkflowFieldDirection(EnumFieldDirection value) {
        this.workflowFieldDirection = value;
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
        // The list is created lazily, so always go through this getter. The field stays null until
        // the first call or until extra elements are read.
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
