package com.ibm.acm.rules.shared.vocabulary;

import com.ibm.acm.rules.exceptions.RulesException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import ilog.rules.vocabulary.model.bom.IlrBOMVocabulary;
import ilog.rules.vocabulary.model.bom.io.IlrBOMVocabularyIOHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CaseXMLSchema {
	String schemaDefinition = null;
	private Map<String, String> symbolicNameMapping = null;
	private HashMap<String,JSONArray> stringChoiceListMap = new HashMap<String,JSONArray>();
	 private final static Log log = LogFactory.getLog(CaseXMLSchema.class.getName());
	 private JSONArray propertyObjectsArray;
	 HashMap<String, String> choiceListSchemas = new HashMap<String, String>();
	 private ArrayList<String> multiValuedProperties = new ArrayList<String>();
	 private ArrayList<String> choiceListsReferredFromCaseType = new ArrayList<String>();
	 private final static String CMACMCASESTATECHOICELISTNAME = "CmAcmCaseStateChoiceList";
	 JSONArray CmAcmCaseStateListValues = new JSONArray();
	 private HashMap<String,Integer> choiceListSequenceMap = new HashMap<String,Integer>();
	
	public void setMultiValuedProperties(ArrayList<String> multiValuedProperties) {
		this.multiValuedProperties = multiValuedProperties;
	}
	

	/**
	 * Constructor - just store the array of property objects
	 * @param propertyJsonArrayPerCaseType
	 */
	public CaseXMLSchema(JSONArray propertyJsonArrayPerCaseType) {
		propertyObjectsArray = propertyJsonArrayPerCaseType;
	}
	
	/**
	 * creates the case type XML structure. 
	 * 
	 * @throws TransformerException
	 * @throws IOException
	 * @throws RulesException
	 */
	public void createXMLDocumentStructure() throws TransformerException, IOException, RulesException {
		DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
		DocumentBuilder buildr = null;
		try {
			buildr = fact.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new RulesException(8, e.getMessage());
		}
		Document doc = buildr.newDocument();
		Element topElement = doc.createElement("xsd:schema");
		topElement.setAttribute("targetNamespace", "http://www.ilog.com/rules/icm");
		topElement.setAttribute("xmlns", "http://www.ilog.com/rules/icm");
		topElement.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
		topElement.setAttribute("elementFormDefault", "unqualified");
		topElement.setAttribute("attributeFormDefault", "unqualified");
		Element complexType = doc.createElement("xsd:complexType");
		complexType.setAttribute("name", "caseType");
		topElement.appendChild(complexType);
		Element sequence = doc.createElement("xsd:sequence");
		complexType.appendChild(sequence);
		//Store the system defined properties in a hashmap
		HashMap<String,String> caseTypeSystemProperties = new HashMap<String,String>(5);
		caseTypeSystemProperties.put("CmAcmCaseIdentifier", "string");
		caseTypeSystemProperties.put("Creator", "string");
		caseTypeSystemProperties.put("DateCreated", "datetime");
		caseTypeSystemProperties.put("DateLastModified", "datetime");
		caseTypeSystemProperties.put("LastModifier", "string");
		int choiceListSequenceNumber = 1;
		choiceListSequenceMap.put(CMACMCASESTATECHOICELISTNAME, choiceListSequenceNumber);
		choiceListsReferredFromCaseType.add(CMACMCASESTATECHOICELISTNAME);
		// Sequence number 1 is reserved for the case state list, so it always becomes type
		// IcmChoiceList1, and user choice lists are numbered from 2.
		generateElementForPropertyWithChoiceList(doc,sequence,"CmAcmCaseState",CaseXMLSchema.IcmChoiceListString + choiceListSequenceNumber,"string");
		// HashMap iteration order is unspecified, so these system elements may appear in the
		// sequence in any order after CmAcmCaseState.
		for (Map.Entry<String, String> systemPropertySet: caseTypeSystemProperties.entrySet()){
			 generateElementForProperty(doc,sequence,systemPropertySet.getKey(),systemPropertySet.getValue());
		 }
		createSystemChoiceLists(doc,topElement);
		//Add all the other properties into the sequence
		if (this.propertyObjectsArray != null){ //null if no properties added to case type
			 int arraySize = propertyObjectsArray.size();
			 for (int i = 0; i < arraySize; i++){
				 JSONObject propertyObject = (JSONObject)propertyObjectsArray.get(i);
				 String propertyObjectName = (String)propertyObject.get("name");
				 String propertySymbolicName = (String)propertyObject.get("symbolicName");
				 String propternyObjectType = (String)propertyObject.get("type");
				 //Must add a key value mapping for property displayName against symbolic name
				 this.symbolicNameMapping.put(propertySymbolicName, propertyObjectName);
				 // Check if the property has an associated choice list and add it to the list of referenced choice lists
				 // Assumption : one property cannot have more than one choice list
				 String associatedChoiceListName = (String)propertyObject.get("choiceList");
				 // A choice list is honoured only for string properties. A property of any other
				 // type that names a choice list gets a plain xsd element, and its list is not
				 // recorded as referenced.
				 if ((associatedChoiceListName != null) && (propternyObjectType.equalsIgnoreCase("string"))){
					 choiceListsReferredFromCaseType.add(associatedChoiceListName);
					 int seqNumber;
					// A choice list shared by several properties keeps the number it got first, so
					// every property that uses it refers to the same simpleType. For example, two
					// properties on "ABC_Priority" both get IcmChoiceList2.
					if(choiceListSequenceMap.containsKey(associatedChoiceListName)){
						seqNumber = choiceListSequenceMap.get(associatedChoiceListName);
					} else{
						seqNumber = ++choiceListSequenceNumber;
						choiceListSequenceMap.put(associatedChoiceListName, seqNumber); 
					}
					 generateElementForPropertyWithChoiceList(doc,sequence,propertySymbolicName,CaseXMLSchema.IcmChoiceListString+seqNumber,propternyObjectType);
				 } else{
					 generateElementForProperty(doc,sequence,propertySymbolicName,propternyObjectType);
				 }
			 }
			// This runs after the loop because it needs every referenced list and its sequence
			// number to be recorded first.
			createXSDsForChoiceLists(doc,topElement);
		 }
		this.schemaDefinition = generateSchemaDefinition(topElement);
		return;
		
	}
	
	/**
	 * prints the vocabulary to a string writer which can be used to debug
	 * @param voc
	 * @throws IOException
	 * @throws ParserConfigurationException
	 */
	public void printVocabulary(IlrBOMVocabulary voc) throws IOException, ParserConfigurationException{
		StringWriter vocWriter = new StringWriter();
		IlrBOMVocabularyIOHelper.writeBOMVocabulary(voc, vocWriter, false);
		log.trace("Modified Vocabulary:");
		log.trace(vocWriter.toString());	
		return;
	  }
	
	/**
	 * serializes the schema element into a UTF-8 string
	 * @param topElement
	 * @return the schema definition
	 * @throws TransformerException 
	 */
	private String generateSchemaDefinition(Element topElement) throws TransformerException {
		TransformerFactory tFactory =  TransformerFactory.newInstance();
        Transformer t = tFactory.newTransformer();
		t.setParameter(OutputKeys.INDENT,"yes");
		t.setParameter(OutputKeys.ENCODING,"UTF-8"); 
        DOMSource source=new DOMSource(topElement);
        // The output is written as bytes and then decoded as UTF-8, so the returned string matches
        // the declared encoding.
        ByteArrayOutputStream bos= new ByteArrayOutputStream();
        StreamResult result = new StreamResult(bos);
        t.transform(source, result);
        try {
			// The string is logged at info level, so the full schema appears in the log on every
			// build.
			log.info("schema definition is : "+bos.toString("UTF-8"));
			return bos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new TransformerException(e.getLocalizedMessage());
		}
	}


	/**
	 * @return the schemaDefinition
	 */
	public String getSchemaDefinition() {
		return schemaDefinition;
	}
	
	 /**
	  * getter method for the symbibolic name mapping. 
	  * @return
	  */
	 public Map<String, String> getSymbolicNameMapping(){
		 return symbolicNameMapping;
	 }
	
	/**
	 * setter method for the symbol name mapping
	 * @param symbolicNameMapping
	 */	
	public void setSymbolicNameMapping(Map<String, String> symbolicNameMapping){
		this.symbolicNameMapping = symbolicNameMapping;
	}
	
	/**
	 * returns the mapping between String properties that have a choice list and its values
	 * 
	 * @return
	 */
	
	public HashMap<String, JSONArray> getStringChoiceListMap() {
		return stringChoiceListMap;
	}
	
	/**
	 * sets the map between string properties with choice list and its values
	 * @param stringChoiceListMap
	 */
	public void setStringChoiceListMap(HashMap<String, JSONArray> stringChoiceListMap) {
		this.stringChoiceListMap = stringChoiceListMap;
	}
	
	/**
	 * returns the map that contains the choice list id vs xml schema containing choice list definition
	 * 
	 * @return
	 */
	public HashMap<String,String> getChoiceListSchemas() {
		return choiceListSchemas;
	}
	
	/*Static definition of constants used in this class*/
	private final static String IcmChoiceListString = "IcmChoiceList";
	
	/**
	 * Generates the XSD for a property that has an associated choice list
	 * 
	 * @param doc
	 * @param sequence
	 * @param propertySymbolicName
	 * @param choiceListName
	 * @param propertyType
	 */
	private void generateElementForPropertyWithChoiceList(Document doc, Element sequence, String propertySymbolicName, String choiceListName, String propertyType) {
		int index = choiceListName.indexOf("_"); //drop everything up to the first underscore
		 String choiceListDisplayName = choiceListName;
		 if (index != -1)
			 choiceListDisplayName = choiceListName.substring(index+1);
		Element propertyElement = doc.createElement("xsd:element");
	 	propertyElement.setAttribute("name", propertySymbolicName);
	 	// The type has no "xsd:" prefix because it names a simpleType in the schema's own default
	 	// namespace. The name passed in is IcmChoiceList plus a number, which has no underscore,
	 	// so it is used unchanged.
	 	propertyElement.setAttribute("type",choiceListDisplayName); //simple type defined for choice list
	 	propertyElement.setAttribute("minOccurs", "0");
	 	// minOccurs 0 makes every property optional. maxOccurs is widened only for symbolic names
	 	// in multiValuedProperties, so that list must hold symbolic names, not display names.
	 	if (this.multiValuedProperties.contains(propertySymbolicName))
	 		propertyElement.setAttribute("maxOccurs", "unbounded");
	 	sequence.appendChild(propertyElement);
		return;
	}
	
	/**
	 * Create the xsd:element for the property
	 * 
	 * @param doc
	 * @param sequence
	 * @param propertySymbolicName
	 * @param type
	 */
	private void generateElementForProperty(Document doc, Element sequence,String propertySymbolicName,String type){
		Element propertyElement = doc.createElement("xsd:element");
		String typeOfProperty = type;
		// The match ignores case, so "datetime" and "DateTime" both become the XML Schema built-in
		// "dateTime". Every other type is passed through as given after the "xsd:" prefix.
		if (type.equalsIgnoreCase("datetime")) // the XML Schema type name is dateTime
			typeOfProperty = "dateTime"; 
	 	propertyElement.setAttribute("type","xsd:"+typeOfProperty);
	 	propertyElement.setAttribute("name",propertySymbolicName);
	 	propertyElement.setAttribute("minOccurs", "0");
	 	if (this.multiValuedProperties.contains(propertySymbolicName))
	 		propertyElement.setAttribute("maxOccurs", "unbounded");
		sequence.appendChild(propertyElement);
		return;
	}
	
	/**
	 * Creates a simpleType xsd definition for schema type string properties with choice lists
	 * 
	 * @param choiceListName
	 * @param propertyType
	 * @param choiceArray
	 * @param doc
	 * @param topElement
	 * @param choiceListSequenceNumber
	 * @throws TransformerException
	 */
	private void createXSDForChoiceList(String choiceListName, String propertyType, JSONArray choiceArray, Document doc, 
			Element topElement, int choiceListSequenceNumber) throws TransformerException {
		
		//The display name is the part after the first underscore, or the whole name if there is none
		 int index = choiceListName.indexOf("_");
		 String choiceListDisplayName = choiceListName;
		if (index != -1){
			choiceListDisplayName = choiceListName.substring(index+1);
		 }
	 	Element simpleType = doc.createElement("xsd:simpleType");
	 	// The simpleType name must match the type attribute written by
	 	// generateElementForPropertyWithChoiceList for the same sequence number. The original list
	 	// name survives only as displayName.
	 	simpleType.setAttribute("name",CaseXMLSchema.IcmChoiceListString+choiceListSequenceNumber);
	 	simpleType.setAttribute("icmType","ChoiceList");
	 	simpleType.setAttribute("displayName",choiceListDisplayName);
	 	Element restriction = doc.createElement("xsd:restriction");
	 	restriction.setAttribute("base","xsd:"+propertyType);
		 // Each entry needs a "value" string. Entries without a "displayName" are cast and set as
		 // given, as happens with the system case state values.
		 for(Object obj: choiceArray){
			 JSONObject jobj = (JSONObject)obj;
			 Element enumeration = doc.createElement("xsd:enumeration");
			 enumeration.setAttribute("value",(String)jobj.get("value"));
			 enumeration.setAttribute("displayName", (String)jobj.get("displayName"));
			 restriction.appendChild(enumeration);
		 }
		 simpleType.appendChild(restriction);
		 topElement.appendChild(simpleType);
		 
		return;
	}
	/**
	 * Creates xml schema for the choice list string properties
	 * 
	 * @param doc
	 * @param topElement
	 * @throws TransformerException
	 */
	public void createXSDsForChoiceLists(Document doc, Element topElement) throws TransformerException{
		// A simpleType is emitted only for a list that is both present in stringChoiceListMap and
		// referenced by a property of this case type. Lists in the map that no property uses are
		// skipped.
		for (String choiceListName : getStringChoiceListMap().keySet()){ //get the name of the choice lists
			if (choiceListsReferredFromCaseType.contains(choiceListName)){
				// Every referenced name was given a number in createXMLDocumentStructure, so this
				// lookup relies on that method having run first.
				int choiceListSequenceNumber = choiceListSequenceMap.get(choiceListName);
				createXSDForChoiceList(choiceListName,"string",getStringChoiceListMap().get(choiceListName),doc,topElement,choiceListSequenceNumber);
			}
		}
	 	return;
	}
	
	public void setChoiceListsReferredFromCaseType(
			ArrayList<String> choiceListsReferredFromCaseType) {
		this.choiceListsReferredFromCaseType = choiceListsReferredFromCaseType;
	}


	/**
	 * Create xml schema for the ICM system choice lists
	 */
	@SuppressWarnings("unchecked")
	public void createSystemChoiceLists(Document doc, Element topElement) throws TransformerException{
		// The values are appended to an instance field, so each call adds five more entries. Call
		// this once per instance or the enumerations repeat.
		JSONObject jobj = new JSONObject();
		jobj.put("value", "New");
		CmAcmCaseStateListValues.add(jobj);
		jobj = new JSONObject();
		jobj.put("value", "Initializing");
		CmAcmCaseStateListValues.add(jobj);
		jobj = new JSONObject();
		jobj.put("value", "Working");
		CmAcmCaseStateListValues.add(jobj);
		jobj = new JSONObject();
		jobj.put("value", "Complete");
		CmAcmCaseStateListValues.add(jobj);
		jobj = new JSONObject();
		jobj.put("value", "Failed");
		CmAcmCaseStateListValues.add(jobj);
		int choiceListSequenceNumber = 1; //always the first choicelist name for system choicelist
		createXSDForChoiceList(CaseXMLSchema.CMACMCASESTATECHOICELISTNAME,"string",this.CmAcmCaseStateListValues,doc,topElement,choiceListSequenceNumber);
		return;
	}

}
