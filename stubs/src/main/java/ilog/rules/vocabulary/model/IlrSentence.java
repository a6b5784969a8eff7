// Stand-in for the rule engine API (ilog.rules.vocabulary.model): a phrase of a fact type. Its text template
// holds {0}, {1}, ... for the syntactic roles in order; in a navigation sentence {1} (the navigated role) reads
// as that role's label.
package ilog.rules.vocabulary.model;

import java.util.List;

public class IlrSentence {
	private final IlrFactType factType;
	private final IlrSentenceCategory category;
	private String textTemplate;

	public IlrSentence(IlrFactType factType, IlrSentenceCategory category) {
		this.factType = factType;
		this.category = category;
	}

	public IlrFactType getFactType() {
		return factType;
	}

	public IlrSentenceCategory getCategory() {
		return category;
	}

	/** The roles the {n} placeholders of the template stand for. */
	public List getSyntacticRoles() {
		return factType.getRoles();
	}

	public String getTextTemplate() {
		return textTemplate;
	}

	public void setTextTemplate(String textTemplate) {
		this.textTemplate = textTemplate;
	}
}
