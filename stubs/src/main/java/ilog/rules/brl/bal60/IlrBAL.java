// Stand-in for the rule engine API (ilog.rules.brl.bal60): the business action language.
package ilog.rules.brl.bal60;

import ilog.rules.brl.IlrBRLDefinition;

import java.util.Locale;

public final class IlrBAL {
	/** The resource name the parser manager knows this language by. */
	public static final String NAME = "ilog/rules/brl/bal60/bal";

	private IlrBAL() {
	}

	public static IlrBRLDefinition getDefinition(Locale locale) {
		return new IlrBRLDefinition();
	}
}
