package com.ibm.acm.sold.connector;

import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SdfData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.common.LoadAllXpdlArgs;
import com.ibm.acm.sold.converter.AcmConverter;
import com.ibm.acm.sold.converter.AcmJsonSplitter;
import com.ibm.acm.sold.converter.AcmProcessSolutionData;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.diagrammer.types.AcmCaseShareInfo;
import com.ibm.acm.sold.diagrammer.types.AcmRoleInbasketproperties;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;

import filenet.vw.api.VWException;
import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.io.InputStream;
import java.text.Collator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each operation creates its own CEManager, then opens and closes a Content Engine session within
 * the call. No session is kept between calls.
 */
public class Connector {

	/** The logger */
	private static final Log log = LogFactory.getLog(Connector.class.getName());

	private Config config;

	public Connector() {

	}

	/**
	 * Must be called before any operation, because config is passed to every CEManager and is read
	 * directly by processDeploy.
	 */
	public void setConfig(Config config) {
		this.config = config;
	}

	// -----------------------------------------------------------------
	// read solution from Content Engine
	// -----------------------------------------------------------------
	public String readSDF(String fname, SolutionData solData, boolean forceGet)
			throws AcmException {
		// define return variable
		String xmlstr = null;
		CBLogger.trace(log, ">>readSDF");
		CEManager cemgr = new CEManager(solData, config);
		cemgr.openSession();
		try {
			xmlstr = cemgr.retrieveSolution(fname, forceGet);
		} finally {
			cemgr.closeSession();
		}
		CBLogger.trace(log, "<<readSDF");
		return xmlstr;
	}

	// ---------------------------------------------------------------------
	// read template from Content Engine for initializng solution with
	// template
	// ---------------------------------------------------------------------
	public String readTemplate(String fname, SolutionData solData)
			throws AcmException {
		// define return variable
		String xmlstr = null;
		CBLogger.trace(log, ">>readTemplate");

		CEManager cemgr = new CEManager(solData, config);
		cemgr.openSession();
		xmlstr = cemgr.retrieveTemplate(fname);
		cemgr.closeSession();
		CBLogger.trace(log, "<<readTemplate");
		return xmlstr;
	}

	/**
	 * Get the Template list
	 * 
	 * @return the template list
	 * @throws AcmException
	 *             AcmFileNotFound and AcmConnection Exception
	 */
	public String getTemplatelist() throws AcmException,
			AcmFileNotFoundException, AcmConnectionFailure {
		// define return variable
		String filenames = null;
		CBLogger.trace(log, ">>getTemplatelist");

		CEManager cemgr = new CEManager(config);
		cemgr.openSession();
		// The no-argument form passes a null interview type to getTemplateList.
		filenames = cemgr.getTemplateList(null);
		cemgr.closeSession();
		CBLogger.trace(log, "<<getTemplatelist");
		return filenames;
	}

	/**
	 * Get the Template list
	 * 
	 * @param intType
	 *            Interviewtype Classic or Meta
	 * @return the template list
	 * @throws AcmException
	 *             AcmFileNotFound and AcmConnection Exception
	 */
	public String getTemplatelist(String intType) throws AcmException,
			AcmFileNotFoundException, AcmConnectionFailure {
		// define return variable
		String filenames = null;
		CBLogger.trace(log, ">>getTemplatelist");

		CEManager cemgr = new CEManager(config);
		cemgr.openSession();
		filenames = cemgr.getTemplateList(intType);
		cemgr.closeSession();
		CBLogger.trace(log, "<<getTemplatelist");
		return filenames;
	}

	// ---------------------------------------------------------------------
	// delete solution from Content Engine
	// ---------------------------------------------------------------------
	public String deleteSolution(String jsonStr) throws AcmConnectionFailure,
			AcmException {
		// define return variable
		String response;
		CBLogger.trace(log, ">>Connector : deleteSolution");

		CEManager cemgr = new CEManager(config);

		try {
			cemgr.openSession();
			response = cemgr.deleteSolution(jsonStr);
			cemgr.closeSession();
		} catch (AcmException e) {
			throw e;
		}

		CBLogger.trace(log, "<<Connector: deleteSolution");
		return response;
	}

