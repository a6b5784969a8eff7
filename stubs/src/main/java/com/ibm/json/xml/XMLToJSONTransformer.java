// Stand-in for the maker's XML-to-JSON converter (com.ibm.json.xml.XMLToJSONTransformer): XML is read
// with the JDK's DOM parser and the JSON text is written through the JSONObject stand-in.
package com.ibm.json.xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

/**
 * XML text in, compact JSON text out, in the shape 001 RetrieveUtil.convertXmlToJson and
 * Handle.processContainerTasks read:
 * <ul>
 * <li>the document is one object keyed by the root element name, e.g. {"solution":{...}};</li>
 * <li>an element with neither attributes nor child elements is its text as a String (no number or
 * boolean conversion, so "true" stays a string); an element with no text at all is true;</li>
 * <li>any other element is an object of its attributes (String values, xmlns declarations left out)
 * and child elements, in document order; a child name that occurs once holds the child's value,
 * one that repeats holds an array of the values; text beside child elements or attributes goes
 * under "content".</li>
 * </ul>
 */
public class XMLToJSONTransformer {

	private XMLToJSONTransformer() {
	}

	/** Malformed XML throws SAXException; a failed read throws IOException. */
	@SuppressWarnings("unchecked")
	public static String transform(InputStream xml) throws SAXException, IOException {
		Element root;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Prefixes are kept as written: the callers cut the root's namespace declarations away.
			dbf.setNamespaceAware(false);
			dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			// Errors reach the caller as the SAXException alone, with nothing printed to stderr.
			db.setErrorHandler(new DefaultHandler());
			root = db.parse(xml).getDocumentElement();
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
		JSONObject doc = new JSONObject();
		doc.put(root.getNodeName(), convert(root));
		return doc.toString();
	}

	@SuppressWarnings("unchecked")
	private static Object convert(Element element) {
		JSONObject obj = new JSONObject();
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr) attrs.item(i);
			String name = attr.getName();
			if (!name.equals("xmlns") && !name.startsWith("xmlns:")) {
				obj.put(name, attr.getValue());
			}
		}
		StringBuilder text = new StringBuilder();
		boolean hasChildElements = false;
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			short type = child.getNodeType();
			if (type == Node.ELEMENT_NODE) {
				hasChildElements = true;
				String name = child.getNodeName();
				Object value = convert((Element) child);
				// Element values are never arrays or null, so an array here is the one made for a repeat.
				Object prior = obj.get(name);
				if (prior == null) {
					obj.put(name, value);
				} else if (prior instanceof JSONArray) {
					((JSONArray) prior).add(value);
				} else {
					JSONArray values = new JSONArray();
					values.add(prior);
					values.add(value);
					obj.put(name, values);
				}
			} else if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
				text.append(child.getNodeValue());
			}
		}
		if (obj.isEmpty() && !hasChildElements) {
			return text.length() == 0 ? (Object) Boolean.TRUE : text.toString();
		}
		if (text.toString().trim().length() > 0) {
			obj.put("content", text.toString().trim());
		}
		return obj;
	}
}
