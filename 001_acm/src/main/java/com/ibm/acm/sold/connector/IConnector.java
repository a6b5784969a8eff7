/*
 * Holds constant XML fragments that open and close two documents: a solution definition root in
 * the sdf namespace with its schema location, and a process configuration root. Interface fields
 * are implicitly static and final, so implementers such as FileSystem share them.
 */
package com.ibm.acm.sold.connector;

/**
 * Interface class for the connector
 * @class IConnector
 * 
 */
public interface IConnector {
	
  
    public final String XmlSchemHeader = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><sdf:solution xsi:schemaLocation=\"http://w3.ibm.com/xmlns/stdwip/ecm/sdf SDF-Schema.xsd\" "
    		+ "xmlns:cmis=\"http://docs.oasis-open.org/ns/cmis/core/200908/\" xmlns:sdf=\"http://w3.ibm.com/xmlns/stdwip/ecm/sdf\" "
    		+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">";
    public final String XmlSchemFooter = "</sdf:solution>";
	public final String configHeader =
		"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
		"<eProcessConfiguration xmlns=\"http://filenet.com/vw/api/configuration/1.0\" ApiVersion=\"4.0\"> ";

	public final String configFooter = "</eProcessConfiguration>";
	

	
}