	// ---------------------------------------------------------------------
	// Close solution from Content Engine
	// ---------------------------------------------------------------------
	public String closeSolution(String jsonStr, SolutionData solData)
			throws AcmConnectionFailure, AcmException {
		// define return variable
		String result = null;
		CBLogger.trace(log, ">>Connector : closeSolution");

		CEManager cemgr = new CEManager(solData, config);
		cemgr.openSession();
		result = cemgr.closeSolution(jsonStr);
		cemgr.closeSession();

		CBLogger.trace(log, "<<Connector: closeSolution");
		return result;
	}

	// ---------------------------------------------------------------------
	// edit solution from Content Engine
	// ---------------------------------------------------------------------
	public String editSolution(String jsonStr, SolutionData solData)
			throws AcmException {
		// define return variable
		String result;
		CBLogger.trace(log, ">>Connector : editSolution");
		try {
			CEManager cemgr = new CEManager(solData, config);
			cemgr.openSession();
			result = cemgr.retrieveSolution(jsonStr);
			cemgr.closeSession();
		} catch (AcmException e) {
			log.error(e);
			throw e;
		}

		CBLogger.trace(log, "<<Connector: editSolution");
		return result;
	}

	// ---------------------------------------------------------------------
	// reload solution from Content Engine
	// ---------------------------------------------------------------------
	public String reloadSolution(SolutionData solData, String casetypename)
			throws AcmException {
		// define return variable
		String result;
		CBLogger.trace(log, ">>Connector : reloadSolution");
		try {
			CEManager cemgr = new CEManager(solData, config);
			cemgr.openSession();
			result = cemgr.reloadPEconfigXPDL(solData, casetypename);
			cemgr.closeSession();

		} catch (AcmException e) {
			log.error(e);
			throw e;
		}

		CBLogger.trace(log, "<<Connector: reloadSolution");
		return result;
	}

	// ---------------------------------------------------------------------
	// Cancel Solution from the Content Engine
	// ---------------------------------------------------------------------
	public String cancelSolution(String jsonStr) throws AcmException {
		// define return variable
		String result = null;
		CBLogger.trace(log, ">>Connector : cancelSolution");

		CEManager cemgr = new CEManager(config);
		cemgr.openSession();
		cemgr.closeSession();

		CBLogger.trace(log, "<<Connector: cancelSolution");
		return result;
	}

	/**
	 * Convert the Json solution data to XML.
	 * 
	 * @param jsonStr
	 *            the Json string
	 * @param solData
	 *            Solutiondata object
	 * @return the result
	 * @throws AcmException
	 *             thrown in case of AcmExceptipn
	 */
	private AcmConverter convertJson(String jsonStr, SolutionData solData)
			throws AcmException {

		CBLogger.trace(log, ">>convertJson");

		// Now, create the converter
		AcmConverter converter = new AcmConverter(jsonStr, solData);
		CBLogger.trace(log, "created AcmConverter");

		// SDF is saved in SolutionData class
		if (solData.getSdfData() == null) {
			// updateCaseTypeData reads solData.getSdfData(), so an empty SdfData is created when
			// none exists yet.
			solData.setSdfData(new SdfData());
		}
		// The converter is stored before conversion. updateCaseTypeData and
		// updateCasePropertiesForInbaskets read it back from solData.
		solData.setConverterData(converter);
		converter.resetAllTypeState();
		converter.convertJsonToXml();
		CBLogger.trace(log, "Converted JSON to XML");
		CBLogger.trace(log, "<<convertJson");

		return converter;
	}

