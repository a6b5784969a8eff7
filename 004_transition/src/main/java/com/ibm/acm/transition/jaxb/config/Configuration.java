package com.ibm.acm.transition.jaxb.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the root element of configuration.xml, a list of name/value settings.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="Configuration">
 *   &lt;complexType>
 *     &lt;sequence>
 *       &lt;element name="Param" maxOccurs="unbounded">
 *         &lt;complexType>
 *           &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *           &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;/complexType>
 *       &lt;/element>
 *     &lt;/sequence>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 * For example: <code>&lt;Configuration>&lt;Param name="ObjectStore" value="TARGET"/>&lt;/Configuration></code>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "param"
})
@XmlRootElement(name = "Configuration")
public class Configuration {

    @XmlElement(name = "Param", required = true)
    protected List<Configuration.Param> param;

    /**
     * Gets the value of the param property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, in document order, never null.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Configuration.Param }
     */
    public List<Configuration.Param> getParam() {
        if (param == null) {
            param = new ArrayList<Configuration.Param>();
        }
        return this.param;
    }


    /**
     * <p>Java class for one setting: its name and its value. A missing value attribute reads as
     * null.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Param {

        @XmlAttribute(name = "name", required = true)
        protected String name;
        @XmlAttribute(name = "value")
        protected String value;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

}
