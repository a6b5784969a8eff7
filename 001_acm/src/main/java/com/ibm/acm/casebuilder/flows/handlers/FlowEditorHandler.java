/*
 * Serves a per-task process map through REST-style calls. GET reads the stored XPDL collection for
 * a case type and returns the named task's workflow as JSON. PUT either writes posted JSON back
 * into that collection or, with validate=true, applies it in memory and reports validation errors.
 * Every path splits the resource URI into solution, case type and task, reads case property names
 * from the SolutionData session attribute, and opens a CEManager session that it closes before
 * returning. Results go out as an AcmResponse with code 0 and a JSON string, or code 1 and the
 * exception message.
 */
package com.ibm.acm.casebuilder.flows.handlers;

import com.ibm.acm.casebuilder.flows.AcmRequest;
import com.ibm.acm.casebuilder.flows.JsonToVWDefinition;
import com.ibm.acm.casebuilder.flows.VWDefintionToJson;
import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.common.Handle;
import com.ibm.acm.sold.connector.CEManager;
import com.ibm.acm.sold.connector.Utility;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;

import filenet.vw.api.VWException;
import filenet.vw.api.VWValidationError;
import filenet.vw.api.VWWorkflowCollectionDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;

/**
 * ACM Server side handler to validate, update and retrieve process json
 *
 */
public class FlowEditorHandler extends BaseHandler
{
	private final static Log logger = LogFactory.getLog(Handle.class.getName());

	public AcmResponse doGet(AcmRequest liveRequest) throws AcmException {
		logger.trace("Entering doGet: ");
		try{
			return getWorkflowJson(liveRequest);
		} finally {
			logger.trace("Exiting doGet: ");
		}
	}

	public AcmResponse doPut(AcmRequest liveRequest) throws AcmException {
		logger.trace("Entering doPut: ");
		try{
			AcmResponse response = null;
			// A missing parameter or any value other than a case-insensitive "true" parses as
			// false and takes the save path.
			boolean validate =  Boolean.parseBoolean(liveRequest.getParameter("validate"));
			if(validate){
				response = validate(liveRequest);
			}else{
				response = putWorkflowJson(liveRequest);
			}
			return response;
		} finally {
			logger.trace("Exiting doPut: ");
		}
	}

	/**
	 * Returns null without reading the request.
	 */
	public AcmResponse doDelete(AcmRequest liveRequest) throws AcmException {
		AcmResponse response = null;
		return response;
	}

	/**
	 * Likewise returns null; the local response is never assigned.
	 */
	public AcmResponse doPost(AcmRequest liveRequest) throws AcmException {
		AcmResponse response = null;
		return null;
	}

