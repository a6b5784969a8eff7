/*
 * Supplies the namespace prefixes the JAXB reference implementation writes during marshalling;
 * JAXBSingleton installs an instance on its marshaller through the namespacePrefixMapper property.
 * Known namespace URIs map to fixed short prefixes, the empty namespace maps to "xpdl", and any
 * other URI is logged and given the marshaller's own suggestion.
 */
package com.ibm.acm.sold.jaxb;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NamespacePrefixMapperImpl extends NamespacePrefixMapper {

    /**
     * URIs matched exactly by getPreferredPrefix, so a trailing slash or case difference will not
     * match.
     */
    private static final String _CORE = "http://docs.oasis-open.org/ns/cmis/core/200908/";
    private static final String _MSG = "http://docs.oasis-open.org/ns/cmis/messaging/200908/";
    private static final String _RA = "http://docs.oasis-open.org/ns/cmis/restatom/200908/";
    private static final String _ATOM = "http://www.w3.org/2005/Atom";
    private static final String _APP = "http://www.w3.org/2007/app";
    private static final String _XML = "http://www.w3.org/XML/1998/namespace";
    private static final String _XPDL = "http://www.wfmc.org/2008/XPDL2.1";
    private static final String _SDF = "http://www.ibm.com/xmlns/prod/ecm/acm/sdf";
    private static final String _XMLE = "http://www.w3.org/2001/xml-events";
    private static final String _XFORMS = "http://www.w3.org/2002/xforms";
    private static final String _XSD = "http://www.w3.org/2001/XMLSchema";
    private static final String _XPDL1 = "http://www.wfmc.org/2002/XPDL1.0";
    private static final String _XPDL20 = "http://www.wfmc.org/2004/XPDL2.0alpha";
    private static final String _FNE = "http://www.filenet.com/ns/fnpe/2005/07/pe/schema/XPDLExtensions";
    private static final String _CASEEXT = "http://www.ibm.com/xmlns/prod/ecm/cmis/caseextensions";
    private static final Log log = LogFactory.getLog(NamespacePrefixMapperImpl.class.getName());
    
    /**
     * Checked in order with exact string equality; the XMLSchema-instance URI is tested first and
     * always gets "xsi", whatever requirePrefix says.
     */
    public String getPreferredPrefix(String namespaceUri, String suggestion,
        boolean requirePrefix) {
        if ("http://www.w3.org/2001/XMLSchema-instance".equals(namespaceUri)) 
            return "xsi";

        if (namespaceUri.equals(_XMLE)) {
            return "xmle";
        }  else if (namespaceUri.equals(_XFORMS)) {
            return "xforms";
        } else if (namespaceUri.equals(_XSD)) {
            return "xsd";
        } else if (namespaceUri.equals(_XPDL1)) {
            return "xpdl10";
        } else if (namespaceUri.equals(_ATOM)) {
            return "atom";
        } else if (namespaceUri.equals(_SDF)) {
            return "sdf";
        } else if (namespaceUri.equals(_XPDL)) {
            return "xpdl21";
        } else if (namespaceUri.equals(_XPDL20)) {
            return "xpdl20";
        } else if (namespaceUri.equals(_CORE)) {
            return "cmis";
        } else if (namespaceUri.equals(_MSG)) {
            return "cmism";
        } else if (namespaceUri.equals(_RA)) {
            return "cmisra";
        } else if (namespaceUri.equals(_XML)) {
            return "xml";
        }
         else if(namespaceUri.equals(_FNE)){
          return "fnpe"; 
        }
         else if(namespaceUri.equals(_CASEEXT)){
              return "caseext"; 
            }
        else if (namespaceUri.equals("")){
            return "xpdl";
        }
        else{
            // Unrecognised URIs are logged at warn level, and the marshaller's suggested prefix is
            // returned unchanged.
            log.warn( "NSP: '" + namespaceUri + "'");
        }
        return suggestion;
    }
}
