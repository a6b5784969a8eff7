// Stand-in for the rule engine API (ilog.rules.brl): a rule language: the keywords that open the parts of a
// rule (definitions, if, then, else), in English.
package ilog.rules.brl;

public class IlrBRLDefinition {
	public String getDefinitionsKeyword() {
		return "definitions";
	}

	public String getIfKeyword() {
		return "if";
	}

	public String getThenKeyword() {
		return "then";
	}

	public String getElseKeyword() {
		return "else";
	}
}
