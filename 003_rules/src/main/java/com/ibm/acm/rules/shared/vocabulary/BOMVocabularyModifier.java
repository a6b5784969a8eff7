package com.ibm.acm.rules.shared.vocabulary;

import com.ibm.acm.rules.messages.RuleMessage;

import ilog.rules.bom.IlrClass;
import ilog.rules.bom.IlrMember;
import ilog.rules.bom.IlrMemberWithParameter;
import ilog.rules.bom.IlrMethod;
import ilog.rules.bom.IlrObjectModel;
import ilog.rules.bom.dynamic.IlrDynamicAttribute;
import ilog.rules.vocabulary.model.IlrConcept;
import ilog.rules.vocabulary.model.IlrConceptInstance;
import ilog.rules.vocabulary.model.IlrFactType;
import ilog.rules.vocabulary.model.IlrRole;
import ilog.rules.vocabulary.model.IlrSentence;
import ilog.rules.vocabulary.model.IlrSentenceCategory;
import ilog.rules.vocabulary.model.IlrVocabulary;
import ilog.rules.vocabulary.model.IlrVocabularySet;
import ilog.rules.vocabulary.model.bom.IlrBOMVocabulary;
import ilog.rules.vocabulary.model.bom.io.IlrBOMVocabularyIOHelper;
import ilog.rules.vocabulary.model.helper.IlrVocabularyHelper;
import ilog.rules.vocabulary.verbalization.IlrVerbalizer;
import ilog.rules.vocabulary.verbalization.IlrVerbalizerRegistry;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Used to modify Uv for CaseObjects and choice lists.<br>
 */
public class BOMVocabularyModifier {

	/**
	 * Apache Commons Logging Log object used to keep the logs of this class
	 */
	private static Log logger = LogFactory.getLog(BOMVocabularyModifier.class
			.getName());

	/** Locale */
	private Locale loc;

	/**
	 * Find user voc. Recursively navigates an IlrVocabulary set to find the
	 * IlrVocabulary that represent the user vocabulary. The boot vocabulary
	 * is recognized by having the property "BootVocabulary" set.
	 * 
	 * @param voc
	 *            the IlrVocabulary set we are searching
	 * @return the user IlrVocabulary
	 */
	private static IlrVocabulary findUserVoc(IlrVocabulary voc) {
		// Searches depth first and returns the first vocabulary without the "BootVocabulary"
		// property. It returns null for a null input or for a set that holds only boot
		// vocabularies.
		IlrVocabulary result = null;
		if (voc instanceof IlrVocabularySet) {
			Iterator i = ((IlrVocabularySet) voc).getVocabularies().iterator();
			// The null check stops the search as soon as a nested call finds a match.
			while (i.hasNext() && result == null) {
				result = findUserVoc((IlrVocabulary) i.next());
			}
		} else if (voc != null
				&& voc.getProperty("BootVocabulary") == null) {
			result = voc;
		}
		return result;
	}

	/**
	 * Constructor.
	 * 
	 * @param locale
	 *            Locale
	 */
	public BOMVocabularyModifier(final Locale locale) {
		// loc selects the CaseType label text. Templates use the vocabulary's own locale instead.
		loc = locale;

	}

