/*
 * Exercises StepEditorDiagrammerServlet through StepEditorSession. Before each test, load()
 * creates a fresh solution with the task WB_Review, posts its activity data and loads it into an
 * 800 by 600 diagram. Tests send select, createObject, deleteObject and property actions, then
 * read back the diagram JSON. They find nodes and links by id, or by the selected flag, which
 * marks the object just created or clicked. Commit, validate, save-close, discard and remove
 * requests are checked by their bodies. Committed diagrams are checked through the process
 * document saved in the solution folder.
 */
package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.ibm.acm.sold.servlet.WebAppTestSupport.Response;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

/**
 * The step editor's diagram requests, and its create and delete rules on a loaded task.
 * The loaded diagram of a new task has the lanes "Undefined Participants" (y 0 to 100) and
 * "System" (y 100 to 200) and the launch step TASK0 at (50, 25).
 */
public class StepEditorDiagrammerServletTest extends WebAppTestSupport {

	/**
	 * Static, so it keeps counting across the fresh test instances JUnit creates for each method.
	 * It gives each test its own solution name.
	 */
	private static int count;
	private StepEditorSession s;

	@Before
	public void load() throws Exception {
		// The first test uses solution WB24a, the second WB24b, and so on.
		s = new StepEditorSession(StepEditorSession.USER, "WB24" + (char) ('a' + count++), "WBD", "", StepEditorSession.peTask("WB_Review"));
		StepEditorSession.expectOk(s.client.post("/ActivityDataServlet", StepEditorSession.activity(true, StepEditorSession.peTask("WB_Review"))));
		// LOAD_ACTIVITY answers 200 with an empty body. The diagram itself comes back with later
		// actions.
		Response r = s.diagram("LOAD_ACTIVITY", "WB_Review", "width", "800", "height", "600");
		assertEquals(200, r.status);
		assertEquals("", r.body);
	}

	private JSONObject diagram(Response r) throws Exception {
		// r.toString() is the failure message, so a non-200 answer shows the whole response.
		assertEquals(r.toString(), 200, r.status);
		return JSONObject.parse(r.body);
	}

	private static JSONObject find(JSONObject diagram, String kind, String id) {
		// Searches the named array, nodes or links, in order by id. Null when absent, which
		// callers use to assert that a node was deleted.
		for (Object o : (JSONArray) diagram.get(kind)) {
			if (id.equals(((JSONObject) o).get("id"))) {
				return (JSONObject) o;
			}
		}
		return null;
	}

	/** The created object: it is the only one selected. */
	private static JSONObject selected(JSONObject diagram, String kind) {
		// Returns the first selected entry, or null when nothing is selected, as after a refused
		// create.
		for (Object o : (JSONArray) diagram.get(kind)) {
			if (Boolean.TRUE.equals(((JSONObject) o).get("selected"))) {
				return (JSONObject) o;
			}
		}
		return null;
	}

	private static JSONObject props(JSONObject diagram, String id) {
		// Throws NullPointerException if no node has the id.
		return (JSONObject) find(diagram, "nodes", id).get("properties");
	}

	@Test
	public void theActivityIsLoadedCommittedValidatedAndCleared() throws Exception {
		// (60, 30) falls inside TASK0, whose launch step sits at (50, 25), so TASK0 is selected.
		// The answer is the whole diagram.
		JSONObject d = diagram(s.action("select", 60, 30));
		assertEquals(800L, d.get("width"));
		assertEquals("true", props(d, "TASK0").get("StartStep"));
		assertEquals("TASK0", props(d, "TASK0").get("jviewsid"));
		// Lane_2 is 100 high, matching the lanes' y ranges of 0 to 100 and 100 to 200.
		assertEquals(100L, props(d, "Lane_2").get("sdm:LaneSize"));

		Response r = s.diagram("COMMIT_ACTIVITY", "WB_Review", "workgroups", "[{\"name\":\"Reviewers\",\"description\":\"who\"}]",
				"attachments", "[{\"name\":\"Evidence\",\"description\":\"docs\",\"isinitattachment\":\"false\"}]");
		// A successful commit answers with an empty successResponse object.
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{}}", r.body);
		// StepEditorServlet sees what the commit made of the work groups and attachments
		r = s.client.get("/StepEditorServlet?jsonstr=" + StepEditorSession.enc("{\"caseSymbolicName\":\"WB_Claim\",\"activitySymbolicName\":\"WB_Review\"}"));
		assertTrue(r.body, r.body.contains("\"Workgroups\":[{") && r.body.contains("Reviewers") && r.body.contains("Evidence"));

