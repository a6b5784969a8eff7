/*
 * Checks ConverterImpl in two ways: main is started in its own JVM on a copy of the shipped
 * sample, and convert runs the Case Management case type in this JVM on sample/bpf.xml and
 * sample/ce-manifest.xml with prefix BPF. The in-process tests read the result through small
 * helpers. These key the solution properties by local name and the inbasket table by inbasket
 * name. They also flatten filters, columns and role inbaskets into strings, so a whole list can be
 * compared with one assertEquals.
 */
package com.ibm.acm.transition.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.acm.sold.common.type.Column;
import com.ibm.acm.sold.common.type.Filter;
import com.ibm.acm.sold.common.type.InbasketType;
import com.ibm.acm.sold.common.type.RoleInbasketsType;
import com.ibm.acm.sold.common.type.RoleType;
import com.ibm.acm.transition.ShippedSample;
import com.ibm.acm.transition.common.Config;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListIntegerDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListStringDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.cmis.caseextensions.Hidden;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceInteger;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyIntegerDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisTypeDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisTypeDocumentDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumPropertyType;

/**
 * ConverterImpl.main on the shipped sample, then the conversion rules that run rests on, each
 * checked on the shipped BPF export and content-engine manifest with prefix BPF.
 */
public class ConverterImplTest {

	/**
	 * Pattern of the template ids the tests expect: %s takes the last two hex digits, so
	 * String.format(GUID, "01") gives {3F2A1C00-0000-4A00-8000-000000000001}.
	 */
	private static final String GUID = "{3F2A1C00-0000-4A00-8000-0000000000%s}";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainConvertsToFilesWithoutSaving() throws Exception {
		// Without seeding, no store folder is made under the root, which the last assertion
		// depends on.
		File run = ShippedSample.copyTo(tmp.getRoot(), false);

		// Standard input is empty; the assertions show that the run still produces a Case
		// Management solution with prefix BPF.
		String out = ShippedSample.run(run, "com.ibm.acm.transition.converter.ConverterImpl", "");

		assertFalse(out, out.contains("Exception"));
		assertTrue(out, out.endsWith("Convertion completed!\n"));
		String sdf = ShippedSample.read(new File(run, "sdf.xml"));
		assertTrue(sdf.contains("<sdf:name>Case Management</sdf:name>"));
		assertTrue(sdf.contains("<cmis:localName>BPF_CustomerName</cmis:localName>"));
		assertTrue(ShippedSample.read(new File(run, "config.xml")).contains("BPF_Supervisor"));
		assertFalse("nothing is saved", new File(tmp.getRoot(), "store").exists());
	}

	@Test
	public void fieldsBecomePropertiesOfTheirDataType() {
		// The properties helper keeps solution order and fails on a repeated local name, so the
		// key list below checks both order and uniqueness.
		Map<String, CmisPropertyDefinitionType> props = properties(convert("Case Management"));

		// The queue field (BPF prefix) and the field of data type 8 are not converted; PolicyNumber
		// comes from the document class only, BPFCaseId of the class is left out.
		assertEquals(Arrays.asList("BPF_CustomerName", "BPF_Priority", "BPF_ReceivedDate", "BPF_Approved",
				"BPF_ClaimAmount", "BPF_Region", "BPF_PolicyNumber"), new ArrayList<String>(props.keySet()));
		assertEquals(EnumPropertyType.STRING, props.get("BPF_CustomerName").getPropertyType());
		// Max length is read through the string subtype, hence the cast.
		assertEquals(BigInteger.valueOf(64), ((CmisPropertyStringDefinitionType) props.get("BPF_CustomerName")).getMaxLength());
		assertEquals("Customer name", props.get("BPF_CustomerName").getDisplayName());
		assertEquals(EnumPropertyType.INTEGER, props.get("BPF_Priority").getPropertyType());
		assertEquals(EnumPropertyType.DATETIME, props.get("BPF_ReceivedDate").getPropertyType());
		assertEquals(EnumPropertyType.BOOLEAN, props.get("BPF_Approved").getPropertyType());
		assertEquals(EnumPropertyType.DECIMAL, props.get("BPF_ClaimAmount").getPropertyType());
		assertEquals(EnumPropertyType.STRING, props.get("BPF_PolicyNumber").getPropertyType());
	}

