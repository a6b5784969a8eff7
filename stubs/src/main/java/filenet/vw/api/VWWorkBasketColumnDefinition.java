// Stand-in for the process engine API's VWWorkBasketColumnDefinition: a column of a work basket, showing one
// exposed field of the queue.
package filenet.vw.api;

/**
 * Column settings held in memory; building one with a null queue field throws a VWException.
 */
public class VWWorkBasketColumnDefinition {
	private final String name;
	private final VWExposedFieldDefinition column;
	private String prompt;
	private boolean sortable;
	private VWAttributeInfo attributeInfo = new VWAttributeInfo();

	VWWorkBasketColumnDefinition(String name, VWExposedFieldDefinition column) {
		if (column == null)
			throw new VWException("vw.column.field", "Column " + name + " needs a queue field");
		this.name = name;
		this.column = column;
	}

	public String getName() {
		return name;
	}

	public VWExposedFieldDefinition getColumn() {
		return column;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public boolean isSortable() {
		return sortable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

	public VWAttributeInfo getAttributeInfo() {
		return attributeInfo;
	}

	public void setAttributeInfo(VWAttributeInfo attributeInfo) {
		this.attributeInfo = attributeInfo;
	}
}
