package com.ibm.acm.rules.shared.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.acm.rules.RulesTestSupport;
import com.ibm.rules.sdk.builder.RuleLanguageService;

import ilog.rules.vocabulary.model.IlrConcept;
import ilog.rules.vocabulary.model.IlrConceptInstance;
import ilog.rules.vocabulary.model.IlrRole;
import ilog.rules.vocabulary.model.bom.IlrBOMVocabulary;
import ilog.rules.vocabulary.model.helper.IlrVocabularyHelper;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class RulesUtilTest {
	private static RuleLanguageService service;

	@BeforeClass
	public static void vocabulary() throws Exception {
		service = RulesUtil.createVocabulary(RulesTestSupport.CASE_DISPLAY, RulesTestSupport.LOC, null,
				RulesTestSupport.names(), RulesTestSupport.caseSchema());
	}

	private static String roleLabel(IlrBOMVocabulary voc, String attribute) {
		IlrRole role = IlrVocabularyHelper.getOwnedRole(voc.getFactType(
				voc.getObjectModel().getType("com.ilog.rules.icm.CaseType").getAttribute(attribute)));
		return role.getLabel();
	}

	@Test
	public void vocabularyOfTheCaseTypeUsesDisplayNames() {
		IlrBOMVocabulary voc = service.getVocabulary(RulesTestSupport.LOC);
		assertEquals("Amount", roleLabel(voc, "LN_Amount"));
		// a multi-valued property is a list attribute, labelled by the property's display name
		assertEquals("Tags", roleLabel(voc, "LN_TagsList"));
		IlrConcept decisions = voc.getConcept("com.ilog.rules.icm.IcmChoiceList2");
		assertEquals("Decisions", decisions.getLabel());
		List instances = voc.getConceptInstances(decisions);
		assertEquals("Approve", ((IlrConceptInstance) instances.get(0)).getLabel());
		assertTrue(service.getParameterNames().contains("caseObject"));
	}

	@Test
	public void businessRuleTextIsValidated() throws Exception {
		assertTrue(RulesUtil.validate(service, "br", "r", RulesTestSupport.RULE, RulesTestSupport.LOC));
		assertTrue(RulesUtil.validate(service, "BR", "r", RulesTestSupport.RULE, RulesTestSupport.LOC));
	}

	@Test
	public void invalidRuleTextIsRefused() throws Exception {
		// no then part
		assertFalse(RulesUtil.validate(service, "br", "r", "if the Amount of 'Loan' is more than 1000", RulesTestSupport.LOC));
		// a variable that is not a parameter
		assertFalse(RulesUtil.validate(service, "br", "r", RulesTestSupport.RULE.replace("'Loan'", "'Credit'"), RulesTestSupport.LOC));
	}

	@Test
	public void otherTypesAreValidatedAsDecisionTables() throws Exception {
		assertTrue(RulesUtil.validate(service, "dt", "t", RulesTestSupport.decisionTable("1000|\"review\"", "0|\"approve\""), RulesTestSupport.LOC));
		// a row with a missing cell is an error
		assertFalse(RulesUtil.validate(service, "dt", "t", RulesTestSupport.decisionTable("1000"), RulesTestSupport.LOC));
		// a table is not business rule text
		assertFalse(RulesUtil.validate(service, "br", "t", RulesTestSupport.decisionTable("1000|\"review\""), RulesTestSupport.LOC));
		// XML that is no decision table
		assertFalse(RulesUtil.validate(service, "dt", "t", "<rule/>", RulesTestSupport.LOC));
	}

	@Test
	public void parametersFromJsonAreSingleUnlessSaidMulti() {
		List<RuleParameter> one = RulesUtil.getRuleParamsForJsonString("{\"name\":\"limit\",\"type\":\"integer\"}");
		assertEquals(1, one.size());
		assertEquals("single", one.get(0).getCardinality());
		List<RuleParameter> two = RulesUtil.getRuleParamsForJsonString(
				"[{\"name\":\"a\",\"type\":\"string\"},{\"name\":\"b\",\"type\":\"float\",\"cardinality\":\"multi\",\"displayName\":\"the b\"}]");
		assertEquals("multi", two.get(1).getCardinality());
		assertEquals("the b", two.get(1).getDisplayName());
	}

	@Test
	public void onlyCaseObjectSurvivesParameterRemoval() {
		RuleLanguageService s = new RuleLanguageService();
		s.addParameter("java.lang.String", "caseObject", "case", RulesTestSupport.LOC);
		s.addParameter("java.lang.Integer[]", "limits", "limits", RulesTestSupport.LOC);
		RulesUtil.removeParameters(s);
		assertEquals(1, s.getParameterNames().size());
		assertTrue(s.getParameterNames().contains("caseObject"));
	}

	@Test
	public void reducedSchemaDropsDisplayAttributes() throws Exception {
		String reduced = RulesUtil.createReducedSchema(RulesTestSupport.caseSchema());
		assertFalse(reduced, reduced.contains("displayName") || reduced.contains("icmType"));
		assertTrue(reduced, reduced.contains("IcmChoiceList2"));
	}
}
