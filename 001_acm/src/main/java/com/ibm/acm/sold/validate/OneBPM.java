package com.ibm.acm.sold.validate;

import com.filenet.api.core.ObjectStore;
import com.ibm.acm.sold.args.OneBPMArgs;
import com.ibm.acm.sold.args.TaskInfo;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.connector.onebpm.OneBPMValidator;
import com.ibm.acm.sold.diagrammer.AcmActivitySdfData;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.sold.util.ceutil;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TasksType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class will get Tasks information from {@link OneBPMArgs} to call IBPM Validator.
 * It will also fetch the object store
 */
public class OneBPM {
	
	/**
	 * Args for the collecting all tasks information and current teams as well
	 */
	private OneBPMArgs validationArgs;
	/**
	 * Object Store in which this Case Type will be
	 */
	private String objectStore = null;
	/**
	 * Owns the CE session for validate; it is created here but connects only when validate runs.
	 */
	private ceutil ceUtil;
	/**
	 * Whether case have any IBPM Task
	 */
	private boolean OneBPMTask = false;
	
	private static final Log log = LogFactory.getLog("CB");
	

	/**
	 *  Constructor, it will call the constructer of {@link OneBPMArgs} for
	 * initializing the validationArgs 
	 * @param conf configuration used to connect to CE
	 */

	public OneBPM(Config conf) {
		
		//creates the new validationArgs
		validationArgs = new OneBPMArgs();
		
		ceUtil = new ceutil(conf);
	}
	
	/**
	 * This method will connect to CE and validate the collected IBPM Tasks
	 * with the help of {@link OneBPMValidator}
	 * Note: One IBPM Validator will return the error for IBPM Task .
	 *
	 * @return HashMap of validation errors returned by the IBPM Validator.
	 * @throws AcmException, AcmConnectionFailure 
	 */
	public HashMap<String, List<String>> validate() throws AcmConnectionFailure, AcmException {
			
		HashMap<String, List<String>> errors = null;
		
		OneBPMValidator validator = new OneBPMValidator();
		try {
			//connect to CE
			ceUtil.connect();
			
			// setObjectStore must be called before validate, otherwise the fetch gets a null name.
			ObjectStore tos = ceUtil.getObjectStore(this.objectStore);
			
			log.debug("Trying to call IBPM Validator");
			errors = validator.validateBPM(tos, getValidationArgs());
			log.info("IBPM Validation success");
		} finally {
			// Always runs, so the session is closed and the caller's UserContext is restored.
			ceUtil.closeSession();
		}

		return errors;
	}
	
	/**
	 * This method will fill the Solutionlevel process info into {@link OneBPMArgs}.
	 * Note: This will provide information about the solution, like snapshot name, process application name etc.
	 * @param solnType
	 * @throws AcmException
	 */
	public void fillSolutionLevelInfo(SolutionType solnType) throws AcmException
	{
			
		// All four checks throw the same B6025E message, so the error does not say which field is
		// missing.
		if(solnType.getOneBPMIntegrationInfo() == null)
		{
			//if process integration info is not filled by users in sdf file.
            Message msg = new Message("B6025E.SOLUTION_MISSING_PROCESS_INFORMATION");
            AcmException acmexc = new AcmException(msg);
            throw acmexc;
		
		}
		
		if(solnType.getOneBPMIntegrationInfo().getProcessApplicationName() == null)
		{
			//if Process Application Name is not filled by users in sdf file.
            Message msg = new Message("B6025E.SOLUTION_MISSING_PROCESS_INFORMATION");
            AcmException acmexc = new AcmException(msg);
            throw acmexc;
		
		}
		if(solnType.getOneBPMIntegrationInfo().getSnapshotName() == null)
		{
			//if Snapshot Name is not filled by users in sdf file.
            Message msg = new Message("B6025E.SOLUTION_MISSING_PROCESS_INFORMATION");
            AcmException acmexc = new AcmException(msg);
            throw acmexc;
		
		}

		//chek for cb process application acronym
		String cbProcessAppAcronym = solnType.getOneBPMIntegrationInfo().getProcessApplicationAcronym();
		//if cb process application acronym not found in sdf.
		if(cbProcessAppAcronym == null)
		{
			Message msg = new Message("B6025E.SOLUTION_MISSING_PROCESS_INFORMATION");
            AcmException acmexc = new AcmException(msg);
            throw acmexc;
		}
		// Stored only after the application name, snapshot name and acronym are all present; the
		// whole info object is kept, not the individual fields.
		this.validationArgs.setOneBPMIntegrationInfo(solnType.getOneBPMIntegrationInfo());
		log.debug("IBPM solution info filled");
		
	}
	