	/**
	 * Save the solution to the object store connected to the current Content
	 * Engine.
	 * 
	 * @param jsonStr
	 *            the Json String
	 * @param solData
	 *            Sulutiondata object
	 * @return the result
	 * @throws AcmException
	 *             thrown in case of AcmException
	 */
	public String save(boolean isInterviewMode, String jsonStr,
			SolutionData solData) throws AcmException {

		CBLogger.trace(log, ">>save");

		// define return variable
		String result = null;

		// convert json to xml
		CBLogger.trace(log, " JSON : " + jsonStr);

		AcmJsonSplitter splitObj = new AcmJsonSplitter(jsonStr);

		splitObj.splitJson();

		log.info("json Splitting successful");
		// Only the actual solution part of the split JSON is converted. The project area from the
		// same split is passed to CEManager.
		jsonStr = splitObj.getActualSolution();

		CBLogger.debug(log, "Actual solution Json Str :" + jsonStr);

		AcmConverter converter = convertJson(jsonStr, solData);

		// init step in CEManager
		CEManager cemgr = new CEManager(solData, config);
		cemgr.setProjectArea(splitObj.getProjectArea());
		CBLogger.debug(log, "Project Area is stored in Connector");

		// open session, get object store
		cemgr.openSession();
		try {

		// The getSolutionType call below forces parsing to finish before PEConfig and
		// updateCaseTypeData read the converter.
		CBLogger.debug(log, " Waiting for Parsing to complete ...");
		// force parser to do the work
		converter.getSolutionType();

		// A PEConfig already held by SolutionData is reused across saves with only its converter
		// replaced, so its other state carries over. addStepProcessors runs on every save, also
		// for a reused PEConfig.
		PEConfig peconfig = solData.getPeconfigData();
		// create the PEConfig object only when none exists yet
		if (peconfig == null) {
			peconfig = new PEConfig(solData, converter);
			solData.setPeconfigData(peconfig);
		} else {
			// Update only converter object
			peconfig.setConverter(converter);
		}
		peconfig.addStepProcessors(solData);

		// Meta suppport Update Case Type Information into Meta Case Type
		// Keywords Information should be dynamic for Meta Support
		if (isInterviewMode) {
			// In interview mode the case type data is merged into solData before generateConfig
			// builds the configuration. The inbasket fields are added after the configuration
			// stream is produced and before cemgr.save.
			updateCaseTypeData(cemgr, solData);
		}

		// Generate Configuration Information
		InputStream configContent = peconfig.generateConfig(solData);

		// Update Case Properties for INBASKETS in AcmActivities.
		updateCasePropertiesForInbaskets(solData);

		// save the solution to the Content Engine
		result = cemgr.save(peconfig, configContent);
		CBLogger.debug(log, "Save complete");

		} finally {
		// close session
		cemgr.closeSession();
		}

		CBLogger.trace(log, "<<save");
		return result;
	}

	/**
	 * Save the solution to the object store connected to the current Content
	 * Engine.
	 * 
	 * @param jsonStr
	 *            the Json String
	 * @param solData
	 *            Sulutiondata object
	 * @return the result
	 * @throws AcmException
	 *             thrown in case of AcmException
	 */
	public String saveAndClose(boolean isInterviewMode, String jsonStr,
			SolutionData solData) throws AcmException {

		// Same sequence as save. Only the final Content Engine call differs, which is
		// saveAndCloseSolution.
		CBLogger.trace(log, ">>saveAndClose");

		// define return variable
		String result = null;

		// convert json to xml
		CBLogger.trace(log, " JSON : " + jsonStr);

		AcmJsonSplitter splitObj = new AcmJsonSplitter(jsonStr);

		splitObj.splitJson();

		CBLogger.debug(log, "json Splitting successful");

		jsonStr = splitObj.getActualSolution();

		CBLogger.debug(log, "Actual solution Json Str :" + jsonStr);

		AcmConverter converter = convertJson(jsonStr, solData);

		// init step in CEManager
		CEManager cemgr = new CEManager(solData, config);

		cemgr.setProjectArea(splitObj.getProjectArea());

		CBLogger.debug(log, "Project Area is stored in Connector");

		// open session, get object store
		cemgr.openSession();

		CBLogger.debug(log, " Waiting for Parsing to complete ...");
		// force parser to do the work
		converter.getSolutionType();

		PEConfig peconfig = solData.getPeconfigData();
		// create the PEConfig object only when none exists yet
		if (peconfig == null) {
			peconfig = new PEConfig(solData, converter);
			solData.setPeconfigData(peconfig);
		} else {
			// Update only converter object
			peconfig.setConverter(converter);
		}

		peconfig.addStepProcessors(solData);

		// Meta suppport Update Case Type Information into Meta Case Type
		// Keywords Information should be dynamic for Meta Support
		if (isInterviewMode) {
			updateCaseTypeData(cemgr, solData);
		}

		// Generate Configuration Information
		InputStream configContent = peconfig.generateConfig(solData);
		// Update Case Properties for INBASKETS in AcmActivities.
		updateCasePropertiesForInbaskets(solData);
		// save the solution to the Content Engine
		result = cemgr.saveAndCloseSolution(peconfig, configContent);
		CBLogger.debug(log, "Save complete");

		// close session
		cemgr.closeSession();

		CBLogger.trace(log, "<<saveAndClose");
		return result;
	}

