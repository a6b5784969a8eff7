package com.ibm.acm.sold.diagrammer.exceptions;

/**
 * Represents an exception caused by a problem with the map
 * definition.
 */
public class AcmMapDefinitionException extends DiagrammerException {

	/**
	 * Carries a message only; no cause is chained.
	 */
	public AcmMapDefinitionException(String string)
	{
		super(string);
	}
}
