/*
 * Keeps a case activity's workflow definition (its main map, steps and routes) in step with a
 * graphical diagrammer canvas. The workflow constructor turns map steps and routes into AcmTask
 * and AcmRoute lists plus swim lanes, toDiagrammerModel draws lanes, then tasks, then routes onto
 * a canvas, and updateModel reads a canvas back to create, update and delete tasks, routes and
 * steps. initAcmActivity starts a new activity with two default lanes and a launch step node, then
 * calls updateModel. The lists, swimLanesMap and the per-lane x positions are shared by these
 * paths. sdfData must be set before initAcmActivity, updateModel or updateBasicWorkflowProperties,
 * because they read it without a null check.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.acm.sold.connector.PEConfig;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.AcmActivitySdfData;
import com.ibm.acm.sold.diagrammer.exceptions.AcmMapDefinitionException;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyMapType;

import filenet.vw.api.VWCompoundStepDefinition;
import filenet.vw.api.VWException;
import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWGuid;
import filenet.vw.api.VWMapDefinition;
import filenet.vw.api.VWMapNode;
import filenet.vw.api.VWRouteDefinition;
import filenet.vw.api.VWStepDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.model.IlvSDMNode;
import ilog.views.sdm.renderer.IlvLaneRenderer;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmActivity {

  /**
   * Only logged and returned by getName; workflow naming uses symbolicName instead.
   */
  private String name;
  /**
   * Becomes the workflow definition's name in updateBasicWorkflowProperties.
   */
  private String symbolicName;
  private String description;
  /**
   * Stored canvas; setDiagrammer always fills a fresh instance, so this field never holds the
   * caller's diagrammer object itself.
   */
  private IlvDiagrammer diagrammer;
  /**
   * Task list kept in step with canvas nodes by id; updateModel matches nodes against it and
   * updateDeletions drops entries whose ids are no longer on the canvas.
   */
  private List<AcmTask> tasks;
  /**
   * Route list matched to canvas links by id; like tasks, it is not cleared by updateModel, so
   * existing routes are found again and reused.
   */
  private List<AcmRoute> routes;
  private Set<AcmActivityAttachment> attachments;
  private String mainAttachment;
  private VWWorkflowDefinition workflowDef;
  /**
   * In the workflow constructor this is built from the workflow launch step and kept outside
   * tasks; initAcmActivity also adds it to tasks.
   */
  private AcmTask launchStep;

  /**
   * Main map of the workflow; new tasks and routes are created against it and deleted steps are
   * removed from it.
   */
  private VWMapDefinition mapDef;
  
  /**
   * Task nodes whose stored position does not fit their lane; toDiagrammerModel lays them out
   * after all placed nodes.
   */
  private List<IlvSDMNode> renderLast;
  
  /**
   * Lanes keyed by lane name; tasks refer to lanes through their participant name, which must be a
   * key here.
   */
  private Map<String, AcmActivitySwimLane> swimLanesMap;
  
  public static int DEFAULT_STARTING_XPOSITION_OF_NODES = 50;  
  
  /**
   * Rightmost x used so far in each lane, keyed by lane name; an auto-placed node goes
   * DEFAULT_HORIZONTAL_NODE_SPACING to its right, and addSwimLaneToCanvas or updateModel resets a
   * lane to 50.
   */
  private Map<String, Integer> xPosOfNodesInLanes = new HashMap<String, Integer>();
  
  
  public static int DEFAULT_HORIZONTAL_NODE_SPACING = 130;
  

  /**
   * Solution data for the activity; getUserCreatable decides whether the launch step is user
   * created, and isEditable and getWorkflowType drive the reuse path.
   */
  private AcmActivitySdfData sdfData;
  /**
   * Union of the case property parameter names of all tasks, rebuilt on each updateModel.
   */
  private Set<String> casePropertiesInUse;
  private Set<AcmWorkGroupDefinition> workgroups;
  /**
   * Page layouts of supported non-launch tasks; launchStepPagesUsed holds those of the launch
   * step, both rebuilt by updateModel.
   */
  private Set<String> pagesUsed;
  private Set<String> launchStepPagesUsed;
  private static final Log log = LogFactory
  .getLog("com.ibm.acm.sold.diagrammer.type.AcmActivity");
  
  
  /**
   * MAINMAP is deleted on the reuse path; CASEUPDATE and TERMINATE name maps that
   * updateMapFieldsInWorkflow recreates; ASSIGNMENTS and CALL name the compound steps inside them.
   */
  public static String MAINMAP = "Workflow";
  public static String CASEUPDATE = "CaseUpdate";
  public static String ASSIGNMENTS ="Assignments";
  public static String TERMINATE = "Terminate";
  public static String CALL ="Call";
  
  /**
   * When true, initAcmActivity and updateLaunchStep return before touching any canvas state.
   */
  public boolean isTaskForReuseWorkflow = false;
  /**
   * Written into the workflow definition by updateBasicWorkflowProperties; getBaseWorkClassName
   * reads the definition, not this field.
   */
  public String BaseWorkClassName ="CaseWorkObject";
	
  /**
   * A VWException is printed and swallowed, leaving workflowDef null; initAcmActivity and
   * updateModel create a definition again in that case. Lists are created later by
   * initAcmActivity.
   */
  public AcmActivity() throws DiagrammerException {

    try {
      workflowDef = new VWWorkflowDefinition();
    }
    catch (VWException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Wraps an existing workflow for reuse: only description and base work class are copied and the
   * reuse flag is set, so tasks, routes and lanes stay unset.
   */
  public AcmActivity(VWWorkflowDefinition wfDef)
  {
	  workflowDef = wfDef;
	  description = workflowDef.getDescription();
	  setTaskForReuseWorkflow(true);
      this.BaseWorkClassName = workflowDef.getBaseWorkClassName();
  }

  /**
   * Builds the ACM model from an existing workflow: swim lanes, workgroups and attachments come
   * from the definition, the launch step is wrapped apart, and each main-map step becomes an
   * AcmTask with its outgoing routes as AcmRoutes.
   */
  public AcmActivity(VWWorkflowDefinition wfDef,
      AcmCaseShareInfo acmCaseShareInfo, boolean adhoc)
      throws DiagrammerException {
	  log.trace(">> AcmActivity(wfDef,caseShareInfo" );

    workflowDef = wfDef;
    try {
      description = workflowDef.getDescription();

      tasks = new ArrayList<AcmTask>();
      routes = new ArrayList<AcmRoute>();

    
      swimLanesMap = AcmActivityEditorUtil.getSwimLanes(workflowDef, acmCaseShareInfo);
     

      workgroups = AcmActivityEditorUtil.createAcmWorkGroupListFromVWWorkflow(wfDef);

      attachments = AcmActivityEditorUtil.createAcmAttachmentListFromVWWorkflow(wfDef);
      
      // Set BaseWorkClassName 
      this.BaseWorkClassName = workflowDef.getBaseWorkClassName();

      // Set Main Attachment

       this.mainAttachment = workflowDef.getMainAttachmentName();
      // Map

      mapDef = workflowDef.getMainMap();
      // Without a main map there are no steps to read, so construction stops here; this exception
      // is not caught by the VWException handler below.
      if (mapDef == null) {
       	log.error("No Map found in VWWorkflowDefinition object. Cannot create activity");
      	
        throw new AcmMapDefinitionException(
            "No Map found in VWWorkflowDefinition object. Cannot create activity");
      }
      VWMapNode[] nodes = mapDef.getSteps();
      
      // Holds converted route ids already added, so a route met more than once while walking the
      // steps is added only once.
      Set<String> routeSet = new HashSet<String>();
      
      launchStep = new AcmTask(wfDef.getLaunchStep(), acmCaseShareInfo,adhoc);
      
      if (nodes != null) {
        for (int i = 0; i < nodes.length; i++) {
          AcmTask task = new AcmTask(nodes[i], acmCaseShareInfo,adhoc);
          tasks.add(task);
          VWRouteDefinition[] routeDef = nodes[i].getNextRoutes();
          // For non-adhoc activities, when a step's first outgoing route starts at the step named
          // "LaunchStep", that route's condition is cleared to empty; only index 0 is checked.
          if((!(adhoc))&&(routeDef!=null) && routeDef[0].getSourceStep().getName().equals("LaunchStep")){
        	 routeDef[0].setCondition("");
          }
          if (routeDef != null) {
            for (int j = 0; j < routeDef.length; j++) {
            	 // Ids are compared in their converted ACM form, the same form AcmRoute ids and
            	 // updateModel use.
            	 if(!routeSet.contains(AcmActivityEditorUtil.createAcmRouteIdFromRouteId(routeDef[j].getRouteId()))) {
            		  routes.add(new AcmRoute(routeDef[j]));
            		  routeSet.add(AcmActivityEditorUtil.createAcmRouteIdFromRouteId(routeDef[j].getRouteId()));
            	 }
            	 
            }
          }
        }
      }

    }
    catch (VWException e) {
    	log.error("Error creating Activity:"+name,e);
      e.printStackTrace();
      // VW errors are rethrown as DiagrammerException carrying only the cause description.
      throw new DiagrammerException(e.getCauseDescription());
    }

  }

  /**
   * Appends a route built from the diagrammer and the main map; nothing is drawn on the canvas
   * here.
   */
  public void addRoute(IlvDiagrammer diagrammer, String[] params) {
    AcmRoute newRoute = new AcmRoute(diagrammer, this.getMapDef());
    routes.add(newRoute);
  }

  /**
   * Draws one lane node. The node tag follows the lane type, ignoring case: ROLE gives "LaneRole"
   * with a Role property, WORKGROUP gives "LaneWorkgroup" with a Workgroup property, any other
   * type gives "Lane" with a Name property. updateModel recognises lanes only by these three tags.
   */
  public void addSwimLaneToCanvas(IlvDiagrammer diagrammer, AcmActivitySwimLane lane, IlvSDMEngine engine, IlvLaneRenderer laneRenderer)
  {
	  
	  log.trace(">> addswimLaneToCanvas() for "+ lane.getSwimLaneName());
	  Object Lane = null;
	 
      if (lane.getSwimLaneType().equalsIgnoreCase("ROLE")) {
     	 Lane = diagrammer.createNode("LaneRole");
     	 diagrammer.setObjectProperty(Lane, "Role",
             lane.getSwimLaneName());
     	 diagrammer.setObjectProperty(Lane, "Type",
         		"ROLE");
     	 
      }
      else if ((lane.getSwimLaneType().equalsIgnoreCase("WORKGROUP"))){
          Lane = diagrammer.createNode("LaneWorkgroup");
         	 diagrammer.setObjectProperty(Lane, "Workgroup",
                 lane.getSwimLaneName());
         	diagrammer.setObjectProperty(Lane, "Workgroup",
                    lane.getSwimLaneName());
         	 diagrammer.setObjectProperty(Lane, "Type",
         		"WORKGROUP");
       
      }
      else {
    	 Lane = diagrammer.createNode("Lane");
    	 diagrammer.setObjectProperty(Lane, "Name",
         lane.getSwimLaneName());
    	
      }
      
  	  diagrammer.setObjectProperty(Lane, "BiDiLabel", AcmActivityEditorUtil.addJViewsPadding(lane.getSwimLaneName()));

      // UNSUPPORTED and UNDEFINED lanes use the plain "Lane" tag, so their Type is set here for
      // updateModel to read back.
      if ((lane.getSwimLaneType().equalsIgnoreCase("UNSUPPORTED"))){
          
       	 diagrammer.setObjectProperty(Lane, "Type",
       		"UNSUPPORTED");

        
     }
      
      if ((lane.getSwimLaneType().equalsIgnoreCase("UNDEFINED"))){
          
       	 diagrammer.setObjectProperty(Lane, "Type",
       		"UNDEFINED");

        
     }

      // LaneName is what updateModel reads for plain lanes, so it must match the swimLanesMap key.
      diagrammer.setObjectProperty(Lane, "x", lane.getPosition().x);
      diagrammer.setObjectProperty(Lane, "y", lane.getPosition().y);
      diagrammer.setObjectProperty(Lane, "LaneName", lane.getSwimLaneName());
      diagrammer.setObjectProperty(Lane, "sdm:LaneSize", lane.getSize());
      
    
      // Resets the lane's next-node x to 50 every time the lane is drawn, replacing any earlier
      // value for that name.
      xPosOfNodesInLanes.put(lane.getSwimLaneName(), new Integer(AcmActivity.DEFAULT_STARTING_XPOSITION_OF_NODES));
   
      diagrammer.addObject(Lane, null);
      log.trace("Added swimlane:"+lane.infoString());
      log.trace("<< addSwimLaneToCanvas() for"+lane.getSwimLaneName());

  	
      
  }

  public void addTask(IlvDiagrammer diagrammer, String[] params) {
	  AcmTask newTask = new AcmTask(diagrammer, this.getMapDef());
    tasks.add(newTask);
  }

  /**
   * Reclassifies split types from route conditions for tasks that have responses. Only a task
   * whose split type is 3 (none) changes: at most one distinct condition keeps 3, one distinct
   * non-empty condition per route gives 2 (or), otherwise 1 (and).
   */
  public void autoResolveSplits()
  {
	  log.trace(">> autoResolveSplits");
	  Iterator<AcmTask> taskIterator = tasks.iterator();
	  List<AcmTask> tasksUpdated = new ArrayList<AcmTask>();
	  while(taskIterator.hasNext()){
		  AcmTask task = taskIterator.next();
		  List<String> responses = task.getResponses();
		  if(responses!=null){
			  Set<String> conditionSet = new HashSet<String>();
			  VWRouteDefinition[] routeDef = null;
			  
			  // get the VWstep from task

			  try {
				  // If reading the routes fails, routeDef stays null and the condition set stays
				  // empty.
				  routeDef =task.getStepDef().getNextRoutes();
			} catch (VWException e) {
				log.error("Error getting routeDefinition for step:"+task.getId());
				e.printStackTrace();
			}

			  if((routeDef!=null) && routeDef.length>0){
				  
			  
		   for(int i=0;i<routeDef.length;i++){
			   // Empty conditions count as the single marker "None"; null conditions are not
			   // counted at all.
			   if(routeDef[i].getCondition()!=null){
				   if(routeDef[i].getCondition().length()>0 ){
				   conditionSet.add(routeDef[i].getCondition());
				   }
				   else { conditionSet.add("None");}
			 }
		   }
		  
		  }
			  // split types: 3 = none, 2 = or, 1 = and
			  if(task.getSplitType()==3 || task.getSplitType()==3){
		  // The size check comes first, so an empty set from a null route array is settled here
		  // before routeDef.length is read. Example: conditions "A","B" give {A,B} of size 2 equal
		  // to 2 routes, so OR; "A","","" give {A,None} of size 2 against 3 routes, so AND.
		  if(conditionSet.size()<=1){
			  task.setSplitType(3);
		  }
		  else if((conditionSet.size()==(routeDef.length)) && (!conditionSet.contains("None")))
			  task.setSplitType(2);
		  else task.setSplitType(1);
			  }
		  
		  // Every task with responses is collected, changed or not.
		  tasksUpdated.add(task);
		  }
	  }
	  log.trace("Updated splits in :"+tasksUpdated.size()+" steps");
	  // Update each task back into the list
	  Iterator<AcmTask> updatedIterator = tasksUpdated.iterator();
	  // Replacement runs after the scan because updateTaskById edits tasks, which would break the
	  // iterator above; each replaced task moves to the end of the list.
	  while(updatedIterator.hasNext()){
		  this.updateTaskById(updatedIterator.next());
	  }
	  log.trace("<< autoResolveSplits");
	
		}
  
  /**
   * Groups parameters into four JSON arrays by which name set of the wrapper holds the parameter
   * name. A name in several sets lands in the first match, checked in order case property,
   * attachment, workgroup; anything else is a data field. The result is a JSON string with keys
   * CaseProperties_Params, Attachments_Params, Workgroups_Params and DataFields_Params.
   */
  private String convertTaskParamsToJSON(List<AcmTaskParameter> params,AcmTaskParameterSetWrapper list){
	  log.trace(">> convertTaskParamsToJSON(ACMparams,wrapperList)");
	  JSONObject parameters = new JSONObject();
	  JSONArray caseProps = new JSONArray();
	  JSONArray attachments = new JSONArray();
	  JSONArray workgroups = new JSONArray();
	  JSONArray dataFields= new JSONArray();
	
	  Iterator<AcmTaskParameter> paramIterator = params.iterator();
	   while(paramIterator.hasNext()){
		  AcmTaskParameter param = paramIterator.next();
		  if(list.getCasePropertyParameters().contains(param.getName())){
			  caseProps.add(param.toJSONObject());
		  }
		  else if (list.getAttachmentParameters().contains(param.getName())){
			  attachments.add(param.toJSONObject());
		  }
		  else if (list.getWorkgroupParameters().contains(param.getName())){
			  workgroups.add(param.toJSONObject());
		  }
		  else {
			  dataFields.add(param.toJSONObject());
		  }
	  }
	 
	  
	  parameters.put("CaseProperties_Params",caseProps);
	  parameters.put("Attachments_Params",attachments);
	  parameters.put("Workgroups_Params",workgroups);
	  parameters.put("DataFields_Params",dataFields);
	  String paramString = parameters.toString();
	  log.trace("Parameters created:"+paramString);
	  log.trace("<<convertTaskParamsToJSON(ACMparams,wrapperList)");
	  return paramString;
	  
  }
  public Set<AcmActivityAttachment> getAttachments() {
    return attachments;
  }

  public Set<String> getCasePropertiesInUse() {
    return casePropertiesInUse;
  }



  public String getDescription() {
    return this.description;
  }

  public String getMainAttachment() {
	    return mainAttachment;
	  }
  
  
  public IlvDiagrammer getDiagrammer() {
    return this.diagrammer;
  }

  public AcmTask getLaunchStep() {
    return launchStep;
  }

  public Set<String> getLaunchStepPagesUsed() {
    return launchStepPagesUsed;
  }

  public VWMapDefinition getMapDef() {
    return this.mapDef;
  }

  public String getName() {
    return name;
  }

  public Set<String> getPagesUsed() {
    return pagesUsed;
  }

  private AcmRoute getRoute(String routeName) {
    return null;
  }

  /**
   * Linear search returning the first route whose id equals the argument, or null when none does;
   * id must not be null. updateModel relies on the null to spot new canvas links.
   */
  public AcmRoute getRouteById(String id) {
    Iterator<AcmRoute> routeIterator = routes.iterator();
    AcmRoute route = null;
    if (routeIterator != null) {
      while (routeIterator.hasNext()) {
        route = routeIterator.next();
        if (id.equals(route.getRouteId())) {
          return route;
        }
      }
    }
    return null;
  }

  /**
   * Same search as getRouteById but on route names; routeName must not be null.
   */
  public AcmRoute getRouteByName(String routeName) {
    Iterator<AcmRoute> routeIterator = routes.iterator();
    AcmRoute route = null;
    if (routeIterator != null) {
      while (routeIterator.hasNext()) {
        route = routeIterator.next();
        if (routeName.equals(route.getName())) {
          return route;
        }
      }
    }
    return null;
  }

  public List<AcmRoute> getRoutes() {
    return routes;
  }

  public AcmActivitySdfData getSdfData() {
    return sdfData;
  }

  public Map<String,AcmActivitySwimLane> getSwimLanesMap() {
    return swimLanesMap;
  }

  public String getSymbolicName() {
    return symbolicName;
  }

  /**
   * Returns the first task whose id equals the argument or null; updateModel uses the null to
   * create a task for a new canvas node.
   */
  public AcmTask getTaskById(String id) {
    Iterator<AcmTask> taskIterator = tasks.iterator();
    AcmTask task = null;
    if (taskIterator != null) {
      while (taskIterator.hasNext()) {
        task = taskIterator.next();
        if (id.equals(task.getId())) {
          return task;
        }
      }
    }
    return null;
  }

  /**
   * Name lookup used by removeTask; returns the first task with that name.
   */
  public AcmTask getTaskByName(String taskName) {
    Iterator<AcmTask> taskIterator = tasks.iterator();
    AcmTask task = null;
    if (taskIterator != null) {
      while (taskIterator.hasNext()) {
        task = taskIterator.next();
        if (taskName.equals(task.getName())) {
          return task;
        }
      }
    }
    return null;
  }

  public List<AcmTask> getTasks() {
    return tasks;
  }

  public VWWorkflowDefinition getVWWorkflowDefinition() {
    return workflowDef;
  }
  
  public VWWorkflowDefinition getWorkflowDef() {
    return workflowDef;
  }

  public Set<AcmWorkGroupDefinition> getWorkgroupDef() {
    return workgroups;
  }

  /**
   * Sets up a new activity. The order matters: lists and a new canvas are created, basic workflow
   * properties are written (which needs sdfData and may set the reuse flag), and only non-reused
   * workflows go on to get a launch step, two default lanes and a canvas model.
   */
  public void initAcmActivity(AcmCaseShareInfo shareInfo)
      throws AcmException {
    try {
    	log.trace(">> initAcmActivity()");

      log.trace("Creating Activity:"+name);

      tasks = new ArrayList<AcmTask>();
      routes = new ArrayList<AcmRoute>();
    
      swimLanesMap = new HashMap<String,AcmActivitySwimLane>();
    
      diagrammer = new IlvDiagrammer();
      if (this.workflowDef == null) {
        workflowDef = new VWWorkflowDefinition();

      }
      
      updateBasicWorkflowProperties(shareInfo);
      
      if(isTaskForReuseWorkflow()) {
		log.info("Reused work flow, don't initialize any diagrammer fields ");
		return;
      }
      
      //Now create default swimlanes for show unsupported , and no participant for launch step
      this.mapDef = workflowDef.getMainMap();
      
      // The main map's start step becomes the launch step and is the first entry of tasks.
      VWStepDefinition launchStep = (VWStepDefinition)mapDef.getStartStep();
      this.launchStep = new AcmTask(launchStep, shareInfo,sdfData.getUserCreatable());
      this.launchStep.setLaunchStep(true);
      
      tasks.add(this.launchStep);
      Object taskNode = diagrammer.createNode(this.launchStep.getName());
      
      IlvSDMEngine engine = diagrammer.getEngine();
      IlvLaneRenderer laneRenderer = new IlvLaneRenderer();
      String participantName = null;
     //Adding default swimlane 1
  		Map<String, Object> activityConfig = (Map<String,Object>)shareInfo.getObject(AcmCaseShareInfo.ACTIVITY_CONFIG_INFO);
  		// First default lane: named by SWIMLANE_NAME_NO_PARTICPANT in the activity config or
  		// "Undefined Participants", of type UNDEFINED, at (0,0).
  		AcmActivitySwimLane noParticipantLane = new AcmActivitySwimLane();
  		Point noParticipantPosition = new Point(0,0);
  		if(activityConfig != null){
  			participantName = (String)activityConfig.get("SWIMLANE_NAME_NO_PARTICPANT");
  		}
  		if(participantName == null) {participantName = "Undefined Participants";}
  		noParticipantLane.setSwimLaneName(participantName);
  		noParticipantLane.setSwimLaneType("UNDEFINED");
  		noParticipantLane.setPosition(noParticipantPosition);
  		swimLanesMap.put(participantName, noParticipantLane);
       
  		this.addSwimLaneToCanvas(diagrammer, noParticipantLane, engine, laneRenderer);
  		//Adding default swimlane 2 
  		AcmActivitySwimLane laneUnSupport = new AcmActivitySwimLane();
  		// Second default lane: named by SWIMLANE_NAME_UNSUPPORTED or "System", of type
  		// UNSUPPORTED, at (0,100).
  		Point unsupportedPosition = new Point(0,100);
  		//Get the participant info
  		participantName = null;
  		if(activityConfig != null){
  			participantName = (String)activityConfig.get("SWIMLANE_NAME_UNSUPPORTED");
  		}
  		if(participantName == null) {participantName = "System";}

  		laneUnSupport.setSwimLaneName(participantName);
  		laneUnSupport.setSwimLaneType("UNSUPPORTED");
  		laneUnSupport.setPosition(unsupportedPosition);
  		swimLanesMap.put(participantName, laneUnSupport);
  		this.addSwimLaneToCanvas(diagrammer, laneUnSupport, engine, laneRenderer);
  		/** Done Adding Swim Lane **/
    
  		participantName = activityConfig != null ? (String)activityConfig.get("SWIMLANE_NAME_NO_PARTICPANT") : null;
      // The name is read again because participantName was reused for the second lane; the launch
      // step goes in the no-participant lane.
      log.info("participantName :"+participantName);
  		if(null == participantName)
  		{
  			participantName = "Undefined Participants";
  		}

      // addSwimLaneToCanvas has just set this lane's entry to 50, so the lookup always finds a
      // value here.
      int x = xPosOfNodesInLanes.get(participantName).intValue(); 

      float y ;
  	  // Lane y of 0 puts the node at y 25; a lane at y 100 or more gets y + 25, e.g. 125 for the
  	  // lane at 100.
  	  y = swimLanesMap.get(participantName).getPosition().y;
      
  	if(y >=100){
      y = y + 50 - 25;
      }
  	else{
      y = 25;
  	}
      // The lane's next free x becomes 50 + 130 = 180, while the launch node itself sits at x 50.
      x = x + DEFAULT_HORIZONTAL_NODE_SPACING ;
      
      xPosOfNodesInLanes.remove(participantName);
      xPosOfNodesInLanes.put(participantName, new Integer(x));

      diagrammer.setObjectProperty(taskNode, "x",
          DEFAULT_STARTING_XPOSITION_OF_NODES);
      diagrammer.setObjectProperty(taskNode, "y", y);
  

      // The node id is the launch step id, which updateLaunchStep and updateModel use to find this
      // node again.
      diagrammer.setID(taskNode, this.launchStep.getId());
  diagrammer.setObjectProperty(taskNode, "jviewsid", this.launchStep.getId());
      // A user-created launch step gets empty editable properties and a default launch page named
      // from the solution prefix plus _CmAcmSTEP_LAUNCH_DEFAULT_PAGE.
      if(sdfData.getUserCreatable()){
      diagrammer.setObjectProperty(taskNode, "Instruction", "");
      diagrammer.setObjectProperty(taskNode, "Deadline", "");
      diagrammer.setObjectProperty(taskNode, "Reminder", "");
      diagrammer.setObjectProperty(taskNode, "Responses", "");
      diagrammer.setObjectProperty(taskNode, "Parameters", "");
      diagrammer.setObjectProperty(taskNode, "LaunchPage", shareInfo.getObject(AcmCaseShareInfo.SOL_PREFIX)+ "_CmAcmSTEP_LAUNCH_DEFAULT_PAGE");
      diagrammer.setObjectProperty(taskNode, "LaunchMode", "userCreated");
      diagrammer.setObjectProperty(taskNode, "Split", "");
      diagrammer.setObjectProperty(taskNode, "Join", "");
      }
      diagrammer.setObjectProperty(taskNode, "Name", this.launchStep.getName());
      diagrammer.setObjectProperty(taskNode, "BiDiLabel", AcmActivityEditorUtil.addJViewsPadding(this.launchStep.getName()));
      diagrammer.setObjectProperty(taskNode, "Description", this.launchStep
          .getDescription());
      diagrammer.setObjectProperty(taskNode, "StartStep", "true");
      diagrammer.setObjectProperty(taskNode, "Supported", "true");
      
   
        
      // Both Lane and sdm:Lane name the no-participant lane, so the node sits in it and
      // updateModel can resolve its lane.
      diagrammer.setObjectProperty(taskNode, "Lane", noParticipantLane.getSwimLaneName());
      diagrammer.setObjectProperty(taskNode, "sdm:Lane", noParticipantLane.getSwimLaneName()); 
      
      diagrammer.addObject(taskNode, null);
      // Pushes this new canvas into the ACM and workflow model without copying the diagrammer.
      this.updateModel(diagrammer, false, shareInfo);
      
      log.trace("<< initAcmActivity()");

    }
    catch (VWException e) {
    	log.error("Error in initAcmActivity()",e);
      e.printStackTrace();

      // VW errors are rethrown as DiagrammerException with the exception message.
      throw new DiagrammerException(e.getMessage());
    }
  }
  /**
   * Removes the object found by id; an unknown id gives null from the lookup.
   */
  public void removeRoute(String id) {
    routes.remove(this.getRouteById(id));
  }
  /**
   * Removes by the first task with that name; steps in the workflow are not touched here.
   */
  public void removeTask(String name) {
    tasks.remove(this.getTaskByName(name));
  }
  
  public Set<String> returnRoleLanesQueueNames(AcmCaseShareInfo shareInfo){
	  // Collects the queue names of all role lanes in this activity
	  Set<String> roleLaneQueueNames = new HashSet<String>();
	  // Each role lane gives solutionPrefix + "_" + lane name after
	  // PEConfig.removeSpecialCharacters; a null lane map yields an empty set.
	  String solPrefix = (String) shareInfo.getObject(AcmCaseShareInfo.SOL_PREFIX); 
	  if(swimLanesMap != null){
		  Iterator <String> keyIterator = swimLanesMap.keySet().iterator();
		  while(keyIterator.hasNext()){
			  AcmActivitySwimLane lane = swimLanesMap.get(keyIterator.next());
			  if((lane.getSwimLaneType()).equalsIgnoreCase("ROLE")){
				  roleLaneQueueNames.add(solPrefix+"_"+PEConfig.removeSpecialCharacters(lane.getSwimLaneName()));
			  }			  
		  }
	  }
	  return roleLaneQueueNames;
  }

  public void setAttachments(Set<AcmActivityAttachment> attachments) {
    this.attachments = attachments;
  }


  public void setDescription(String description) {
    this.description = description;
  }
  


  /**
   * The argument's content goes through copyDiagrammerOld into a new IlvDiagrammer, so the stored
   * canvas is a separate object from the one passed in.
   */
  public void setDiagrammer(IlvDiagrammer diagrammer) {
    this.diagrammer = new IlvDiagrammer();
    AcmActivityEditorUtil.copyDiagrammerOld(diagrammer, this.diagrammer);

  }
  /**
   * Makes sure the fields F_CaseFolder and F_CaseTask exist, creating them with type code 512 and
   * a default value when absent, and binds their required class to the case type and activity
   * GUIDs.
   */
  public void setGuid(String caseTypeGuid, String activityGuid)
      throws VWException {
	  log.trace(">> setGuid()");
	  log.info("CaseType Guid :"+caseTypeGuid);
	  log.info("Activity Guid :"+activityGuid);

	  VWFieldDefinition caseFolderDef = null;
    try {

      // A lookup failure counts as a missing field, so the field is created below.
      caseFolderDef = workflowDef.getField("F_CaseFolder");
    }
    catch (VWException e) {
      
      // nothing to do. 
    }
    if(caseFolderDef == null){
      caseFolderDef = workflowDef.createFieldUsingString("F_CaseFolder",AcmActivityEditorUtil.getDefaultValue(512,false),
          512, false);

    }
    caseFolderDef.setRequiredClass(new VWGuid(caseTypeGuid));

    VWFieldDefinition caseActivityDef = null;

    try{
      caseActivityDef = workflowDef.getField("F_CaseTask");
    }
    catch(VWException e){
      
      // nothing to do.
    }

    if(caseActivityDef == null){
      caseActivityDef = workflowDef.createFieldUsingString("F_CaseTask",AcmActivityEditorUtil.getDefaultValue(512,false),
          512,false);

    }

    caseActivityDef.setRequiredClass(new VWGuid(activityGuid));
	log.trace("<< setGuid()");
    
  }
  
  
  public void setLaunchModeString(String launchMode){
  }
  public void setLaunchStep(AcmTask launchStep) {
    this.launchStep = launchStep;
  }
  
  public void setLaunchStepPagesUsed(Set<String> launchStepPagesUsed) {
    this.launchStepPagesUsed = launchStepPagesUsed;
  }
  
  public void setMapDef(VWMapDefinition mapDef) {
    this.mapDef = mapDef;
  }
  
  public void setName(String dname) {
    name = dname;
  }
  
  
  public void setPagesUsed(Set<String> pagesUsed) {
    this.pagesUsed = pagesUsed;
  }
  
  public void setSdfData(AcmActivitySdfData sdfData) {
    this.sdfData = sdfData;
  }
  
  public void setSwimLanesMap(Map<String,AcmActivitySwimLane> swimLanesMap) { 
	    this.swimLanesMap = swimLanesMap;
	  }
  
  public void setSymbolicName(String sname) {
    symbolicName = sname;
  }
  
  
  public void setWorkflowDef(VWWorkflowDefinition workflowDef) {
    this.workflowDef = workflowDef;
  }
  
  
  
  public void setWorkgroupDef(Set<AcmWorkGroupDefinition> workgroupDef) { 
    workgroups = workgroupDef;
  }
  
  /**
   * Draws the model on the given canvas in a fixed order: lanes sorted by position, then tasks
   * placed at their stored positions, then tasks needing a computed position, then routes. Throws
   * DiagrammerException when there is no lane map.
   */
  public IlvDiagrammer toDiagrammerModel(IlvDiagrammer diagrammer, AcmCaseShareInfo acmCaseShareInfo) throws DiagrammerException
  {
	  log.trace("toDiagrammerModel(diagrammer)");
	  
	  // Lane used for the launch step; with config present it is whatever
	  // SWIMLANE_NAME_NO_PARTICPANT holds there.
	  String NO_PARTICIPANT_LANE_NAME;
	  Map<String, Object> activityConfigInfo = (Map<String,Object>)acmCaseShareInfo.getObject(AcmCaseShareInfo.ACTIVITY_CONFIG_INFO);
	  
	  if(activityConfigInfo!= null){
		  NO_PARTICIPANT_LANE_NAME = (String)activityConfigInfo.get("SWIMLANE_NAME_NO_PARTICPANT");
	  }
	  else{
		  NO_PARTICIPANT_LANE_NAME = "Undefined Participants";
	  }

	  // Cleared on each call so deferred nodes from an earlier render are not placed again.
	  renderLast = new ArrayList<IlvSDMNode>();
	  
	  IlvSDMEngine engine = diagrammer.getEngine();
	  IlvLaneRenderer laneRenderer = new IlvLaneRenderer();    
	  laneRenderer.setHorizontal(true);
	  laneRenderer.setProcessMouseMoveEvents(true);
	  laneRenderer.setSpacing(0f);
	  List<AcmActivitySwimLane> lanes = null;
	  if(swimLanesMap != null){
		  // Lanes are drawn first so every task's lane exists and has an x entry before tasks use
		  // it.
		  lanes = AcmActivityEditorUtil.sortByLanePosition(swimLanesMap);
		  Iterator<AcmActivitySwimLane> lanesIterator = lanes.iterator();
		 while(lanesIterator.hasNext()){
		   AcmActivitySwimLane lane = lanesIterator.next();
		  this.addSwimLaneToCanvas(diagrammer, lane, engine, laneRenderer);

	   }
		// Iterate over all the Tasks and create them on the diagrammer canvas

	    // TASK ITERATOR
	    Iterator<AcmTask> tasks = this.tasks.iterator();
	    
	    // ROUTE ITERATOR
	    Iterator<AcmRoute> routes = this.routes.iterator();
	    
	    while (tasks.hasNext()) {
	      
	      boolean adhoc=false;
	      AcmTask task = tasks.next();
	      Object taskNode = diagrammer.createNode(task.getName()); 
	      // Only the launch step of a user-creatable activity is treated as adhoc.
	      if (task.isLaunchStep() && sdfData.getUserCreatable()) {
	        adhoc = true;
	      }
	      
	      
	      // Check if this is the LAUNCH_STEP
	      if (task.isLaunchStep()) {
	        
	        // The launch node takes the launchStep field's id and the no-participant lane here;
	        // the common block further down runs for every task and sets id and lane again from
	        // the task itself.
	        diagrammer.setID(taskNode, this.launchStep.getId());
	        diagrammer.setObjectProperty(taskNode, "jviewsid", this.launchStep.getId());
	        diagrammer.setObjectProperty(taskNode, "Name", task.getName());
	        diagrammer.setObjectProperty(taskNode, "BiDiLabel", AcmActivityEditorUtil.addJViewsPadding(task.getName()));
	        diagrammer.setObjectProperty(taskNode, "Description", task
	                .getDescription());
	        diagrammer.setObjectProperty(taskNode, "StartStep", "true");
	        diagrammer.setObjectProperty(taskNode, "Supported", "true");
	        
	        diagrammer.setObjectProperty(taskNode, "Lane", NO_PARTICIPANT_LANE_NAME);
	        diagrammer.setObjectProperty(taskNode, "sdm:Lane", NO_PARTICIPANT_LANE_NAME);

	      }
	      
	      // Every node gets Supported from the task, replacing the "true" set above for the launch
	      // step.
	      diagrammer.setObjectProperty(taskNode, "Supported", task.isSupportedTask());

	      // && binds before ||, so this block runs for supported non-launch tasks and for an adhoc
	      // launch step, but not for an automatic launch step.
	      if (!task.isLaunchStep() && task.isSupportedTask() || adhoc) {
	        if (adhoc) {
	            diagrammer.setObjectProperty(taskNode, "LaunchMode","userCreated");
	        }

	          if(!adhoc){
	        // Only ordinary steps carry the round-trip tag; the adhoc launch step does not.
	        diagrammer.setObjectProperty(taskNode, "tag_roundtrip","step_roundtrip");
	          }
	        diagrammer.setObjectProperty(taskNode, "StartStep", task
	                .isLaunchStep() 
	                );
	        // Set the rest of the fields
	        if (task.getName() != null && !task.getName().isEmpty()
	                && task.getName().length() > 0) {
	          diagrammer.setObjectProperty(taskNode, "BiDiLabel", AcmActivityEditorUtil.addJViewsPadding(task.getName()));
	          diagrammer.setObjectProperty(taskNode, "Name", task
	                  .getName());
	        }
	        if (task.getDescription() != null) {

	          diagrammer.setObjectProperty(taskNode, "Description", task
	                  .getDescription());
	        }
	        else{
	          diagrammer.setObjectProperty(taskNode, "Description", "");
	        }

	        
	        if (task.getInstruction() != null) {
	          diagrammer.setObjectProperty(taskNode, "Instruction", task
	                  .getInstruction());
	        }
	        else{
	          diagrammer.setObjectProperty(taskNode, "Instruction", "");
	        }


	        diagrammer.setObjectProperty(taskNode, "Reassign", task
	                  .getCanReassign());

	        if (task.getDeadlineJsonStr() != null
	                && !task.getDeadlineJsonStr().isEmpty()
	                && task.getDeadlineJsonStr().length() > 0) {
	          diagrammer.setObjectProperty(taskNode, "Deadline", task
	                  .getDeadlineJsonStr());
	        }
	        // join types: 3 = auto, 1 = and, 2 = or
	        if (task.getJoinType() == 3) {
	          // Join codes 3 and any unknown value show as AUTO, 1 as AND, 2 as OR.
	          diagrammer.setObjectProperty(taskNode, "Join", "AUTO");
	        }
	        else if (task.getJoinType() == 1) {
	          diagrammer.setObjectProperty(taskNode, "Join", "AND");
	        }
	        else if (task.getJoinType() == 2) {
	          diagrammer.setObjectProperty(taskNode, "Join", "OR");
	        }
	        else {
	          diagrammer.setObjectProperty(taskNode, "Join", "AUTO");
	        }

	        // split types: 3 = none, 1 = and, 2 = or
	        if (task.getSplitType() == 3) {
		          // Split code 3 shows as NONE, 1 as AND, 2 as OR, and any other value as AUTO.
		          diagrammer.setObjectProperty(taskNode, "Split", "NONE");
		        }
	        else if (task.getSplitType() == 1) {
	          diagrammer.setObjectProperty(taskNode, "Split", "AND");
	        }
	        else if (task.getSplitType() == 2) {
	          diagrammer.setObjectProperty(taskNode, "Split", "OR");
	        }
	        else {
	          diagrammer.setObjectProperty(taskNode, "Split", "AUTO");
	        }

	        if (task.getResponses() != null
	                && !task.getResponses().isEmpty()
	                && task.getResponses().size() > 0) {
	          // Responses are written only when there is at least one.
	          diagrammer.setObjectProperty(taskNode, "Responses",AcmActivityEditorUtil.convertToString(task.getResponses()));
	          
	        }
	        
	        if (adhoc == false && task.getPageLayout() != null && !task.getPageLayout().isEmpty()
	            && task.getPageLayout().length() > 0) {
	          // Ordinary steps keep their page under PageLayout, while the adhoc launch step
	          // stores the same value as LaunchPage.
	          diagrammer.setObjectProperty(taskNode, "PageLayout", task.getPageLayout());
	        }
	        
	        if (adhoc == true && task.getPageLayout() != null && !task.getPageLayout().isEmpty()
	            && task.getPageLayout().length() > 0) {
	          diagrammer.setObjectProperty(taskNode, "LaunchPage", task.getPageLayout());
	        }
	        // Set the parameters on the diagrammer here
	        if (task.getParameters() != null
	            && !task.getParameters().isEmpty()
	            && task.getParameters().size() > 0) {
	          // Parameters are stored as the grouped JSON string built by convertTaskParamsToJSON.
	          diagrammer.setObjectProperty(taskNode, "Parameters",
	              convertTaskParamsToJSON(task.getParameters(), task.getParameterSet()));
	        }

	        
	      }
	      // Unsupported steps only get name and description; an instruction, when present,
	      // replaces the Description value.
	      if (!task.isSupportedTask()) {
	        if (task.getName() != null && !task.getName().isEmpty()
	                && task.getName().length() > 0) {     
	          diagrammer.setObjectProperty(taskNode, "BiDiLabel", AcmActivityEditorUtil.addJViewsPadding(task.getName()));
	          diagrammer.setObjectProperty(taskNode, "Name", task.getName());
	        }  
	        if (task.getDescription() != null) {
	          diagrammer.setObjectProperty(taskNode, "Description", task.getDescription());
	        }
	        if (task.getInstruction() != null) {
	          diagrammer.setObjectProperty(taskNode, "Description", task.getInstruction());
	        }
	      }
	      
	      // Set Participant here. 
	      log.trace(taskNode+" :->"+task.getParticipant());
	      
	      // Runs for every task, so id, participant and lane always come from the task itself;
	      // Lane and sdm:Lane must name a key of swimLanesMap.
	      diagrammer.setID(taskNode, task.getId());
	      diagrammer.setObjectProperty(taskNode, "jviewsid", task.getId());
	      diagrammer.setObjectProperty(taskNode, "Participant", task.getParticipant());	
	      
	      diagrammer.setObjectProperty(taskNode, "RoleAssociate", task.getParticipant()); 
	      diagrammer.setObjectProperty(taskNode, "Lane", task.getParticipant()); 
	      diagrammer.setObjectProperty(taskNode, "sdm:Lane", task.getParticipant()); 
	      // A node with a valid position is added at once at its stored x and y, and the lane's
	      // rightmost x is raised to it; others wait in renderLast.
	      if(AcmActivityEditorUtil.isNodeAtCorrectLocation(task, swimLanesMap.get(task.getParticipant())))
	      {
	      int x = task.position.x;
	      int y = task.position.y;
	      
	      diagrammer.setObjectProperty(taskNode, "x", x);
	      diagrammer.setObjectProperty(taskNode, "y", y);
	      log.trace(taskNode+" @"+x+","+y);
	      // Example: lane entry 50 and task at x 400 stores 400, so a deferred node in that lane
	      // later lands at 530.
	      if(x > xPosOfNodesInLanes.get(task.getParticipant()))
	      {
	    	  xPosOfNodesInLanes.remove(task.getParticipant());
	    	  xPosOfNodesInLanes.put(task.getParticipant(), new Integer(x));
	      }     
	      diagrammer.addObject(taskNode, null);
	      }
	      else 
	      {
	    	  // no valid position yet, place it after the other nodes of its lane
	    	  renderLast.add((IlvSDMNode)taskNode);
	      }
	    }
	    // Deferred nodes are placed one after another in their lane, each
	    // DEFAULT_HORIZONTAL_NODE_SPACING right of the rightmost x so far.
	    Iterator<IlvSDMNode> renderLastIterator = renderLast.iterator();
	    while(renderLastIterator.hasNext())
	    {
	    	IlvSDMNode taskNode = renderLastIterator.next();
	    	String participantLane = (String) diagrammer.getObjectProperty(taskNode, "Participant");
	    	int x = xPosOfNodesInLanes.get(participantLane).intValue();
		    // y is a quarter of the lane size below the lane top: size 100 at y 200 gives 225; a
		    // lane whose y is below its size, such as y 0, gives size/4 = 25.
		    float y = swimLanesMap.get(participantLane).getPosition().y;
		    int size = swimLanesMap.get(participantLane).getSize();
		    log.trace("y pos of lane"+participantLane+":"+y);
		    
		  if(y >=size){
		      y = y + size/2.0f - size/4.0f;
		      }
		  	else{
		      y = size/2.0f - size/4.0f;
		  	}
		  x = x + DEFAULT_HORIZONTAL_NODE_SPACING ;
		      
		  xPosOfNodesInLanes.remove(participantLane);
		  xPosOfNodesInLanes.put(participantLane, new Integer(x));
		  diagrammer.setObjectProperty(taskNode, "x",x);
		  diagrammer.setObjectProperty(taskNode, "y", y);
		  log.trace(taskNode+" @"+x+","+y+" and Lane:"+participantLane);

	    	diagrammer.addObject(taskNode, null);
	    }
	    while (routes.hasNext()) {
	      AcmRoute route = routes.next();
	      
	      // the task nodes must already be on the canvas to be found by id
	      Object from = diagrammer.getObject(route.getSourceTaskId());
	      // Source and destination ids are the task ids set through setID above.
	      Object to = diagrammer.getObject(route.getDestinationTaskId());
	      Object routeNode = diagrammer.createLink(route.getName(), from, to);
	      
	      diagrammer.setID(routeNode, route.getRouteId());
	      diagrammer.setObjectProperty(routeNode, "jviewsid", route.getRouteId());
	      diagrammer.setObjectProperty(routeNode, "Name", route.getName());
	      // The link label shows the route condition, not the route name.
	      diagrammer.setObjectProperty(routeNode, "BiDiLabel", AcmActivityEditorUtil.addJViewsPadding(route.getCondition()));
	      diagrammer.setObjectProperty(routeNode, "Description", route.getDescription());
	      diagrammer.setObjectProperty(routeNode, "Conditions", route
	              .getCondition());
	      diagrammer.setObjectProperty(routeNode, "sourceUI", route
	              .getSourceTaskId());
	      
	      diagrammer.addObject(routeNode, null);
	    }
	    
	    // The canvas is stored by copy, while the caller gets back its own diagrammer.
	    setDiagrammer(diagrammer);
	    log.trace("<< toDiagrammerMode()");
	    return diagrammer;
	  }
	 else {
		 log.error("SwimLanes not found.");
		 throw new DiagrammerException("SwimLanes not found.");
	 }
  }

  /**
   * Rebuilds attachments from the attachment parameters of all tasks; a listed name with no
   * matching parameter on the task is skipped.
   */
  private void updateAttachmentsUsed() {
    attachments = new HashSet<AcmActivityAttachment>();

    Iterator<AcmTask> taskIterator = tasks.iterator();
    while (taskIterator.hasNext()) {
      AcmTask task = taskIterator.next();
      if(task.getParameterSet() != null){
        Set<String> attachmentListInTask =  task.getParameterSet().getAttachmentParameters();
        if(attachmentListInTask != null){
          Iterator<String> attachmentIterator = attachmentListInTask.iterator();
          while(attachmentIterator.hasNext()){
            AcmTaskParameter param = task.getParameterByName(attachmentIterator.next());
            if(param != null){
              attachments.add(new AcmActivityAttachment(param.getName(), param.getDescription(),param.isInitiateAttachment()));
              
            }
          }   
        }
      }
    }
    
    
  }
  
  /**
   * Writes name, description, base work class, roster, event log and a SolutionIdentifier field
   * into the workflow definition. For a non-editable solution it marks the activity as reused
   * first, and when the workflow type is not PE it returns before any of these writes.
   */
  public void updateBasicWorkflowProperties(AcmCaseShareInfo shareInfo)
  {

	  // Any VWException below is printed and swallowed, so steps after the failing call are
	  // skipped silently.
	  try {
		  
    // for a reused workflow only the case update maps are rebuilt
		  if(sdfData.isEditable() == false)
		  {
			  log.info("Reuse work flow is set");
			  setTaskForReuseWorkflow(true);
        if(sdfData.getWorkflowType() == null || ! sdfData.getWorkflowType().equals(EnumWorkflowType.PE)) {
          log.info("Returning as it is One BPM");
          return;
        }
        
        // delete the workflow map
        deleteMap(MAINMAP);
        // The three maps are deleted before updateMapFieldsInWorkflow creates CaseUpdate and
        // Terminate again; the main Workflow map is not recreated here.
        deleteMap(CASEUPDATE);
        deleteMap(TERMINATE);
        log.info("Deleted the Workflow map");
        
        // For performing updates to map fields
        updateMapFieldsInWorkflow();
			 
		  }
		  
		  
		  // Set BaseWorkClassName 
		     workflowDef.setBaseWorkClassName(this.BaseWorkClassName);
		  
		  	  // The definition's name is the symbolic name, so setSymbolicName must be called
		  	  // before this runs.
		  	  workflowDef.setName(this.getSymbolicName());
			  workflowDef.setDescription(this.getDescription());
			  workflowDef.setAuthorTool("IBM Case Builder");
		// Set RosterName
		      String rostername = (String) shareInfo.getObject(AcmCaseShareInfo.ROSTER_NAME);
		     if(rostername != null) {	
		        workflowDef.setRosterName(rostername);
		     }
			String solutionName = (String) shareInfo.getObject(AcmCaseShareInfo.SOL_NAME);
			String eventLogName = (String) shareInfo.getObject(AcmCaseShareInfo.EVENT_LOG_NAME);
			if(eventLogName != null){
			workflowDef.setEventLogName(eventLogName);
			}
			// Example: prefix "ABC" and solution name "Claims" give ABC_Claims, passed below in
			// double quotes with type code 2.
			String solutionIdentifier =  (String) shareInfo.getObject(AcmCaseShareInfo.SOL_PREFIX) + "_" + solutionName;
			try{
				workflowDef.createFieldUsingString("SolutionIdentifier", "\"" + solutionIdentifier + "\"", 2, false);		
			}
			catch (VWException sole) {
				// Nothing to do. The field may already exist.
				
			}
		  }
		  catch (VWException vwe) {
				vwe.printStackTrace();
			  }
				
		  }
  
  public void updateCasePropertiesUsedSet() {
  }
  
  
  
  /**
   * Removes every route and task whose id was not seen on the canvas, both from the workflow and
   * from the lists. When both counts already match, it returns without scanning.
   */
  private void updateDeletions(Set<String> taskIdCheck, Set<String> routeIdCheck) {
    log.debug(">> updateDeletions()");
    if (tasks.size() == taskIdCheck.size() && routeIdCheck.size() == routes.size()) {
      return;
    }
    // Delete Routes;
    Iterator<AcmRoute> routeIterator = routes.iterator();

    // Routes are handled before tasks, so a route's source step still exists in the map when the
    // route is deleted through it.
    while (routeIterator.hasNext()) {
      AcmRoute route = routeIterator.next();
      if (!routeIdCheck.contains(route.getRouteId())) {
          VWRouteDefinition routeDef = route.getVWRouteDefinition();
          if (routeDef != null) {
            int routeId = routeDef.getRouteId();
            try {
              routeDef.getSourceStep().deleteRoute(
                  routeId);
            }
            catch (VWException e) {
            	// Ignore exception
            	log.warn("VW Route may have already been deleted if a route is deleted and drawn again without commiting diagram");
            }
          }

        // The entry leaves the list even when the VW delete failed; iterator removal keeps the
        // loop valid.
        routeIterator.remove();
      }
    }

    Iterator<AcmTask> taskIterator = tasks.iterator();

    while (taskIterator.hasNext()) {
      AcmTask task = taskIterator.next();
      if (!taskIdCheck.contains(task.getId())) {
        // Supported tasks hold a VWStepDefinition and unsupported ones a VWCompoundStepDefinition,
        // so each branch casts to its own type before deleting by step id.
        if (task.isSupportedTask()) {
          VWStepDefinition stepDef = (VWStepDefinition) task
              .getStepDef();

          try {
            mapDef.deleteStep(stepDef.getStepId());
          } catch (VWException e) {
        	  log.error("Error deleting step "+stepDef.getStepId(),e);
			e.printStackTrace();
		}

          // Like routes, the task is dropped from the list even when deleting its step failed.
          taskIterator.remove();
        }
        else if (!task.isSupportedTask()) {
          
          VWCompoundStepDefinition stepDef =  (VWCompoundStepDefinition) task
              .getStepDef();
          
          try {
            mapDef.deleteStep(stepDef.getStepId());
          } catch (VWException e) {
        	  log.error("Error deleting system step "+stepDef.getStepId(),e);
			e.printStackTrace();
		}

          taskIterator.remove();
          
        }
      }
    }
    log.debug(" updateDeletions()");
  }
  
  
  /**
   * Writes launch mode properties on the launch node of the stored canvas, found by the launch
   * step id: a user-creatable activity gets empty editable fields and the default launch page,
   * otherwise LaunchMode is Automatic.
   */
  public void updateLaunchStep(AcmCaseShareInfo sharedInfo)
  {
	  log.trace(">> updateLaunchStep()");
	  if(isTaskForReuseWorkflow())
	  { log.info(" Reused Workflow hence returning from updateLaunchStep");
		  return;
	  }
	  log.info("Normal workflows");
	  IlvSDMNode launchNode = (IlvSDMNode)diagrammer.getObject(this.launchStep.getId());
  
    log.trace("User creatable : "+sdfData.getUserCreatable());
    if(sdfData.getUserCreatable()==true){
     
      diagrammer.setObjectProperty(launchNode, "Instruction", "");
      diagrammer.setObjectProperty(launchNode, "Deadline", "");
      diagrammer.setObjectProperty(launchNode, "Reminder", "");
      diagrammer.setObjectProperty(launchNode, "Responses", "");
      diagrammer.setObjectProperty(launchNode, "Parameters", "");
      diagrammer.setObjectProperty(launchNode, "LaunchPage", sharedInfo.getObject(AcmCaseShareInfo.SOL_PREFIX)+ "_CmAcmSTEP_LAUNCH_DEFAULT_PAGE");
      diagrammer.setObjectProperty(launchNode, "LaunchMode", "userCreated");
      diagrammer.setObjectProperty(launchNode, "Split", "");
      diagrammer.setObjectProperty(launchNode, "Join", "");

      }
    else {
      diagrammer.setObjectProperty(launchNode, "LaunchMode", "Automatic");

    }
    
    
	 
	  log.trace("<< updateLaunchStep()");

  }
  
  
  /**
   * Reads the whole canvas into the model and returns the updated workflow definition. Lane, page,
   * workgroup, attachment and case property collections are rebuilt, while tasks and routes are
   * matched by id and kept; objects missing from the canvas are deleted afterwards.
   */
  public VWWorkflowDefinition updateModel(IlvDiagrammer diagrammer, boolean copyDiagrammer,
      AcmCaseShareInfo shareInfo) throws AcmException {
	  log.trace(">> updateModel()");
	  
	
    swimLanesMap = new HashMap<String, AcmActivitySwimLane>();
  	pagesUsed = new HashSet<String>();
  	launchStepPagesUsed = new HashSet<String>();
    workgroups = new HashSet<AcmWorkGroupDefinition>();
    attachments = new HashSet<AcmActivityAttachment>();
    Set<String> taskIdCheck = new HashSet<String>();
    Set<String> routeIdCheck = new HashSet<String>();
    
 
  
    casePropertiesInUse = new HashSet<String>();

    if (workflowDef == null) {
    	log.warn("WorkflowDef was null. Shouldn't happen. Creating new instance.");
        try {
        	workflowDef = new VWWorkflowDefinition();
            mapDef = workflowDef.getMainMap();
        } 
        catch (VWException e) {
            e.printStackTrace();
            log.error(e.getMessage(),e);
            throw new AcmException ("B6005E.ERROR_UPDATING_PE_MODEL");
        }
    }
      // first pass: collect the swim lanes
      Iterator<?> objectIterator = diagrammer.getAllObjects();
      // Lanes are read before any task so that tasks in the next pass can resolve their lane in
      // swimLanesMap; every node here must be an IlvSDMNode.
      while (objectIterator.hasNext()) {
      Object object = objectIterator.next();
      IlvSDMNode node = (IlvSDMNode) object;
      if (!diagrammer.isLink(node)) {
        if(node.getTag().equals("Lane") || node.getTag().equals("LaneWorkgroup") || node.getTag().equals("LaneRole")){
          // The Type property picks where the name lives: Role for ROLE, Workgroup for WORKGROUP,
          // LaneName otherwise, matching what addSwimLaneToCanvas writes.
          String type = (String)diagrammer.getObjectProperty(node, "Type");
          String lane;
          
          if(type.equalsIgnoreCase("ROLE")) {
             lane = (String)diagrammer.getObjectProperty(node, "Role");

          }
          else  if(type.equalsIgnoreCase("WORKGROUP")) {
            lane = (String)diagrammer.getObjectProperty(node, "Workgroup");
          }
          
          else {  
           lane = (String)diagrammer.getObjectProperty(node, "LaneName");        
          }
          
          lane = AcmActivityEditorUtil.removeJViewsPadding(lane);
          // A lane with no name or an empty name stops the update with B6009E.
          if(lane == null){
        	  log.error("Lane has invalid name");
            Message msg =new Message("B6009E.INVALID_SWIMLANE_NAME",lane);
            throw new AcmException(msg);      
          }
          if(lane.length()<1 || lane.equals("")){
        	  log.error("Lane has invalid name");
            Message msg =new Message("B6009E.INVALID_SWIMLANE_NAME",lane);
            throw new AcmException(msg);      
          }
          log.trace("lane:"+lane);
          // Lane names must be unique; a second lane with the same name stops the update with
          // B6010E. Each new lane also resets its next-node x to 50.
          if(swimLanesMap.get(lane)==null){
        	  log.trace("lane:"+lane+" does not exist. Creating map entry");
            	AcmActivitySwimLane newLane = new AcmActivitySwimLane(diagrammer, node);
                swimLanesMap.put(lane, newLane);
                xPosOfNodesInLanes.put(newLane.getSwimLaneName(), new Integer(AcmActivity.DEFAULT_STARTING_XPOSITION_OF_NODES));         
          }
          else{
        	  log.error("There are two swimlanes with the same name in the diagram.");
            Message msg =new Message("B6010E.SWIMLANE_EXISTS");
            throw new AcmException(msg);
          }
        }
      }
    }
        
    // second pass: routes and tasks
    objectIterator = diagrammer.getAllObjects();
    while (objectIterator.hasNext()) {
        Object object = objectIterator.next();
        IlvSDMNode node = (IlvSDMNode) object;
     
        if (diagrammer.isLink(node)) {
            
            AcmRoute newRoute; 
            // A link with an unknown id becomes a new route on the main map; a known one is
            // reused, and both are refreshed from the canvas.
            if (getRouteById(node.getID()) == null) {
                newRoute = new AcmRoute(diagrammer, node,
                        mapDef);

                routes.add(newRoute);

            }
            else {
                newRoute = getRouteById(node.getID());
            }
            // Collected ids tell updateDeletions which routes still exist.
            routeIdCheck.add(node.getID());

            newRoute.updateAcmModelForRoute(diagrammer, node);
            newRoute.updatePeModelForRoute();

        }
        else if(node.getTag().equals("Lane") || node.getTag().equals("LaneWorkgroup") || node.getTag().equals("LaneRole")){

        // Do nothing
        }
        else {

            AcmTask newTask;
            // Any node that is neither link nor lane is a task; an unknown id creates a new
            // AcmTask on the main map.
            if (getTaskById(node.getID()) == null) {
                newTask = new AcmTask(diagrammer, node, mapDef);
                tasks.add(newTask);

            }
            else {
                newTask = getTaskById(node.getID());
            }
            // The task's index is kept so it can be put back at the same position after updating.
            int location = tasks.indexOf(newTask);
            
            taskIdCheck.add(node.getID()); // check which tasks have been deleted

            // sdfData is required from here on; without it the update stops with B6004E.
            if (sdfData == null)
            {
            	log.error("AcmActivity.sdfData: "+sdfData);
            	throw new DiagrammerException("B6004E.INVALID_TASK_OBJECT");
            }
            boolean adhocLaunchStep = sdfData.getUserCreatable();

            // Update task ACM model
            try {
              // The ACM side is updated before the workflow side; a failure here is logged and
              // rethrown, so the workflow step is not touched.
              newTask.updateAcmModelForStep(diagrammer, copyDiagrammer, node,
                  swimLanesMap, adhocLaunchStep, shareInfo);
            } catch (DiagrammerException e) {
              log.error("Error updating ACM model for step", e);
              e.printStackTrace();
              throw e;
            }
            newTask.updatePeModelForStep(diagrammer, copyDiagrammer, node,
                swimLanesMap,adhocLaunchStep , workflowDef, shareInfo, sdfData);

            
            // Remove and re-add at the same index leaves the list order unchanged.
            tasks.remove(location);

            tasks.add(location, newTask);


            // Collect Validate Input Info
            if(newTask.getParameterSet()!=null && newTask.getParameterSet().getCasePropertyParameters()!=null){
            // Case properties used by any task are merged into one set.
            casePropertiesInUse.addAll(newTask.getParameterSet().getCasePropertyParameters());
            }
            // Collect Page Info for supported tasks only
           
	    boolean isSupportedStep = Boolean.parseBoolean(diagrammer.getObjectProperty(node, "Supported").toString());

	    // Both properties are parsed with Boolean.parseBoolean, so any value other than "true" in
	    // any case counts as false; the properties must be present or toString fails.
	    if (isSupportedStep) {
	      boolean isLaunchStep = Boolean.parseBoolean(diagrammer.getObjectProperty(node, "StartStep").toString());
	      
	      if (isLaunchStep) {
	        launchStepPagesUsed.add(newTask
	            .getPageLayout());
	      }
	      else
	      {
	        pagesUsed.add(newTask.getPageLayout());
	      
	      }
	      }
        }
    }

    // Runs only after both passes have filled the id sets.
    updateDeletions(taskIdCheck, routeIdCheck);
    
    
    // Lane data is written into the workflow definition, and the returned definition replaces the
    // stored one.
    workflowDef = AcmActivityEditorUtil.updatePeModelWithSwimLanes(workflowDef, swimLanesMap, shareInfo);
    
    // Set outgoing routes in tasks.
    Iterator<AcmTask> taskIterator = tasks.iterator();
    // Each task records the ACM ids of its step's outgoing routes; a read failure leaves that task
    // with an empty set.
    while (taskIterator.hasNext()) {
      AcmTask task = taskIterator.next();
      Set<String> routeIdsConnected = new HashSet<String>();
      try {
		VWRouteDefinition[] routesConnected=	task.getStepDef().getNextRoutes();
		
		if(routesConnected != null){
			for(int i=0;i<routesConnected.length;i++){
				 routeIdsConnected.add(AcmActivityEditorUtil.createAcmRouteIdFromRouteId(routesConnected[i].getRouteId()));
			}
		}
      } catch (VWException e1) {
		e1.printStackTrace();
	}
      task.setRouteIdsConnected(routeIdsConnected);
    }
    

    // Workgroups and attachments are re-derived from the updated workflow, replacing the empty
    // sets created at the start.
    workgroups = AcmActivityEditorUtil.createAcmWorkGroupListFromVWWorkflow(workflowDef);
    attachments = AcmActivityEditorUtil.createAcmAttachmentListFromVWWorkflow(workflowDef);

    if (copyDiagrammer) {
        setDiagrammer(diagrammer);
      }
      
      return workflowDef;
  }

  
  /**
   * Replaces the first task whose id matches ignoring case and returns true, or returns false when
   * none matches. The replacement is appended at the end, and the method returns right after
   * editing the list, so the iterator is not used again.
   */
  public boolean updateTaskById(AcmTask task){
	  Iterator<AcmTask> taskIterator = tasks.iterator();
	  while(taskIterator.hasNext()){
		  AcmTask temp = taskIterator.next();
		  if(temp.getId().equalsIgnoreCase(task.getId())){
			  tasks.remove(temp);
			  tasks.add(task); 
			  
			  return true;
		  }
	  }
	  return false;
  }

public boolean isTaskForReuseWorkflow() {
	return isTaskForReuseWorkflow;
}

public void setTaskForReuseWorkflow(boolean isTaskForReuseWorkflow) {
	this.isTaskForReuseWorkflow = isTaskForReuseWorkflow;
}

/**
 * Reads the workflow definition, not the BaseWorkClassName field; a value set through the setter
 * shows here only after updateBasicWorkflowProperties has copied it over.
 */
public String getBaseWorkClassName() {
	return this.workflowDef.getBaseWorkClassName();
}

public void setBaseWorkClassName(String baseWorkClassName) {
	BaseWorkClassName = baseWorkClassName;
}
  
/**
 * Creates the CaseUpdate map, with an Assignments compound step copying case folder properties
 * into workflow fields when a property map exists, and the Terminate map, whose Call step calls
 * CaseUpdate. Start steps sit at (50,50) and the second steps at (150,50), each linked from its
 * start step.
 */
public void updateMapFieldsInWorkflow() throws VWException
{
	  // Create the Case Update Map 
	 VWMapDefinition map = this.workflowDef.createMap(CASEUPDATE);
  VWMapNode startStep = map.getStartStep();
  
  // set the location of step
  
  startStep.setLocation(new Point(DEFAULT_STARTING_XPOSITION_OF_NODES, DEFAULT_STARTING_XPOSITION_OF_NODES));
  // Null means there is no property map or it is empty, and then CaseUpdate holds only its start
  // step.
  String[][] assignPairs = createAssignmentPair();
  if(assignPairs != null){
	  VWCompoundStepDefinition assignStep = map.createCompoundStep(ASSIGNMENTS);
  assignStep.setLocation(new Point(3*DEFAULT_STARTING_XPOSITION_OF_NODES, DEFAULT_STARTING_XPOSITION_OF_NODES));

  assignStep.createAssignInstruction(assignPairs);
  
  startStep.createRoute(assignStep.getStepId());
  log.info("Created Assignments");
  }
  else {
	  log.info("Assignments NULL");

  }
  log.info(" Created "+CASEUPDATE);


  
	  // Create the Terminate map 
 	 map = this.workflowDef.createMap(TERMINATE);
 	 startStep = map.getStartStep();
 	 // set the location for step
 	 startStep.setLocation(new Point(DEFAULT_STARTING_XPOSITION_OF_NODES, DEFAULT_STARTING_XPOSITION_OF_NODES));

	  VWCompoundStepDefinition callStep = map.createCompoundStep(CALL);
	  // set the location for callStep
	 callStep.setLocation(new Point(3*DEFAULT_STARTING_XPOSITION_OF_NODES, DEFAULT_STARTING_XPOSITION_OF_NODES));
	  
	  // create the call step for case update
	  callStep.createCallInstruction(CASEUPDATE);
	  // Terminate always gets its Call step and route, whether or not CaseUpdate has assignments.
	  startStep.createRoute(callStep.getStepId());
	  
}

/**
 * Turns each property map entry into a pair of "F_CaseFolder." plus the property name and the
 * workflow field name, e.g. property Amount and field ClaimAmount give {"F_CaseFolder.Amount",
 * "ClaimAmount"}. Returns null when sdfData has no property map or an empty one.
 */
private String[][] createAssignmentPair(){
	List<PropertyMapType> mapType = null;
	 if(this.sdfData.getWorkflowPropertyMap() != null ){
		 mapType = sdfData.getWorkflowPropertyMap().getPropertyMap();
		 if(mapType != null && mapType.size() >0){

	 // One row per entry; each row is replaced by a two-element pair in the loop.
	 String[][] fieldPairs =new String[mapType.size()][0];
	 Iterator<PropertyMapType> mapIterator = mapType.iterator();
	 int i =0;
	 while(mapIterator.hasNext()){
		 PropertyMapType mapElement = mapIterator.next();
		 fieldPairs [i] = new String[]{ "F_CaseFolder."+mapElement.getPropertyName(),mapElement.getWorkflowFieldName()};
		 log.info("Added  :"+fieldPairs[i].toString());
		i++; 
	 }  
	 return fieldPairs;
	 }
		 else{
			 log.info("Property Map size is zero");
		 }
		 
	 }
	 else {
		 log.info("Property Map is NULL");
	 }
	 return null;

}
/**
 * Deletes the map only when it exists; any VWException is logged and swallowed, so callers go on
 * either way.
 */
private void deleteMap(String mapName){
	log.info("Deleting map :"+mapName);
    try {
		if(this.workflowDef.getMap(mapName)!= null)
		{
		   this.workflowDef.deleteMap(mapName);
		   log.info("Deleted map :"+mapName);
		}
	} catch (VWException e) {
		log.info("Exception while deleting map :"+mapName);
		log.error(e);
	}
}

}
