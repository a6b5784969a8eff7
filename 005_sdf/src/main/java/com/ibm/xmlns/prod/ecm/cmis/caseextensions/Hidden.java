package com.ibm.xmlns.prod.ecm.cmis.caseextensions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 Marks a property as hidden from the case user
 *                 
 * 
 * <p>Java class for the hidden element, a boolean.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "hidden")
public class Hidden {

    // The element text, true or false. As a root element, an instance in an any list of a CMIS
    // definition is written as <caseext:hidden> and read back as a Hidden with lax any.
    @XmlValue
    protected boolean value;

    /**
     * Needed by JAXB to create the object on unmarshal.
     * 
     */
    public Hidden() {
    }

    public Hidden(boolean value) {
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