	/**
	 * Changes the name of the CaseObject type label.
	 * 
	 * @param vocSet
	 *            vocabularySet
	 * @param symbolicNameMapping
	 *            symbolicNames to displayNames map in case the displayName
	 *            label is null or not loaded
	 * @param bomType
	 *            the Case Object class type
	 * @throws IOException
	 *             I/O error
	 * @throws ParserConfigurationException
	 *             ParserConfigurationException
	 */
	public void modifyVocabularyForCaseObject(final IlrBOMVocabulary vocSet,
			final Map<String, String> symbolicNameMapping,
			final String bomType) throws IOException,
			ParserConfigurationException {
		// All changes apply to the user vocabulary found inside the set, not to the set itself.
		IlrBOMVocabulary voc = (IlrBOMVocabulary)
				findUserVoc((IlrVocabulary) vocSet);
		IlrObjectModel bom = voc.getObjectModel();
		IlrClass bomClass = (IlrClass) bom.getType(bomType);

		// label the concepts of the case type package with their short names
		List conceptList = voc.getConcepts();
		for (Iterator iterator = conceptList.iterator(); iterator.hasNext();) {
			IlrConcept concept = (IlrConcept) iterator.next();
			// The prefix is the CaseType name cut at its last dot, so
			// "com.ilog.rules.icm.CaseType" gives "com.ilog.rules.icm". Every concept whose name
			// starts with that text, except CaseType itself, is relabelled. Because the match has
			// no trailing dot, "com.ilog.rules.icmX.Abc" matches as well.
			if (concept.getName().startsWith(
					"com.ilog.rules.icm.CaseType".substring(0,
							"com.ilog.rules.icm.CaseType".lastIndexOf(".")))
							&& !concept.getName().equalsIgnoreCase(
									"com.ilog.rules.icm.CaseType")) {
				// The label is the last dotted segment, so "com.ilog.rules.icm.Abc" becomes "Abc".
				concept.setLabel(concept.getName().substring(
						concept.getName().lastIndexOf(".") + 1));
			}
		}
		// setting 'caseType' concept label to local value
		IlrConcept concept = voc.getConcept("com.ilog.rules.icm.CaseType");
		RuleMessage msg = new RuleMessage(
				"R1001I.CASETYPELABLEL");
		String caseTypeLabel = msg.getText(loc);
		if (caseTypeLabel == null) {
			// This fallback is used when the message has no text for loc.
			caseTypeLabel = "caseType";
		}
		concept.setLabel(caseTypeLabel);

		// change getter setters for attributes
		List attributes = bomClass.getAttributes();
		if (attributes != null) {
			for (int i = 0; i < attributes.size(); i++) {
				IlrDynamicAttribute attribute = (IlrDynamicAttribute) attributes
						.get(i);
				String symbolicName = null;

				// there are some special getters and setters for collection of
				// case types
				if (attribute.getMemberType().getFullyQualifiedName()
						.equalsIgnoreCase("java.util.Vector")) {
					// get the setters for the symbolic names under the vector -
					// they have Xyz_Abc symbolic names
					String symbolicNameList = attribute.getName();
					int listIndex = -1;
					// An attribute named "AbcList" gives symbolic name "Abc". With no "List" in
					// the name, symbolicName stays null and the match below looks for methods
					// ending in "_nullList".
					if ((listIndex = symbolicNameList.lastIndexOf("List")) != -1) {
						symbolicName = symbolicNameList.substring(0, listIndex);
					}
					IlrClass class1 = attribute.getDeclaringClass();
					List methods = class1.getMethods();
					IlrMethod method;
					for (Iterator methodItr = methods.iterator(); methodItr
							.hasNext();) {
						method = (IlrMethod) methodItr.next();
						// Every method named like "Xyz_AbcList" gets the same display name as the
						// Vector attribute.
						if (method.getName().endsWith("_" + symbolicName + "List")) {
							changeSettersGettersForAttribute(
									symbolicNameMapping.get(symbolicName),
									method, voc);
						}
					}
				} else {
					symbolicName = attribute.getName();
				}
				// This runs for Vector attributes too, after their methods. A symbolic name
				// missing from the map sets the label to null.
				changeSettersGettersForAttribute(
						symbolicNameMapping.get(symbolicName), attribute, voc);
			}
		}

		// helpful for tracing logs
		StringWriter vocWriter = new StringWriter();
		// The whole vocabulary is serialized even when trace logging is off, and an IOException
		// from it reaches the caller.
		IlrBOMVocabularyIOHelper.writeBOMVocabulary(voc, vocWriter, false);
		BOMVocabularyModifier.logger.trace("Modified Vocabulary after "
				+ "CaseObject modifications is shown below \n"
				+ vocWriter.toString());
	}

	/** Placeholder for setting labels; currently does nothing. */
	public void setLabels() {
	}

