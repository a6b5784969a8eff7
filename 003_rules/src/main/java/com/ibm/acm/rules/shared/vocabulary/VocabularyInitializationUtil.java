package com.ibm.acm.rules.shared.vocabulary;

import com.ibm.acm.rules.exceptions.RulesException;
import com.ibm.rules.sdk.builder.ObjectModelBuilder;
import com.ibm.rules.sdk.builder.RuleLanguageService;

import ilog.rules.bom.IlrClass;
import ilog.rules.vocabulary.model.bom.IlrBOMVocabulary;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Turns a case type XSD (as written by CaseXMLSchema and reduced by RulesUtil.createReducedSchema)
 * into the object model and vocabulary that rules are written against:
 * <ul>
 * <li>the target namespace gives the package: http://www.ilog.com/rules/icm gives com.ilog.rules.icm;</li>
 * <li>each complexType gives a class named by its capitalized name (caseType gives
 * com.ilog.rules.icm.CaseType), each of its elements an attribute named by the element;</li>
 * <li>an element that may repeat gives a java.util.Vector attribute named element + "List", with
 * add_ and remove_ methods ending in "_" + element + "List";</li>
 * <li>each simpleType gives a class of its own name (IcmChoiceList1 gives
 * com.ilog.rules.icm.IcmChoiceList1) with one static value per enumeration value.</li>
 * </ul>
 * XML Schema types map to java.lang.String, Integer, Double, Boolean and java.util.Date.
 */
public class VocabularyInitializationUtil {
	private static final Log logger = LogFactory.getLog(VocabularyInitializationUtil.class.getName());
	private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	private static final Map<String, String> XSD_TYPES = new HashMap<String, String>();
	static {
		for (String t : new String[] { "string", "normalizedString", "token", "anyURI", "ID", "id", "uri", "html" }) {
			XSD_TYPES.put(t, "java.lang.String");
		}
		for (String t : new String[] { "integer", "int", "long", "short", "nonNegativeInteger", "positiveInteger" }) {
			XSD_TYPES.put(t, "java.lang.Integer");
		}
		for (String t : new String[] { "decimal", "double", "float" }) {
			XSD_TYPES.put(t, "java.lang.Double");
		}
		XSD_TYPES.put("boolean", "java.lang.Boolean");
		XSD_TYPES.put("dateTime", "java.util.Date");
		XSD_TYPES.put("date", "java.util.Date");
	}

	private IlrBOMVocabulary voc = null;
	private BOMVocabularyModifier modifier = null;

	/**
	 * Builds the object model from the reduced XSD into the builder, hands it to the rule language
	 * service and takes the service's vocabulary for the locale; the vocabulary's "name" property is
	 * the case display name. A schema that cannot be read gives RulesException 8.
	 */
	public void initializeVocabulary(ObjectModelBuilder builder, RuleLanguageService ruleLanguageService,
			Locale locale, String caseDisplayName, String reducedXsd, Map<String, String> symbolicNameMap)
			throws ParserConfigurationException, RulesException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder documentBuilder = factory.newDocumentBuilder();
		Document schema;
		try {
			schema = documentBuilder.parse(new ByteArrayInputStream(reducedXsd.getBytes("UTF-8")));
		} catch (SAXException e) {
			throw new RulesException(8, e.getMessage());
		} catch (IOException e) {
			throw new RulesException(8, e.getMessage());
		}
		Element root = schema.getDocumentElement();
		String packageName = packageOf(root.getAttribute("targetNamespace"));

		NodeList simpleTypes = root.getElementsByTagNameNS(XSD_NS, "simpleType");
		for (int i = 0; i < simpleTypes.getLength(); i++) {
			Element simpleType = (Element) simpleTypes.item(i);
			IlrClass choiceList = builder.addClass(packageName + capitalize(simpleType.getAttribute("name")));
			NodeList values = simpleType.getElementsByTagNameNS(XSD_NS, "enumeration");
			for (int j = 0; j < values.getLength(); j++) {
				builder.addStaticValue(choiceList, ((Element) values.item(j)).getAttribute("value"));
			}
		}
		NodeList complexTypes = root.getElementsByTagNameNS(XSD_NS, "complexType");
		for (int i = 0; i < complexTypes.getLength(); i++) {
			Element complexType = (Element) complexTypes.item(i);
			IlrClass owner = builder.addClass(packageName + capitalize(complexType.getAttribute("name")));
			NodeList elements = complexType.getElementsByTagNameNS(XSD_NS, "element");
			for (int j = 0; j < elements.getLength(); j++) {
				Element element = (Element) elements.item(j);
				String name = element.getAttribute("name");
				String type = javaType(element, packageName);
				String maxOccurs = element.getAttribute("maxOccurs");
				if (maxOccurs.length() > 0 && !maxOccurs.equals("1")) {
					builder.addAttribute(owner, name + "List", "java.util.Vector");
					builder.addMethod(owner, "add_" + name + "List", "void", type);
					builder.addMethod(owner, "remove_" + name + "List", "void", type);
				} else {
					builder.addAttribute(owner, name, type);
				}
			}
		}
		ruleLanguageService.setObjectModel(builder.getObjectModel());
		voc = ruleLanguageService.getVocabulary(locale);
		voc.setProperty("name", caseDisplayName);
		modifier = new BOMVocabularyModifier(locale);
		logger.trace("object model built for " + caseDisplayName + " with "
				+ builder.getObjectModel().getClasses().size() + " classes; display names: " + symbolicNameMap);
	}

	/** "http://www.ilog.com/rules/icm" gives "com.ilog.rules.icm." (a leading www. is dropped). */
	private static String packageOf(String namespace) {
		String rest = namespace.replaceFirst("^[a-zA-Z]+://", "");
		int slash = rest.indexOf('/');
		String host = slash < 0 ? rest : rest.substring(0, slash);
		String path = slash < 0 ? "" : rest.substring(slash + 1);
		StringBuilder sb = new StringBuilder();
		String[] hostParts = host.split("\\.");
		for (int i = hostParts.length - 1; i >= 0; i--) {
			if (!(i == 0 && hostParts[i].equals("www")) && hostParts[i].length() > 0) {
				sb.append(hostParts[i]).append('.');
			}
		}
		for (String p : path.split("/")) {
			if (p.length() > 0) {
				sb.append(p).append('.');
			}
		}
		return sb.toString();
	}

	private static String capitalize(String name) {
		return name.length() == 0 ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	/** An XML Schema type gives its Java type; a type of the schema itself gives its class. */
	private static String javaType(Element element, String packageName) {
		String type = element.getAttribute("type");
		int colon = type.indexOf(':');
		String local = colon < 0 ? type : type.substring(colon + 1);
		String namespace = element.lookupNamespaceURI(colon < 0 ? null : type.substring(0, colon));
		if (XSD_NS.equals(namespace)) {
			String javaType = XSD_TYPES.get(local);
			return javaType != null ? javaType : "java.lang.String";
		}
		return packageName + capitalize(local);
	}

	/** The modifier for the vocabulary; null before initializeVocabulary. */
	public BOMVocabularyModifier getModifier() {
		return modifier;
	}

	/** The vocabulary built by initializeVocabulary; null before. */
	public IlrBOMVocabulary getVoc() {
		return voc;
	}
}
