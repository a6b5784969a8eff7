/*
 * Builds a small solution model in memory and prints it to standard output as indented UTF-8 XML,
 * after first loading a configuration file through the BPF singleton. The model nests a string
 * property, with a default value and a choice list, inside the solution. unmarshal1 goes the other
 * way: it reads a solution document from a stream through a SAX reader and prints the resulting
 * object. main runs only marshal.
 */
package com.ibm.acm.transition.test;

import com.ibm.acm.transition.jaxb.ACMNamespacePrefixMapperImpl;
import com.ibm.acm.transition.jaxb.BPFJAXBSingleton;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListStringDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ObjectFactory;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumPropertyType;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Test2 {
	
	public Test2() {
		
	}
	
	public static void main(String args[]) {
		Test2 t2 = new Test2();
		t2.marshal();
	}
	
	public void marshal() {
		try {
			BPFJAXBSingleton cjs = BPFJAXBSingleton.getSingleton();
			// The relative path resolves against the working directory. If the file is missing,
			// the FileNotFoundException is caught below, and nothing is marshalled. The value this
			// call returns is discarded.
			cjs.getBPFData(ConfigurationStorage.class, new FileInputStream("../sample/bpf.xml"));
			
			SolutionType s = new SolutionType();
			s.setDescription("hello world");
			CaseTypesType caseTypes = new CaseTypesType();
			ChoiceListDefinitionsType chlstdefs = new ChoiceListDefinitionsType();
			s.setChoiceLists(chlstdefs);
			CmisPropertyStringDefinitionType p = new CmisPropertyStringDefinitionType();
			p.setPropertyType(EnumPropertyType.STRING);
			CmisPropertyString cbp = new CmisPropertyString();
			cbp.getValue().add("IBM");
			p.setDefaultValue(cbp);
			PropertyDefinitionsType props = new PropertyDefinitionsType();
			props.getPropertyDefinition().add(p);
			s.setProperties(props);
			CmisChoiceString ccb = new CmisChoiceString();
			ccb.setDisplayName("dn");
			new ChoiceListStringDefinitionType();
			CmisChoiceString ccbin = new CmisChoiceString();
			ccbin.getValue().add("1");
			ccbin.getValue().add("2");
			ccbin.getValue().add("3");
			ccb.getChoice().add(ccbin);
			p.getChoice().add(ccb);
			
			// A JAXB context path is a colon-separated list of packages. All three are named here
			// so the SDF, CMIS and case-extension types can be bound together in one context.
			String pkgName = "com.ibm.xmlns.prod.ecm.acm.sdf" + ":" + 
		            "org.oasis_open.docs.ns.cmis.core._200908" + ":" + 
		            "com.ibm.xmlns.prod.ecm.cmis.caseextensions";
			s.setCaseTypes(caseTypes);
			JAXBContext jc = JAXBContext.newInstance(pkgName);
	        ObjectFactory factory = new ObjectFactory();
	        Marshaller m = jc.createMarshaller();
	        m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
	        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);       
	        // This property name is specific to the JAXB reference implementation. On another
	        // runtime it raises a PropertyException, which is a JAXBException and lands in the
	        // handler below.
	        m.setProperty("com.sun.xml.bind.namespacePrefixMapper", new ACMNamespacePrefixMapperImpl());
	        
	        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);//format output
	        // The factory method supplies the root element that wraps s.
	        m.marshal(factory.createSolution(s),System.out);
		} catch (JAXBException jbe) {
			System.out.print("error: " + jbe.toString());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public void unmarshal1(Class<SolutionType> docClass, InputStream inputStream) throws JAXBException {
        // Only the package of docClass goes into this context, unlike the three packages used in
        // marshal.
        String packageName = docClass.getPackage().getName();
        JAXBContext jc = JAXBContext.newInstance(packageName);
        Unmarshaller u = jc.createUnmarshaller();
        // parse through a reader that does not resolve external entities
        SAXSource source;
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // Namespace awareness is needed because JAXB binds elements by namespace URI.
            spf.setNamespaceAware(true);
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            source = new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(inputStream));
        } catch (ParserConfigurationException e) {
            // Parser setup failures are wrapped, so callers only need to handle JAXBException.
            throw new JAXBException(e);
        } catch (SAXException e) {
            throw new JAXBException(e);
        }
        // The cast expects the root to unmarshal directly to a SolutionType; any other result
        // throws ClassCastException.
        SolutionType doc = (SolutionType) u.unmarshal(source);
        System.out.println(doc);
    }

}
