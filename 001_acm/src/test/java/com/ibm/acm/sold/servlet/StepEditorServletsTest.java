/*
 * Drives ActivityDataServlet, FlowEditorDataServlet and StepEditorServlet through one
 * StepEditorSession opened once for the class, so both tests share its saved solution, loaded
 * processes and session cookie. The first test opens WB_Review as a new task and then as a changed
 * existing one, reads its flow and step-editor data, and saves work groups and attachments. The
 * second test sends truncated JSON and then uses a client that has no session.
 */
package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.acm.sold.servlet.WebAppTestSupport.Response;

/** ActivityDataServlet, FlowEditorDataServlet and StepEditorServlet on one opened case type. */
public class StepEditorServletsTest extends WebAppTestSupport {

	/**
	 * Built once in open and used by both tests, so the solution save and the process load happen
	 * a single time per class.
	 */
	private static StepEditorSession s;

	@BeforeClass
	public static void open() throws Exception {
		// start returns at once if the server already runs; it must run before the session is
		// built, because the session's constructor posts to SaveServlet and LoadXpdlServlet and
		// asserts that each answers statusCode 0.
		start();
		s = new StepEditorSession(StepEditorSession.USER, "WB15", "WBS", "", StepEditorSession.peTask("WB_Review"));
	}

	/**
	 * The JSON that names the case and task is URL-encoded into the jsonstr query parameter of a
	 * GET.
	 */
	private static String stepEditorQuery(String task) {
		return "/StepEditorServlet?jsonstr=" + StepEditorSession.enc("{\"caseSymbolicName\":\"" + StepEditorSession.CASE
				+ "\",\"activitySymbolicName\":\"" + task + "\"}");
	}

	@Test
	public void newAndExistingTasksAreOpenedForTheEditors() throws Exception {
		Response r = s.client.post("/ActivityDataServlet", StepEditorSession.activity(true, StepEditorSession.peTask("WB_Review")));
		// The expected ids are -1, the same values as the caseId and task id that the request body
		// carries.
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{\"caseTypeId\":\"-1\",\"taskId\":\"-1\"}}", r.body);
		// The replace of "}" appends hidden:true inside the task object; this works only because
		// peTask's JSON has a single closing brace, at its end.
		String changed = StepEditorSession.peTask("WB_Review").replace("\"manual\"", "\"automatic\"").replace("}", ",\"hidden\":\"true\"}");
		r = s.client.post("/ActivityDataServlet", StepEditorSession.activity(false, changed));
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{\"caseTypeId\":\"-1\",\"taskId\":\"-1\"}}", r.body);

		// FlowEditorDataServlet: the task's process as the flow editor lists it
		r = s.client.post("/FlowEditorDataServlet", "{\"caseName\":\"" + StepEditorSession.CASE + "\",\"taskName\":\"WB_Review\"}");
		// Only the start is checked: the first flow element must be step 0, titled LaunchStep.
		assertTrue(r.body, r.body.startsWith("{\"statusCode\":\"0\",\"successResponse\":[{\"type\":\"Step\",\"id\":0,\"title\":\"LaunchStep\""));
		r = s.client.post("/FlowEditorDataServlet", "{\"caseName\":\"" + StepEditorSession.CASE + "\",\"taskName\":\"WB_Nope\"}");
		// A task name the case type lacks gives statusCode 1 with message id B0014E, not an empty
		// list.
		assertTrue(r.body, r.body.startsWith("{\"statusCode\":\"1\",\"errorResponse\":{\"userMessage\":{\"uniqueID\":\"B0014E\""));

		// StepEditorServlet: the task's work groups, attachments and step pages
		r = s.client.get(stepEditorQuery("WB_Review"));
		// The task has no work groups or attachments yet, and each page name begins with the
		// solution prefix WBS.
		assertEquals("{\"Workgroups\":[],\"Attachments\":[],\"StepProcessorPages\":{\"StepPages\":[{\"Page\":\"WBS_CmAcmSTEP_DEFAULT_PAGE\"}],"
				+ "\"LaunchStepPages\":[{\"Page\":\"WBS_CmAcmSTEP_LAUNCH_DEFAULT_PAGE\"}]}}", r.body);
		// workgroup is sent as a two-element array and attachment as a single object, so both JSON
		// shapes reach the servlet.
		r = s.client.postForm("/StepEditorServlet", "jsonstr=" + StepEditorSession.enc("{\"caseName\":\"" + StepEditorSession.CASE + "\","
				+ "\"workgroups\":{\"workgroup\":[{\"name\":\"Reviewers\",\"description\":\"who\"},{\"name\":\"Payers\"}]},"
				+ "\"attachments\":{\"attachment\":{\"name\":\"Evidence\",\"description\":\"docs\"}}}"));
		assertEquals(200, r.status);
		// A successful save answers 200 with an empty body, not a status JSON.
		assertEquals("", r.body);
	}

	@Test
	public void malformedRequestsAreAnswered() throws Exception {
		// The body stops after "task":, so it cannot be parsed and error B4065E comes back.
		Response r = s.client.post("/ActivityDataServlet", "{\"isNewTask\":\"true\",\"task\":");
		assertTrue(r.body, r.body.startsWith("{\"statusCode\":\"1\",\"errorResponse\":{\"userMessage\":{\"uniqueID\":\"B4065E\""));
		r = s.client.postForm("/StepEditorServlet", "jsonstr=" + StepEditorSession.enc("{\"caseName\":"));
		assertEquals(200, r.status);
		// A truncated jsonstr still gets 200, but the body is non-empty text that does not start
		// as JSON.
		assertTrue(r.body, !r.body.isEmpty() && !r.body.startsWith("{"));

		// without a session there is no solution to work on
		Client fresh = new Client(StepEditorSession.USER);
		// Same user but no JSESSIONID, so none of the session's saved state applies.
		assertEquals("[ SESSION TIMED OUT ]", fresh.post("/ActivityDataServlet", StepEditorSession.activity(true, StepEditorSession.peTask("WB_X"))).body);
		assertEquals("", fresh.get(stepEditorQuery("WB_Review")).body);
	}
}
