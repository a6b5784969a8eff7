/*
 * A solution definition is marshalled through JAXBSingleton and read back. The schema paths in
 * Config are set once for the class from files in the source tree, resolved against the working
 * directory, so the tests expect to run from the folder that holds 001_acm. solution() builds one
 * definition: solution properties carrying Hidden and FromTemplate extension elements, a string
 * choice list, and a case type with a view, a task and a task group. save() returns the marshalled
 * bytes. The first test validates those bytes on its own against both schemas, deserializes them
 * and checks each value. The second leaves the task unnamed and expects an AcmException.
 */
package com.ibm.acm.sold.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumCardinality;
import org.oasis_open.docs.ns.cmis.core._200908.EnumPropertyType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumUpdatability;

import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListStringDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumChoiceListType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumTaskGroupMode;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumTaskLaunchMode;
import com.ibm.xmlns.prod.ecm.acm.sdf.GroupType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ObjectFactory;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskGroupType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TasksType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ViewType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ViewsType;
import com.ibm.xmlns.prod.ecm.cmis.caseextensions.FromTemplate;
import com.ibm.xmlns.prod.ecm.cmis.caseextensions.Hidden;

/**
 * Saves a solution definition through JAXBSingleton, which validates it against the two schemas
 * the web application ships (WEB-INF/schemas), and reads it back.
 */
public class JAXBSingletonTest {

	/**
	 * A relative path, resolved against the JVM's working directory.
	 */
	private static final String SCHEMAS = "001_acm/src/main/webapp/WEB-INF/schemas/";

	/**
	 * Set before any test touches JAXBSingleton, which takes its schema files from Config.
	 */
	@BeforeClass
	public static void schemaPaths() {
		// The web application sets these from the SDFSchema and CMISSchema context parameters.
		Config.setCMISSchemaPath(new File(SCHEMAS + "CMIS-Core.xsd").getAbsolutePath());
		Config.setSDFSchemaPath(new File(SCHEMAS + "SDF-Schema.xsd").getAbsolutePath());
	}

