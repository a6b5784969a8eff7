/*
 * Checks the solution processing on the test solution. The case type XSD must carry its
 * properties, repeats and choice lists. The property extractor must report names, multi values and
 * choice lists. The solution must survive a JAXB write with its namespace prefixes.
 */
package com.ibm.acm.rules.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.acm.rules.RulesTestSupport;
import com.ibm.acm.rules.jaxb.JAXBSingleton;
import com.ibm.acm.rules.shared.sdf.SolutionDataPropertyExtractor;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.util.Arrays;

import org.junit.Test;

public class SolutionDataProcessorTest {

	@Test
	public void caseTypeSchemaHasItsPropertiesAndChoiceLists() throws Exception {
		String xsd = RulesTestSupport.caseSchema();
		assertTrue(xsd, xsd.contains("<xsd:complexType name=\"caseType\">"));
		// The two checks are separate contains calls, so they do not prove that LN_Amount itself
		// has the integer type.
		assertTrue(xsd, xsd.contains("name=\"LN_Amount\"") && xsd.contains("type=\"xsd:integer\""));
		// multi-valued property repeats; the choice list property points at the list's simple type
		assertTrue(xsd, xsd.matches("(?s).*name=\"LN_Tags\"[^>]*maxOccurs=\"unbounded\".*")
				|| xsd.matches("(?s).*maxOccurs=\"unbounded\"[^>]*name=\"LN_Tags\".*"));
		// The Decision property refers to its list by the generated simple type name, not by
		// LN_Decisions.
		assertTrue(xsd, xsd.contains("type=\"IcmChoiceList2\""));
		assertTrue(xsd, xsd.contains("displayName=\"Decisions\""));
		// system properties and the case state list are always there
		assertTrue(xsd, xsd.contains("name=\"CmAcmCaseState\"") && xsd.contains("name=\"IcmChoiceList1\""));
	}

	@Test
	public void extractorKeepsNamesMultiValuesAndChoiceLists() throws Exception {
		SolutionDataPropertyExtractor extractor = new SolutionDataPropertyExtractor(RulesTestSupport.solution());
		extractor.extractInfo();
		// Called before the case properties list is read at the end of this test.
		extractor.createPropertyJSONArrayForCaseType();
		assertEquals("Amount", extractor.getSymbolicNameMapping().get("LN_Amount"));
		// LN_Tags is the only multi-valued property.
		assertEquals(Arrays.asList("LN_Tags"), extractor.getMultiValuedProperties());
		assertEquals("LN_Decisions", extractor.getPropertyToChoiceListMapping().get("LN_Decision"));
		// LN_Decisions holds two values.
		assertEquals(2, extractor.getStringChoiceListNameToValuesMap().get("LN_Decisions").size());
		// LN_Loan has three properties: Amount, Decision and Tags.
		assertEquals(3, extractor.getCasePropertiesInfoList().get("LN_Loan").size());
	}

	@Test
	public void sdfTextReadsAndWritesWithItsPrefixes() throws Exception {
		SolutionType solution = RulesTestSupport.solution();
		assertEquals("Loans", solution.getName());
		String text = JAXBSingleton.getSingleton().getContentAsAString(
				new com.ibm.xmlns.prod.ecm.acm.sdf.ObjectFactory().createSolution(solution));
		// The written text must use the sdf and cmis prefixes, not generated ones.
		assertTrue(text, text.contains("<sdf:solution") && text.contains("<cmis:localName>LN_Tags</cmis:localName>"));
	}
}
