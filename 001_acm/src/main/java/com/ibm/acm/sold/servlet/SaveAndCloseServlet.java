/*
 * Handles a save-and-close request. GET is routed to POST, which reads the payload and the
 * session's SolutionData and waits for any xpdl thread that is still running. It then writes
 * either the string returned by handle.saveAndClose or an error AcmResponse JSON. When that string
 * contains "successResponse", the converter, peconfig and SDF data are cleared and null is stored
 * back as session data; otherwise the same SolutionData is put back.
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

public class SaveAndCloseServlet extends HttpServletHelper {
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog("CB");

	public SaveAndCloseServlet() {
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
		response.setHeader("Cache-Control", "no-cache"); 
		PrintWriter				out		= response.getWriter();
		String 					jsonstr	= readPayload(request);
		String					userName = request.getRemoteUser();
		log.debug("- JSON String from Client : " + jsonstr );
		
		// isWizard is true only when the "mode" parameter is exactly "wizard"; a missing parameter
		// gives false, because the literal is the receiver of equals.
		boolean					isWizard		= "wizard".equals(request.getParameter("mode"));	
		SolutionData solData = (SolutionData) getSessionData(request);

		// Without session data a plain-text marker is written instead of JSON, and no save is
		// attempted.
		if (null == solData) {
			out.write("[ SESSION TIMED OUT ]");
			out.close(); // Need to close the writer in case returning from the service method
			return;
		}
		
		solData.setUserName(userName);
		String result = "";
		
		// wait until the running xpdl thread has finished
		AcmException acmEx = null; 
		try {
			// Joining first keeps handle.saveAndClose from running while the xpdl thread may still
			// be working on solData; a thread already in TERMINATED state is not joined.
			if (solData.getXpdlThread() != null && Thread.State.TERMINATED != solData.getXpdlThread().getState()) {
				solData.getXpdlThread().join();
			} 
		} catch (InterruptedException e) {
			Message msg = new Message("B4043E.THREAD_INTERRUPTED");
			acmEx = new AcmException(msg, e);
		}

		if(acmEx != null) {
			log.error(acmEx, acmEx);
			
			// Status 1 reports the interrupt to the client with the localized message and the
			// exception's uid, and the save is skipped.
			AcmResponse acmResponse = new AcmResponse(1, acmEx.getMessage(request.getLocale()), acmEx.getUid());
			result = acmResponse.toJson(); 			
		} else {
			result = handle.saveAndClose(isWizard, jsonstr, solData, request.getLocale());
		}

		out.write(result);
		
		log.info("Response received from saveandClose servlet is :" + result);
		out.close(); // Need to close the writer in case returning from the service method
		response.setStatus(HttpServletResponse.SC_OK);
		
		// If it's a success then the user has closed down the case type
		if(result.contains("successResponse")){
			solData.getConverterData().setSolutionType(null);
			solData.setPeconfigData(null);
			solData.getSdfData().setSolutionType(null);
			solData.setSdfData(null);
			solData = null;
		}
		
		// After a successful close solData is null at this point, so the session data is
		// overwritten with null rather than kept.
		putSessionData(request, solData);
		log.trace("<< doPost");
	}
}
