package com.ibm.acm.sold.exception;

import com.ibm.acm.transition.messages.Message;

/**
 * Thrown when a key of the input is not handled.
 */
public class AcmUnhandledKeyException extends AcmException {

	private static final long serialVersionUID = 1L;

	public AcmUnhandledKeyException(Message msg) {
		super(msg);
	}
}
