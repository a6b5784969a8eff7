/*
 * Turns a JSON description of a case task into task definitions held in solution data.
 * processActivity is the entry point: it reads an envelope with isNewTask, caseName, caseId, an
 * optional BaseWorkClass and a nested task object, then finds or creates the case type data. It
 * then either updates the named activity through updateActivityDataFromJson or builds a new one
 * through createActivityDataFromJson. Both update methods map each JSON key to a numeric code with
 * checkActivityKey and switch on that code. The solution data and the base work class name are
 * instance fields that processActivity sets, so helper calls see the values from the most recent
 * processActivity call.
 */
package com.ibm.acm.sold.converter;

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
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskGroupType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TasksType;

import filenet.vw.api.VWException;

import ilog.views.diagrammer.IlvDiagrammer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Parses JSON data and updates or creates a new entry in the sdfData object
 * based on that data.
 * 
 * This class creates or updates tasks in the solutiondata object sdfData.
 */
public class AcmProcessActivity {
	private static final Log log = LogFactory.getLog(AcmProcessActivity.class
			.getName());

	/**
	 * The solution data passed into the constructor.
	 */
	private SolutionData m_solData;

	/**
	 * Set by each processActivity call from the optional BaseWorkClass key and reset to null when
	 * that key is absent; read later by createActivityDataFromJson and by the update branch of
	 * processActivity.
	 */
	private String BaseWorkClassName = null;

	public static final String BASEWORKCLASSNAME = "BaseWorkClass";

	/**
	 * Initializes the instance.
	 * 
	 * @param solData
	 *            The solution data for this class.
	 */
	public AcmProcessActivity(SolutionData solData) {
		// processActivity replaces this with its own solData argument, so GUID generation always
		// uses the data of the latest call.
		m_solData = solData;
	}

