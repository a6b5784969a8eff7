/*
 * Removes a case type from the session's solution data in one of two modes. The JSON body names
 * the case type ("caseName") and the mode ("actionType"). Delete mode always drops the case type
 * data and its task GUID entries. Discard mode drops them only when the SDF solution definition
 * has no case type of that name. The updated solution data goes back into the session, and no body
 * is written except the timeout marker.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet implementation class DiscardCaseTypeServlet
 */
public class DiscardCaseTypeServlet extends HttpServletHelper
{

	private static final long	serialVersionUID= 1L;
	private static final Log	log				= LogFactory.getLog( "CB" );
	/**
	 * Only DELETE is compared against actionType: "0", any other value, or a missing key all take
	 * the discard branch.
	 */
	private static String		DELETE			= "1";
	private static String		DISCARD			= "0";

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doGet(
			HttpServletRequest request,
			HttpServletResponse response) throws ServletException,IOException
	{
		log.trace( ">> doGet" );
		doPost( request, response );
		log.trace( "<< doGet" );
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doPost(
			HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException
	{
		log.trace( ">> doPost" );
		String payload = readPayload( request );

		JSONObject jsonObj = JSONObject.parse( payload );

		String caseTypeName = (String) jsonObj.get( "caseName" );
		String action = (String) jsonObj.get( "actionType" );
		
		SolutionData solData = getSessionData( request );
		if (null == solData)
        {
        	PrintWriter out = response.getWriter();
        	out.write("[ SESSION TIMED OUT ]");
        	out.close(); 
        	return; 
        }
		CaseTypeData ctData = solData.getCasetypedata( caseTypeName );
		// Calling equals on the constant keeps a null action from throwing; null is treated as
		// discard.
		if (DELETE.equals( action ))
		{
			solData.deleteCasetypedata( caseTypeName, ctData );
			solData.removeCaseTypeTaskGuids( caseTypeName );
		} else
		{ 
			SolutionType solType = null;
			// Missing SDF data, solution type or case type list all leave searchCase null, so
			// discard then deletes the in-memory data.
			if (solData.getSdfData()!= null) 
				solType = solData.getSdfData().getSolutionType();  
			CaseTypesType cases = solType != null ? solType.getCaseTypes() : null; 
			CaseTypeType searchCase = null; 
			if (cases != null)
			{
				List<CaseTypeType> caseList = cases.getCaseType();
				if (caseList!=null)
				{
					for(int idx=0; idx<caseList.size(); idx++)
					{
						// Exact, case-sensitive match, and the first hit ends the scan.
						if (caseList.get( idx ).getName().equals( caseTypeName ))
						{
							//If exists then cannot update the memory version 
							searchCase = caseList.get( idx ); 
							break; 
						}
					}
				}
			}
			// For example, discarding "Claims" keeps its data when the SDF list has "Claims", but
			// deletes it when the name exists only in session data.
			if (searchCase == null)
			{
				solData.deleteCasetypedata( caseTypeName, ctData );
				solData.removeCaseTypeTaskGuids( caseTypeName );
			}
		}

		putSessionData( request, solData );
		log.trace( "<< doPost" );
	}
}
