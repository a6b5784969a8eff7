/*
 * Serves and updates the data of one step editor activity. GET reads case and activity symbolic
 * names from the "jsonstr" parameter and finds the activity in the session's SolutionData. It
 * returns that activity's workgroups and attachments, plus the regular and launch step processor
 * pages, as one JSON object. POST parses a case name, workgroups and attachments from "jsonstr"
 * and applies them to that case type through AcmProcessWgAttach. It then stores the SolutionData
 * back in the session; on success nothing is written to the response body.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.converter.AcmProcessWgAttach;
import com.ibm.acm.sold.diagrammer.types.AcmActivityAttachment;
import com.ibm.acm.sold.diagrammer.types.AcmStepProcessorListWrapper;
import com.ibm.acm.sold.diagrammer.types.AcmWorkGroupDefinition;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StepEditorServlet extends HttpServletHelper {

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(StepEditorServlet.class.getName());
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doGet");
		// GET reads the "SolutionData" session attribute directly; without it the request ends
		// with an empty response after logging.
		SolutionData solData = (SolutionData)request.getSession().getAttribute("SolutionData");
		if (solData == null) {
			log.info("Invalid session");
			return;
		}
		String jsonstr = request.getParameter("jsonstr");
		JSONObject js = JSONObject.parse(jsonstr);
		String caseName = (String)js.get("caseSymbolicName");
		String activityName = (String)js.get("activitySymbolicName");
		// Should never happen, but just in case.
		if (solData.getCasetypedata(caseName) == null) {
			log.info("Invalid case");
			return;
		}
		Set<AcmWorkGroupDefinition> workgroups = solData.getCasetypedata(caseName).getActivityByName(activityName).getWorkgroupDef();
		Set<AcmActivityAttachment> attachments = solData.getCasetypedata(caseName).getActivityByName(activityName).getAttachments();
		
		JSONObject responseJSON = new JSONObject();
		
		JSONArray workgroupJSONArray = new JSONArray();
		// A null set becomes an empty array, so the reply always carries both the "Workgroups" and
		// "Attachments" keys.
		if (workgroups != null) {
			Iterator<AcmWorkGroupDefinition> workgroupIterator = workgroups.iterator();
			while(workgroupIterator.hasNext()) {
				workgroupJSONArray.add(workgroupIterator.next().toJSONObject());
			}
		}		
		
		JSONArray attachmentJSONArray = new JSONArray();
		if (attachments != null) {
			Iterator<AcmActivityAttachment> attachmentIterator = attachments.iterator();
			while(attachmentIterator.hasNext()) {
				attachmentJSONArray.add(attachmentIterator.next().toJSONObject());
			}
		}
		// Regular step pages and launch step pages go into one wrapper, which is sent under
		// "StepProcessorPages", e.g.
		// {"Workgroups":[...],"Attachments":[...],"StepProcessorPages":{...}}.
		AcmStepProcessorListWrapper pages = new AcmStepProcessorListWrapper();
		pages.addPages(solData.getStepPagesList());
		pages.addLaunchStepPages(solData.getStepLaunchPagesList());
		
		responseJSON.put("Workgroups", workgroupJSONArray);
		responseJSON.put("Attachments", attachmentJSONArray);
		responseJSON.put("StepProcessorPages", pages.toJSONObject());
		String returnString = responseJSON.toString();
		PrintWriter out = response.getWriter();
		out.write(returnString);
		out.close(); // Need to close the writer in case returning from the service method
		log.trace("<< doGet");
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doPost");
		response.setHeader("Cache-Control", "no-cache"); 
		String casetypename = null;
		
		PrintWriter out = response.getWriter();
		
		String jsonstr = request.getParameter("jsonstr");

		log.debug("Obtained JSON:" + jsonstr);
		
		JSONObject js = null;
		String wgjson = null;
		String attjson = null;
		
		// The handler below only covers IOException from parsing. The workgroups and attachments
		// values are turned back into strings so they can be parsed again as separate JSON objects
		// before the update.
		try {
			js = JSONObject.parse(jsonstr);
			casetypename = (String) js.get("caseName");
			wgjson = js.get("workgroups").toString();				
			attjson = js.get("attachments").toString();		
	}
		catch(IOException e){
			log.error("Error Parsing the JSON, Exception occured");
			e.printStackTrace();
			out.write(e.getLocalizedMessage());
			out.close();
			return;
		}
		
		// getSession(true) creates a session if none exists; in that case solData is null, no
		// update runs, and null is set as the attribute below.
		HttpSession sess = request.getSession(true);
		log.info("Obtained Session object ---");
		
		SolutionData solData = (SolutionData) sess.getAttribute("SolutionData");	
		AcmProcessWgAttach wgAttach = new AcmProcessWgAttach();
		if(solData != null){
			try {
				CaseTypeData ct = solData.getCasetypedata(casetypename);
				// The same CaseTypeData instance is updated in place, workgroups first and then
				// attachments, and is then registered again under casetypename.
				wgAttach.updateWgDataFromJson(JSONObject.parse(wgjson), ct);
				wgAttach.updateAttachDataFromJson(JSONObject.parse(attjson), ct);
				solData.setCasetypedata(casetypename,ct);
			}
			catch (AcmException ae){
				log.error("Exception occured, Processing in WgAttachUpdateServlet");
				ae.printStackTrace();
				out.write(ae.getLocalizedMessage());
				out.close();
				return;
			}
		}
		sess.setAttribute("SolutionData" , solData);
		log.trace("<< doPost");
	}

}
