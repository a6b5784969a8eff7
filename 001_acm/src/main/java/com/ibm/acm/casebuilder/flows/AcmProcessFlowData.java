/*
 * Turns JSON descriptions of case tasks into model objects and returns workflow flow data for a
 * task. Each JSON key is matched case-insensitively to a numeric code by checkActivityKey. Both
 * update methods switch on that code to copy values onto a new TaskType, and the activity path
 * also copies them onto the activity's SdfData. createActivityDataFromJson builds an AcmActivity,
 * fills it through updateActivityDataFromJson and assigns case type and task GUIDs, while
 * processFlowData looks up an existing activity and generates its flows. The SolutionData held in
 * m_solData supplies the GUIDs and case type definitions, and processFlowData replaces it with the
 * one passed in.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.AcmActivitySdfData;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumTaskLaunchMode;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskGroupType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TasksType;

import filenet.vw.api.VWException;
import filenet.vw.api.VWWorkflowDefinition;

import ilog.views.diagrammer.IlvDiagrammer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmProcessFlowData {
	private static final Log log = LogFactory.getLog(AcmProcessFlowData.class.getName());
	/**
	 * Source of task and case type GUIDs and of the case type definitions that are searched for
	 * existing tasks. processFlowData overwrites it, so later calls use whichever solution was
	 * passed last.
	 */
	private SolutionData m_solData;
	
	/* Constructor
	 * 
	 * @param   solData object
     *          
	 */
	public AcmProcessFlowData(SolutionData solData){
		m_solData = solData;
	}

	/**
	 * Builds one TaskType from the given keys of js and always appends it to actsType's task list.
	 * Keys that checkActivityKey does not recognise are skipped.
	 */
	public void updateActivityTypeDataFromJson (Object []keys, JSONObject js, TasksType actsType){


		log.trace(">>updateActivityTypeDataFromJson");
		// These defaults remain in place for any property whose key is missing from the JSON.
		TaskType activityType = new TaskType();
		activityType.setRequired(false);
		activityType.setHidden(false);
		activityType.setLaunchMode(EnumTaskLaunchMode.AUTOMATIC);
		activityType.setRepeatable(false);
		activityType.setUserCreatable(false);
		activityType.setId("");


		// GUID creation waits until after the loop because key order is not guaranteed, and the
		// "name" key may come after "id".
		boolean createGuid = false;
		for(int i = 0; i < keys.length; i++)
		{
			switch(checkActivityKey(keys[i].toString()))
			{
			// The name key sets both the task name and its workflow name to the same value.
			case 400:
				String sname  = new String (js.get(keys[i].toString()).toString());
				activityType.setName(sname);
				activityType.setWorkflowName(sname);
				break;
			case 401:
				String dname  = new String (js.get(keys[i].toString()).toString());
				activityType.setDisplayName(dname);
				break;
			case 402:
				String desc = new String (js.get(keys[i].toString()).toString());
				activityType.setDescription(desc);
				break;
			case 403:
				String designnote = new String (js.get(keys[i].toString()).toString());
				activityType.setDesignNote(designnote);
				break;
			case 404:
				// An array adds each element's string form as a filing document type, a plain
				// string adds a single entry, and any other value type adds nothing.
				if (js.get(keys[i].toString()) != null && js.get(keys[i].toString()) instanceof JSONArray) {	
					JSONArray docArray = (JSONArray)js.get(keys[i].toString());
					for (int j = 0; j < docArray.size(); j++) 
						activityType.getFilingDocumentType().add(docArray.get(j).toString());
				}
				else if (js.get(keys[i].toString()) != null && js.get(keys[i].toString()) instanceof String) {
					String filingDoc = (String)js.get(keys[i].toString());
					activityType.getFilingDocumentType().add(filingDoc);
				}
				break;
			case 405:
				String propertypre = new String (js.get(keys[i].toString()).toString());
				activityType.setPropertyPrecondition(propertypre);
				break;
			case 406:
				// parseBoolean gives true only for "true" in any letter case, so "TRUE" yields
				// true and "yes" or "1" yield false.
				Boolean required = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				activityType.setRequired(required);
				break;
			case 407:
				EnumTaskLaunchMode launchmode = EnumTaskLaunchMode.fromValue(js.get(keys[i]).toString());
				activityType.setLaunchMode(launchmode);
				break;
			case 408:
				Boolean repeatable = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				activityType.setRepeatable(repeatable);
				break;
			case 409:
				Boolean usercreatable = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				activityType.setUserCreatable(usercreatable);
				break;
			case 410:
				String group = new String (js.get(keys[i].toString()).toString());
				// Resolves the group name to an id by scanning actsType's task groups; the first
				// group with that exact name wins, and if none matches, the group id is left
				// unset.
				groupSearch: for (Iterator<?> iter = actsType.getTaskGroup().iterator(); iter.hasNext();) {
					TaskGroupType agt = (TaskGroupType)iter.next();
					if(group.equals(agt.getName())){
						activityType.setGroupId(agt.getId());
						break groupSearch;
					}
				}
				break;
			case 411:
				String id = new String (js.get(keys[i].toString()).toString());
				// An id of "-1" asks for a new GUID. Any other value is used as given and cancels
				// an earlier request for a GUID.
				if(id.equalsIgnoreCase ("-1")){
					createGuid = true;
				}
				else{
					activityType.setId(id);
					createGuid = false;
				}
				break;
			case 418:
				Boolean isContainer = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				activityType.setIsContainer(isContainer);
				break;
			case 419:
				String parentTask = new String (js.get(keys[i].toString()).toString());
				activityType.setParentTask(parentTask);
				break;	
			case 420:
				if (js.get(keys[i].toString()) != null && js.get(keys[i].toString()) instanceof JSONArray) {	
					JSONArray propArray = (JSONArray)js.get(keys[i].toString());
					for (int j = 0; j < propArray.size(); j++) 
					 activityType.getPropertyUpdateTrigger().add(propArray.get(j).toString());

				}
				else if (js.get(keys[i].toString()) != null && js.get(keys[i].toString()) instanceof String) {
					String propUpdate = (String)js.get(keys[i].toString());
					activityType.getPropertyUpdateTrigger().add(propUpdate);

				}

				break;
			case 421:
				Boolean hidden = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				activityType.setHidden(hidden);
				break;		
			}
		}
		// A GUID can only be made from a task name, so a task with id "-1" but no name keeps the
		// empty id from its defaults.
		if (createGuid && activityType.getName() !=null){
			String guid = m_solData.checkCreateTaskGuid(activityType.getName());
			activityType.setId(guid);
		}
		actsType.getTask().add(activityType);
		log.trace("<<updateActivityTypeDataFromJson");	 

	}

	/**
	 * Copies the JSON values onto the activity and its SdfData. When the named case type does not
	 * already hold a task with the JSON name, it also builds a TaskType and appends it to that
	 * case type's task list. Throws AcmException when the activity has no SdfData.
	 */
	private void updateActivityDataFromJson(JSONObject js ,AcmActivity activityData, String casetypename) throws AcmException
	{
		log.trace(">>updateActivityDataFromJson");	 
		List<CaseTypeType> caseTypes= null;
		if (m_solData.getConverterData() != null && m_solData.getConverterData().getSolutionType() !=null && 
				m_solData.getConverterData().getSolutionType().getCaseTypes() != null){
			caseTypes= m_solData.getConverterData().getSolutionType().getCaseTypes().getCaseType();
		}
		String actName = (String) js.get("name");
		boolean found = false;
		ArrayList<TaskType> actList = null;
		if(caseTypes != null){
			// Stops at the first case type that holds a task named actName. The continue ends the
			// search because the loop condition now sees found as true. actList stays pointed at
			// the last case type whose name matched, so the new task is added there.
			caseTypeSearch: for (Iterator<CaseTypeType> iterator = caseTypes.iterator(); iterator.hasNext() && !found;) {
				CaseTypeType caseType = iterator.next();
				if (casetypename.equals(caseType.getName())){
					actList = (ArrayList<TaskType>)caseType.getTasks().getTask();
					for (Iterator<?> iter = actList.iterator(); iter.hasNext();) {
						TaskType act = (TaskType)iter.next();
						if(act.getName().equals(actName)){
							found = true;
							continue caseTypeSearch;
						}			    						    
					}
				}				    
			}
		}

		// This TaskType is filled only while found is false and is discarded when the task already
		// exists.
		TaskType activityType = new TaskType();
		activityType.setRequired(false);
		activityType.setHidden(false);
		activityType.setLaunchMode(EnumTaskLaunchMode.AUTOMATIC);
		activityType.setRepeatable(false);
		activityType.setUserCreatable(false);
		activityType.setId("");

		// The SdfData must be attached before this call, as createActivityDataFromJson does.
		AcmActivitySdfData actSdfdata= activityData.getSdfData();
		if (actSdfdata== null){
			log.error("SdfData object in ACM Activity not found");
			Message msg = new Message("B4061E.CREATE_TASK_ERROR");	
			throw new AcmException(msg);
		}

		// Key order follows the JSON object's key set, which is why GUID creation waits until
		// after the loop.
		Object [] keys = js.keySet().toArray();
		boolean createGuid = false;
		for(int i = 0; i < keys.length; i++)
		{
			switch(checkActivityKey(keys[i].toString()))
			{
			case 400:
				String sname  = new String (js.get(keys[i].toString()).toString());
				activityData.setSymbolicName(sname);
				actSdfdata.setSymbolicName(sname);

				// SdfData always takes each value, while an existing task definition in the case
				// type is left untouched.
				if (!found)
				{
					activityType.setName(sname);
				}
				break;
			case 401:
				String dname  = new String (js.get(keys[i].toString()).toString());
				activityData.setName(dname);
				if (!found)
				{
					activityType.setDisplayName(dname);
				}
				break;
			case 402:
				String desc = new String (js.get(keys[i].toString()).toString());
				activityData.setDescription(desc);
				if (!found)
				{
					activityType.setDescription(desc);
				}
				break;
			case 403:
				String designnote = new String (js.get(keys[i].toString()).toString());
				actSdfdata.setDesignNote(designnote);
				if (!found)
				{
					activityType.setDesignNote(designnote);
				}
				break;
			case 404:
				if (js.get(keys[i].toString()) != null && js.get(keys[i].toString()) instanceof JSONArray) {	
					JSONArray docArray = (JSONArray)js.get(keys[i].toString());
					for (int j = 0; j < docArray.size(); j++)
					{
						actSdfdata.getFilingDocumentTypeList().add(docArray.get(j).toString()); 
						if (!found)
							activityType.getFilingDocumentType().add(docArray.get(j).toString());
					}
				}
				else if (js.get(keys[i].toString()) != null && js.get(keys[i].toString()) instanceof String) {
					String filingDoc = (String)js.get(keys[i].toString());
					actSdfdata.getFilingDocumentTypeList().add(filingDoc);
					if (!found)
						activityType.getFilingDocumentType().add(filingDoc);
				}
				break;
			case 405:
				String propertypre = new String (js.get(keys[i].toString()).toString());
				actSdfdata.setPropertyPreCondition(propertypre);
				if (!found)
				{
					activityType.setPropertyPrecondition(propertypre);
				}
				break;
			case 406:
				Boolean required = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				actSdfdata.setRequired(required);
				if (!found)
				{
					activityType.setRequired(required);
				}
				break;
			case 407:
				String launchmode = new String (js.get(keys[i].toString()).toString());
				actSdfdata.setLaunchMode(launchmode);
				if (!found)
				{
					activityType.setLaunchMode(EnumTaskLaunchMode.fromValue(launchmode));
				}
				break;
			case 408:
				Boolean repeatable = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				actSdfdata.setRepeatable(repeatable);
				if (!found)
				{
					activityType.setRepeatable(repeatable);
				}
				break;
			case 409:
				Boolean usercreatable = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				actSdfdata.setUserCreatable(usercreatable);
				if (!found)
				{
					activityType.setUserCreatable(usercreatable);
				}
				break;
			case 410:
				String groupid = new String (js.get(keys[i].toString()).toString());
				// Here the value is stored as a group id on SdfData only; the TaskType gets no
				// group.
				actSdfdata.setGroupID(groupid);
				break;
			case 411:
				String id = new String (js.get(keys[i].toString()).toString());
				if(id.equalsIgnoreCase ("-1")){
					createGuid = true;
				}
				else{
					actSdfdata.setId(id);
					createGuid = false;
				}
				// With id "-1" the TaskType briefly holds "-1". The GUID step after the loop
				// replaces it when a symbolic name is present.
				if (!found)
				{
					activityType.setId(id);

				}
				break;
			case 418:
				Boolean isContainer = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				activityType.setIsContainer(isContainer);
				actSdfdata.setContainer(isContainer);
				break;
			case 419:
				String parentTask = new String (js.get(keys[i].toString()).toString());
				activityType.setParentTask(parentTask);
				actSdfdata.setparentTask(parentTask);
				break;	
			case 420:
				if (js.get(keys[i].toString()) != null && js.get(keys[i].toString()) instanceof JSONArray) {	
					JSONArray propArray = (JSONArray)js.get(keys[i].toString());
					for (int j = 0; j < propArray.size(); j++)
					{
						actSdfdata.getpropertyUpdateTrigger().add(propArray.get(j).toString()); 
						if (!found){
							activityType.getPropertyUpdateTrigger().add(propArray.get(j).toString());
						}
					}

				}
				else if (js.get(keys[i].toString()) != null && js.get(keys[i].toString()) instanceof String) {
					String propUpdate = (String)js.get(keys[i].toString());
					actSdfdata.getpropertyUpdateTrigger().add(propUpdate);
					if (!found){
						activityType.getPropertyUpdateTrigger().add(propUpdate);
					}

				}

				break;
			case 421:
				Boolean hidden = Boolean.parseBoolean(js.get(keys[i].toString()).toString());
				actSdfdata.setHidden(hidden);
				if (!found){
					activityType.setHidden(hidden);
				}
				break;		
			}
		}
		// Example: keys id="-1" and name="T1" set createGuid, and the GUID that
		// checkCreateTaskGuid returns for "T1" becomes the id on both SdfData and the new
		// TaskType.
		if (createGuid && activityData.getSymbolicName() != null){
			String guid = m_solData.checkCreateTaskGuid(activityData.getSymbolicName());
			actSdfdata.setId(guid);
			if(!found){
				activityType.setId(guid);
			}
		}	
		// actList is null when the case type was not found, and then no task definition is added.
		if(!found && actList != null){
			actList.add(activityType);
		}
		log.trace("<<updateActivityDataFromJson");	 
	}

	/**
	 * Creates an activity for the named case type from js. It gives the case type a GUID when its
	 * id is null or "-1", sets the activity's GUID pair, and copies the given diagrammer into it
	 * when one is passed.
	 */
	public AcmActivity createActivityDataFromJson (JSONObject js,  CaseTypeData newctData, String casetypename, IlvDiagrammer diagrammer) throws AcmException
	{
		log.trace(">>createActivityDataFromJson");
		AcmActivity activityData = null;
		try {
			activityData = new AcmActivity();
		}
		catch (DiagrammerException e ) {
			log.error(" error ::  ",e);
		Message msg = new Message("B4061E.CREATE_TASK_ERROR");
		throw new AcmException(msg,e);
		}
		try
		{

			// A fresh SdfData is attached first because updateActivityDataFromJson requires one.
			AcmActivitySdfData actSdfdata= new AcmActivitySdfData();
			activityData.setSdfData(actSdfdata);
			
            updateActivityDataFromJson(js, activityData, casetypename);
            
			// Initialised only after the JSON values are in place, so it sees the updated names
			// and settings.
			activityData.initAcmActivity(newctData.getSharedInfo());
			// Example: a case type id of "-1" is replaced by the GUID that checkCreateCaseTypeGuid
			// returns for casetypename, so the next line receives a real id.
			if (newctData.getId() == null || newctData.getId().equals("-1")){
				String guid = m_solData.checkCreateCaseTypeGuid(casetypename);
				newctData.setId(guid);
			}

			// Pairs the case type id with the task id that updateActivityDataFromJson wrote to
			// SdfData.
			activityData.setGuid(newctData.getId(), activityData.getSdfData().getId());

		}
		catch (DiagrammerException e )
		{
			log.error(" error ::  ",e);
			Message msg = new Message("B4064E.ERROR_DIAGRAM_MODEL");
			throw new AcmException(msg,e);
		}
		catch (VWException vwe )
		{
			log.error(" error ::  ",vwe);
			Message msg = new Message("B4064E.ERROR_DIAGRAM_MODEL");
			throw new AcmException(msg,vwe);
		}
		catch (Exception e)
		{
			log.error(" error ::  ",e);
            String errorMessage = e.getLocalizedMessage();
            if (errorMessage == null) {
                errorMessage = e.getClass().getName() + " : " + e.getStackTrace()[0].getFileName() + " : " + e.getStackTrace()[0].getLineNumber();
            }
            
            Message msg = new Message("B0014E.SYSTEM_ERROR", errorMessage);
			throw new AcmException(msg);
		}

		// Runs outside the try, so any exception here reaches the caller without being wrapped.
		activityData.updateBasicWorkflowProperties(newctData.getSharedInfo());
        // With a null diagrammer, the activity keeps the diagram it was given at construction.
        if (diagrammer != null) {
    		AcmActivityEditorUtil.copyDiagrammerOld(activityData.getDiagrammer(), diagrammer);
        }
        
		log.trace("<<createActivityDataFromJson");
		return activityData;

	}

	/**
	 * Matches keys case-insensitively, so "DisplayName" and "displayname" both give 401.
	 */
	private int checkActivityKey(String key){
		if(key.equalsIgnoreCase("name"))
			return 400;
		else if (key.equalsIgnoreCase("isContainer"))
			return 418;
		else if (key.equalsIgnoreCase("parentTask"))
			return 419;
		else if (key.equalsIgnoreCase("propertyUpdateTrigger"))
			return 420;
		else if (key.equalsIgnoreCase("hidden"))
			return 421;
		else if(key.equalsIgnoreCase("displayName"))
			return 401;
		else if (key.equalsIgnoreCase("description"))
			return 402;
		else if(key.equalsIgnoreCase("designNote"))
			return 403;
		else if (key.equalsIgnoreCase("filingDocumentType"))
			return 404;
		else if(key.equalsIgnoreCase("propertyPreCondition"))
			return 405;
		else if (key.equalsIgnoreCase("required"))
			return 406;
		else if(key.equalsIgnoreCase("launchMode"))
			return 407;
		else if (key.equalsIgnoreCase("repeatable"))
			return 408;
		else if(key.equalsIgnoreCase("userCreatable"))
			return 409;
		else if (key.equalsIgnoreCase("groupId"))
			return 410;
		else if(key.equalsIgnoreCase("id"))
			return 411;
		else{
			// Unknown keys get 999, which matches no case in either switch, so their values are
			// ignored.
			log.warn("Unknown Key is :"+key.toString());
			return 999;
		}
	}

	/**
	 * Parses jsonstr for caseName and taskName, finds that task in the case type data of solData,
	 * and returns the flows generated from its workflow definition. Returns null when solData is
	 * null or holds no such case type.
	 */
	public JSONArray processFlowData(String jsonstr, SolutionData solData) throws AcmException{

		  String[] guids = new String[2];
		  String casetypename=null;
		  String caseId = null;

		  boolean isNewTask = false;
		  String taskname = null;
		  AcmActivity acmActivity=null;
		  CaseTypeData ctData=null;
		  // Replaces the solution used for GUIDs in every later call on this object.
		  m_solData =solData;
		  log.trace("Obtained JSON:" +jsonstr);

		  JSONObject js =null;
		  try {
			    // An IOException during parsing is reported as an I/O error carrying its message.
			    js = JSONObject.parse(jsonstr);
			    casetypename = (String) js.get("caseName");
			    taskname = (String) js.get("taskName");
		  } catch (IOException e) {
			  Message msg = new Message("B4065E.ERROR_IO_EXCEPTION", e.getLocalizedMessage());
			  throw new AcmException(msg,e);
		  }
		  JSONArray flowJson = null;
		  
		  AcmXPDLFlowHandler flowHndlr = new AcmXPDLFlowHandler();

		  try
		  {
			  if (solData != null)
			  {
				  log.trace("Obtained Solution Data object from the session ---");
				  // Case type data is looked up by the name taken from the JSON.
				  ctData = solData.getCasetypedata(casetypename);
				  if(ctData != null){
					  acmActivity = ctData.getActivityByName(taskname);
					  VWWorkflowDefinition workflowDef = acmActivity.getVWWorkflowDefinition();
					  flowJson = flowHndlr.generateFlows(workflowDef);
					  // The activity is added back to the case type after its flows are generated.
					  ctData.addActivity(acmActivity);	
				  }
			  }
		  }
		  catch (Exception e)
		  {
			  log.error(" error ::  ",e);
	            String errorMessage = e.getLocalizedMessage();
	            if (errorMessage == null) {
	                errorMessage = e.getClass().getName() + " : " + e.getStackTrace()[0].getFileName() + " : " + e.getStackTrace()[0].getLineNumber();
	            }
	            
	            Message msg = new Message("B0014E.SYSTEM_ERROR", errorMessage);
			  throw new AcmException(msg);

		  }
		  // The case type data is written back under its name, even when the lookup returned null.
		  if (solData != null)
			  solData.setCasetypedata(casetypename, ctData);	

		  return flowJson;	
	}
}
