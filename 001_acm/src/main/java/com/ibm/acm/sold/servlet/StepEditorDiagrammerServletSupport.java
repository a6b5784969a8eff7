/*
 * Handles the step editor's diagram requests for one case activity, picked by the "request"
 * parameter, and hands any other request to the base diagrammer servlet support. Each activity
 * action first finds the activity in the SolutionData kept in the HTTP session. It can then draw
 * the activity into the request's diagrammer, write the edited diagram back into the activity
 * model, validate it, or clear the diagram. Commit and validate both run updateActivity and then
 * updatePeModelWithDataFields, which rebuilds the workflow definition's workgroup fields (type 64)
 * and attachment fields (type 32) from client JSON and prunes case properties that are no longer
 * used. Status 0 means success and 1 means failure, and error text is collected in a shared
 * payload buffer.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.listener.CreateActionListener;
import com.ibm.acm.sold.diagrammer.listener.DeleteActionListener;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.diagrammer.types.AcmActivityAttachment;
import com.ibm.acm.sold.diagrammer.types.AcmCaseShareInfo;
import com.ibm.acm.sold.diagrammer.types.AcmRoleInbasketproperties;
import com.ibm.acm.sold.diagrammer.types.AcmWorkGroupDefinition;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWException;
import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWParameterDefinition;
import filenet.vw.api.VWStepDefinition;
import filenet.vw.api.VWSystemConfiguration;
import filenet.vw.api.VWValidationError;
import filenet.vw.api.VWWorkflowDefinition;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.IlvDiagrammerException;
import ilog.views.diagrammer.faces.dhtml.servlet.IlvFacesDiagrammerSelectAction;
import ilog.views.diagrammer.faces.dhtml.servlet.IlvFacesDiagrammerSelectRectAction;
import ilog.views.diagrammer.faces.dhtml.servlet.IlvFacesDiagrammerServletSupport;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StepEditorDiagrammerServletSupport extends IlvFacesDiagrammerServletSupport {

	private static final Log log = LogFactory.getLog("CB");

	public StepEditorDiagrammerServletSupport(
			StepEditorDiagrammerServlet stepEditorDiagrammerServlet,
			ServletContext context) {
		super(context);
	}

	/* Adds the select, create and delete server action listeners */
	protected void addJSFActionListeners() {
		addServerActionListener(new IlvFacesDiagrammerSelectAction());
		addServerActionListener(new IlvFacesDiagrammerSelectRectAction());
		addServerActionListener(new CreateActionListener());
		addServerActionListener(new DeleteActionListener());
	}

	/**
	 * Makes sure every inbasket property in the map has a field in the workflow definition,
	 * matching by exact symbolic name. A missing property gets a field created with the default
	 * value that AcmActivityEditorUtil.getDefaultValue gives for its data type and array flag. If
	 * getFields throws, fieldDefs stays null and creation is tried for every property. A failed
	 * creation is printed and the loop goes on with the next property.
	 */
	private void createDataFieldsForInBaskets(VWWorkflowDefinition workflowDef,
			Map<String, AcmRoleInbasketproperties> inbasketProps) {

		log.trace(">>createDataFieldsForInBaskets");
		VWFieldDefinition[] fieldDefs = null;
		try {
			fieldDefs = workflowDef.getFields();
		} catch (VWException e) {
			e.printStackTrace();
		}
		for (AcmRoleInbasketproperties p : inbasketProps.values()) {
			boolean found = false;
			if (fieldDefs != null) {
				for (int i = 0; i < fieldDefs.length; i++) {
					// The loop does not stop at the first match; once found is true it stays true
					// for the rest of the scan.
					if (fieldDefs[i].getName().equals(p.getSymName()))
						found = true;
				}
			}
			if (found == false) {
				String defaultValue = AcmActivityEditorUtil.getDefaultValue(
						p.getDataType(), p.isArray());
				try {
					workflowDef.createFieldUsingString(p.getSymName(),
							defaultValue, p.getDataType(), p.isArray());
				} catch (VWException e) {
					e.printStackTrace();
				}
			}
		}
		log.trace("<<createDataFieldsForInBaskets");
	}

	/**
	 * Draws nothing itself: it copies the activity's stored diagrammer content into the diagrammer
	 * that belongs to this request.
	 */
	private void drawActivity(AcmActivity activity, IlvDiagrammer diagrammer) {
		AcmActivityEditorUtil.copyDiagrammerOld(activity.getDiagrammer(),
				diagrammer);
	}

	/**
	 * Returns true for every action it handles, so the base class never processes those requests.
	 * Only unrecognised actions reach super.handleRequest at the end.
	 */
	@Override
	public boolean handleRequest(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		String action = request.getParameter("request");

		// getSession(false) does not create a session. A missing session, or a session without
		// SolutionData, gets the plain text "[ SESSION TIMED OUT ]" and no JSON.
		HttpSession session = request.getSession(false);
		if (null == session) {
			PrintWriter out = response.getWriter();
			out.write("[ SESSION TIMED OUT ]");
			out.close();
			return true;
		}
		SolutionData solutionData = (SolutionData) session
				.getAttribute("SolutionData");

		if (null == solutionData) {
			PrintWriter out = response.getWriter();
			out.write("[ SESSION TIMED OUT ]");
			out.close();
			return true;
		}

		// statusCode becomes 1 when any step fails, and payLoad gathers the error text returned to
		// the client for commit and validate.
		int statusCode = 0;
		StringBuilder payLoad = new StringBuilder();

		// CHECK_ACTIVITY writes nothing and returns true. Because the timeout text above has
		// already been written when needed, this action works as a session liveness probe.
		if (action.equalsIgnoreCase("CHECK_ACTIVITY")) {
			return true;
		} else if (action.equalsIgnoreCase("LOAD_ACTIVITY")
				|| action.equalsIgnoreCase("COMMIT_ACTIVITY")
				|| action.equalsIgnoreCase("VALIDATE_ACTIVITY")
				|| action.equalsIgnoreCase("DISCARD_ACTIVITY")
				|| action.equalsIgnoreCase("SAVE_CLOSE_ACTIVITY")) {

			String activityJsonStr = request.getParameter("file");
			String workgroupsJsonStr = request.getParameter("workgroups");
			String attachmentsJsonStr = request.getParameter("attachments");
			JSONArray workgroupsJson = null;
			JSONArray attachmentsJson = null;

			// Only commit and validate parse the workgroup and attachment arrays; every other
			// action leaves them null. A parse failure is logged and the IOException is rethrown
			// to the container.
			if (action.equalsIgnoreCase("COMMIT_ACTIVITY")
					|| action.equalsIgnoreCase("VALIDATE_ACTIVITY")) {
				try {
					workgroupsJson = JSONArray.parse(workgroupsJsonStr);
					attachmentsJson = JSONArray.parse(attachmentsJsonStr);
				} catch (IOException e) {
					log.error("Error parsing JSON String :"
							+ workgroupsJsonStr);
					e.printStackTrace();
					throw e;
				}
			}
			JSONObject json = null;
			try {
				json = JSONObject.parse(activityJsonStr);
			} catch (IOException e) {
				log.error("Error parsing JSON String :" + activityJsonStr);
				e.printStackTrace();
				throw e;
			}

			// The case and activity symbolic names come from keys defined in Constants, and
			// "startMode" becomes the activity's launch mode string.
			String caseName = (String) json
					.get(Constants.ACM_CASE_SYMBOLIC_NAME_STR);
			String activityName = (String) json
					.get(Constants.ACM_ACTIVITY_SYMBOLIC_NAME_STR);

			String launchMode = (String) json.get("startMode");

			if (caseName == null) {
				log.error("Case Name in StepEditorDiagrammerServletSupport : null");
			}
			if (activityName == null) {
				log.error("Activity Name in StepEditorDiagrammerServletSupport : null");
			}
			// The diagrammer comes from the SDM view named in the request, through the base
			// support.
			IlvDiagrammer diagrammer = getDiagrammer(getSDMView(request));
			AcmActivity activity = null;
			try {
				log.debug("CaseName:" + caseName + " ActivityName:"
						+ activityName);
				// The case name is trimmed before the lookup. Any exception here sets statusCode
				// to 1 and records the exception text, and each branch below checks that status
				// before it uses the activity.
				activity = solutionData.getCasetypedata(caseName.trim())
						.getActivityByName(activityName);
				if (activity == null) {
					log.error("Activity Object is null");
				}
				activity.setLaunchModeString(launchMode);
			} catch (Exception e) {
				e.printStackTrace();
				log.info(e.getMessage(), e);
				statusCode = 1; // Stop further processing
				payLoad.append(e.toString());
			}

			// On a failed lookup, LOAD returns with no output. Activities marked as tasks for a
			// reused workflow are not drawn at all.
			if (action.equalsIgnoreCase("LOAD_ACTIVITY")) {
				if (statusCode == 1) {
					return true;
				}
				// for reused task, do not display flow
				if(activity.isTaskForReuseWorkflow()){
					log.info("it is reused task, don't load activity");
					return true;
				}
				
				// After drawing, the diagrammer is refreshed and sized to the client's "width" and
				// "height" parameters. A diagrammer exception here is only printed.
				statusCode = loadActivity(activity, diagrammer, payLoad);
				try {
					diagrammer.refresh();

					diagrammer.setSize(Integer.parseInt(request
							.getParameter("width")), Integer.parseInt(request
							.getParameter("height")));
				} catch (IlvDiagrammerException e) {
					e.printStackTrace();

				}

				return true;

			} else if (action.equalsIgnoreCase("COMMIT_ACTIVITY")) {
				// Data fields are rebuilt only when updateActivity returned 0. The reply is an
				// AcmResponse whose body is "{}" on success or the collected error text on
				// failure.
				if (statusCode != 1) {
					List<AcmWorkGroupDefinition> workgroups = new ArrayList<AcmWorkGroupDefinition>();
					List<AcmActivityAttachment> attachments = new ArrayList<AcmActivityAttachment>();

					updateWorkgroupsAndAttachmentsFromJSON(workgroups,
							workgroupsJson, attachments, attachmentsJson);

					statusCode = updateActivity(solutionData, session,
							caseName, activity, diagrammer, payLoad);
					if (statusCode == 0) {
						statusCode = updatePeModelWithDataFields(workgroups,
								attachments, activity, payLoad, solutionData
										.getCasetypedata(caseName.trim())
										.getSharedInfo());
					}

				}
				AcmResponse acmResponse = new AcmResponse(statusCode,
						statusCode == 0 ? "{}" : payLoad.toString());
				PrintWriter out = response.getWriter();
				out.write(acmResponse.toJson());
				out.close();

				return true;
			} else if (action.equalsIgnoreCase("DISCARD_ACTIVITY")) {
				if (statusCode != 1) {
					statusCode = removeAllNodes(diagrammer);
				}
				return true;
			} else if (action.equalsIgnoreCase("SAVE_CLOSE_ACTIVITY")) {
				if (statusCode != 1) {
					statusCode = updateActivity(solutionData, session,
							caseName, activity, diagrammer, payLoad);
					statusCode = removeAllNodes(diagrammer);
				}
				return true;
			} else if (action.equalsIgnoreCase("VALIDATE_ACTIVITY")) {
				JSONObject responseJSON = new JSONObject();

				List<AcmWorkGroupDefinition> workgroups = new ArrayList<AcmWorkGroupDefinition>();
				List<AcmActivityAttachment> attachments = new ArrayList<AcmActivityAttachment>();

				updateWorkgroupsAndAttachmentsFromJSON(workgroups,
						workgroupsJson, attachments, attachmentsJson);

				if (statusCode != 1) {
					statusCode = updateActivity(solutionData, session, caseName,
							activity, diagrammer, payLoad);
				}

				if (statusCode == 0) {
					statusCode = updatePeModelWithDataFields(workgroups,
							attachments, activity, payLoad, solutionData
									.getCasetypedata(caseName.trim())
									.getSharedInfo());
					JSONArray errors = new JSONArray();
					try {
						errors = validateActivity(activity, solutionData,
								request, response, caseName);
					} catch (AcmException e) {
						e.printStackTrace();
						// An AcmException from validation is rethrown wrapped in a
						// ServletException, so no JSON body is written for it.
						throw new ServletException(e);
					}
					if (errors.size() > 0) {
						responseJSON.put("status", "1");
						responseJSON.put("errors", errors);
						payLoad = new StringBuilder(responseJSON.toString());
					} else {
						payLoad = new StringBuilder("{  \"status\" : \"0\", \"errors\" : [\"  No Errors \"] }");
					}

					PrintWriter out = response.getWriter();
					out.write(payLoad.toString());
					out.close();

					return true;
				} else {
					AcmResponse acmResponse = new AcmResponse(statusCode,
							payLoad.toString());
					PrintWriter out = response.getWriter();
					out.write(acmResponse.toJson());
					out.close();

					return true;
				}
			}
		} else if (action.equalsIgnoreCase("REMOVE_ALL")) {
			IlvDiagrammer diag = null;
			try {
				diag = getDiagrammer(getSDMView(request));
				removeAllNodes(diag);
			} catch (NullPointerException nullEx) {
			}

			return true;
		}

		AcmResponse acmResponse = new AcmResponse(statusCode, payLoad.toString());
		return super.handleRequest(request, response);
	}

	/**
	 * Always returns 0, so LOAD_ACTIVITY never reports a drawing failure through its status.
	 */
	private int loadActivity(AcmActivity activity,
			IlvDiagrammer iLog2DiagramEditor, StringBuilder payLoad) {
		drawActivity(activity, iLog2DiagramEditor);
		return 0;
	}

	/**
	 * Copies every object into a list before removing any, so removal never changes the collection
	 * that getAllObjects is still iterating. Always returns 0.
	 */
	private int removeAllNodes(IlvDiagrammer diagrammer) {
		Object selectedNode = null;
		List<Object> Temp = new ArrayList<Object>();
		@SuppressWarnings("unchecked")
		Iterator<Object> selectedObjects = diagrammer.getAllObjects();
		while (selectedObjects.hasNext()) {
			selectedNode = selectedObjects.next();
			Temp.add(selectedNode);
		}
		for (int i = 0; i < Temp.size(); i++) {
			diagrammer.removeObject(Temp.get(i));
		}
		return 0;
	}

	/**
	 * Builds a map from symbolic name to inbasket property, taken from the case's
	 * INBASKET_PROP_MAP, which is keyed by queue name. The "Inbox" entries go in first, then the
	 * entries of each queue used in the activity. A later entry with the same symbolic name
	 * replaces an earlier one. Example: Inbox {A} and queue Q {A', B} give {A: A', B}. A missing
	 * map gives an empty result.
	 */
	private Map<String, AcmRoleInbasketproperties> returnListOfCasePropertiesUsedAsInBaskets(
			Set<String> queueNamesUsedInActivity,
			AcmCaseShareInfo caseShareInfo) {

		Map<String, AcmRoleInbasketproperties> propertiesUsedAsInBaskets = new HashMap<String, AcmRoleInbasketproperties>();

		@SuppressWarnings("unchecked")
		Map<String, Set<AcmRoleInbasketproperties>> props = (Map<String, Set<AcmRoleInbasketproperties>>) caseShareInfo
				.getObject(AcmCaseShareInfo.INBASKET_PROP_MAP);

		// If there is no info on queue property mapping then return empty
		// structure.
		if (props == null)
			return propertiesUsedAsInBaskets;

		// Inbox properties are always included, even when the activity names no queues.
		Set<AcmRoleInbasketproperties> pr = props.get("Inbox");
		if (pr == null || pr.size() == 0)
			;
		else {
			for (AcmRoleInbasketproperties p : pr) {
				propertiesUsedAsInBaskets.put(p.getSymName(), p);
			}
		}

		// If there are no queue names in the activity then return only the
		// Inbox properties.
		if (queueNamesUsedInActivity == null)
			return propertiesUsedAsInBaskets;

		// Queues with no entry, or an empty set, in the map are skipped.
		Iterator<String> queueNames = queueNamesUsedInActivity.iterator();
		while (queueNames.hasNext()) {
			String queueName = queueNames.next();
			pr = props.get(queueName);

			if (pr == null || pr.size() == 0)
				continue;

			for (AcmRoleInbasketproperties p : pr) {
				propertiesUsedAsInBaskets.put(p.getSymName(), p);
			}

		}

		return propertiesUsedAsInBaskets;

	}

	/**
	 * Converts the edited diagram into the activity model through updateModel with the case's
	 * shared info, then calls autoResolveSplits. Any exception sets status 1 and appends the
	 * B6016E message with the exception text.
	 */
	private int updateActivity(SolutionData solutionData, HttpSession session,
			String caseName, AcmActivity activity,
			IlvDiagrammer iLog2DiagramEditor, StringBuilder payLoad) {

		int statusCode = 0;
		try {
			log.trace(">> Inside the updateActivity");

			log.trace("Before calling updateModel()");
			log.trace("caseShareInfo = "+solutionData.getCasetypedata(caseName.trim()).getSharedInfo());
			activity.updateModel(iLog2DiagramEditor, true,
					solutionData.getCasetypedata(caseName.trim())
							.getSharedInfo());
			activity.autoResolveSplits();

			log.trace("Before calling updateModel()");
		} catch (DiagrammerException e) {

			log.info(e.getMessage(), e);
			e.printStackTrace();
			statusCode = 1;
			Message msg = new Message("B6016E.INVALID_TASK_APPLY_DIAGRAM");
			payLoad.append(msg + ": " + e.toString());

		} catch (Exception e) {

			log.info(e.getMessage(), e);
			log.info("UNHANDLED EXCEPTION");
			e.printStackTrace();
			statusCode = 1;
			Message msg = new Message("B6016E.INVALID_TASK_APPLY_DIAGRAM");
			payLoad.append(msg + ": " + e.toString());
		}

		// Runs after both the success and the failure path, so the case type holds this activity
		// object and the session attribute is set again either way.
		solutionData.getCasetypedata(caseName.trim()).addActivity(activity);

		updateSessionMemory(session, solutionData);
		log.trace("<< Exiting the updateActivity");
		return statusCode;
	}

	/**
	 * Rebuilds the workflow definition's data fields in phases. It removes the old type 32 and 64
	 * fields, recreates one type 64 field per workgroup and one type 32 field per attachment, and
	 * fixes the main attachment. It then deletes case-property fields no longer in use and adds
	 * inbasket fields. A VWException in the first phases returns 1 with its message in the
	 * payload; later failures are only printed and the method returns 0.
	 */
	@SuppressWarnings("unchecked")
	private int updatePeModelWithDataFields(
			List<AcmWorkGroupDefinition> workgroups,
			List<AcmActivityAttachment> attachments, AcmActivity activity,
			StringBuilder payLoad, AcmCaseShareInfo caseShareInfo) {
		VWWorkflowDefinition workflowDef = activity.getWorkflowDef();

		Set<String> casePropertiesList = (Set<String>) caseShareInfo
				.getObject(AcmCaseShareInfo.CASE_PROPERTIES_SYMBOLIC_LIST);

		VWFieldDefinition[] fieldDefs = null;

		try {
			fieldDefs = workflowDef.getFields();
		} catch (VWException e) {
			payLoad.append(e.getLocalizedMessage());
			e.printStackTrace();
			return 1;
		}

		// Keeps the array flag (as a string) and the value of each deleted field, so a workgroup
		// or attachment with the same name is recreated with its old value. For example, a deleted
		// type 64 field "Reviewers" holding X comes back through createFieldUsingObject with X.
		Map<String, String> existingFieldsArrayTypeMapping = new HashMap<String, String>();
		Map<String, Object> existingFieldsValueMapping = new HashMap<String, Object>();

		if (fieldDefs != null) {
			// First delete the existing field type 32 and 64 fields not starting
			// with "F_", remembering their array flags and values.
			for (int i = 0; i < fieldDefs.length; i++) {
				VWFieldDefinition field = fieldDefs[i];
				if (field.getFieldType() == 32
						|| field.getFieldType() == 64) {
					try {
						// Fields whose names start with "F_" are never deleted, and workgroups
						// with such names are skipped below, so those fields survive unchanged.
						if (!field.getName().startsWith("F_")) {
							existingFieldsArrayTypeMapping.put(
									field.getName(),
									(new Boolean(field.isArray())).toString());
							existingFieldsValueMapping.put(field.getName(),
									field.getValue());
							workflowDef.deleteField(field.getName());
						}
					} catch (VWException e) {
						payLoad.append(e.getLocalizedMessage());
						e.printStackTrace();
						return 1;
					}
				}
			}

			// Second, associate each workgroup with a data field of field
			// type 64
			Iterator<AcmWorkGroupDefinition> workgroupIterator = workgroups
					.iterator();
			while (workgroupIterator.hasNext()) {
				AcmWorkGroupDefinition workgroup = workgroupIterator.next();
				try {

					if (workgroup.getName().startsWith("F_"))
						continue;

					// Both maps are filled together, so any name found in the array-flag map takes
					// the value branch. The string branch therefore always runs with isArray true
					// and the array default value.
					boolean isArray = true;
					String defaultValue = AcmActivityEditorUtil
							.getDefaultValue(64, isArray);
					if (existingFieldsArrayTypeMapping.containsKey(workgroup
							.getName())) {
						isArray = (new Boolean(
								existingFieldsArrayTypeMapping.get(workgroup
										.getName()))).booleanValue();
					}

					if (existingFieldsValueMapping.containsKey(workgroup
							.getName())) {
						workflowDef.createFieldUsingObject(workgroup.getName(),
								existingFieldsValueMapping.get(workgroup
										.getName()));
					} else {
						workflowDef.createFieldUsingString(workgroup.getName(),
								defaultValue, 64, isArray);
					}

					// The description is set after creation because the field is recreated, and it
					// always comes from the client's JSON.
					workflowDef.getField(workgroup.getName()).setDescription(
							workgroup.getDescription());
				} catch (VWException e) {
					payLoad.append(e.getLocalizedMessage());
					e.printStackTrace();
					return 1;
				}
			}

			// Third, if not matching attachment is found as main
			// attachment,remove the main-Attachment
			if (workflowDef.getMainAttachmentName() != null) {

				String existingMainAttach = workflowDef.getMainAttachmentName()
						.replaceAll("\"", "");

				try {
					boolean mainAttachFound = false;
					for (AcmActivityAttachment a : attachments) {
						if (existingMainAttach.equals(a.getName()))
							mainAttachFound = true;
					}
					if (!mainAttachFound) {
						workflowDef.setMainAttachmentName(null);
					}
				} catch (VWException e1) {
					e1.printStackTrace();
				}
			}

			// Next, if there are any attachments, set the appropriate one
			// as main attachment.
			Iterator<AcmActivityAttachment> attachmentIterator = attachments
					.iterator();
			while (attachmentIterator.hasNext()) {

				AcmActivityAttachment attachment = attachmentIterator.next();
				try {
					boolean isArray = true;
					String defaultValue = AcmActivityEditorUtil
							.getDefaultValue(32, isArray);
					if (existingFieldsArrayTypeMapping.containsKey(attachment
							.getName())) {
						isArray = (new Boolean(
								existingFieldsArrayTypeMapping.get(attachment
										.getName()))).booleanValue();
					}

					if (existingFieldsValueMapping.containsKey(attachment
							.getName())) {
						workflowDef.createFieldUsingObject(
								attachment.getName(),
								existingFieldsValueMapping.get(attachment
										.getName()));
					} else {
						workflowDef
								.createFieldUsingString(
										attachment.getName(),
										defaultValue,
										32,
										isArray);
					}

					workflowDef.getField(attachment.getName()).setDescription(
							attachment.getDescription());

					workflowDef.getField(attachment.getName()).setMergeType(6);

					// The main attachment is set only when the activity has at least one filing
					// document type and is not user creatable. Otherwise each attachment in the
					// loop clears it again.
					List<String> fillingTypeList = activity.getSdfData()
							.getFilingDocumentTypeList();

					boolean adhocActivity = activity.getSdfData()
							.getUserCreatable();

					// Set the attachment to be the main attachment
					if (fillingTypeList != null && !adhocActivity) {
						if (fillingTypeList.size() > 0) {
							// Only attachments marked as init attachments become the main
							// attachment. With several such attachments, the last one in the list
							// wins.
							if (attachment.isInitAttachment()) {
								// The main attachment needs to be quoted.
								workflowDef.setMainAttachmentName("\""
										+ attachment.getName() + "\"");

								// also modify the launch step to pass the
								// attachment as
								// a map parameter to the following step from
								// launch step.
								VWStepDefinition launchStep = workflowDef
										.getLaunchStep();

								// The launch step gets a parameter named after the attachment,
								// with field type 32 and the attachment's array flag, unless
								// getParameterDefinition already finds one.
								VWParameterDefinition paramDef = getParameterDefinition(
										attachment.getName(), launchStep);

								if (paramDef == null) {
									launchStep
											.createParameter(
													attachment.getName(),
													3,
													attachment.getName(),
													32,
													attachment.isArray());
								}
							}
						} else {
							// Reset the main attachment to null
							workflowDef.setMainAttachmentName(null);
						}
					} else {
						// Reset the main attachment to null
						workflowDef.setMainAttachmentName(null);
					}

				} catch (VWException e) {
					payLoad.append(e.getLocalizedMessage());
					e.printStackTrace();
					return 1;
				}

			}
		}

		// The queue names come from the activity's role lanes. Their inbasket properties must keep
		// their fields even when no case action or gate uses them.
		Set<String> queueNamesUsedInActivity = activity
				.returnRoleLanesQueueNames(caseShareInfo);

		Map<String, AcmRoleInbasketproperties> inbasketPropsMap = returnListOfCasePropertiesUsedAsInBaskets(
				queueNamesUsedInActivity, caseShareInfo);

		Set<String> casePropertiesUsedAsInBaskets = inbasketPropsMap.keySet();
		// Compute the set of properties that are used in the current flow in
		// case actions and gates and properties
		// used as inbaskets are excluded.
		Set<String> casePropertiesInUse = activity.getCasePropertiesInUse();

		Set<String> casePropertiesAlreadyExistingInWorkflow = null;
		try {
			casePropertiesAlreadyExistingInWorkflow = AcmActivityEditorUtil
					.createCasePropertiesListFromVWWorkflow(workflowDef,
							casePropertiesList);
		} catch (DiagrammerException e1) {
			e1.printStackTrace();
		}

		// We have to find (1) Properties currently used in the activity.
		// (2) Compare those with properties already existing in workflowDef.
		// (3) Delete those which are no longer used.

		Set<String> casePropertiesThatCanBeDeleted = AcmActivityEditorUtil
				.difference(casePropertiesAlreadyExistingInWorkflow,
						casePropertiesInUse);

		casePropertiesThatCanBeDeleted = AcmActivityEditorUtil.difference(
				casePropertiesThatCanBeDeleted, casePropertiesUsedAsInBaskets);

		// Nothing to delete
		if (casePropertiesThatCanBeDeleted.size() == 0)
			;
		else {
			Iterator<String> deletableIterator = casePropertiesThatCanBeDeleted
					.iterator();
			// Names are matched against the field snapshot taken before the first phase. A
			// deletion failure is printed and the remaining names are still processed.
			if (fieldDefs != null) {
				while (deletableIterator.hasNext()) {
					String defName = deletableIterator.next();
					for (int i = 0; i < fieldDefs.length; i++) {
						if (fieldDefs[i].getName().equals(defName)) {
							try {
								workflowDef.deleteField(fieldDefs[i].getName());
							} catch (VWException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		}

		// Inbasket fields are created after the deletions, then the activity's workgroup and
		// attachment lists are regenerated from the updated workflow definition so they match the
		// fields actually present.
		createDataFieldsForInBaskets(workflowDef, inbasketPropsMap);
		activity.setWorkflowDef(workflowDef);

		try {
			activity.setWorkgroupDef(AcmActivityEditorUtil
					.createAcmWorkGroupListFromVWWorkflow(workflowDef));
		} catch (DiagrammerException e) {
			e.printStackTrace();
		}
		try {
			activity.setAttachments(AcmActivityEditorUtil
					.createAcmAttachmentListFromVWWorkflow(workflowDef));
		} catch (DiagrammerException e) {
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 * Synchronized on this support object. It stores the SolutionData under "SolutionData" again;
	 * with a null session it only logs.
	 */
	private synchronized void updateSessionMemory(HttpSession session,
			SolutionData solutionData) {
		log.debug(">> updateSessionMemory()");
		if (session != null) {
			session.setAttribute("SolutionData", solutionData);
		} else {
			log.info("Session is invalid. Could not update session memory.");
		}
		log.debug("<< updateSessionMemory()");
	}

	/**
	 * Appends one workgroup per JSON object (from "name" and "description") and one attachment per
	 * object (also reading "isinitattachment"). That flag is read as a string and parsed, so only
	 * "true" in any letter case gives true. Both arrays must be non-null, which holds only for
	 * commit and validate.
	 */
	private void updateWorkgroupsAndAttachmentsFromJSON(
			List<AcmWorkGroupDefinition> workgroups, JSONArray workgroupsJson,
			List<AcmActivityAttachment> attachments, JSONArray attachmentsJson) {
		for (int i = 0; i < workgroupsJson.size(); i++) {
			JSONObject workgroup = (JSONObject) workgroupsJson.get(i);
			workgroups.add(new AcmWorkGroupDefinition((String) workgroup
					.get("name"), (String) workgroup.get("description")));
		}
		for (int i = 0; i < attachmentsJson.size(); i++) {
			JSONObject attachment = (JSONObject) attachmentsJson.get(i);
			attachments.add(new AcmActivityAttachment((String) attachment
					.get("name"), (String) attachment.get("description"),
					Boolean.parseBoolean((String) attachment
							.get("isinitattachment"))));
		}
	}

	/**
	 * Collects validation errors for the activity. The PE system configuration (null when the PE
	 * config is missing), an SDF built from the solution type and the validate flag on the
	 * workflow are passed to AcmActivityEditorUtil.validateActivity. Engine errors are added as
	 * "name: message", followed by the custom validation messages for the request's locale.
	 */
	private JSONArray validateActivity(AcmActivity activity,
			SolutionData solutionData, HttpServletRequest request,
			HttpServletResponse reponse, String caseName) throws AcmException {
		VWSystemConfiguration config = null;
		JSONArray errors = new JSONArray();
		try {
			config = solutionData.getPeconfigData().getSystemConfiguration();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		VWValidationError[] error = null;
		String sdfFile = new String();
		sdfFile = AcmActivityEditorUtil.createSdfFromSolutionType(solutionData
				.getConverterData().getSolutionType());
		log.debug("SDF FILE:" + sdfFile);

		StringBuffer buff = new StringBuffer();
		try {
			if (config != null) {
				config.toXML(buff);
			}
		} catch (VWException e1) {
			e1.printStackTrace();
		}
		// The configuration XML and the XPDL of the case type are only written to the debug log;
		// neither affects the result.
		log.debug("PE CONFIG FILE:" + buff);

		activity.getWorkflowDef().setValidateFlag(true);

		try {
			error = AcmActivityEditorUtil.validateActivity(activity, config,
					sdfFile);

		} catch (NullPointerException e) {
			log.info("ERROR: Validation could not be executed");

			e.printStackTrace();
			error = null;
		} catch (DiagrammerException e) {
			e.printStackTrace();
			errors.add(e.toString());
		}

		try {
			log.debug(solutionData.getCasetypedata(caseName.trim())
					.toXPDLString());
		} catch (DiagrammerException e) {
			e.printStackTrace();
		}

		List<String> customValidationErrors = AcmActivityEditorUtil
				.doCustomValidationOfActivity(activity, request.getLocale());

		if (error != null) {

			for (int i = 0; i < error.length; i++) {
				errors.add(error[i].getName() + ": " + error[i].getMessage());
			}
		}

		if (customValidationErrors.size() > 0) {
			Iterator<String> errorIterator = customValidationErrors.iterator();
			while (errorIterator.hasNext())
				errors.add(errorIterator.next());
		}

		return errors;

	}
	
	/**
	 * Returns null when the step lookup throws a VWException. The launch-step code above treats
	 * null as an absent parameter and creates it.
	 */
	private VWParameterDefinition getParameterDefinition(String paramName , VWStepDefinition stepDef){
		VWParameterDefinition paramDef = null;
		try {
			paramDef = stepDef.getParameterDefinition(paramName);
		} catch (VWException ex) {
			log.error("Parameter: " + paramName
					+ " does not exist for the step");
		}
		return paramDef;
	}
}
