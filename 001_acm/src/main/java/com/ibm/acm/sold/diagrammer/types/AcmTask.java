/*
 * Keeps the editable properties of one workflow step and copies them between a JViews diagram node
 * and the step definition in a PE workflow map. One constructor adds a new step or compound step
 * to a map and re-keys the diagram node to the new step's id. The other reads an existing step
 * into the fields: name, deadline, participant lane, parameters, responses and stored position.
 * updateAcmModelForStep then copies the node's diagram properties into those same fields.
 * updatePeModelForStep writes the fields back to the step definition, creating workflow fields and
 * parameters and deleting parameters that are no longer listed. Since updatePeModelForStep writes
 * only what the fields hold, diagram edits reach the PE map only after updateAcmModelForStep has
 * run.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.AcmActivitySdfData;
import com.ibm.acm.sold.diagrammer.exceptions.AcmTaskParameterException;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWAttributeInfo;
import filenet.vw.api.VWCompoundStepDefinition;
import filenet.vw.api.VWException;
import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWMapDefinition;
import filenet.vw.api.VWMapNode;
import filenet.vw.api.VWParameterDefinition;
import filenet.vw.api.VWParticipant;
import filenet.vw.api.VWRouteDefinition;
import filenet.vw.api.VWStepDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.model.IlvDefaultSDMNode;
import ilog.views.sdm.model.IlvSDMNode;

import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmTask
{	
	/**
	 * Default name; getName also restores it whenever the field is null.
	 */
	private String name = "Step";
	
	private String description;
	private String instruction;
	/**
	 * Handed to the minute-conversion helpers in getDeadlineJson; the value -1 makes
	 * updatePeModelForStep write deadlineExpr instead of a numeric deadline and reminder.
	 */
	private long deadline;
	private long reminder;
	private String deadlineExpr;
	private boolean reassign;
	private List<String> responses;
	private String pageLayout; 
	/**
	 * Join and split codes as mapped from the diagram's Join and Split properties: 1 for AND, 2
	 * for OR and 3 for AUTO, which is also the starting value.
	 */
	private int joinType = 3;
	private int splitType = 3;
	/**
	 * Holds the result of getDeadlineJson; updatePeModelForStep touches the PE deadline settings
	 * only when this string is non-empty.
	 */
	private String  deadlineStr; // deadline as a JSON string
	private boolean isLaunchStep;
	/**
	 * Stays null for the launch step of a non-adhoc solution; updateAcmModelForStep replaces it
	 * with a new list each time it handles a supported step.
	 */
	private List <AcmTaskParameter> parameters;
	private String requestedURL;
	/**
	 * Used as a VWStepDefinition when isSupportedStep is true and as a VWCompoundStepDefinition
	 * otherwise; updatePeModelForStep chooses the cast from that flag.
	 */
	private VWMapNode stepDef;
	/**
	 * ACM id built from the PE step id by createAcmTaskIdFromStepId; getId and getVWStepId both
	 * return it.
	 */
	private String VWStepId;
	private String participant = null; //role name
	private String participantType;     //ROLE/WORKGROUP/UNSUPPORTED/ Undefined
	/**
	 * Attribute info of the step, which carries the node position as the string fields
	 * ACM_NODE_POSITION_X and ACM_NODE_POSITION_Y.
	 */
	private VWAttributeInfo miscInfo; //to Keep extra information
	/**
	 * ACM ids of the routes leaving this step, filled by the step-reading constructor.
	 */
	private Set<String> routeIdsConnected;
	/**
	 * Stays at (-1, -1) unless both stored position fields were found on the step.
	 */
	public Point position = new Point(-1, -1);
	private boolean isSupportedStep; //true if the task is supported. False if task is UNSUPPORTED
	private AcmTaskDuration taskDuration;
	
	private final static Log log =  LogFactory.getLog("com.ibm.acm.sold.diagrammer.type.AcmTask");
	/**
	 * Splits the parameters into case property, attachment, workgroup and data field name groups,
	 * which cleanupParamDef and the post-assignment code read.
	 */
	private  AcmTaskParameterSetWrapper parameterSet;

	/**
	 * constructor used for creating the ACM model of a step, that is
	 * for creating or updating the PE model. Call this constructor when you wish to 
	 * associate a IlvSDMNode to the VWMapNode
	 */
	public AcmTask (IlvDiagrammer diagrammer, IlvSDMNode node, VWMapDefinition mapDef) throws DiagrammerException{
		
		CBLogger.trace(log,">> AcmTask(diagrammer,node,mapDef)");
		
		// A node tagged "stub", compared without case, is treated as unsupported and is backed by
		// a compound step rather than a normal step.
		if ((node).getTag().equalsIgnoreCase("stub")){
			isSupportedStep = false;
		} else {
			isSupportedStep = true;
		}
		
		try{
			if (isSupportedStep) {
				stepDef = mapDef.createStep(VWStepId);				
			} else {
				 stepDef =  mapDef.createCompoundStep(VWStepId);
			}
		}catch (VWException e){
			// A creation failure is logged and rethrown as a DiagrammerException carrying only the
			// message key, so the cause is not chained.
			log.info(e.getMessage(), e);
			e.printStackTrace();
			throw new DiagrammerException ("B6007E.ERROR_CREATING_TASK_MODEL");
		}

		/* 
		 * For steps other than the launch step, derive the node id from the PE step id
		 */
		if (isLaunchStep() == false ) {			
			// The JViews id is kept under "jviewsid" before the node id is overwritten, so this
			// has to run before setID.
			diagrammer.setObjectProperty(node, "jviewsid", ((IlvSDMNode)node).getID()  );
			((IlvDefaultSDMNode)node).setID(AcmActivityEditorUtil.createAcmTaskIdFromStepId(stepDef.getStepId()));
			// The node id, the diagrammer's id for the node and VWStepId all get the same value
			// derived from the new step's PE id, so lookups through getId match the node.
			setVWStepId(AcmActivityEditorUtil.createAcmTaskIdFromStepId(stepDef.getStepId()));
			diagrammer.setID(node,node.getID());
			setLaunchStep(false);
		}					

		CBLogger.trace(log,"<< AcmTask(diagrammer,node,mapDef)");
	}
	
	/**
	 * Use this constructor if you want to create and ACM model of the step from
	 * the JViews model only
	 */
	public AcmTask(IlvDiagrammer diagrammer,VWMapDefinition mapDef) {
	}

	/**
	 * Builds the model from a step already in the PE map. Order matters: position and name are
	 * read first, then participant and lane; deadline, parameters, responses and page layout are
	 * read only for normal steps that are not the launch step of a non-adhoc solution.
	 */
	public AcmTask (VWMapNode step, AcmCaseShareInfo shareInfo, boolean adhoc) throws DiagrammerException {
		
		CBLogger.trace(log,">> AcmTask() for " + step.getName());
		
		this.stepDef = step;
		@SuppressWarnings("unchecked")
		Map<String, Object> activityConfigInfo = (Map<String, Object>) shareInfo.getObject( AcmCaseShareInfo.ACTIVITY_CONFIG_INFO );
		
		// With an activity config map the lane name comes from its SWIMLANE_NAME_NO_PARTICPANT
		// entry, which is null if that key is absent; without a map the fixed default is used.
		final String NO_PARTICIPANT_LANE_NAME;
		
		if ( activityConfigInfo != null ){
			NO_PARTICIPANT_LANE_NAME = (String) activityConfigInfo.get( "SWIMLANE_NAME_NO_PARTICPANT" );			
		} else {
			NO_PARTICIPANT_LANE_NAME = "Undefined Participants";
		}
		
		//to get x and y position of node from misc field
	    try {
	    	CBLogger.trace(log,"Getting Step Position");
			miscInfo =  this.stepDef.getAttributeInfo();
		} catch (VWException e1) {
			CBLogger.error(log, "Error getting step position: " + getId(), e1);
			e1.printStackTrace();
			throw new DiagrammerException(e1.getMessage());
		}
	    

		if (miscInfo != null){
			try {
				CBLogger.trace(log,"Step Position Found");
				// Position is taken only when both coordinates are stored; each string is parsed
				// as a float and truncated, so "120.7" becomes 120.
				if (miscInfo.getFieldValue("ACM_NODE_POSITION_X") != null && miscInfo.getFieldValue("ACM_NODE_POSITION_Y") != null) {
					try {
						
						int x = (int) Float.parseFloat((String) miscInfo.getFieldValue("ACM_NODE_POSITION_X"));
						int y = (int) Float.parseFloat((String) miscInfo.getFieldValue("ACM_NODE_POSITION_Y"));
						position.x = x;
						position.y = y;
					} catch (VWException e) {
						CBLogger.error(log, "Error reading step position: " + getId(), e);
						e.printStackTrace();
						throw new DiagrammerException(e.getMessage());
					}
				}
			} catch (VWException e) {
				CBLogger.error(log, "Error reading step position: " + getId(), e);
				e.printStackTrace();
				throw new DiagrammerException(e.getMessage());
			}
		}

				
		this.name = step.getName();
		
		// With an activity config map, the launch step is shown under the configured launch-step
		// name; without one it keeps its own name.
		if (this.name.equalsIgnoreCase("LaunchStep") && activityConfigInfo != null) {
			this.name = (String) activityConfigInfo.get( "LAUNCH_STEP_NAME" );
		}
		
		this.description = step.getDocumentation();
		this.instruction = step.getDescription();
		// isLaunchStep must be set before the participant logic below, which routes the launch
		// step of a non-adhoc solution straight to the no-participant lane.
		this.isLaunchStep = AcmActivityEditorUtil.isLaunchStep(step);
		VWStepId = AcmActivityEditorUtil.createAcmTaskIdFromStepId(step.getStepId());
			
		routeIdsConnected = new HashSet<String>();
		
		// A VWException while listing routes is only printed, so routeIdsConnected keeps whatever
		// ids were added before the failure.
		try {
			VWRouteDefinition routesConnected[] = stepDef.getNextRoutes();
			if ( routesConnected != null ){
				for ( int i = 0; i < routesConnected.length; i++ ) {
					routeIdsConnected.add(AcmActivityEditorUtil.createAcmRouteIdFromRouteId(routesConnected[i].getRouteId()));
				}
			}
		} catch (VWException e1) {
			e1.printStackTrace();
		}
		
    	CBLogger.trace(log,"ACM Task:"+ this.name +". Task Id is :" +VWStepId + ". The VW id is :" + step.getStepId()  );
    	this.joinType = step.getJoinType();
    	this.splitType = step.getSplitType();
    	
    	
		/* 
		 * If a stub is being read in,
		 * we're not concerned with
		 * the participants of the step.
		 */
		if (step instanceof VWStepDefinition)
		{
			this.isSupportedStep = true;
			
			// This branch leaves deadline, parameters, parameterSet, responses and page layout at
			// their defaults; parameters and parameterSet stay null.
			if ( this.isLaunchStep && !adhoc  ) {
				
				/* 
				 * The launch step of a non-adhoc solution
				 * always goes to the no-participant lane
				 */
				setParticipant(NO_PARTICIPANT_LANE_NAME);
				setParticipantType("UNDEFINED");
				
			}
			else {
				try
				{
					// If any getter fails, the remaining fields keep their defaults of 0 or null
					// and deadlineStr is still built from them.
					this.deadline = ((VWStepDefinition) step).getDeadline();
					this.reminder = ((VWStepDefinition) step).getReminder();
					this.deadlineExpr = ((VWStepDefinition) step).getDeadlineExpr();
				}
				catch (VWException e)
				{
					e.printStackTrace();
				}
				
				this.deadlineStr = getDeadlineJson(deadline, reminder);
				
				// launch steps have no reassign property
				if ( ! this.isLaunchStep ) {
					this.reassign = ((VWStepDefinition) step).getCanReassign();
				}
				
				// The queue name decides the lane: no queue means the no-participant lane, "Inbox"
				// means a workgroup named after the first step participant, and any other queue is
				// mapped to a role through QUEUE_ROLE_MAP.
				if(((VWStepDefinition) step).getQueueName()==null){ // it is an ad-hoc step		
					setParticipant(NO_PARTICIPANT_LANE_NAME);
					setParticipantType("UNDEFINED");
				}
				else if (((VWStepDefinition) step).getQueueName().equalsIgnoreCase("Inbox")) { //the step is of type WORKGROUP
					setParticipant(((VWStepDefinition)step).getParticipants()[0].getParticipantName());
					setParticipantType("WORKGROUP");
				} else {//The step is of type ROLE. Get the role name first
					String roleName = null;
					String queueName = ((VWStepDefinition) step).getQueueName();
					@SuppressWarnings("unchecked")
					Map<String, Set<String>> queueMap = ( Map<String, Set<String>> ) shareInfo.getObject( AcmCaseShareInfo.QUEUE_ROLE_MAP );				
					
					if (queueName != null) {
						roleName = AcmActivityEditorUtil.getValidRole(queueMap, queueName);
						setParticipant(roleName);
						setParticipantType("ROLE");
					} else { // queue name is null, so assign to no-participant swimlane
						setParticipant(NO_PARTICIPANT_LANE_NAME);
						setParticipantType("UNDEFINED");
					}
				}
				
				// Create parameter objects from the step's parameter definitions
				parameters = new ArrayList<AcmTaskParameter>();				
				
				try 
				{
					// Unlike the deadline read, a failure here aborts construction with an
					// AcmTaskParameterException.
					VWParameterDefinition[] params = ((VWStepDefinition)step).getParameterDefinitions();
					if( params != null)
					{
						for (int i = 0; i < params.length; i++) {
							parameters.add(new AcmTaskParameter(params[i]));
						}	
					}
				} catch (VWException e){
					CBLogger.error(log, "Error adding task parameters: "+ getId(), e);
					throw new AcmTaskParameterException(e.getCauseDescription());
				} 
							
				// Built on the same list object as parameters, with the symbolic case property
				// names used to tell case property parameters apart.
				parameterSet = new AcmTaskParameterSetWrapper (parameters, ( Set<String> ) shareInfo.getObject( AcmCaseShareInfo.CASE_PROPERTIES_SYMBOLIC_LIST ) );
				
				// Set the responses array
				String stepResponses[] = ((VWStepDefinition)step).getResponses();
				if ( stepResponses != null ){
					// Arrays.asList returns a fixed-size list backed by the array, so add or
					// remove on the responses list throws UnsupportedOperationException.
					this.responses = Arrays.asList(stepResponses);				
				} else {
					// If you pass in a null list to the wrapper, JSON will convert this to a null type
					this.responses = new ArrayList<String>();	
				}
				setPageLayout(((VWStepDefinition)step).getRequestedInterface());
			}				
		}
		else
		{
			// Compound steps get the unsupported lane name from the config map, or "System" when
			// there is no map, and no deadline, parameter or response data.
			this.isSupportedStep = false;
			
			// Compound steps go to the unsupported swimlane
			if ( activityConfigInfo != null ){
				setParticipant((String) activityConfigInfo.get( "SWIMLANE_NAME_UNSUPPORTED" ));
			} else {
				setParticipant("System");
			}
			setParticipantType("UNSUPPORTED");
		}
		
		CBLogger.trace(log,"<< AcmTask() for" + this.name);
	}
	
	/* Remove the parameters from the PE model if they no longer exist in the JViews model */
	private void cleanupParamDef(VWWorkflowDefinition workflowDef,
			AcmCaseShareInfo shareInfo, AcmActivitySdfData sdfData, boolean adhoc) {

		CBLogger.trace(log,">> cleanupParamDef()");
		
		// Requires parameterSet to be non-null; a NullPointerException from it would not be caught
		// by the VWException handler.
		try {
			VWParameterDefinition vwParamsExisting[] = ((VWStepDefinition) stepDef)
					.getParameterDefinitions();
			Set<String> casePropertiesDefined = (Set<String>) shareInfo
					.getObject(AcmCaseShareInfo.CASE_PROPERTIES_LIST);
			// The four name groups of parameterSet together form the keep list; any PE parameter
			// whose exact name, matched with case, is in none of them is deleted.
			Set<String> paramSet = new HashSet<String>();
			/* These are the parameters populated while reading in the JViews
			   model. They should match the ones available in
			   vwParamsExisting */
			paramSet.addAll(parameterSet.getAttachmentParameters());
			paramSet.addAll(parameterSet.getCasePropertyParameters());
			paramSet.addAll(parameterSet.getWorkgroupParameters());
			paramSet.addAll(parameterSet.getDataFieldParameters());
			if (vwParamsExisting != null) {
				for (int i = 0; i < vwParamsExisting.length; i++) {
					String paramName = vwParamsExisting[i].getName();
					
					if ( ! paramSet.contains(paramName))
					{
						CBLogger.trace(log,"Removing from PE Model -- Parameter: "+ paramName);
						VWParameterDefinition paramDef = getParameterDefinition(paramName);
						// Deletion is attempted only when the definition can still be fetched,
						// since getParameterDefinition returns null instead of throwing.
						if ( paramDef != null ) {
							((VWStepDefinition) stepDef).deleteParameter(paramName);
						}
					}			
				}
			}
		} catch (VWException e) {
			// A failure stops the loop, but deletions already made on the step stay in place.
			CBLogger.error(log, "Error removing parameter from PE Model.", e);
			e.printStackTrace();
		}

		CBLogger.trace(log,"<< cleanupParamDef()");
	}			

	
	public boolean getCanReassign(){
		return (reassign);
	}
	public long getDeadline(){
		return deadline;
	}
	public String getDeadlineExpr(){
		return deadlineExpr;
	}
	
	/**
	 * Returns "-1" or "0" unchanged for those two deadline values. Otherwise returns a JSON string
	 * with the keys deadline, deadline_unit, reminder and reminder_unit, each value a string. Both
	 * callers pass the fields themselves, so the units computed from this.deadline and
	 * this.reminder match the arguments.
	 */
	private String getDeadlineJson(long deadline, long reminder){
		JSONObject deadlineJson = new JSONObject();
		
		if (deadline == -1) {
			return "-1";
		}
		
		if (deadline == 0) {
			return "0";
		}
				
		String deadline_unit = AcmActivityEditorUtil.convertMinutesToUnit (this.deadline);
		long deadline_val = AcmActivityEditorUtil.convertMinutesToValue(deadline,deadline_unit);
		
		String reminder_unit = AcmActivityEditorUtil.convertMinutesToUnit (this.reminder);
		long reminder_val = AcmActivityEditorUtil.convertMinutesToValue(reminder,reminder_unit);
		
		deadlineJson.put("deadline", Long.toString(deadline_val));
		deadlineJson.put("deadline_unit", deadline_unit);
		deadlineJson.put("reminder", Long.toString(reminder_val));
		deadlineJson.put("reminder_unit", reminder_unit);

		return deadlineJson.toString();
	}
	
	public String getDeadlineJsonStr(){
		return deadlineStr;
	}

	public String getDescription(){
		return description;
	}
	public String getId(){
		return VWStepId;
	}

	public String getInstruction(){
		return instruction;
	}
	public int getJoinType(){
		return joinType;
	}
	/**
	 * Double quotes are stripped on each read, so a stored name of Say "hi" is returned as Say hi.
	 */
	public String getName(){
		if (name == null){
			name = "Step";
		}
		return name.replaceAll("\"", "");
	}
	public String getPageLayout(){
		return pageLayout;
	}
	/**
	 * Case-insensitive linear search that returns the first match or null; parameters must not be
	 * null.
	 */
	public AcmTaskParameter getParameterByName(String name){
		Iterator<AcmTaskParameter> paramIterator = parameters.iterator();

		while(paramIterator.hasNext())
		{
			AcmTaskParameter param = paramIterator.next();
			if (param.getName().equalsIgnoreCase(name)) {
				return param;
			}
		}
		
		return null;		
	}
	
	/* Get the parameter definition from the PE model. Return null if the
	   parameter is not found (instead of throwing an exception).
	*/
	private VWParameterDefinition getParameterDefinition(String paramName) {
		
		VWParameterDefinition paramDef = null;
		
		try {
			// A lookup failure is logged and turned into a null result, which callers use as a
			// test for existence.
			paramDef = ((VWStepDefinition)stepDef).getParameterDefinition(paramName);
		} catch(VWException ex) {
			CBLogger.error(log,"Parameter: " + paramName + " does not exist for the step");
		}

		return paramDef;
	}
	
	public List<AcmTaskParameter> getParameters(){
		return parameters;
	}

	public AcmTaskParameterSetWrapper getParameterSet() {
		return parameterSet ;
	}

	public String getParticipant(){
		return participant;
	}
	
	public String getParticipantType()
	{
		return participantType;
	}
	public long getReminder(){
		return reminder;
	}
	public String getRequestedURL(){
		return requestedURL;
	}
	public List<String> getResponses(){
		return responses;
	}
	public Set<String> getRouteIdsConnected(){
		return routeIdsConnected;
	}
	public int getSplitType(){
		return splitType;
	}
	public VWMapNode getStepDef(){
		return stepDef;
	}
	public String getVWStepId() {
		return VWStepId;
	}
	public boolean isLaunchStep(){
		return isLaunchStep;
	}
	public boolean isSupportedTask(){
		return isSupportedStep;
	}
	public void setDeadline(long deadline){
		this.deadline = deadline;
	}
	public void setDescription(String d){
		description = d;
	}
	/*
	 Compares two 2-dimensional String arrays.
	 * Returns a (param name, postAssignment expr) string array cosisting of expr set from the old array if
	 * params are found in the JViews, and the ones in the second param otherwise 
	 */
	public String[][] setExpressionsInPostAssignments(
			String[][] postAssignmentsToBeSet, String[][] oldPostAssignments) {

		// Without old entries the input array itself is returned, not a copy.
		if (oldPostAssignments != null) {
			// Each row of the new array is either a matching old row, name and expression both
			// taken from it, or the incoming row. For example, incoming {{"A","x"},{"B","y"}} and
			// old {{"a","old"}} give {{"a","old"},{"B","y"}}.
			String[][] postAssignments = new String[postAssignmentsToBeSet.length][2];
			for (int i = 0; i < postAssignmentsToBeSet.length; i++) {
				boolean valueSet = false;
				// The inner loop does not stop at a match, so if several old rows match a name
				// ignoring case, the last one wins.
				for (int j = 0; j < oldPostAssignments.length; j++) {
					if (postAssignmentsToBeSet[i][0]
							.equalsIgnoreCase(oldPostAssignments[j][0])) {
						postAssignments[i][0] = oldPostAssignments[j][0];
						postAssignments[i][1] = oldPostAssignments[j][1];

						valueSet = true;
					}
				}
				if (valueSet == false) {
					// If param not found, set second value
					postAssignments[i][0] = postAssignmentsToBeSet[i][0];
					postAssignments[i][1] = postAssignmentsToBeSet[i][1];
				}
			}
			return postAssignments;
		}
		return postAssignmentsToBeSet;
	}
	
	public void setInstruction(String instruction){
		this.instruction = instruction;
	}
	public void setJoinType (int joinType){
		this.joinType = joinType;
	}
	public void setLaunchStep(boolean isLaunchStep){
		this.isLaunchStep = isLaunchStep;
	}
	/**
	 * Strips double quotes like getName; a null argument raises NullPointerException.
	 */
	public void setName(String n){
		name = n.replaceAll("\"", "");
	}
	public void setPageLayout(String pageLayout){
		this.pageLayout = pageLayout;
	}
	public void setParameters(List<AcmTaskParameter> parameters) {		
		this.parameters = parameters;
	}
	public void setParameterSet( AcmTaskParameterSetWrapper parameterSet ){
		this.parameterSet = parameterSet;
	}
	public void setParticipant(String participant) {
		this.participant = participant;
	}
	public void setParticipantType(String participantType){
		this.participantType = participantType;
	}
	
	public void setReassign(boolean canReassign){
		this.reassign = canReassign;
	}
	public void setReminder(long reminder){
		this.reminder = reminder;
	}
	public void setRequestedURL(String requestedURL){
		this.requestedURL = requestedURL;
	}
	public void setResponses(List<String> responses){
		this.responses = responses;
	}
	public void setRouteIdsConnected(Set<String> routeIdsConnected){
		this.routeIdsConnected = routeIdsConnected;
	}
	public void setSplitType (int splitType){
		this.splitType = splitType;
	}
	public void setStepDef (VWMapNode stepDef){
		this.stepDef = stepDef;
	}
	public void setVWStepId (String stepId){
		this.VWStepId = stepId;
	}
	/**
	 * Joins the main fields with "::" for logging; parameters, participant and position are not
	 * included.
	 */
	@Override
	public String toString(){
		return VWStepId + "::" + name + "::" + description + "::" + instruction + "::" +joinType + "::" + pageLayout + "::" + deadline + "::" + reminder + "::" + responses + "::" + isSupportedStep;
	}
	
	/* Checks if the y coordinate of the step is in the range of the y coordinates defining the swimlanes boundaries. */
	private AcmActivitySwimLane tryGettingLaneFromStepPosition(IlvSDMNode node, Map<String, AcmActivitySwimLane> swimLanesMap, IlvDiagrammer diagrammer)
	{
		// Picks a lane by the node's vertical position. Both coordinates must be parseable floats,
		// and the result is null when no lane matches.
		CBLogger.trace(log,">> tryGettingLaneFromStepPosition()");
		Iterator<String> laneNameIterator;
		AcmActivitySwimLane laneObject;
		Point lanePosition;
		
		laneNameIterator = swimLanesMap.keySet().iterator();
		String x = "-1";
		String y = "-1";
		
		try
		{
			// A missing sdm:x or sdm:y property makes toString throw NullPointerException, which
			// switches to the plain x and y properties.
			x = diagrammer.getObjectProperty (node, "sdm:x").toString();
			y = diagrammer.getObjectProperty (node, "sdm:y").toString();
		}
		catch(NullPointerException e)
		{
			x = diagrammer.getObjectProperty (node,"x").toString();
			y = diagrammer.getObjectProperty (node,"y").toString();
		}
		float X = Float.parseFloat(x);
		float Y = Float.parseFloat(y);
		while(laneNameIterator.hasNext())
		{
			String laneName = laneNameIterator.next();
			laneObject = swimLanesMap.get(laneName); 
			lanePosition = laneObject.getPosition();
			// The test is strict on both edges and needs X above 0. A lane at y 100 with size 200
			// takes a step at Y 150, but not one at Y 100 or Y 300; the first match in the map's
			// key order is returned.
			if((Y < lanePosition.y + laneObject.getSize()) && (Y > lanePosition.y)  && X > 0){
				CBLogger.trace(log,"<< tryGettingLaneFromStepPosition()");
				return laneObject;
			}
		}
		CBLogger.trace(log,"<< tryGettingLaneFromStepPosition()");
		return null;
	}
	
	/**
	 * Copies the node's diagram properties into the fields. It first resolves the lane and
	 * participant, then either copies only name and description for unsupported steps or copies
	 * the full property set for supported ones.
	 */
	public void updateAcmModelForStep(IlvDiagrammer diagrammer, boolean diagrammerExists, IlvSDMNode node, Map <String, AcmActivitySwimLane> swimLanesMap, boolean adhoc, AcmCaseShareInfo shareInfo) throws DiagrammerException
	{
		CBLogger.trace(log,">> updateAcmModelForStep()");
		@SuppressWarnings("unchecked")
		Map<String, String> queueRoleMap = (HashMap<String,String>) shareInfo.getObject( AcmCaseShareInfo.QUEUE_ROLE_MAP );
		String solPrefix = (String) shareInfo.getObject( AcmCaseShareInfo.SOL_PREFIX );
		
		CBLogger.trace(log,"Step :" + this.name + ", ID: " + this.getId());
		CBLogger.trace(log,"Supported : " + this.isSupportedStep);
		// "Lane" is preferred over "sdm:Lane"; the lane block runs only when at least one is
		// present, otherwise participant and participantType keep their earlier values.
		Object obj = diagrammer.getObjectProperty (node, "sdm:Lane");
		Object movedLane =  diagrammer.getObjectProperty (node, "Lane"); 
		CBLogger.trace(log,"OBJ:" + obj);
		CBLogger.trace(log,"movedLane:"+movedLane);
		
		//if the step is assigned to a lane, else, carry on	
		if (obj!= null || movedLane != null ){	
			String step_lane_name = new String();
			if(movedLane!=null) 
				{
				// A blank "Lane" value falls back to "sdm:Lane" when that is present; otherwise
				// the blank name goes on and triggers the position lookup below.
				step_lane_name = movedLane.toString();
							//fall back to the sdm:Lane value if the moved lane name is blank
							if(step_lane_name.trim().length()<1 && obj != null) {
								step_lane_name = obj.toString();
							}
				}
			else
				{
					step_lane_name = obj.toString();
				}			
			
			log.trace(swimLanesMap);
			
			step_lane_name = AcmActivityEditorUtil.removeJViewsPadding(step_lane_name);	
			
			AcmActivitySwimLane lane = swimLanesMap.get(step_lane_name);
			
			// Position is used when the name maps to no lane and no participant was read from the
			// step, or when the name is empty. A lane that is not found leaves lane null, and
			// getSwimLaneName then throws inside the catch, so the null check below raises
			// STEP_OUTSIDE_LANE.
			if ((lane==null && this.participant==null) || step_lane_name.length() == 0) //lane can be null if source lane object deleted -->participant will not be null
			{				
				//Lane object is null so try to get the Lane by checking its position
				
				try
				{
					/*
					 * The task needs to be assigned to the lane that has its 
					 * Y values falling between the Y values of the lane's location
					 */
					lane = tryGettingLaneFromStepPosition (node, swimLanesMap, diagrammer);
					step_lane_name = lane.getSwimLaneName();
					CBLogger.trace(log,"Updated stepRole using position:"+step_lane_name);
				}
				catch(Exception e)
				{
					CBLogger.error(log,"tryGettingLaneFromStepPosition failed.");
					e.printStackTrace();
				}
				
				if(lane == null) {
					Message msg = new Message("B6011E.STEP_OUTSIDE_LANE", this.name + " (" + this.getId() + ")");
					throw new DiagrammerException(msg);
				}
			}
			else if(lane == null)// Lane object null but partipant is not null, so use participant as role name
			{
				//Can happen if source lane is deleted for the steps in it
				//Use role name of step as participant
				lane = swimLanesMap.get(participant);
				// When the named lane is gone, the earlier participant is tried as a lane name; if
				// that also misses, the position lookup below is the last try.
				step_lane_name = participant;
			}
			CBLogger.trace(log,"Participant:"+participant);
			CBLogger.trace(log,"stepRole:"+step_lane_name);
			if(lane == null)
			{
				try
				{
					/*
					 * The task needs to be assigned to the lane that has its 
					 * Y values falling between the Y values of the lane's location
					 */
					lane = tryGettingLaneFromStepPosition(node, swimLanesMap, diagrammer);
					step_lane_name = lane.getSwimLaneName();
					CBLogger.trace(log,"Updated stepRole using position:"+step_lane_name);
				}
				catch(Exception e)
				{
					CBLogger.error(log,"tryGettingLaneFromStepPosition failed.");
					e.printStackTrace();
				}
			}

			if(lane == null)
			{
				CBLogger.error(log,"tryGettingLaneFromStepPosition also failedd");
				Message msg = new Message("B6011E.STEP_OUTSIDE_LANE", this.name + " (" + this.getId() + ")");
				throw new DiagrammerException(msg);
			}
			else // lane exists
			{					
				
				// An UNSUPPORTED lane accepts only nodes whose Supported property parses as false;
				// a true value throws STEP_IN_UNSUPPORTED_LANE, and a missing property raises
				// NullPointerException from toString.
				if (lane.getSwimLaneType().equalsIgnoreCase("UNSUPPORTED")) //few checks on unsupported tasks
				{										
					// Boolean.parseBoolean yields true only for "true" in any case, so any other
					// text counts as unsupported.
					boolean supported = Boolean.parseBoolean(diagrammer.getObjectProperty(node,"Supported").toString());
					if(!supported)
					{
						setParticipantType("UNSUPPORTED");
						setParticipant(step_lane_name);
					}
					if(supported)
					{
						// UNSUPPORTED lane but Supported is true
						Message message = new Message("B6012E.STEP_IN_UNSUPPORTED_LANE", this.name +"("+this.getId()+")" );
						throw new DiagrammerException(message);
					} 
				} else if (lane.getSwimLaneType().equalsIgnoreCase("UNSUPPORTED") && ((String)diagrammer.getObjectProperty(node,"Supported")).equalsIgnoreCase("false") ) {				
					setParticipantType("UNSUPPORTED");
					setParticipant(step_lane_name);
				}
				 else if (lane.getSwimLaneType().equalsIgnoreCase("ROLE"))
				 {
					setParticipantType("ROLE");
					setParticipant(step_lane_name);						
				} 
				 else if (lane.getSwimLaneType().equalsIgnoreCase("WORKGROUP"))
				 {
					 setParticipantType("WORKGROUP");
					 setParticipant(step_lane_name);						
				 } else {
					CBLogger.trace(log,"Lane Object:" + obj);
					
					setParticipantType("UNDEFINED");
					setParticipant(step_lane_name); // even if this is undefined, no-participant lane
					
				}										
			}
		}
		
		//If the step is not supported we shall return after setting the name and description properties (if they have a value)
		if ( !isSupportedStep ){
			CBLogger.trace(log,"<< updateAcmModelForStep()");
			if (diagrammer.getObjectProperty(node, "Name") != null) {
				String name = diagrammer.getObjectProperty(node, "Name").toString();
				if (!name.isEmpty() && name.length() > 0)
				{
					name = AcmActivityEditorUtil.removeJViewsPadding(name);
					this.setName(name);
				}
			}

			if (diagrammer.getObjectProperty(node, "Description") != null) {
				String desc = diagrammer.getObjectProperty(node, "Description").toString();
				this.setDescription(desc);
				if (desc.isEmpty() || desc.length() < 1) {
					this.setDescription(null);
				}
			}
			
			return;
		}
		
		/*
		 * For a supported adhoc task or non-launch step, we want to save start/complete params
		 */
		if ( (this.isLaunchStep() && adhoc) || (!this.isLaunchStep())) {
			
			if (diagrammer.getObjectProperty(node, "Name") != null)
			{
				String name = diagrammer.getObjectProperty(node, "Name").toString();
				if (!name.isEmpty() && name.length() > 0)
				{
					name = AcmActivityEditorUtil.removeJViewsPadding(name);
					this.setName(name);
				}
			} 

			if (diagrammer.getObjectProperty(node, "Description") != null) {
				String desc = diagrammer.getObjectProperty(node, "Description").toString();
				this.setDescription(desc);
				
				if (desc.isEmpty() || desc.length() < 1) {
					this.setDescription(null);
				}
			}
			
			if (diagrammer.getObjectProperty(node, "Instruction") != null) {
				String instr = diagrammer.getObjectProperty(node, "Instruction").toString();
				this.setInstruction(instr);
				
				if (instr.isEmpty() || instr.length() < 1) {
					this.setInstruction(null);
				}
			}
			
			// Deadline and reminder are both parsed from the same Deadline text by
			// AcmTaskDuration; either failure throws with its message key, and deadlineStr is
			// rebuilt only after both succeed.
			if (diagrammer.getObjectProperty(node, "Deadline") != null) {
				String deadline = diagrammer.getObjectProperty(node, "Deadline").toString();

				if (deadline != null && deadline.length() > 0) {
					taskDuration = new AcmTaskDuration ();
										
					try {
						this.setDeadline(taskDuration.convertDeadline(deadline));
					} catch (AcmException e) {
						CBLogger.error(log, "Error setting deadline: " + deadline, e);
						e.printStackTrace();
						Message message = new Message(
								"B6013E.INVALID_TASK_PROPERTY_DEADLINE",
								this.name +"("+this.getId()+")"+" " , deadline);
						throw new DiagrammerException(message);
					}

					try {
						this.setReminder(taskDuration.convertReminder(deadline));
					} catch (AcmException e) {
						CBLogger.error(log, "Error setting reminder: " + reminder, e);
						e.printStackTrace();						
						Message message = new Message(
								"B6014E.INVALID_TASK_PROPERTY_REMINDER",
								this.name +"("+this.getId()+")"+" " , deadline);
						throw new DiagrammerException(message);
					}

					this.deadlineStr = getDeadlineJson(this.deadline, this.reminder);
				}
			}

			/* Launch steps don't have a reassign property */
			if ( ! this.isLaunchStep ) {
				if (diagrammer.getObjectProperty(node, "Reassign") != null) {
					String reassign = diagrammer.getObjectProperty(node, "Reassign").toString();
					if (!reassign.isEmpty() && reassign.length() > 0) {
						this.setReassign(Boolean.parseBoolean(reassign));
					}
				}
			}

			if (diagrammer.getObjectProperty(node, "Responses") != null) {
				String resp = diagrammer.getObjectProperty(node, "Responses").toString();
				// Split on commas without trimming, so "Approve, Reject" gives "Approve" and "
				// Reject". An empty string first becomes a one-element list and is then replaced
				// by null.
				String respStr[] = resp.split(",");
				this.setResponses(Arrays.asList(respStr));
				
				if (resp.isEmpty()) {
					this.setResponses(null);
				}
			}

			// An empty PageLayout value selects the solution default page built from SOL_PREFIX.
			if (diagrammer.getObjectProperty(node, "PageLayout") != null) {
				String page = diagrammer.getObjectProperty(node, "PageLayout").toString();				
				
				if (!page.isEmpty() && page.length() > 0) {
					this.setPageLayout(page);
				}
				else {
					this.setPageLayout(shareInfo.getObject(AcmCaseShareInfo.SOL_PREFIX)+"_CmAcmSTEP_DEFAULT_PAGE"); 
				}
			} 
			
			// LaunchPage is handled after PageLayout, so when both properties exist the launch
			// page value or its default is what remains in pageLayout.
			if (diagrammer.getObjectProperty(node, "LaunchPage") != null) {
				String page = diagrammer.getObjectProperty(node, "LaunchPage").toString();				
				if (!page.isEmpty() && page.length() > 0) {
					this.setPageLayout(page);
				}
				else {
					this.setPageLayout(shareInfo.getObject(AcmCaseShareInfo.SOL_PREFIX)+"_CmAcmSTEP_LAUNCH_DEFAULT_PAGE"); 
				}
			} 

			//Updating join/split types
			if (diagrammer.getObjectProperty(node, "Join") != null) {
				// A missing Join property resets the join to AUTO (3), while an unrecognised value
				// leaves the previous joinType unchanged; Split below follows the same rule.
				String joinType = diagrammer.getObjectProperty(node, "Join").toString();
				
				if (joinType.equalsIgnoreCase("AND")) {
					this.setJoinType(1);
				} else if (joinType.equalsIgnoreCase("OR")) {
					this.setJoinType(2);
				} else if (joinType.equalsIgnoreCase("AUTO")) {
					this.setJoinType(3);
				} // end of if branches
			} else {			
					this.setJoinType(3);
			}

			if (diagrammer.getObjectProperty(node, "Split") != null) {
				String splitType = diagrammer.getObjectProperty(node, "Split").toString();
				
				if (splitType.equalsIgnoreCase("AND")) {
					this.setSplitType(1);
				} else if (splitType.equalsIgnoreCase("OR")) {
					this.setSplitType(2);
				} else if (splitType.equalsIgnoreCase("AUTO")) {
					this.setSplitType(3);
				} // end of if branches
			} else {
				this.setSplitType(3);
			}

			// The list is always replaced, but parameterSet is rebuilt only when the Parameters
			// property exists; otherwise parameterSet keeps its earlier contents while parameters
			// ends up empty.
			parameters = new ArrayList<AcmTaskParameter>();
			if (diagrammer.getObjectProperty(node, "Parameters") != null) {
				String paramsJSON = (String) diagrammer.getObjectProperty(node,
						"Parameters");

				JSONObject params;

				try {
					// An empty JSON string yields an empty list with a fresh wrapper. A non-empty
					// one must carry all four keys, because a missing key makes toString throw
					// NullPointerException, which the IOException handler does not catch.
					if (paramsJSON.length() != 0) {

						params = JSONObject.parse(paramsJSON);
						String casePropParamJSON = params.get(
								"CaseProperties_Params").toString();
						String attachmentParamJSON = params.get(
								"Attachments_Params").toString();
						String workgroupParamJSON = params.get(
								"Workgroups_Params").toString();
						String dataFieldsParamJSON = params.get(
						        "DataFields_Params").toString();

						JSONArray caseProps = JSONArray.parse(casePropParamJSON);
						JSONArray attachmentParams = JSONArray
								.parse(attachmentParamJSON);
						JSONArray workgroupParams = JSONArray
								.parse(workgroupParamJSON);
						JSONArray dataFieldsParam = JSONArray
						        .parse(dataFieldsParamJSON);

						// Entries are appended in a fixed order: case properties, attachments,
						// workgroups, then data fields; this order is kept when parameters are
						// created in the PE model.
						if (caseProps != null) {
							for (int i = 0; i < caseProps.size(); i++) {
								JSONObject caseObj = (JSONObject) caseProps
										.get(i);
								parameters.add(new AcmTaskParameter(caseObj));
							}
						}

						if (attachmentParams != null) {
							for (int i = 0; i < attachmentParams.size(); i++) {
								JSONObject attachment = (JSONObject) attachmentParams
										.get(i);
								parameters.add(new AcmTaskParameter(attachment));
							}
						}

						if (workgroupParams != null) {
							for (int i = 0; i < workgroupParams.size(); i++) {
								JSONObject workgroup = (JSONObject) workgroupParams
										.get(i);
								parameters.add(new AcmTaskParameter(workgroup));
							}
						}
						
						if(dataFieldsParam != null) {
						    for(int i=0; i<dataFieldsParam.size(); i++) {
						        JSONObject dataField = (JSONObject) dataFieldsParam.get(i);
						        parameters.add(new AcmTaskParameter(dataField));
						    }
						}
					} // end if (paramsJSON.length() != 0)

					parameterSet = new AcmTaskParameterSetWrapper(parameters,
							(Set<String>) shareInfo
									.getObject(AcmCaseShareInfo.CASE_PROPERTIES_SYMBOLIC_LIST));

				} catch (IOException e) {
					// A parse failure is logged only, leaving the entries added so far in
					// parameters and the previous parameterSet in place.
					CBLogger.error(log, "Error updating Task parameters in ACM model :"
							+ paramsJSON, e.getCause());
					e.printStackTrace();
				}
			} 
		} else if ( this.isLaunchStep() && !adhoc ){ //case where launch step in a static sol
			//In a static solution we are ignoring deadline and event info
			this.setDeadline(0);
			// For the launch step of a non-adhoc solution, deadline, parameters, responses and
			// duration are cleared and the launch default page is forced.
			parameters=null;
			parameterSet = null;
			this.setResponses(null);
			taskDuration = null;			
			this.setPageLayout(shareInfo.getObject(AcmCaseShareInfo.SOL_PREFIX)+"_CmAcmSTEP_LAUNCH_DEFAULT_PAGE"); 			
		}

		CBLogger.trace(log,"<< updateAcmModelForStep()");
	}
	
	public void updatePeModelForStep(IlvDiagrammer diagrammer, boolean diagrammerExists, IlvSDMNode node, Map<String, AcmActivitySwimLane> swimLanesMap, boolean adhoc, VWWorkflowDefinition workflowDef, AcmCaseShareInfo shareInfo, AcmActivitySdfData acmActivitySdfData) throws DiagrammerException
{
		@SuppressWarnings("unchecked")
		Map<String, Set<String>> queueMap = (Map<String, Set<String>>) shareInfo.getObject( AcmCaseShareInfo.QUEUE_ROLE_MAP );
		
		CBLogger.trace(log," >> updatePeModelForStep()");
		
		if (stepDef == null)
		{
			// Both constructors that set stepDef must have run, or a stepDef must have been set;
			// without it nothing can be written.
			CBLogger.info(log, "AcmTask.stepDef : "+ stepDef);
			throw new DiagrammerException ("B6005E.ERROR_UPDATING_PE_MODEL");
		}
		
		CBLogger.trace(log,"Step: " + this.name + ", ID:" + this.getId());
		CBLogger.trace(log,"Supported step: " + this.isSupportedStep);		
		
		// for unsupported activities update our data to PE
		if (!isSupportedStep) {
			
			// Unsupported steps get only name, documentation, join, split and position written to
			// the compound step, after which the method returns.
			CBLogger.trace(log," << updatePeModelForStep()");
			
			try
			{
				if (name != null && name.length() > 0)
				{
					((VWCompoundStepDefinition)stepDef).setName(this.getName());
				}
				
				if (description != null && description.length() > 0)
				{
					((VWCompoundStepDefinition)stepDef).setDocumentation(this.getDescription());	
				}
				else {
					((VWCompoundStepDefinition)stepDef).setDocumentation(null);
				}
				
				((VWCompoundStepDefinition)stepDef).setJoinType(this.getJoinType());
				((VWCompoundStepDefinition)stepDef).setSplitType(this.getSplitType());
				
				// Attribute info is re-read from the step when the constructor already found some;
				// otherwise a new empty instance is used, which replaces the step's attribute info
				// when written below.
				if(this.miscInfo!=null) {
					this.miscInfo = this.stepDef.getAttributeInfo();
				} else {
					this.miscInfo=new VWAttributeInfo();				
				}
												
				String x = "-1";
				String y = "-1";
				try
				{
					x =  diagrammer.getObjectProperty (node, "sdm:x").toString();
					y =  diagrammer.getObjectProperty (node, "sdm:y").toString();
				}
				catch(NullPointerException e)
				{
					x = diagrammer.getObjectProperty (node,"x").toString();
					y = diagrammer.getObjectProperty (node,"y").toString();			
				}
				
				// Store the position under both the plain and the sdm-prefixed properties
				diagrammer.setObjectProperty (node,"x",x);
				diagrammer.setObjectProperty (node,"y",y);
				diagrammer.setObjectProperty (node,"sdm:x",x);
				diagrammer.setObjectProperty (node,"sdm:y",y);
								
				if(miscInfo != null)
				{
					miscInfo.setFieldValue ("ACM_NODE_POSITION_X",x);				
					miscInfo.setFieldValue ("ACM_NODE_POSITION_Y",y);				
				}
					
				((VWCompoundStepDefinition)stepDef).setAttributeInfo(miscInfo);
							
			} catch (VWException e) {
				CBLogger.error(log, e.getMessage(), e);
				e.printStackTrace();
				throw new DiagrammerException ("B6005E.ERROR_UPDATING_PE_MODEL");
			}
			
			return;
		}
		
		/*
		 * After updating these attributes for Launch, we have to set the splitType and joinType to 
		 * AUTO by default  like other steps 		 
		 */
		
		try {
			// The same launch-step rule as in updateAcmModelForStep applies. The launch step of a
			// non-adhoc solution instead gets AUTO (3) join and split, zero deadline and reminder,
			// and its page layout as the requested interface.
			if ( (this.isLaunchStep() && adhoc) || (!this.isLaunchStep())) {
				if (name != null && name.length() > 0) {
					((VWStepDefinition) stepDef).setName(this.getName());
				}

				// Empty fields are written as null so that values cleared in the diagram are also
				// cleared on the step.
				if (description != null && description.length() > 0) {
					((VWStepDefinition) stepDef)
							.setDocumentation(this.getDescription());
				}
				else {
					// clear any documentation set earlier
					((VWStepDefinition) stepDef).setDocumentation(null);
				}

				if (instruction != null && instruction.length() > 0) {
					((VWStepDefinition) stepDef).setDescription(this.getInstruction());
				} else {
					((VWStepDefinition)stepDef).setDescription(null);
				}

				// A deadline of -1 writes only the deadline expression; any other value writes the
				// numeric deadline and reminder.
				if (deadlineStr != null && deadlineStr.length() > 0) {
					if (this.getDeadline() != -1l) {
						((VWStepDefinition) stepDef).setDeadline(this.getDeadline());
						((VWStepDefinition) stepDef).setReminder(this.getReminder());
					}
					
					if (this.getDeadline() == -1l) {
						((VWStepDefinition)stepDef).setDeadlineExpr(this.getDeadlineExpr());
					}
				}

				/* Launch steps don't have a reassign property */
				if ( ! this.isLaunchStep ) {
					((VWStepDefinition) stepDef).setCanReassign(this.getCanReassign());
				}

				// Responses are copied into a new array; an empty or null list clears the step's
				// responses.
				if (responses != null && responses.size() > 0) {
					String stepResponses[] = new String[this.getResponses().size()];
					this.getResponses().toArray(stepResponses);
					((VWStepDefinition) stepDef).setResponses(stepResponses);
				} else {
					((VWStepDefinition) stepDef).setResponses(null);
				}

				// For a role, the queue from getQueueForRole is used when QUEUE_ROLE_MAP holds it
				// as a key; otherwise the role name itself becomes the queue name, and step
				// participants are cleared.
				if (this.getParticipantType() == "ROLE") {
					String roleName = this.getParticipant();
					String queueName = null;

					queueName = AcmActivityEditorUtil.getQueueForRole(queueMap,
							roleName);
					if (queueMap.containsKey(queueName)) {
						((VWStepDefinition) stepDef).setQueueName(queueName);
					} else {
						((VWStepDefinition) stepDef)
								.setQueueName(this.participant);
					}

					((VWStepDefinition) stepDef).setParticipants(null);
				} else if (this.getParticipantType() == "WORKGROUP") {
					((VWStepDefinition) stepDef).setQueueName("Inbox");

					// Workgroup steps use the Inbox queue, the same marker the step-reading
					// constructor uses to detect a workgroup. A workflow field named after the
					// workgroup is created when absent, unless its name starts with "F_".
					VWFieldDefinition fieldDef = null;
					try {
						fieldDef = workflowDef.getField(this.getParticipant());
					} catch (VWException ex) {
						// Field is not defined, we need to define it
					}

					//create the workgroup field if needed. Verify if its is not an AE field by checking for prefix			
					if ( fieldDef == null && ! getParticipant().startsWith("F_")) {
						fieldDef = workflowDef.createFieldUsingObject(this.getParticipant(), new VWParticipant[0]);
					}
					
					VWParticipant participants[] = ((VWStepDefinition) stepDef).getParticipants();

					// With fewer than two existing participants the list is replaced by a single
					// participant named after the workgroup; two or more are written back
					// unchanged.
					if (participants == null || participants.length < 2) {
						VWParticipant participant[] = { new VWParticipant(this.getParticipant()) };
						((VWStepDefinition) stepDef).setParticipants(participant);
					} else {
						((VWStepDefinition) stepDef).setParticipants(participants);
					}

				}

				if (this.pageLayout != null && this.pageLayout.length() > 0) {
					((VWStepDefinition) stepDef).setRequestedInterface(this
							.getPageLayout());
				} else {
					((VWStepDefinition) stepDef).setRequestedInterface(null);
				}

				((VWStepDefinition) stepDef).setJoinType(this.getJoinType());
				((VWStepDefinition) stepDef).setSplitType(this.getSplitType());

				// Each parameter is deleted and then created again, so its mode, type, array flag
				// and description match the ACM model. Case property parameters get an expression
				// prefixed with "F_CaseFolder.", so "Amount" maps to "F_CaseFolder.Amount".
				if (parameters != null && parameters.size() > 0) {
					Iterator<AcmTaskParameter> params = parameters.iterator();
					VWParameterDefinition def[];
					String postAssignments[][];
					boolean foundPostAssignments = false;
					int j = 0;
					while (params.hasNext()) {
						AcmTaskParameter param = params.next();
						
						//Remove the parameter if it exists
						try {
							VWParameterDefinition paramDef = getParameterDefinition(param.getName());
							if(paramDef!=null)
								((VWStepDefinition) stepDef).deleteParameter(param.getName());
						} catch (VWException e) {
							//don't do anything in case the parameter is not found
						}
						
						try {
							String prefix ="";
							if (parameterSet.getCasePropertyParameters().contains( param.getName() ) ){
								prefix = "F_CaseFolder.";
							}

							// As the parameters are removed corresponding to unselected checkboxes, need to add it back.
							CBLogger.trace(log,"Creating paameter:" + param);
							
							VWParameterDefinition paramDef = getParameterDefinition(param.getName());

							if (paramDef == null) {
								VWParameterDefinition paramCreated = ((VWStepDefinition) stepDef)
										.createParameter(param.getName(),
												param.getMode(), prefix
														+ param.getName(),
												param.getDataType(),
												param.isArray());
								paramCreated.setDescription(param
										.getDescription());
							}

							// Names starting with "F_" skip the workflow field step below.
							if (param.getName().startsWith(
									"F_"))
								continue;

							VWFieldDefinition field = null;

							try {
								field = workflowDef
										.getField(param.getName());
							} catch (VWException e) {
								// Field is not defined, we need to define it
							}

							// A missing workflow field is created with the default value for its
							// type and array flag, then fetched again so its description can be
							// set.
							if (field == null) {
								workflowDef
										.createFieldUsingString(
												param.getName(),
												AcmActivityEditorUtil
														.getDefaultValue(
																param.getDataType(),
																param.isArray()),
												param.getDataType(),
												param.isArray());
								field = workflowDef
										.getField(param.getName());
							}

							field.setDescription(param.getDescription());
							
							/* Constant fields get their merge type changed */ 
							if(field.getFieldType() == 32) 
							{
								field.setMergeType(6);
							}
							
						} catch (VWException ex) {
							// A failure on one parameter is logged and the loop moves on to the
							// next.
							CBLogger.error(log,"Error occured while creating parameters in PE model:" + param.getName(), ex);
							ex.printStackTrace();
						}
					}
					
					//Removing unwanted parameters from PE Model
					cleanupParamDef(workflowDef, shareInfo, acmActivitySdfData, adhoc); 
					
					// Read after cleanupParamDef, so only definitions that are named in a
					// parameterSet group remain to be considered for post assignments.
					def = ((VWStepDefinition) stepDef)
							.getParameterDefinitions();
					if (def != null) {
						j = 0;
						postAssignments =new String[def.length][2];
						if (def.length > 0) {
							for (int i = 0; i < def.length; i++) {
								
								// Only case property and data field parameters with mode 2 or 3
								// qualify; j counts the qualifying rows, which fill the front of
								// postAssignments.
								if((parameterSet.getCasePropertyParameters().contains(def[i].getName()) 
										|| parameterSet.getDataFieldParameters().contains(def[i].getName()))
										&& (def[i].getMode() == 3 || 
										def[i].getMode() == 2)) {
									log.trace("Setting post assignment for: "+ def[i].getName() );
									postAssignments[j][0] = def[i].getName();
									postAssignments[j][1] = def[i].getValue();
									foundPostAssignments = true;
									j++;
								}	
							}
						}

						if (foundPostAssignments == true) {
							String previousPostAssignments[][] = ((VWStepDefinition) stepDef)
									.getPostAssignments();	
							// When fewer rows qualified than there are definitions, the filled
							// rows are copied into an exact-size array; for example, 4 definitions
							// with 2 qualifying give a 2 by 2 array.
							if (j != def.length) 
							{
								// Merging with the step's current post assignments keeps an
								// existing expression for any name that is already assigned,
								// matched ignoring case.
								String postAssignmentsToBeSet[][] =new String[j][2];
								for(int i =0; i< j; i++) {
									postAssignmentsToBeSet[i][0] = postAssignments[i][0];
									postAssignmentsToBeSet[i][1] = postAssignments[i][1] ;
								}
								//Method defined to get PostAssignments correctly
								((VWStepDefinition) stepDef)
								.setPostAssignments(setExpressionsInPostAssignments(postAssignmentsToBeSet,previousPostAssignments));
							} 
							else 
							{
								//Method defined to get PostAssignments correctly
								((VWStepDefinition) stepDef)
								.setPostAssignments(setExpressionsInPostAssignments(postAssignments,previousPostAssignments));
							}
						} else {
							((VWStepDefinition) stepDef).setPostAssignments(new String[0][0]);
						}								
					} else {
						((VWStepDefinition) stepDef).setPostAssignments(new String[0][0]);
					}

				} //end if step contains ACM parameters
				else // Ensuring that we cleanup the unwanted parameters since there are no parameters
					if(parameters.size() == 0) {
						// With an empty parameter list, every step parameter missing from
						// parameterSet is deleted and post assignments are cleared with null.
						cleanupParamDef(workflowDef, shareInfo, acmActivitySdfData, adhoc);				
						((VWStepDefinition) stepDef).setPostAssignments((String[][])null);
					}
			} else { //launch step in a non-adhoc solution				
				((VWStepDefinition) stepDef).setSplitType(3);
				((VWStepDefinition) stepDef).setJoinType(3);				
				((VWStepDefinition) stepDef).setReminder(0l); 
				((VWStepDefinition) stepDef).setDeadline(0l);
				((VWStepDefinition) stepDef).setRequestedInterface(this.pageLayout);				
			}

			/*
			 * Have to add the position co-ordinates here, when need the node
			 * has not yet been drawn on to the palette
			 */
			miscInfo = stepDef.getAttributeInfo();
			// Position is written for every supported step; existing attribute fields are kept,
			// and an empty attribute info is created only when the step has none.
			if (miscInfo == null) {
				miscInfo = new VWAttributeInfo();
			}

			String x = "-1";
			String y = "-1";
			try {
				x = diagrammer.getObjectProperty(node,
						"sdm:x").toString();
				y = diagrammer.getObjectProperty(node,
						"sdm:y").toString();
			} catch (NullPointerException e) {
				x = diagrammer.getObjectProperty(node, "x")
						.toString();
				y = diagrammer.getObjectProperty(node, "y")
						.toString();
			}
			// Store the position under both the plain and the sdm-prefixed properties

			diagrammer.setObjectProperty(node, "x", x);
			diagrammer.setObjectProperty(node, "y", y);
			diagrammer.setObjectProperty(node, "sdm:x", x);
			diagrammer.setObjectProperty(node, "sdm:y", y);

			// Existing attribute info is kept, so only the two position fields are updated on
			// the step.
			miscInfo.setFieldValue("ACM_NODE_POSITION_X", x);
			miscInfo.setFieldValue("ACM_NODE_POSITION_Y", y);

			stepDef.setAttributeInfo(miscInfo);

		} 
		catch (VWException e) 
		{
			// Writes made to stepDef before the failure stay on the step; the caller sees only the
			// generic message key.
			CBLogger.error(log, e.getMessage(), e);
			e.printStackTrace();
			throw new DiagrammerException ("B6005E.ERROR_UPDATING_PE_MODEL");
		}

		CBLogger.trace(log,"<< updatePeModelForStep()");
	}
}
