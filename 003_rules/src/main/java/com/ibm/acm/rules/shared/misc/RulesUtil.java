/*
 * Builds and checks business rules for case types. createVocabulary removes display attributes
 * from an enhanced XSD schema with createReducedSchema, builds a new RuleLanguageService
 * vocabulary from the reduced schema, relabels the case object and each choice list with localized
 * messages and the display names kept in the enhanced schema, and then registers a caseObject
 * parameter. validate takes a service built this way and sends a rule either to text validation
 * through the BAL parser or to decision-table validation through readDTXmlModel and
 * DecisionTableBuilder. The remaining helpers parse rule parameters from JSON and dump a syntax
 * tree.
 */
package com.ibm.acm.rules.shared.misc;

import com.ibm.acm.rules.exceptions.RulesException;
import com.ibm.acm.rules.messages.RuleMessage;
import com.ibm.acm.rules.shared.vocabulary.BOMVocabularyModifier;
import com.ibm.acm.rules.shared.vocabulary.VocabularyInitializationUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.rules.sdk.builder.DecisionTableBuilder;
import com.ibm.rules.sdk.builder.ObjectModelBuilder;
import com.ibm.rules.sdk.builder.RuleLanguageService;

import ilog.rules.brl.IlrBRLMarker;
import ilog.rules.brl.IlrBRLParserInput;
import ilog.rules.brl.bal60.IlrBAL;
import ilog.rules.brl.parsing.IlrBRLDefaultParserConfiguration;
import ilog.rules.brl.parsing.IlrBRLDefaultParserInput;
import ilog.rules.brl.parsing.IlrBRLParserManager;
import ilog.rules.brl.syntaxtree.IlrSyntaxTree;
import ilog.rules.dt.IlrDTController;
import ilog.rules.dt.error.IlrDTError;
import ilog.rules.dt.model.IlrDTModel;
import ilog.rules.dt.model.helper.IlrDTHelper;
import ilog.rules.vocabulary.model.bom.io.IlrBOMVocabularyIOHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class RulesUtil {
	/**
	 * Shared by every method; the reduced schema and the final vocabulary are logged only at trace
	 * level.
	 */
	private static Log logger = LogFactory.getLog(RulesUtil.class.getName());


	/**
	 * returns rule language service initialized with vocabulary based on ACM
	 * case object and choice list child object
	 * 
	 * @param caseTypeDisplayName
	 * @param loc
	 * @return
	 * @throws IOException 
	 * @throws RulesException 
	 */


	public static RuleLanguageService createVocabulary(String caseTypeDisplayName,
			Locale loc, RuleLanguageService ruleLanguageService,
			HashMap<String,String> symbolicNameMapping,String enhancedXSDSchema) throws IOException, RulesException {
		
		// The vocabulary is built from the reduced schema, but the choice list labels further down
		// are read from the enhanced schema, because the reduced copy no longer carries
		// displayName attributes.
		String reducedXSDSchema = null;
		try {
			reducedXSDSchema = RulesUtil.createReducedSchema(enhancedXSDSchema);
		} catch (Exception e1) {
			// Any failure, including a DOMException raised when an expected attribute is missing,
			// is wrapped in a RulesException with code 9 that carries the message.
			throw new RulesException(9, e1.getLocalizedMessage());
		}
		logger.trace("reducedXSDSchema: " + reducedXSDSchema);
		logger.info("intializing rulelanguage service ");

		// When the caller passes a map, that same map is filled in below and is not copied first.
		if (symbolicNameMapping == null){
			symbolicNameMapping = new HashMap<String,String>();
			logger.info("symbolic name mapping doesnt contain elements, expected for a new solution");

		}
			// These entries are added on every call, not only when the map was null, so they
			// overwrite any caller entries for these six property names. Each label is stored
			// exactly as getText returns it, with no fallback.
			RuleMessage msg = new RuleMessage("R1002I.CREATORLABLEL");
			symbolicNameMapping.put("Creator",msg.getText(loc));
			
			msg = new RuleMessage("R1003I.DATECREATEDLABLEL");			
			symbolicNameMapping.put("DateCreated",msg.getText(loc));

			msg = new RuleMessage("R1004I.CASELASTMODIFIEDDATELABLEL");			
			symbolicNameMapping.put("DateLastModified",msg.getText(loc));
			
			msg = new RuleMessage("R1005I.CASELASTMODIFIERLABLEL");			
			symbolicNameMapping.put("LastModifier",msg.getText(loc));

			
			msg = new RuleMessage("R1006I.CASESTATELABLEL");			
			symbolicNameMapping.put("CmAcmCaseState",msg.getText(loc));
	
			msg = new RuleMessage("R1007I.CASEIDENTIFIERLABLEL");			
			symbolicNameMapping.put("CmAcmCaseIdentifier",msg.getText(loc));
			

		
		ObjectModelBuilder omBuilder = new ObjectModelBuilder();
		// A fresh service is created on every call, the vocabulary is built into it, and that
		// service is returned.
		ruleLanguageService = new RuleLanguageService();	
		VocabularyInitializationUtil editorInitialization = new VocabularyInitializationUtil();


		try {
			editorInitialization.initializeVocabulary( omBuilder, ruleLanguageService, loc, caseTypeDisplayName,reducedXSDSchema,symbolicNameMapping);
			
		} catch (ParserConfigurationException e) {
			logger.error(e.getMessage());
			throw new RulesException(6, "ParserConfigurationException :"+e.getLocalizedMessage());
		}

		
	
		try {
			BOMVocabularyModifier vocabModifier = editorInitialization.getModifier();
			// The case object is relabeled under the type name com.ilog.rules.icm.CaseType, which
			// is the same type the caseObject parameter is declared with below.
			vocabModifier.modifyVocabularyForCaseObject(editorInitialization.getVoc(), symbolicNameMapping,"com.ilog.rules.icm.CaseType");

			// choice list display names are taken from the enhanced xsd schema
			modifyVocabularyForChoiceListsFromSchema(enhancedXSDSchema,editorInitialization,loc);
			

		} catch (IOException e) {
			logger.error(e.getLocalizedMessage(), e);
			// An IOException is rethrown unchanged and a ParserConfigurationException is wrapped
			// with code 8. A RulesException from the choice list step passes through without being
			// caught.
			throw e;
		} catch (ParserConfigurationException e) {
			logger.error(e.getLocalizedMessage(),e);
			throw new RulesException(8,e.getLocalizedMessage());
		} 


		logger.trace("Attempting to add a parameter for case");
		try {
			// The parameter is verbalized with the case type display name. removeParameters keeps
			// this parameter by name.
			ruleLanguageService.addParameter("com.ilog.rules.icm.CaseType",
					"caseObject", caseTypeDisplayName, loc);
		} catch (IllegalArgumentException e) {
			logger.error(e.getLocalizedMessage(), e);
			throw e;
		}

		logger.trace(ruleLanguageService.getParameterNames().toString());
		logger.trace("added parameter for case");

		StringWriter vocWriter = new StringWriter();
		try {
			// The serialization only feeds the trace log below. A ParserConfigurationException
			// here is printed, and the service is still returned.
			IlrBOMVocabularyIOHelper.writeBOMVocabulary(ruleLanguageService
					.getVocabulary(loc), vocWriter, false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		logger
				.trace("vocabulary attached to rule language service after all modification is : \n"
						+ vocWriter);
		return ruleLanguageService;
	}

	/**
	 * Removes every parameter whose name is not caseObject; the name comparison ignores case.
	 */
	public static void removeParameters(RuleLanguageService ruleService) {
		Set params = ruleService.getParameterNames();
		Iterator itr = params.iterator();
		while (itr.hasNext()) {
			String paramName = (String) itr.next();
			if (!(paramName.equalsIgnoreCase("caseObject"))) {
				ruleService.removeParameter(paramName);
			}
		}

	}

	

	/**
	 * An instance method, unlike the rest of the class. It parses inputString with the BAL
	 * definition for the locale, then logs the tree's XML and writes it to a fixed file path. The
	 * errors collected in errs are not examined, and a failure while writing is only printed.
	 */
	public void getSyntaxTree(Locale sourceLocale,RuleLanguageService ruleLanguageService,String inputString){
		
		
		IlrBRLParserInput parserInput = new IlrBRLDefaultParserInput(inputString, 
				sourceLocale, 
				IlrBAL.getDefinition(sourceLocale));
		

		Collection errs = new ArrayList();
		IlrSyntaxTree syntaxTree = ruleLanguageService.getParserManager().parse(parserInput, 
				new IlrBRLDefaultParserConfiguration(errs),
				null);
		
		logger.trace("syntax tree : "+syntaxTree.getXMLString());
		
		try {
			FileOutputStream fos = new FileOutputStream("C:\\temp\\DTSyntaxTree.xml");
			try {
				fos.write(syntaxTree.getXMLString().getBytes());
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Accepts either a JSON array of objects or a single object, and tells them apart only by
	 * whether the first character is '['. For example, {"name":"amount","type":"double"} yields
	 * one parameter named amount with type double, while displayName and cardinality keep their
	 * constructor values. An empty string throws StringIndexOutOfBoundsException. An IOException
	 * during parsing returns the list built so far, which may be empty.
	 */
	public static List<RuleParameter> getRuleParamsForJsonString(String jsonString) {

		List<RuleParameter> params = new ArrayList<RuleParameter>();

		try {
			// Leading whitespace before '[' sends the input to the single-object branch, where it
			// is cast to JSONObject.
			if (jsonString.charAt(0) == '[') {
				JSONArray jsonArray = (JSONArray) JSONArray.parse(jsonString);
				JSONObject jsonObject = null;
				RuleParameter ruleParam = null;

				for (int i = 0; i < jsonArray.size(); i++) {
					jsonObject = (JSONObject) jsonArray.get(i);
					// Every value is cast to String, so a number or boolean in any of these fields
					// raises an uncaught ClassCastException.
					ruleParam = new RuleParameter((String) jsonObject.get("name"));

					if (jsonObject.get("displayName") != null) {
						ruleParam.setDisplayName((String) jsonObject.get("displayName"));
					}
					if (jsonObject.get("type") != null) {
						ruleParam.setType((String) jsonObject.get("type"));
					}
					if (jsonObject.get("cardinality") != null) {
						ruleParam.setCardinality((String) jsonObject.get("cardinality"));
					}

					params.add(ruleParam);
				}
			
			} else {
				JSONObject jsonObject = (JSONObject) JSONObject.parse(jsonString);
				RuleParameter ruleParam = new RuleParameter((String) jsonObject.get("name"));

				if (jsonObject.get("displayName") != null) {
					ruleParam.setDisplayName((String) jsonObject.get("displayName"));
				}
				if (jsonObject.get("type") != null) {
					ruleParam.setType((String) jsonObject.get("type"));
				}
				if (jsonObject.get("cardinality") != null) {
					ruleParam.setCardinality((String) jsonObject.get("cardinality"));
				}

				params.add(ruleParam);
			}
				
		} catch (IOException e) {
			
		}
		return params;
	}

	// Keeps parsed XML from resolving external entities or loading external DTDs
	private static void disableExternalEntities(DocumentBuilderFactory factory) throws ParserConfigurationException {
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	}

	/**
	 * Parses decision table XML into a namespace-aware DOM and returns the document's first child.
	 * That child is the root element only if no comment or processing instruction comes before it.
	 * Both configuration and parse failures are rethrown as RuntimeException.
	 */
	public static Node readDTXmlModel(byte[] ruleBytes) {
		InputStream inputStream = new ByteArrayInputStream(ruleBytes);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);

		DocumentBuilder builder = null;
		try {
			disableExternalEntities(factory);
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new RuntimeException("DocumentBuilder creation failed.", e);		
		}
		try {
			Document document = builder.parse(inputStream);
			return document.getFirstChild();
		} catch (SAXException e) {
			throw new RuntimeException("Document loading failed.", e);
		}		
		catch (IOException e) {
			throw new RuntimeException("Document loading failed.", e);
		}
	}
	/**
	 * For each xsd:simpleType in the enhanced schema, builds a map from item value to display name
	 * and passes it to the modifier under the type com.ilog.rules.icm plus the list name. For
	 * example, a list named Priority with displayName "Priority Level" and an item value="H"
	 * displayName="High" gives the map {H=High}, the type com.ilog.rules.icm.Priority and the
	 * label "Priority Level".
	 */
	private static void modifyVocabularyForChoiceListsFromSchema(String xSDSchema,
			VocabularyInitializationUtil editorInitialization,Locale loc)
			throws RulesException {
		DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
		DocumentBuilder buildr = null;
		Document schemaDoc = null;
		BOMVocabularyModifier vocabModifier = editorInitialization.getModifier();

		try {
			disableExternalEntities(fact);
			buildr = fact.newDocumentBuilder();
			// The factory is not namespace aware, so getElementsByTagName matches the literal
			// qualified name, and the schema must use the xsd prefix.
			schemaDoc = buildr.parse(new ByteArrayInputStream(xSDSchema.getBytes("UTF-8"))); // read as an XML DOM object
			Node node = null;
			NodeList choiceItemNode = null;
			NodeList choiceListNodes = schemaDoc.getElementsByTagName("xsd:simpleType");
			int numberOfChoiceLists = choiceListNodes.getLength();
			HashMap symbolicNameMapping = null;
			String label = null;

			for (int i = 0; i < numberOfChoiceLists; i++) {
				node = choiceListNodes.item(i);
				// getNamedItem returns null for an absent attribute, so every simpleType must
				// carry both name and displayName or this line throws a NullPointerException.
				String choiceListName = node.getAttributes().getNamedItem("name").getNodeValue();
				symbolicNameMapping = new HashMap();
				String choiceListDisplayName = node.getAttributes().getNamedItem("displayName").getNodeValue();		
				logger.trace("choiceListName: "+choiceListName);
				logger.trace("choiceListDisplayName: "+choiceListDisplayName);

				// The system case-state list is recognized by its displayName, ignoring case. Its
				// items come from localized messages rather than from schema children, and its
				// label falls back to the literal list name when the message is null or empty.
				if (choiceListDisplayName.equalsIgnoreCase("CmAcmCaseStateChoiceList")) {
					//System Choice List
					symbolicNameMapping = RulesUtil.populateChoiceItemsDisplayNamesForSystemList(symbolicNameMapping,loc);

					//get I18N value for Choice List name
					RuleMessage msg = new RuleMessage("R1013I.CASESTATE_CHOICELIST_LABLEL");
					label = msg.getText(loc);
					if (label == null || label.length() == 0) {
						label = "CmAcmCaseStateChoiceList";
					}
					choiceListDisplayName = label;

				} else {
					//choice list with choice items defined in the schema
					node = node.getFirstChild();

					choiceItemNode = node.getChildNodes();
					int numberOfChoiceItems = choiceItemNode.getLength();
					for (int j = 0; j < numberOfChoiceItems; j++) {
						node = null;
						node = choiceItemNode.item(j);
						// If two items share the same value, the later display name replaces the
						// earlier one.
						symbolicNameMapping.put(node.getAttributes().getNamedItem("value").getNodeValue(),node.getAttributes().getNamedItem("displayName").getNodeValue());
					}
				}

				// A new map is created for each list, so each choice list receives only its own
				// items.
				vocabModifier.modifyVocabularyForChoiceListObject(editorInitialization.getVoc(), symbolicNameMapping,"com.ilog.rules.icm."+choiceListName,choiceListDisplayName);

			}
		} catch (IOException e) {
			// All three parse failures are reported with the same code 8.
			throw new RulesException(8, e.getMessage());
		} catch (ParserConfigurationException e) {
			throw new RulesException(8, e.getMessage());
		} catch (SAXException e) {
			throw new RulesException(8, e.getMessage());
		}
	}
	/**
	 * Removes icmType and displayName from each simpleType and displayName from each child of its
	 * first child, then serializes the document back to a UTF-8 string. removeNamedItem throws a
	 * DOMException when the attribute is absent, so every list must have both attributes and every
	 * item must have displayName. The same whitespace-free structure is assumed as in the choice
	 * list method.
	 */
	public static String createReducedSchema(String enhancedSchema) throws ParserConfigurationException, UnsupportedEncodingException, SAXException, IOException, TransformerException
	{
		DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
		DocumentBuilder buildr = null;

		disableExternalEntities(fact);
		buildr = fact.newDocumentBuilder();

		Document schemaDoc = null;
		Node node = null;
		NodeList choiceItemNode = null;
		schemaDoc = buildr.parse(new ByteArrayInputStream(enhancedSchema.getBytes("UTF-8")));

		NodeList choiceListNodes = schemaDoc.getElementsByTagName("xsd:simpleType");
		int numberOfChoiceLists = choiceListNodes.getLength();
		// The node list is live, but removing attributes does not change which elements it holds,
		// so the index loop stays valid.
		for (int i = 0; i < numberOfChoiceLists; i++) {
			node = choiceListNodes.item(i);
			node.getAttributes().removeNamedItem("icmType");
			node.getAttributes().removeNamedItem("displayName");
			node = node.getFirstChild(); //get RestrictionType
			choiceItemNode = node.getChildNodes(); //get Choice Items
			int numberOfChoiceItems = choiceItemNode.getLength();
			for (int j = 0; j < numberOfChoiceItems; j++) {
				node = null;
				node = choiceItemNode.item(j);
				node.getAttributes().removeNamedItem("displayName");
			}
		}
		//Converting Document to XML String
		TransformerFactory factory = TransformerFactory.newInstance();
		// A transformer with no stylesheet copies the DOM unchanged. Its output bytes are decoded
		// as UTF-8 below.
		Transformer transformer = factory.newTransformer();
		DOMSource source = new DOMSource(schemaDoc);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		StreamResult target = new StreamResult(bos);
		transformer.transform(source, target);
        // The cast returns the same stream as bos.
        return ((ByteArrayOutputStream) target.getOutputStream()).toString("UTF-8");
	}
	/**
	 * Puts localized labels for the five case-state values New, Initializing, Working, Complete
	 * and Failed into the given map and returns that map. Each label falls back to its key when
	 * the message is null or empty; for example, an empty R1011I text maps Complete to "Complete".
	 */
	public static HashMap<String,String> populateChoiceItemsDisplayNamesForSystemList(HashMap<String,String> symbolicNameMapping, Locale loc) {
		RuleMessage msg = new RuleMessage("R1008I.CASESTATE_NEW_LABLEL");
		String label = msg.getText(loc);
		if (label == null || label.length() == 0) {
			label = "New";
		}
		symbolicNameMapping.put("New", label);

		msg = new RuleMessage("R1009I.CASESTATE_INITIALIZED_LABLEL");
		label = msg.getText(loc);
		if (label == null || label.length() == 0) {
			label = "Initializing";
		}
		symbolicNameMapping.put("Initializing", label);

		msg = new RuleMessage("R1010I.CASESTATE_WORKING_LABLEL");
		label = msg.getText(loc);
		if (label == null || label.length() == 0) {
			label = "Working";
		}
		symbolicNameMapping.put("Working", label);

		msg = new RuleMessage("R1011I.CASESTATE_COMPLETED_LABLEL");
		label = msg.getText(loc);
		if (label == null || label.length() == 0) {
			label = "Complete";
		}
		symbolicNameMapping.put("Complete", label);

		msg = new RuleMessage("R1012I.CASESTATE_FAILED_LABLEL");
		label = msg.getText(loc);
		if (label == null || label.length() == 0) {
			label = "Failed";
		}
		symbolicNameMapping.put("Failed", label);
		return symbolicNameMapping;
	}
	
	/**
	 * @return true if rule content is valid
	 */

	public static boolean validateTextRule(RuleLanguageService ruleLanguageService,Locale locale,
			String ruleName,String ruleContent){
		
		// Parses the rule with the BAL definition for the locale, with error reporting on and the
		// service's variable provider for that locale.
		IlrBRLParserManager parserManager = ruleLanguageService.getParserManager();
		Collection parserErrors = new Vector();
		IlrBRLDefaultParserConfiguration parserConfiguration = new IlrBRLDefaultParserConfiguration(parserErrors);

        parserConfiguration.setReportingErrors(true);
        parserConfiguration.setVariableProvider(ruleLanguageService.getVariableProvider(locale));
        IlrBRLParserInput parserInput = new IlrBRLDefaultParserInput(ruleContent, 
                locale,
                parserManager.getDefinition("ilog/rules/brl/bal60/bal", locale));
        parserManager.parse(parserInput, 
                parserConfiguration,
                null);
        
        
        // The errors are read from the configuration after parsing. The method returns false at
        // the first marker whose isError is true and logs only that marker; markers that are not
        // errors are skipped without logging.
        parserErrors = parserConfiguration.getErrors();
		if (parserErrors != null && parserErrors.size() > 0) {
			IlrBRLMarker p = null;
			Iterator problem = parserErrors.iterator();
			while (problem.hasNext()) {
				p = (IlrBRLMarker) problem.next();
				if (p.isError()) {
					logger.warn("Problem kind: " + p.getKind() + " Sev: "+ p.getSeverity()+"line no :"+p.getLineNumber(ruleContent) + " Msg: "
							+ p.getMessage());
					return false;
				}
			}
		}
		return true;
	}
	
	
	/**
	 * @return true if DTA content is valid
	 * @throws UnsupportedEncodingException
	 */
	public static boolean validateTableRule(
            RuleLanguageService ruleLanguageService,
            Locale locale,
            String ruleName,
            String DTAContent) throws UnsupportedEncodingException {
		// The content is encoded as UTF-8 and parsed by readDTXmlModel, so malformed XML surfaces
		// as a RuntimeException rather than as false.
		DecisionTableBuilder dtBuilder = new DecisionTableBuilder(ruleLanguageService, "dt2", locale, 
	            RulesUtil.readDTXmlModel(DTAContent.getBytes("UTF-8")));
		IlrDTController controller = dtBuilder.getDTController();
		IlrDTModel dtModel = dtBuilder.getDTModel();
        // Check if DT model has invalid definitions
        if (IlrDTHelper.hasInvalidDefinitions(dtModel, false)){
        	logger.info("Definition is NOT Valid for rule : "+ ruleName);
        	return false;
        }  else { 
        	logger.trace("Definition is Valid for rule : "+ ruleName);
            // Log all problems; fail on the first one with severity 2
            Collection parserErrors = IlrDTHelper.check(controller, true);
            if (parserErrors != null && parserErrors.size() > 0) {
            	IlrDTError p = null;
            	Iterator problem = parserErrors.iterator();
                while(problem.hasNext()) {
                    p = (IlrDTError) problem.next();
                    logger.warn("Problem: "+p.getClass().getName()+" Location: "+p.getLocation()+" Sev: "+p.getSeverity()+" Formatted Msg: "+p.getFormattedMessage(dtModel, true));
                     // Problems are logged in order until the first one with severity 2; problems
                     // after it are neither logged nor examined.
                     if (p.getSeverity()==2){
                        return false;
                	}
                }
            }
        }
        return true;
	}
	
	public static boolean validate(final RuleLanguageService ruleLanguageService,String ruleType, String ruleName,
			String ruleContent,Locale solutionLocale) throws UnsupportedEncodingException{
		
		boolean validRule = false;
		// Only "br", in any case, selects text validation; every other value is validated as a
		// decision table. A null ruleType throws a NullPointerException here.
		if(ruleType.equalsIgnoreCase("br")){
			validRule = RulesUtil.validateTextRule(ruleLanguageService, solutionLocale,ruleName, ruleContent);
		} else {
			validRule = RulesUtil.validateTableRule(ruleLanguageService, solutionLocale, ruleName, ruleContent);
		}
		return validRule;
	}
}
