package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Possible modes for tasks
 *                 
 * 
 * <p>Java class for enumTaskLaunchMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="enumTaskLaunchMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="manual"/>
 *     &lt;enumeration value="automatic"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "enumTaskLaunchMode")
@XmlEnum
public enum EnumTaskLaunchMode {

    /**
     * The lower-case annotation text is what is read and written. The constructor argument repeats
     * it for fromValue.
     */
    @XmlEnumValue("manual")
    MANUAL("manual"),
    @XmlEnumValue("automatic")
    AUTOMATIC("automatic");
    private final String value;

    EnumTaskLaunchMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "manual" or "automatic" in exact case resolve. Any other string or null throws
     * IllegalArgumentException.
     */
    public static EnumTaskLaunchMode fromValue(String v) {
        for (EnumTaskLaunchMode c: EnumTaskLaunchMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
