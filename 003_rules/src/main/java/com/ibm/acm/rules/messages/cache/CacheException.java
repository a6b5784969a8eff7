/*
 * Reports cache failures. Its constructors take a RuleMessage, a plain string, an underlying
 * cause, or a message together with a cause, and each one passes its arguments to
 * ExtendedException.
 */
package com.ibm.acm.rules.messages.cache;

import com.ibm.acm.rules.messages.RuleMessage;

public class CacheException extends ExtendedException {

	private static final long serialVersionUID = -5907807973199637973L;

	public CacheException(RuleMessage message, Throwable t) {
		super(message, t);
	}

	public CacheException(String message, Throwable cause) {
		super(message,cause);
	}

	public CacheException(String message) {
		super(message);
	}

	public CacheException(Throwable cause) {
		super(cause);
	}

	public CacheException(RuleMessage msg) {
		super ( msg );
	}

}
