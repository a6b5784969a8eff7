// Stand-in for the process engine API's VWRoleDefinition: a role of an application space, with the work baskets its
// members see and its attributes.
package filenet.vw.api;

public class VWRoleDefinition {
	private String name;
	private String description;
	private VWAttributeInfo attributeInfo = new VWAttributeInfo();
	private VWWorkBasketDefinition[] workBaskets = new VWWorkBasketDefinition[0];

	VWRoleDefinition(String name) {
		setName(name);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.role.name", "A role needs a name");
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public VWAttributeInfo getAttributeInfo() {
		return attributeInfo;
	}

	public void setAttributeInfo(VWAttributeInfo attributeInfo) {
		this.attributeInfo = attributeInfo;
	}

	/** The role's work baskets, or null when it has none. */
	public VWWorkBasketDefinition[] getWorkBasketDefinitions() {
		return workBaskets.length == 0 ? null : workBaskets.clone();
	}

	public void setWorkBasketDefinitions(VWWorkBasketDefinition[] workBaskets) {
		this.workBaskets = workBaskets == null ? new VWWorkBasketDefinition[0] : workBaskets.clone();
	}
}
