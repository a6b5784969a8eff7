/*
 * Holds the workflow model of one case type: activities keyed by symbolic name, workgroups and
 * attachments keyed by name, workflow definitions that carry no activity, and shared info.
 * readXpdl parses an XPDL stream and replaces both the activity map and the no-activity set
 * through AcmActivityEditorUtil. The toXPDL methods rebuild a collection from those same two
 * fields on each call, and page listing and validation read them too. The sharedInfo object is
 * handed to both reading and validation, so resetting it affects later calls. The three-argument
 * constructor leaves wfWithNoActivity null until readXpdl assigns it.
 */
package com.ibm.acm.sold.comm;

import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.diagrammer.types.AcmActivityAttachment;
import com.ibm.acm.sold.diagrammer.types.AcmCaseShareInfo;
import com.ibm.acm.sold.diagrammer.types.AcmStepProcessorListWrapper;
import com.ibm.acm.sold.diagrammer.types.AcmWorkGroupDefinition;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;

import filenet.vw.api.VWException;
import filenet.vw.api.VWSystemConfiguration;
import filenet.vw.api.VWValidationError;
import filenet.vw.api.VWWorkflowCollectionDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CaseTypeData {

	String symName;
	String id;
	private String displayName;
	private static final Log log = LogFactory.getLog("com.ibm.acm.sold.comm.CaseTypeData");

	/**
	 * Keyed by symbolic name; addActivity never stores a container activity, while updateActivity
	 * stores whatever it is given.
	 */
	private Map<String, AcmActivity> activitiesMap;
	private Map<String, AcmWorkGroupDefinition> workgroupsMap;
	private Map<String, AcmActivityAttachment> attachmentsMap;
	/**
	 * Workflow definitions from the parsed collection that have no activity; they are written back
	 * together with the activities, and their pages are gathered separately.
	 */
	private Set<VWWorkflowDefinition> wfWithNoActivity;
	/**
	 * Unlike workgroupsMap, this set is only assigned through setWorkgroupsSet and stays null
	 * otherwise.
	 */
	private Set<AcmWorkGroupDefinition> workgroupsSet;
	private AcmCaseShareInfo sharedInfo;

	/*
	 * This constructor sets no id, so no unique guid is created for the case
	 * type.
	 */
	public CaseTypeData() {
		// All three maps and the no-activity set start empty here, so lookups and page listing
		// work before readXpdl runs.
		activitiesMap = new HashMap<String, AcmActivity>(10);
		workgroupsMap = new HashMap<String, AcmWorkGroupDefinition>(10);
		attachmentsMap = new HashMap<String, AcmActivityAttachment>(10);
		wfWithNoActivity = new HashSet<VWWorkflowDefinition>();
		this.setSharedInfo(new AcmCaseShareInfo());
	}
	
	/*
	 * An id of -1 marks a new case type; its guid is then obtained from the
	 * solution data. Otherwise the given id is used.
	 */
	public CaseTypeData(final String name, final String id, final SolutionData sd) {
		this.setSymName(name);
		activitiesMap = new HashMap<String, AcmActivity>(10);
		workgroupsMap = new HashMap<String, AcmWorkGroupDefinition>(10);
		attachmentsMap = new HashMap<String, AcmActivityAttachment>(10);
		this.setSharedInfo(new AcmCaseShareInfo());
		// id must not be null, since equalsIgnoreCase is called on it. With id "-1" and name
		// "Claim" the guid comes from checkCreateCaseTypeGuid("Claim"); with id "-1" and a null
		// name the else branch stores "-1" itself as the id.
		if(id.equalsIgnoreCase("-1") && name != null) {
			final String guid = sd.checkCreateCaseTypeGuid(name);
			this.setId(guid);
		} 
		else {
			this.setId(id);
		}
		
	}

	public void addActivity(AcmActivity activity) {
		// The old entry is removed before the container check, so adding a container activity
		// under an existing name leaves no entry under that name.
		if (this.activitiesMap.containsKey(activity.getSymbolicName())) {
			activitiesMap.remove(activity.getSymbolicName());
			CBLogger.debug(log, "Removed the activity : " + activity.getSymbolicName());
		}
		// getSdfData must return a non-null value here, or this line throws.
		if (!activity.getSdfData().isContainer()) {
			this.activitiesMap.put(activity.getSymbolicName(), activity);
			CBLogger.debug(log, "Added the activity : " + activity.getSymbolicName());
		}
	}

	public void addAttachment(AcmActivityAttachment attach) {
		// Replaces any attachment of the same name, so the one added last wins.
		if (this.attachmentsMap.containsKey(attach.getName())) {
			this.attachmentsMap.remove(attach.getName());
		}
		this.attachmentsMap.put(attach.getName(), attach);
	}

	public void addWorkGroup(AcmWorkGroupDefinition workgroup) {
		// Replaces any workgroup of the same name, so the one added last wins.
		if (this.workgroupsMap.containsKey(workgroup.getName())) {
			this.workgroupsMap.remove(workgroup.getName());
		}
		this.workgroupsMap.put(workgroup.getName(), workgroup);
	}

	/**
	 * Gathers the pages used and the launch-step pages from every activity, then from every
	 * workflow without an activity, reading the latter straight from the definitions through
	 * AcmActivityEditorUtil.
	 */
	public AcmStepProcessorListWrapper fetchStepProcessorPagesUsed() {
		AcmStepProcessorListWrapper list = new AcmStepProcessorListWrapper();
		if (activitiesMap != null) {
			for (AcmActivity temp : activitiesMap.values()) {
				// Null page lists are skipped rather than passed to the wrapper.
				if (temp.getPagesUsed() != null) {
					list.addPages(temp.getPagesUsed());
				}
				if (temp.getLaunchStepPagesUsed() != null) {
					list.addLaunchStepPages(temp.getLaunchStepPagesUsed());
				}
			}
		}
		// Null when the three-argument constructor was used and readXpdl has not run yet; only
		// activity pages are returned then.
		if (wfWithNoActivity != null) {
			Iterator<VWWorkflowDefinition> itr = wfWithNoActivity.iterator();
			while (itr.hasNext()) {
				VWWorkflowDefinition wfDef = itr.next();
				list.addPages(AcmActivityEditorUtil.getPagesUsedInWorkflow(wfDef));
				list.addLaunchStepPages(AcmActivityEditorUtil.getLaunchStepPage(wfDef));
			}
		}
		return list;

	}

	public Map<String, AcmActivity> getActivitiesMap() {
		return activitiesMap;
	}

	public Set<VWWorkflowDefinition> getWorkflowsWithNoActivity() {
		return this.wfWithNoActivity;
	}

	public AcmActivity getActivityByName(String activityName) {
		return this.activitiesMap.get(activityName);

	}

	public AcmActivityAttachment getAttachmentByName(String attachName) {
		return this.attachmentsMap.get(attachName);

	}

	public String getSymName() {
		return this.symName;
	}

	public AcmWorkGroupDefinition getWorkGroupByName(String workgroupName) {
		return this.workgroupsMap.get(workgroupName);

	}

	public Set<AcmWorkGroupDefinition> getWorkgroupsSet() {
		return workgroupsSet;
	}

	public void readXpdl(InputStream stream, boolean checkOut) throws DiagrammerException {
		try {
			VWWorkflowCollectionDefinition coll = VWWorkflowCollectionDefinition.read(stream);
			// The current map is passed in and the field is replaced by the returned map, so
			// activities added beforehand reach the utility together with the parsed collection.
			activitiesMap = AcmActivityEditorUtil.createAcmActivitiesFromVWCollection(activitiesMap, coll, sharedInfo,
					checkOut);
			// Computed only after the activity map is replaced, because it is derived from the new
			// map and the collection.
			wfWithNoActivity = AcmActivityEditorUtil.getWorkflowsWithNoActivities(activitiesMap, coll);
			return;
		} catch (VWException e) {
			e.printStackTrace();
			// Only the message of the VWException is kept in the DiagrammerException; the stack
			// trace goes to standard error.
			throw new DiagrammerException(e.getMessage());
		}
	}

	public void removeActivity(String activityName) {
		// Removing a name that is not present does nothing.
		if (this.activitiesMap.containsKey(activityName)) {
			this.activitiesMap.remove(activityName);
		}
	}

	public void setSymName(String symName) {
		this.symName = symName;
	}

	public void setWorkgroupsSet(Set<AcmWorkGroupDefinition> workgroupsSet) {
		this.workgroupsSet = workgroupsSet;
	}

	public void toXPDLStream(OutputStream outStream) throws DiagrammerException {
		// The collection is rebuilt from the current fields on every call, so changes made since
		// readXpdl are included in the output.
		VWWorkflowCollectionDefinition workflowCollection = AcmActivityEditorUtil
				.createVWCollectionFromActivites(activitiesMap, this.wfWithNoActivity);
		try {
			workflowCollection.write(outStream);
			return;
		} catch (VWException e) {
			e.printStackTrace();
			log.error(e, e);
			throw new DiagrammerException(e.getMessage());
		}
	}

	public void toXPDLStream(OutputStream outStream, String applicationSpaceName) throws DiagrammerException {
		VWWorkflowCollectionDefinition workflowCollection = AcmActivityEditorUtil
				.createVWCollectionFromActivites(activitiesMap, this.wfWithNoActivity);
		try {
			// The application space name is set before writing so that it becomes part of the
			// written collection.
			workflowCollection.setApplicationSpaceName(applicationSpaceName);
			log.info("Setting Application Name : " + applicationSpaceName);
			workflowCollection.write(outStream);
			return;
		} catch (VWException e) {
			e.printStackTrace();
			log.error(e, e);
			throw new DiagrammerException(e.getMessage());
		}
	}

	public String toXPDLString() throws DiagrammerException {
		VWWorkflowCollectionDefinition workflowCollection = AcmActivityEditorUtil
				.createVWCollectionFromActivites(activitiesMap, this.wfWithNoActivity);
		String xpdl = null;
		try {
			xpdl = workflowCollection.asXPDLString();
			return xpdl;
		} catch (VWException e) {
			e.printStackTrace();
			throw new DiagrammerException(e.getMessage());
		}
	}

	public void updateActivity(AcmActivity activity) throws DiagrammerException {
		AcmActivity oldObject = this.getActivityByName(activity.getSymbolicName());
		// Unlike addActivity, this requires an existing entry under the same symbolic name and
		// does not skip container activities.
		if (oldObject == null)
			throw new DiagrammerException("Object to be updated not found");
		this.activitiesMap.remove(activity.getSymbolicName());
		this.activitiesMap.put(activity.getSymbolicName(), activity);
	}
	
	public HashMap<String, VWValidationError[]> validateCaseActivities(VWSystemConfiguration config, String sdfFile,
			VWWorkflowCollectionDefinition gblColl) throws DiagrammerException {
		// The shared info, the activity map and the no-activity set are passed along with the
		// caller's configuration, SDF file name and global collection.
		return AcmActivityEditorUtil.validateActivites(sharedInfo, this.activitiesMap, config, sdfFile,
				this.wfWithNoActivity, gblColl);
	}

	public void setSharedInfo(AcmCaseShareInfo sharedInfo) {
		this.sharedInfo = sharedInfo;
	}

	public AcmCaseShareInfo getSharedInfo() {
		return sharedInfo;
	}

	public void resetSharedInfo() {
		// Replaces the object rather than clearing it, so code still holding the previous object
		// keeps its data.
		sharedInfo = new AcmCaseShareInfo();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	/*
	 * This method fills the given array with the mapping of activity names and
	 * their associated work classes. ONE_BPM activities get an empty entry.
	*/ 
	public void getNameToWorkClassMap(JSONArray jsonArray) {
		// One map is reused for every activity: it is cleared on each pass, and putAll copies its
		// current entries into the new JSONObject.
		Map<String,String> jsonMap = new HashMap<String,String>();
		JSONObject jsonObj1 = null;
		// Cleared first so the caller's array holds only this call's entries; with no activities
		// it stays empty.
		jsonArray.clear();
		
		if (this.activitiesMap.size() > 0) {
			CBLogger.debug(log, "Acitivty Map exists");
			for(@SuppressWarnings("rawtypes")
			Iterator it = activitiesMap.entrySet().iterator();it.hasNext();) {
				// The raw iterator needs an unchecked cast back to the typed entry.
				Map.Entry<String,AcmActivity> entry =  (Map.Entry<String, AcmActivity>) it.next();
				AcmActivity activity = entry.getValue();
				jsonObj1 = new JSONObject();
				jsonMap.clear();
				/** Null Pointer safe **/
				if(activity.getSdfData() != null) {
					if(activity.getSdfData().getWorkflowType() != null) {
						if (!activity.getSdfData().getWorkflowType().equals(EnumWorkflowType.ONE_BPM)) {
							CBLogger.debug(log, "Normal workflow");
							jsonMap.put("taskName",activity.getSymbolicName());
							jsonMap.put("processName", activity.getBaseWorkClassName());
						}
					}
					else {
						CBLogger.debug(log, "Workflow type is missing");
						jsonMap.put("taskName",activity.getSymbolicName());
						jsonMap.put("processName",activity.getBaseWorkClassName());
					}
				}
				else {
					CBLogger.debug(log,"sdf data is missing");
					jsonMap.put("taskName",activity.getSymbolicName());
					jsonMap.put("processName",activity.getBaseWorkClassName());
				}
				jsonObj1.putAll(jsonMap);
				CBLogger.debug(log,"Added : "+jsonObj1.toString());
				jsonArray.add(jsonObj1);
			}
		}
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean reuseBPMtasksExists() {
		boolean flag = false;
		// Stops at the first activity that is a task for a reused workflow; an empty map gives
		// false.
		for(AcmActivity act : this.activitiesMap.values()) {
			if(act.isTaskForReuseWorkflow()) {
				flag = true;
				break;
			}
		}
		return flag;
	}
}
