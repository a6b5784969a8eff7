// Stand-in for the rule engine API (ilog.rules.brl.brldf): a ruleset parameter: name, type, verbalization label
// and direction (IN, OUT or IN_OUT).
package ilog.rules.brl.brldf;

public class IlrBRLParameter {
	private final String name;
	private final String type;
	private final String label;
	private final String direction;

	public IlrBRLParameter(String name, String type, String label, String direction) {
		this.name = name;
		this.type = type;
		this.label = label;
		this.direction = direction;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getLabel() {
		return label;
	}

	public String getDirection() {
		return direction;
	}

	/** The name made into a Java identifier: other characters become '_', and a leading digit gets a '_' before it. */
	public String getExecutableName() {
		StringBuilder sb = new StringBuilder();
		for (char c : name.toCharArray()) {
			sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))) {
			sb.insert(0, '_');
		}
		return sb.toString();
	}
}
