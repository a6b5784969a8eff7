// Stand-in for the rule SDK API (com.ibm.rules.sdk.builder): holds what rules are written against: the business
// object model, its vocabulary per locale, the ruleset parameters, and the rule parser.
package com.ibm.rules.sdk.builder;

import ilog.rules.bom.IlrObjectModel;
import ilog.rules.brl.IlrBRLVariableProvider;
import ilog.rules.brl.brldf.IlrBRLParameter;
import ilog.rules.brl.parsing.IlrBRLParserManager;
import ilog.rules.vocabulary.model.bom.IlrBOMVocabulary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RuleLanguageService {
	private IlrObjectModel objectModel = new IlrObjectModel();
	private final Map<Locale, IlrBOMVocabulary> vocabularies = new HashMap<Locale, IlrBOMVocabulary>();
	private final Map<String, IlrBRLParameter> parameters = new LinkedHashMap<String, IlrBRLParameter>();
	private final IlrBRLParserManager parserManager = new IlrBRLParserManager();

	/** Replaces the object model; vocabularies are made again from it on next use. */
	public void setObjectModel(IlrObjectModel objectModel) {
		this.objectModel = objectModel;
		vocabularies.clear();
	}

	public IlrObjectModel getObjectModel() {
		return objectModel;
	}

	/** The vocabulary of the object model for the locale, made on first use and then kept. */
	public IlrBOMVocabulary getVocabulary(Locale locale) {
		IlrBOMVocabulary voc = vocabularies.get(locale);
		if (voc == null) {
			voc = new IlrBOMVocabulary(objectModel, locale);
			vocabularies.put(locale, voc);
		}
		return voc;
	}

	/**
	 * Adds (or replaces) an IN_OUT ruleset parameter. The type is a class of the object model or a Java class,
	 * optionally followed by "[]"; any other type, or none, throws IllegalArgumentException.
	 */
	public void addParameter(String type, String name, String label, Locale locale) {
		if (name == null || name.length() == 0) {
			throw new IllegalArgumentException("a parameter needs a name");
		}
		if (!isKnownType(type)) {
			throw new IllegalArgumentException("unknown type " + type + " for parameter " + name);
		}
		parameters.put(name, new IlrBRLParameter(name, type, label != null ? label : name, "IN_OUT"));
	}

	private boolean isKnownType(String type) {
		if (type == null) {
			return false;
		}
		String element = type.endsWith("[]") ? type.substring(0, type.length() - 2) : type;
		if (objectModel.getType(element) != null) {
			return true;
		}
		try {
			Class.forName(element, false, RuleLanguageService.class.getClassLoader());
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	public void removeParameter(String name) {
		parameters.remove(name);
	}

	/** A copy of the parameter names, in the order they were added. */
	public Set getParameterNames() {
		return new LinkedHashSet<String>(parameters.keySet());
	}

	public Collection<IlrBRLParameter> getParameters() {
		return new ArrayList<IlrBRLParameter>(parameters.values());
	}

	public IlrBRLParserManager getParserManager() {
		return parserManager;
	}

	/** The variables rules may name: each parameter by its label and by its name. */
	public IlrBRLVariableProvider getVariableProvider(Locale locale) {
		List<String> names = new ArrayList<String>();
		for (IlrBRLParameter p : parameters.values()) {
			names.add(p.getName());
			names.add(p.getLabel());
		}
		return new IlrBRLVariableProvider(names);
	}
}
