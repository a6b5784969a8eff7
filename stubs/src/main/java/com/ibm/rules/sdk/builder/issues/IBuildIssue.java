// Stand-in for the rule SDK API (com.ibm.rules.sdk.builder.issues): a problem found while building a ruleset.
package com.ibm.rules.sdk.builder.issues;

public interface IBuildIssue {
	BuildIssueSeverity getSeverity();

	String getMessage();
}
