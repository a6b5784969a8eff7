// Stand-in for the rule engine API (ilog.rules.dt.model): a decision table read from XML of this form:
//   <DT><Definition><Condition>text with 'variables'</Condition>...<Action>text</Action>...</Definition>
//       <Body><Row><Cell>value</Cell>...</Row>...</Body></DT>
// (condition cells first, then action cells, in column order). What cannot be read is kept as definition problems.
package ilog.rules.dt.model;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the DT element once, in the constructor, where the last Definition and Body children win.
 * Trimmed Condition and Action texts become columns, and each Row's Cell texts become one row. A
 * non-DT node, no Definition, empty column texts or no action column become definition problems,
 * and a non-DT node leaves the XML empty.
 */
public class IlrDTModel {
	private final String name;
	private final List<String> conditions = new ArrayList<String>();
	private final List<String> actions = new ArrayList<String>();
	private final List<List<String>> rows = new ArrayList<List<String>>();
	private final List<String> definitionProblems = new ArrayList<String>();
	private String xml = "";

	public IlrDTModel(String name, Node node) {
		this.name = name;
		if (!(node instanceof Element) || !"DT".equals(localName(node))) {
			definitionProblems.add("not a decision table: " + (node == null ? "no content" : "<" + node.getNodeName() + ">"));
			return;
		}
		xml = serialize(node);
		Element definition = null;
		Element body = null;
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
			if ("Definition".equals(localName(n))) {
				definition = (Element) n;
			} else if ("Body".equals(localName(n))) {
				body = (Element) n;
			}
		}
		if (definition == null) {
			definitionProblems.add("the table has no Definition");
			return;
		}
		for (Node n = definition.getFirstChild(); n != null; n = n.getNextSibling()) {
			if ("Condition".equals(localName(n))) {
				conditions.add(n.getTextContent().trim());
			} else if ("Action".equals(localName(n))) {
				actions.add(n.getTextContent().trim());
			}
		}
		for (int c = 0; c < conditions.size(); c++) {
			if (conditions.get(c).length() == 0) {
				definitionProblems.add("condition column " + (c + 1) + " has no text");
			}
		}
		for (int a = 0; a < actions.size(); a++) {
			if (actions.get(a).length() == 0) {
				definitionProblems.add("action column " + (a + 1) + " has no text");
			}
		}
		if (actions.isEmpty()) {
			definitionProblems.add("the table has no action column");
		}
		if (body != null) {
			for (Node r = body.getFirstChild(); r != null; r = r.getNextSibling()) {
				if ("Row".equals(localName(r))) {
					List<String> cells = new ArrayList<String>();
					for (Node c = r.getFirstChild(); c != null; c = c.getNextSibling()) {
						if ("Cell".equals(localName(c))) {
							cells.add(c.getTextContent().trim());
						}
					}
					rows.add(cells);
				}
			}
		}
	}

	private static String localName(Node n) {
		return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
	}

	private static String serialize(Node node) {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(node), new StreamResult(w));
			return w.toString();
		} catch (Exception e) {
			return "";
		}
	}

	public String getName() {
		return name;
	}

	public List<String> getConditions() {
		return Collections.unmodifiableList(conditions);
	}

	public List<String> getActions() {
		return Collections.unmodifiableList(actions);
	}

	/** The rows, each a list of cell texts. */
	public List<List<String>> getRows() {
		return Collections.unmodifiableList(rows);
	}

	public List<String> getDefinitionProblems() {
		return Collections.unmodifiableList(definitionProblems);
	}

	/** Adds a problem found in the definition by a caller that knows more (e.g. unknown variables). */
	public void addDefinitionProblem(String problem) {
		definitionProblems.add(problem);
	}

	/** The table as read, as XML text ("" when it could not be read). */
	public String getXML() {
		return xml;
	}
}
