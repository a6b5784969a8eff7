// Stand-in for the rule SDK API (com.ibm.rules.sdk.builder): reads a decision table (see IlrDTModel for the XML
// form) and marks as invalid a column naming a 'variable' that is not a ruleset parameter.
package com.ibm.rules.sdk.builder;

import ilog.rules.brl.IlrBRLVariableProvider;
import ilog.rules.dt.IlrDTController;
import ilog.rules.dt.model.IlrDTModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

public class DecisionTableBuilder {
	private static final Pattern VARIABLE = Pattern.compile("'([^']*)'");

	private final IlrDTModel model;
	private final IlrDTController controller;

	public DecisionTableBuilder(RuleLanguageService ruleLanguageService, String name, Locale locale, Node table) {
		model = new IlrDTModel(name, table);
		controller = new IlrDTController(model);
		IlrBRLVariableProvider variables = ruleLanguageService.getVariableProvider(locale);
		List<String> columns = new ArrayList<String>(model.getConditions());
		columns.addAll(model.getActions());
		for (String column : columns) {
			Matcher m = VARIABLE.matcher(column);
			while (m.find()) {
				if (!variables.isVariable(m.group(1))) {
					model.addDefinitionProblem("unknown variable '" + m.group(1) + "' in column: " + column);
				}
			}
		}
	}

	public IlrDTModel getDTModel() {
		return model;
	}

	public IlrDTController getDTController() {
		return controller;
	}
}
