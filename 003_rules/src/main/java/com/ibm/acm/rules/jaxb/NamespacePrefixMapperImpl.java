/*
 * Supplies short, fixed XML namespace prefixes to the JAXB reference implementation's marshaller,
 * which calls getPreferredPrefix for each namespace URI it writes. The method compares the URI
 * against the constant fields and returns the matching prefix. Any other URI is logged at trace
 * level and gets back the prefix the marshaller suggested.
 */
package com.ibm.acm.rules.jaxb;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of a namespace prefix mapper to ensure better readability of 
 * marshalled xml
 */
public class NamespacePrefixMapperImpl extends NamespacePrefixMapper
{
	/**
	 * Each URI constant is used only in getPreferredPrefix, where it maps to exactly one prefix;
	 * for example, _CORE becomes "cmis".
	 */
	private static final String _CORE = "http://docs.oasis-open.org/ns/cmis/core/200908/";
	private static final String _MSG = "http://docs.oasis-open.org/ns/cmis/messaging/200908/";
	private static final String _RA = "http://docs.oasis-open.org/ns/cmis/restatom/200908/";
	private static final String _ATOM = "http://www.w3.org/2005/Atom";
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
	private static final String _SEC = "http://www.ibm.com/xmlns/prod/ecm/acm/sec";
	private static final String _SECDEF = "http://www.ibm.com/xmlns/prod/ecm/acm/secdef";
	private static final String _AUDIT = "http://www.ibm.com/xmlns/prod/ecm/acm/audit";
	private static final String _APP = "http://www.ibm.com/xmlns/prod/ecm/acm/app";
	/**
	 * The logger uses a fixed category name rather than this class, so trace lines for unmapped
	 * namespaces appear under that category.
	 */
	private static final Log logger = LogFactory.getLog("com.ibm.casemgmt.api");	
	/**
	 * Namespace prefix mapping.
	 *
	 * @param namespaceUri the namespace uri
	 * @param suggestion the suggestion
	 * @param requirePrefix the require prefix
	 * @return the preferred prefix
	 */

	public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix)
	{
	
		// Each check returns on its first match, and the URIs are all distinct, so the order of
		// the checks does not change the result. Every mapped prefix is non-empty, so
		// requirePrefix is met without being read.
		if("http://www.w3.org/2001/XMLSchema-instance".equals(namespaceUri)) return "xsi";
		if(namespaceUri.equals(_XFORMS)) return "xforms";
		if(namespaceUri.equals(_XMLE)) return "xmle";
		if(namespaceUri.equals(_XSD)) return "xsd";
		if(namespaceUri.equals(_XPDL1)) return "xpdl10";
		if(namespaceUri.equals(_XPDL20)) return "xpdl20";
		// The three XPDL versions get distinct prefixes (xpdl10, xpdl20, xpdl21), so elements of
		// different versions stay distinguishable in one document.
		if(namespaceUri.equals(_XPDL)) return "xpdl21";
		if(namespaceUri.equals(_XML)) return "xml";
		if(namespaceUri.equals(_SDF)) return "sdf";
		if(namespaceUri.equals(_SEC)) return "sec";
                if(namespaceUri.equals(_AUDIT)) return "audit";
		if(namespaceUri.equals(_FNE)) return "fnpe";
		if(namespaceUri.equals(_ATOM)) return "atom";
		if(namespaceUri.equals("")) return "xpdl";
		if(namespaceUri.equals(_APP)) return "app";
		if(namespaceUri.equals(_CORE)) return "cmis";
		if(namespaceUri.equals(_MSG)) return "cmism";
		if(namespaceUri.equals(_RA)) return "cmisra";
		if(namespaceUri.equals(_CASEEXT)) return "caseext";
		if(namespaceUri.equals(_SECDEF)) return "secdef";
		// Unmapped URIs are traced so that namespaces without a fixed prefix can be found in the
		// log. Returning the suggestion leaves the choice of prefix to the marshaller.
		logger.trace("NSP: '" + namespaceUri + "'");
		return suggestion;
	}

}
