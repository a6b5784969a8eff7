package com.ibm.acm.rules.messages.cache;

import com.ibm.acm.rules.messages.RuleMessage;

/**
 * Exception to be thrown if the object exists 
 */
public class ObjectExistsException extends CacheException {

	private static final long serialVersionUID = -3752348427517448453L;

	/**
	 * Thrown by put when the name is already cached; replace overwrites instead.
	 */
	public ObjectExistsException(RuleMessage args) {
		super(args);
	}

	public ObjectExistsException(RuleMessage args, Throwable t) {
		super(args, t);
	}
}