	/**
	 * For Meta Interview data need to be stored in CaseType Information. UI
	 * Data have to be conveterted into XML Conversion
	 * 
	 * @param cemgr
	 * @param solData
	 * @throws AcmException
	 */
	public void updateCaseTypeData(CEManager cemgr, SolutionData solData)
			throws AcmException {
		SdfData sdf = solData.getSdfData();
		AcmConverter uiData = solData.getConverterData();
		// Holds the names of case types not found in the saved SDF. Because it is a set, a name
		// repeated in the UI list is processed once.
		Set<String> newCaseList = new HashSet<String>(10);
		// check if case types are added fresh/new in the solution
		SolutionType uiSolntype = uiData.getSolutionType();
		List<CaseTypeType> uiCaseTypes = null;
		if (uiSolntype.getCaseTypes() != null)
			uiCaseTypes = uiSolntype.getCaseTypes().getCaseType();
		// There is nothing to merge when the UI defines no case types and no SDF solution type
		// exists.
		if (uiCaseTypes == null && sdf.getSolutionType() == null)
			return;

		String solPrefix = uiSolntype.getPrefix();
		// Set CMDefault user interface pages only when they are not set.
		if (uiCaseTypes != null) {
			for (CaseTypeType uiCaseType : uiCaseTypes) {
				if (uiCaseType.getCaseCreationPageName() == null) {
					// Default page names are the solution prefix plus a fixed suffix, so prefix
					// "ABC" gives "ABC_CmAcmCASE_NEW_DEFAULT_PAGE". Page names already set are
					// kept.
					uiCaseType.setCaseCreationPageName(solPrefix
							+ "_CmAcmCASE_NEW_DEFAULT_PAGE");
				}
				if (uiCaseType.getCasePageName() == null) {
					uiCaseType.setCasePageName(solPrefix
							+ "_CmAcmCASE_DEFAULT_PAGE");
				}
			}
		}
		AcmProcessSolutionData procSolData = new AcmProcessSolutionData(
				solData);

		boolean isNewCaseType = true;
		// Update Case Type Information
		if (uiCaseTypes != null && sdf.getSolutionType() != null) {
			List<CaseTypeType> caseTypes = null;
			if (sdf.getSolutionType().getCaseTypes() != null) {
				caseTypes = sdf.getSolutionType().getCaseTypes().getCaseType();
				for (CaseTypeType uiCaseType : uiCaseTypes) {
					isNewCaseType = true;
					for (CaseTypeType caseType : caseTypes) {
						List<TaskType> tasks = caseType.getTasks().getTask();
						// Case types are matched with a Collator for the default locale rather
						// than String.equals, so the match follows that locale's collation rules.
						// Tasks below are matched with exact String.equals.
						if (Collator.getInstance().equals(
								uiCaseType.getName(), caseType.getName())) {
							isNewCaseType = false;
							// Case type data already held in SolutionData is used as is, and the
							// Content Engine is not asked for it.
							CaseTypeData ctData = solData.getCasetypedata(caseType.getName());
							List<TaskType> uiTasks = uiCaseType.getTasks().getTask();
							// Init data objects as part of the parsing
							if (uiTasks.size() != tasks.size()
									&& ctData == null) {
								// Case type data is loaded from the Content Engine lazily, only
								// when the task counts differ here, when a task is modified, or
								// when a task is new. Each of the three places checks for null
								// first, so the load happens at most once per matched case type.
								ctData = cemgr.initCaseType(caseType, solData,
										true);
							}

							for (TaskType uiTask : uiTasks) {
								boolean isTaskNew = true;
								for (TaskType task : tasks) {
									if (uiTask.getName().equals(task.getName())) {
										isTaskNew = false;
										if (isTaskModifiedInWizardMode(uiTask,
												task)) {
											if (ctData == null) {
												ctData = cemgr.initCaseType(
														caseType, solData, true);
											}
											AcmActivity acmActiv = ctData
													.getActivityByName(uiTask
															.getName());
											if (acmActiv != null) 
											{
												// When the saved task had a workflow type and the UI
												// task has none, the task is also treated as new
												// after its activity was renamed. A fresh activity
												// is then built from the UI task and added below.
												if (isTaskWorkflowTypeChanged(
														uiTask, task)) {
													isTaskNew = true;
												}
												acmActiv.setName(uiTask
														.getDisplayName());
												acmActiv.setDescription(uiTask
														.getDescription());
												ctData.addActivity(acmActiv);
											}
											solData.setCasetypedata(
													caseType.getName(), ctData);
										}
									}
								}
								if (isTaskNew) 
								{
									if (ctData == null) 
									{
										ctData = cemgr.initCaseType(caseType,
												solData, true);
									}
									AcmActivity acmActiv = null;
									// A new task becomes an activity built from the UI task and
									// initialized with the case type's shared info.
									acmActiv = procSolData.createActivityObject(uiTask);
									acmActiv.initAcmActivity(ctData
											.getSharedInfo());
									try {
										// A VWException from GUID generation is wrapped in an
										// AcmException with key B4066E.VW_EXCEPTION, which ends
										// the whole update.
										acmActiv.setGuid(ctData.getId(),
												acmActiv.getSdfData().getId());
									} catch (VWException e) {
										log.error(" error ::  ", e);
										Message msg = new Message(
												"B4066E.VW_EXCEPTION");
										throw new AcmException(msg, e);
									}
									ctData.addActivity(acmActiv);
									solData.setCasetypedata(caseType.getName(),
											ctData);
								}
							}

						}
					}
					// A case type absent from the saved SDF gets only a bare CaseTypeData with its
					// symbolic and display names. Shared info, activities and GUIDs are filled in
					// by the newCaseList loop at the end.
					if (isNewCaseType == true) {
						newCaseList.add(uiCaseType.getName());
						CaseTypeData ctData = new CaseTypeData();
						ctData.setSymName(uiCaseType.getName());
						ctData.setDisplayName(uiCaseType.getDisplayName());
						solData.setCasetypedata(uiCaseType.getName(), ctData);
					}
				}
			}
		}

		// With no saved solution type or no saved case types, every UI case type counts as new.
		if (uiCaseTypes != null && (sdf.getSolutionType() == null
				|| sdf.getSolutionType().getCaseTypes() == null)) {
			for (CaseTypeType uiCaseType : uiCaseTypes) {
				newCaseList.add(uiCaseType.getName());
				CaseTypeData ctData = new CaseTypeData();
				ctData.setSymName(uiCaseType.getName());
				ctData.setDisplayName(uiCaseType.getDisplayName());
				solData.setCasetypedata(uiCaseType.getName(), ctData);

			}

		}

		// Guid's and Default User Interface Pages has to be set to new case
		// types
		for (String casename : newCaseList) {
			CaseTypeData ctData = solData.getCasetypedata(casename);
			// updateCaseTypeDataSharedInfo may return a different object, so ctData is reassigned
			// before updateActivityData fills its activities. Shared info and GUIDs are set on the
			// activities only after that.
			ctData = procSolData.updateCaseTypeDataSharedInfo(solData,
					casename, ctData);
			// set the Task/Activity Default UI and Go
			procSolData.updateActivityData(solData, casename, ctData);
			// init the activity level shared information and set guid

			for (AcmActivity task : ctData.getActivitiesMap().values()) {
				task.initAcmActivity(ctData.getSharedInfo());
				try {
					task.setGuid(ctData.getId(), task.getSdfData().getId());
				} catch (VWException e) {
					log.error(" error ::  ", e);
					Message msg = new Message("B4066E.VW_EXCEPTION");
					throw new AcmException(msg, e);
				}
			}
			solData.setCasetypedata(casename, ctData);
		}
	}

