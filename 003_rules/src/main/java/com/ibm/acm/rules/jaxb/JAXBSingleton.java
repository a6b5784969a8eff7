package com.ibm.acm.rules.jaxb;

import com.ibm.aspectj.advices.RulesLoggingAspect;
import com.ibm.xmlns.prod.ecm.acm.sdf.ObjectFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;
import java.net.URLDecoder;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * A singleton for JAX Binding
 */
public final class JAXBSingleton {

	/** Logger instance. */
	private static final Log logger = LogFactory
			.getLog("com.ibm.casemgmt.api");

	/**
	 * The list of packages that should be scanned to find all the annotated JAXB
	 * classes
	 */
	private static final String JAXB_PACKAGE_LIST = "com.ibm.xmlns.prod.ecm.acm.sdf:"
		+ "org.oasis_open.docs.ns.cmis.core._200908"
		+ ":com.ibm.xmlns.prod.ecm.cmis.caseextensions"
		+ ":com.ibm.xmlns.prod.ecm.acm.sec"
		+ ":com.ibm.xmlns.prod.ecm.acm.secdef"
		+ ":com.ibm.xmlns.prod.ecm.acm.audit";

	private static JAXBSingleton me = null;

	private Marshaller marshaller;
	private Unmarshaller unmarshaller;

	/**
	 * URLDecoder also turns '+' into a space, so "a%20b+c" becomes "a b c". If UTF-8 is reported
	 * unsupported, the input is returned unchanged.
	 */
	private static final String decodeURL(String url) {
		String decoded = url;
		try {
			decoded = URLDecoder.decode(decoded, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getLocalizedMessage(), e);
			decoded = url;
		}
		return decoded;
	}

	/**
	 * Initializes this singleton with the specified schema.
	 * 
	 * @param schemaStreams Array of input streams containing the schema files.
	 */
	public static synchronized void initializeSingletonWithSchema(
			InputStream[] schemaStreams) {
		try {
			SchemaFactory sf = SchemaFactory
					.newInstance("http://www.w3.org/2001/XMLSchema");
			Source[] sources = new Source[schemaStreams.length];
			for (int i = 0; i < schemaStreams.length; i++) {
				sources[i] = new StreamSource(schemaStreams[i]);
			}
			Schema schema = sf.newSchema(sources);
			initializeSingletonWithSchema(schema);
		} catch (SAXException saxe) {
			logExceptionDebugInformation(saxe);
			throw new RuntimeException("A0105E.XML_PARSING_ERROR");
		}
	}

	/**
	 * Initializes this singleton with the specified schema. Specify File Instead of Array of Input Streams
	 * 
	 * @param schemaFile file containing the schema 
	 */
	public static synchronized void initializeSingletonWithSchema(File schemaFile) {
			try {
				SchemaFactory sf = SchemaFactory
						.newInstance("http://www.w3.org/2001/XMLSchema");			
				Schema schema = sf.newSchema(schemaFile);
				
				initializeSingletonWithSchema(schema);
			} catch (SAXException saxe) {
				logExceptionDebugInformation(saxe);
				throw new RuntimeException("A0105E.XML_PARSING_ERROR");
			}
	}
	
	
	/**
	 * Initializes the JAXBSingleton with the specified schema object.
	 * 
	 * @param schema
	 *            instance
	 */
	public static synchronized void initializeSingletonWithSchema(Schema schema) {
		
		// Discard any previously initialized instance.
		me = null;
			
		// The instance is published to me only after its marshallers load. On failure me stays
		// null, and the next getSingleton call creates an instance without a schema.
		Exception failEx = null;
		try {
			JAXBSingleton jaxbs = new JAXBSingleton();
			jaxbs.loadMarshallerAndUnmarshaller(schema);
			me = jaxbs;
		} catch (JAXBException je) {
			failEx = je;
		} 
		if (failEx != null ){
			logExceptionDebugInformation(failEx);
			throw new RuntimeException("A0105E.XML_PARSING_ERROR");
		}
	}

