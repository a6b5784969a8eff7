package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Possible modes for task groups
 *                 
 * 
 * <p>Java class for enumTaskGroupMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="enumTaskGroupMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="inclusive"/>
 *     &lt;enumeration value="exclusive"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "enumTaskGroupMode")
@XmlEnum
public enum EnumTaskGroupMode {

    /**
     * The annotation gives the XML text; it must stay equal to the constructor string used by
     * fromValue.
     */
    @XmlEnumValue("inclusive")
    INCLUSIVE("inclusive"),
    @XmlEnumValue("exclusive")
    EXCLUSIVE("exclusive");
    private final String value;

    EnumTaskGroupMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is a case-sensitive scan of both constants, and an unmatched or null input throws
     * IllegalArgumentException.
     */
    public static EnumTaskGroupMode fromValue(String v) {
        for (EnumTaskGroupMode c: EnumTaskGroupMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
