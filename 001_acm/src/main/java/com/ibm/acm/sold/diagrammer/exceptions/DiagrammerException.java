/*
 * Diagram error exception, built from either a plain message string or a Message object, each
 * passed unchanged to the parent.
 */
package com.ibm.acm.sold.diagrammer.exceptions;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

/**
 * Represents an exception with the diagram.
 */

public class DiagrammerException extends AcmException {

	public DiagrammerException(String string)
	{
		super(string);
	}

	public DiagrammerException(Message msg)
	{
		super(msg);
	}
}
