// Stand-in for the rule SDK API (com.ibm.rules.sdk.builder): a rule or ruleset that cannot be built.
package com.ibm.rules.sdk.builder;

public class BuilderException extends Exception {
	private static final long serialVersionUID = 1L;

	public BuilderException(String message) {
		super(message);
	}

	public BuilderException(String message, Throwable cause) {
		super(message, cause);
	}
}
