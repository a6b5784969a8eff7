package com.ibm.xmlns.prod.ecm.acm.sdf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;

/**
 * 
 *                 Definition of a choice list with string choices
 *                 
 * 
 * <p>Java class for choiceListStringDefinitionType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "choiceListStringDefinitionType", propOrder = {
    "choice",
    "any"
})
public class ChoiceListStringDefinitionType
    extends ChoiceListDefinitionType
{

    // The inherited id and type come first on output, then choice, then any extra elements. choice
    // is null when absent unless schema validation is on.
    @XmlElement(required = true)
    protected CmisChoiceString choice;
    // With lax=true, trailing elements the context knows are bound to objects and the others are
    // kept as DOM Elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the choice property.
     * 
     * @return
     *     possible object is
     *     {@link CmisChoiceString }
     *     
     */
    public CmisChoiceString getChoice() {
        return choice;
    }

    /**
     * Sets the value of the choice property.
     * 
     * @param value
     *     allowed object is
     *     {@link CmisChoiceString }
     *     
     */
    public void setChoice(CmisChoiceString value) {
        this.choice = value;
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
        // The list is created on first call, so callers get a non-null live list while the field
        // can still be null.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
