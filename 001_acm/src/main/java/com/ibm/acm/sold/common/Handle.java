package com.ibm.acm.sold.common;

import com.filenet.api.core.Document;
import com.filenet.api.core.Factory;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.ibm.acm.casebuilder.flows.AcmProcessFlowData;
import com.ibm.acm.casebuilder.handlers.Information;
import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.casebuilder.response.AcmListResponse;
import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.icmbuilder.api.common.ICMLockException;
import com.ibm.acm.icmbuilder.api.deploylist.DeployList;
import com.ibm.acm.icmbuilder.api.deploylist.DeployListUtils;
import com.ibm.acm.icmbuilder.api.locking.ICMResourceTypes;
import com.ibm.acm.icmbuilder.api.locking.Lock;
import com.ibm.acm.icmbuilder.api.locking.LockUnlockUtils;
import com.ibm.acm.icmbuilder.api.persistence.workflows.SolutionPersistence;
import com.ibm.acm.icmbuilder.messages.ErrorCodes;
import com.ibm.acm.sold.comm.CommonDataSingleton;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.connector.Connector;
import com.ibm.acm.sold.converter.AcmProcessActivity;
import com.ibm.acm.sold.converter.AcmProcessSolutionData;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.sold.exception.AcmNullValueException;
import com.ibm.acm.sold.info.ReferenceInfo;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWException;

import ilog.views.diagrammer.IlvDiagrammer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles solution requests and wraps the results in JSON responses.
 * 
 *
 */
public class Handle {

	/**
	 * Handed to a new Connector on every request, so it must be set before any request method is
	 * called.
	 */
	private Config config;
	private boolean localFileSystem;

	/**
	 * The log for the class
	 */
	private static final Log log = LogFactory.getLog(Handle.class.getName());

	public boolean getLocalFileSystem() {
		return this.localFileSystem;
	}

	public void setLocalFileSystem(boolean localFileSystem) {
		this.localFileSystem = localFileSystem;
	}

	/**
	 * Gets the common data singleton.
	 * 
	 * @return The data singleton
	 */
	public CommonDataSingleton getCommonData() {
		// Process-wide singleton: every Handle sees the same data.
		return CommonDataSingleton.getInstance();
	}

	/**
	 * Gets the configuration.
	 * 
	 * @return The config object
	 */
	public Config getConfig() {
		return this.config;
	}

	/**
	 * Sets the configuration.
	 * 
	 * @param config
	 *            Config object
	 */
	public void setConfig(Config config) {
		this.config = config;
	}

	/**
	 * Opens a Template document
	 * 
	 * @param templateName
	 *            Name of the template
	 * @return JSON response
	 */
	public String openTemplate(String templateName, SolutionData solData,
			Locale locale){
		// Every request method here returns JSON with status 0 and the result on success. On
		// failure it returns status 1 with the message in the caller's locale and the exception
		// uid, and errors are not rethrown.
		CBLogger.trace(log, ">>openTemplate");
		String xmlStr = null;
		{
			// Connect to document
			Connector conctr = new Connector();
			conctr.setConfig(this.config);
			try {
				xmlStr = conctr.readTemplate(templateName, solData);
				AcmResponse response = new AcmResponse(0,
						xmlStr);
				xmlStr = response.toJson();
			} catch (AcmConnectionFailure e) {
				CBLogger.error(log, e.toString(), e);
				AcmResponse response = new AcmResponse(1, e.getMessage(locale),e.getUid());
				xmlStr = response.toJson();
			} catch (AcmException e) {
				CBLogger.error(log, e.toString(), e);
				AcmResponse response = new AcmResponse(1, e.getMessage(locale),e.getUid());
				xmlStr = response.toJson();
			}
		}
		// Logs the full response at debug, including the template text.
		CBLogger.debug(log, "JSON DATA : "+ xmlStr);
		CBLogger.trace(log, "<<openTemplate");
		return xmlStr;
	}

