package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Possible types of a workflow field
 *                 
 * 
 * <p>Java class for enumFieldType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="enumFieldType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="integer"/>
 *     &lt;enumeration value="float"/>
 *     &lt;enumeration value="boolean"/>
 *     &lt;enumeration value="string"/>
 *     &lt;enumeration value="datetime"/>
 *     &lt;enumeration value="object"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "enumFieldType")
@XmlEnum
public enum EnumFieldType {

    /**
     * The lower-case annotation text is what is read and written. The constructor argument repeats
     * it for fromValue.
     */
    @XmlEnumValue("integer")
    INTEGER("integer"),
    @XmlEnumValue("float")
    FLOAT("float"),
    @XmlEnumValue("boolean")
    BOOLEAN("boolean"),
    @XmlEnumValue("string")
    STRING("string"),
    @XmlEnumValue("datetime")
    DATETIME("datetime"),
    @XmlEnumValue("object")
    OBJECT("object");
    private final String value;

    EnumFieldType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only the six lower-case texts above resolve, in exact case. Any other string or null throws
     * IllegalArgumentException.
     */
    public static EnumFieldType fromValue(String v) {
        for (EnumFieldType c: EnumFieldType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
