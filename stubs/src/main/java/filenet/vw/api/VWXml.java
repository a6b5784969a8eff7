// Stand-in helper (no counterpart in the process engine API): DOM reading and writing shared by the XPDL and
// configuration forms of this stand-in.
package filenet.vw.api;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds and parses DOM documents with namespace awareness off and DOCTYPE declarations refused,
 * and writes them indented as UTF-8. Elements are matched by the name after any prefix. A
 * Null="true" attribute stands for a null text, and Left/Right attributes carry string pairs. Any
 * build, parse or write failure is rethrown as a VWException.
 */
final class VWXml {
	private VWXml() {
	}

	static Document newDocument() {
		try {
			return builder().newDocument();
		} catch (Exception e) {
			throw new VWException("vw.xml", "Cannot create an XML document", e);
		}
	}

	static Document parse(InputStream in) {
		if (in == null)
			throw new VWException("vw.xml", "No input to read");
		try {
			return builder().parse(in);
		} catch (Exception e) {
			throw new VWException("vw.xml", "Cannot parse the XML input", e);
		}
	}

	private static DocumentBuilder builder() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(false);
		f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return f.newDocumentBuilder();
	}

	static void write(Node node, OutputStream out, boolean declaration) {
		try {
			transformer(declaration).transform(new DOMSource(node), new StreamResult(out));
			out.flush();
		} catch (Exception e) {
			throw new VWException("vw.xml", "Cannot write the XML output", e);
		}
	}

	static String toString(Node node, boolean declaration) {
		StringWriter w = new StringWriter();
		try {
			transformer(declaration).transform(new DOMSource(node), new StreamResult(w));
		} catch (Exception e) {
			throw new VWException("vw.xml", "Cannot write the XML output", e);
		}
		return w.toString();
	}

	private static Transformer transformer(boolean declaration) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes");
		t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration ? "no" : "yes");
		return t;
	}

	static Element add(Element parent, String name) {
		Element e = parent.getOwnerDocument().createElement(name);
		parent.appendChild(e);
		return e;
	}

	static Element addText(Element parent, String name, String text) {
		Element e = add(parent, name);
		if (text != null)
			e.setTextContent(text);
		else
			e.setAttribute("Null", "true");
		return e;
	}

	static void set(Element e, String attr, Object value) {
		if (value != null)
			e.setAttribute(attr, value.toString());
	}

	static String get(Element e, String attr) {
		return e.hasAttribute(attr) ? e.getAttribute(attr) : null;
	}

	static int getInt(Element e, String attr, int def) {
		String s = get(e, attr);
		// An empty or absent attribute gives the default, while non-numeric text throws
		// NumberFormatException.
		return s == null || s.isEmpty() ? def : Integer.parseInt(s);
	}

	static long getLong(Element e, String attr, long def) {
		String s = get(e, attr);
		return s == null || s.isEmpty() ? def : Long.parseLong(s);
	}

	static boolean getBool(Element e, String attr) {
		return Boolean.parseBoolean(get(e, attr));
	}

	static List<Element> children(Element parent, String name) {
		List<Element> list = new ArrayList<Element>();
		if (parent == null)
			return list;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && (name == null || localName(n).equals(name)))
				list.add((Element) n);
		return list;
	}

	static Element child(Element parent, String name) {
		List<Element> list = children(parent, name);
		return list.isEmpty() ? null : list.get(0);
	}

	static String childText(Element parent, String name) {
		Element e = child(parent, name);
		return e == null || "true".equals(e.getAttribute("Null")) ? null : e.getTextContent();
	}

	static String localName(Node n) {
		String name = n.getNodeName();
		int i = name.indexOf(':');
		return i < 0 ? name : name.substring(i + 1);
	}

	static String[][] readPairs(Element parent, String name) {
		List<Element> list = children(parent, name);
		if (list.isEmpty())
			return null;
		String[][] pairs = new String[list.size()][];
		for (int i = 0; i < pairs.length; i++)
			pairs[i] = new String[] { get(list.get(i), "Left"), get(list.get(i), "Right") };
		return pairs;
	}

	static void writePairs(Element parent, String name, String[][] pairs) {
		if (pairs == null)
			return;
		for (String[] p : pairs) {
			Element e = add(parent, name);
			set(e, "Left", p.length > 0 ? p[0] : null);
			set(e, "Right", p.length > 1 ? p[1] : null);
		}
	}
}
