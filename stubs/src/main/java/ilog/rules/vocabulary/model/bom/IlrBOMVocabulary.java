// Stand-in for the rule engine API (ilog.rules.vocabulary.model.bom): the vocabulary generated from a business
// object model: a concept per class, a concept instance per static value of a class of its own type, and a
// fact type with roles and sentences per other member. Sentences are verbalized in English for any locale.
package ilog.rules.vocabulary.model.bom;

import ilog.rules.bom.IlrClass;
import ilog.rules.bom.IlrMember;
import ilog.rules.bom.IlrMemberWithParameter;
import ilog.rules.bom.IlrObjectModel;
import ilog.rules.bom.dynamic.IlrDynamicAttribute;
import ilog.rules.vocabulary.model.IlrConcept;
import ilog.rules.vocabulary.model.IlrConceptInstance;
import ilog.rules.vocabulary.model.IlrFactType;
import ilog.rules.vocabulary.model.IlrRole;
import ilog.rules.vocabulary.model.IlrSentence;
import ilog.rules.vocabulary.model.IlrSentenceCategory;
import ilog.rules.vocabulary.model.IlrVocabulary;
import ilog.rules.vocabulary.verbalization.IlrVerbalizer;
import ilog.rules.vocabulary.verbalization.IlrVerbalizerRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Concepts for all classes are made first so members can point at them; then each attribute
 * becomes a concept instance (static, of its own class) or a fact type, and each method a fact
 * type, with conceptOf adding a concept for an outside type on first use. A fact type has a holder
 * role, then either a value role per parameter and one action sentence, or an owned role named
 * after the member with navigation and setter sentences, plus predicate ones for boolean types and
 * collection ones for java.util.Vector.
 */
public class IlrBOMVocabulary implements IlrVocabulary {
	private final IlrObjectModel objectModel;
	private final Locale locale;
	private final Map<String, Object> properties = new HashMap<String, Object>();
	private final Map<String, IlrConcept> concepts = new LinkedHashMap<String, IlrConcept>();
	private final List<IlrConceptInstance> conceptInstances = new ArrayList<IlrConceptInstance>();
	private final Map<IlrMember, IlrFactType> factTypes = new LinkedHashMap<IlrMember, IlrFactType>();

	public IlrBOMVocabulary(IlrObjectModel objectModel, Locale locale) {
		this.objectModel = objectModel;
		this.locale = locale;
		IlrVerbalizer verbalizer = IlrVerbalizerRegistry.getDefault().getVerbalizer(locale);
		if (verbalizer == null) {
			verbalizer = IlrVerbalizerRegistry.getDefault().getVerbalizer(Locale.ENGLISH);
		}
		for (IlrClass c : objectModel.getClasses()) {
			concepts.put(c.getFullyQualifiedName(), new IlrConcept(c.getFullyQualifiedName(), words(c.getName())));
		}
		for (IlrClass c : objectModel.getClasses()) {
			for (Object o : c.getAttributes()) {
				IlrDynamicAttribute a = (IlrDynamicAttribute) o;
				if (a.isStatic() && a.getMemberType() == c) {
					conceptInstances.add(new IlrConceptInstance(a.getName(), getConcept(c.getFullyQualifiedName()), a.getName()));
				} else {
					addFactType(a, verbalizer);
				}
			}
			for (Object o : c.getMethods()) {
				addFactType((IlrMember) o, verbalizer);
			}
		}
	}

	private void addFactType(IlrMember member, IlrVerbalizer verbalizer) {
		IlrFactType factType = new IlrFactType(member);
		factType.addRole(new IlrRole(conceptOf(member.getDeclaringClass()), words(member.getDeclaringClass().getName()), true, false));
		List<IlrSentenceCategory> categories = new ArrayList<IlrSentenceCategory>();
		if (member instanceof IlrMemberWithParameter) {
			for (IlrClass p : ((IlrMemberWithParameter) member).getParameterTypes()) {
				factType.addRole(new IlrRole(conceptOf(p), "value", false, false));
			}
			categories.add(IlrSentenceCategory.ACTION_LITERAL);
		} else {
			String type = member.getMemberType().getFullyQualifiedName();
			factType.addRole(new IlrRole(conceptOf(member.getMemberType()), member.getName(), false, true));
			categories.add(IlrSentenceCategory.NAVIGATION_LITERAL);
			categories.add(IlrSentenceCategory.SETTER_LITERAL);
			if (type.equals("java.lang.Boolean") || type.equals("boolean")) {
				categories.add(IlrSentenceCategory.PREDICATE_LITERAL);
				categories.add(IlrSentenceCategory.PREDICATE_SETTER_LITERAL);
			} else if (type.equals("java.util.Vector")) {
				categories.add(IlrSentenceCategory.COLLECTION_ADD_LITERAL);
				categories.add(IlrSentenceCategory.COLLECTION_REMOVE_LITERAL);
				categories.add(IlrSentenceCategory.COLLECTION_CLEAR_LITERAL);
			}
		}
		for (IlrSentenceCategory category : categories) {
			IlrSentence sentence = new IlrSentence(factType, category);
			sentence.setTextTemplate(verbalizer.generateTemplate(sentence, factType.getRoles()));
			factType.addSentence(sentence);
		}
		factTypes.put(member, factType);
	}

	private IlrConcept conceptOf(IlrClass c) {
		IlrConcept concept = concepts.get(c.getFullyQualifiedName());
		if (concept == null) {
			concept = new IlrConcept(c.getFullyQualifiedName(), words(c.getName()));
			concepts.put(c.getFullyQualifiedName(), concept);
		}
		return concept;
	}

	/** "CaseType" gives "case type". */
	private static String words(String name) {
		return name.replaceAll("([a-z0-9])([A-Z])", "$1 $2").toLowerCase(Locale.ENGLISH);
	}

	public IlrObjectModel getObjectModel() {
		return objectModel;
	}

	public Locale getLocale() {
		return locale;
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	public List getConcepts() {
		return Collections.unmodifiableList(new ArrayList<IlrConcept>(concepts.values()));
	}

	public IlrConcept getConcept(String name) {
		return concepts.get(name);
	}

	/** The instances of the concept; empty for a null concept. */
	public List getConceptInstances(IlrConcept concept) {
		List<IlrConceptInstance> found = new ArrayList<IlrConceptInstance>();
		for (IlrConceptInstance i : conceptInstances) {
			if (concept != null && i.getConcept() == concept) {
				found.add(i);
			}
		}
		return found;
	}

	public List getConceptInstances() {
		return Collections.unmodifiableList(conceptInstances);
	}

	/** The fact type of a member, or null. */
	public IlrFactType getFactType(IlrMember member) {
		return factTypes.get(member);
	}

	public List getFactTypes() {
		return Collections.unmodifiableList(new ArrayList<IlrFactType>(factTypes.values()));
	}
}
