// Stand-in for the rule engine API (ilog.rules.brl): what the rule parser reads.
package ilog.rules.brl;

public interface IlrBRLParserInput {
	String getText();

	/** The rule language, or null when unknown. */
	IlrBRLDefinition getDefinition();
}
