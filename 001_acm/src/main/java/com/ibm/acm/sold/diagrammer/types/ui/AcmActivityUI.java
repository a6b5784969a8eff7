package com.ibm.acm.sold.diagrammer.types.ui;

import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.diagrammer.types.AcmActivityAttachment;
import com.ibm.acm.sold.diagrammer.types.AcmCaseShareInfo;
import com.ibm.acm.sold.diagrammer.types.AcmRoute;
import com.ibm.acm.sold.diagrammer.types.AcmTask;
import com.ibm.acm.sold.diagrammer.types.AcmWorkGroupDefinition;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

/**
 * The step editor's view of one activity, as LoadXpdlServlet sends it in ACTIVITIES_UI_DATA.
 * caseSymbolicName, taskSymbolicName and startMode are the keys the client sends back to the step
 * editor servlets and ProcessingBean; the rest describes the activity's steps, routes,
 * workgroups and attachments.
 */
public class AcmActivityUI {

	private AcmActivity activity;
	private AcmCaseShareInfo shareInfo;

	public AcmActivityUI(AcmActivity activity, AcmCaseShareInfo shareInfo) {
		super();
		this.activity = activity;
		this.shareInfo = shareInfo;
	}

	/**
	 * The case symbolic name is the key of the case type data in SolutionData, which
	 * AcmProcessSolutionData also stores as the event log name of the shared info. startMode is
	 * the launch mode from the SDF data, or "" when the activity has none. Missing lists give
	 * empty arrays.
	 */
	public JSONObject getActivityUiJson() {
		JSONObject obj = new JSONObject();
		String caseName = null;
		if (shareInfo != null) {
			caseName = (String) shareInfo.getObject(AcmCaseShareInfo.EVENT_LOG_NAME);
		}
		obj.put(Constants.ACM_CASE_SYMBOLIC_NAME_STR, caseName);
		obj.put(Constants.ACM_ACTIVITY_SYMBOLIC_NAME_STR, activity.getSymbolicName());
		String startMode = activity.getSdfData() != null ? activity.getSdfData().getLaunchMode() : null;
		// Sent back as given, and ProcessingBean refuses a missing startMode, so none is sent as "".
		obj.put("startMode", startMode != null ? startMode : "");
		obj.put("name", activity.getName());
		obj.put("description", activity.getDescription());

		JSONArray tasks = new JSONArray();
		if (activity.getTasks() != null) {
			for (AcmTask task : activity.getTasks()) {
				JSONObject taskObj = new JSONObject();
				taskObj.put(Constants.ACM_UI_TASK_ID, task.getId());
				taskObj.put(Constants.ACM_UI_TASK_NAME, task.getName());
				taskObj.put(Constants.ACM_UI_TASK_DESCRIPTION, task.getDescription());
				taskObj.put(Constants.ACM_UI_TASK_PARTICIPANT, task.getParticipant());
				JSONArray responses = new JSONArray();
				if (task.getResponses() != null) {
					for (String response : task.getResponses()) {
						responses.add(response);
					}
				}
				taskObj.put(Constants.ACM_UI_TASK_RESPONSES, responses);
				tasks.add(taskObj);
			}
		}
		obj.put(Constants.ACM_UI_ACTIVITY_TASKS, tasks);

		JSONArray routes = new JSONArray();
		if (activity.getRoutes() != null) {
			for (AcmRoute route : activity.getRoutes()) {
				JSONObject routeObj = new JSONObject();
				routeObj.put(Constants.ACM_UI_ROUTE_ID, route.getRouteId());
				routeObj.put(Constants.ACM_UI_ROUTE_SOURCE, route.getSourceTaskId());
				routeObj.put(Constants.ACM_UI_ROUTE_TARGET, route.getDestinationTaskId());
				routeObj.put(Constants.ACM_UI_ROUTE_CONDITIONS, route.getCondition());
				routes.add(routeObj);
			}
		}
		obj.put(Constants.ACM_UI_ACTIVITY_ROUTES, routes);

		JSONArray workgroups = new JSONArray();
		if (activity.getWorkgroupDef() != null) {
			for (AcmWorkGroupDefinition workgroup : activity.getWorkgroupDef()) {
				workgroups.add(workgroup.toJSONObject());
			}
		}
		obj.put(Constants.ACM_UI_WORKGROUPS, workgroups);

		JSONArray attachments = new JSONArray();
		if (activity.getAttachments() != null) {
			for (AcmActivityAttachment attachment : activity.getAttachments()) {
				attachments.add(attachment.toJSONObject());
			}
		}
		obj.put(Constants.ACM_UI_ATTACHMENTS, attachments);
		return obj;
	}
}
