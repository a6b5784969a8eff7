/*
 * Validates every activity of the case type named by the "file" parameter and answers with JSON.
 * First an SDF string is built from the converter's SolutionType. If the case type exists in the
 * session, up to three error sources are gathered: OneBPM errors (only when OneBPM reports tasks),
 * PE errors per key from CaseTypeData.validateCaseActivities, and custom errors for the same keys.
 * These are merged into one "errors" object with status "1"; when there are none, a localized
 * success message is sent with status 0. setClientLocaleForPE starts the request, and resetLocale
 * runs before the response is written and also before the early ServletException.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.sold.validate.OneBPM;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import filenet.vw.api.VWValidationError;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ValidateCaseActivitiesServlet extends HttpServletHelper {

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(ValidateCaseActivitiesServlet.class.getName());

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException {
		doPost(request, response);
	}
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException {
		
		setClientLocaleForPE(request);
		
		response.setHeader("Cache-Control", "no-cache"); // no cache
		SolutionData solData = (SolutionData) request.getSession().getAttribute("SolutionData");
		String caseTypeName = request.getParameter("file");
		String tosName=request.getParameter("TOS");
		PrintWriter out = response.getWriter();
		String responseString = null;
		
		String sdfFile = "";
		try {
			// The SDF is created before the case type is checked; a failure resets the locale and
			// aborts the request with a ServletException.
			sdfFile = AcmActivityEditorUtil.createSdfFromSolutionType(solData.getConverterData().getSolutionType());
		} catch (AcmException e1) {
			resetLocale();
			
			e1.printStackTrace();
			throw new ServletException(e1);
		}
		
		// An unknown case type is not an error. It answers status 0 with the localized "no tasks
		// found" text, which is passed wrapped in double quotes.
		if (solData.getCasetypedata(caseTypeName) == null) {
			Message msg = new Message("B4032I.NO_TASKS_FOUND");
			AcmResponse result = new AcmResponse(0, "\""+msg.getFormattedText(request.getLocale())+"\"");
			responseString = result.toJson();
		} else {
			log.debug(" Trying to Validate Activities for caseType :"+ caseTypeName);
			Map<String, List<String>> bpmErrors = null;
			
			/* Use the solution type from the SDF data, falling back to the converter data */
			SolutionType solType=null;
			// The SDF data's SolutionType is preferred. The converter's is used only when the SDF
			// data or its SolutionType is null, and a failure there is only logged.
			if(solData.getSdfData()!=null){
				solType = solData.getSdfData().getSolutionType();	
			}
			
			if(solType==null)
			{
				try {
					solType = solData.getConverterData().getSolutionType();
				} catch (AcmException e) {
					log.error("Error",e);
				}
			}
			OneBPM oneBPM = new OneBPM(handle.getConfig());
			CaseTypesType cases = solType.getCaseTypes();			
			CaseTypeType searchCase = null;
			if(cases!=null)
			{
				List<CaseTypeType> caseList=cases.getCaseType();
				if(caseList!=null)
				{
					// The search compares names exactly and stops at the first matching case type.
					for(int idx=0;idx<caseList.size();idx++)
					{
						if(caseList.get(idx).getName().equals(caseTypeName))
						{
							searchCase=caseList.get(idx);
							break;
						}
					}
				}
			}
			// Case-level info is filled from the SDF case definition and from the session's
			// CaseTypeData, each only when found, before isOneBPMTaskExists is asked.
			if(searchCase !=null)
				oneBPM.fillCaseLevelInfo(searchCase);
			
			/* Search the CaseType data by caseTypeName */ 
			CaseTypeData OneBPMctData = solData.getCasetypedata(caseTypeName);
			if(OneBPMctData!=null)
				oneBPM.fillCaseLevelInfo(OneBPMctData);
			if (oneBPM.isOneBPMTaskExists()) {
				// 1BPM validate goes here , set all solution level data to oneBPM
				oneBPM.setClientLocale(request.getLocale());
				try{
					// set the object store name based on which the  staff related data will be retrieved like ( participants, parallel work group like data)			
					oneBPM.setObjectStore(tosName);
					oneBPM.fillSolutionLevelInfo(solType);	
					
				}catch(AcmException e){
					ArrayList<String> err = new ArrayList<String>();
					err.add(e.getMessage(response.getLocale()));
					bpmErrors = new HashMap<String, List<String>>();
					bpmErrors.put("error", err);	
				}
				
				try{
					if(bpmErrors == null)
						bpmErrors = oneBPM.validate();
				}catch(AcmException e){
					ArrayList<String> err = new ArrayList<String>();
					err.add(e.getMessage(response.getLocale()));
					bpmErrors = new HashMap<String, List<String>>();
					bpmErrors.put("error", err);	
				}
			} else {
				log.info("No  IBPM task available");
			}

			CaseTypeData ctData = solData.getCasetypedata(caseTypeName);
			try {
				
				// PE API based validate goes here...
				if (ctData.reuseBPMtasksExists() && solData.getGlobalXPDLcollection() == null) {
					solData.initGlobalXPDLCollection(handle.getConfig());
				}

				Map<String, VWValidationError[]> errorsMap = ctData.validateCaseActivities(solData.getPeconfigData().getSystemConfiguration(), sdfFile,
						solData.getGlobalXPDLcollection());
				
				// Custom validation goes here...
				log.debug("Trying do custom validation ");
				Map<String, List<String>> customErrorsMap = AcmActivityEditorUtil.doCustomValidationOfActivitiesMap(ctData.getActivitiesMap(),ctData.getWorkflowsWithNoActivity(), request.getLocale());
								
				// The "~CollectionKey" entry is removed so that it never reaches the client's
				// error list.
				if (errorsMap.containsKey("~CollectionKey"))
				{
					errorsMap.remove("~CollectionKey");
				}
					
				Set<String> keys = errorsMap.keySet();
				Iterator<String> keysIterator = keys.iterator();

				JSONObject errorsWrapper = null;

				/*pack the response JSON*/
				JSONObject errorsJSON = new JSONObject();

				errorsWrapper = new JSONObject();
				
				// For each PE key, the PE errors come first as "name: message", followed by the
				// custom errors stored under the same key. Custom errors under keys that errorsMap
				// lacks are not sent. Example: key A with one PE error and two custom errors gives
				// a three-element array.
				while (keysIterator.hasNext()) {
					String key = keysIterator.next();
					VWValidationError[] error = errorsMap.get(key);

					JSONArray errors = new JSONArray();
					
					if(error!=null)
					for (int i = 0; i < error.length; i++)
					errors.add(error[i].getName() + ": " + error[i].getMessage());

					List<String> customErrors = customErrorsMap.get(key);
					if (customErrors != null && customErrors.size() > 0) {
						Iterator<String> errorIterator = customErrors.iterator();
						while (errorIterator.hasNext()) {
							errors.add(errorIterator.next());
						}
					}
					errorsWrapper.put(key, errors);
				}
				
				/* Add the BPM errors to the same errors object */
				if(bpmErrors != null)
				{
					log.debug("IBPM errors exists");
					Set<String> bpmkeys = bpmErrors.keySet();
					Iterator<String> bpmkeysIterator = bpmkeys.iterator();
					while (bpmkeysIterator.hasNext()) {
						String bpmkey = bpmkeysIterator.next();
						if(bpmkey == null)
							continue;
						JSONArray errors = new JSONArray();
						List<String> BPMErrorstr = bpmErrors.get(bpmkey);
						if (BPMErrorstr != null && BPMErrorstr.size() > 0){
							for(int i =0;i<BPMErrorstr.size();i++)
								{
								log.debug("Error msg : "+bpmkey +"-"+BPMErrorstr.get(i));
								errors.add(BPMErrorstr.get(i));
								}
						}
						errorsWrapper.put(bpmkey, errors);
					}	
				}
				
				
				// Any key, even one whose array is empty, makes the wrapper non-empty and so
				// selects status "1" (sent as a string here).
				if(!errorsWrapper.isEmpty()){
					
					errorsJSON.put("status",
							"1");
					
					errorsJSON.put("errors", errorsWrapper);
					
					responseString = errorsJSON.toString();
					
				}else {
					Message msg = new Message("B4033I.VALIDATE_SUCCESS_CASETYPE");
					AcmResponse result = new AcmResponse(0, "\""+msg.getFormattedText(request.getLocale())+"\"");
					responseString = result.toJson();
				}
				
				
			
			} catch (AcmException ae) {		
				AcmResponse result = new AcmResponse(1, ae.getMessage(request.getLocale()), ae.getUid());
				responseString = result.toJson();
			}
		}
		resetLocale();
		
		log.debug("Response to UI :" + responseString);

		out.write(responseString);

		out.close(); // Need to close the writer in case returning from the
					// service method

	}
}
