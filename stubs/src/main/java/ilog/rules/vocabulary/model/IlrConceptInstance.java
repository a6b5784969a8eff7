// Stand-in for the rule engine API (ilog.rules.vocabulary.model): the term for one static value of a class (a choice item).
package ilog.rules.vocabulary.model;

public class IlrConceptInstance {
	private final String name;
	private final IlrConcept concept;
	private String label;

	public IlrConceptInstance(String name, IlrConcept concept, String label) {
		this.name = name;
		this.concept = concept;
		this.label = label;
	}

	/** The name of the static attribute the instance stands for. */
	public String getName() {
		return name;
	}

	public IlrConcept getConcept() {
		return concept;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