	/** Placeholder for regenerating setters; currently does nothing. */
	public void generateSetters() {
	}

	/** Placeholder for writing the vocabulary back; currently does nothing. */
	public void writeVocabulary() {
	}

	/** Placeholder for returning the modified vocabulary; currently does nothing. */
	public void getModifiedVocabulary() {
	}

	/**
	 * This requires to change the label for the attribute. The label for the
	 * attribute relates to either the getter or setter.
	 * 
	 * @param propertyDisplayName
	 *            the display name
	 * @param attr
	 *            the attribute to be changed
	 * @param voc
	 *            the UV
	 */
	private void changeSettersGettersForAttribute(
			final String propertyDisplayName, final IlrMember attr,
			final IlrBOMVocabulary voc) {
		// set the role label and regenerate the sentence templates of the
		// fact type
		if (attr != null) {
			IlrFactType factType = voc.getFactType(attr);
			IlrRole ownedRole = IlrVocabularyHelper.getOwnedRole(factType);
			if (attr instanceof IlrMemberWithParameter) {
				Iterator roleitr = factType.getRoles().iterator();
				IlrRole role;
				while (roleitr.hasNext()) {
					role = (IlrRole) roleitr.next();
					if (role != null) {
						if (!role.isHolderRole()) {
							// For methods, the owned role is replaced by the last non-holder role
							// in the fact type, so that role is the one that gets the display
							// name.
							ownedRole = role;
						}
					}
				}
			}
			if (ownedRole != null) {
				// The label must be set before the templates below are regenerated, so that the
				// new templates pick it up.
				ownedRole.setLabel(propertyDisplayName);
				IlrVerbalizer verbalizer = IlrVerbalizerRegistry.getDefault()
						.getVerbalizer(voc.getLocale());
				// With no verbalizer for the vocabulary's own locale, the role label still changes
				// but the sentence templates keep their old text.
				if (verbalizer != null) {
					List setters = IlrVocabularyHelper
							.findSentencesForCategory(
									IlrSentenceCategory.SETTER_LITERAL,
									(IlrFactType) factType);
					if (setters.size() > 0) {
						// Only the first sentence of each category is regenerated.
						IlrSentence setter = (IlrSentence) setters.get(0);
						String setterTemplate = verbalizer.generateTemplate(
								setter, setter.getSyntacticRoles());
						setter.setTextTemplate(setterTemplate);
					}
					setters = IlrVocabularyHelper.findSentencesForCategory(
							IlrSentenceCategory.PREDICATE_LITERAL,
							(IlrFactType) factType);
					if (setters.size() > 0) {
						IlrSentence setter = (IlrSentence) setters.get(0);
						String setterTemplate = verbalizer.generateTemplate(
								setter, setter.getSyntacticRoles());
						setter.setTextTemplate(setterTemplate);
					}
					setters = IlrVocabularyHelper.findSentencesForCategory(
							IlrSentenceCategory.PREDICATE_SETTER_LITERAL,
							(IlrFactType) factType);
					if (setters.size() > 0) {
						IlrSentence setter = (IlrSentence) setters.get(0);
						String setterTemplate = verbalizer.generateTemplate(
								setter, setter.getSyntacticRoles());
						setter.setTextTemplate(setterTemplate);
					}
					setters = IlrVocabularyHelper.findSentencesForCategory(
							IlrSentenceCategory.COLLECTION_ADD_LITERAL,
							(IlrFactType) factType);
					if (setters.size() > 0) {
						IlrSentence setter = (IlrSentence) setters.get(0);
						String setterTemplate = verbalizer.generateTemplate(
								setter, setter.getSyntacticRoles());
						setter.setTextTemplate(setterTemplate);
					}
					setters = IlrVocabularyHelper.findSentencesForCategory(
							IlrSentenceCategory.COLLECTION_REMOVE_LITERAL,
							(IlrFactType) factType);
					if (setters.size() > 0) {
						IlrSentence setter = (IlrSentence) setters.get(0);
						String setterTemplate = verbalizer.generateTemplate(
								setter, setter.getSyntacticRoles());
						setter.setTextTemplate(setterTemplate);
					}
					setters = IlrVocabularyHelper.findSentencesForCategory(
							IlrSentenceCategory.COLLECTION_CLEAR_LITERAL,
							(IlrFactType) factType);
					if (setters.size() > 0) {
						IlrSentence setter = (IlrSentence) setters.get(0);
						String setterTemplate = verbalizer.generateTemplate(
								setter, setter.getSyntacticRoles());
						setter.setTextTemplate(setterTemplate);
					}
				}
			}
		}
	}

