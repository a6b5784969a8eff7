/*
 * Carries one rule parameter's metadata: a name fixed at construction, plus a display name, type
 * and cardinality that may be set later. The display name and type stay null until set, while
 * cardinality starts as "single".
 */
package com.ibm.acm.rules.shared.misc;

/**
 * Rule Parameter informations and metadata
 * 
 */
public class RuleParameter {	
	private String name 			= null;
	private String displayName 		= null;
	private String type 			= null;
	private String cardinality 		= "single";	
	
	public RuleParameter(String name){
		this.name = name;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getName() {
		return name;
	}
	public String getCardinality() {
		return cardinality;
	}
	public void setCardinality(String cardinality) {
		this.cardinality = cardinality;
	}
	
}
