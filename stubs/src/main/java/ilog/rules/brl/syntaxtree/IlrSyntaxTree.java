// Stand-in for the rule engine API (ilog.rules.brl.syntaxtree): the parts of a parsed rule.
package ilog.rules.brl.syntaxtree;

import java.util.LinkedHashMap;
import java.util.Map;

public class IlrSyntaxTree {
	private final Map<String, String> parts = new LinkedHashMap<String, String>();

	/** Sets a part ("definitions", "if", "then", "else") to its text. */
	public void setPart(String name, String text) {
		parts.put(name, text);
	}

	public String getXMLString() {
		StringBuilder sb = new StringBuilder("<rule>");
		for (Map.Entry<String, String> e : parts.entrySet()) {
			sb.append('<').append(e.getKey()).append('>').append(escape(e.getValue())).append("</").append(e.getKey()).append('>');
		}
		return sb.append("</rule>").toString();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
