/*
 * Handles a plain save request. GET is routed to POST, which reads the payload, requires session
 * data and waits for a running xpdl thread. It then writes either the string from handle.save or
 * an error AcmResponse JSON. Unlike the save-and-close path, it always puts the same SolutionData
 * back into the session, whatever the result.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SaveServlet extends HttpServletHelper {

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog("CB");

	public SaveServlet() {
		super();
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doGet");
		doPost(request, response);
		log.trace("<< doGet");
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doPost");
		setClientLocaleForPE(request);
		response.setHeader("Cache-Control", "no-cache"); // no cache 
		PrintWriter				out		= response.getWriter();
		String 					jsonstr	= readPayload(request);
		String					userName = request.getRemoteUser();
		log.debug("- JSON String from Client : " + jsonstr );
		
		// isWizard is true only for a "mode" parameter of exactly "wizard"; null or any other
		// value gives false.
		boolean					isWizard		= "wizard".equals(request.getParameter("mode"));
		

		SolutionData solData = (SolutionData) getSessionData(request);

		// A missing session yields the plain-text timed-out marker, and nothing is saved.
		if (null == solData) {
			out.write("[ SESSION TIMED OUT ]");
			out.close(); // Need to close the writer in case returning from the service method
			return;
		}
	
		solData.setUserName(userName);

		// check whether all the xpdl running threads are finished
		String result = "";
		AcmException acmEx = null; 
		try {
			// The save must not start while the xpdl thread may still change solData, so a live
			// thread is joined first.
			if (solData.getXpdlThread() != null && Thread.State.TERMINATED != solData.getXpdlThread().getState()) {
				solData.getXpdlThread().join();
			} 
		} catch (InterruptedException e) {
			Message msg = new Message("B4043E.THREAD_INTERRUPTED");
			acmEx = new AcmException(msg, e);
		}

		if(acmEx != null) {
			log.error(acmEx, acmEx);
			
			// An interrupted wait answers with status 1, the localized message and the exception
			// uid instead of calling handle.save.
			AcmResponse acmResponse = new AcmResponse(1, acmEx.getMessage(request.getLocale()), acmEx.getUid());
			result = acmResponse.toJson(); 			
		} else {
			result = handle.save(isWizard, jsonstr, solData, request.getLocale());
		}
		out.write(result);
		log.info("Response received from save servlet is :" + result);
		out.close(); // Need to close the writer in case returning from the service method
		
		// The data is stored back on both success and failure, so the case type stays open for
		// further edits.
		putSessionData(request, solData);
		response.setStatus(HttpServletResponse.SC_OK);
		log.trace("<< doPost");
	}

}
