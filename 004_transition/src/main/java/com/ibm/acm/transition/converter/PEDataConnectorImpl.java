package com.ibm.acm.transition.converter;

/**
 * PE Data Connector implementation class
 * 
 */
public class PEDataConnectorImpl implements PEDataConnector {

}
