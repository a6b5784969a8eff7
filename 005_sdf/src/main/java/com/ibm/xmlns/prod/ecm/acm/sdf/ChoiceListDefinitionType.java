package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Type definition for a choice list
 *                 
 * 
 * <p>Java class for choiceListDefinitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="choiceListDefinitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.ibm.com/xmlns/prod/ecm/acm/sdf}idType"/>
 *         &lt;element name="type" type="{http://www.ibm.com/xmlns/prod/ecm/acm/sdf}enumChoiceListType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "choiceListDefinitionType", propOrder = {
    "id",
    "type"
})
@XmlSeeAlso({
    // Listing the subclasses here adds them to any JAXBContext built from this class, which lets
    // an xsi:type in the document select the string or integer variant. A new subclass left off
    // this list cannot be chosen that way.
    ChoiceListStringDefinitionType.class,
    ChoiceListIntegerDefinitionType.class
})
public class ChoiceListDefinitionType {

    // id and type are required by the schema, but that is checked only when a schema is set.
    // Otherwise a missing element unmarshals as null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected EnumChoiceListType type;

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
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link EnumChoiceListType }
     *     
     */
    public EnumChoiceListType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumChoiceListType }
     *     
     */
    public void setType(EnumChoiceListType value) {
        this.type = value;
    }

}