	/**
	 * Builds a new TaskType from only the listed keys, reading their values from js, and appends
	 * it to actsType's task list; it never looks for an existing task with the same name, so each
	 * call adds one entry.
	 */
	public void updateActivityTypeDataFromJson(Object[] keys, JSONObject js,
			TasksType actsType) throws AcmException {
		log.trace(">>updateActivityTypeDataFromJson");
		// Defaults that apply when a key is absent; the empty ID remains if no id key is given and
		// no GUID is generated.
		TaskType activityType = new TaskType();
		activityType.setRequired(false);
		activityType.setHidden(false);
		activityType.setLaunchMode(EnumTaskLaunchMode.AUTOMATIC);
		activityType.setRepeatable(false);
		activityType.setUserCreatable(false);
		activityType.setId("");

		// Because a real id clears this flag, the last id key processed decides whether a GUID is
		// generated.
		boolean createGuid = false;

		// Dispatch on each key of the JSON object
		for (int i = 0; i < keys.length; i++) {
			// The label lets the group search in case 410 leave the whole switch from inside its
			// loop; unknown keys map to 999 and fall to default.
			findGroup: switch (checkActivityKey(keys[i].toString())) {
			case 400:
				String sname = js.get(keys[i].toString()).toString();
				activityType.setName(sname);
				break;
			case 401:
				String dname = js.get(keys[i].toString()).toString();
				activityType.setDisplayName(dname);
				break;

			case 402:
				String desc = js.get(keys[i].toString()).toString();
				activityType.setDescription(desc);
				break;
			case 403:
				String designnote = js.get(keys[i].toString()).toString();
				activityType.setDesignNote(designnote);
				break;
			case 404:
				// Accepts either an array, adding each element's string form, or a single string;
				// any other value type adds nothing, and entries are appended to what the task
				// already holds.
				if (js.get(keys[i].toString()) != null
						&& js.get(keys[i].toString()) instanceof JSONArray) {
					JSONArray docArray = (JSONArray) js.get(keys[i].toString());
					for (int j = 0; j < docArray.size(); j++) {
						activityType.getFilingDocumentType().add(
								docArray.get(j).toString());
					}
				} else if (js.get(keys[i].toString()) != null
						&& js.get(keys[i].toString()) instanceof String) {
					String filingDoc = (String) js.get(keys[i].toString());
					activityType.getFilingDocumentType().add(filingDoc);
				}
				break;
			case 405:
				String propertypre = js.get(keys[i].toString()).toString();
				activityType.setPropertyPrecondition(propertypre);
				break;
			case 406:
				// parseBoolean yields true only for "true" in any letter case, so "yes" or "1"
				// becomes false.
				Boolean required = Boolean.parseBoolean(js.get(keys[i]
						.toString()).toString());
				activityType.setRequired(required);

				break;
			case 407:
				// The value's string must match one of the launch mode enum values to be converted
				// by fromValue.
				EnumTaskLaunchMode launchmode = EnumTaskLaunchMode
						.fromValue(js.get(keys[i]).toString());
				activityType.setLaunchMode(launchmode);

				break;
			case 408:
				Boolean repeatable = Boolean.parseBoolean(js.get(keys[i]
						.toString()).toString());
				activityType.setRepeatable(repeatable);

				break;
			case 409:
				Boolean usercreatable = Boolean.parseBoolean(js.get(keys[i]
						.toString()).toString());
				activityType.setUserCreatable(usercreatable);
				break;

			case 410:
				// The value is treated as a group name and matched against the names of actsType's
				// task groups; for example "Review" matching a group with ID "G1" sets groupId to
				// "G1", and no match leaves groupId unset.
				String group = js.get(keys[i].toString()).toString();
				Iterator<?> iter = actsType.getTaskGroup().iterator();
				while (iter.hasNext()) {
					TaskGroupType agt = (TaskGroupType) iter.next();
					if (group.equals(agt.getName())) {
						// we need to set ID
						activityType.setGroupId(agt.getId());
						break findGroup;
					}
				}

				break;
			case 411:
				String id = js.get(keys[i].toString()).toString();
				// "-1" marks a task whose ID must be generated from its name after the loop.
				if (id.equalsIgnoreCase("-1")) {
					// set a flag to create the GUID from name of the activity
					createGuid = true;
				} else {
					activityType.setId(id);
					createGuid = false;
				}
				break;
			case 412:
				activityType.setEditable(Boolean.valueOf(js.get(keys[i]
						.toString()).toString()));
				break;
			case 413:
				// The value must be a JSON string; "0" selects PE and any other string, such as
				// "1", selects ONE_BPM.
				String val = (String) js.get(keys[i].toString());
				if (val.equals("0")) {
					activityType.setWorkflowType(EnumWorkflowType.PE);
				} else {
					activityType.setWorkflowType(EnumWorkflowType.ONE_BPM);
				}
				break;
			case 414:
				activityType.setWorkflowName(js.get(keys[i]
						.toString()).toString());
				break;
			case 415:
				String jsonstr = js.get(keys[i].toString()).toString();
				// The value's string form is parsed as property maps, and process() runs before
				// the resulting map is read.
				AcmWorkflowPropertyMapsType actwrk = new AcmWorkflowPropertyMapsType(
						jsonstr);
				actwrk.process();
				activityType.setWorkflowPropertyMaps(actwrk
						.getWorkflowmap());
				break;
			case 416:
				activityType.setWorkflowId(js.get(keys[i]
						.toString()).toString());
				break;
			case 417:
				activityType.setWorkflowReference(js.get(keys[i]
						.toString()).toString());
				break;
			case 418:
				Boolean isContainer = Boolean.parseBoolean(js.get(keys[i]
						.toString()).toString());
				activityType.setIsContainer(isContainer);
				break;
			case 419:
				String parentTask = js.get(keys[i].toString()).toString();
				activityType.setParentTask(parentTask);
				break;
			case 420:
				if (js.get(keys[i].toString()) != null
						&& js.get(keys[i].toString()) instanceof JSONArray) {
					JSONArray propArray = (JSONArray) js.get(keys[i].toString());
					for (int j = 0; j < propArray.size(); j++) {
						activityType.getPropertyUpdateTrigger().add(
								propArray.get(j).toString());
					}
				} else if (js.get(keys[i].toString()) != null
						&& js.get(keys[i].toString()) instanceof String) {
					String propUpdate = (String) js.get(keys[i].toString());
					activityType.getPropertyUpdateTrigger().add(propUpdate);
				}
				break;
			case 421:
				Boolean hidden = Boolean.parseBoolean(js.get(keys[i].toString())
						.toString());
				activityType.setHidden(hidden.booleanValue());
				break;
			default:
				break;
			}

		}

		// Generating after the loop means the name is available whatever order the keys came in;
		// with no name the ID stays empty.
		if (createGuid) {
			if (activityType.getName() != null) {
				String guid = m_solData.checkCreateTaskGuid(activityType
						.getName());
				activityType.setId(guid);
			}
		}

		// Add the activity type to the list
		actsType.getTask().add(activityType);
		log.trace("<<updateActivityTypeDataFromJson");

	}

