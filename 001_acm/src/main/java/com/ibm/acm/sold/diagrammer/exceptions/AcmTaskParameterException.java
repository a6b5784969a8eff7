package com.ibm.acm.sold.diagrammer.exceptions;

/**
 * Represents an exception caused by a problem with the task parameters
 * map.
 * 
 */
public class AcmTaskParameterException extends DiagrammerException {

	/**
	 * Carries a message only; no cause is chained.
	 */
	public AcmTaskParameterException(String string)
	{
		super(string);
	}
}
