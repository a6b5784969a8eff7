/*
 * Reads the tool's configuration document from XML and keeps the result. deserialize shares a
 * marshaller and unmarshaller built lazily over the jaxb.config package. readConfiguration builds
 * its own context from the package of the class passed in and caches the first Configuration it
 * reads. Every later call returns that cached object.
 */
package com.ibm.acm.transition.jaxb;

import com.ibm.acm.transition.jaxb.config.Configuration;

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
public final class ConfigJAXBSingleton {
	private final static String JAXB_PACKAGE_LIST = "com.ibm.acm.transition.jaxb.config";
	private static volatile ConfigJAXBSingleton jaxbInstance = null;
	private Marshaller marshaller;
	private Unmarshaller unmarshaller;
	// Set by the first successful readConfiguration call and never cleared, so the configuration
	// is read once per run.
	private Configuration config;
    private static Logger log = Logger.getLogger(ConfigJAXBSingleton.class);

	public static ConfigJAXBSingleton getSingleton() {
		if (jaxbInstance == null) {
			jaxbInstance = new ConfigJAXBSingleton();
		}
		return jaxbInstance;
	}

	private ConfigJAXBSingleton() {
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

	// The first call parses the stream and caches the result; later calls return the cached object
	// without reading their stream. The root must bind directly to Configuration for the cast to
	// succeed, and the stream is not closed here.
	public Configuration readConfiguration(Class<Configuration> clobject, InputStream is) throws JAXBException {
		if (config != null) {
			return config;
		}

		String packageStr = clobject.getPackage().getName();
		JAXBContext context = JAXBContext.newInstance(packageStr);

		Unmarshaller u = context.createUnmarshaller();
		Configuration obj = (Configuration) u.unmarshal(is);
		config = obj;

		return obj;
	}

	
	
}