	private AcmResponse getWorkflowJson(AcmRequest liveRequest) throws AcmException{
		AcmResponse response = null;
		JSONObject mapJson = null;
		// A URI such as /S/a/C/b/T splits into "", S, a, C, b, T, so indexes 1, 3 and 5 pick
		// solution, case type and task. Fewer segments throw ArrayIndexOutOfBoundsException before
		// any session is opened.
		String resource[] = liveRequest.getResourceRequestURI().split("/");
		String solutionName = resource[1];
		String caseTypeName = resource[3];
		String taskName = resource[5];
		System.out.println("solutionName: "+solutionName);
		System.out.println("caseTypeName: "+caseTypeName);
		System.out.println("taskName: "+taskName);
		Config config = liveRequest.getConfig();
		HttpSession sess = liveRequest.getSession();
		SolutionData solData = (SolutionData) sess.getAttribute("SolutionData");
		// Worked out before the session opens; when the session holds no SolutionData, the caught
		// NullPointerException leaves this set empty.
		Set<String> casePropeties = getpropertiesSymbolicList(solData, caseTypeName);
		CEManager cemgr = new CEManager(solData, config);
		cemgr.openSession();
		try{
			VWWorkflowCollectionDefinition collection = null;
			VWWorkflowDefinition wfDef = null;
			// A null stream means there is no stored collection, so mapJson stays null and the
			// reply is the empty object "{}".
			InputStream inStream = cemgr.retrieveXPDLdoc(caseTypeName, true);
			if(inStream != null){
				collection = VWWorkflowCollectionDefinition.read(inStream);
				try{
					// A VWException here is treated as the task not existing, so a missing task
					// also yields "{}" rather than an error.
					wfDef = collection.getWorkflow(taskName);
				}catch(VWException exp){
					logger.info("Workflow for task "+taskName+" does not exist");
				}
				if(wfDef != null){
					VWDefintionToJson vwToJson = new VWDefintionToJson();
					mapJson = vwToJson.convertToMapJson(wfDef,casePropeties);
				}else{
					logger.info("Work flow doesn't exists, DEBUG");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e,e);
			response = new AcmResponse(1, e.getLocalizedMessage());
		}
		cemgr.closeSession();
		if(response != null){
			return response;
		}else if(mapJson == null){
			response = new AcmResponse(0, "{}");
		}else{
			response = new AcmResponse(0, mapJson.toString());
		}
		return response;
	}

	private AcmResponse putWorkflowJson(AcmRequest liveRequest) throws AcmException{
		AcmResponse response = null;
		JSONObject successResponse = new JSONObject();
		String resource[] = liveRequest.getResourceRequestURI().split("/");
		String solutionName = resource[1];
		String caseTypeName = resource[3];
		String taskName = resource[5];

		System.out.println("solutionName: "+solutionName);
		System.out.println("caseTypeName: "+caseTypeName);
		System.out.println("taskName: "+taskName);

		String payload = liveRequest.getRequestBody();
		System.out.println("body: "+payload);
		JSONObject actualMapJson = null;
		// An empty body leaves actualMapJson null, and it is still passed on to create or update.
		// A parse failure records a code 1 response, which is returned in place of the success
		// body.
		if(!payload.isEmpty()){
			try {
				actualMapJson = JSONObject.parse(payload);
			} catch (IOException e1) {
				e1.printStackTrace();
				logger.error(e1,e1);
				response = new AcmResponse(1, e1.getLocalizedMessage());
			}
		}
		if(payload.isEmpty()){
			System.out.println("payload is empty!");
		}
		Config config = liveRequest.getConfig();
		HttpSession sess = liveRequest.getSession();
		SolutionData solData = (SolutionData) sess.getAttribute("SolutionData");
		Set<String> casePropeties = getpropertiesSymbolicList(solData, caseTypeName);
		CEManager cemgr = new CEManager(solData, config);
		cemgr.openSession();
		try{
			VWWorkflowCollectionDefinition collection = null;
			VWWorkflowDefinition wfDef = null;
			JsonToVWDefinition jsonToVW = null;
			InputStream inStream = cemgr.retrieveXPDLdoc(caseTypeName, true);
			// With no stored collection nothing is written, and the reply carries only a "map" of
			// "{}".
			if(inStream != null){
				collection = VWWorkflowCollectionDefinition.read(inStream);
				try{
					wfDef = collection.getWorkflow(taskName);
				}catch(VWException exp){
					logger.info("Workflow for task "+taskName+" does not exist in the collection");
				}
				// A task absent from the collection gets a fresh definition built from the JSON
				// and added to it. An existing one is changed in place, so either way the
				// collection now holds the edit.
				if(wfDef == null){
					jsonToVW = new JsonToVWDefinition(new VWWorkflowDefinition(),taskName);
					VWWorkflowDefinition wf = jsonToVW.createWorkflow(actualMapJson,casePropeties);
					collection.addWorkflow(wf);
				}else{
					jsonToVW = new JsonToVWDefinition(wfDef,taskName);
					jsonToVW.updateWorkflow(actualMapJson, casePropeties);
				}
				// The whole collection, not just this task, is serialized back to XPDL and stored.
				// The converter's updates map is returned under "updates".
				InputStream inputStream = Utility.stringToStream(collection.asXPDLString());
				cemgr.updateXPDLReservation(cemgr.getObjectSore(), solutionName, caseTypeName, inputStream);
				successResponse.put("updates", jsonToVW.getUpdatesMap());
				
			}
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e,e);
			response = new AcmResponse(1, e.getLocalizedMessage());
		}
		// Only on success is the stored collection read again, through the still-open session, so
		// "map" reflects what was saved; closeSession must stay after this call. An absent or
		// empty map is sent as the string "{}".
		if(response == null){
			JSONObject currentMapJson = getCurrentMapJson(cemgr, solData, caseTypeName, taskName);
			if(currentMapJson != null && !currentMapJson.isEmpty()){
				System.out.println("current Map Json = "+currentMapJson.toString());
				successResponse.put("map", currentMapJson);
			}else{
				successResponse.put("map", "{}");
			}
			response = new AcmResponse(0, successResponse.toString());
		}
		cemgr.closeSession();
		return response;
	}
	
