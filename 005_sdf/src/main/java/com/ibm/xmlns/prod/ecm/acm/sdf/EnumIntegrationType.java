package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 What integration type is used for this CM.
 *                 
 *                 
 * 
 * <p>Java class for enumIntegrationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="enumIntegrationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="P8"/>
 *     &lt;enumeration value="CM8"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "enumIntegrationType")
@XmlEnum
public enum EnumIntegrationType {

    /**
     * The constant name P_8 differs from the text "P8", so without this annotation the XML form
     * would be the constant name.
     */
    @XmlEnumValue("P8")
    P_8("P8"),
    @XmlEnumValue("CM8")
    CM_8("CM8");
    private final String value;

    EnumIntegrationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact, so "p8" or "P_8" throws IllegalArgumentException, as does null.
     */
    public static EnumIntegrationType fromValue(String v) {
        for (EnumIntegrationType c: EnumIntegrationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
