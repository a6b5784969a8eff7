package com.ibm.xmlns.prod.ecm.acm.audit;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the com.ibm.xmlns.prod.ecm.acm.audit package, which 003's JAXBSingleton lists on its
 * context path. No code binds a type of this package, so the registry creates none; it only lets
 * the JAXB context build.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
