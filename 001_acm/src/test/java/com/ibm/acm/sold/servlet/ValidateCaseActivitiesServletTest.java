/*
 * Checks ValidateCaseActivitiesServlet on case types built through StepEditorSession, with each
 * test making its own solution under a distinct name and prefix. The first test pairs an editable
 * PE task with a reuse task and expects success, then asks about an unknown case type. The second
 * adds a workflowType 1 task plus OneBPMIntegrationInfo and expects the errors answer.
 */
package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.acm.sold.servlet.WebAppTestSupport.Response;

/** ValidateCaseActivitiesServlet on a case type with and without one-BPM and reuse tasks. */
public class ValidateCaseActivitiesServletTest extends WebAppTestSupport {

	/**
	 * Names the session's case type WB_Claim and TOS CMDOS; both tests use it.
	 */
	private static final String VALIDATE = "/ValidateCaseActivitiesServlet?file=" + StepEditorSession.CASE + "&TOS=CMDOS";

	@Test
	public void aCaseTypeOfProcessAndReuseTasksValidates() throws Exception {
		// Not editable, and its workflowName points at WB_Review, so it uses that task's process
		// instead of its own.
		String reuse = "{\"id\":\"-1\",\"name\":\"WB_Again\",\"displayName\":\"Again\",\"launchMode\":\"manual\","
				+ "\"editable\":\"false\",\"workflowType\":\"0\",\"workflowName\":\"WB_Review\"}";
		StepEditorSession s = new StepEditorSession(StepEditorSession.USER, "WB13a", "WBA", "", StepEditorSession.peTask("WB_Review"), reuse);
		// Both tasks are opened as new through ActivityDataServlet before the validation request.
		StepEditorSession.expectOk(s.client.post("/ActivityDataServlet", StepEditorSession.activity(true, StepEditorSession.peTask("WB_Review"))));
		StepEditorSession.expectOk(s.client.post("/ActivityDataServlet", StepEditorSession.activity(true, reuse)));
		Response r = s.client.get(VALIDATE);
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":\"The case type was validated without errors.\"}", r.body);

		// a case type the session doesn't know has no tasks to check
		r = s.client.get("/ValidateCaseActivitiesServlet?file=WB_None&TOS=CMDOS");
		// An unknown case type still answers statusCode 0, only with a different message.
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":\"No tasks were found.\"}", r.body);
	}

	@Test
	public void oneBpmTasksNeedTheStoresProcessServerData() throws Exception {
		String bpmTask = "{\"id\":\"-1\",\"name\":\"WB_Assess\",\"displayName\":\"Assess\",\"launchMode\":\"manual\",\"editable\":\"true\","
				+ "\"workflowType\":\"1\",\"workflowName\":\"Assess Claim\"}";
		// The leading comma is needed because the session constructor splices extra directly after
		// the solution's description field.
		String info = ",\"OneBPMIntegrationInfo\":{\"processApplicationName\":\"Claims\",\"processApplicationAcronym\":\"CLAIMS\","
				+ "\"snapshotName\":\"v2\"}";
		StepEditorSession s = new StepEditorSession(StepEditorSession.USER, "WB13b", "WBB", info, StepEditorSession.peTask("WB_Review"), bpmTask);
		// Only the PE task is opened; the BPM task stays just as it was saved with the solution.
		StepEditorSession.expectOk(s.client.post("/ActivityDataServlet", StepEditorSession.activity(true, StepEditorSession.peTask("WB_Review"))));

		// the store has no integration data for the process server
		Response r = s.client.get(VALIDATE);
		// This failure uses the keys status and errors, a different shape from the statusCode and
		// errorResponse answers elsewhere.
		assertTrue(r.body, r.body.startsWith("{\"status\":\"1\",\"errors\":{") && r.body.contains("\"error\":[\"An argument that is not valid was passed"));
	}
}
