/*
 * Checked exception for rule failures that carries a numeric message id, which stays -1 when the
 * exception only wraps a root cause.
 */
package com.ibm.acm.rules.exceptions;

public class RulesException extends Exception {
	private static final long serialVersionUID = 1L;
	public int messageId = -1;

	public RulesException(int messageId, String text) {
		super(text);
		this.messageId = messageId;
	}

	public RulesException(Throwable rootCause) {
		super(rootCause);
	}

	public int getMessageid() {
		return messageId;
	}
}