	/**
	 * Writes the JSON values into the activity and its SDF data, and only when the named case type
	 * has no task with this name also builds a TaskType and appends it to that case type's task
	 * list; an existing TaskType is not changed here.
	 */
	private void updateActivityDataFromJson(JSONObject js,
			AcmActivity activityData, String casetypename) throws AcmException {

		log.trace(">>updateActivityDataFromJson");

		// If any level of the converter data is missing, caseTypes stays null, so found stays
		// false, actList stays null and no TaskType is appended.
		List<CaseTypeType> caseTypes = null;
		if (m_solData.getConverterData() != null
				&& m_solData.getConverterData().getSolutionType() != null
				&& m_solData.getConverterData().getSolutionType().getCaseTypes() != null) {
			caseTypes = m_solData.getConverterData().getSolutionType()
					.getCaseTypes().getCaseType();
		}
		// The lookup uses the exact key "name", while the key dispatch below matches keys in any
		// letter case.
		String actName = (String) js.get("name");
		boolean found = false;
		ArrayList<TaskType> actList = null;
		if (caseTypes != null) {

			// Check whether the activity exists in the solution data
			Iterator caseTypeIter = caseTypes.iterator();

			findCaseType: while (caseTypeIter.hasNext()) {
				CaseTypeType caseType = (CaseTypeType) caseTypeIter.next();
				if (casetypename.equals(caseType.getName())) {
					// actList is the case type's own task list, so appending to it later changes
					// the solution data directly; when no task matches, the search continues and
					// actList ends as the list of the last case type with this name.
					actList = (ArrayList) caseType.getTasks().getTask();
					Iterator taskIter = actList.iterator();
					while (taskIter.hasNext()) {
						TaskType act = (TaskType) taskIter.next();
						if (act.getName().equals(actName)) {
							found = true;
							break findCaseType;
						}
					}
				}
			}
		}
		// A fresh TaskType with the same defaults as updateActivityTypeDataFromJson; it is filled
		// only while found is false and otherwise discarded.
		TaskType activityType = new TaskType();
		activityType.setRequired(false);
		activityType.setHidden(false);
		activityType.setLaunchMode(EnumTaskLaunchMode.AUTOMATIC);
		activityType.setRepeatable(false);
		activityType.setUserCreatable(false);
		activityType.setId("");

		AcmActivitySdfData actSdfdata = activityData.getSdfData();
		// SDF data must already be attached; createActivityDataFromJson attaches an empty one
		// before calling here.
		if (actSdfdata == null) {
			log.error("SdfData object in ACM Activity not found");
			Message msg = new Message("B4061E.CREATE_TASK_ERROR");
			throw new AcmException(msg);
		}

		// Keys come from the task object itself, so only keys present in the JSON are applied and
		// absent fields keep their current values.
		Object[] keys = js.keySet().toArray();

		boolean createGuid = false;

		// Dispatch on each key of the JSON object
		for (int i = 0; i < keys.length; i++) {
			switch (checkActivityKey(keys[i].toString())) {
			case 400:
				String sname = js.get(keys[i].toString()).toString();
				activityData.setSymbolicName(sname);
				actSdfdata.setSymbolicName(sname);
				if (!found) {
					activityType.setName(sname);
				}
				break;
			case 401:
				String dname = js.get(keys[i].toString()).toString();
				activityData.setName(dname);
				if (!found) {
					activityType.setDisplayName(dname);
				}
				break;
			case 402:
				String desc = js.get(keys[i].toString()).toString();
				activityData.setDescription(desc);
				if (!found) {
					activityType.setDescription(desc);
				}
				break;
			case 403:
				String designnote = js.get(keys[i].toString()).toString();
				actSdfdata.setDesignNote(designnote);
				if (!found) {
					activityType.setDesignNote(designnote);
				}
				break;
			case 404:
				// Clearing first means an array or string replaces the list, while any other value
				// type leaves it empty.
				actSdfdata.getFilingDocumentTypeList().clear();
				if (js.get(keys[i].toString()) != null
						&& js.get(keys[i].toString()) instanceof JSONArray) {
					JSONArray docArray = (JSONArray) js.get(keys[i].toString());
					for (int j = 0; j < docArray.size(); j++) {
						// The list was cleared above, so updating an existing activity replaces
						// its entries rather than accumulating them.
						actSdfdata.getFilingDocumentTypeList().add(
								docArray.get(j).toString());
						if (!found) {
							activityType.getFilingDocumentType().add(
									docArray.get(j).toString());
						}
					}
				} else if (js.get(keys[i].toString()) != null
						&& js.get(keys[i].toString()) instanceof String) {
					String filingDoc = (String) js.get(keys[i].toString());
					actSdfdata.getFilingDocumentTypeList().add(filingDoc);
					if (!found) {
						activityType.getFilingDocumentType().add(filingDoc);
					}
				}
				break;
			case 405:
				String propertypre = js.get(keys[i].toString()).toString();
				actSdfdata.setPropertyPreCondition(propertypre);
				if (!found) {
					activityType.setPropertyPrecondition(propertypre);
				}
				break;
			case 406:
				Boolean required = Boolean.parseBoolean(js.get(keys[i]
						.toString()).toString());
				actSdfdata.setRequired(required);
				if (!found) {
					activityType.setRequired(required);
				}
				break;
			case 407:
				String launchmode = js.get(keys[i].toString()).toString();
				actSdfdata.setLaunchMode(launchmode);
				if (!found) {
					activityType.setLaunchMode(EnumTaskLaunchMode
							.fromValue(launchmode));
				}
				break;
			case 408:
				Boolean repeatable = Boolean.parseBoolean(js.get(keys[i]
						.toString()).toString());
				actSdfdata.setRepeatable(repeatable);
				if (!found) {
					activityType.setRepeatable(repeatable);
				}
				break;
			case 409:
				Boolean usercreatable = Boolean.parseBoolean(js.get(keys[i]
						.toString()).toString());
				actSdfdata.setUserCreatable(usercreatable);
				if (!found) {
					activityType.setUserCreatable(usercreatable);
				}
				break;

			case 410:
				// Here the value is stored as-is as the group ID, unlike the name lookup in
				// updateActivityTypeDataFromJson, and it is not copied to the TaskType.
				String groupid = js.get(keys[i].toString()).toString();
				actSdfdata.setGroupID(groupid);
				break;
			case 411:
				String id = js.get(keys[i].toString()).toString();
				// "-1" is not stored in the SDF data; a new TaskType briefly gets "-1" until the
				// GUID step after the loop replaces it, which happens only if a symbolic name
				// exists.
				if (id.equalsIgnoreCase("-1")) {
					// set a flag to create the GUID from name of the activity
					createGuid = true;
				} else {
					actSdfdata.setId(id);
					createGuid = false;
				}
				if (!found) {
					activityType.setId(id);
				}
				break;

			case 412:
				actSdfdata.setEditable(Boolean.valueOf(js.get(keys[i]
						.toString()).toString()));
				if (!found) {
					// Copied from the SDF data after it is set, so both hold the same parsed
					// value.
					activityType.setEditable(actSdfdata.isEditable());
				}
				break;
			case 413:
				String val = (String) js.get(keys[i].toString());
				if (val.equals("0")) {
					actSdfdata.setWorkflowType(EnumWorkflowType.PE);
				} else {
					actSdfdata.setWorkflowType(EnumWorkflowType.ONE_BPM);
				}

				if (!found) {
					activityType.setWorkflowType(actSdfdata.getWorkflowType());
				}

				break;
			case 414:
				actSdfdata.setWorkflowName(js.get(keys[i].toString())
						.toString());
				if (!found) {
					activityType.setWorkflowName(actSdfdata.getWorkflowName());
				}
				log.debug(" workflow name : " + actSdfdata.getWorkflowName());

				break;
			case 415:
				String jsonstr = js.get(keys[i].toString()).toString();
				AcmWorkflowPropertyMapsType actwrk = new AcmWorkflowPropertyMapsType(
						jsonstr);
				actwrk.process();
				actSdfdata.setWorkflowPropertyMap(actwrk.getWorkflowmap());
				if (!found) {
					activityType.setWorkflowPropertyMaps(actSdfdata
							.getWorkflowPropertyMap());
				}
				break;
			case 416:
				actSdfdata.setWorkflowid(js.get(keys[i].toString())
						.toString());
				if (!found) {
					activityType.setWorkflowId(actSdfdata.getWorkflowid());
				}
				log.debug(" workflow Id : " + actSdfdata.getWorkflowid());
				break;
			case 417:
				actSdfdata.setWorkflowReference(js.get(keys[i].toString())
						.toString());
				if (!found) {
					activityType.setWorkflowReference(actSdfdata
							.getWorkflowReference());
				}
				break;
			case 418:
				Boolean isContainer = Boolean.parseBoolean(js.get(keys[i]
						.toString()).toString());
				// Written to both objects regardless of found; when found, the TaskType is
				// discarded, so only the SDF data keeps these.
				activityType.setIsContainer(isContainer);
				actSdfdata.setContainer(isContainer);
				break;
			case 419:
				String parentTask = js.get(keys[i].toString()).toString();
				activityType.setParentTask(parentTask);
				actSdfdata.setparentTask(parentTask);
				break;
			case 420:
				// Replaces the trigger list the same way filing document types are replaced: an
				// array or a single string, otherwise empty.
				actSdfdata.getpropertyUpdateTrigger().clear();
				if (js.get(keys[i].toString()) != null
						&& js.get(keys[i].toString()) instanceof JSONArray) {
					JSONArray propArray = (JSONArray) js.get(keys[i].toString());
					for (int j = 0; j < propArray.size(); j++) {
						actSdfdata.getpropertyUpdateTrigger().add(
								propArray.get(j).toString());
						if (!found) {
							activityType.getPropertyUpdateTrigger().add(
									propArray.get(j).toString());
						}
					}
				} else if (js.get(keys[i].toString()) != null
						&& js.get(keys[i].toString()) instanceof String) {
					String propUpdate = (String) js.get(keys[i].toString());
					actSdfdata.getpropertyUpdateTrigger().add(propUpdate);
					if (!found) {
						activityType.getPropertyUpdateTrigger().add(propUpdate);
					}
				}
				break;
			case 421:
				Boolean hidden = Boolean.parseBoolean(js.get(keys[i].toString())
						.toString());
				actSdfdata.setHidden(hidden);
				if (!found) {
					activityType.setHidden(hidden.booleanValue());
				}
				break;
			default:
				break;
			}
		}

		// Uses the activity's symbolic name, which may come from an earlier update when this JSON
		// has no name key; for example id "-1" with name "Approve" gives both objects
		// checkCreateTaskGuid("Approve").
		if (createGuid) {
			if (activityData.getSymbolicName() != null) {
				String guid = m_solData.checkCreateTaskGuid(activityData
						.getSymbolicName());
				actSdfdata.setId(guid);
				if (!found) {
					activityType.setId(guid);
				}

			}
		}
		// Add the activity type to the list
		if (!found && actList != null) {
			// Appended only for a task not yet in the case type and only when that case type was
			// found in the converter data.
			actList.add(activityType);
		}
		log.trace("<<updateActivityDataFromJson");
	}

