package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.ibm.acm.sold.servlet.WebAppTestSupport.Client;
import com.ibm.acm.sold.servlet.WebAppTestSupport.Response;

/**
 * A designer's session up to the step editor, as the client builds it: a new solution with one case
 * type saved (SaveServlet), the case type's processes loaded (LoadXpdlServlet) and its tasks opened
 * (ActivityDataServlet). The user is the configured content engine user, who then holds the case
 * type's process definition checked out.
 */
final class StepEditorSession {
	static final String USER = "admin";
	static final String CASE = "WB_Claim";

	final Client client;
	final String solution;
	final String solutionJson;

	/** user: the designer; tasks: the task objects of the case type (JSON), extra: more solution members (JSON, or ""). */
	StepEditorSession(String user, String solution, String prefix, String extra, String... tasks) throws IOException {
		this.client = new Client(user);
		this.solution = solution;
		this.solutionJson = "{\"actualSolution\":{\"solution\":{\"name\":\"" + solution + "\",\"prefix\":\"" + prefix
				+ "\",\"description\":\"step editor\"" + extra + ",\"caseTypes\":{\"caseType\":{\"id\":\"-1\",\"name\":\"" + CASE
				+ "\",\"displayName\":\"Claim\",\"tasks\":{\"task\":[" + String.join(",", tasks) + "]}}}}}}";
		client.get("/HeartbeatServlet");
		expectOk(client.post("/SaveServlet", solutionJson));
		expectOk(client.post("/LoadXpdlServlet", "{\"caseName\":\"" + CASE + "\",\"solution\":" + solutionJson + "}"));
	}

	/** A task of the case type with its own editable process (PE workflow). */
	static String peTask(String name) {
		return "{\"id\":\"-1\",\"name\":\"" + name + "\",\"displayName\":\"" + name
				+ "\",\"launchMode\":\"manual\",\"editable\":\"true\",\"workflowType\":\"0\"}";
	}

	/** The ActivityDataServlet body for a task. */
	static String activity(boolean isNew, String task) {
		return "{\"isNewTask\":\"" + isNew + "\",\"caseName\":\"" + CASE + "\",\"caseId\":\"-1\",\"task\":" + task + "}";
	}

	Response save() throws IOException {
		return client.post("/SaveServlet", solutionJson);
	}

	/** A StepEditorDiagrammerServlet request for a task; more: further parameters (name, value, ...). */
	Response diagram(String request, String task, String... more) throws IOException {
		StringBuilder q = new StringBuilder("/StepEditorDiagrammerServlet?request=").append(request);
		if (task != null) {
			q.append("&file=").append(enc("{\"caseSymbolicName\":\"" + CASE + "\",\"taskSymbolicName\":\"" + task + "\"}"));
		}
		for (int i = 0; i < more.length; i += 2) {
			q.append('&').append(more[i]).append('=').append(enc(more[i + 1]));
		}
		return client.get(q.toString());
	}

	/** A server action on the step editor's diagram (select, createObject, deleteObject), answered with the diagram. */
	Response action(String action, Object... params) throws IOException {
		StringBuilder q = new StringBuilder("/StepEditorDiagrammerServlet?request=serverAction&action=").append(action);
		for (Object p : params) {
			q.append("&param=").append(enc(String.valueOf(p)));
		}
		return client.get(q.toString());
	}

	/** Sets a property of a diagram object as the page's property sheet does. */
	Response property(String object, String property, String value) throws IOException {
		return client.postForm("/StepEditorDiagrammerServlet", "request=setProperty&object=" + object + "&property="
				+ enc(property) + "&value=" + enc(value) + "&accessor=" + enc("#{editingBean.propertyAccessor}"));
	}

	static String enc(String s) {
		try {
			return URLEncoder.encode(s, StandardCharsets.UTF_8.name());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static void expectOk(Response r) {
		assertTrue(r.toString(), r.status == 200 && r.body.startsWith("{\"statusCode\":\"0\""));
	}
}
