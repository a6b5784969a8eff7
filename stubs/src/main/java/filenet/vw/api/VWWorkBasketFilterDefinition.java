// Stand-in for the process engine API's VWWorkBasketFilterDefinition: a user filter of a work basket on one queue
// field, with its operator code (0 =, 1 !=, 2 >, 3 >=, 4 <, 5 <=, 6 like, 7 not like).
package filenet.vw.api;

public class VWWorkBasketFilterDefinition {
	private final String name;
	private VWExposedFieldDefinition searchField;
	private int operator;
	private String prompt;

	VWWorkBasketFilterDefinition(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public VWExposedFieldDefinition getSearchField() {
		return searchField;
	}

	public int getOperator() {
		return operator;
	}

	public void setSearchField(VWExposedFieldDefinition searchField, int operator) {
		if (operator < 0 || operator > 7)
			throw new VWException("vw.filter.operator", "Unknown filter operator " + operator);
		this.searchField = searchField;
		this.operator = operator;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}
}