	@Test
	public void propertyTemplatesGiveIdRequiredAndHidden() {
		Map<String, CmisPropertyDefinitionType> props = properties(convert("Case Management"));

		// Ids come from the manifest's property templates: CustomerName must carry template 01.
		assertEquals(String.format(GUID, "01"), props.get("BPF_CustomerName").getId());
		assertTrue(props.get("BPF_CustomerName").isRequired());
		// Hidden is read from the Hidden element in the property's extension list; CustomerName is
		// shown, while Approved is hidden and not required.
		assertFalse(hidden(props.get("BPF_CustomerName")));
		assertFalse(props.get("BPF_Approved").isRequired());
		assertTrue(hidden(props.get("BPF_Approved")));
		// A Float64 template is found like the others, so the decimal field takes its id and flags.
		assertEquals(String.format(GUID, "05"), props.get("BPF_ClaimAmount").getId());
		assertTrue(props.get("BPF_ClaimAmount").isRequired());
	}

	@Test
	public void documentClassPropertiesShareTheSolutionProperties() {
		SolutionType solution = convert("Case Management").getSolutionType();
		Map<String, CmisPropertyDefinitionType> props = properties(solution);

		List<CmisTypeDefinitionType> types = solution.getTypes().getTypeDefinition();
		// The manifest yields exactly one document class, and the cast below expects a document
		// type at index 0.
		assertEquals(1, types.size());
		CmisTypeDocumentDefinitionType doc = (CmisTypeDocumentDefinitionType) types.get(0);
		assertEquals("BPF_ClaimDocument", doc.getLocalName());
		assertEquals("Claim Document", doc.getDisplayName());
		List<String> names = new ArrayList<String>();
		for (CmisPropertyDefinitionType p : doc.getPropertyDefinition()) {
			names.add(p.getLocalName());
			// Each class property has the id of the solution property with the same local name, so
			// both refer to one template.
			assertEquals(props.get(p.getLocalName()).getId(), p.getId());
		}
		// Class properties keep their own order; the list is a subset of the solution list and
		// ends with PolicyNumber, the class-only field.
		assertEquals(Arrays.asList("BPF_CustomerName", "BPF_ReceivedDate", "BPF_ClaimAmount", "BPF_PolicyNumber"), names);
	}

	@Test
	public void staticPickListsBecomeChoiceLists() {
		SolutionType solution = convert("Case Management").getSolutionType();
		Map<String, CmisPropertyDefinitionType> props = properties(solution);

		List<ChoiceListDefinitionType> lists = solution.getChoiceLists().getChoiceListDefinition();
		// Two lists in this order: the integer list used by Priority, then the string list used by
		// Region; the casts below depend on that order.
		assertEquals(2, lists.size());
		CmisChoiceInteger priorities = ((ChoiceListIntegerDefinitionType) lists.get(0)).getChoice();
		assertEquals("BPF_Priorities", priorities.getDisplayName());
		assertEquals(3, priorities.getChoice().size());
		assertEquals("High", priorities.getChoice().get(2).getDisplayName());
		// Integer choices keep their numeric value: the third choice, High, has value 3, held as a
		// one-element BigInteger list.
		assertEquals(BigInteger.valueOf(3), priorities.getChoice().get(2).getValue().get(0));
		// A string choice has its description as value.
		CmisChoiceString regions = ((ChoiceListStringDefinitionType) lists.get(1)).getChoice();
		assertEquals("BPF_Regions", regions.getDisplayName());
		assertEquals(Arrays.asList("North"), regions.getChoice().get(0).getValue());
		assertEquals("South", regions.getChoice().get(1).getDisplayName());

		// A property with a pick list names its choice list by display name in its first choice; a
		// property without one, such as CustomerName, has an empty choice list.
		assertEquals("BPF_Priorities", ((CmisPropertyIntegerDefinitionType) props.get("BPF_Priority")).getChoice().get(0).getDisplayName());
		assertEquals("BPF_Regions", ((CmisPropertyStringDefinitionType) props.get("BPF_Region")).getChoice().get(0).getDisplayName());
		assertTrue(((CmisPropertyStringDefinitionType) props.get("BPF_CustomerName")).getChoice().isEmpty());
	}

