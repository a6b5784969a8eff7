// Stand-in for the rule engine API (ilog.rules.brl.parsing): rule text with its locale and language.
package ilog.rules.brl.parsing;

import ilog.rules.brl.IlrBRLDefinition;
import ilog.rules.brl.IlrBRLParserInput;

import java.util.Locale;

public class IlrBRLDefaultParserInput implements IlrBRLParserInput {
	private final String text;
	private final Locale locale;
	private final IlrBRLDefinition definition;

	public IlrBRLDefaultParserInput(String text, Locale locale, IlrBRLDefinition definition) {
		this.text = text;
		this.locale = locale;
		this.definition = definition;
	}

	public String getText() {
		return text;
	}

	public Locale getLocale() {
		return locale;
	}

	public IlrBRLDefinition getDefinition() {
		return definition;
	}
}
