// Stand-in for the rule engine API (ilog.rules.brl): what the rule parser reads.
package ilog.rules.brl;

import java.util.Locale;

public interface IlrBRLParserInput {
	String getText();

	Locale getLocale();

	/** The rule language, or null when unknown. */
	IlrBRLDefinition getDefinition();
}
