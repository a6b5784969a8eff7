/*
 * Drives the solution servlets end to end through WebAppTestSupport's Client, checking each
 * answer's JSON and the documents written under each solution's folder. Each test opens its own
 * session with session(), which requests DeployHelperServlet before anything else. The json,
 * success and error helpers check the HTTP status and the statusCode, then return the success
 * payload or the error's unique id. saved() builds the usual starting state: admin saves a
 * solution, opens its tasks and saves again. Each test uses its own solution name and prefix.
 */
package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

/**
 * The solution jobs of the designer as its client runs them: a session starts with
 * DeployHelperServlet, the solution's UI JSON is posted to the save servlets, the solution name
 * to the edit, close and delete servlets. "admin" is the configured content engine user, so its
 * check-outs are its own; "bob" is another user.
 */
public class SolutionServletsTest extends WebAppTestSupport {

	/**
	 * Every session is started by requesting DeployHelperServlet. A Client that skips this gets
	 * the timeout text instead of JSON, as the last asserts of two tests show.
	 */
	private static Client session(String user) throws Exception {
		Client c = new Client(user);
		assertEquals(200, c.get("/DeployHelperServlet").status);
		return c;
	}

	private static JSONObject json(Response r) throws Exception {
		// The body is the assertion message, so a non-200 answer puts the servlet's output into
		// the failure.
		assertEquals(r.body, 200, r.status);
		return JSONObject.parse(r.body);
	}

	private static JSONObject success(Response r) throws Exception {
		JSONObject js = json(r);
		// statusCode is compared as the string "0". An error answer, with statusCode "1", fails
		// here and shows its body.
		assertEquals(r.body, "0", js.get("statusCode"));
		return (JSONObject) js.get("successResponse");
	}

	private static String error(Response r) throws Exception {
		JSONObject js = json(r);
		assertEquals(r.body, "1", js.get("statusCode"));
		// Walks errorResponse, then userMessage, then uniqueID. If an answer lacks a level, get
		// returns null and the next get throws NullPointerException rather than failing an
		// assertion.
		return (String) ((JSONObject) ((JSONObject) js.get("errorResponse")).get("userMessage")).get("uniqueID");
	}

	/** A session of admin in which the solution was saved, its tasks opened and saved again. */
	private static Client saved(String name, String prefix) throws Exception {
		Client c = session("admin");
		String sol = SolutionFixtures.solution(name, prefix, "first");
		// The first save creates the solution with the description "first".
		success(c.post("/SaveServlet", sol));
		// The second save runs after openTasks in the same session, so tests that start from
		// saved() get a solution saved with its tasks opened, still held by this admin session.
		SolutionFixtures.openTasks(c, sol);
		success(c.post("/SaveServlet", sol));
		return c;
	}

