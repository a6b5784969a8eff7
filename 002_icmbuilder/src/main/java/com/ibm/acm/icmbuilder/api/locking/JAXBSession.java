package com.ibm.acm.icmbuilder.api.locking;

import com.ibm.acm.icmbuilder.api.logging.CBLogger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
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
	/**
	 * Shared by all threads, which a JAXB context allows. Marshallers and unmarshallers do not, so
	 * every call of the getters below makes its own: two users' LockUnlockUtils read and write
	 * their lock lists at the same time.
	 */
	private JAXBContext context = null;
	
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
		// The context is bound to LockArrayList, so it can marshal and unmarshal only that
		// root and the Lock entries it holds.
		context = JAXBContext.newInstance (LockArrayList.class);
	}

	/**
	 * @return a new jaxb marshaller object, or null when none can be made.
	 */
	public  Marshaller getJAXBMarshaller() {
		try {
			Marshaller marsh = context.createMarshaller();
			marsh.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			return marsh;
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log,"Error in creating the marshaller :: "+e.getLocalizedMessage());
			return null;
		}
	}

	/**
	 * @return a new jaxb un-marshaller object, or null when none can be made.
	 */
	public  Unmarshaller getJAXBUnmarshaller() {
		try {
			return context.createUnmarshaller();
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log,"Error in creating the unmarshaller :: "+e.getLocalizedMessage());
			return null;
		}
	}
}
