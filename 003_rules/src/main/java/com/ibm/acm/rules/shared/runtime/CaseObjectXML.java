package com.ibm.acm.rules.shared.runtime;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads a case object written as XML, one child element of the root per property value, e.g.
 * <pre>
 * &lt;caseType&gt;&lt;ABC_Amount&gt;1200&lt;/ABC_Amount&gt;&lt;ABC_Tags&gt;a&lt;/ABC_Tags&gt;&lt;ABC_Tags&gt;b&lt;/ABC_Tags&gt;&lt;/caseType&gt;
 * </pre>
 */
public class CaseObjectXML {

	private CaseObjectXML() {
	}

	/**
	 * Maps each property (the local name of a child element of the root) to its values, as text
	 * and in document order; a repeated element gives several values. Null or empty XML gives an
	 * empty map.
	 */
	public static HashMap<String, ArrayList<Object>> getCaseObjectFromXMLString(String xml)
			throws SAXException, IOException {
		HashMap<String, ArrayList<Object>> caseObject = new HashMap<String, ArrayList<Object>>();
		if (xml == null || xml.trim().length() == 0) {
			return caseObject;
		}
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
		for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
				ArrayList<Object> values = caseObject.get(name);
				if (values == null) {
					values = new ArrayList<Object>();
					caseObject.put(name, values);
				}
				values.add(n.getTextContent());
			}
		}
		return caseObject;
	}
}
