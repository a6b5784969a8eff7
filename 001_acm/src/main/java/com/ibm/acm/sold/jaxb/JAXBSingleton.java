package com.ibm.acm.sold.jaxb;

import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.connector.Utility;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.SAXException;

@SuppressWarnings("deprecation")
/**
 * This class contains all XML serialisation and deserialisation to and from the binding jar.
 * This class is implemented as a singleton to ensure that the JAXB marshaller and unmarshaller are only created once whilst
 * allowing them to be used by multiple classes in one invocation.
 */
public final class JAXBSingleton {

    /**
     * Must name the same three packages that JAXBRetrieve builds from class references; both
     * contexts bind the same documents.
     */
    private static final String JAXB_PACKAGE_LIST = "com.ibm.xmlns.prod.ecm.acm.sdf:org.oasis_open.docs.ns.cmis.core._200908:com.ibm.xmlns.prod.ecm.cmis.caseextensions";

    /**
     * Created on the first getSingleton call.
     */
    private static volatile JAXBSingleton me = null;

    /**
     * Both are created together in loadMarshallerAndUnmarshaller, so a null marshaller means
     * neither exists yet.
     */
    private Marshaller marshaller;
    private Unmarshaller unmarshaller;
    
    private static final Log log = LogFactory.getLog(JAXBSingleton.class.getName());
    
    /**
     * 
     * @return an instance of JAXBSingleton
     */
    public static JAXBSingleton getSingleton() {
        if (me == null) {
            me = new JAXBSingleton();
        }
        return me;
    }

    // The private constructor prevents outside access to the singleton
    private JAXBSingleton() 
    {
        
    }

    
    /**
     * Convert an XML string into the required object.
     * @param input the XML string to pass to JAXB for conversion
     * @return a valid java object as defined in the XSD
     * @throws JAXBException if JAXB was unable to perform the conversion and load the binding jar
     */
    @SuppressWarnings("unchecked")
    public synchronized Object deserialize(String input) throws JAXBException {
        // The root element unmarshals to a JAXBElement; its value is the bound object, such as a
        // SolutionType.
        JAXBElement<Object> j = null;
        loadMarshallerAndUnmarshaller();
        Reader rdr = new StringReader(input);
        j = (JAXBElement<Object>) unmarshaller.unmarshal(rdr);
        return j.getValue();
    }

    
    /**
     * Synchronized method that initializes the marshaller and unmarshaller.
     **/
    private synchronized void loadMarshallerAndUnmarshaller() throws JAXBException
    {
        // Checking the marshaller alone is enough because both objects are set in the same block.
        if (marshaller == null) {
            JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE_LIST);
            marshaller = jaxbContext.createMarshaller();
            unmarshaller = jaxbContext.createUnmarshaller();
            
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // This property name belongs to the JAXB reference implementation. Another JAXB
            // provider rejects it with a PropertyException.
            marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new NamespacePrefixMapperImpl());
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        }
    }

    /**
     * Convert the inputed object into an XML string.
     * @param o the object to be converted into XML. Note if the object is not defined in the SDF or CMIS schema it can not be
     * serialised and hence will cause a failure.
     * @return a InputStream containing the XML string
     * @throws JAXBException if the conversion fails
     * @throws AcmException if the object passed in is not defined in either schema
     */
    public synchronized InputStream writeOutput(Object o) throws JAXBException, AcmException
{

        // Synchronized because it sets a schema on the shared marshaller and then marshals with
        // it.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Writer writer = null;
        try {
            // "UTF8" is the Java charset alias for UTF-8. It matches the encoding declared on the
            // marshaller.
            writer = new OutputStreamWriter(out, "UTF8");
        } catch (UnsupportedEncodingException e1) {
            Message msg = new Message("B4031E.CONVERSION_EXCEPTION");
            
            throw new AcmException(msg, e1);
        }

        String cmisSchemaPath = Config.getCMISSchemaPath();
        log.debug("CMIS schema path is :: " + cmisSchemaPath);
        String sdfSchemaPath = Config.getSDFSchemaPath();
        log.debug("SDF schema path is ::" + sdfSchemaPath);

        InputStream cmisStream = Utility.getResourceAsStream(cmisSchemaPath);
        // A missing schema is only logged here; nothing is thrown at this point.
        if (cmisStream == null ) {
            log.debug("CMIS schema file could not be found.");
        }
        
        InputStream sdfStream = Utility.getResourceAsStream(sdfSchemaPath);
        if (sdfStream == null ) {
            log.debug("SDF schema file could not be found.");
        }

        loadMarshallerAndUnmarshaller();
        try {
            // Both schemas are compiled into a single Schema, so marshalling validates against the
            // CMIS and SDF definitions together.
            InputStream[] schemaStreams = { cmisStream, sdfStream };

                        SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");

            Source[] sources = new Source[schemaStreams.length];

            for (int i = 0; i < schemaStreams.length; i++) {
                sources[i] = new StreamSource(schemaStreams[i]);
            }

            Schema schema = sf.newSchema(sources);

            // The schema remains set on the shared marshaller after this call.
            marshaller.setSchema(schema);
            marshaller.marshal(o, writer);
            writer.flush();
            writer.close();

        } catch (SAXException e) {
            e.printStackTrace();
            closeQuietly(cmisStream);
            closeQuietly(sdfStream);
            Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
            throw new AcmException(msg, e);
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(cmisStream);
            closeQuietly(sdfStream);
            Message msg = new Message("B4030E.SOLUTION_CORRUPTED", e.getLocalizedMessage());
            throw new AcmException(msg, e);
        }

        // After a successful marshal the schema streams are closed here.
        try {
            cmisStream.close();
            sdfStream.close();
        } catch (Exception e) {
            log.error("error in closing sdf/cmis streams :: " + e.getLocalizedMessage());
            throw new AcmException(e);
        }
        
        // Returns the UTF-8 encoded XML as a new in-memory stream.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(out.toByteArray());
        
        return inputStream;
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                log.error("error in closing sdf/cmis streams :: " + e.getLocalizedMessage());
            }
        }
    }
    

}