	/**
	 * Creates a new activity with empty SDF data, applies the stored base work class name, fills
	 * it from JSON, initializes it with the case type's shared info, makes sure the case type has
	 * an ID, then sets the activity GUID from the case type ID and the task ID.
	 */
	public AcmActivity createActivityDataFromJson(JSONObject js,
			CaseTypeData newctData, String casetypename,
			IlvDiagrammer diagrammer) throws AcmException {
		log.trace(">>createActivityDataFromJson");

		AcmActivity activityData = null;
		// Kept in its own try so a construction failure reports CREATE_TASK_ERROR, while later
		// failures report ERROR_DIAGRAM_MODEL or SYSTEM_ERROR.
		try {
			activityData = new AcmActivity();
		} catch (DiagrammerException e) {
			log.error(" error ::  ", e);
			Message msg = new Message("B4061E.CREATE_TASK_ERROR");
			throw new AcmException(msg, e);
		}
		try {
			AcmActivitySdfData actSdfdata = new AcmActivitySdfData();
			activityData.setSdfData(actSdfdata);
			// The name comes from the latest processActivity call on this instance and is applied
			// before the JSON values and initialization.
			if (BaseWorkClassName != null) {
				activityData.setBaseWorkClassName(BaseWorkClassName);
			}
			updateActivityDataFromJson(js, activityData, casetypename);

			// Runs after the JSON values are applied, so initialization sees the updated SDF data.
			activityData.initAcmActivity(newctData.getSharedInfo());

			// A missing case type ID or "-1" means a GUID is generated from the case type name;
			// this must happen before setGuid combines it with the task ID.
			if (newctData.getId() == null || newctData.getId().equals("-1")) {
				String guid = m_solData.checkCreateCaseTypeGuid(casetypename);
				newctData.setId(guid);
			}
			activityData.setGuid(newctData.getId(), activityData.getSdfData()
					.getId());
		} catch (DiagrammerException e) {
			log.error(" error ::  ", e);
			Message msg = new Message("B4064E.ERROR_DIAGRAM_MODEL");
			throw new AcmException(msg, e);
		} catch (VWException vwe) {
			log.error(" error ::  ", vwe);
			Message msg = new Message("B4064E.ERROR_DIAGRAM_MODEL");
			throw new AcmException(msg, vwe);
		} catch (Exception e) {
			// When the exception has no message, the text falls back to the class name, source
			// file and line of the first stack frame, such as "java.lang.NullPointerException :
			// X.java : 42".
			log.error(" error ::  ", e);
			String errorMessage = e.getLocalizedMessage();
			if (errorMessage == null) {
				errorMessage = e.getClass().getName()
						+ " : "
						+ e.getStackTrace()[0].getFileName()
						+ " : "
						+ e.getStackTrace()[0].getLineNumber();
			}
			Message msg = new Message("B0014E.SYSTEM_ERROR", errorMessage);
			throw new AcmException(msg);
		}

		// Create the basic work flow associated properties.
		activityData.updateBasicWorkflowProperties(newctData.getSharedInfo());

		// The diagrammer is optional; when given, it is passed to copyDiagrammerOld together with
		// the new activity's diagrammer.
		if (diagrammer != null) {
			AcmActivityEditorUtil.copyDiagrammerOld(
					activityData.getDiagrammer(), diagrammer);
		}

		log.trace("<<createActivityDataFromJson");
		return activityData;
	}

