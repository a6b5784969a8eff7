package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 What type of icon should be used.
 *                 
 *                 
 * 
 * <p>Java class for enumIconType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="enumIconType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="builtin"/>
 *     &lt;enumeration value="custom"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "enumIconType")
@XmlEnum
public enum EnumIconType {

    /**
     * The annotation carries the lower-case XML text. The constructor argument must match it,
     * because fromValue compares against that field.
     */
    @XmlEnumValue("builtin")
    BUILTIN("builtin"),
    @XmlEnumValue("custom")
    CUSTOM("custom");
    private final String value;

    EnumIconType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "builtin" and "custom" are accepted, exactly as written. Other input, including null,
     * throws IllegalArgumentException with that input.
     */
    public static EnumIconType fromValue(String v) {
        for (EnumIconType c: EnumIconType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
