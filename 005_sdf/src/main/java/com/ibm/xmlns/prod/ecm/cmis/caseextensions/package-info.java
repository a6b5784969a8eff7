/**
 * Case extensions that the converters put into the any lists of the CMIS property and type
 * definitions.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/ecm/cmis/caseextensions", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.ibm.xmlns.prod.ecm.cmis.caseextensions;
