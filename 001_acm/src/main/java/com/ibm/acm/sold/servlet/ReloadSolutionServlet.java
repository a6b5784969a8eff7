/*
 * Reloads the session's solution for one case type through handle.reloadSolution, stores the
 * SolutionData back in the session and writes the returned string; without a session it answers
 * TIMEOUTSTRING.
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

//Reload the solution of the session for the requested case type
public class ReloadSolutionServlet extends HttpServletHelper {


	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(ReloadSolutionServlet.class.getName());

	public ReloadSolutionServlet() {
		super();
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doGet");
		doPost(request, response);
		log.trace("<< doGet");
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doPost");
		setClientLocaleForPE( request );
		response.setHeader("Cache-Control", "no-cache");
		PrintWriter out = response.getWriter();
		// The body is read only to log it.
		String jsonstr = readPayload(request);
		log.debug("- JSON String from Client : "+jsonstr);

		// The case type comes from the CaseType request parameter. Because the body has already
		// been read, a CaseType posted as a form field in the body is not seen, so it must be in
		// the query string.
		String casetypename = request.getParameter("CaseType");

		SolutionData solData = getSessionData(request);
		if (null==solData)
		{
			out.write(TIMEOUTSTRING);
			out.close();
			return;
		}		
					
		String result = handle.reloadSolution(solData, casetypename, request.getLocale());
		// Needed because getSessionData may have returned a new SolutionData that is not yet
		// stored in the session.
		putSessionData(request, solData);	// store the solution data back in the session
		

        log.debug("Result received from ReloadSolutionServlet servlet is :"+result);
        out.write(result);
        out.close();
        response.setStatus(HttpServletResponse.SC_OK);
	   	log.trace("<< doPost");
	}
}
