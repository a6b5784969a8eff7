/*
 * Empty interface with no methods, implemented by PEDataConnectorImpl.
 */
package com.ibm.acm.transition.converter;

public interface PEDataConnector {

}
