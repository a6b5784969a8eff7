/*
 * Picks the namespace prefixes written by the JAXB marshallers in this package, which install it
 * through the com.sun.xml.bind.namespacePrefixMapper property. getPreferredPrefix tests the
 * incoming URI against a fixed table of CMIS, Atom, XPDL, SDF, XML and related namespace strings
 * and returns a short fixed prefix for the first match. The empty namespace gets its own prefix. A
 * URI not in the table is logged at warn level and JAXB's own suggestion is used, so output stays
 * valid but carries generated prefixes.
 */
package com.ibm.acm.transition.jaxb;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import javax.xml.XMLConstants;

import org.apache.log4j.Logger;

/**
 * This class is used to set the NamespacePrefix.
 * 
 */

public class ACMNamespacePrefixMapperImpl extends NamespacePrefixMapper{
    /**
     * Matching below uses exact string equality, so the trailing slash on the three CMIS URIs has
     * to be present for them to match.
     */
    private final static String _CORE 	= "http://docs.oasis-open.org/ns/cmis/core/200908/";
    private final static String _MSG 	= "http://docs.oasis-open.org/ns/cmis/messaging/200908/";
    private final static String _RA 	= "http://docs.oasis-open.org/ns/cmis/restatom/200908/";
    private final static String _ATOM 	= "http://www.w3.org/2005/Atom";
    private final static String _APP 	= "http://www.w3.org/2007/app";
    private final static String _XML 	= "http://www.w3.org/XML/1998/namespace";
    private final static String _XPDL 	= "http://www.wfmc.org/2008/XPDL2.1";
    private final static String _SDF 	= "http://www.ibm.com/xmlns/prod/ecm/acm/sdf";
    private final static String _XMLE 	= "http://www.w3.org/2001/xml-events";
    private final static String _XFORMS = "http://www.w3.org/2002/xforms";
    private final static String _XSD 	= "http://www.w3.org/2001/XMLSchema";
    private final static String _XPDL1 	= "http://www.wfmc.org/2002/XPDL1.0";
    private final static String _XPDL20 = "http://www.wfmc.org/2004/XPDL2.0alpha";
    private final static String _FNE 	= "http://www.filenet.com/ns/fnpe/2005/07/pe/schema/XPDLExtensions";
    private final static String _CASEEXT 	= "http://www.ibm.com/xmlns/prod/ecm/cmis/caseextensions";
        
    
    private static Logger log = Logger.getLogger(ACMNamespacePrefixMapperImpl.class);

    /* (non-Javadoc)
     * @see com.sun.xml.bind.marshaller.NamespacePrefixMapper#getPreferredPrefix(java.lang.String, java.lang.String, boolean)
     */
    @Override
    public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
        
        // The schema-instance URI comes from XMLConstants, so xsi:type and xsi:nil attributes in
        // the output carry the usual xsi prefix.
        if (XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(namespaceUri))
            return "xsi";
        
        if (namespaceUri.equals(_XMLE))
            return "xmle";
        
        if (namespaceUri.equals(_XFORMS))
            return "xforms";
        
        if (namespaceUri.equals(_XSD))
            return "xsd";

        // The three XPDL versions (1.0, 2.0 alpha and 2.1) get distinct prefixes, so a document
        // that mixes them never binds two URIs to one prefix.
        if (namespaceUri.equals(_XPDL1))              // http://www.wfmc.org/2002/XPDL1.0
            return "xpdl10";
        
        if (namespaceUri.equals(_ATOM))             // "http://www.w3.org/2005/Atom";
            return "atom";
        
        if (namespaceUri.equals(_SDF)) // "http://www.ibm.com/xmlns/prod/ecm/acm/sdf")
            return "sdf";
        
        if (namespaceUri.equals(_XPDL))             //   "http://www.wfmc.org/2008/XPDL2.1";
            return "xpdl21";
       
        if (namespaceUri.equals(_XPDL20))             // "http://www.wfmc.org/2004/XPDL2.0alpha";
            return "xpdl20";
        
        // The CMIS core, messaging and REST/Atom URIs map to cmis, cmism and cmisra, which keeps
        // them apart in output that uses more than one of them.
        if (namespaceUri.equals(_CORE))             //   "http://docs.oasis-open.org/ns/cmis/core/200908/";
            return "cmis";

        if (namespaceUri.equals(_MSG))             //   "http://docs.oasis-open.org/ns/cmis/messaging/200908/";
            return "cmism";

        if (namespaceUri.equals(_RA))             //   "http://docs.oasis-open.org/ns/cmis/restatom/200908/";
            return "cmisra";

        if (namespaceUri.equals(_XML))             //     "http://www.w3.org/XML/1998/namespace";
            return "xml";

        if (namespaceUri.equals(_FNE))           //      "http://www.filenet.com/ns/fnpe/2005/07/pe/schema/XPDLExtensions";
            return "fnpe";
        
        if (namespaceUri.equals(_CASEEXT))
            return "caseext";
        
        // the empty namespace maps to "xpdl"; otherwise print a warning and return the suggestion (or null)
        if(namespaceUri.equals(""))
            return "xpdl";
        // For example, an unlisted URI such as urn:x with suggestion ns3 logs NSP: 'urn:x' at warn
        // level and returns ns3, so JAXB writes that URI with its own generated prefix.
        log.warn("NSP: '" + namespaceUri + "'");
        return suggestion;
    }

}