	@Test
	public void saveCreatesASolutionWhoseDefinitionMeetsBothSchemas() throws Exception {
		Client c = session("admin");
		String sol = SolutionFixtures.solution("Claims", "CL", "first");
		// A save under a name not yet stored answers with the created message.
		JSONObject ok = success(c.post("/SaveServlet", sol));
		assertEquals("The solution was created.", ok.get("msg"));
		SolutionFixtures.openTasks(c, sol);
		success(c.post("/SaveServlet", sol));
		File folder = SolutionFixtures.solutionFolder("Claims");
		String sdf = SolutionFixtures.documentContent(folder, "Solution Definition");
		// Both schemas go into one Schema because the definition mixes sdf and cmis elements.
		// validate throws SAXException if the document breaks either schema.
		Source[] schemas = { new StreamSource(new File(webappDir(), "WEB-INF/schemas/CMIS-Core.xsd")),
				new StreamSource(new File(webappDir(), "WEB-INF/schemas/SDF-Schema.xsd")) };
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schemas).newValidator()
				.validate(new StreamSource(new StringReader(sdf)));
		assertTrue(sdf.contains("<sdf:name>Claim</sdf:name>"));
		assertTrue(sdf.contains("<sdf:name>Review</sdf:name>"));
		assertTrue(sdf.contains("<sdf:groupId>1</sdf:groupId>"));
		assertTrue(sdf.contains("<cmis:localName>Amount</cmis:localName>"));
		assertTrue(sdf.contains("<sdf:choice displayName=\"Colors\">"));
		assertTrue(sdf.contains("<sdf:casePageName>ClaimPage</sdf:casePageName>"));
		String config = SolutionFixtures.documentContent(folder, "PE Configuration");
		// The role keeps its own name in the PE Configuration, and its queue name carries the
		// prefix, here CL_Adjuster.
		assertTrue(config.contains("<RoleDefinition Description=\"adjusts\" Name=\"Adjuster\""));
		assertTrue(config.contains("Name=\"CL_Adjuster\""));
		// one process per task in the case type's process document
		String xpdl = SolutionFixtures.documentContent(folder, "Claim");
		assertTrue(xpdl, xpdl.contains("Review") && xpdl.contains("Pay"));
	}

	@Test
	public void saveUpdatesTheSolutionItCreated() throws Exception {
		Client c = saved("Updated", "UP");
		// Saves again with the description "second" and keeps the sdfVSID the answer returns.
		String first = (String) success(c.post("/SaveServlet", SolutionFixtures.solution("Updated", "UP", "second"))).get("sdfVSID");
		String sdf = SolutionFixtures.documentContent(SolutionFixtures.solutionFolder("Updated"), "Solution Definition");
		assertTrue(sdf.contains("<sdf:description>second</sdf:description>"));
		String again = (String) success(c.post("/SaveServlet", SolutionFixtures.solution("Updated", "UP", "third"))).get("sdfVSID");
		// A third save answers the same sdfVSID, so updating keeps that id rather than making a
		// new one.
		assertEquals(first, again);
	}

	@Test
	public void saveRenamesARoleGivenByItsIndex() throws Exception {
		Client c = saved("Renamed", "RN");
		// Adding index 1 to the first role, with a new name and description, makes the save rename
		// that role, so the old name must disappear from the configuration.
		String renamed = SolutionFixtures.solution("Renamed", "RN", "first")
				.replace("{\"name\":\"Adjuster\",\"description\":\"adjusts\"", "{\"index\":\"1\",\"name\":\"Assessor\",\"description\":\"assesses\"");
		success(c.post("/SaveServlet", renamed));
		String config = SolutionFixtures.documentContent(SolutionFixtures.solutionFolder("Renamed"), "PE Configuration");
		assertTrue(config, config.contains("<RoleDefinition Description=\"assesses\" Name=\"Assessor\""));
		assertFalse(config, config.contains("Name=\"Adjuster\""));
	}

	@Test
	public void saveFilesOneProcessDocumentPerCaseTypeAndDeletesThoseOfRemovedOnes() throws Exception {
		String one = SolutionFixtures.solution("TwoCases", "TC", "first");
		// The first "]},\"roles\"" in the fixture closes the case type list, so this inserts an
		// Appeal case type after Claim.
		String two = one.replace("]},\"roles\"", ",{\"id\":\"-1\",\"name\":\"Appeal\",\"displayName\":\"Appeal\"}]},\"roles\"");
		Client c = session("admin");
		success(c.post("/SaveServlet", two));
		File folder = SolutionFixtures.solutionFolder("TwoCases");
		// Each case type's process document shows up in the solution folder as a .properties file
		// named after the case type.
		assertTrue(new File(folder, "Claim.properties").exists());
		assertTrue(new File(folder, "Appeal.properties").exists());
		// Saving the one-case version removes Appeal's file and keeps Claim's.
		success(c.post("/SaveServlet", one));
		assertTrue(new File(folder, "Claim.properties").exists());
		assertFalse(new File(folder, "Appeal.properties").exists());
	}

	@Test
	public void wizardModeGivesCaseTypesWithoutPagesTheDefaultPages() throws Exception {
		// Removing these two members leaves the fixture's Claim case type with no pages.
		String noPages = "\"casePageName\":\"ClaimPage\",\"caseCreationPageName\":\"ClaimAdd\",";
		Client c = session("admin");
		// With mode=wizard the missing pages are filled with default names built from the prefix
		// WZ.
		success(c.post("/SaveServlet?mode=wizard", SolutionFixtures.solution("Wizard", "WZ", "first").replace(noPages, "")));
		String sdf = SolutionFixtures.documentContent(SolutionFixtures.solutionFolder("Wizard"), "Solution Definition");
		assertTrue(sdf, sdf.contains("<sdf:caseCreationPageName>WZ_CmAcmCASE_NEW_DEFAULT_PAGE</sdf:caseCreationPageName>"));
		assertTrue(sdf, sdf.contains("<sdf:casePageName>WZ_CmAcmCASE_DEFAULT_PAGE</sdf:casePageName>"));
		// outside the wizard the pages stay unset
		success(session("admin").post("/SaveServlet", SolutionFixtures.solution("NoWizard", "NW", "first").replace(noPages, "")));
		sdf = SolutionFixtures.documentContent(SolutionFixtures.solutionFolder("NoWizard"), "Solution Definition");
		// Only casePageName is checked. caseCreationPageName does not contain this text.
		assertFalse(sdf, sdf.contains("casePageName"));
	}

	@Test
	public void editRefusesASolutionHeldElsewhereUnlessItsOwnerForcesIt() throws Exception {
		// The admin session from saved() is never closed here, so it keeps the solution checked
		// out.
		saved("Held", "HE");
		Client bob = session("bob");
		// bob is refused without force.
		assertEquals("B4012E", error(bob.post("/EditServlet", "Held")));
		// forcing only takes over one's own check-out
		assertEquals("B4007E", error(bob.post("/EditServlet?forceEdit=true", "Held")));
		Client admin2 = session("admin");
		// A second admin session is refused the same way, so the hold belongs to the session that
		// checked the solution out, not only to the user.
		assertEquals("B4012E", error(admin2.post("/EditServlet", "Held")));
		// With forceEdit the configured user takes the check-out over and gets the solution JSON.
		JSONObject solution = (JSONObject) success(admin2.post("/EditServlet?forceEdit=true", "Held")).get("solution");
		assertEquals("Held", solution.get("name"));
	}

	@Test
	public void editReturnsTheSolutionWithTheContainedTasksOfEachTask() throws Exception {
		Client admin = saved("Edited", "ED");
		// Closing first lets bob open the solution with no conflict.
		success(admin.post("/CloseServlet", "Edited"));
		Client bob = session("bob");
		JSONObject solution = (JSONObject) success(bob.post("/EditServlet", "Edited")).get("solution");
		// With one case type and one role, caseTypes.caseType and roles come back as single
		// objects, not arrays, as the casts require.
		JSONObject caseType = (JSONObject) ((JSONObject) solution.get("caseTypes")).get("caseType");
		JSONArray tasks = (JSONArray) ((JSONObject) caseType.get("tasks")).get("task");
		assertEquals(2, tasks.size());
		// A task with no contained tasks answers an empty array rather than leaving the member
		// out.
		assertEquals(new JSONArray(), ((JSONObject) tasks.get(0)).get("containedTasks"));
		assertEquals("Adjuster", ((JSONObject) solution.get("roles")).get("name"));
	}

	@Test
	public void editWithoutASolutionNameAnswersTheMarker() throws Exception {
		// An empty solution name is answered with the literal text "empty string " (trailing space
		// included) instead of JSON, so the body is compared directly.
		assertEquals("empty string ", session("admin").post("/EditServlet", "").body);
	}

	@Test
	public void saveAndCloseChecksTheSolutionIn() throws Exception {
		Client c = session("admin");
		// One request both creates the solution and checks it in, and answers its sdfVSID.
		JSONObject ok = success(c.post("/SaveAndCloseServlet", SolutionFixtures.solution("Closed", "CO", "first")));
		assertTrue(ok.containsKey("sdfVSID"));
		// the session's solution is gone and another user may edit it now, and save and close it again
		Client bob = session("bob");
		assertEquals("Closed", ((JSONObject) success(bob.post("/EditServlet", "Closed")).get("solution")).get("name"));
		String second = SolutionFixtures.solution("Closed", "CO", "second");
		// bob opens the tasks in his own session before saving and closing the second version.
		SolutionFixtures.openTasks(bob, second);
		success(bob.post("/SaveAndCloseServlet", second));
		String sdf = SolutionFixtures.documentContent(SolutionFixtures.solutionFolder("Closed"), "Solution Definition");
		assertTrue(sdf.contains("<sdf:description>second</sdf:description>"));
	}

	@Test
	public void closeReleasesTheSolutionForOthers() throws Exception {
		Client admin = saved("Released", "RE");
		Client bob = session("bob");
		// While admin's session holds the solution, bob is refused.
		assertEquals("B4012E", error(bob.post("/EditServlet", "Released")));
		JSONObject closed = success(admin.post("/CloseServlet", "Released"));
		// CloseServlet answers sdfId, not sdfVSID.
		assertTrue(closed.containsKey("sdfId"));
		success(bob.post("/EditServlet", "Released"));
	}

	@Test
	public void cancelAnswersSuccessWhileTheStoreIsReachable() throws Exception {
		// The solution is named by the file query parameter and the body is empty. Only statusCode
		// is checked.
		JSONObject js = json(session("admin").post("/CancelServlet?file=Claims", null));
		assertEquals("0", js.get("statusCode"));
	}

	@Test
	public void deleteRemovesAClosedSolution() throws Exception {
		Client admin = saved("Deleted", "DE");
		success(admin.post("/CloseServlet", "Deleted"));
		// DeleteServlet's successResponse is a plain string, so json() is used, because success()
		// would fail casting it to JSONObject.
		assertEquals("The solution was deleted.", json(admin.post("/DeleteServlet", "Deleted")).get("successResponse"));
		assertFalse(SolutionFixtures.solutionFolder("Deleted").exists());
		// Once deleted, an edit in a fresh session fails with B4035E.
		assertEquals("B4035E", error(session("admin").post("/EditServlet", "Deleted")));
	}

	@Test
	public void reloadAnswersTheRolesAndInbasketsOfTheSessionSolution() throws Exception {
		Client admin = saved("Reloaded", "RL");
		// CaseType picks the case type. In the answer, roles and inbaskets are single objects, and
		// the queue carries the RL prefix.
		JSONObject solution = (JSONObject) success(admin.post("/ReloadSolutionServlet?CaseType=Claim", null)).get("solution");
		assertEquals("Adjuster", ((JSONObject) solution.get("roles")).get("name"));
		assertEquals("RL_Adjuster", ((JSONObject) solution.get("inbaskets")).get("queue"));
	}

	@Test
	public void loadXpdlAnswersTheStepEditorDataOfTheCaseType() throws Exception {
		// sol is the same JSON saved() posts for this name and prefix. Here it only builds the
		// LoadXpdl request.
		String sol = SolutionFixtures.solution("Stepped", "ST", "first");
		Client admin = saved("Stepped", "ST");
		success(admin.post("/CloseServlet", "Stepped"));
		Client bob = session("bob");
		success(bob.post("/EditServlet", "Stepped"));
		JSONObject loaded = success(bob.post("/LoadXpdlServlet", SolutionFixtures.loadXpdl("Claim", sol)));
		JSONObject editor = (JSONObject) loaded.get("STEP_EDITOR_RESPONSE");
		// AcmActivityUI of each task's process
		JSONArray activities = (JSONArray) editor.get("ACTIVITIES_UI_DATA");
		// One entry per task of Claim, Review and Pay.
		assertEquals(2, activities.size());
		for (Object o : activities) {
			JSONObject a = (JSONObject) o;
			assertEquals("Claim", a.get("caseSymbolicName"));
			// In the fixture Review starts automatically and every other task starts manually.
			assertEquals("Review".equals(a.get("taskSymbolicName")) ? "automatic" : "manual", a.get("startMode"));
			// The first entry of each process's Tasks is the launch step TASK0.
			assertEquals("TASK0", ((JSONObject) ((JSONArray) a.get("Tasks")).get(0)).get("TaskId"));
		}
		assertTrue(editor.get("STEP_PAGES").toString().contains("ST_CmAcmSTEP_DEFAULT_PAGE"));
		// ActivityProcessNameMap pairs Review with the CaseWorkObject process.
		assertTrue(loaded.get("ActivityProcessNameMap").toString().contains("{\"processName\":\"CaseWorkObject\",\"taskName\":\"Review\"}"));
	}

	@Test
	public void loadAllXpdlWaitsForTheLoaderAndAnswersNothing() throws Exception {
		Client admin = saved("AllLoaded", "AL");
		success(admin.post("/CloseServlet", "AllLoaded"));
		success(admin.post("/EditServlet", "AllLoaded"));
		// With no body, the servlet answers 200 and an empty body once it returns.
		Response r = admin.post("/LoadAllXPDLServlet", null);
		assertEquals(200, r.status);
		assertEquals("", r.body);
	}

	@Test
	public void readReferenceInfoIsEmptyWithoutReferencesFromSteps() throws Exception {
		Client admin = saved("Referenced", "RF");
		success(admin.post("/CloseServlet", "Referenced"));
		success(admin.post("/EditServlet", "Referenced"));
		Response r = admin.post("/ReadReferenceInfoServlet", null);
		assertEquals(200, r.status);
		assertEquals("", r.body);
		// A Client that never requested DeployHelperServlet gets HttpServletHelper.TIMEOUTSTRING.
		assertEquals(HttpServletHelper.TIMEOUTSTRING, new Client("admin").post("/ReadReferenceInfoServlet", null).body);
	}

	@Test
	public void discardDropsTheActivitiesOfADeletedCaseType() throws Exception {
		String sol = SolutionFixtures.solution("Discarded", "DI", "first");
		Client admin = session("admin");
		success(admin.post("/SaveServlet", sol));
		// Claim's processes are loaded into the session before an activity is added.
		success(admin.post("/LoadXpdlServlet", SolutionFixtures.loadXpdl("Claim", sol)));
		// Adds the Review activity with automatic start.
		success(admin.post("/ActivityDataServlet", SolutionFixtures.newTask("Claim", "Review", "automatic")));
		assertTrue(success(admin.post("/LoadXpdlServlet", SolutionFixtures.loadXpdl("Claim", sol))).toString()
				.contains("{\"processName\":\"CaseWorkObject\",\"taskName\":\"Review\"}"));
		// any other action discards only a case type the saved solution doesn't have
		assertEquals(200, admin.post("/DiscardCaseTypeServlet", "{\"caseName\":\"Claim\",\"actionType\":\"0\"}").status);
		assertTrue(success(admin.post("/LoadXpdlServlet", SolutionFixtures.loadXpdl("Claim", sol))).toString()
				.contains("{\"processName\":\"CaseWorkObject\",\"taskName\":\"Review\"}"));
		// actionType 1 drops Claim's step editor data and answers 200 with an empty body.
		Response r = admin.post("/DiscardCaseTypeServlet", "{\"caseName\":\"Claim\",\"actionType\":\"1\"}");
		assertEquals(200, r.status);
		assertEquals("", r.body);
		// the case type is built again from its tasks, without the step editor's workflow
		assertTrue(success(admin.post("/LoadXpdlServlet", SolutionFixtures.loadXpdl("Claim", sol))).toString()
				.contains("{\"processName\":null,\"taskName\":\"Review\"}"));
	}

	@Test
	public void saveRefusesWhatItCannotSave() throws Exception {
		// Prepends a projectArea member naming an unknown area. The save is refused with B4016E,
		// and the answer names the area.
		String body = SolutionFixtures.solution("Projected", "PR", "first").replaceFirst("^\\{", "{\"projectArea\":\"NoArea\",");
		Response r = session("admin").post("/SaveServlet", body);
		assertEquals("B4016E", error(r));
		assertTrue(r.body, r.body.contains("NoArea"));
		// A truncated JSON body still gets a statusCode "1" answer, not an HTTP error.
		error(session("admin").post("/SaveServlet", "{\"actualSolution\":"));
		// The lazy pattern replaces the choice object, up to its first "]}", with the string "{",
		// which the save cannot read as a choice.
		String unreadable = SolutionFixtures.solution("Unreadable", "UR", "first")
				.replaceFirst("\"choice\":\\{\"displayName\":\"Colors\".*?\\]\\}", "\"choice\":\"{\"");
		r = session("admin").post("/SaveServlet", unreadable);
		// The unreadable choice yields G0020E with the input or output error text.
		assertEquals("G0020E", error(r));
		assertTrue(r.body, r.body.contains("An input or output error occurred"));
		// A Client with no started session gets the literal timeout text.
		assertEquals("[ SESSION TIMED OUT ]", new Client("admin").post("/SaveServlet", SolutionFixtures.solution("X", "X", "x")).body);
	}

}
