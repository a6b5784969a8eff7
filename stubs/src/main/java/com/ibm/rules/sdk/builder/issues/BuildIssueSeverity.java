// Stand-in for the rule SDK API (com.ibm.rules.sdk.builder.issues): how serious a build issue is.
package com.ibm.rules.sdk.builder.issues;

public enum BuildIssueSeverity {
	ERROR, WARNING
}