	/**
	 * This walks the whole cause chain at trace level. For SAX parse errors it adds the position
	 * and ids of the failing document.
	 */
	private static void logExceptionDebugInformation(Exception e) {
		logger.trace("[XML parsing exception types]");
		Throwable cause = e;
		while (cause != null) {
			String clsName = cause.getClass().getName();
			if (cause instanceof SAXParseException) {
				SAXParseException spe = (SAXParseException) cause;
				int colNum = spe.getColumnNumber();
				int lineNum = spe.getLineNumber();
				String pubId = spe.getPublicId();
				String sysId = spe.getSystemId();
				logger.trace(clsName + ": Column # [" + colNum + "]; Line # ["
						+ lineNum + "]; Public id [" + pubId + "]" + "; System id ["
						+ sysId + "]");
			} else {
				logger.trace(clsName);
			}
			cause = cause.getCause();
		}
		logger.trace("[End XML parsing exception types]");
	}

	/**
	 * Gets the JAXBSingleton.
	 * 
	 * @return singleton instance 
	 */
	public static synchronized JAXBSingleton getSingleton() {
		if (me == null) {
			me = new JAXBSingleton();
		}
		return me;
	}

	/**
	 * Private constructor.
	 */
	private JAXBSingleton() {
	}

	/**
	 * Deserializes the content of the specified input stream to an object.
	 * 
	 * @param input Input stream
	 *
	 * @return Object
	 */
	public Object deserializeStream(InputStream input) {
		JAXBElement<Object> jaxbElement = null;
		try {
			loadMarshallerAndUnmarshaller();
			jaxbElement = doUnmarshal(input);
		} catch (JAXBException e) {
			logExceptionDebugInformation(e);
			throw new RuntimeException("A0105E.XML_PARSING_ERROR");
		}
		return jaxbElement.getValue();
	}

	/**
	 * Unmarshalls an object from an input stream.
	 * 
	 * @param input Input stream.
	 * @return JAXB element
	 * @throws JAXBException JAXB exception
	 */
	@SuppressWarnings("unchecked")
	private JAXBElement<Object> doUnmarshal(InputStream input)
			throws JAXBException {
		// Read through a StAX reader that does not resolve external entities
		XMLInputFactory xif = XMLInputFactory.newInstance();
		// This must be set on the factory before the reader is created. Otherwise the reader would
		// resolve external entities declared in the input.
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		XMLStreamReader reader;
		try {
			reader = xif.createXMLStreamReader(input);
		} catch (XMLStreamException e) {
			throw new JAXBException(e);
		}
		// Unmarshaller instances are not thread-safe, and all callers share this one, so access is
		// serialized on it.
		synchronized (unmarshaller) {
			// The root element must unmarshal to a JAXBElement. If it maps to a class annotated as
			// a root element, this cast throws ClassCastException.
			return (JAXBElement<Object>) unmarshaller.unmarshal(reader);
		}
	}

	/**
	 * Loads the marshaller objects.
	 * 
	 * @throws JAXBException JAXB exception
	 */
	private void loadMarshallerAndUnmarshaller() throws JAXBException {
		loadMarshallerAndUnmarshaller(null);
	}

