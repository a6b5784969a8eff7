package com.ibm.acm.transition.entity;

/**
 * The name field is package-private and has no accessors.
 */
public class CEDocumentProperty{

	/* the symbolic name of the property */
    String name;
    
    public CEDocumentProperty() {
		super();
	}

}
