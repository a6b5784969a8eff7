/*
 * Requests go through the deployed web.xml and check the JSON configuration, the POST-only client
 * logger and the HTML version page.
 */
package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.ibm.json.java.JSONObject;

/**
 * DeployHelperServlet, ClientLoggerServlet and Info through the real web.xml.
 */
public class ServiceServletsTest extends WebAppTestSupport {

	@Test
	public void deployHelperAnswersTheConfigurationAndTheSessionHeartbeat() throws Exception {
		Response r = new Client("admin").get("/DeployHelperServlet");
		assertEquals(200, r.status);
		// Content-Type is checked by prefix, since a charset may follow.
		assertTrue(r.header("Content-Type").startsWith("application/json"));
		JSONObject js = JSONObject.parse(r.body);
		assertEquals("0", js.get("statusCode"));
		JSONObject ok = (JSONObject) js.get("successResponse");
		assertEquals("CMDOS", ok.get("designObjectStore"));
		assertEquals("http://localhost:8080/casebuilder", ok.get("caseURL"));
		// the container's 30-minute session timeout, in milliseconds
		assertEquals("1800000", ok.get("heartbeatPeriod"));
	}

	@Test
	public void clientLoggerAcceptsAMessageOrNoneWithAnEmptyAnswer() throws Exception {
		Client c = new Client("admin");
		// A msg parameter sent as a form body; the answer is empty with status 200.
		Response logged = c.postForm("/ClientLoggerServlet", "msg=%257B%2522level%2522%253A%2522error%2522%257D");
		assertEquals(200, logged.status);
		assertEquals("", logged.body);
		// A body with no msg parameter is accepted the same way.
		assertEquals(200, c.postForm("/ClientLoggerServlet", "other=1").status);
		// the servlet takes POST only
		assertEquals(405, c.get("/ClientLoggerServlet?msg=x").status);
	}

	@Test
	public void infoAnswersTheWholeVersionPage() throws Exception {
		Response r = new Client("admin").get("/Info");
		assertEquals(200, r.status);
		assertTrue(r.header("Content-Type").startsWith("text/html"));
		assertTrue(r.body, r.body.startsWith("<html>"));
		assertTrue(r.body, r.body.endsWith("</body></html>"));
		assertTrue(r.body.contains("Working Directory"));
		// Content-Length must equal the body's UTF-8 byte count, not its character count.
		assertEquals(String.valueOf(r.body.getBytes(StandardCharsets.UTF_8).length), r.header("Content-Length"));
	}
}
