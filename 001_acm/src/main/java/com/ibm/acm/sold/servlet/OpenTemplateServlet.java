/*
 * Opens a solution template. The request body is the template name. A new SolutionData over the
 * session, tagged with the remote user, is passed with the client locale to handle.openTemplate,
 * and its string result is written back.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.SolutionData;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OpenTemplateServlet extends HttpServletHelper {
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(OpenTemplateServlet.class.getName());

	public OpenTemplateServlet() {
		super();
	}


	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace( ">> doPost");
		// Set before opening, so the client locale applies while openTemplate runs.
		setClientLocaleForPE( request);
		response.setHeader("Cache-Control", "no-cache");
		PrintWriter out = response.getWriter();
		String userName = request.getRemoteUser();
		String templateName = readPayload(request);
		// An empty name sets status 204 and returns without opening a template.
		if(templateName == null || templateName.isEmpty())
		{
			log.debug("Solution name is null");
			response.setStatus(HttpServletResponse.SC_NO_CONTENT);	// Set status blank
			return;
		}

		// request.getSession() creates a session if needed, and a fresh SolutionData is built for
		// every open instead of the one getSessionData would return.
		SolutionData solData = new SolutionData(request.getSession());
        solData.setUserName(userName);
				
        String result = handle.openTemplate(templateName, solData, request.getLocale());
		if(result == null || result.isEmpty())
		{
			// A null or empty result is only logged; no error status is set.
			log.debug("Solution open failed");
		}

        out.write(result);
        out.close();
	   	log.trace("<< doPost");
	}
}
