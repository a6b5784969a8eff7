/*
 * With a session id that does not match, the heartbeat answers 500 and names the id it expected;
 * with that id it answers Ok.
 */
package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HeartbeatServletTest extends WebAppTestSupport {

	@Test
	public void answersOkForTheCurrentSession() throws Exception {
		Client c = new Client("alice");
		Response first = c.get("/HeartbeatServlet?sessionId=none");
		assertEquals(500, first.status);
		// the id the container gives the application (the cookie adds the node name)
		String id = first.body.substring("Expected session id ".length(), first.body.indexOf("but received"));
		assertTrue(c.sessionId().startsWith(id));
		Response second = c.get("/HeartbeatServlet?sessionId=" + id);
		assertEquals(200, second.status);
		assertEquals("Ok", second.body);
		// A client with no user gets 401 even with a valid session id.
		assertEquals("signed in on every URL", 401, new Client(null).get("/HeartbeatServlet?sessionId=" + id).status);
	}
}
