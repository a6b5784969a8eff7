package com.ibm.acm.icmbuilder.api.locking;

import com.ibm.acm.icmbuilder.api.logging.CBLogger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *The class has singleton instance, with jaxb marshaller object.
 * @singleton
 */
public final class JAXBSession {
	private static final Log log = LogFactory.getLog(JAXBSession.class.getName());
	private static volatile JAXBSession jsession = null;
	private  Marshaller marsh = null;
	private Unmarshaller unmarsh = null;
	
	/**
	 * @return the singleton session
	 * @throws JAXBException 
	 */
	public static JAXBSession getSingleton() throws JAXBException{
		if(jsession == null) {
			jsession = new JAXBSession();
		}
		return jsession;
	}

	private JAXBSession() throws JAXBException {
		try {
			// The context is bound to LockArrayList, so it can marshal and unmarshal only that
			// root and the Lock entries it holds.
			JAXBContext context = JAXBContext.newInstance (LockArrayList.class);
			marsh = context.createMarshaller();
			unmarsh = context.createUnmarshaller();
			marsh.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		} catch (PropertyException e) {
			e.printStackTrace();
			CBLogger.error(log,"Error in setting NamespacePrefixMapper :: "+e.getLocalizedMessage());
		} 
		
	}

	/**
	 * @return the jaxb marshaller object.
	 */
	public  Marshaller getJAXBMarshaller() {
		return marsh;
	}

	/**
	 * @return the jaxb un-marshaller object. 
	 */
	public  Unmarshaller getJAXBUnmarshaller() {
		return unmarsh;
	}
}
