/*
 * Each test starts a BPM process server from BpmServerFixture in one temporary folder and opens
 * the CMDOS object store on another, then has installIntegrationData write connection data with
 * that server's port, a user and a password into the store's folder. OneBPMValidator.validateBPM
 * reads that data and queries the server, returning a map from a key to its messages: a task's
 * symbolic name, the case identifier, or "error". Most tests compare those lists with exact text.
 * The last test also rewrites the server's processApps.json and asks ProcessServer directly which
 * snapshot it takes as default.
 */
package com.ibm.acm.sold.connector.onebpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.oasis_open.docs.ns.cmis.core._200908.EnumCardinality;

import com.filenet.api.core.Connection;
import com.filenet.api.core.Factory;
import com.filenet.api.core.ObjectStore;
import com.ibm.acm.sold.args.OneBPMArgs;
import com.ibm.acm.sold.args.TaskInfo;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumFieldDirection;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumFieldType;
import com.ibm.xmlns.prod.ecm.acm.sdf.OneBPMIntegrationInfoType;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyMapType;
import com.ibm.xmlns.prod.ecm.acm.sdf.WorkflowPropertyMapsType;

import bpm.rest.ProcessServerStandIn;

/**
 * The one-BPM checks against the process server stand-in: the three REST reads with basic
 * authentication, the default snapshot, the exposed processes and the data fields.
 */
public class OneBPMValidatorTest {

	/**
	 * JUnit creates a new folder before each test and deletes it afterwards, so the bpm and store
	 * folders of one test never reach the next.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Started anew in setUp and stopped in tearDown, so each test must pass this instance's
	 * getPort() to installIntegrationData.
	 */
	private ProcessServerStandIn server;
	private ObjectStore os;
	/**
	 * The same CMDOS folder that os is read from; tests write integration data into it, or delete
	 * files from it, to change what the validator sees.
	 */
	private File osDir;

	@Before
	public void setUp() throws Exception {
		server = BpmServerFixture.startServer(tmp.newFolder("bpm").toPath());
		File store = tmp.newFolder("store");
		// The connection is opened on the store folder's path, and CMDOS is fetched through the
		// P8Domain domain, which is why osDir is store/CMDOS.
		Connection conn = Factory.Connection.getConnection(store.getAbsolutePath());
		os = Factory.ObjectStore.fetchInstance(Factory.Domain.fetchInstance(conn, "P8Domain", null), "CMDOS", null);
		osDir = new File(store, "CMDOS");
	}

	@After
	public void tearDown() {
		// Runs after every test, failed or not, so no server is left running.
		server.stop();
	}

	/**
	 * Builds one single-valued field bound to the case property "WB_" plus its name, e.g. amount
	 * to WB_amount; the validator checks its name, type and direction against the process's data
	 * fields.
	 */
	private static PropertyMapType field(String name, EnumFieldType type, EnumFieldDirection direction) {
		PropertyMapType p = new PropertyMapType();
		p.setWorkflowFieldName(name);
		p.setPropertyName("WB_" + name);
		p.setWorkflowFieldType(type);
		p.setWorkflowFieldCardinality(EnumCardinality.SINGLE);
		p.setWorkflowFieldDirection(direction);
		return p;
	}

	/**
	 * With no fields the property map is empty, so only the process name is checked.
	 */
	private static TaskInfo task(String name, String workflow, PropertyMapType... fields) {
		TaskInfo t = new TaskInfo();
		t.setCbTaskSymName(name);
		t.setWorkFlowName(workflow);
		WorkflowPropertyMapsType maps = new WorkflowPropertyMapsType();
		maps.getPropertyMap().addAll(Arrays.asList(fields));
		t.setFieldList(maps);
		return t;
	}

	/**
	 * Only the acronym varies; the application name Claims and snapshot v2 are fixed. The case
	 * identifier WB_Claim is the key for errors about the whole case type.
	 */
	private static OneBPMArgs args(String acronym, TaskInfo... tasks) {
		OneBPMArgs a = new OneBPMArgs();
		OneBPMIntegrationInfoType info = new OneBPMIntegrationInfoType();
		info.setProcessApplicationName("Claims");
		info.setProcessApplicationAcronym(acronym);
		info.setSnapshotName("v2");
		a.setOneBPMIntegrationInfo(info);
		a.setClientLocale(Locale.ENGLISH);
		a.getCaseType().setCaseIdentifier("WB_Claim");
		a.getCaseType().getTaskList().addAll(Arrays.asList(tasks));
		return a;
	}

	@Test
	public void tasksAreCheckedAgainstTheDefaultSnapshot() throws Exception {
		BpmServerFixture.installIntegrationData(osDir, server.getPort(), BpmServerFixture.USER, BpmServerFixture.PASSWORD, true);
		// WB_Bad differs from the process in amount's type and approved's direction, and adds
		// region, which the process lacks; the direction difference on approved is reported with
		// the same type message.
		HashMap<String, List<String>> errors = new OneBPMValidator().validateBPM(os, args("CLAIMS",
				task("WB_Ok", "Assess Claim", field("amount", EnumFieldType.FLOAT, EnumFieldDirection.IN),
						field("approved", EnumFieldType.BOOLEAN, EnumFieldDirection.OUT)),
				task("WB_Bad", "Assess Claim", field("amount", EnumFieldType.STRING, EnumFieldDirection.IN),
						field("approved", EnumFieldType.BOOLEAN, EnumFieldDirection.IN),
						field("region", EnumFieldType.STRING, EnumFieldDirection.IN)),
				task("WB_Old", "Old Process"), task("WB_Tip", "Tip Process")));

		// Passing errors.toString() as the message shows the whole map when the assertion fails.
		assertFalse(errors.toString(), errors.containsKey("WB_Ok"));
		assertEquals(Arrays.asList("The data field amount of the process Assess Claim has a type that does not match.",
				"The data field approved of the process Assess Claim has a type that does not match.",
				"The data field region was not found on the process Assess Claim."), errors.get("WB_Bad"));
		// v2 is the default version although v1 is the only active snapshot: its processes are not exposed
		assertEquals(Arrays.asList("The process Old Process is not exposed in the default snapshot."), errors.get("WB_Old"));
		assertEquals(Arrays.asList("The process Tip Process is not exposed in the default snapshot."), errors.get("WB_Tip"));
		// Three keys only: WB_Ok has none and there is no case-level entry.
		assertEquals(3, errors.size());
	}

