/*
 * Each test drives the web application through WebAppTestSupport's client. saved() stores a
 * solution whose task WB_Review has been given a process through ActivityDataServlet, so
 * FlowEditorServlet finds a map for it. PUT bodies are built from the launch step, the new Approve
 * step, routes and the workflow tail. The tests check that GET returns nodes and routes, that PUT
 * with validate=true reports errors but stores nothing, and that a plain PUT stores the map and
 * maps client ids to server ids. They also cover an unknown path and a read of documents checked
 * out by another user.
 */
package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.acm.sold.servlet.WebAppTestSupport.Response;

/** FlowEditorServlet GET, PUT and PUT ?validate=true on solution/{s}/casetype/{c}/task/{t}. */
public class FlowEditorServletTest extends WebAppTestSupport {

	/**
	 * The launch step as GET returns it, with id 0; each PUT includes it so the map keeps its
	 * start.
	 */
	private static final String LAUNCH = "{\"general\":{\"type\":\"step\",\"id\":{\"value\":0},\"title\":\"LaunchStep\",\"instruction\":null,"
			+ "\"reassignable\":false,\"pageName\":\"WBF_CmAcmSTEP_LAUNCH_DEFAULT_PAGE\"},\"routing\":{\"join\":\"or\",\"split\":\"or\"},"
			+ "\"deadline\":{\"value\":0,\"reminder\":0,\"subMap\":null},\"parameters\":[],\"customAttributes\":[],\"description\":null}";
	/** A step the client adds: a negative id asks the server for one. */
	private static final String APPROVE = "{\"general\":{\"type\":\"step\",\"id\":{\"value\":-1},\"title\":\"Approve\",\"instruction\":\"check it\","
			+ "\"reassignable\":false,\"pageName\":null},\"routing\":{\"join\":\"or\",\"split\":\"or\"},"
			+ "\"deadline\":{\"value\":-1,\"reminder\":-1,\"subMap\":null},\"parameters\":[],\"customAttributes\":[],\"description\":\"approve\"}";
	/**
	 * Tail of the PUT body, appended after routes; its one workgroup must show up in a later GET.
	 */
	private static final String WORKFLOW = "\"map\":{},\"workflow\":{\"dataFields\":[],\"attachments\":[],"
			+ "\"workgroups\":[{\"name\":\"Reviewers\",\"description\":\"who\",\"value\":\"\"}]}";

	/**
	 * Task URL under the session's case type; tests swap the task or segment names to reach other
	 * handlers.
	 */
	private static String task(String solution) {
		return "/FlowEditorServlet/solution/" + solution + "/casetype/" + StepEditorSession.CASE + "/task/WB_Review";
	}

	/** A solution whose case type's process collection holds the task's workflow. */
	private static StepEditorSession saved(String user, String solution) throws Exception {
		StepEditorSession s = new StepEditorSession(user, solution, "WBF", "", StepEditorSession.peTask("WB_Review"));
		// Announces the task to ActivityDataServlet so it gets its workflow, then saves; without
		// the save the servlet would find no process to edit.
		StepEditorSession.expectOk(s.client.post("/ActivityDataServlet", StepEditorSession.activity(true, StepEditorSession.peTask("WB_Review"))));
		StepEditorSession.expectOk(s.save());
		return s;
	}

	@Test
	public void aTaskMapIsReadValidatedAndWritten() throws Exception {
		StepEditorSession s = saved(StepEditorSession.USER, "WB18a");
		Response r = s.client.get(task("WB18a"));
		assertTrue(r.body, r.body.startsWith("{\"statusCode\":\"0\",\"successResponse\":{\"nodes\":[{\"general\":{\"type\":\"step\",\"id\":{\"value\":0},\"title\":\"LaunchStep\""));
		assertTrue(r.body, r.body.contains("\"routes\":[]"));

		// validate checks the changed map but stores nothing
		r = s.client.put(task("WB18a") + "?validate=true", "{\"nodes\":[" + LAUNCH + "," + APPROVE + "],\"routes\":[]," + WORKFLOW + "}");
		// Without a route from step 0, Approve cannot be reached; the error still comes with
		// statusCode 0, inside successResponse.
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{\"errors\":[\"Approve: Step is not reached from the start of map Workflow.\"]}}", r.body);
		// The route points to -1, the client's id for Approve, which the server must resolve.
		String withRoute = "{\"nodes\":[" + LAUNCH + "," + APPROVE + "],\"routes\":[{\"from\":0,\"to\":-1,\"title\":\"go\",\"description\":\"\",\"condition\":\"\"}]," + WORKFLOW + "}";
		r = s.client.put(task("WB18a") + "?validate=true", withRoute);
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{}}", r.body);
		// The valid map was only validated: the stored routes are still empty.
		assertTrue(s.client.get(task("WB18a")).body.contains("\"routes\":[]"));

		r = s.client.put(task("WB18a"), withRoute);
		// The server gives Approve id 1 and reports -1 to 1 in updates; the stored route's to
		// becomes 1, as the next GET shows.
		assertTrue(r.body, r.body.startsWith("{\"statusCode\":\"0\",\"successResponse\":{\"updates\":[{\"origId\":\"-1\",\"id\":\"1\"}],\"map\":{"));
		r = s.client.get(task("WB18a"));
		assertTrue(r.body, r.body.contains("\"title\":\"Approve\",\"instruction\":\"check it\""));
		assertTrue(r.body, r.body.contains("\"routes\":[{\"title\":\"go\",\"description\":\"\",\"condition\":\"\",\"id\":1,\"from\":0,\"to\":1}]"));
		assertTrue(r.body, r.body.contains("\"workgroups\":[{\"name\":\"Reviewers\",\"description\":\"who\""));

		// a task without workflow, and a path of no handler
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{}}",
				s.client.get(task("WB18a").replace("WB_Review", "WB_Other")).body);
		// No handler serves a step segment, so the servlet answers G0020E.
		r = s.client.get("/FlowEditorServlet/solution/WB18a/casetype/WB_Claim/step/WB_Review");
		assertEquals("{\"statusCode\":\"1\",\"errorResponse\":{\"userMessage\":{\"uniqueID\":\"G0020E\",\"text\":\"No suitable method found.\"}}}", r.body);
	}

	@Test
	public void aFailedReadAnswersAnError() throws Exception {
		// the saved solution's documents are checked out by the content engine user, not by this one
		Client c = new Client("wbuser");
		c.get("/HeartbeatServlet");
		StepEditorSession.expectOk(c.post("/SaveServlet", "{\"actualSolution\":{\"solution\":{\"name\":\"WB18c\",\"prefix\":\"WBF\",\"description\":\"d\","
				+ "\"caseTypes\":{\"caseType\":{\"id\":\"-1\",\"name\":\"WB_Claim\",\"displayName\":\"Claim\",\"tasks\":{\"task\":" + StepEditorSession.peTask("WB_Review") + "}}}}}}"));
		// The read fails because another user holds the documents, and the error carries an empty
		// uniqueID.
		Response r = c.get(task("WB18c"));
		assertEquals("{\"statusCode\":\"1\",\"errorResponse\":{\"userMessage\":{\"uniqueID\":\"\",\"text\":"
				+ "\"The process definition (XPDL) is not available: Another user is editing this solution.\"}}}", r.body);
	}
}
