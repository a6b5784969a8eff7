// Stand-in for the rule engine API (ilog.rules.vocabulary.model): one place of a fact type, e.g. the holder
// (the object) or the value of an attribute.
package ilog.rules.vocabulary.model;

public class IlrRole {
	private final IlrConcept concept;
	private final boolean holder;
	private final boolean owned;
	private String label;

	public IlrRole(IlrConcept concept, String label, boolean holder, boolean owned) {
		this.concept = concept;
		this.label = label;
		this.holder = holder;
		this.owned = owned;
	}

	public IlrConcept getConcept() {
		return concept;
	}

	public boolean isHolderRole() {
		return holder;
	}

	/** True for the role that stands for the member itself (the value of an attribute). */
	public boolean isOwnedRole() {
		return owned;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
