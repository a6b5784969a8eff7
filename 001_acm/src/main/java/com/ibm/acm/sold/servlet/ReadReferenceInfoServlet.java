/*
 * Returns back-reference information for the session's solution. It needs the SolutionData from
 * the session and waits for that data's XPDL thread if it is still running. It then writes the
 * string from handle.getBackReference, or an error AcmResponse if the wait was interrupted.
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

public class ReadReferenceInfoServlet extends HttpServletHelper {
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog("CB");

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doGet");
		doPost(request, response);
		log.trace("<< doGet");
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response)
			throws ServletException, IOException 
	{
		log.trace(">> doPost");
		SolutionData solData = getSessionData(request);
		PrintWriter out = response.getWriter();
		// Without session data the whole body is TIMEOUTSTRING.
		if (null==solData)
		{
			out.write(TIMEOUTSTRING);
			out.close();
			return;
		}

		// Wait for a running XPDL thread to finish
		AcmException acmEx = null;
		try 
		{
			if (solData.getXpdlThread() != null)
			{
				// join is called only on a thread that has not terminated, so getBackReference
				// runs after the XPDL thread is done; this request blocks until then.
				if (Thread.State.TERMINATED != solData.getXpdlThread().getState())
				{
				    solData.getXpdlThread().join();
				    log.info("XPDL threads are joined.");
				}
			}
		} 
		catch (InterruptedException e) 
		{
			Message msg = new Message("B4043E.THREAD_INTERRUPTED");
			acmEx = new AcmException(msg, e);
		}

		String result;
		if( acmEx != null )
		{
			log.error(acmEx, acmEx);
			// Status 1, with the message in the client's locale and the exception's uid.
			AcmResponse acmResponse = new AcmResponse(
					1,
					acmEx.getMessage(request.getLocale()),
					acmEx.getUid()
				);
			result = acmResponse.toJson();
		}
		else 
		{
			result = handle.getBackReference(solData);
		}
		out.write(result);
		log.info("Response received from ReadReferenceInfoServlet servlet is :"+result);
		out.close();
		response.setStatus(HttpServletResponse.SC_OK);
		log.trace("<< doPost");
	}
}