	/**
	 * This method will fill the Tasks level info into {@link OneBPMArgs}.
	 * @param data
	 */
	public void fillCaseLevelInfo(CaseTypeData data) {
		log.trace(">> prepare");

		// Null data is logged and ignored; no exception is thrown and the task list is left
		// unchanged.
		if (data == null) {
			log.error(" Invalid case Data, Validation in correct");
			return;
		}
		
		log.debug("Filling case level info");
		
		//Setting the case name
		log.debug("Case name :" + data.getSymName());
		// The identifier is overwritten on every call, while tasks below are appended. Filling
		// several cases into one instance collects all their tasks under the last case name.
		this.validationArgs.getCaseType().setCaseIdentifier(data.getSymName());
		
		//fetching all Tasks
		Map<String, AcmActivity> activities = data.getActivitiesMap();
		
		Iterator<String> activityIterator =  activities.keySet().iterator();

		while (activityIterator.hasNext()) {
			String activityName = activityIterator.next();
			log.debug("Activity Name : " +activityName);
			
			AcmActivity activity =  activities.get(activityName);
			if (activity != null) {
				AcmActivitySdfData sdfData = activity.getSdfData();
				if (sdfData != null) {
					
					//test if it belongs to IBPM
					if (sdfData.getWorkflowType() != null 
							&& sdfData.getWorkflowType().equals(EnumWorkflowType.ONE_BPM)) {
						
						log.info("IBPM Activity : " + sdfData.getWorkflowName());
						
					    //setting the IBPM Task info from sdf for validation
						validationArgs.getCaseType().getTaskList().add(createTaskInfo(sdfData));
						// The fill methods only ever set this to true; an earlier true survives a
						// later case with no BPM tasks.
						setOneBPMTask(true);
					} 
					else {
						log.debug("Not a IBPM Activity");			
					}					
					} else{
						log.error("SDF DATA is NULL");
					}

			}
			else{
				log.error("Activity is NULL in Map");
			}
		}
		log.trace("<< prepare");	
	}
	

	/**
	 * This method will first fill the Tasks level info into {@link OneBPMArgs}.
	 * And then will also set the IBPM flag for each task that is of type IBPM. 
	 * @param data
	 */
	public void fillCaseLevelInfo(CaseTypeType data) {
		log.trace(">> prepare");
		
		if (data == null) {
			log.error(" Invalid case Data, Validation in correct");
			return;
		}
		
		log.debug("Filling case level info");
		
		//Setting the case name
		log.debug("Case name :" + data.getName());
		this.validationArgs.getCaseType().setCaseIdentifier(data.getName());
		
		//fetching all Tasks
		TasksType tasks = data.getTasks();
		
		List<TaskType> tasklist = tasks.getTask();
				
		// A null or empty task list adds nothing and leaves the flag unchanged.
		if( tasklist != null && tasklist.size()>0){
			
			for(int i=0;i<tasklist.size();i++){
				TaskType task = tasklist.get(i);

				String activityName =  task.getName();
				log.debug("Activity Name : " +activityName);

				//test if it belongs to IBPM
				if (task.getWorkflowType() != null && task.getWorkflowType().equals(EnumWorkflowType.ONE_BPM)) {
					log.debug("One BPM Activity : "+task.getWorkflowName());

					//setting the IBPM Task info from sdf for validation
					validationArgs.getCaseType().getTaskList().add(createTaskInfo(task));
					setOneBPMTask(true);
				} 
			}
		}
		log.trace("<< prepare");	
	}
	
	/**
	 * getting Tasks information from the SDF File and creating {@link TaskInfo} object .
	 * @param sdfdata
	 * @return
	 */
	private TaskInfo createTaskInfo(AcmActivitySdfData sdfdata) {
		
 		TaskInfo taskInfo = new TaskInfo();
		taskInfo.setFieldList(sdfdata.getWorkflowPropertyMap());
		
		log.debug("Creating Task Info");
		taskInfo.setWorkFlowName(sdfdata.getWorkflowName());
	    // The task's symbolic name comes from the SDF data's symbolic name here, but from the task
	    // name in the TaskType overload.
	    taskInfo.setCbTaskSymName(sdfdata.getSymbolicName());
		
		return taskInfo;
	}
	/**
	 * If TaskType is of IBPM, we will fill the necessary information which is needed
	 * @param task
	 * @return
	 */
    private TaskInfo createTaskInfo(TaskType task)
    {
		TaskInfo taskInfo = new TaskInfo();
		taskInfo.setFieldList(task.getWorkflowPropertyMaps());
		
		log.debug("Creating Task Info");
		taskInfo.setWorkFlowName(task.getWorkflowName());
	    // Uses the task name as the symbolic name.
	    taskInfo.setCbTaskSymName(task.getName());
		
		return taskInfo;    	
    }
	
	public OneBPMArgs getValidationArgs(){
		return validationArgs;
	}
    
    public String getObjectStore() {
        return objectStore;
    }

    public void setObjectStore(String objectStore) throws AcmException {
    	
    	//checks for the Object store not being null.
	    if (objectStore == null){
	    	Message msg = new Message("B0001E.INVALID_ARGUMENT", "targetOs");
	             AcmException acmexc = new AcmException(msg);
	             throw acmexc;
	    }
	    this.objectStore = objectStore;
    }

    /**
     * Setting the client Locale in {@link OneBPMArgs}.
     * @param clientLocale The clientLocale to set.
     */
    public void setClientLocale(Locale clientLocale) {
        validationArgs.setClientLocale(clientLocale);
    }
    
    /**
     * Returning Client Locale from {@link OneBPMArgs}
     * @return Returns the clientLocale.
     */
    public Locale getClientLocale() {
        return validationArgs.getClientLocale();
    }
    
    /**
     * seetting whether case have any BPM Task or not
     * @param oneBPMTask
     */
	public void setOneBPMTask(boolean oneBPMTask) {
		OneBPMTask = oneBPMTask;
	}
	/**
	 * Returning whether case have any BPM Task
	 * @return
	 */
	public boolean isOneBPMTaskExists() {
		return OneBPMTask;
	}

}