	/*
	 * This method is used to determine the key for the Switch statements
	 * 
	 * @param key is the string us compared
	 */
	private int checkActivityKey(String key) {

		// Maps a JSON key in any letter case to the codes 400 to 421 that both switches use, for
		// example "LaunchMode" to 407; since all names differ, the order of checks does not change
		// the result.
		if (key.equalsIgnoreCase("name")) {
			return 400;
		}

		if (key.equalsIgnoreCase("isContainer")) {
			return 418;
		}

		if (key.equalsIgnoreCase("parentTask")) {
			return 419;
		}

		if (key.equalsIgnoreCase("propertyUpdateTrigger")) {
			return 420;
		}
		if (key.equalsIgnoreCase("hidden")) {
			return 421;
		}
		if (key.equalsIgnoreCase("displayName")) {
			return 401;
		}

		if (key.equalsIgnoreCase("description")) {
			return 402;
		}

		if (key.equalsIgnoreCase("designNote")) {
			return 403;
		}
		if (key.equalsIgnoreCase("filingDocumentType")) {
			return 404;
		}
		if (key.equalsIgnoreCase("propertyPreCondition")) {
			return 405;
		}

		if (key.equalsIgnoreCase("required")) {
			return 406;
		}
		if (key.equalsIgnoreCase("launchMode")) {
			return 407;
		}
		if (key.equalsIgnoreCase("repeatable")) {
			return 408;
		}
		if (key.equalsIgnoreCase("userCreatable")) {
			return 409;
		}
		if (key.equalsIgnoreCase("groupId")) {
			return 410;
		}

		if (key.equalsIgnoreCase("id")) {
			return 411;
		}
		if (key.equalsIgnoreCase("editable")) {
			return 412;
		}

		if (key.equalsIgnoreCase("workflowType")) {
			return 413;
		}
		if (key.equalsIgnoreCase("workflowName")) {
			return 414;
		}
		if (key.equalsIgnoreCase("workflowPropertyMaps")) {
			return 415;
		}
		if (key.equalsIgnoreCase("workflowId")) {
			return 416;
		}
		if (key.equalsIgnoreCase("workflowReference")) {
			return 417;
		}
		// Any other key gets 999, which both switches ignore through their default branch.
		log.debug("Unknown Key is :" + key.toString());
		// Finally if none of the keys found, return a default no key found code
		return 999;

	}

