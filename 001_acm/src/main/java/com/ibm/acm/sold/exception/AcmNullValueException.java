package com.ibm.acm.sold.exception;

import com.ibm.acm.transition.messages.Message;

/**
 * Thrown when a required value is missing or null.
 */
public class AcmNullValueException extends AcmException {

	private static final long serialVersionUID = 1L;

	public AcmNullValueException(Message msg) {
		super(msg);
	}
}
