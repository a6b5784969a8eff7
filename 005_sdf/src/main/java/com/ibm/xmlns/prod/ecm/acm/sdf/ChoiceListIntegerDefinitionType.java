package com.ibm.xmlns.prod.ecm.acm.sdf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceInteger;

/**
 * 
 *                 Definition of a choice list with integer choices
 *                 
 * 
 * <p>Java class for choiceListIntegerDefinitionType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "choiceListIntegerDefinitionType", propOrder = {
    "choice",
    "any"
})
public class ChoiceListIntegerDefinitionType
    extends ChoiceListDefinitionType
{

    // The inherited id and type are written before choice, because JAXB places superclass
    // properties ahead of the subclass's own propOrder. choice is null after unmarshal if the
    // element is missing and no schema is set.
    @XmlElement(required = true)
    protected CmisChoiceInteger choice;
    // Extra elements after choice land here. Known names become bound objects and unknown ones are
    // kept as DOM Elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the choice property.
     * 
     * @return
     *     possible object is
     *     {@link CmisChoiceInteger }
     *     
     */
    public CmisChoiceInteger getChoice() {
        return choice;
    }

    /**
     * Sets the value of the choice property.
     * 
     * @param value
     *     allowed object is
     *     {@link CmisChoiceInteger }
     *     
     */
    public void setChoice(CmisChoiceInteger value) {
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
        // The list is created on first use, so this getter never returns null even though the
        // field may be.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