	@Test
	public void filtersOfTheCaseTypeFieldsBecomeConditions() {
		Map<String, InbasketType> inbaskets = inbaskets(convert("Case Management"));

		// UPPER(CustomerName) LIKE ? and LOWER(Region) = ?
		assertEquals(Arrays.asList("BPF_CustomerName % string Param1", "BPF_Region = string Param1"),
				conditions(inbaskets.get("Claims")));
		// Priority >= ?; the filter on the other case type's InvoiceTotal is dropped.
		assertEquals(Arrays.asList("BPF_Priority >= integer Param1"), conditions(inbaskets.get("Approvals")));
		// Clerk's Work has no filter conditions.
		assertEquals(0, inbaskets.get("Clerk's Work").getFilters().size());
	}

	@Test
	public void profilesBecomeRolesWithTheirInbaskets() {
		ConverterImpl converter = convert("Case Management");
		Map<String, InbasketType> inbaskets = inbaskets(converter);

		// My Work goes to the personal Inbox; the first other inbasket is the role's queue, and a
		// second one (Escalations) shares it; the Search inbasket is not kept.
		assertEquals(Arrays.asList("Clerk's Work", "Claims", "Approvals", "Escalations"), new ArrayList<String>(inbaskets.keySet()));
		// The personal inbasket uses queue Inbox and the personal type, while a role inbasket such
		// as Claims has the prefixed role queue and no type.
		assertEquals("Inbox", inbaskets.get("Clerk's Work").getQueue());
		assertEquals("Solution Personal Inbasket", inbaskets.get("Clerk's Work").getType());
		assertEquals(Arrays.asList("BPF_CustomerName", "BPF_Priority"), columns(inbaskets.get("Clerk's Work")));
		assertEquals("BPF_Clerk", inbaskets.get("Claims").getQueue());
		assertNull(inbaskets.get("Claims").getType());
		// Columns on fields that were not converted (BPFQueue, the other case type's InvoiceTotal)
		// are dropped.
		assertEquals(Arrays.asList("BPF_CustomerName", "BPF_ReceivedDate", "BPF_ClaimAmount"), columns(inbaskets.get("Claims")));
		assertEquals(Arrays.asList("BPF_CustomerName", "BPF_Approved"), columns(inbaskets.get("Approvals")));
		assertEquals("BPF_Supervisor", inbaskets.get("Escalations").getQueue());
		assertEquals(Arrays.asList("BPF_Priority"), columns(inbaskets.get("Escalations")));

		// The role table is copied into a TreeMap so that roles come in key order: 1 is Clerk and
		// 2 is Supervisor.
		Map<Integer, RoleType> roles = new TreeMap<Integer, RoleType>(converter.getSolutionData().getRoles().getRoleTable());
		assertEquals(2, roles.size());
		RoleType clerk = roles.get(1);
		assertEquals("Clerk", clerk.getName());
		// The primary queue is the prefix joined to the role name: BPF plus Clerk gives BPF_Clerk.
		assertEquals("BPF_Clerk", clerk.getPrimaryQueue());
		assertEquals(Arrays.asList("Clerk's Work@Inbox", "Claims@BPF_Clerk"), roleInbaskets(clerk));
		RoleType supervisor = roles.get(2);
		assertEquals("Approves claims", supervisor.getDescription());
		// Supervisor lists no personal inbasket; both of its inbaskets share the queue
		// BPF_Supervisor.
		assertEquals(Arrays.asList("Approvals@BPF_Supervisor", "Escalations@BPF_Supervisor"), roleInbaskets(supervisor));
	}