	/**
	 * Loads the marshaller objects.
	 * 
	 * @param schema schema instance, or null for no validation
	 * @throws JAXBException JAXB exception
	 */
	private synchronized void loadMarshallerAndUnmarshaller(Schema schema)
			throws JAXBException {

		// Loading happens once per instance. After the marshaller exists, a schema passed here is
		// ignored, so a schema only takes effect on a fresh instance.
		if (marshaller == null) {

			try {
				// The context is resolved through the class loader that loaded the generated
				// ObjectFactory. This lets the listed packages be found from the same loader.
				ClassLoader classLoader = ObjectFactory.class.getClassLoader();
				JAXBContext jaxbContext = JAXBContext.newInstance(
					JAXB_PACKAGE_LIST,
					classLoader);
					 
				marshaller = jaxbContext.createMarshaller();
				unmarshaller = jaxbContext.createUnmarshaller();
				
				// A null schema leaves both marshaller and unmarshaller without validation.
				if(schema != null) {
					marshaller.setSchema(schema);				
					unmarshaller.setSchema(schema);					
				}
			
				// A rejected property is only logged, and the marshaller stays usable with its
				// defaults. The namespacePrefixMapper property is specific to the JAXB reference
				// implementation, so other providers may reject it.
				try {
					marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
					marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
							Boolean.TRUE);
					marshaller
							.setProperty(
									"com.sun.xml.bind.namespacePrefixMapper",
									new NamespacePrefixMapperImpl());
					marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
				} catch (PropertyException e1) {
					logger.error(e1.getLocalizedMessage(), e1);
				}
			}
			catch (JAXBException e) {
				logger.error(e.getLocalizedMessage(), e);
				marshaller = null;
				unmarshaller = null;
				throw e;
			}
		}
	}

	/**
	 * Opens a local input stream for the file name provided.
	 * 
	 * @param name Name of the local file.
	 * 
	 * @return the input stream instance
	 */
	public InputStream openFile(String name) {
		InputStream in = null;
		try {
			// The classpath is tried first and then a plain file path. A resource URL escapes
			// characters, e.g. a space as "%20", so the path is decoded before opening.
			URL urlFile = getClass().getClassLoader().getResource(name);
			if (urlFile == null) {
				in = new FileInputStream(name);
			} else {
				String path = urlFile.getFile();
				path = decodeURL(path);
				in = new FileInputStream(path);
			}
		} catch (FileNotFoundException e) {
			in = getClass().getClassLoader().getResourceAsStream(name);
		}

		// The result is null when neither the file system nor the classpath yields the name, so
		// callers must check for it.
		if (in != null) {
			logger.trace("LOADED:" + name);
		} else {
			logger.trace("Unable to load: " + name);
		}

		return in;
	}

	/**
	 * Writes the specified object to a file.
	 * 
	 * @param file Path and name of the file.
	 * @param o Object to write out.
	 */
	public void writeOutput(String file, Object o) {
		String fname = file;
		FileOutputStream out = null;

		try {
			// false truncates an existing file instead of appending to it.
			out = new FileOutputStream(fname, false);
		} catch (FileNotFoundException e) {
			logExceptionDebugInformation(e);
			throw new RuntimeException("A0105E.XML_PARSING_ERROR");
		}

		try {
			writeOutput(out, o);
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				logger.error(e.getLocalizedMessage(), e);
			}
		}
	}

	/**
	 * Writes the specified object to the given output stream.
	 * 
	 * @param ostream Output stream.
	 * @param o Object to write to output stream
	 */
	public void writeOutput(OutputStream ostream, Object o) {
		// The marshaller is loaded lazily on first use, without a schema unless the instance was
		// created with one.
		try {
			loadMarshallerAndUnmarshaller();
			doMarshal(o, ostream);
		} catch (JAXBException e) {
			logExceptionDebugInformation(e);
			throw new RuntimeException("A0105E.XML_PARSING_ERROR");
		}
	}

	/**
	 * Gets the contents of the object as a string.
	 * 
	 * @param o Object to process
	 * 
	 * @return the object contents as a string.
	 */
	public String getContentAsAString(Object o) {
		// The initial capacity is 10000 characters. The writer grows beyond it as needed.
		StringWriter writer = new StringWriter(10000);
		try {
			loadMarshallerAndUnmarshaller();
			doMarshal(o, writer);
		} catch (JAXBException e) {
			// Unlike the other methods, this keeps the original exception as the cause.
			throw new RuntimeException(e.getLocalizedMessage(), e);
		}
		return writer.toString();
	}

	/**
	 * Writes the object to an output stream.
	 * 
	 * @param o Object to process
	 * @param ostream Output stream.
	 * @throws JAXBException JAXB exception
	 */
	private void doMarshal(Object o, OutputStream ostream) throws JAXBException {
		// Marshaller instances are not thread-safe, and this one is shared, so calls are
		// serialized on it.
		synchronized (marshaller) {
			marshaller.marshal(o, ostream);
		}
	}
	
	/**
	 * Writes the object to a writer.
	 * 
	 * @param o Object to process
	 * @param writer Output writer.
	 * @throws JAXBException JAXB exception
	 */
	private void doMarshal(Object o, Writer writer) throws JAXBException {
		synchronized (marshaller) {
			marshaller.marshal(o, writer);
		}
	}
}
