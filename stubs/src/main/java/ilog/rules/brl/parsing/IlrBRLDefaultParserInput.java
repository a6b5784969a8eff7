// Stand-in for the rule engine API (ilog.rules.brl.parsing): rule text with its language (the rules are
// English whatever the locale given).
package ilog.rules.brl.parsing;

import ilog.rules.brl.IlrBRLDefinition;
import ilog.rules.brl.IlrBRLParserInput;

import java.util.Locale;

public class IlrBRLDefaultParserInput implements IlrBRLParserInput {
	private final String text;
	private final IlrBRLDefinition definition;

	public IlrBRLDefaultParserInput(String text, Locale locale, IlrBRLDefinition definition) {
		this.text = text;
		this.definition = definition;
	}

	public String getText() {
		return text;
	}

	public IlrBRLDefinition getDefinition() {
		return definition;
	}
}
