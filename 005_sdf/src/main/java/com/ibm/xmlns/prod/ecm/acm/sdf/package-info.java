/**
 * Bindings of the solution definition file (SDF). Child elements are qualified in the SDF
 * namespace, the one ObjectFactory gives the solution root element.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/ecm/acm/sdf", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.ibm.xmlns.prod.ecm.acm.sdf;
