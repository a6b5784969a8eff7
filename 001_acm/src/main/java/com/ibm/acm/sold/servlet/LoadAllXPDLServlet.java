package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.LoadAllXpdlArgs;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Load all XPDL files as one of the initializing process.
 */

public class LoadAllXPDLServlet extends HttpServletHelper{

	private static final long serialVersionUID = 1L;


	private final static Log log = LogFactory.getLog("CB");
	
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doPost(req, resp);
	}

	/**
	 * Loads all XPDLs for the solution data of the current session.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		log.trace( ">> doPost");

		response.setHeader("Cache-Control", "no-cache");
		PrintWriter out = response.getWriter();
		
		//Get the arguments together to call the LoadALl XPDL from Handle Class

		LoadAllXpdlArgs args = new LoadAllXpdlArgs();
		// getSessionData returns null when the request has no session, and that null goes into the
		// args unchanged. A newly created SolutionData is not stored back in the session here.
		SolutionData solData = getSessionData(request);
		args.setSolData(solData);
		args.setLocale(request.getLocale());
		handle.getAllXpdl(args);
		// The response body is always empty. The client only learns whether the request completed.
		out.close();
		log.trace(" << doPost");
	} 
}
