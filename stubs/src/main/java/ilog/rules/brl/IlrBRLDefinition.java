// Stand-in for the rule engine API (ilog.rules.brl): a rule language: its name and the keywords that open the
// parts of a rule (definitions, if, then, else), in English.
package ilog.rules.brl;

import java.util.Locale;

public class IlrBRLDefinition {
	private final String name;
	private final Locale locale;

	public IlrBRLDefinition(String name, Locale locale) {
		this.name = name;
		this.locale = locale;
	}

	public String getName() {
		return name;
	}

	public Locale getLocale() {
		return locale;
	}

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