    /**
     * Applies the posted JSON to the stored task definition in memory only, with no write back to
     * the store. It then validates against the solution's system configuration and an SDF built
     * from the session's solution type.
     */
    public AcmResponse validate(AcmRequest liveRequest) throws AcmException {
    	AcmResponse response = null;
		JSONObject successResponse = new JSONObject();
		String resource[] = liveRequest.getResourceRequestURI().split("/");
		String solutionName = resource[1];
		String caseTypeName = resource[3];
		String taskName = resource[5];
		System.out.println("solutionName: "+solutionName);
		System.out.println("caseTypeName: "+caseTypeName);
		System.out.println("taskName: "+taskName);
		String payload = liveRequest.getRequestBody();
		System.out.println("body: "+payload);
		JSONObject actualMapJson = null;
		if(!payload.isEmpty()){
			try {
				actualMapJson = JSONObject.parse(payload);
			} catch (IOException e1) {
				e1.printStackTrace();
				logger.error(e1,e1);
				response = new AcmResponse(1, e1.getLocalizedMessage());
			}
		}
		if(payload.isEmpty()){
			System.out.println("payload is empty!");
		}
		Config config = liveRequest.getConfig();
		HttpSession sess = liveRequest.getSession();
		SolutionData solData = (SolutionData) sess.getAttribute("SolutionData");
		Set<String> casePropeties = getpropertiesSymbolicList(solData, caseTypeName);
		CEManager cemgr = new CEManager(solData, config);
		cemgr.openSession();
		try{
			VWWorkflowCollectionDefinition collection = null;
			VWWorkflowDefinition wfDef = null;
			JsonToVWDefinition jsonToVW = null;
			InputStream inStream = cemgr.retrieveXPDLdoc(caseTypeName, true);
			// With no stored collection, validation is skipped and the reply is an empty object.
			if(inStream != null){
				collection = VWWorkflowCollectionDefinition.read(inStream);
				try{
					wfDef = collection.getWorkflow(taskName);
				}catch(VWException exp){
					logger.info("Workflow for task "+taskName+" does not exist in the collection");
					throw exp;
				}
				jsonToVW = new JsonToVWDefinition(wfDef,taskName);
				jsonToVW.updateWorkflow(actualMapJson, casePropeties);
				String sdfFile = AcmActivityEditorUtil.createSdfFromSolutionType(solData.getSdfData().getSolutionType());
				wfDef.setValidateFlag(true);
		        VWValidationError[] error = wfDef.validate(null, solData.getPeconfigData().getSystemConfiguration(), sdfFile);
		        JSONArray errors = new JSONArray();
		        // Each error becomes "name: message". The "errors" key is added only when validate
		        // returns an array, so a null result gives a reply of {}.
		        if(error != null){
			        for(int i=0;i<error.length;i++){
			        	errors.add(error[i].getName()+": "+error[i].getMessage());
			        }
			        successResponse.put("errors", errors);
		        }
			}
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e,e);
			response = new AcmResponse(1, e.getLocalizedMessage());
		}
		cemgr.closeSession();
		if(response == null){
			response = new AcmResponse(0, successResponse.toString());
		}
		return response;
    }
    
	/**
	 * Re-reads the collection through a session the caller has already opened, converts the task
	 * to JSON and recomputes the property set. It returns null when there is no stored collection
	 * or no such task, or when any exception occurs; the exception is only logged.
	 */
	private JSONObject getCurrentMapJson(CEManager cemgr,SolutionData solData,String caseTypeName, String taskName) throws AcmException{
		AcmResponse response = null;
		JSONObject mapJson = null;
		try{
			VWWorkflowCollectionDefinition collection = null;
			VWWorkflowDefinition wfDef = null;
			InputStream inStream = cemgr.retrieveXPDLdoc(caseTypeName, true);
			if(inStream != null){
				collection = VWWorkflowCollectionDefinition.read(inStream);
				try{
					wfDef = collection.getWorkflow(taskName);
				}catch(VWException exp){
					logger.info("Workflow for task "+taskName+" does not exist");
				}
				if(wfDef != null){
					VWDefintionToJson vwToJson = new VWDefintionToJson();
					mapJson = vwToJson.convertToMapJson(wfDef,getpropertiesSymbolicList(solData, caseTypeName));
				}else{
					logger.info("Work flow doesn't exists, DEBUG");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e,e);
			response = new AcmResponse(1, e.getLocalizedMessage());
		}
		return mapJson;
	}

	/**
	 * Collects the local names of the property definitions of the first case type whose name
	 * matches case-insensitively. A null anywhere in the solution data chain is caught as
	 * NullPointerException and yields an empty set. No match, or a match without properties, also
	 * gives an empty set.
	 */
	public Set<String> getpropertiesSymbolicList(SolutionData solData,String caseTypeName){
		Set<String> properties = new HashSet<String>();
		List<CaseTypeType> caseList = null;
		try{
			caseList = solData.getSdfData().getSolutionType().getCaseTypes().getCaseType();
		}catch(NullPointerException exp){//ignore
		}
		if(caseList != null){
			for(Iterator<CaseTypeType> caseIter = caseList.iterator();caseIter.hasNext();){
				CaseTypeType caseType = caseIter.next();
				if(caseType.getName().equalsIgnoreCase(caseTypeName)){
					if(caseType.getCaseProperties() != null){
						for(Iterator<CmisPropertyDefinitionType> propIter = caseType.getCaseProperties().getPropertyDefinition().iterator();propIter.hasNext();){
							properties.add(propIter.next().getLocalName());
						}
					}
					break;
				}
			}
		}
		return properties;
	}
}