	/**
	 * This method is to parse the Task data in JSON format and update the
	 * sdfData object in solutionData passed from solution. If the solutionData
	 * is null, create a new object.
	 * 
	 * @param jsonstr
	 *            A JSON formatted object.
	 * 
	 * @return An array of two strings:
	 * <ul>
	 * <li>[0] The CaseType GUID</li>
	 * <li>[1] The Activity GUID</li>
	 * </ul>
	 */
	public String[] processActivity(String jsonstr, SolutionData solData,
			IlvDiagrammer diagrammer) throws AcmException {
		// Returns the case type ID in slot 0 and the activity's SDF ID in slot 1.
		String[] guids = new String[2];
		String casetypename = null;
		String caseId = null;
		boolean isNewTask = false;
		String activityname = null;
		AcmActivity acmActivity = null;
		CaseTypeData ctData = null;
		m_solData = solData;
		log.trace("Obtained JSON:" + jsonstr);
		JSONObject js = null;

		try {
			// Convert the JSON string to object structure
			js = JSONObject.parse(jsonstr);
			// Boolean.valueOf gives true only for "true" in any letter case.
			isNewTask = Boolean.valueOf(js.get("isNewTask").toString());
			casetypename = (String) js.get("caseName");
			caseId = (String) js.get("caseId");
			log.debug("Case ID : "+caseId);
			// Get the task JSON object
			String activityjson = js.get("task").toString();
			// Reset on every call so a base work class name from an earlier request is not reused.
			if(js.get(BASEWORKCLASSNAME) != null) {
				BaseWorkClassName = js.get(BASEWORKCLASSNAME).toString();
			} else {
				BaseWorkClassName = null;
			}
			// From here on js is the nested task object, not the envelope.
			js = JSONObject.parse(activityjson);
			activityname = (String) js.get("name");
		} catch (IOException e) {
			Message msg = new Message("B4065E.ERROR_IO_EXCEPTION",
					e.getLocalizedMessage());
			throw new AcmException(msg, e);
		}

		try {
			// Without solution data, a new SolutionData is created and stored in the field so GUID
			// generation in the helpers uses it, together with new case type data.
			if (solData == null) {
				solData = new SolutionData(null);
				m_solData = solData;
				ctData = new CaseTypeData(casetypename, caseId,solData);
				acmActivity = createActivityDataFromJson(js, ctData,
						casetypename, diagrammer);
				ctData.addActivity(acmActivity);
			} else {
				log.trace("Obtained Solution Data object from the session ---");
				ctData = solData.getCasetypedata(casetypename);
				if (ctData != null) {

					// isNewTask removes any activity of this name and discards the lookup, so the
					// else branch builds a new one instead of updating.
					acmActivity = ctData.getActivityByName(activityname);
					if (isNewTask) {
						ctData.removeActivity(activityname);
						acmActivity = null;
					}
					// An existing activity is updated in place; the base work class is applied
					// after the JSON, then workflow properties and the launch step are refreshed
					// from the shared info.
					if (acmActivity != null) {
						updateActivityDataFromJson(js, acmActivity, casetypename);
						if (BaseWorkClassName != null) {
							acmActivity.setBaseWorkClassName(BaseWorkClassName);
						}
						acmActivity.updateBasicWorkflowProperties(ctData.getSharedInfo());
						acmActivity.updateLaunchStep(ctData.getSharedInfo());
					} else {
						// No activity by this name exists, or it was just removed, so a new one is
						// built for the existing case type.
						acmActivity = createActivityDataFromJson(js, ctData,
								casetypename, diagrammer);
					}
					// update the map
					ctData.addActivity(acmActivity);
				} else {
					// The caseType is not already defined
					ctData = new CaseTypeData(casetypename, caseId,solData);
					// The case type is not yet in the solution data, so new case type data is
					// created and the new activity added to it.
					acmActivity = createActivityDataFromJson(js, ctData,
							casetypename, diagrammer);
					ctData.addActivity(acmActivity);
				}
			}
		} catch (Exception e) {
			// Any failure while building or updating is wrapped as SYSTEM_ERROR using the same
			// message fallback as createActivityDataFromJson.
			log.error(" error ::  ", e);

			String errorMessage = e.getLocalizedMessage();
			if (errorMessage == null) {
				errorMessage = e.getClass().getName()
						+ " : "
						+ e.getStackTrace()[0].getFileName()
						+ " : "
						+ e.getStackTrace()[0].getLineNumber();
			}
			Message msg = new Message("B0014E.SYSTEM_ERROR", errorMessage);
			throw new AcmException(msg);
		}

		// Store the ctData into solution data.
		solData.setCasetypedata(casetypename, ctData);

		// Return the guids of CaseType and Activity.
		guids[0] = ctData.getId();
		// The SDF ID is the id key's value, a generated GUID when that value was "-1", or the
		// empty default for a new activity that had no id key.
		guids[1] = acmActivity.getSdfData().getId();
		return guids;
	}

}
