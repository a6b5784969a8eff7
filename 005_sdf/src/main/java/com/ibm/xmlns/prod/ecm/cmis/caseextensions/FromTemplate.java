package com.ibm.xmlns.prod.ecm.cmis.caseextensions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 Marks a property or document type as taken from a solution template
 *                 
 * 
 * <p>Java class for the fromTemplate element, a boolean.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "fromTemplate")
public class FromTemplate {

    // The element text, true or false. As a root element, an instance in an any list of a CMIS
    // definition is written as <caseext:fromTemplate> and read back as a FromTemplate with lax any.
    @XmlValue
    protected boolean value;

    /**
     * Needed by JAXB to create the object on unmarshal.
     * 
     */
    public FromTemplate() {
    }

    public FromTemplate(boolean value) {
        this.value = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public boolean isValue() {
        return value;
    }

}