	/** Converts one case type of the shipped sample the way TransitionManager does, without output. */
	private static ConverterImpl convert(String caseTypeName) {
		// A fresh Config per call holds the settings that both the connector and the converter
		// receive below.
		Config config = new Config();
		config.setSchemaVersion("2.1");
		config.setProductName("Case Builder");
		config.setBpfCaseName("Case Management");
		config.setCeXMLPath(ShippedSample.file("sample/ce-manifest.xml").getPath());
		CEDataConnectorImpl connector = new CEDataConnectorImpl();
		connector.setConfiguration(config);
		// getCEData is called after loadCEData, so the converter receives the data read from the
		// manifest.
		connector.loadCEData();

		ConverterImpl converter = new ConverterImpl();
		converter.setConfiguration(config);
		converter.setCEData(connector.getCEData());
		// The BPF export path is set before loadBPFMetadata is called.
		converter.setBpfXMLPath(ShippedSample.file("sample/bpf.xml").getPath());
		converter.loadBPFMetadata();
		// The solution name picks the case type to convert, and the prefix BPF produces local
		// names such as BPF_CustomerName.
		converter.setSolutionName(caseTypeName);
		converter.setPrefix("BPF");
		// convert runs last, after the CE data, BPF metadata, solution name and prefix are all
		// set.
		converter.convert();
		return converter;
	}

	private static Map<String, CmisPropertyDefinitionType> properties(ConverterImpl converter) {
		// Overload for a converter; it reads the SolutionType that the converter built.
		return properties(converter.getSolutionType());
	}

	private static Map<String, CmisPropertyDefinitionType> properties(SolutionType solution) {
		Map<String, CmisPropertyDefinitionType> result = new LinkedHashMap<String, CmisPropertyDefinitionType>();
		for (CmisPropertyDefinitionType p : solution.getProperties().getPropertyDefinition())
			assertNull("one property per name", result.put(p.getLocalName(), p));
		return result;
	}

	/**
	 * Returns the value of the first Hidden element among the property's extension elements.
	 */
	private static boolean hidden(CmisPropertyDefinitionType p) {
		for (Object o : p.getAny())
			if (o instanceof Hidden)
				return ((Hidden) o).isValue();
		// A property with no Hidden element fails the test instead of counting as shown.
		throw new AssertionError("no hidden marker on " + p.getLocalName());
	}

	/** The inbasket table by name, in table order. */
	private static Map<String, InbasketType> inbaskets(ConverterImpl converter) {
		Map<String, InbasketType> result = new LinkedHashMap<String, InbasketType>();
		// The table is keyed by integer; copying it into a TreeMap gives ascending key order,
		// which the LinkedHashMap then keeps.
		for (InbasketType in : new TreeMap<Integer, InbasketType>(converter.getSolutionData().getInbaskets().getInbasketTable()).values())
			result.put(in.getName(), in);
		return result;
	}

	private static List<String> conditions(InbasketType in) {
		List<String> result = new ArrayList<String>();
		for (Filter f : in.getFilters())
			result.add(f.getName() + " " + f.getOperator() + " " + f.getType() + " " + f.getLabel());
		return result;
	}

	private static List<String> columns(InbasketType in) {
		List<String> result = new ArrayList<String>();
		for (Column c : in.getColumns())
			result.add(c.getName());
		return result;
	}

	private static List<String> roleInbaskets(RoleType role) {
		List<String> result = new ArrayList<String>();
		for (RoleInbasketsType in : role.getRoleInbasketsType())
			result.add(in.getName() + "@" + in.getQueue());
		return result;
	}
}