	/**
	 * Saves the solution
	 * 
	 * 
	 * @return JSON Response
	 */
	public String save(boolean mode, String jsonStr, SolutionData solData,
			Locale locale) {
		CBLogger.trace(log, ">>save");
		CBLogger.debug(log, "Incoming json:..." + jsonStr);

		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		String result = null;
		try {
			result = conctr.save(mode, jsonStr, solData);
			AcmResponse response = new AcmResponse(0, result);
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<save");
		return result;
	}
	
	/**
	 * Saves and closes the document 
	 * 
	 * 
	 * @return JSON Response
	 */
	public String saveAndClose(boolean mode, String jsonStr, SolutionData solData,
			Locale locale) {
		CBLogger.trace(log, ">>saveAndClose");
		CBLogger.debug(log, "Incoming json:..." + jsonStr);

		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		String result = null;
		try {
			result = conctr.saveAndClose(mode, jsonStr, solData);
			AcmResponse response = new AcmResponse(0, result);
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<saveAndClose");
		return result;

	}

	/**
	 * Delete solution
	 * 
	 * @param jsonStr
	 * 
	 * @return JSON Response
	 */
	public String deleteSolution(String jsonStr,Locale locale) {
		CBLogger.trace(log, ">>deleteSolution");
		CBLogger.debug(log, "Incoming solution name to be deleted:..."
		+ jsonStr);
		
		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		String result = null;
		try {
			result = conctr.deleteSolution(jsonStr);
			AcmResponse response = new AcmResponse(0, result);
			result = response.toJson();
		} catch (AcmConnectionFailure e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<deleteSolution");
		return result;

	}

	/**
	 * Gets all the template names
	 * 
	 * @return JSON response
	 */
	public String getTemplateNames(Locale locale){
		CBLogger.trace(log, ">>getTemplateNames");
		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		String result;
		
		try {
			// A start-up error stored in Config makes the call fail at once, before the connector
			// is used. The throw lands in the catch below and yields a status 1 list response.
			Message msg = com.ibm.acm.sold.common.Config.getErrMsg();
			if(null != msg){
				throw new AcmException(msg);
			}
			result = conctr.getTemplatelist();
			AcmListResponse response = new AcmListResponse(
					0, result);
			result = response.toJson();
		} catch (AcmFileNotFoundException e) {
			CBLogger.error(log, e.toString(), e);
			AcmListResponse response = new AcmListResponse(
					1, e.getMessage(locale),e.getUid());
			result = response.toJson();
		}catch (AcmConnectionFailure e) {
			CBLogger.error(log, e.toString(), e);
			AcmListResponse response = new AcmListResponse(
					1, e.getMessage(locale),e.getUid());
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmListResponse response = new AcmListResponse(
					1, e.getMessage(locale),e.getUid());
			result = response.toJson();
		}

		// Dispatch the response
		CBLogger.trace(log, "<<getTemplateNames");
		return result;
	}
	
	/**
	 * Gets the template names for the given integration type
	 * 
	 * @return JSON response
	 */
	public String getTemplateNames(String intgType, Locale locale){
		CBLogger.trace(log, ">>getTemplateNames");
		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		String result;
		
		CBLogger.debug(log, "Template FilerType : " + intgType);
		
		try {
			// Same early failure as the no-argument overload.
			Message msg = com.ibm.acm.sold.common.Config.getErrMsg();
			if(null != msg){
				throw new AcmException(msg);
			}
			result = conctr.getTemplatelist(intgType);
			AcmListResponse response = new AcmListResponse(
					0, result);
			result = response.toJson();
		} catch (AcmFileNotFoundException e) {
			CBLogger.error(log, e.toString(), e);
			AcmListResponse response = new AcmListResponse(
					1, e.getMessage(locale),e.getUid());
			result = response.toJson();
		}catch (AcmConnectionFailure e) {
			CBLogger.error(log, e.toString(), e);
			AcmListResponse response = new AcmListResponse(
					1, e.getMessage(locale),e.getUid());
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmListResponse response = new AcmListResponse(
					1, e.getMessage(locale),e.getUid());
			result = response.toJson();
		}

		// Dispatch the response
		CBLogger.trace(log, "<<getTemplateNames");
		return result;
	}
	
	/**
	 * Closes the solution
	 * 
	 * @return JSON response
	 */
	public String closeSolution(String jsonStr, SolutionData solData,Locale locale) {
		String res = null;
		CBLogger.trace(log, ">>closeSolution");
		CBLogger.debug(log, "Incoming solution name to be closed:..."
				+ jsonStr);
		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		try {
			res = conctr.closeSolution(jsonStr, solData);
			AcmResponse response = new AcmResponse(0, res);
			res = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			res = response.toJson();
		}
		CBLogger.trace(log, "<<close solution");
		return res;
	}

	public String reloadSolution(SolutionData solData, String casetypename,
			Locale locale) {
		CBLogger.trace(log, ">> reloadSolution");
		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		String result = null;
		try {
			result = conctr.reloadSolution(solData, casetypename);
			AcmResponse response = new AcmResponse(0,
					result);
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}

		CBLogger.debug(log, "JSON DATA : "+ result);
		// Dispatch the response
		CBLogger.trace(log, "<< reloadSolution");
		return result;
	}

	/**
	 * Reads the solution for editing
	 * 
	 * @return JSON Response
	 */
	public String editSolution(String solName, SolutionData solData,
			Locale locale,boolean forceGet) {
		CBLogger.trace(log, ">>editSolution");
		Connector conctr = new Connector();
		conctr.setConfig(this.config);

		String result = null;
		try {
			// The SDF text is annotated with the contained task names before it is wrapped.
			result = processContainerTasks(conctr.readSDF(solName, solData,forceGet));
			AcmResponse response = new AcmResponse(0,
					result);
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}

		CBLogger.debug(log, "JSON DATA : "+ result);
		// Dispatch the response
		CBLogger.trace(log, "<<EditSolution");
		return result;
	}

	/**
	 * Adds to every task of every case type the names of the tasks it contains.
	 */
	private String processContainerTasks(String sdfData) {
		// Stays an empty object if parsing fails, so the catch then leads to "{}" being returned.
		JSONObject jsobj = new JSONObject();
		JSONObject soljsobj = null;
		JSONObject cstypjsobj = null;
		JSONArray cstypearray = null;
		JSONObject tempObj = null;
		JSONObject tasksobj = null;
		JSONArray taskarray = null;

		JSONObject temptaskObj = null;
		JSONArray containedTasks = null;

		try {
			jsobj = JSONObject.parse(sdfData);
			soljsobj = (JSONObject) jsobj.get("solution");
			cstypjsobj = (JSONObject) soljsobj.get("caseTypes");
			// Without case types the input is returned as it came, not re-serialized.
			if(cstypjsobj==null){
				return sdfData;
			}
			cstypjsobj = (JSONObject) soljsobj.get("caseTypes");
			// A single caseType may arrive as an object rather than an array, and wrapping it lets
			// one loop handle both. The wrapper is not stored back, yet the puts below still show
			// in the output because the task objects themselves are shared.
			if (cstypjsobj.get("caseType") instanceof JSONArray)
				cstypearray = (JSONArray) cstypjsobj.get("caseType");
			else {
				cstypearray = new JSONArray();
				cstypearray.add(cstypjsobj.get("caseType"));

			}

			for (int i = 0; i < cstypearray.size(); i++) {
				tempObj = (JSONObject) cstypearray.get(i);
				tasksobj = (JSONObject) tempObj.get("tasks");
				// Case types with no tasks get no containedTasks entries.
				if(tasksobj == null || tasksobj.get("task") == null) continue;
				// Same single-object-or-array handling as for caseType.
				if (tasksobj.get("task") instanceof JSONArray)
					taskarray = (JSONArray) tasksobj.get("task");
				else {
					taskarray = new JSONArray();
					taskarray.add(tasksobj.get("task"));

				}

				for (int j = 0; j < taskarray.size(); j++) {
					temptaskObj = (JSONObject) taskarray.get(j);
					// Every task gets a containedTasks array, empty unless isContainer is the
					// string "true"; a Boolean true does not match.
					containedTasks = new JSONArray();
					if ("true".equals(temptaskObj.get("isContainer")))
						containedTasks = getContainedTasks(
								(String) temptaskObj.get("name"), taskarray);

					temptaskObj.put("containedTasks", containedTasks);
				}

			}

		} catch (Exception e) {
			// A parse or cast error is only printed, and the tree as annotated so far is still
			// returned.
			e.printStackTrace();
		}

		return jsobj.toString();

	}

	/**
	 * Returns the names of the tasks in arr whose parentTask equals name, in array order,
	 * searching only the same case type's tasks. Example: if A is a container and B and C have
	 * parentTask "A", then A gets ["B","C"].
	 */
	private JSONArray getContainedTasks(String name, JSONArray arr) {
		JSONArray ctarray = new JSONArray();
		for (int i = 0; i < arr.size(); i++) {
			// name must not be null. A container task without a name throws here and ends the
			// whole annotation through the catch in processContainerTasks.
			if (name.equals(((JSONObject) arr.get(i)).get("parentTask")))
				ctarray.add(((JSONObject) arr.get(i)).get("name"));
		}
		return ctarray;

	}

	/**
	 * Loads the XPDL file to view
	 * 
	 * @return Response object
	 */
	public AcmResponse loadXPDL(String solutionJson, String casetypename,
			SolutionData solData, Locale locale, JSONArray jsonarray) {
		// Returns the response object, not JSON, so the caller serializes it; errors still become
		// status 1.
		AcmResponse response = null;
		String result = "Loaded XPDL";
		try {
			AcmProcessSolutionData procSolData = new AcmProcessSolutionData(
					solData);
			procSolData.setConfig(this.config);
			procSolData.updateSolDataXPDL(solutionJson, casetypename);
			solData.getCasetypedata(casetypename).getNameToWorkClassMap(
					jsonarray);
			response = new AcmResponse(0,
					result);
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
		}

		return response;
	}

	/**
	 * Cancels the edit of solution
	 * 
	 * @return JSON Response
	 */
	public String cancelSolution(String jsonStr, Locale locale) {
		String result = null;

		CBLogger.trace(log, ">>cancelSolution");
		CBLogger.debug(log, "Incoming solution name to be canceled:..."
				+ jsonStr);

		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		try {
			result = conctr.cancelSolution(jsonStr);
			AcmResponse response = new AcmResponse(0, result);
			result = response.toJson();
		} catch (AcmNullValueException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<cancelsolution");
		return result;
	}

	/**
	 * Deploys the solution
	 * 
	 * @return JSON Response
	 */
	public String processDeploy(Locale locale, int heartbeat) {
		String result = null;
		CBLogger.trace(log, ">>processDeploy");
		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		CBLogger.debug(log, "heartbeat period of the session is  "+ heartbeat);
		try {
			Message msg = com.ibm.acm.sold.common.Config.getErrMsg();
			if(null != msg){
				throw new AcmException(msg);
			}
			// heartbeat is the session's heartbeat period, passed through to the deploy.
			result = conctr.processDeploy(heartbeat);
			CBLogger.info(log, "RESULT from deploy :" + result);
			AcmResponse response = new AcmResponse(0, result);
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<processDeploy");
		return result;
	}

	/**
	 * Performs activity operations.
	 * 
	 * @param jsonStr
	 *            Input json string
	 * @param solData
	 *            SolutionData instance
	 * @param locale
	 *            Locale
	 * @param diagrammer
	 *            The diagrammer
	 * @return The send Response
	 */
	public String processActivity(String jsonStr, SolutionData solData,
			Locale locale, IlvDiagrammer diagrammer) {
		String result = null;
		try {
			AcmProcessActivity processActData = new AcmProcessActivity(solData);
			processActData.processActivity(jsonStr, solData, diagrammer);
			// On success both ids are always "-1". Errors here are not logged, unlike in the
			// connector-backed methods.
			JSONObject guidData = new JSONObject();
			guidData.put("caseTypeId", "-1");
			guidData.put("taskId", "-1");
			AcmResponse response = new AcmResponse(0,
					guidData.toString());
			result = response.toJson();
		} catch (AcmException e) {
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		// Dispatch the response
		return result;
	}

	/**
	 * Processes the flow editor data.
	 * 
	 * @param jsonStr
	 *            Input json string
	 * @param solData
	 *            SolutionData instance
	 * @param locale
	 *            Locale
	 * @return The send Response
	 */
	public String processFlowEditor(String jsonStr, SolutionData solData,
			Locale locale) {
		String result = null;
		try {
			AcmProcessFlowData procFlow = new AcmProcessFlowData(solData);
			JSONArray flowJson = procFlow.processFlowData(jsonStr, solData);
			AcmResponse response = new AcmResponse(0,
					flowJson.toString());
			result = response.toJson();
		} catch (AcmException e) {
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		return result;
	}

	/**
	 * Returns null on any failure instead of a JSON error response.
	 */
	public String getInfo() {
		String htmlStr = null;
		Information info = new Information();
		try {
			htmlStr = info.getInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return htmlStr;
	}

	public String getAllXpdl(LoadAllXpdlArgs argObj) {
		String result = null;
		CBLogger.trace(log, ">>getAllXpdl");
		Connector conctr = new Connector();
		conctr.setConfig(this.config);
		try {
			result = conctr.getAllXpdl(argObj);
			AcmResponse response = new AcmResponse(0, result);
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(argObj.getLocale()),e.getUid());
			result = response.toJson();
		}

		CBLogger.debug(log, "JSON DATA : "+ result);
		// Dispatch the response
		CBLogger.trace(log, "<<getAllXpdl");
		return result;

	}

	/**
	 * Returns null if reading the references fails.
	 */
	public String getBackReference(SolutionData solData) {
		ReferenceInfo ref = new ReferenceInfo(solData);
		String finalRef = null;
		try {
			finalRef = ref.readReferenceInfo();
		} catch (DiagrammerException e) {
			e.printStackTrace();
		}
		return finalRef;

	}

	/**
	 * Releases the session user's lock on a resource, through the solution's LockUnlockUtils. An
	 * entry held by another user is left alone; no entry at all is an error (B7017E).
	 * 
	 * @return JSON response, "{}" on success
	 */
	public String releaseLock(SolutionData solData, String solName, String task, String resourceId,
			ICMResourceTypes type, Locale locale, String... casetype) {
		CBLogger.trace(log, ">>releaseLock");
		String result = null;
		try {
			LockUnlockUtils lockUtils = solData.getLockUnlockUtils();
			lockUtils.releaseLock(task, resourceId, type, solData.getUserName(), casetype);
			AcmResponse response = new AcmResponse(0, "{}");
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<releaseLock");
		return result;
	}

	/**
	 * Takes the lock on a resource for userName. A lock already held by userName succeeds at once;
	 * one held by another user is an error (B7002E), as is a lock object that kept changing under
	 * every save attempt (B7013E).
	 * 
	 * @return JSON response, {"gotLockforme":"true"} on success
	 */
	public String acquireLock(SolutionData solData, String solName, String task, String resourceId,
			String displayName, ICMResourceTypes type, String userName, Locale locale, String... casetype) {
		CBLogger.trace(log, ">>acquireLock");
		String result = null;
		try {
			LockUnlockUtils lockUtils = solData.getLockUnlockUtils();
			if (!lockUtils.aquireLock(task, resourceId, displayName, type, userName, casetype)) {
				throw new ICMLockException(new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", displayName), ErrorCodes.ACQUIRE_LOCK_FAILURE);
			}
			AcmResponse response = new AcmResponse(0, "{\"gotLockforme\":\"true\"}");
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<acquireLock");
		return result;
	}

	/**
	 * Checks the lock and takes it when it is free, in one call (LockUnlockUtils.getLock). isSearch
	 * marks the name check of a resource being created: a clash then reports "already being
	 * created" and, when a resource id is given, which of the two names clashes. With putTimeStamp
	 * a success response also carries the UTC time at which userName's lock was taken
	 * ("timeStamp").
	 * 
	 * @return JSON response
	 */
	public String getLock(SolutionData solData, String solName, String task, String resourceId,
			String displayName, ICMResourceTypes type, String userName, boolean isSearch, Locale locale,
			boolean putTimeStamp, String... casetype) {
		CBLogger.trace(log, ">>getLock");
		String result = null;
		try {
			LockUnlockUtils lockUtils = solData.getLockUnlockUtils();
			result = lockUtils.getLock(solName, task, resourceId, displayName, type, userName, isSearch,
					locale, isSearch && resourceId != null, casetype);
			if (putTimeStamp && result != null) {
				JSONObject json = JSONObject.parse(result);
				if ("0".equals(json.get("statusCode"))) {
					JSONObject success = (JSONObject) json.get("successResponse");
					List<Lock> myLocks = lockUtils.getMyLockedResources(userName);
					if (myLocks != null) {
						for (Lock lock : myLocks) {
							if (lock.getTask().equals(task)
									&& (casetype.length == 0 || casetype[0].equals(lock.getCaseType()))) {
								success.put("timeStamp", lock.getTimestamp());
								break;
							}
						}
					}
					result = json.toString();
				}
			}
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		} catch (Exception e) {
			CBLogger.error(log, e.toString(), e);
			AcmException ae = new AcmException(e);
			AcmResponse response = new AcmResponse(1,
					ae.getMessage(locale),ae.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<getLock");
		return result;
	}

	/**
	 * Tells whether another user holds the resource, without taking it; "ALL" as task checks the
	 * whole solution. An unlocked page, view or rule answers with its description.
	 * 
	 * @return JSON response, status 1 with the message when locked by another user
	 */
	public String checkForLock(SolutionData solData, String solName, String task, String resourceId,
			ICMResourceTypes type, String userName, Locale locale, String... casetype) {
		CBLogger.trace(log, ">>checkForLock");
		String result = null;
		try {
			LockUnlockUtils lockUtils = solData.getLockUnlockUtils();
			result = lockUtils.checkLock(solName, task, resourceId, type, userName, locale, casetype);
			// checkLock logs its own failures and then answers null.
			if (result == null) {
				throw new AcmException(new Message("B7017E.LOCK_ENTRY_NOT_FOUND", task));
			}
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<checkForLock");
		return result;
	}

	/**
	 * Lists the case types in which another user holds a view, rule or workflow lock. When
	 * caseType is one of them the answer is an error naming it (B7002E).
	 * 
	 * @return JSON response, {"lockedCaseTypes":[...]} on success
	 */
	public String checkLocksForCT(SolutionData solData, String solName, String caseType,
			ICMResourceTypes type, String userName, Locale locale, String... casetype) {
		CBLogger.trace(log, ">>checkLocksForCT");
		String result = null;
		try {
			LockUnlockUtils lockUtils = solData.getLockUnlockUtils();
			Set lockedCT = lockUtils.checkLocksForCT(solName, caseType, type, userName, locale, casetype);
			if (caseType != null && lockedCT.contains(caseType)) {
				throw new AcmException(new Message("B7002E.RESOURCE_ALREADY_LOCKED", caseType));
			}
			JSONArray cts = new JSONArray();
			cts.addAll(lockedCT);
			JSONObject json = new JSONObject();
			json.put("lockedCaseTypes", cts);
			AcmResponse response = new AcmResponse(0, json.toString());
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<checkLocksForCT");
		return result;
	}

	/**
	 * Every lock of the solution: resource, lockedby, type, displayName and, when set, caseType and
	 * resourceId.
	 * 
	 * @return JSON response, an array ("[]" when nothing is locked) on success
	 */
	public String getLocksInfo(SolutionData solData, String solName, Locale locale) {
		CBLogger.trace(log, ">>getLocksInfo");
		String result = null;
		try {
			LockUnlockUtils lockUtils = solData.getLockUnlockUtils();
			String locks = lockUtils.getLocksInfo();
			AcmResponse response = new AcmResponse(0, locks == null ? "[]" : locks);
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<getLocksInfo");
		return result;
	}

	/**
	 * Gives up userName's locks on the listed resources, leaving their saved drafts in place so that
	 * a later commit or lock still finds them. Each entry has the shape getLocksInfo gives
	 * (resource, type and, for case type resources, caseType); entries held by other users are
	 * skipped.
	 * 
	 * @return JSON response, the locks that remain (as getLocksInfo) on success
	 */
	public String downGradeLocks(SolutionData solData, String solName, JSONArray downgradeLocksArray,
			String userName, Locale locale) {
		CBLogger.trace(log, ">>downGradeLocks");
		String result = null;
		try {
			LockUnlockUtils lockUtils = solData.getLockUnlockUtils();
			// releaseSelectedLocks matches by name, type and case type only, so the owner is
			// checked here against the live list.
			List<Lock> mine = lockUtils.getMyLockedResources(userName);
			ArrayList<Lock> owned = new ArrayList<Lock>();
			if (downgradeLocksArray != null && mine != null) {
				for (Object entry : downgradeLocksArray) {
					JSONObject json = (JSONObject) entry;
					Lock lock = new Lock((String) json.get("resource"), (String) json.get("displayName"),
							((Number) json.get("type")).intValue(), (String) json.get("caseType"), userName, null);
					for (Lock my : mine) {
						if (my.getTask().equalsIgnoreCase(lock.getTask()) && my.getType() == lock.getType()
								&& (lock.getCaseType() == null || lock.getCaseType().equalsIgnoreCase(my.getCaseType()))) {
							owned.add(lock);
							break;
						}
					}
				}
			}
			lockUtils.releaseSelectedLocks(owned);
			String locks = lockUtils.getLocksInfo();
			AcmResponse response = new AcmResponse(0, locks == null ? "[]" : locks);
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		} catch (Exception e) {
			CBLogger.error(log, e.toString(), e);
			AcmException ae = new AcmException(e);
			AcmResponse response = new AcmResponse(1,
					ae.getMessage(locale),ae.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<downGradeLocks");
		return result;
	}

	/**
	 * Commits userName's pending changes of the solution through SolutionPersistence: the saved SDF
	 * draft when userName holds the SDF lock, the saved process configuration draft when userName
	 * holds its lock, and for every case type in which userName holds workflow locks, the workflow
	 * drafts and deletions into the case type's XPDL. Each commit releases its locks. What was
	 * committed is added to the solution's pending deploy list, and the save sequence numbers of
	 * the lock object and of the deploy list go up by one. cmsComments and cmsParamsValues belong
	 * to a version control integration this build does not have; they are only logged.
	 * 
	 * @return JSON response, the pending deploy list on success
	 */
	public String commitSolution(SolutionData solData, String solName, String userName, Locale locale,
			String cmsComments, JSONObject cmsParamsValues) {
		CBLogger.trace(log, ">>commitSolution");
		CBLogger.debug(log, "commit comments: " + cmsComments + " parameters: " + cmsParamsValues);
		String result = null;
		try {
			LockUnlockUtils lockUtils = solData.getLockUnlockUtils();
			SolutionPersistence persistence = new SolutionPersistence(solData, true);
			boolean sdfCommitted = false;
			boolean peConfigCommitted = false;
			if (lockUtils.isSDFLocked(userName)) {
				// The reservation is checked in as saveSDFContentsToDraft left it.
				sdfCommitted = persistence.commitSDFConfigContents(null);
			}
			if (lockUtils.isPEConfigLocked(userName)) {
				peConfigCommitted = persistence.commitPEConfigContents(null);
			}
			Set<String> caseTypes = new LinkedHashSet<String>();
			List<Lock> myLocks = lockUtils.getMyLockedResources(userName);
			if (myLocks != null) {
				for (Lock lock : myLocks) {
					if ((lock.getType() == ICMResourceTypes.WORKFLOW.getResourceType()
							|| lock.getType() == ICMResourceTypes.D_WORKFLOW.getResourceType())
							&& lock.getCaseType() != null) {
						caseTypes.add(lock.getCaseType());
					}
				}
			}
			String solPath = (solData.isTemplate() ? SolutionPersistence.SOLUTION_TEMPLATES_FOLDER_PATH
					: SolutionPersistence.SOLUTIONS_FOLDER_PATH) + "/" + solName;
			Set<String> committedCaseTypes = new LinkedHashSet<String>();
			for (String caseType : caseTypes) {
				// The case type's workflow collection is the document named after it in the
				// solution folder.
				Document xpdl;
				try {
					xpdl = Factory.Document.fetchInstance(solData.getSolutionObjectStore(),
							solPath + "/" + caseType, null);
				} catch (EngineRuntimeException e) {
					if (!ExceptionCode.E_OBJECT_NOT_FOUND.equals(e.getExceptionCode())) {
						throw e;
					}
					CBLogger.error(log, e.toString(), e);
					continue;
				}
				String xpdlVsId = xpdl.get_VersionSeries().get_Id().toString();
				if (persistence.commitXPDL(caseType, caseType, xpdlVsId, userName, false) != null) {
					committedCaseTypes.add(caseType);
				}
			}

			DeployListUtils deployListUtils = new DeployListUtils(solData.getSolutionObjectStore(), solName, null);
			DeployList deployList = new DeployList(deployListUtils.getDeployContent());
			if (sdfCommitted) {
				deployList.setSdfModified(true);
			}
			if (peConfigCommitted) {
				deployList.setPEConfigModified(true);
			}
			deployList.getCaseTypes().addAll(committedCaseTypes);
			deployListUtils.setDeployContent(deployList.toString());
			deployListUtils.updateSaveSequenceNumber();
			lockUtils.updateSaveSequenceNumber();

			AcmResponse response = new AcmResponse(0, deployList.toString());
			result = response.toJson();
		} catch (AcmException e) {
			CBLogger.error(log, e.toString(), e);
			AcmResponse response = new AcmResponse(1,
					e.getMessage(locale),e.getUid());
			result = response.toJson();
		} catch (VWException e) {
			CBLogger.error(log, e.toString(), e);
			AcmException ae = new AcmException(e);
			AcmResponse response = new AcmResponse(1,
					ae.getMessage(locale),ae.getUid());
			result = response.toJson();
		}
		CBLogger.trace(log, "<<commitSolution");
		return result;
	}

	/**
	 * Adds the session user to the solution's logged-in users.
	 */
	public void addToLoggedInUsers(SolutionData solData) throws AcmException {
		CBLogger.trace(log, ">>addToLoggedInUsers");
		solData.getLockUnlockUtils().addToLoggedInUsers(solData.getUserName());
		CBLogger.trace(log, "<<addToLoggedInUsers");
	}

	/**
	 * Removes the session user, in any letter case, from the solution's logged-in users.
	 */
	public void removeFromLoggedInUsers(SolutionData solData) throws AcmException {
		CBLogger.trace(log, ">>removeFromLoggedInUsers");
		solData.getLockUnlockUtils().removeFromLoggedInUsers(solData.getUserName());
		CBLogger.trace(log, "<<removeFromLoggedInUsers");
	}

}