	@Test
	public void solutionIsSavedValidAndReadBackAlike() throws Exception {
		byte[] xml = save(solution(true));

		// One Schema built from both files, so the CMIS types the SDF schema uses resolve.
		// Validate throws on any violation, which fails the test independently of JAXBSingleton's
		// own check.
		Schema both = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema").newSchema(new Source[] {
				new StreamSource(new File(SCHEMAS + "CMIS-Core.xsd")), new StreamSource(new File(SCHEMAS + "SDF-Schema.xsd")) });
		both.newValidator().validate(new StreamSource(new ByteArrayInputStream(xml)));
		String text = new String(xml, StandardCharsets.UTF_8);
		// Confirms the task group and the hidden flag were written as elements under the sdf and
		// caseext prefixes.
		assertTrue(text, text.contains("<sdf:taskGroup>") && text.contains("<caseext:hidden>true</caseext:hidden>"));

		// Round trip from the text, so what is read back is exactly what was written.
		SolutionType s = (SolutionType) JAXBSingleton.getSingleton().deserialize(text);
		assertEquals("Claims", s.getName());
		assertEquals("CL", s.getPrefix());
		// Extension elements come back in the any list in the order solution() added them: Hidden
		// at 0, FromTemplate at 1.
		CmisPropertyDefinitionType solProp = s.getProperties().getPropertyDefinition().get(0);
		assertEquals("CL_Amount", solProp.getId());
		assertTrue(((Hidden) solProp.getAny().get(0)).isValue());
		assertFalse(((FromTemplate) solProp.getAny().get(1)).isValue());

		// The cast holds because the list was built as ChoiceListStringDefinitionType and
		// unmarshals as that subtype.
		ChoiceListStringDefinitionType list = (ChoiceListStringDefinitionType) s.getChoiceLists().getChoiceListDefinition().get(0);
		assertEquals("CL_Colours", list.getId());
		assertEquals(EnumChoiceListType.STRING, list.getType());
		assertEquals("red", list.getChoice().getChoice().get(0).getValue().get(0));

		CaseTypeType ct = s.getCaseTypes().getCaseType().get(0);
		assertEquals("CL_Claim", ct.getName());
		CmisPropertyDefinitionType caseProp = ct.getCaseProperties().getPropertyDefinition().get(0);
		// The case-level CL_Amount has its own FromTemplate(true), separate from the
		// solution-level false.
		assertTrue(((FromTemplate) caseProp.getAny().get(0)).isValue());

		ViewType view = ct.getViews().getView().get(0);
		assertEquals("CaseSummaryView", view.getId());
		assertEquals("CL_Amount", view.getPropertyId().get(0));
		GroupType group = view.getGroup().get(0);
		assertEquals("Main", group.getName());
		assertTrue(group.isOpenState());
		assertEquals("CL_Amount", group.getPropertyId().get(0));

		TaskType task = ct.getTasks().getTask().get(0);
		assertEquals("CL_Review", task.getName());
		assertEquals(EnumTaskLaunchMode.MANUAL, task.getLaunchMode());
		assertTrue(task.isRequired());
		assertFalse(task.isHidden());
		// The task refers to its group by id, and that id round-trips as BigInteger 1.
		assertEquals(BigInteger.ONE, task.getGroupId());
		assertEquals("CL_Amount", task.getPropertyUpdateTrigger().get(0));
		TaskGroupType group1 = ct.getTasks().getTaskGroup().get(0);
		assertEquals(BigInteger.ONE, group1.getId());
		assertEquals(EnumTaskGroupMode.EXCLUSIVE, group1.getGroupMode());
	}

	@Test
	public void solutionBreakingTheSchemaIsNotSaved() throws Exception {
		// A task without its required name fails validation while marshalling.
		try {
			// If save succeeds, fail raises an AssertionError, which the catch below does not
			// take, so the test fails.
			save(solution(false));
			fail("a task without a name was saved");
		} catch (AcmException e) {
			// The uid identifies the validation failure.
			assertEquals("B4030E.SOLUTION_CORRUPTED", e.getUid());
		}
	}

	private static byte[] save(SolutionType s) throws Exception {
		// writeOutput gives the marshalled XML as a stream; assertNotNull guards against nothing
		// being written.
		InputStream in = JAXBSingleton.getSingleton().writeOutput(new ObjectFactory().createSolution(s));
		assertNotNull(in);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Reads the stream to its end into memory, so the bytes can be both validated and decoded.
		in.transferTo(out);
		return out.toByteArray();
	}

	/**
	 * taskNamed false changes only the task's name, so a schema failure can come only from that
	 * missing element.
	 */
	private static SolutionType solution(boolean taskNamed) {
		SolutionType s = new SolutionType();
		s.setName("Claims");
		s.setPrefix("CL");
		s.setProperties(new PropertyDefinitionsType());
		CmisPropertyStringDefinitionType amount = property("CL_Amount");
		// Order matters: the test reads these back by index.
		amount.getAny().add(new Hidden(true));
		amount.getAny().add(new FromTemplate(false));
		s.getProperties().getPropertyDefinition().add(amount);

		ChoiceListStringDefinitionType colours = new ChoiceListStringDefinitionType();
		colours.setId("CL_Colours");
		colours.setType(EnumChoiceListType.STRING);
		CmisChoiceString choices = new CmisChoiceString();
		choices.setDisplayName("Colours");
		CmisChoiceString red = new CmisChoiceString();
		red.setDisplayName("Red");
		red.getValue().add("red");
		choices.getChoice().add(red);
		colours.setChoice(choices);
		s.setChoiceLists(new ChoiceListDefinitionsType());
		s.getChoiceLists().getChoiceListDefinition().add(colours);

		CaseTypeType ct = new CaseTypeType();
		ct.setId("1");
		ct.setName("CL_Claim");
		ct.setDisplayName("Claim");
		ct.setCaseProperties(new PropertyDefinitionsType());
		CmisPropertyStringDefinitionType caseAmount = property("CL_Amount");
		// A separate property object, so the case type's FromTemplate flag does not mix with the
		// solution's.
		caseAmount.getAny().add(new FromTemplate(true));
		ct.getCaseProperties().getPropertyDefinition().add(caseAmount);

		ViewType view = new ViewType();
		view.setId("CaseSummaryView");
		view.getPropertyId().add("CL_Amount");
		GroupType group = new GroupType();
		group.setName("Main");
		group.setOpenState(true);
		group.getPropertyId().add("CL_Amount");
		view.getGroup().add(group);
		ct.setViews(new ViewsType());
		ct.getViews().getView().add(view);

		TaskGroupType taskGroup = new TaskGroupType();
		taskGroup.setId(BigInteger.ONE);
		taskGroup.setName("Checks");
		taskGroup.setGroupMode(EnumTaskGroupMode.EXCLUSIVE);
		TaskType task = new TaskType();
		task.setId("2");
		if (taskNamed) {
			task.setName("CL_Review");
		}
		task.setLaunchMode(EnumTaskLaunchMode.MANUAL);
		task.setRequired(true);
		task.setHidden(false);
		// The group id is copied from taskGroup, so the task and the group always agree.
		task.setGroupId(taskGroup.getId());
		task.getPropertyUpdateTrigger().add("CL_Amount");
		ct.setTasks(new TasksType());
		ct.getTasks().getTask().add(task);
		ct.getTasks().getTaskGroup().add(taskGroup);

		s.setCaseTypes(new CaseTypesType());
		s.getCaseTypes().getCaseType().add(ct);
		return s;
	}

	/**
	 * A single-valued, read-write string property whose local name equals its id, queryable and
	 * orderable but not required.
	 */
	private static CmisPropertyStringDefinitionType property(String id) {
		CmisPropertyStringDefinitionType p = new CmisPropertyStringDefinitionType();
		p.setId(id);
		p.setLocalName(id);
		p.setPropertyType(EnumPropertyType.STRING);
		p.setCardinality(EnumCardinality.SINGLE);
		p.setUpdatability(EnumUpdatability.READWRITE);
		p.setRequired(false);
		p.setQueryable(true);
		p.setOrderable(true);
		return p;
	}
}