	@Test
	public void anUnknownProcessApplicationIsReportedForTheCaseType() throws Exception {
		BpmServerFixture.installIntegrationData(osDir, server.getPort(), BpmServerFixture.USER, BpmServerFixture.PASSWORD, true);
		HashMap<String, List<String>> errors = new OneBPMValidator().validateBPM(os, args("NOPE", task("WB_Ok", "Assess Claim")));
		// An unknown acronym gives a single entry under the case identifier, and nothing is
		// reported for the task WB_Ok.
		assertEquals(1, errors.size());
		assertEquals(Arrays.asList("The process application NOPE was not found on the process server."), errors.get("WB_Claim"));
	}

	@Test
	public void wrongCredentialsStopTheValidation() throws Exception {
		// The server refuses the wrong password, and the validation ends with one entry under
		// "error" that names the validateProcessApp step.
		BpmServerFixture.installIntegrationData(osDir, server.getPort(), BpmServerFixture.USER, "wrong", true);
		HashMap<String, List<String>> errors = new OneBPMValidator().validateBPM(os, args("CLAIMS", task("WB_Ok", "Assess Claim")));
		assertEquals(1, errors.size());
		assertEquals(Arrays.asList("A system error occurred: validateProcessApp"), errors.get("error"));
	}

	@Test
	public void aStoreWithoutTheAddOnIsRefused() throws Exception {
		BpmServerFixture.installIntegrationData(osDir, server.getPort(), BpmServerFixture.USER, BpmServerFixture.PASSWORD, true);
		// Removing this class's definition from the store's .classes folder makes the connection
		// info unreadable; the validator fails before it looks at any task, so args gets none.
		new File(osDir, ".classes/" + OneBPMConstants.TASK_WORKFLOW_LAUNCH_SUBSCRIPTION_CLASS_NAME + ".properties").delete();
		HashMap<String, List<String>> errors = new OneBPMValidator().validateBPM(os, args("CLAIMS"));
		assertEquals(Arrays.asList("An argument that is not valid was passed: IBPM Connection Info"), errors.get("error"));
	}

	@Test
	public void withoutANamedDefaultTheLatestActiveSnapshotIsTaken() throws Exception {
		BpmServerFixture.installIntegrationData(osDir, server.getPort(), BpmServerFixture.USER, BpmServerFixture.PASSWORD, true);
		// App A's defaultVersion names no installed snapshot, s1 and s2 are active with s2 active
		// since later, and s3 is inactive; app B names a default but lists no snapshots.
		java.nio.file.Files.write(tmp.getRoot().toPath().resolve("bpm/processApps.json"), ("{\"status\":\"200\",\"data\":{\"processAppsList\":["
				+ "{\"shortName\":\"A\",\"name\":\"A\",\"defaultVersion\":\"gone\",\"installedSnapshots\":["
				+ "{\"name\":\"s1\",\"active\":true,\"ID\":\"1\",\"activeSince\":\"2026-03-01T10:00:00Z\"},"
				+ "{\"name\":\"s2\",\"active\":true,\"ID\":\"2\",\"activeSince\":\"2026-05-01T10:00:00Z\"},"
				+ "{\"name\":\"s3\",\"active\":false,\"ID\":\"3\"}]},"
				+ "{\"shortName\":\"B\",\"name\":\"B\",\"defaultVersion\":\"x\"}]}}").getBytes("UTF-8"));
		// getOneBPMConnectionObject fills conn from the store before getFetchlessProcessServer
		// uses it.
		OneBPMConnectionInfo conn = new OneBPMConnectionInfo();
		conn.getOneBPMConnectionObject(os);
		ProcessServer ps = ProcessServer.getFetchlessProcessServer(conn);
		// With no snapshot named "gone", the active snapshot with the later activeSince wins: s2,
		// id "2". The inactive s3 is never a candidate.
		assertEquals("2", ps.fetchProcessAppByAcronym("A").getDefaultSnapshot().getId());
		// The snapshot list keeps all three, inactive ones included; lookup by name finds the same
		// app as lookup by acronym.
		assertEquals(3, ps.fetchProcessAppByName("A").getSnapshots().size());
		// B has no installed snapshots, so no default can be chosen.
		assertEquals(null, ps.fetchProcessAppByAcronym("B").getDefaultSnapshot());

		HashMap<String, List<String>> errors = new OneBPMValidator().validateBPM(os, args("B", task("WB_Ok", "Assess Claim")));
		// With no default snapshot the error is filed under the case identifier and names the
		// configured defaultVersion, x.
		assertEquals(Arrays.asList("The process is not bound to the default snapshot x."), errors.get("WB_Claim"));
	}
}
