/*
 * Accepts log messages from the browser client in the "msg" parameter, URL-decodes them as UTF-8
 * and writes them to the debug log between separator lines. The reply is always status 200 with no
 * body. A request without the parameter is noted and ignored, and only POST is handled here.
 */
package com.ibm.acm.sold.servlet;

import java.io.IOException;
import java.net.URLDecoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet implementation class ClientLoggerServlet
 */
public class ClientLoggerServlet extends HttpServletHelper
{
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(ClientLoggerServlet.class.getName());

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		log.trace(">> doPost");
		response.setHeader("Cache-Control", "no-cache");
		response.setStatus(200);
		String msg = request.getParameter("msg");
		// Decoding is skipped when the parameter is absent, leaving null for the early return
		// below.
		if (msg != null)
			msg = URLDecoder.decode(msg, "UTF-8");

		if (msg == null)
		{
			log.debug(" NO LOG MESSAGE RECEIVED FROM CLIENT");
			return;
		}

		log.debug("- JSON format UI logger message : ");
		log.debug("-----------------------------------------");
		log.debug(msg);
		log.debug("-----------------------------------------");

		log.trace("<< doPost");
	}
}
