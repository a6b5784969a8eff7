/*
 * Reads Content Engine object manifests from XML. deserialize uses a marshaller and unmarshaller
 * built lazily over the jaxb.ce package, which loadMarshallerAndUnmarshaller creates under a lock.
 * readCEData builds a fresh context from the package of the class it is given on every call and
 * keeps nothing between calls.
 */
package com.ibm.acm.transition.jaxb;

import com.ibm.acm.transition.jaxb.ce.ObjectManifest;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;

@SuppressWarnings ({"unchecked", "rawtypes", "restriction"})
public final class CEJAXBSingleton {
	private final static String JAXB_PACKAGE_LIST = "com.ibm.acm.transition.jaxb.ce";
	private static volatile CEJAXBSingleton jaxbInstance = null;
	private Marshaller marshaller;
	private Unmarshaller unmarshaller;
    private static Logger log = Logger.getLogger(CEJAXBSingleton.class);

	public static CEJAXBSingleton getSingleton() {
		if (jaxbInstance == null) {
			jaxbInstance = new CEJAXBSingleton();
		}
		return jaxbInstance;
	}

	private CEJAXBSingleton() {
	}

	/**
	 * This method deserializes the XML representation into a pojo object.
	 * @param xml String
	 * @return Object
	 */
	public Object deserialize(String xml) throws JAXBException {
		JAXBElement<Object> tp = null;

		loadMarshallerAndUnmarshaller();

		Reader reader = new StringReader(xml);
		tp = (JAXBElement) unmarshaller.unmarshal(reader);

		return tp.getValue();
	}

	// The null check under the lock builds the context once per instance; this marshaller gets no
	// namespace prefix mapper.
	private synchronized void loadMarshallerAndUnmarshaller() throws JAXBException {
		if (this.marshaller == null) {
			JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE_LIST);
			this.marshaller = jaxbContext.createMarshaller();
			this.unmarshaller = jaxbContext.createUnmarshaller();

			this.marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			this.marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

			this.marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		}
	}

	// A new JAXBContext is created on every call, so repeated reads pay the context cost each
	// time; the root must bind directly to ObjectManifest for the cast to succeed, and the stream
	// is left open for the caller.
	public ObjectManifest readCEData(Class<ObjectManifest> clobject, InputStream is) throws JAXBException {
		String packageStr = clobject.getPackage().getName();
		JAXBContext context = JAXBContext.newInstance(packageStr);

		Unmarshaller u = context.createUnmarshaller();
		ObjectManifest obj = (ObjectManifest) u.unmarshal(is);

		return obj;
	}

	
	
}
