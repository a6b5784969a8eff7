package com.ibm.acm.sold.exception;

import com.ibm.acm.transition.messages.Message;

/**
 * Thrown when a connection to a server, or the settings it needs, fail.
 */
public class AcmConnectionFailure extends AcmException {

	private static final long serialVersionUID = 1L;

	public AcmConnectionFailure(Message msg) {
		super(msg);
	}

	public AcmConnectionFailure(Message msg, Throwable cause) {
		super(msg, cause);
	}

	public AcmConnectionFailure(String text, String key) {
		super(text, key);
	}
}
