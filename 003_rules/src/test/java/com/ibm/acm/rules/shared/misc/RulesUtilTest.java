/*
 * Builds one rule language service per class with RulesUtil.createVocabulary from the case schema
 * and display names. Checks that vocabulary labels come from display names. Checks that
 * RulesUtil.validate accepts or refuses rule text by type: "br" in any case is a business rule,
 * and any other type is read as a decision table.
 */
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

	/**
	 * Goes from the CaseType attribute to its fact type, then to the role it owns; that role's
	 * label is the phrase rules use.
	 */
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
		// IcmChoiceList2 is the simple type that the schema generates for the Decisions choice
		// list.
		IlrConcept decisions = voc.getConcept("com.ilog.rules.icm.IcmChoiceList2");
		assertEquals("Decisions", decisions.getLabel());
		List instances = voc.getConceptInstances(decisions);
		// Concept instances follow the choice list's order, so Approve comes first.
		assertEquals("Approve", ((IlrConceptInstance) instances.get(0)).getLabel());
		assertTrue(service.getParameterNames().contains("caseObject"));
	}

	@Test
	public void businessRuleTextIsValidatedAndAnInvalidOneRefused() throws Exception {
		assertTrue(RulesUtil.validate(service, "br", "r", RulesTestSupport.RULE, RulesTestSupport.LOC));
		// The type check ignores case, so "BR" validates like "br".
		assertTrue(RulesUtil.validate(service, "BR", "r", RulesTestSupport.RULE, RulesTestSupport.LOC));
		// an invalid rule, with no then part, is refused
		assertFalse(RulesUtil.validate(service, "br", "r", "if the Amount of 'Loan' is more than 1000", RulesTestSupport.LOC));
	}

	@Test
	public void otherTypesAreValidatedAsDecisionTables() throws Exception {
		// Two complete rows, each with a number cell and a string cell.
		assertTrue(RulesUtil.validate(service, "dt", "t", RulesTestSupport.decisionTable("1000|\"review\"", "0|\"approve\""), RulesTestSupport.LOC));
		// a row with a missing cell is an error
		assertFalse(RulesUtil.validate(service, "dt", "t", RulesTestSupport.decisionTable("1000"), RulesTestSupport.LOC));
		// XML that is no decision table
		assertFalse(RulesUtil.validate(service, "dt", "t", "<rule/>", RulesTestSupport.LOC));
	}
}
