package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 What workflow integration type is used.
 *                 
 *                 
 * 
 * <p>Java class for enumWorkflowType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="enumWorkflowType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PE"/>
 *     &lt;enumeration value="OneBPM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "enumWorkflowType")
@XmlEnum
public enum EnumWorkflowType {

    PE("PE"),
    /**
     * The constant name ONE_BPM differs from "OneBPM", so this annotation is needed for the XML
     * form.
     */
    @XmlEnumValue("OneBPM")
    ONE_BPM("OneBPM");
    private final String value;

    EnumWorkflowType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is case-sensitive, so "onebpm" or null throws IllegalArgumentException.
     */
    public static EnumWorkflowType fromValue(String v) {
        for (EnumWorkflowType c: EnumWorkflowType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