		r = s.diagram("VALIDATE_ACTIVITY", "WB_Review", "workgroups", "[{\"name\":\"Reviewers\",\"description\":\"who\"}]", "attachments", "[]");
		// Validation answers in its own fixed format, spaces included, not in the statusCode form.
		assertEquals("{  \"status\" : \"0\", \"errors\" : [\"  No Errors \"] }", r.body);

		assertEquals("", s.diagram("CHECK_ACTIVITY", null).body);
		assertEquals("", s.diagram("SAVE_CLOSE_ACTIVITY", "WB_Review").body);
		// After SAVE_CLOSE the diagram is empty, so a select anywhere finds no nodes.
		assertEquals(0, ((JSONArray) diagram(s.action("select", 1, 1)).get("nodes")).size());

		s.diagram("LOAD_ACTIVITY", "WB_Review", "width", "800", "height", "600");
		// Loading again gives three nodes: the two lanes and TASK0.
		assertEquals(3, ((JSONArray) diagram(s.action("select", 1, 1)).get("nodes")).size());
		assertEquals("", s.diagram("DISCARD_ACTIVITY", "WB_Review").body);
		assertEquals(0, ((JSONArray) diagram(s.action("select", 1, 1)).get("nodes")).size());

		s.diagram("LOAD_ACTIVITY", "WB_Review", "width", "800", "height", "600");
		assertEquals("", s.diagram("REMOVE_ALL", null).body);
		assertEquals(0, ((JSONArray) diagram(s.action("select", 1, 1)).get("nodes")).size());
	}

	/**
	 * The diagram requests on a task of a saved solution, opened again: its default lanes and launch step have their names, a
	 * step is created in a role lane only, and a second commit keeps the task's attachment.
	 */
	@Test
	public void theTaskOfAReopenedSolutionIsEditedAndCommitted() throws Exception {
		// A separate session and solution, WB24r, with the role Adjuster and the two tasks
		// WB_Review and WB_Pay.
		StepEditorSession r = new StepEditorSession(StepEditorSession.USER, "WB24r", "WBR", ",\"roles\":[{\"name\":\"Adjuster\"}]",
				StepEditorSession.peTask("WB_Review"), StepEditorSession.peTask("WB_Pay"));
		for (String task : new String[] { "WB_Review", "WB_Pay" }) {
			StepEditorSession.expectOk(r.client.post("/ActivityDataServlet", StepEditorSession.activity(true, StepEditorSession.peTask(task))));
		}
		r.diagram("LOAD_ACTIVITY", "WB_Review", "width", "800", "height", "600");
		// A lane created at y 250, below the default lanes, becomes the Adjuster role lane through
		// the Type and Role properties.
		String lane = (String) selected(diagram(r.action("createObject", 10, 250, "true", "LaneRole")), "nodes").get("id");
		r.property(lane, "Type", "ROLE");
		r.property(lane, "Role", "Adjuster");
		String[] commit = { "workgroups", "[{\"name\":\"Reviewers\"}]", "attachments", "[{\"name\":\"Evidence\",\"isinitattachment\":\"false\"}]" };
		StepEditorSession.expectOk(r.diagram("COMMIT_ACTIVITY", "WB_Review", commit));
		// The task is committed before the solution is saved and closed, so the reopened solution
		// carries the role lane.
		StepEditorSession.expectOk(r.save());
		StepEditorSession.expectOk(r.client.post("/CloseServlet", "WB24r"));

		StepEditorSession.expectOk(r.client.post("/EditServlet", "WB24r"));
		// After the edit, the case type's processes are loaded again from the solution JSON kept
		// by the session object.
		StepEditorSession.expectOk(r.client.post("/LoadXpdlServlet", "{\"caseName\":\"WB_Claim\",\"solution\":" + r.solutionJson + "}"));
		r.diagram("LOAD_ACTIVITY", "WB_Review", "width", "800", "height", "600");
		JSONObject d = diagram(r.action("select", 60, 30));
		String lanes = "";
		for (Object o : (JSONArray) d.get("nodes")) {
			lanes += ((JSONObject) ((JSONObject) o).get("properties")).get("LaneName") + ",";
		}
		// The reopened diagram keeps the default lane names and the Adjuster lane.
		assertTrue(lanes, lanes.contains("Undefined Participants,") && lanes.contains("System,") && lanes.contains("Adjuster,"));
		assertEquals("LaunchStep", find(d, "nodes", "TASK0").get("tag"));
		// The select at (60, 30) left TASK0 selected, and deleting it is refused, so TASK0 is
		// still in the answer.
		assertTrue(find(diagram(r.action("deleteObject")), "nodes", "TASK0") != null);

		JSONObject step = selected(diagram(r.action("createObject", 300, 280, "true", "step")), "nodes");
		// A step dropped at y 280, inside the Adjuster lane, takes that role as RoleAssociate.
		assertEquals("Adjuster", ((JSONObject) step.get("properties")).get("RoleAssociate"));
		d = diagram(r.action("createObject", 300, 130, "true", "step"));
		// A step dropped at y 130, in the System lane (y 100 to 200), is not created, so nothing
		// is selected.
		assertEquals(null, selected(d, "nodes"));
		for (String[] p : new String[][] { { "Name", "Check" }, { "Parameters", "" }, { "Supported", "true" }, { "StartStep", "false" } }) {
			r.property((String) step.get("id"), p[0], p[1]);
		}
		StepEditorSession.expectOk(r.diagram("COMMIT_ACTIVITY", "WB_Review", commit));
		// A second commit of the same diagram must keep the Evidence attachment, which
		// StepEditorServlet then shows.
		StepEditorSession.expectOk(r.diagram("COMMIT_ACTIVITY", "WB_Review", commit));
		Response se = r.client.get("/StepEditorServlet?jsonstr=" + StepEditorSession.enc("{\"caseSymbolicName\":\"WB_Claim\",\"activitySymbolicName\":\"WB_Review\"}"));
		assertTrue(se.body, se.body.contains("\"Attachments\":[{\"AttachmentName\":\"Evidence\""));
		StepEditorSession.expectOk(r.save());
		StepEditorSession.expectOk(r.client.post("/CloseServlet", "WB24r"));
		String xpdl = SolutionFixtures.documentContent(SolutionFixtures.solutionFolder("WB24r"), "WB_Claim");
		// The saved process holds the step named Check and a DataField named Evidence with Type
		// 32.
		assertTrue(xpdl, xpdl.contains("Name=\"Check\"") && xpdl.matches("(?s).*<DataField [^>]*Name=\"Evidence\" Type=\"32\".*"));
	}

	@Test
	public void aDiagramThatCannotBeAppliedAnswersWhy() throws Exception {
		// a lane without a type
		diagram(s.action("createObject", 10, 250, "true", "Lane"));
		// With the lane's Type unset, the commit answers statusCode 1 with HTTP 200. Its message
		// text wraps a NullPointerException under B6016E.
		Response r = s.diagram("COMMIT_ACTIVITY", "WB_Review", "workgroups", "[]", "attachments", "[]");
		JSONObject error = (JSONObject) ((JSONObject) diagram(r).get("errorResponse")).get("userMessage");
		assertTrue(r.body, r.body.startsWith("{\"statusCode\":\"1\""));
		assertTrue(r.body, ((String) error.get("text")).startsWith("B6016E.INVALID_TASK_APPLY_DIAGRAM: java.lang.NullPointerException"));
		// Validation reports the same apply failure code.
		r = s.diagram("VALIDATE_ACTIVITY", "WB_Review", "workgroups", "[]", "attachments", "[]");
		error = (JSONObject) ((JSONObject) diagram(r).get("errorResponse")).get("userMessage");
		assertTrue(r.body, ((String) error.get("text")).startsWith("B6016E.INVALID_TASK_APPLY_DIAGRAM: "));

		// a task the case type doesn't have: nothing is committed, and the answer says why
		r = s.diagram("COMMIT_ACTIVITY", "WB_Nope", "workgroups", "[]", "attachments", "[]");
		assertTrue(r.body, r.body.startsWith("{\"statusCode\":\"1\""));
		// A Client without a started session gets the timeout text for a diagram request too.
		assertEquals("[ SESSION TIMED OUT ]", new Client(StepEditorSession.USER).get("/StepEditorDiagrammerServlet?request=REMOVE_ALL").body);
	}

	/** A route's condition reaches the saved process, and "None" takes it out again. */
	@Test
	public void aRouteConditionIsCommittedAndCleared() throws Exception {
		// A step at (300, 30) lands in the Undefined Participants lane, to the right of TASK0.
		JSONObject step = selected(diagram(s.action("createObject", 300, 30, "true", "Step")), "nodes");
		for (String[] p : new String[][] { { "Name", "Check" }, { "Parameters", "" }, { "Supported", "true" }, { "StartStep", "false" } }) {
			s.property((String) step.get("id"), p[0], p[1]);
		}
		// A link drawn from (120, 60), inside TASK0, to (350, 60), inside the new step.
		String link = (String) selected(diagram(s.action("createObject", 120, 60, "false", "Link", 350, 60)), "links").get("id");
		// Each pair is the condition set on the link and the Route text expected in the saved
		// process. "None" leaves the Route with no Condition attribute.
		for (String[] c : new String[][] { { "F_Amount>1", "<Route Condition=\"ALL(F_Amount&gt;1)\" From=\"0\"" }, { "None", "<Route From=\"0\"" } }) {
			s.property(link, "Conditions", c[0]);
			StepEditorSession.expectOk(s.diagram("COMMIT_ACTIVITY", "WB_Review", "workgroups", "[]", "attachments", "[]"));
			StepEditorSession.expectOk(s.save());
			// The process document is named after the case type.
			String xpdl = SolutionFixtures.documentContent(SolutionFixtures.solutionFolder(s.solution), StepEditorSession.CASE);
			assertTrue(xpdl, xpdl.contains(c[1]));
			// the committed diagram is drawn again from the process, its link under the route's id
			link = (String) ((JSONObject) ((JSONArray) diagram(s.action("select", 1, 1)).get("links")).get(0)).get("id");
		}
	}

	@Test
	public void createRulesForStepsLinksAndLanes() throws Exception {
		JSONObject d = diagram(s.action("createObject", 300, 30, "true", "Step"));
		JSONObject step = selected(d, "nodes");
		assertEquals("Step", step.get("tag"));
		// Coordinates come back as doubles, here 300.0, while width comes back as a long.
		assertEquals(300.0, ((JSONObject) step.get("properties")).get("x"));

		// a link from the launch step records its source, by canvas id and by the id the diagram was drawn with
		d = diagram(s.action("createObject", 120, 60, "false", "Link", 350, 60));
		JSONObject link = selected(d, "links");
		// source is TASK0 because the link started at (120, 60), inside the launch step.
		assertEquals("TASK0", link.get("source"));
		assertEquals(step.get("id"), link.get("target"));
		assertEquals("TASK0", ((JSONObject) link.get("properties")).get("sourceUI"));
		assertEquals("TASK0", ((JSONObject) link.get("properties")).get("sourceJviewsId"));

		// no link into the start step, out of a lane, or from a node to itself
		diagram(s.action("createObject", 350, 60, "false", "Link", 120, 60));
		diagram(s.action("createObject", 10, 150, "false", "Link", 350, 60));
		d = diagram(s.action("createObject", 350, 60, "false", "Link", 360, 70));
		// Only the first link exists. The three refused links add nothing.
		assertEquals(1, ((JSONArray) d.get("links")).size());

		// a lane dropped inside the lanes goes below the lowest one (y 100 + lane size 100)
		d = diagram(s.action("createObject", 10, 120, "true", "Lane"));
		assertEquals(200.0, ((JSONObject) selected(d, "nodes").get("properties")).get("y"));
		// A lane dropped at y 400, below the lanes that ended at 300, keeps its own y.
		d = diagram(s.action("createObject", 10, 400, "true", "Lane"));
		assertEquals(400.0, ((JSONObject) selected(d, "nodes").get("properties")).get("y"));
	}

	@Test
	public void deleteRulesKeepLanes() throws Exception {
		JSONObject step = selected(diagram(s.action("createObject", 300, 30, "true", "Step")), "nodes");
		// The new step is still selected, so deleteObject removes it.
		JSONObject d = diagram(s.action("deleteObject"));
		assertEquals(null, find(d, "nodes", (String) step.get("id")));

		// (10, 10) lies in the Undefined Participants lane, y 0 to 100, so that lane is selected.
		diagram(s.action("select", 10, 10));
		d = diagram(s.action("deleteObject"));
		// deleteObject keeps the lane: all three nodes remain, and Lane_2 comes back selected.
		assertEquals(Boolean.TRUE, find(d, "nodes", "Lane_2").get("selected"));
		assertEquals(3, ((JSONArray) d.get("nodes")).size());
	}
}
