package com.ibm.xmlns.prod.ecm.cmis.caseextensions;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the com.ibm.xmlns.prod.ecm.cmis.caseextensions package.
 * <p>Listing the package on a JAXB context path makes the context find this factory, and through
 * it the hidden and fromTemplate elements.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.xmlns.prod.ecm.cmis.caseextensions
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Hidden }
     * 
     */
    public Hidden createHidden() {
        return new Hidden();
    }

    /**
     * Create an instance of {@link FromTemplate }
     * 
     */
    public FromTemplate createFromTemplate() {
        return new FromTemplate();
    }

}
