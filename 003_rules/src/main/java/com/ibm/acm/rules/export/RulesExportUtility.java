package com.ibm.acm.rules.export;

import com.ibm.acm.rules.exceptions.RulesException;
import com.ibm.acm.rules.messages.RuleMessage;
import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.rules.shared.misc.RuleParameter;
import com.ibm.acm.rules.shared.misc.RulesUtil;
import com.ibm.rules.sdk.builder.BuilderException;
import com.ibm.rules.sdk.builder.DecisionTableBuilder;
import com.ibm.rules.sdk.builder.RuleLanguageService;
import com.ibm.rules.sdk.builder.RulesetBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This Utility exports the Ruleset as a zip archive.
 * When an instance of this is created as a precondition 
 * a Rule Vocabulary is created first using vocabulary structure 
 * To compile rules their custom parameters are added
 * to the vocabulary before each build
 */


public class RulesExportUtility {
	private RuleLanguageService ruleLanguageService = null;
	/**
	 * Maps parameter type names to the Java class names used as vocabulary categories; "float"
	 * maps to Double.
	 */
	private HashMap<String, String> typeMap = new HashMap<String, String>();
	private String exportTargetDirectory = null;
	private Locale rulePersistenceLocale;

	private static final Log log = LogFactory.getLog(RulesExportUtility.class.getName());

	private void initializeParamTypeMap() {
		typeMap.put("string", "java.lang.String");
		typeMap.put("integer", "java.lang.Integer");
		typeMap.put("float", "java.lang.Double");
		typeMap.put("boolean", "java.lang.Boolean");
		typeMap.put("datetime", "java.util.Date");
	}

	/*
	 * This constructor creates the vocabulary that rules are validated and
	 * built against.
	 */
	public RulesExportUtility(String exportTargetDirectory, String ruleProjectName, Locale rulePersistenceLocale,
			HashMap<String, String> typeRootMap, String ruleArtifacts) throws RulesException {
		super();
		this.exportTargetDirectory = exportTargetDirectory;
		this.rulePersistenceLocale = rulePersistenceLocale;
		initializeParamTypeMap();
		try {
			// ruleLanguageService is still null at this point; the service returned here replaces
			// it.
			ruleLanguageService = RulesUtil.createVocabulary(ruleProjectName, rulePersistenceLocale,
					ruleLanguageService, typeRootMap, ruleArtifacts);
		} catch (IOException e) {
			throw new RulesException(e);
		}
	}

	/*
	 * Add parameters passed in-rule content to vocabulary and builds the rule
	 * project in local FS as a zip file.
	 */
	public void buildAndExportRulesetArchive(String ruleProjectName, String ruleName, int ruleTypeInt,
			byte[] ruleContent, String ruleCustomParams) throws RulesException {
		String ruleType = Constants.RuleType.getRuleType(ruleTypeInt).getString();
		// This runs before validation so the rule is checked against its own parameters.
		handleRuleCustomParameters(ruleCustomParams, rulePersistenceLocale);
		try {
			log.trace("rule type : " + ruleType);
			log.trace("rule custom Parameter string is : " + ruleCustomParams);
			log.trace("rule content is : " + new String(ruleContent));
			// Business rule text is decoded as UTF-8, while the decision table path reads the raw
			// bytes.
			String rawRuleContent = new String(ruleContent, "UTF-8");
			// validates whether rule is in correct format or not
			boolean status = RulesUtil.validate(ruleLanguageService, ruleType, ruleName, rawRuleContent, rulePersistenceLocale);
			if (!status) {
				RuleMessage ruleMsg = new RuleMessage("R1015I.RULE_VALIDATION_ISSUE");
				String errorMsg = ruleMsg.getText(rulePersistenceLocale);
				// Falls back to fixed English text when no message text is returned for the
				// locale.
				if (errorMsg == null)
					errorMsg = "There are validation errors in rule.Open Rule Designer and fix those errors.";
				// Thrown as a BuilderException so the catch below wraps it into a RulesException,
				// the same way build failures are wrapped.
				throw new BuilderException(errorMsg);
			}
			RulesetBuilder rsBuilder = new RulesetBuilder(ruleLanguageService, false);
			// business rules are added directly, anything else as a decision table
			if (ruleType.equals("br")) {
				rsBuilder.addBusinessRule(rulePersistenceLocale, ruleName, rawRuleContent);
			} else {
				DecisionTableBuilder dtBuilder = new DecisionTableBuilder(ruleLanguageService, ruleName,
						rulePersistenceLocale, RulesUtil.readDTXmlModel(ruleContent));
				rsBuilder.addDecisionTable(rulePersistenceLocale, ruleName, dtBuilder.getDTModel());
			}
			// specify path for zip file
			try (FileOutputStream fos = new FileOutputStream(exportTargetDirectory + File.separator + ruleProjectName + ".zip");
					ZipOutputStream out = new ZipOutputStream(fos)) {
				rsBuilder.export(out, ruleProjectName);
			}
		} catch (BuilderException e) {
			throw new RulesException(e);
		} catch (FileNotFoundException e) {
			throw new RulesException(e);
		} catch (IOException e) {
			throw new RulesException(e);
		}
	}

	/*
	 * Add parameters to vocabulary
	 */
	private void handleRuleCustomParameters(String ruleCustomParams, Locale rulePersistenceLocale) {
		// clear all parameters from the vocabulary and add new one
		RulesUtil.removeParameters(ruleLanguageService);
		// Parameters are cleared before this check, so a rule with no custom parameters is built
		// with none left over from an earlier rule.
		if (ruleCustomParams == null || ruleCustomParams.equals(""))
			return;
		List<RuleParameter> params = RulesUtil.getRuleParamsForJsonString(ruleCustomParams);
		for (RuleParameter param : params) {
			String categoryName = typeMap.get(param.getType());
			// Multi-valued parameters become array categories, for example "integer" with
			// cardinality multi gives java.lang.Integer[].
			if (param.getCardinality().equalsIgnoreCase("multi"))
				categoryName = categoryName + "[]";
			ruleLanguageService.addParameter(categoryName, param.getName(), param.getDisplayName(), rulePersistenceLocale);
		}
	}
}