	/**
	 * Build the deployment information as a Json string
	 * 
	 * @param heartbeatPeriod
	 *            the heartbeat period in seconds
	 * @return results
	 */
	public String processDeploy(int heartbeatPeriod) throws AcmException {
		// define return variable
		String adosName = "";
		String connProfName = "";
		String atosName = "";
		String caseUrl = "";
		String cmisUrl = "";
		String accessAllowed = "";
		// Converts seconds to milliseconds, so 30 becomes 30000. The value is written as a JSON
		// string, not a number.
		int heartbeat = heartbeatPeriod * 1000;

		adosName = config.getObjStore();
		caseUrl = config.getCaseUrl();
		cmisUrl = config.getCmisUrl();

		// connectionDefinitionName and targetObjectStore are always empty strings here. The other
		// values are inserted as they are.
		String result = "{\"designObjectStore\":\"" + adosName + "\","
				+ "\"connectionDefinitionName\":\"" + connProfName + "\","
				+ "\"targetObjectStore\":\"" + atosName + "\","
				+ "\"caseURL\":\"" + caseUrl + "\"," + "\"cmisURL\":\""
				+ cmisUrl + "\"," + "\"heartbeatPeriod\":\"" + heartbeat
				+ "\"" + "}";
		return result;
	}

	public String getAllXpdl(LoadAllXpdlArgs argobj) throws AcmException {
		String result = null;

		CBLogger.trace(log, ">>getAllXpdl");

		try {
			// Waits for the background XPDL loader only while its thread is still running. Then
			// any AcmException the loader stored is rethrown.
			if (argobj.getSolData().getXpdlThread() != null) {
				if (Thread.State.TERMINATED != argobj.getSolData().getXpdlThread()
						.getState()) {
					argobj.getSolData().getXpdlThread().join();
				}
				if (argobj.getSolData().getXpdlloader().getAcmexp() != null)
					throw argobj.getSolData().getXpdlloader().getAcmexp();
			}
		} catch (InterruptedException e) {
			log.error(" error ::  ", e);
			// An interruption while waiting is reported as B4043E.THREAD_INTERRUPTED.
			Message msg = new Message("B4043E.THREAD_INTERRUPTED");
			throw new AcmException(msg, e);
		}
		CBLogger.trace(log, "<<getAllXpdl");
		return result;
	}

