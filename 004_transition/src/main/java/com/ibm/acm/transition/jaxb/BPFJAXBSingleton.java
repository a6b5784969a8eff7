/*
 * Converts SDF and CMIS objects to and from XML through a lazily built JAXB context. It also reads
 * and keeps one ConfigurationStorage document. deserialize and writeOutput share the marshaller
 * and unmarshaller that loadMarshallerAndUnmarshaller builds over the same three packages.
 * writeOutput builds the marshaller before it opens the target file and validates against the
 * merged CMIS and SDF schemas while writing. It closes the output, and after that the two schema
 * streams. getBPFData uses its own context, built from the package of the class passed in. Its
 * first result is cached for the life of the singleton.
 */
package com.ibm.acm.transition.jaxb;

import com.ibm.acm.transition.common.Config;
import com.ibm.acm.transition.common.Utility;
import com.ibm.acm.transition.exception.TransitionException;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage;
import com.ibm.acm.transition.messages.Message;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

@SuppressWarnings ({"unchecked", "rawtypes", "restriction"})
public final class BPFJAXBSingleton {
	private final static String JAXB_PACKAGE_LIST = "com.ibm.xmlns.prod.ecm.acm.sdf:org.oasis_open.docs.ns.cmis.core._200908:com.ibm.xmlns.prod.ecm.cmis.caseextensions";
	private static volatile BPFJAXBSingleton jaxbInstance = null;
	private Marshaller marshaller;
	private Unmarshaller unmarshaller;
	// Filled by the first successful getBPFData call; from then on that call returns this object
	// and ignores its arguments.
	private ConfigurationStorage bpfData;
    private static Logger log = Logger.getLogger(BPFJAXBSingleton.class);

	public static BPFJAXBSingleton getSingleton() {
		if (jaxbInstance == null) {
			jaxbInstance = new BPFJAXBSingleton();
		}
		return jaxbInstance;
	}

	private BPFJAXBSingleton() {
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

	// The context is built from the package of the class passed in, so that package must hold the
	// JAXB bindings. The root must bind directly to ConfigurationStorage, because a JAXBElement
	// result would fail the cast. The stream is read but not closed here.
	public ConfigurationStorage getBPFData(Class<ConfigurationStorage> clobject, InputStream is) throws JAXBException {
		// A second call with a different stream returns the first result and leaves the new stream
		// unread.
		if (bpfData != null) {
			return bpfData;
		}

		String packageStr = clobject.getPackage().getName();
		JAXBContext context = JAXBContext.newInstance(packageStr);

		Unmarshaller u = context.createUnmarshaller();
		ConfigurationStorage obj = (ConfigurationStorage) u.unmarshal(is);
		bpfData = obj;

		return obj;
	}

	// Synchronized and guarded by the null check, so the shared context is built once; the prefix
	// mapper gives the written SDF and CMIS elements fixed prefixes.
	private synchronized void loadMarshallerAndUnmarshaller() throws JAXBException {
		if (this.marshaller == null) {
			JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE_LIST);
			this.marshaller = jaxbContext.createMarshaller();
			this.unmarshaller = jaxbContext.createUnmarshaller();

			this.marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			this.marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

			// Setting JAXB namespace prefix
			this.marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new ACMNamespacePrefixMapperImpl());
			this.marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		}
	}

	public synchronized void writeOutput(String fname, Object sdfObject) throws JAXBException, FileNotFoundException, TransitionException
    {
		FileOutputStream fos = null;
		Writer wr = null;
		log.info("Before load Marshaller and Unmarshaller --in jaxbSingleton");
        // The marshaller is built before the file is opened, so a JAXBException from context
        // creation leaves no file created or truncated.
        loadMarshallerAndUnmarshaller();
        log.info("After load marshallerThe schema name is :: ");
		// Append set to false truncates any earlier output at this path before the new document is
		// written.
		fos = new FileOutputStream(fname, false);
		try {
			 wr = new OutputStreamWriter(fos, "UTF8");

		} catch (UnsupportedEncodingException e1) {

			new Message("B4031E.CONVERSION_EXCEPTION");
		}
		
		
		String schemaPath = Config.getCMISSchemaPath();
		log.info("CMIS schema path is :: "+schemaPath);
		String sdfSchemaPath = Config.getSDFSchemaPath();
		log.info("SDF schema path is ::"+sdfSchemaPath);
		
		InputStream is = Utility.getResourceAsStream(schemaPath);
		if(is == null)
			log.info("CMIS schema file could not be found.");
		InputStream sdfIs = Utility.getResourceAsStream(sdfSchemaPath);
		if( sdfIs == null )
			log.info("SDF schema file could not be found.");
			
			
		
	
		
		try {

				 //validate sdf with the schema xsd
				InputStream list[] = new InputStream[] {is, sdfIs};
	            SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
	            Source schemas[] = new Source[list.length];
                for (int i = 0; i < list.length; i++) 
                {
                   schemas[i] = new StreamSource(list[i]);
                }
	            
	            // One Schema built from both sources validates SDF content that refers to CMIS
	            // types; a schema file that cannot be parsed raises SAXException, caught below.
	            Schema sc = sf.newSchema(schemas);
	           
                
	            log.info("before setting the schema to the marshaller");
	            marshaller.setSchema(sc);
				log.info("writing the sdf in validation with the schema ");
				// The marshaller checks the object against the schema as it writes; the first
				// violation ends marshalling with an exception, which is rewrapped below.
				marshaller.marshal(sdfObject, wr);
				wr.flush();
				wr.close();
		} catch (SAXException e) {
			e.printStackTrace();
			new Message("B4030E.SOLUTION_CORRUPTED");
			throw new TransitionException(e);
		}
		catch (Exception e){
			e.printStackTrace();
			new Message("B4030E.SOLUTION_CORRUPTED", e.getLocalizedMessage());
			throw new TransitionException(e);
		}
		finally {
			// Closing the writer also closes the file stream beneath it, so fos is closed directly
			// only when no writer was created.
			try {
				if (wr != null)
					wr.close();
				else
					fos.close();
			} catch (IOException e) {
				log.info("error in closing output file :: "+e.getLocalizedMessage());
			}
		}
		// This runs only after marshalling returned normally; a close failure, including one from
		// a null stream, becomes TransitionException.
		try{
			try {
				is.close();
			} finally {
				sdfIs.close();
			}
		}
		catch (Exception e){
			log.info("error in closing sdf/cmis streams :: "+e.getLocalizedMessage());
			throw new TransitionException(e);
		}

	}
	
}
