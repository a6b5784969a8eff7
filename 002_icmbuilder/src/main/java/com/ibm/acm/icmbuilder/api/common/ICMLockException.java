package com.ibm.acm.icmbuilder.api.common;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

/**
 * Thrown by locking and persistence of solution resources. The error code is one of the
 * constants of com.ibm.acm.icmbuilder.messages.ErrorCodes, e.g. 3 when the resource is already
 * locked and 4 when it is not found; 0 when none is given.
 */
public class ICMLockException extends AcmException {

	private static final long serialVersionUID = 1L;

	private int errorCode = 0;

	public ICMLockException(Message msg, int errorCode) {
		super(msg);
		this.errorCode = errorCode;
	}

	public ICMLockException(String text) {
		super(text);
	}

	public int getErrorCode() {
		return errorCode;
	}
}