	private void updateCasePropertiesForInbaskets(SolutionData solData) {
		try {
			if (solData.getConverterData().getSolutionType().getCaseTypes() == null)
				return;
			List<CaseTypeType> caseTypes = solData.getConverterData()
					.getSolutionType().getCaseTypes().getCaseType();
			AcmProcessSolutionData procSolData = new AcmProcessSolutionData(
					solData);
			PEConfig peconfig = solData.getPeconfigData();
			for (CaseTypeType caseType : caseTypes) {
				CaseTypeData caseTypeData = solData.getCasetypedata(caseType
						.getName());
				Set<String> caseProperties = procSolData
						.getpropertiesSymbolicList(solData, caseType.getName());
				// Case types with no CaseTypeData or with no activities are skipped.
				if (caseTypeData != null) {
					AcmCaseShareInfo caseShareInfo = caseTypeData
							.getSharedInfo();
					if (caseTypeData.getActivitiesMap().size() != 0) {
						Map<String, AcmActivity> actList = caseTypeData
								.getActivitiesMap();

						Iterator<String> i1 = actList.keySet().iterator();
						while (i1.hasNext()) {
							String key = i1.next();
							AcmActivity activity = actList.get(key);

							Set<String> queueNamesUsedInActivity = activity
									.returnRoleLanesQueueNames(caseShareInfo);
							Map<String, AcmRoleInbasketproperties> inbasketPropsMap = returnCasePropertiesUsedAsInBaskets(
									queueNamesUsedInActivity, peconfig,
									caseProperties, procSolData);
							createDataFieldsForInBaskets(
									activity.getWorkflowDef(), inbasketPropsMap);

						}
					}
				}
			}
		} catch (AcmException e) {
			// An AcmException here is only printed, so a failure while creating inbasket fields
			// does not stop the save that follows.
			e.printStackTrace();
		}

	}

