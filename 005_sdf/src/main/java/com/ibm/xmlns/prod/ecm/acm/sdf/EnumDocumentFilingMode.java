package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Enumeration for document filing mode
 *                 
 * 
 * <p>Java class for enumDocumentFilingMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="enumDocumentFilingMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="copy"/>
 *     &lt;enumeration value="reference"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "enumDocumentFilingMode")
@XmlEnum
public enum EnumDocumentFilingMode {

    /**
     * The annotation text and the constructor string must stay identical, or marshalling and
     * fromValue will disagree on the XML form.
     */
    @XmlEnumValue("copy")
    COPY("copy"),
    @XmlEnumValue("reference")
    REFERENCE("reference");
    private final String value;

    EnumDocumentFilingMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "copy" or "reference" in exact case is accepted. Any other input, including null,
     * throws IllegalArgumentException carrying that input.
     */
    public static EnumDocumentFilingMode fromValue(String v) {
        for (EnumDocumentFilingMode c: EnumDocumentFilingMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
