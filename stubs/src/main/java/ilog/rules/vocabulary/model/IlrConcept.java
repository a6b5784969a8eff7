// Stand-in for the rule engine API (ilog.rules.vocabulary.model): the term for a business object model class.
package ilog.rules.vocabulary.model;

public class IlrConcept {
	private final String name;
	private String label;

	public IlrConcept(String name, String label) {
		this.name = name;
		this.label = label;
	}

	/** The fully qualified name of the class the concept stands for. */
	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
