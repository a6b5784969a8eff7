package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.ibm.acm.sold.servlet.WebAppTestSupport.Response;

/**
 * The step editor page (faces/editing.jspx) as its script uses it: the page is opened for an activity of a
 * case type loaded with LoadXpdlServlet, and each button posts request=invokeMethod&method=BEAN.METHOD to the
 * diagrammer servlet, which answers with the diagram as JSON.
 */
public class StepEditorPageTest extends WebAppTestSupport {

	private static final String TASK = "WB_Review";
	private static final String ACTIVITY = "{\"caseSymbolicName\":\"" + StepEditorSession.CASE + "\",\"taskSymbolicName\":\""
			+ TASK + "\",\"startMode\":\"manual\"}";

	/** A designer's session with the page opened on the activity and the activity loaded, as the page does on load. */
	private static StepEditorSession open(String solution) throws IOException {
		StepEditorSession s = new StepEditorSession(StepEditorSession.USER, solution, "WBE", "", StepEditorSession.peTask(TASK));
		StepEditorSession.expectOk(s.client.post("/ActivityDataServlet", StepEditorSession.activity(true, StepEditorSession.peTask(TASK))));
		Response page = s.client.get("/faces/editing.jspx?caseSymbolicName=" + StepEditorSession.CASE + "&taskSymbolicName=" + TASK
				+ "&startMode=manual");
		assertEquals(page.toString(), 200, page.status);
		Response diagram = invoke(s, "processingBean.initAcmModel", ACTIVITY);
		assertEquals(diagram.toString(), 200, diagram.status);
		return s;
	}

	/** What a button of the page posts; params are sent as param=... in order. */
	private static Response invoke(StepEditorSession s, String method, String... params) throws IOException {
		return post(s, null, method, params);
	}

	private static Response post(StepEditorSession s, String view, String method, String... params) throws IOException {
		StringBuilder form = new StringBuilder("request=invokeMethod&method=").append(method);
		if (view != null) {
			form.append("&view=").append(view);
		}
		for (String p : params) {
			form.append("&param=").append(StepEditorSession.enc(p));
		}
		return s.client.postForm("/StepEditorDiagrammerServlet", form.toString());
	}

	/** The activity as the model holds it: loaded into a second, fresh view of the session. */
	private static String model(StepEditorSession s) throws IOException {
		Response r = post(s, "model", "processingBean.initAcmModel", ACTIVITY);
		assertEquals(r.toString(), 200, r.status);
		return r.body;
	}

	@Test
	public void pageShowsTheDiagramOfTheActivityWithItsPropertySheet() throws Exception {
		StepEditorSession s = open("WBE1");
		Response page = s.client.get("/faces/editing.jspx?caseSymbolicName=" + StepEditorSession.CASE + "&taskSymbolicName=" + TASK);
		assertTrue(page.body, page.body.contains("var diagram = new Diagrammer('diagram_div', '" + CONTEXT
				+ "/StepEditorDiagrammerServlet', '#{editingBean.propertyAccessor}');"));
		assertTrue(page.body, page.body.contains("var properties = new PropertySheet('properties_table');\nproperties.setView(diagram);"));
		assertTrue(page.body, page.body.matches("(?s).*<div class=\"toolbar\" id=\"toolbar\">\\s*<button.*Layout all</button>\\s*</div>.*"));
		// the property sheet's script files are not in the web application, so the page leaves them out
		assertFalse(page.body, page.body.contains("<script type=\"text/javascript\" src="));

		Response diagram = invoke(s, "processingBean.initAcmModel", ACTIVITY);
		assertTrue(diagram.body, diagram.body.matches("\\{.*\"id\":\"TASK0\",\"tag\":\"LaunchStep\".*\"StartStep\":\"true\".*"));
		assertTrue(diagram.body, diagram.body.contains("\"LaneName\":\"Undefined Participants\""));

		// an activity the case type lacks
		Response r = invoke(s, "processingBean.initAcmModel", ACTIVITY.replace(TASK, "WB_Missing"));
		assertEquals(500, r.status);
		assertTrue(r.body, r.body.contains("The task object is not valid"));
	}

	@Test
	public void refreshKeepsTheDiagramAndItsSelection() throws Exception {
		StepEditorSession s = open("WBE3");
		String selected = s.action("select", 60, 30).body;
		assertTrue(selected, selected.contains("{\"id\":\"TASK0\",\"tag\":\"LaunchStep\",\"parent\":null,\"selected\":true"));
		assertEquals(selected, invoke(s, "processingBean.refresh").body);
	}

	@Test
	public void okayButtonCommitsThePageDiagramToTheActivity() throws Exception {
		StepEditorSession s = open("WBE5");
		assertTrue(s.property("TASK0", "Name", "Check").body.contains("\"Name\":\"Check\""));
		assertTrue(model(s).contains("\"Name\":\"LaunchStep\""));

		assertEquals(200, invoke(s, "processingBean.okayButton").status);
		assertTrue(model(s).contains("\"Name\":\"Check\""));
	}

	@Test
	public void propertyAccessorRefusesDiagramEngineProperties() throws Exception {
		StepEditorSession s = open("WBE6");
		String body = s.property("TASK0", "sdm:x", "500").body;
		assertTrue(body, body.contains("\"sdm:x\":\"50\""));
	}

	@Test
	public void removeAllNodeEmptiesThePageDiagramOnly() throws Exception {
		StepEditorSession s = open("WBE7");
		assertEquals("{\"width\":0,\"height\":0,\"nodes\":[],\"links\":[]}", invoke(s, "processingBean.removeAllNode").body);
		assertTrue(model(s).contains("\"id\":\"TASK0\""));
	}

	/** ValidateStepEditorServlet waits for the page's validation and then returns the activity's errors. */
	@Test
	public void validateStepEditorServletReturnsTheErrorsOfThePageValidation() throws Exception {
		StepEditorSession s = open("WBE9");
		String file = "/ValidateStepEditorServlet?file=" + StepEditorSession.enc(ACTIVITY);
		// a lane named "null" is an invalid lane name once validation commits the diagram
		s.property("Lane_3", "LaneName", "null");
		CompletableFuture<Response> errors = CompletableFuture.supplyAsync(() -> {
			try {
				return s.client.get(file);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
		Thread.sleep(300);
		assertFalse("the servlet waits for the validation", errors.isDone());

		assertEquals(200, invoke(s, "processingBean.validateButton").status);
		Response r = errors.get(10, TimeUnit.SECONDS);
		assertTrue(r.body, r.body.matches("\\{\"status\":\"1\",\"errors\":\\[\".*B6009E.*: null\"\\]\\}"));

		// once read, a next validation without errors is reported as such
		s.property("Lane_3", "LaneName", "System");
		assertEquals(200, invoke(s, "processingBean.validateButton").status);
		assertEquals("{  \"status\" : \"0\", \"errors\" : [\"  No Errors \"] }", s.client.get(file).body);
	}
}
