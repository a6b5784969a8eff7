/*
 * Lets the client check that it still holds the same HTTP session. GET compares the "sessionId"
 * parameter with the server's current session id and answers "Ok" with 200 on a match. On a
 * mismatch it answers with both ids and status 500. The class extends HttpServlet directly, so it
 * uses no handle or solution data, and POST does nothing.
 */
package com.ibm.acm.sold.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet implementation class HeartbeatServlet
 */
public class HeartbeatServlet extends HttpServlet
{
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(HeartbeatServlet.class.getName());

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		log.trace(">> doGet");
		response.setContentType("text/plain; charset=UTF-8");
		// Tells browsers to keep the declared text/plain type rather than guess one from the body.
		response.setHeader("X-Content-Type-Options", "nosniff");
		PrintWriter out = response.getWriter();
		
		String sessionIdReceived = request.getParameter("sessionId");
		// getSession() creates a new session when none exists, so after expiry the fresh id cannot
		// match the one the client sends.
		String currentSessionId = request.getSession().getId();
		
		String result;
		
		// A missing parameter is null, which equals never matches, so it takes the error branch.
		if (currentSessionId.equals(sessionIdReceived))
		{
			result = "Ok";
			response.setStatus(HttpServletResponse.SC_OK);
		}
		else
		{
			result = "Expected session id " + currentSessionId + "but received " + sessionIdReceived;
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		
		out.write(result);
		out.close();

		log.trace("<< doGet");
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
	}
}
