package com.ibm.acm.transition.entity;

/**
 * One content engine property template as the transition reads it from the export manifest: its
 * primary id, symbolic name and the hidden and value-required flags. The reference is kept as
 * given and may be null.
 */
public class CEProperty {

	/* the primary id of the property template, without braces */
	private String primaryID;
	/* the symbolic name of the property */
	private String name;
	private boolean hidden;
	private boolean valueRequired;
	private String reference;

	public CEProperty() {
		super();
	}

	public CEProperty(String primaryId, String name, boolean hidden, boolean valueRequired, String reference) {
		super();
		this.primaryID = primaryId;
		this.name = name;
		this.hidden = hidden;
		this.valueRequired = valueRequired;
		this.reference = reference;
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isValueRequired() {
		return valueRequired;
	}

	public void setValueRequired(boolean valueRequired) {
		this.valueRequired = valueRequired;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

}
