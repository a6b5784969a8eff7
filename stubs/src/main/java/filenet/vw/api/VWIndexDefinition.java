// Stand-in for the process engine API's VWIndexDefinition: an index of a queue over some of its fields.
package filenet.vw.api;

public class VWIndexDefinition {
	private final String name;
	private final String[] authoredFieldNames;

	VWIndexDefinition(String name, String[] authoredFieldNames) {
		this.name = name;
		this.authoredFieldNames = authoredFieldNames.clone();
	}

	public String getName() {
		return name;
	}

	public String[] getAuthoredFieldNames() {
		return authoredFieldNames.clone();
	}
}
