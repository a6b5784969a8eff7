package com.ibm.acm.icmbuilder.api.persistence.rules;

import com.ibm.acm.rules.shared.misc.RuleParameter;

import java.util.List;

/**
 * One rule of a case type as RulePersistence stores it: the rule name (CmAcmReferenceName), the
 * name it is filed under in the case type's rules folder, display name, description, rule type
 * ("br" for a business rule, "dt" for a decision table), parameters and rule text. Any part but
 * the name is null until it is set.
 */
public class Rule {

	private String name;
	private String containmentName;
	private String displayName;
	private String description;
	private String ruleType;
	private List<RuleParameter> ruleParameters;
	private String ruleText;

	public Rule(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getContainmentName() {
		return containmentName;
	}

	public void setContainmentName(String containmentName) {
		this.containmentName = containmentName;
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

	/**
	 * "br" or "dt", as Constants.RuleType.getString() gives them.
	 */
	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public List<RuleParameter> getRuleParameters() {
		return ruleParameters;
	}

	public void setRuleParameters(List<RuleParameter> ruleParameters) {
		this.ruleParameters = ruleParameters;
	}

	public String getRuleText() {
		return ruleText;
	}

	public void setRuleText(String ruleText) {
		this.ruleText = ruleText;
	}
}