	/**
	 * Changes the name of the choice type list.
	 * 
	 * @param vocSet
	 *            vocabularySet
	 * @param symbolicNameMapping
	 *            symbolicNames to displayNames map in case the displayName
	 *            label is null or not loaded
	 * @param bomType
	 *            the choice list type
	 * @param choiceListDisplayName
	 *            the choice list display name (label)
	 * @throws IOException
	 *             I/O error
	 * @throws ParserConfigurationException
	 *             ParserConfigurationException
	 */
	public void modifyVocabularyForChoiceListObject(
			final IlrBOMVocabulary vocSet,
			final Map<String, String> symbolicNameMapping,
			final String bomType, final String choiceListDisplayName)
			throws IOException,
			ParserConfigurationException {

		BOMVocabularyModifier.logger.trace("bomType: " + bomType);
		BOMVocabularyModifier.logger.trace("choiceListDisplayName: "
				+ choiceListDisplayName);
		// loc must be non-null here.
		BOMVocabularyModifier.logger.trace("loc: " + loc.toString());

		BOMVocabularyModifier.logger.trace("bomType: " + bomType);

		IlrBOMVocabulary voc = (IlrBOMVocabulary)
				findUserVoc((IlrVocabulary) vocSet);

		// setting the choice list concept label to its display name
		List conceptList = voc.getConcepts();
		IlrConcept concept;
		IlrConcept choiceListTypeConcept = null;
		for (Iterator iterator = conceptList.iterator(); iterator.hasNext();) {
			concept = (IlrConcept) iterator.next();

			// The name match ignores case, and only the first matching concept is relabelled.
			if (concept.getName().equalsIgnoreCase(bomType)) {
				BOMVocabularyModifier.logger
						.trace("setting chioce list lable for :"
								+ choiceListDisplayName);
				concept.setLabel(choiceListDisplayName);
				choiceListTypeConcept = concept;
				break;
			}
		}
		// A missing concept is only traced. Processing continues with a null concept.
		if (choiceListTypeConcept == null) {
			BOMVocabularyModifier.logger
					.trace("there is an issue in getting choiceListTypeConcept for :"
							+ choiceListDisplayName);
		}

		// get the concept instances for the choice list concept and set the
		// label
		List childConceptInstances = voc.getConceptInstances(
				choiceListTypeConcept);
		for (Iterator conceptInstanceItr = childConceptInstances.iterator(); conceptInstanceItr
				.hasNext();) {
			IlrConceptInstance choiceItemConceptInstance = 
					((IlrConceptInstance) conceptInstanceItr.next());
			BOMVocabularyModifier.logger
					.trace("setting chioce item concept label for :"
							+ choiceItemConceptInstance.getLabel() + "as :"
							+ symbolicNameMapping.get(choiceItemConceptInstance
									.getLabel()));
			// The current label is used as the key into the map, and a missing key sets the label
			// to null. On a second call, the keys would be display names, not symbolic names.
			choiceItemConceptInstance
					.setLabel(symbolicNameMapping
							.get(choiceItemConceptInstance
									.getLabel()));
		}

		// helpful for tracing logs
		StringWriter vocWriter = new StringWriter();
		IlrBOMVocabularyIOHelper.writeBOMVocabulary(voc, vocWriter, false);
		BOMVocabularyModifier.logger
				.trace("Modified Vocabulary after the choice "
						+ "list modification is shown below \n"
						+ vocWriter.toString());
	}
}
