/*
 * Static helpers that move an activity model between PE workflow definitions and an editable
 * JViews diagram. Lane data takes a round trip: getSwimLanes builds a name-keyed lane map from a
 * workflow's "SwimLanes" attribute and the queues of its steps, and updatePeModelWithSwimLanes
 * writes the lanes back as info strings sorted by sortByLanePosition. Workflow collections are
 * split by createAcmActivitiesFromVWCollection, which keeps workflows that match a known activity,
 * and by getWorkflowsWithNoActivities, which keeps the others. createVWCollectionFromActivites
 * joins the two groups again so that validateActivites can check them as one collection. The only
 * state kept across calls is the logger; every other value is passed in or built per call.
 */
package com.ibm.acm.sold.diagrammer;

import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.diagrammer.types.AcmActivityAttachment;
import com.ibm.acm.sold.diagrammer.types.AcmActivitySwimLane;
import com.ibm.acm.sold.diagrammer.types.AcmCaseShareInfo;
import com.ibm.acm.sold.diagrammer.types.AcmTask;
import com.ibm.acm.sold.diagrammer.types.AcmWorkGroupDefinition;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.jaxb.JAXBRetrieve;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import filenet.vw.api.VWAttachment;
import filenet.vw.api.VWAttributeInfo;
import filenet.vw.api.VWException;
import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWGuid;
import filenet.vw.api.VWMapNode;
import filenet.vw.api.VWStepDefinition;
import filenet.vw.api.VWSystemConfiguration;
import filenet.vw.api.VWValidationError;
import filenet.vw.api.VWWorkflowCollectionDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmActivityEditorUtil {
	/**
	 * Node type code that isLaunchStep compares against a map node's getNodeType().
	 */
	public static final int ACM_LAUNCH_STEP = 1;

	/**
	 * Prefixes for the string ids of diagram routes and tasks; the create...Id methods add them
	 * and strip them again.
	 */
	private static final String ROUTE_PREFIX = "ROUTE";
	private static final String TASK_PREFIX = "TASK";

	/**
	 * Unit codes accepted by convertTimeToMinutes.
	 */
	private static final int SECONDS = 1;
	private static final int MINUTES = 2;
	private static final int HOURS = 3;
	private static final int DAYS = 4;
	private static final int WEEKS = 5;
	private static final int MONTHS = 6;

	private static final Log log = LogFactory.getLog(AcmActivityEditorUtil.class
			.getName());

	/**
	 * Wraps a non-empty name in U+202A and U+202C, the Unicode left-to-right embedding and pop
	 * directional formatting marks. A null or empty name is returned unchanged;
	 * removeJViewsPadding undoes the wrapping.
	 */
	static public String addJViewsPadding(String name) {
		if (name != null && !name.isEmpty() && name.length() > 0) {
			name = '\u202A' + name + '\u202C';
		}
		return name;
	}

	/**
	 * Joins the array with commas and no spaces, e.g. {"a","b","c"} gives "a,b,c". The array needs
	 * at least one element, because params[0] is read without a check.
	 */
	static public String arrayToString(String[] params) {
		String outStr = params[0];
		for (int i = 1; i < params.length; i++) {
			outStr = outStr + "," + params[i];
		}
		return outStr;
	}

	/**
	 * Picks the largest unit that divides the minute count exactly, testing weeks, then days, then
	 * hours. For example 20160 gives "Weeks", 2880 gives "Days", 120 gives "Hrs", 90 gives
	 * "Minutes", and 0 gives "Hrs".
	 */
	public static String convertMinutesToUnit(long minutes) {
		String unit = "Hrs";

		// Inside this method these locals hold minute counts and hide the unit-code constants that
		// share their names.
		int HOURS = 60;
		int DAYS = 1440;
		int WEEKS = 10080;

		if (minutes == 0) {
			unit = "Hrs";
		} else if ((minutes % WEEKS) == 0)
			unit = "Weeks";
		else if ((minutes % DAYS) == 0)
			unit = "Days";
		else if ((minutes % HOURS) == 0)
			unit = "Hrs";
		else
			unit = "Minutes";
		return unit;
	}

	/**
	 * Turns minutes into a count of the given unit (matched ignoring case) using integer division,
	 * so 90 minutes in "Hrs" gives 1. A unit string not listed here gives -1. With the unit from
	 * convertMinutesToUnit the division has no remainder.
	 */
	public static long convertMinutesToValue(long minutes, String deadline_unit) {
		long value = -1;
		if (deadline_unit.equalsIgnoreCase("Minutes"))
			value = minutes;
		else if (deadline_unit.equalsIgnoreCase("Hrs"))
			value = minutes / 60;
		else if (deadline_unit.equalsIgnoreCase("Days"))
			value = minutes / 24 / 60;
		else if (deadline_unit.equalsIgnoreCase("Weeks"))
			value = minutes / 7 / 24 / 60;

		return value;
	}

	/**
	 * Multiplies or divides by fixed factors, with a month counted as 30 days. Seconds are
	 * truncated, so 90 seconds gives 1 minute. An unknown unit code gives -1.
	 */
	public static long convertTimeToMinutes(long time, int currentUnits) {
		switch (currentUnits) {
		case SECONDS:
			return time / 60;

		case MINUTES:
			return time;
		case HOURS:
			return time * 60;
		case DAYS:
			return time * 60 * 24;
		case WEEKS:
			return time * 60 * 24 * 7;
		case MONTHS:
			return time * 60 * 24 * 30;
		default:
			break;
		}
		return -1;
	}

	/**
	 * Joins with ", ", e.g. [a, b] gives "a, b"; an empty list gives "".
	 */
	public static String convertToString(List<String> lst) {
		String str = "";
		for (int i = 0; i < lst.size(); i++) {
			if (i != 0)
				str = str + ", " + lst.get(i);
			else
				str = str + lst.get(i);
		}
		return str;
	}

	/**
	 * Replaces the whole content of target with copies of the objects in source. All nodes are
	 * copied first and links second, because each link is tied to copies that must already exist
	 * in the target.
	 */
	public static void copyDiagrammerOld(IlvDiagrammer source,
			IlvDiagrammer target) {
		log.trace(">> copyDiagrammerOld()");
		// Clears the target first so the copy does not sit on top of earlier content.
		removeAllNode(target);
		Iterator<?> allObjects = source.getAllObjects();
		while (allObjects.hasNext()) {
			Object node = allObjects.next();
			if (source.isLink(node))
				continue;
			// The deep copy keeps the node's ID, and the link pass below depends on that to find
			// the copied endpoints again.
			Object copyNode = copyObject(node);
			// The node is added while the target is flagged as adjusting, and the flag is cleared
			// straight after the add.
			target.setAdjusting(true);
			target.addObject(copyNode, null);
			target.setAdjusting(false);
		}
		// This second pass walks all objects again and handles only links. It casts link endpoints
		// and links to IlvSDMNode/IlvSDMLink, so the source must use the SDM model.
		Iterator<?> linkObjects = source.getAllObjects();
		while (linkObjects.hasNext()) {
			Object node = linkObjects.next();
			if (source.isLink(node)) {
				Object sourceNode = source.getSourceNode(node);
				Object targetNode = source.getTargetNode(node);

				// The endpoints are looked up in the target by the IDs of the source endpoints,
				// which finds the copies made in the first pass.
				Object adhocSourceNode = target.getObject(((IlvSDMNode) sourceNode)
						.getID());
				Object adhocTargetNode = target.getObject(((IlvSDMNode) targetNode)
						.getID());

				// The new link keeps the source link's tag and ID, and every property the source
				// link names is copied onto it.
				Object link = target.createLink(((IlvSDMLink) node).getTag(),
						adhocSourceNode, adhocTargetNode);
				target.setID(link, ((IlvSDMNode) node).getID());
				String[] linkProperties = ((IlvSDMNode) node).getPropertyNames();
				if (linkProperties != null) {
					for (int i = 0; i < linkProperties.length; i++) {
						Object property = source.getObjectProperty(node,
								linkProperties[i]);
						target.setObjectProperty(link, linkProperties[i], property);
					}
				}
				target.addObject(link, null);
			}
		}
		log.debug("<< copyDiagrammerOld()");
	}

	/**
	 * Deep-copies an object by serialising it to a byte array and reading it back, so the object
	 * and everything it references must be Serializable. On an IOException or
	 * ClassNotFoundException the stack trace is printed and null is returned.
	 */
	public static Object copyObject(Object orig) {
		Object obj = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(orig);
			out.flush();
			out.close();
			ObjectInputStream in = new ObjectInputStream(
					new ByteArrayInputStream(bos.toByteArray()));
			obj = in.readObject();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
		return obj;
	}

	/**
	 * Builds a new map keyed by symbolic name, holding a fresh AcmActivity for each workflow whose
	 * name is a key in the activities map; workflows with no such key are left out. The SDF data,
	 * display name and symbolic name of the old activity carry over. If the collection has no
	 * workflows, the input map itself is returned. A VWException becomes a DiagrammerException.
	 */
	public static Map<String, AcmActivity> createAcmActivitiesFromVWCollection(
			Map<String, AcmActivity> activities,
			VWWorkflowCollectionDefinition collection,
			AcmCaseShareInfo acmCaseShareInfo, boolean checkOut)
			throws DiagrammerException {
		String solPrefix = (String) acmCaseShareInfo
				.getObject(AcmCaseShareInfo.SOL_PREFIX);
		Map<String, AcmActivity> newActivitiesMap = new HashMap<String, AcmActivity>();
		try {
			VWWorkflowDefinition workflows[] = collection.getWorkflows();
			if (workflows == null)
				return activities;

			for (int i = 0; i < workflows.length; i++) {
				String symbolicName = workflows[i].getName();
				log.info("Searching for the activity :" + symbolicName);
				if (activities.containsKey(symbolicName)) {
					AcmActivity activity = activities.get(symbolicName);
					AcmActivitySdfData data = activity.getSdfData();
					AcmActivity xpdlActivity = null;

					// A workflow is built as a reuse task (single-argument constructor) when its
					// base work class is set, is not "CaseWorkObject", and is not the symbolic
					// name of any activity in the map. All other workflows take the full
					// constructor with the case share info.
					if (workflows[i].getBaseWorkClassName() != null
							&& !workflows[i].getBaseWorkClassName().equals(
									"CaseWorkObject")
							&& !baseWorkClassInherited(
									workflows[i].getBaseWorkClassName(),
									activities)) {
						xpdlActivity = new AcmActivity(workflows[i]);
						xpdlActivity.setSdfData(data);
						log.info("Reuse task populated");

					} else {
						xpdlActivity = new AcmActivity(workflows[i],
								acmCaseShareInfo, data.getUserCreatable());
						xpdlActivity.setSdfData(data);
						// On check-out the activity is also rendered into a new diagrammer that is
						// not kept here, so anything toDiagrammerModel sets up happens only in
						// that case.
						if (checkOut) {
							IlvDiagrammer diagrammer = new IlvDiagrammer();
							xpdlActivity.toDiagrammerModel(diagrammer,
									acmCaseShareInfo);
							log.info("Normal task populated");
						}
					}
					xpdlActivity.setName(activity.getName());
					xpdlActivity.setSymbolicName(symbolicName);
					newActivitiesMap.put(symbolicName, xpdlActivity);
				}
			}
			return newActivitiesMap;
		} catch (VWException e) {
			e.printStackTrace();
			throw new DiagrammerException(e.getMessage());
		}
	}

	/**
	 * True when any activity's symbolic name equals the base work class name; a null or empty map
	 * gives false.
	 */
	private static boolean baseWorkClassInherited(String baseWorkClassName,
			Map<String, AcmActivity> activities) {
		boolean inherited = false;
		if (activities != null && activities.size() > 0) {
			Iterator<AcmActivity> activityIterator = activities.values()
					.iterator();
			AcmActivity temp;
			while (activityIterator.hasNext()) {
				temp = activityIterator.next();
				if (temp.getSymbolicName().equals(baseWorkClassName)) {
					inherited = true;
					break;
				}
			}
		}
		return inherited;
	}

	/**
	 * Collects the workflows whose names are not keys in the activities map. It is the counterpart
	 * of createAcmActivitiesFromVWCollection: the two results are later joined again by
	 * createVWCollectionFromActivites.
	 */
	public static Set<VWWorkflowDefinition> getWorkflowsWithNoActivities(
			Map<String, AcmActivity> activities,
			VWWorkflowCollectionDefinition collection)
			throws DiagrammerException {
		Set<VWWorkflowDefinition> wfWithNoActivities = new HashSet<VWWorkflowDefinition>();
		try {
			VWWorkflowDefinition workflows[] = collection.getWorkflows();
			if (workflows != null) {
				for (int i = 0; i < workflows.length; i++) {
					String symbolicName = workflows[i].getName();
					if (!activities.containsKey(symbolicName)) {
						wfWithNoActivities.add(workflows[i]);
					}
				}
			}
			return wfWithNoActivities;
		} catch (VWException e) {
			e.printStackTrace();
			throw new DiagrammerException(e.getMessage());
		}

	}

	/**
	 * Wraps each workflow field whose type code is 32 in an AcmActivityAttachment. A workflow with
	 * no fields gives an empty set.
	 */
	public static Set<AcmActivityAttachment> createAcmAttachmentListFromVWWorkflow(
			VWWorkflowDefinition wflDef) throws DiagrammerException {
		Set<AcmActivityAttachment> attachmentSet = new HashSet<AcmActivityAttachment>();
		try {
			VWFieldDefinition fields[] = wflDef.getFields();
			if (fields != null) {
				for (int j = 0; j < fields.length; j++) {
					if (fields[j].getFieldType() == 32) {
						attachmentSet.add(new AcmActivityAttachment(fields[j]));
					}
				} // for
			}
			return attachmentSet;
		} catch (VWException e) {
			e.printStackTrace();
			throw new DiagrammerException(e.getMessage());
		}

	}

	/**
	 * Gives "ROUTE" plus the decimal id, e.g. 7 becomes "ROUTE7"; createRouteIdFromAcmRouteId
	 * reverses it.
	 */
	public static String createAcmRouteIdFromRouteId(int id) {
		return ROUTE_PREFIX + new Integer(id).toString();
	}

	public static String createAcmTaskIdFromStepId(int id) {
		return TASK_PREFIX + new Integer(id).toString();
	}

	/**
	 * Merges the workgroup definitions of all activities into one set.
	 */
	public static Set<AcmWorkGroupDefinition> createAcmWorkGroupListFromAcmActivities(
			Map<String, AcmActivity> activitiesMap)
			throws DiagrammerException {

		Set<AcmWorkGroupDefinition> workgroupsSet = new HashSet<AcmWorkGroupDefinition>();
		Iterator<String> activityNames = activitiesMap.keySet().iterator();
		while (activityNames.hasNext()) {
			workgroupsSet.addAll(activitiesMap.get(activityNames.next())
					.getWorkgroupDef());
		}
		return workgroupsSet;

	}

	/**
	 * Merges the workgroups of every workflow in the collection, each taken from fields of type
	 * code 64 by createAcmWorkGroupListFromVWWorkflow.
	 */
	public static Set<AcmWorkGroupDefinition> createAcmWorkGroupListFromVWCollection(
			VWWorkflowCollectionDefinition collection)
			throws DiagrammerException {

		Set<AcmWorkGroupDefinition> workgroupsSet = new HashSet<AcmWorkGroupDefinition>();
		try {
			VWWorkflowDefinition workflows[] = collection.getWorkflows();
			Set<AcmWorkGroupDefinition> tmpSet;
			for (int i = 0; workflows != null && i < workflows.length; i++) {
				tmpSet = createAcmWorkGroupListFromVWWorkflow(workflows[i]);
				workgroupsSet.addAll(tmpSet);
			}
			return workgroupsSet;
		} catch (VWException e) {
			e.printStackTrace();
			throw new DiagrammerException(e.getMessage());
		}

	}

	public static Set<AcmWorkGroupDefinition> createAcmWorkGroupListFromVWWorkflow(
			VWWorkflowDefinition def) throws DiagrammerException {
		Set<AcmWorkGroupDefinition> workgroupsSet = new HashSet<AcmWorkGroupDefinition>();
		try {
			VWFieldDefinition fields[] = def.getFields();
			if (fields != null) {
				for (int j = 0; j < fields.length; j++) {
					if (fields[j].getFieldType() == 64) {
						workgroupsSet.add(new AcmWorkGroupDefinition(fields[j]));
					}
				} // for
			}
			return workgroupsSet;
		} catch (VWException e) {
			e.printStackTrace();
			throw new DiagrammerException(e.getMessage());
		}

	}

	/**
	 * Returns the names of workflow fields that are in casePropertiesList. Fields with type code
	 * 32, 64 or 512 are skipped even when their name is in the list, so the result is an
	 * intersection limited to the remaining field types.
	 */
	public static Set<String> createCasePropertiesListFromVWWorkflow(
			VWWorkflowDefinition wflDef, Set<String> casePropertiesList)
			throws DiagrammerException {

		Set<String> casePropertiesSet = new HashSet<String>();
		try {
			VWFieldDefinition fields[] = wflDef.getFields();
			if (fields != null) {
				for (int j = 0; j < fields.length; j++) {
					if (fields[j].getFieldType() != 32
							&& fields[j].getFieldType() != 64
							&& fields[j].getFieldType() != 512) {
						if (casePropertiesList.contains(fields[j].getName())) {
							casePropertiesSet.add(fields[j].getName());
						}
					}
				} // for
			}
			return casePropertiesSet;
		} catch (VWException e) {
			e.printStackTrace();
			throw new DiagrammerException(e.getMessage());
		}

	}

	/**
	 * Removes every "ROUTE" in the id and parses what is left, so "ROUTE12" gives 12. A remainder
	 * that is not a number throws NumberFormatException.
	 */
	public static int createRouteIdFromAcmRouteId(String Id) {
		return Integer.parseInt(Id.replace(ROUTE_PREFIX, ""));
	}

	/**
	 * Marshals the solution to an XML string through JAXBRetrieve. It returns null if a
	 * FileNotFoundException, JAXBException or AcmException occurs.
	 */
	public static String createSdfFromSolutionType(SolutionType solType) {
		String sdfFile = null;
		try {
			sdfFile = new JAXBRetrieve().getConvXml(solType);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (AcmException e) {
			e.printStackTrace();
		}

		return sdfFile;

	}

	/**
	 * Inverse of createAcmTaskIdFromStepId: "TASK5" gives 5.
	 */
	public static int createStepIdFromAcmTaskId(String Id) {
		return Integer.parseInt(Id.replace(TASK_PREFIX, ""));
	}

	/**
	 * Rebuilds a collection from the activities' workflow definitions, skipping activities whose
	 * SDF workflow type is ONE_BPM. It then adds the workflows that have no activity, except those
	 * with an empty name. A VWException on an activity stops the method, while one on a workflow
	 * without an activity is only printed.
	 */
	public static VWWorkflowCollectionDefinition createVWCollectionFromActivites(
			Map<String, AcmActivity> activities,
			Set<VWWorkflowDefinition> wfWithNoActivities)
			throws DiagrammerException {
		VWWorkflowCollectionDefinition collection = new VWWorkflowCollectionDefinition();

		if (activities.size() > 0) {
			Iterator<AcmActivity> activityIterator = activities.values()
					.iterator();
			while (activityIterator.hasNext()) {
				try {
					AcmActivity tempActivity = activityIterator.next();

					if (tempActivity.getSdfData() != null) {
						if (tempActivity.getSdfData().getWorkflowType() != null) {
							if (tempActivity.getSdfData().getWorkflowType()
									.equals(EnumWorkflowType.ONE_BPM)) {
								log.info("Ignoring workflow : "
										+ tempActivity.getName());
								continue;
							}
							log.info("work flow is not one bpm");
						} else {
							log.info("work flow type is null");
						}
					} else {
						log.info("SDF is null");
					}
					log.info("Adding workflow : " + tempActivity.getName());
					collection.addWorkflow(tempActivity
							.getVWWorkflowDefinition());
				} catch (VWException e) {
					log.error(e, e);
					throw new DiagrammerException(e.getCauseDescription());
				}
			}
		}

		if (wfWithNoActivities != null && wfWithNoActivities.size() > 0) {
			Iterator<VWWorkflowDefinition> itr = wfWithNoActivities.iterator();
			while (itr.hasNext()) {
				VWWorkflowDefinition wfDef = itr.next();
				try {
					if (!wfDef.getName().equals(""))
						collection.addWorkflow(wfDef);
				} catch (VWException e) {
					e.printStackTrace();
				}
			}
		}
		return collection;

	}

	/**
	 * Same as the overload above, but an activity marked as a reuse-workflow task goes in only
	 * when its SDF workflow type is PE, and all other activities always go in. When the activity
	 * map is not empty, the external workflows of gblColl are registered on the result. Workflows
	 * without activities are added without a name check.
	 */
	public static VWWorkflowCollectionDefinition createVWCollectionFromActivites(
			AcmCaseShareInfo shareInfo, Map<String, AcmActivity> activities,
			Set<VWWorkflowDefinition> wfWithNoActivities,
			VWWorkflowCollectionDefinition gblColl) throws DiagrammerException {
		VWWorkflowCollectionDefinition collection = new VWWorkflowCollectionDefinition();
		VWWorkflowCollectionDefinition tmpCollection = new VWWorkflowCollectionDefinition();

		if (activities.size() > 0) {
			Iterator<AcmActivity> activityIterator = activities.values()
					.iterator();
			while (activityIterator.hasNext()) {
				try {
					AcmActivity tempActivity = activityIterator.next();
					log.info("Checking workflow : " + tempActivity.getName());
					if (tempActivity.isTaskForReuseWorkflow()) {
						log.info("Found ReUSed workflow : "
								+ tempActivity.getName());
						if (tempActivity.getSdfData() != null
								&& tempActivity.getSdfData().getWorkflowType() != null
								&& tempActivity
										.getSdfData()
										.getWorkflowType()
										.equals(EnumWorkflowType.PE)) {

							collection.addWorkflow(tempActivity
									.getVWWorkflowDefinition());
						} else {
							log.info("Ignoring IBPM task");
							continue;
						}
					} else {
						collection.addWorkflow(tempActivity
								.getVWWorkflowDefinition());
					}
				} catch (VWException e) {
					log.error(e, e);
					throw new DiagrammerException(e.getCauseDescription());
				}
			}
			// This runs only inside the non-empty branch, so an empty activity map never registers
			// gblColl.
			try {
				if (gblColl != null) {
					collection.registerExternalWorkflowsFromCollection(gblColl);
				}
			} catch (VWException e) {
				log.error(e, e);
				throw new DiagrammerException(e.getCauseDescription());
			}
		}

		if (wfWithNoActivities != null && wfWithNoActivities.size() > 0) {
			Iterator<VWWorkflowDefinition> itr = wfWithNoActivities.iterator();
			while (itr.hasNext()) {
				VWWorkflowDefinition wfDef = itr.next();
				try {
					collection.addWorkflow(wfDef);

				} catch (VWException e) {
					e.printStackTrace();
				}
			}
		}
		return collection;

	}

	/**
	 * Turns every lane whose type is "WORKGROUP" (ignoring case) into a workgroup definition made
	 * from the lane's name and description; lanes of other types are skipped.
	 */
	public static Set<AcmWorkGroupDefinition> createWorkgroupSet(
			Map<String, AcmActivitySwimLane> swimLanesMap) {
		log.debug(">> createWorkgroupSet");
		Set<AcmWorkGroupDefinition> workgroup = new HashSet<AcmWorkGroupDefinition>();
		AcmActivitySwimLane[] lanesArray = new AcmActivitySwimLane[swimLanesMap
				.size()];

		swimLanesMap.values().toArray(lanesArray);

		for (int i = 0; i < lanesArray.length; i++) {
			if (lanesArray[i].getSwimLaneType().equalsIgnoreCase("WORKGROUP"))
				workgroup.add(new AcmWorkGroupDefinition(lanesArray[i]
						.getSwimLaneName(), lanesArray[i].getDescription()));
		}
		log.debug("<< createWorkgroupSet");
		return workgroup;
	}

	/**
	 * Returns a new set holding the elements of setA that are not in setB; neither input is
	 * changed.
	 */
	public static Set difference(Set setA, Set setB) {
		Set set = new HashSet();
		set.addAll(setA);
		set.removeAll(setB);
		return set;
	}

	/**
	 * Maps each activity name to its list of lane errors. Reuse-workflow activities get no entry
	 * at all, while each workflow without an activity gets an entry with an empty list. A null
	 * wfWithNoActivities set is allowed and simply adds nothing.
	 */
	public static Map<String, List<String>> doCustomValidationOfActivitiesMap(
			Map<String, AcmActivity> activities,
			Set<VWWorkflowDefinition> wfWithNoActivities, Locale locale) {
		Map<String, List<String>> customErrorsMap = new HashMap<String, List<String>>();

		Iterator<String> activityIterator = activities.keySet().iterator();
		while (activityIterator.hasNext()) {
			String activityName = activityIterator.next();
			if (activities.get(activityName) != null
					&& (activities.get(activityName).isTaskForReuseWorkflow)) {
				log.info("Skipping custom validation for :" + activityName);
				continue;
			} else {
				log.info("Doing custom validation for :" + activityName);
				List<String> errors = null;
				errors = doCustomValidationOfActivity(
						activities.get(activityName), locale);
				customErrorsMap.put(activityName, errors);
			}
		}

		if (wfWithNoActivities == null) {
			log.info("work flow without activity is null");
			return customErrorsMap;
		}
		Iterator<VWWorkflowDefinition> itr = wfWithNoActivities.iterator();

		while (itr.hasNext()) {
			VWWorkflowDefinition wf = itr.next();
			List<String> errors = new ArrayList<String>();
			customErrorsMap.put(wf.getName(), errors);
		}
		return customErrorsMap;
	}

	/**
	 * Only lane validation is run; see validateLanes.
	 */
	public static List<String> doCustomValidationOfActivity(
			AcmActivity activity, Locale locale) {

		List<String> errors = new ArrayList<String>();
		// validate lanes
		errors.addAll(validateLanes(activity, locale));

		return errors;
	}

	/**
	 * Appends to prefix each character of name that is not in the list of blocked characters, e.g.
	 * prefix "S_" and "My Task-1" give "S_MyTask1". Letters, digits and '_' are kept.
	 */
	public static String generateSymbolicName(String prefix, String name) {
		String badChars = " \t\\&^%$#@!-+=*/<>:;[]{}`~()|,.?\"'";
		String result = prefix;
		for (int i = 0; i < name.length(); i++) {
			char ch = name.charAt(i);

			if (badChars.indexOf(ch) < 0) {
				result = result + ch;
			}
		}
		return result;
	}

	/**
	 * Returns a default written as a literal string for the given field type code; with bIsArray
	 * the same value is wrapped in braces. Types 2, 64 and 128 give "\"\"", type 1 gives "0", type
	 * 4 "true", type 8 "0.0" and type 16 "null(time)". Types 32 and 512 quote the string form of a
	 * new VWAttachment or VWGuid, and any other code gives "".
	 */
	public static String getDefaultValue(int nFieldType, boolean bIsArray) {
		String sValue = "";
		switch (nFieldType) {
		case 2:
		case 64:
		case 128:
			if (bIsArray) {
				sValue = "{\"\"}";
			} else {
				sValue = "\"\"";
			}
			break;
		case 1:
			if (bIsArray) {
				sValue = "{0}";
			} else {
				sValue = "0";
			}
			break;
		case 4:
			if (bIsArray) {
				sValue = "{true}";
			} else {
				sValue = "true";
			}
			break;
		case 8:
			if (bIsArray) {
				sValue = "{0.0}";
			} else {
				sValue = "0.0";
			}
			break;
		case 16:
			if (bIsArray) {
				sValue = "{null(time)}";
			} else {
				sValue = "null(time)";
			}
			break;
		case 32:
			VWAttachment vwAtt = new VWAttachment();
			if (bIsArray) {
				sValue = "{\"" + vwAtt.toString() + "\"}";
			} else {
				sValue = "\"" + vwAtt.toString() + "\"";
			}
			break;
		case 512:
			VWGuid vwGuid;
			try {
				vwGuid = new VWGuid();
				if (bIsArray) {
					sValue = "{\"" + vwGuid.toString() + "\"}";
				} else {
					sValue = "\"" + vwGuid.toString() + "\"";
				}
			} catch (VWException e) {
				e.printStackTrace();
				// falls back to the numeric default when no GUID can be created
				if (bIsArray) {
					sValue = "{0}";
				} else {
					sValue = "0";
				}
			}
			break;
		default:
		}
		return sValue;
	}

	/**
	 * Returns the point just below the lane with the largest y: its y plus its size. When no lane
	 * lies below y 0, that is (0, sizeOfLastLane).
	 */
	private static Point getMaxLanePosition(
			Map<String, AcmActivitySwimLane> swimLanesMap,
			Integer sizeOfLastLane) {
		// Only a lane whose y is larger than the current maximum replaces it, so when lanes share
		// the top y the first one met gives the size.
		Iterator<AcmActivitySwimLane> lanes = swimLanesMap.values().iterator();
		Point max = new Point(0, 0);

		while (lanes.hasNext()) {
			AcmActivitySwimLane lane = lanes.next();
			if (lane.getPosition().y > max.y) {
				max = lane.getPosition();
				sizeOfLastLane = lane.getSize();
			}
		}
		return new Point(0, max.y + sizeOfLastLane.intValue());
	}

	/**
	 * Builds the lane map for a workflow in two stages. Stored lanes are read from the "SwimLanes"
	 * attribute; without that attribute, default "unsupported" and "no participant" lanes are made
	 * instead. Then each step adds a lane for its participant if that name is new, placed 100
	 * units below the last placed lane. Lanes are keyed by name, so stored lanes that share a name
	 * overwrite each other.
	 */
	public static Map<String, AcmActivitySwimLane> getSwimLanes(
			VWWorkflowDefinition workflowDef, AcmCaseShareInfo caseShareInfo)
			throws DiagrammerException {
		Map<String, AcmActivitySwimLane> swimLanesMap = null;
		VWAttributeInfo attribute = null;
		Map queueRoleMap = (HashMap) caseShareInfo
				.getObject(AcmCaseShareInfo.QUEUE_ROLE_MAP);
		String solPrefix = (String) caseShareInfo
				.getObject(AcmCaseShareInfo.SOL_PREFIX);
		Map<String, Object> activityConfigInfo = (Map<String, Object>) caseShareInfo
				.getObject(AcmCaseShareInfo.ACTIVITY_CONFIG_INFO);

		String NO_PARTICIPANT_LANE_NAME;
		String UNSUPPORTED_LANE_NAME;

		// The lane names come from the activity config when it exists, otherwise from the built-in
		// names. The same choice is made again below for the default lanes.
		if (activityConfigInfo != null) {
			NO_PARTICIPANT_LANE_NAME = (String) activityConfigInfo
					.get("SWIMLANE_NAME_NO_PARTICPANT");
			UNSUPPORTED_LANE_NAME = (String) activityConfigInfo
					.get("SWIMLANE_NAME_UNSUPPORTED");
		} else {
			NO_PARTICIPANT_LANE_NAME = "Undefined Participants";
			UNSUPPORTED_LANE_NAME = "System";
		}
		String activityName = workflowDef.getName();

		try {
			attribute = workflowDef.getAttributeInfo();
		} catch (VWException e1) {
			e1.printStackTrace();
			swimLanesMap = null;
			throw new DiagrammerException(
					"Error fetching Attribute Info from PE Workflow");
		}
		if (attribute != null) {
			try {
				String swimLanesArray[] = (String[]) attribute
						.getFieldValue("SwimLanes");
				swimLanesMap = new HashMap<String, AcmActivitySwimLane>();
				for (int i = 0; i < swimLanesArray.length; i++) {
					AcmActivitySwimLane lane = new AcmActivitySwimLane();
					// Each entry is: name,x,y,type,size
					String[] params = swimLanesArray[i].split(",");
					// Each stored entry must split into exactly five parts; any other count stops
					// the whole read.
					if (params.length != 5)
						throw new DiagrammerException("Invalid SwimLaneInfo");
					// "UNDEFINED" matches in any case but "UNSUPPORTED" only exactly. Either one
					// makes the configured lane name replace the stored name.
					if (params[3].equalsIgnoreCase("UNDEFINED")) {
						lane.setSwimLaneName(NO_PARTICIPANT_LANE_NAME);
					} else if (params[3].equals("UNSUPPORTED")) {
						lane.setSwimLaneName(UNSUPPORTED_LANE_NAME);
					} else
						lane.setSwimLaneName(params[0]);
					Point position = new Point();
					position.x = Integer.parseInt(params[1]);
					position.y = Integer.parseInt(params[2]);
					lane.setPosition(position);
					lane.setSwimLaneType(params[3]);
					lane.setSize(Integer.parseInt(params[4]));
					swimLanesMap.put(lane.getSwimLaneName(), lane);
				}
			} catch (VWException e) {
				e.printStackTrace();
				swimLanesMap = null;
				throw new DiagrammerException("Error fetching SwimLanes");
			} catch (ClassCastException e) {
				e.printStackTrace();
				swimLanesMap = null;
				throw new DiagrammerException("Invalid SwimLane Object");
			}
		} else {
			swimLanesMap = null;
		}

		Point maxLanePosition = null;
		if (swimLanesMap != null) {
			// With stored lanes, new lanes start below the lowest stored one. For example, lanes
			// at y 0 (size 150) and y 200 (size 120) give a start of y 320.
			Integer sizeOfLastLane = 100; // Any default value>0 can do this job
			maxLanePosition = getMaxLanePosition(swimLanesMap, sizeOfLastLane);
		} else {
			// Without stored lanes, the unsupported lane goes at y 0 and the no-participant lane
			// at y 100, and step lanes then begin at y 200.
			maxLanePosition = new Point(0, 0);

			swimLanesMap = new HashMap<String, AcmActivitySwimLane>();
			AcmActivitySwimLane unsupportedLane = new AcmActivitySwimLane();

			if (activityConfigInfo != null) {
				unsupportedLane.setSwimLaneName((String) activityConfigInfo
						.get("SWIMLANE_NAME_UNSUPPORTED"));
			} else
				unsupportedLane.setSwimLaneName("System");
			unsupportedLane.setSwimLaneType("UNSUPPORTED");
			unsupportedLane.setPosition(maxLanePosition);
			swimLanesMap.put(unsupportedLane.getSwimLaneName(),
					unsupportedLane);

			maxLanePosition = new Point(0, maxLanePosition.y + 100);

			AcmActivitySwimLane noPartcipantLane = new AcmActivitySwimLane();
			if (activityConfigInfo != null) {
				noPartcipantLane.setSwimLaneName((String) activityConfigInfo
						.get("SWIMLANE_NAME_NO_PARTICPANT"));
			} else
				noPartcipantLane.setSwimLaneName("Undefined Participants");
			noPartcipantLane.setSwimLaneType("UNDEFINED");
			noPartcipantLane.setPosition(maxLanePosition);
			swimLanesMap.put(noPartcipantLane.getSwimLaneName(),
					noPartcipantLane);

			maxLanePosition = new Point(0, maxLanePosition.y + 100);
		}
		log.trace(swimLanesMap);
		try {
			// Only VWStepDefinition nodes add lanes. A VWException raised in this loop is printed
			// and the lanes gathered so far are still returned.
			VWMapNode nodes[] = workflowDef.getMainMap().getSteps();
			for (int i = 0; i < nodes.length; i++) {
				AcmActivitySwimLane lane = new AcmActivitySwimLane();
				lane.setActivityName(activityName);

				String participantName = null;
				if (nodes[i] instanceof VWStepDefinition) {
					String queueName = ((VWStepDefinition) nodes[i])
							.getQueueName();
					participantName = queueName;
					// A step with no queue falls into the no-participant lane.
					if (queueName == null) {
						participantName = NO_PARTICIPANT_LANE_NAME;
						lane.setSwimLaneType("UNDEFINED");
						lane.setSwimLaneName(participantName);
					} else if (queueName.equalsIgnoreCase("Inbox")) {
						participantName = ((VWStepDefinition) nodes[i])
								.getParticipants()[0].getParticipantName();
						lane.setSwimLaneType("WORKGROUP");
						if (participantName == null) {
							participantName = NO_PARTICIPANT_LANE_NAME;
							lane.setSwimLaneType("UNDEFINED");
						}
						lane.setSwimLaneName(participantName);

					} else {
						// Any other queue becomes a ROLE lane, named after the role that
						// getValidRole picks for the queue, or after the queue itself when the
						// queue is not in the map.
						if (queueRoleMap.containsKey(participantName)) {
							participantName = getValidRole(queueRoleMap,
									participantName);
							lane.setSwimLaneName(participantName);

						} else {
							lane.setSwimLaneName(participantName);
						}
						lane.setSwimLaneType("ROLE");

					}
					// The first step to use a participant name fixes that lane's position; later
					// steps with the same name add nothing.
					if (!(swimLanesMap.containsKey(participantName))) {
						lane.setPosition(maxLanePosition);
						maxLanePosition = new Point(maxLanePosition.x,
								maxLanePosition.y + 100);
						swimLanesMap.put(participantName, lane);
					}
				}
			}
		} catch (VWException e) {
			e.printStackTrace();
		}
		return swimLanesMap;
	}

	/**
	 * Despite the name, this comparator puts larger y first: lanes at y 100, 300 and 200 sort to
	 * 300, 200, 100.
	 */
	public static Comparator<AcmActivitySwimLane> IncreasingYPositionOfLanes() {
		class CompareLanesByIncreasingYPosition implements
				Comparator<AcmActivitySwimLane> {
			@Override
			public int compare(AcmActivitySwimLane lane1,
					AcmActivitySwimLane lane2) {
				if (lane1.getPosition().y < lane2.getPosition().y)
					return 1;
				else if (lane1.getPosition().y > lane2.getPosition().y)
					return -1;
				else
					return 0;
			}
		}

		return new CompareLanesByIncreasingYPosition();
	}

	public static boolean isLaunchStep(VWMapNode node) {
		if (node.getNodeType() == ACM_LAUNCH_STEP) {
			return true;
		}
		return false;
	}

	/**
	 * True only when the participant (if set) matches the lane name and the task lies strictly
	 * inside the lane's vertical span with x above 0. For a lane at y 100 with size 100, a task at
	 * (10, 150) passes, while one at (10, 200) or (0, 150) fails.
	 */
	public static boolean isNodeAtCorrectLocation(AcmTask task,
			AcmActivitySwimLane lane) {
		Point taskPosition = task.position;
		Point lanePosition = lane.getPosition();
		if (task.getParticipant() != null
				&& !task.getParticipant().equals(lane.getSwimLaneName())) {
			return false;
		}
		// A negative x or a y at or below 0 counts as a position that was never set.
		if (task.position.x < 0 || taskPosition.y <= 0) /* Unset values */
			return false;

		if (taskPosition.y < lanePosition.y + lane.getSize()
				&& taskPosition.y > lanePosition.y && task.position.x > 0)
			return true;

		return false;
	}

	/**
	 * Returns null if there are errors reading the file.
	 */
	public static VWWorkflowDefinition openDefinitionFromFile(String wfDefFile) {
		VWWorkflowCollectionDefinition coll = null;
		VWWorkflowDefinition wflDef = null;
		Log log = LogFactory.getLog(AcmActivityEditorUtil.class.getName());
		try {

			log.info("Reading XPDL file:" + wfDefFile);
			// Reads the XPDL file and returns its main workflow. Any exception is printed and
			// leads to the null result.
			coll = VWWorkflowCollectionDefinition.readFromFile(wfDefFile);
			wflDef = coll.getMainWorkflow();
			log.info("XPDL file read successfully.");

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return wflDef;
	}

	/**
	 * Prints only links, each with its source and target node, to standard output.
	 */
	public static void printDiagrammerContents(IlvDiagrammer diagrammer) {
		Iterator<?> allObjects = diagrammer.getAllObjects();
		while (allObjects.hasNext()) {
			Object object = allObjects.next();
			if (diagrammer.isLink(object)) {
				Object source = diagrammer.getSourceNode(object);
				Object target = diagrammer.getTargetNode(object);
				System.out.println(object + " connects " + source + " and "
						+ target);
			}
		}
	}

	private static void removeAllNode(IlvDiagrammer target) {
		Object selectedNode = null;

		// Objects are gathered into a list before any removal, so the diagrammer is not changed
		// while its iterator is in use.
		List<Object> Temp = new ArrayList<Object>();
		Iterator<?> selectedObjects = target.getAllObjects();

		while (selectedObjects.hasNext()) {
			selectedNode = selectedObjects.next();
			Temp.add(selectedNode);
		}

		for (int i = 0; i < Temp.size(); i++) {

			target.removeObject(Temp.get(i));
		}

	}

	public static String removeJViewsPadding(String name) {
		if (name != null && !name.isEmpty() && name.length() > 0
				&& name.codePointAt(0) == 8234) {
			name = name.substring(1, name.length() - 1);
		}
		return name;
	}

	/**
	 * The result is a fixed-size list backed by the sorted array, ordered by descending y.
	 */
	public static List<AcmActivitySwimLane> sortByLanePosition(
			Map<String, AcmActivitySwimLane> swimLanesMap) {
		List<AcmActivitySwimLane> swimLanes = new ArrayList<AcmActivitySwimLane>();
		AcmActivitySwimLane[] lanesArray = new AcmActivitySwimLane[swimLanesMap
				.size()];

		swimLanesMap.values().toArray(lanesArray);
		Arrays.sort(lanesArray, AcmActivityEditorUtil
				.IncreasingYPositionOfLanes());
		swimLanes = Arrays.asList(lanesArray);
		return swimLanes;
	}

	/**
	 * Replaces the workflow's attribute info with a new one that holds only the "SwimLanes" field.
	 * Each lane's infoString() is written in descending y order, and getSwimLanes reads this field
	 * back. A VWException becomes a DiagrammerException carrying the message key.
	 */
	public static VWWorkflowDefinition updatePeModelWithSwimLanes(
			VWWorkflowDefinition workflowDef,
			Map<String, AcmActivitySwimLane> swimLanesMap,
			AcmCaseShareInfo shareInfo) throws DiagrammerException {
		log.debug(">> updatePeModelWithSwimLanes()");
		try {
			List<AcmActivitySwimLane> swimLanes = sortByLanePosition(swimLanesMap);
			Iterator<AcmActivitySwimLane> laneIterator = swimLanes.iterator();
			AcmActivitySwimLane lane = null;
			VWAttributeInfo swimLaneInfo = new VWAttributeInfo();
			String[] swimLanesPositions = new String[swimLanes.size()];

			int i = 0;
			swimLaneInfo.isFieldArray("SwimLanes");
			while (laneIterator.hasNext()) {
				lane = laneIterator.next();
				swimLanesPositions[i] = lane.infoString();
				i++;
			}
			swimLaneInfo.setFieldValue("SwimLanes", swimLanesPositions);
			workflowDef.setAttributeInfo(swimLaneInfo);
		} catch (VWException e) {
			log.info(e.getMessage(), e);
			e.printStackTrace();
			throw new DiagrammerException("B6005E.ERROR_UPDATING_PE_MODEL");
		}
		log.debug("<< updatePeModelWithSwimLanes()");
		return (workflowDef);
	}

	/**
	 * Builds the collection with the reuse-aware overload and validates it in one call, returning
	 * the errors keyed by the result's map keys. The result is null if validation throws a
	 * VWException.
	 */
	public static HashMap<String, VWValidationError[]> validateActivites(
			AcmCaseShareInfo shareInfo, Map<String, AcmActivity> activities,
			VWSystemConfiguration config, String sdfFile,
			Set<VWWorkflowDefinition> wfWithNoActivities,
			VWWorkflowCollectionDefinition gblColl) throws DiagrammerException {
		VWWorkflowCollectionDefinition collection = createVWCollectionFromActivites(
				shareInfo, activities, wfWithNoActivities, gblColl);
		HashMap<String, VWValidationError[]> validationMap = null;
		try {
			validationMap = collection.validate(null, config, sdfFile);
		} catch (VWException e) {
			e.printStackTrace();
		}
		return validationMap;

	}

	/**
	 * Validates one activity's workflow on its own; the result is null if validation throws a
	 * VWException.
	 */
	public static VWValidationError[] validateActivity(AcmActivity activity,
			VWSystemConfiguration config, String sdfFile)
			throws DiagrammerException {
		VWValidationError[] error = null;
		try {
			error = activity.getVWWorkflowDefinition().validate(null, config,
					sdfFile);
		} catch (VWException e) {
			e.printStackTrace();
		}
		return error;
	}

	/**
	 * Adds one error for each lane name that is null, empty or the text "null" (ignoring case).
	 * Each error is the localized invalid-name message followed by ": " and the name.
	 * Reuse-workflow activities and activities without lanes give an empty list.
	 */
	public static List<String> validateLanes(AcmActivity activity, Locale locale) {
		List<String> errors = new ArrayList<String>();
		if (activity.isTaskForReuseWorkflow())
			return errors;
		Map<String, AcmActivitySwimLane> lanes = activity.getSwimLanesMap();
		if (lanes == null) {
			return errors;
		}
		Iterator<String> laneNames = lanes.keySet().iterator();
		Message msg = new Message(
		"B6009E.INVALID_SWIMLANE_NAME");
		while (laneNames.hasNext()) {
			String lane = laneNames.next();

			if (lane == null) {
				errors.add(msg.getFormattedTextWithDisplayKey(locale)
						+ ": " + lane);

			} else if (lane.equalsIgnoreCase("")
					|| lane.equalsIgnoreCase("null")) {
				errors.add(msg.getFormattedTextWithDisplayKey(locale)
						+ ": " + lane);
			}
		}
		return errors;
	}

	/**
	 * Copies the case's event log name onto the workflow only when the two differ. The case value
	 * is dereferenced before the comparison, so it must not be null.
	 */
	public static void updateEventLogChanges(AcmCaseShareInfo shareInfo,
			VWWorkflowDefinition workflowDef) throws DiagrammerException {
		String eventLog = (String) shareInfo
				.getObject(AcmCaseShareInfo.EVENT_LOG_NAME);
		String workflowEventLog = workflowDef.getEventLogName();
		if (!eventLog.equals(workflowEventLog)) {
			try {
				workflowDef.setEventLogName(eventLog);
			} catch (VWException e) {
				e.printStackTrace();
				log.error(e.getMessage(), e);
				throw new DiagrammerException("B6005E.ERROR_UPDATING_PE_MODEL");
			}
		}
	}

	/**
	 * Collects the requested interface of every step other than the launch step. Equal names
	 * collapse into one entry, and a VWException leaves whatever was gathered so far.
	 */
	public static Set<String> getPagesUsedInWorkflow(VWWorkflowDefinition wfDef) {
		Set<String> pagesUsed = new HashSet<String>();
		try {
			VWMapNode[] steps = wfDef.getMainMap().getSteps();
			VWStepDefinition launchStep = wfDef.getLaunchStep();
			for (int i = 0; i < steps.length; i++) {
				if ((steps[i] instanceof VWStepDefinition)
						&& !(steps[i].equals(launchStep))) {
					pagesUsed.add(((VWStepDefinition) steps[i])
							.getRequestedInterface());
				}
			}
		} catch (VWException e) {
			e.printStackTrace();
		}

		return pagesUsed;

	}

	/**
	 * Returns a set holding only the launch step's requested interface, or an empty set on a
	 * VWException.
	 */
	public static Set<String> getLaunchStepPage(VWWorkflowDefinition wfDef) {
		Set<String> launchPagesUsed = new HashSet<String>();
		try {
			launchPagesUsed.add(wfDef.getLaunchStep().getRequestedInterface());
		} catch (VWException e) {
			e.printStackTrace();
		}

		return launchPagesUsed;
	}

	/**
	 * Maps a queue to a role: the first element the role set yields when it has any, the queue
	 * name itself when the set is empty or the queue is not a key. With a HashSet, which role
	 * comes first is not fixed.
	 */
	public static String getValidRole(Map queueRoleMap, String queueName) {
		String role = null;
		if (queueRoleMap.containsKey(queueName)) {
			Set<String> roleSet = (Set<String>) queueRoleMap.get(queueName);
			if (roleSet.size() >= 1) {
				role = (String) roleSet.toArray()[0];
			} else if (roleSet.size() == 0)
				role = queueName;

		} else
			role = queueName;

		return role;

	}

	/**
	 * Scans every queue's role set for an exact match with roleName and returns null if none has
	 * it. The break leaves only the inner loop, so when several queues list the role, the last one
	 * scanned is returned.
	 */
	public static String getQueueForRole(Map<String, Set<String>> queueMap,
			String roleName) {
		String queueAssociated = null;
		Iterator<Map.Entry<String, Set<String>>> itr = queueMap.entrySet()
				.iterator();
		while (itr.hasNext()) {
			Map.Entry<String, Set<String>> mapEntry = itr.next();
			Set<String> roleSet = mapEntry.getValue();
			Iterator<String> roleItr = roleSet.iterator();
			while (roleItr.hasNext()) {
				String role = roleItr.next();
				if (role.equals(roleName)) {
					queueAssociated = mapEntry.getKey();
					break;
				}

			}
		}
		return queueAssociated;
	}
}
