package com.ibm.acm.sold.diagrammer.types;

/**
 * A case property shown as a column of an in-basket, with what the step editor needs to create a
 * workflow data field for it. Two of them are equal when their symbolic names are equal, case
 * included, so a property found in several in-baskets is kept once in a set.
 */
public class AcmRoleInbasketproperties {
	private String symName;
	private String displayName;
	private String description;
	private boolean array;
	/**
	 * The process engine field type; -1 when the case property type has no mapping.
	 */
	private int dataType;

	public AcmRoleInbasketproperties() {
		super();
	}

	public String getSymName() {
		return symName;
	}

	public void setSymName(String symName) {
		this.symName = symName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isArray() {
		return array;
	}

	public void setArray(boolean array) {
		this.array = array;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AcmRoleInbasketproperties))
			return false;
		String other = ((AcmRoleInbasketproperties) obj).getSymName();
		return symName == null ? other == null : symName.equals(other);
	}

	public int hashCode() {
		return symName == null ? 0 : symName.hashCode();
	}
}
