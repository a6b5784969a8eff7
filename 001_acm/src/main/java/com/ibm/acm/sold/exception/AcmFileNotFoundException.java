package com.ibm.acm.sold.exception;

import com.ibm.acm.transition.messages.Message;

/**
 * Thrown when a file or document that is needed cannot be found.
 */
public class AcmFileNotFoundException extends AcmException {

	private static final long serialVersionUID = 1L;

	public AcmFileNotFoundException(Message msg) {
		super(msg);
	}

	public AcmFileNotFoundException(String text) {
		super(text);
	}
}
