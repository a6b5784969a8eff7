// Stand-in for the rule engine API (ilog.rules.res.model): a parameter of a deployed ruleset's signature.
package ilog.rules.res.model;

public class IlrRulesetParameter {
	private final String name;
	private final String type;
	private final String direction;

	public IlrRulesetParameter(String name, String type, String direction) {
		this.name = name;
		this.type = type;
		this.direction = direction;
	}

	public String getName() {
		return name;
	}

	/** The type name, e.g. "java.lang.Integer[]". */
	public String getType() {
		return type;
	}

	/** IN, OUT or IN_OUT. */
	public String getDirection() {
		return direction;
	}
}