	private Map<String, AcmRoleInbasketproperties> returnCasePropertiesUsedAsInBaskets(
			Set<String> queueNamesUsedInActivity, PEConfig peconfig,
			Set<String> caseProps, AcmProcessSolutionData procSolData)
			throws AcmException {
		Map<String, AcmRoleInbasketproperties> propertiesUsedAsInBaskets = new HashMap<String, AcmRoleInbasketproperties>();
		for (String queueName : queueNamesUsedInActivity) {
			Set<AcmRoleInbasketproperties> roleInbasketProps = procSolData
					.getRoleInbasketProperties(queueName, peconfig, caseProps);
			for (AcmRoleInbasketproperties inbasks : roleInbasketProps) {
				// Entries are keyed by symbolic name, so a property reached through several queues
				// is kept once, and the last one found wins. An empty queue set gives an empty
				// map.
				propertiesUsedAsInBaskets.put(inbasks.getSymName(), inbasks);
			}
		}
		return propertiesUsedAsInBaskets;
	}

	private void createDataFieldsForInBaskets(
			VWWorkflowDefinition workflowDef,
			Map<String, AcmRoleInbasketproperties> inbasketProps) {
		CBLogger.trace(log, ">>createDataFieldsForInBaskets in Connector.java");
		VWFieldDefinition[] fieldDefs = null;
		try {
			fieldDefs = workflowDef.getFields();
		} catch (VWException e1) {
			e1.printStackTrace();
		}
		// If getFields failed, fieldDefs stays null and every property is treated as missing, so
		// creation is attempted for all of them. Field names are compared case-sensitively.
		for (AcmRoleInbasketproperties p : inbasketProps.values()) {
			// Check if the field exists
			boolean found = false;
			if (fieldDefs != null) {
				for (int i = 0; i < fieldDefs.length; i++) {
					if (fieldDefs[i].getName().equals(p.getSymName())) {
						found = true;
					}
				}
			}
			if (!found) {
				String defaultValue = AcmActivityEditorUtil.getDefaultValue(
						p.getDataType(), p.isArray());
				try {
					workflowDef.createFieldUsingString(p.getSymName(),
							defaultValue, p.getDataType(), p.isArray());
				} catch (VWException e) {
					// A failed field creation is printed, and the loop goes on with the next
					// property.
					e.printStackTrace();
				}
			}
		}

		CBLogger.trace(log, "<<createDataFieldsForInBaskets in Connector.java");

	}

	// Checks whether display name, description or workflow type of the task
	// differ from the saved task
	private boolean isTaskModifiedInWizardMode(TaskType uitask,
			TaskType sdftask) {
		// Display names and descriptions are compared with the default-locale Collator. Two null
		// descriptions count as unchanged.
		if (!Collator.getInstance().equals(uitask.getDisplayName(),
				sdftask.getDisplayName()))
			return true;
		if (uitask.getDescription() == null && sdftask.getDescription() != null) {
			return true;
		}

		if (uitask.getDescription() != null && sdftask.getDescription() == null) {
			return true;
		}
		if (uitask.getDescription() != null && sdftask.getDescription() != null
				&& !Collator.getInstance().equals(uitask.getDescription(),
						sdftask.getDescription()))
			return true;
		// For the workflow type only removal counts, meaning the saved task has a type and the UI
		// task has none. Adding or changing a workflow type is not detected here.
		if (sdftask.getWorkflowType() != null
				&& uitask.getWorkflowType() == null)
			return true;

		return false;
	}

	private boolean isTaskWorkflowTypeChanged(TaskType uitask, TaskType sdftask) {
		// Returns true only when the saved task had a workflow type and the UI task has none.
		if (sdftask.getWorkflowType() != null
				&& uitask.getWorkflowType() == null)
			return true;

		return false;
	}

}
