package com.ibm.acm.rules.messages;

import com.ibm.acm.transition.messages.Message;

/**
 * The name the rules code uses for a {@link Message}: a message key with its arguments, whose
 * text comes from the same resource bundles as every other message (the R keys in the bundle
 * for the letter R).
 */
public class RuleMessage extends Message {

	private static final long serialVersionUID = 4410265718836935122L;

	public RuleMessage(String key) {
		super(key);
	}

	public RuleMessage(String key, Object... arguments) {
		super(key, arguments);
	}

	public RuleMessage(Message msg) {
		super(msg);
	}
}
