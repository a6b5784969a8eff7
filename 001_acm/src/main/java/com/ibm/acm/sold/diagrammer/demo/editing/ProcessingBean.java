/*
 * Backs the editing page's load, commit, validate and remove actions for one case activity.
 * initAcmModel must run first: it reads SolutionData from the HTTP session, takes case, task and
 * start mode from JSON in the page parameters, then finds the activity and copies its diagram into
 * the page's diagrammer. okayButton and validateButton both push the page diagram back into that
 * activity model and resolve its splits. okayButton then stores the activity in its case type and
 * writes SolutionData back to the session; validateButton runs workflow validation and leaves the
 * errors and a completion flag on the session.
 */
package com.ibm.acm.sold.diagrammer.demo.editing;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWException;
import filenet.vw.api.VWSystemConfiguration;
import filenet.vw.api.VWValidationError;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.IlvDiagrammerException;
import ilog.views.diagrammer.faces.dhtml.component.IlvFacesDiagrammerPropertyAccessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sample bean used to handle user interactions in the editing.jspx page
 * for loading, validating and saving an activity.
 */
public class ProcessingBean {
	/**
	 * The fields below are filled by initAcmModel: solutionData by LoadSession, the three names by
	 * LoadJsonData, and activity by LoadActivity; later actions call caseName.trim() and so need
	 * them set.
	 */
	private SolutionData solutionData;
	private String caseName;
	private String activityName;
	private String launchMode;
	private List<String> roles;
	private Set<String> caseProperties;
	private static final Log log = LogFactory.getLog(ProcessingBean.class.getName());
	/**
	 * Holds the activity's own diagrammer, not the page diagrammer passed to the action methods.
	 */
	private IlvDiagrammer diagrammer;	
	AcmActivity activity = null;
	/**
	 * The diagrammer property accessor used by the diagrammer UI component in the
	 * editing.jspx page to manipulate the property editor properties.
	 */
	private IlvFacesDiagrammerPropertyAccessor propertyAccessor = new PropertyAccessor();

	/**
	 * Returns the property accessor.
	 * @return The property accessor.
	 */
	public IlvFacesDiagrammerPropertyAccessor getPropertyAccessor(){
		return propertyAccessor;
	}
	public void addTask(IlvDiagrammer diagrammer, String[] params){}
	public IlvDiagrammer getDiagrammer(){
		return diagrammer;
	}
	/**
	 * The order matters: LoadActivity needs both the solutionData from the session and the names
	 * from the JSON.
	 */
	public void initAcmModel(IlvDiagrammer diagrammer, String[] params) throws DiagrammerException{
		log.info(">> initAcmModel()");
		LoadSession();
		LoadJsonData(params);
		//creating the activity object
		LoadActivity(diagrammer);
		log.info("<< initAcmModel()");
	}

	public synchronized void putDiagrammerOnSession(IlvDiagrammer diagrammer, String[] params){
	}
	
	public void addRoute(IlvDiagrammer diagrammer, String[] params){
	}
	
	public  void LoadActivity(IlvDiagrammer diagrammer) throws DiagrammerException{
		log.debug(">> LoadActivity()");
		try{
			log.debug("Loading Activity:"+activityName+ "Loading Case:"+caseName);
			// caseName is trimmed but activityName is used as given; any exception from the lookup
			// or from setting the start mode is logged and rethrown as B6004E.
			activity = solutionData.getCasetypedata(caseName.trim()).getActivityByName(activityName);

			activity.setLaunchModeString(launchMode);
		}catch(Exception e){
			e.printStackTrace();
			log.info(e.getMessage(),e);
			throw new DiagrammerException("B6004E.INVALID_TASK_OBJECT");
		}		
		// Reaching here means the activity was found, since a null result would already have
		// failed in the try; its diagram is then copied onto the page diagrammer.
		this.diagrammer = activity.getDiagrammer();
		AcmActivityEditorUtil.copyDiagrammerOld(activity.getDiagrammer(), diagrammer);		
		log.debug("<< LoadActivity()");
	}
	
	public void LoadJsonData(String[] params) throws DiagrammerException{
		log.debug(">> LoadJsonData()");
		if(params==null){
			throw new DiagrammerException("B6002E.LOAD_BEAN_JSON_FAILED");
		}
		// The parameters are joined into one string before parsing, e.g.
		// {"caseSymbolicName":"C1","taskSymbolicName":"T1","startMode":"Manual"}.
		String activityJsonStr = AcmActivityEditorUtil.arrayToString(params);
		try {
			JSONObject json = JSONObject.parse(activityJsonStr);
			caseName = (String) json.get("caseSymbolicName");
			activityName = (String) json.get("taskSymbolicName");
			launchMode = (String) json.get("startMode");
			log.info("CaseName :"+caseName+" , ActivityName :"+activityName+" , LaunchMode:"+launchMode);
			// A missing key, or a non-string value causing a ClassCastException, ends in the catch
			// below and is reported with the same B6003E code.
			if(caseName ==null || activityName==null || launchMode == null){
				throw new DiagrammerException("B6003E.ERROR_INVALID_JSON");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			log.info(e1.getMessage(),e1);
			throw new DiagrammerException("B6003E.ERROR_INVALID_JSON");
		}
		log.debug("<< LoadJsondata()");
	}
	
	public void LoadSession() throws DiagrammerException{
		log.debug(">> LoadSession()");

		FacesContext facesContext = FacesContext.getCurrentInstance();
		// getSession(false) never creates a session; with none, loading fails with B6001E.
		HttpSession session = (HttpSession) facesContext.getExternalContext().getSession(false);
		if(session!=null){
			solutionData = (SolutionData)session.getAttribute("SolutionData");
			
			//Validation memory flag set to false here
			session.setAttribute("STEP_EDITOR_VALIDATION_FLAG",new Boolean(false));
		}else{
			// validateButton sets STEP_EDITOR_VALIDATION_FLAG to true after each run, and
			// ValidateStepEditorServlet waits for that before it reads the errors.
			throw new DiagrammerException("B6001E.LOAD_SESSION_FAILED");
		}			
		log.debug("<< LoadSession()");
	}
		
	public void okayButton(IlvDiagrammer diagrammer, String[] params) throws IlvDiagrammerException, IOException, DiagrammerException, AcmException{
		log.debug(">> OkayButton()");
		try{
			// Commits page edits into the model using the case type's shared info; a
			// DiagrammerException is rethrown, so the activity is not stored and the session is
			// not updated.
			activity.updateModel(diagrammer, true, solutionData.getCasetypedata(caseName.trim()).getSharedInfo());

			activity.autoResolveSplits();
		}catch(DiagrammerException de){
			log.info(de.getMessage(),de);
			de.printStackTrace();
			throw de;
		}		
		// Stores the edited activity, then writes the whole SolutionData back under the
		// "SolutionData" attribute.
		solutionData.getCasetypedata(caseName.trim()).addActivity(activity);
		updateSessionMemory(); 
		log.debug("<< OkayButton()");
	}
		
	public  void removeAllNode(IlvDiagrammer diagrammer, String[] params){
		Object node = null;
		// All objects are gathered into a list first so they are removed only after the
		// diagrammer's iterator is finished.
		List<Object> Temp = new ArrayList<Object>();
		Iterator selectedObjects= diagrammer.getAllObjects();
		while(selectedObjects.hasNext()){
			node=selectedObjects.next();
			Temp.add(node);
		}
		for(int i=0;i<Temp.size();i++){
			diagrammer.removeObject(Temp.get(i));
		}
	}
		
	public void refresh(IlvDiagrammer diagrammer, String[] params){
	}
	
	/**
	 * Updates only the activity model: links become removeRoute calls and other objects removeTask
	 * calls, each keyed by the node's toString.
	 */
	void removeNode(IlvDiagrammer diagrammer, String[] params){
		Object node = null;
		Iterator selectedObjects= diagrammer.getSelectedObjects();
		while(selectedObjects.hasNext()){
			node=selectedObjects.next();
			if(diagrammer.isLink(node)){
				activity.removeRoute(node.toString());
			}else{
				activity.removeTask(node.toString());
			}
		}		
	}

	private synchronized void updateSessionMemory() throws DiagrammerException{
		log.debug(">> updateSessionMemory()");
		FacesContext facesContext = FacesContext.getCurrentInstance();
		HttpSession session = (HttpSession) facesContext.getExternalContext().getSession(false);
		if(session!=null){
			session.setAttribute("SolutionData", solutionData);
			log.debug("<< updateSessionMemory()");
		}else{
			log.info("Session is invalid. Could not update session memory.");
			throw new DiagrammerException("B6001E.LOAD_SESSION_FAILED");
		}
	}
	
	public synchronized VWValidationError[] validateButton(IlvDiagrammer diagrammer, String[] params) throws DiagrammerException, AcmException{
		log.info("Validate pressed");
		
		//Call workflow validation logic
		try{
			log.info("Forcing commit changes to the model");
			// Same commit as okayButton, but the activity is not re-added to the case type and
			// SolutionData is not written back.
			activity.updateModel(diagrammer, true, solutionData.getCasetypedata(caseName.trim()).getSharedInfo());

			activity.autoResolveSplits();
		}catch(DiagrammerException de){
			log.info(de.getMessage(),de);
			de.printStackTrace();
			throw de;
		}		
		FacesContext facesContext = FacesContext.getCurrentInstance();
		HttpSession session = (HttpSession) facesContext.getExternalContext().getSession(false);
		VWSystemConfiguration config = null; 
		try{
			 
			 // A null step in this chain leaves config null and validation continues without it.
			 config = solutionData.getPeconfigData().getSystemConfiguration();			 
		}catch(NullPointerException npe){
			//This exception is caught if configuration data is null
			npe.printStackTrace();
		}
		//let this be null
		VWValidationError[] error=null;
		
			String sdfFile = new String();
			// The SDF text passed to validation comes from the converter's solution type.
			sdfFile = AcmActivityEditorUtil.createSdfFromSolutionType(solutionData.getConverterData().getSolutionType());
			StringBuffer buff = new StringBuffer();
			try {
				if(config!=null){
					config.toXML(buff);
				}
			} catch (VWException e1) {
				e1.printStackTrace();
			}
			// The workflow definition is marked for validation before validateActivity runs.
			activity.getWorkflowDef().setValidateFlag(true);
			try{
				error = AcmActivityEditorUtil.validateActivity(activity, config, sdfFile);
			}catch(NullPointerException npe){
				//This exception is caught in two situations
				//1. When solution type is unknown
				//2. When configuration data is null
				log.error("ERROR: Validation could not be executed");
				npe.printStackTrace();
				// On a NullPointerException the method goes on with no errors rather than failing.
				error=null;
				log.info("Proceeding to generate XPDL");
			}

			//A validation memory flag left set by an earlier validation on this page is cleared
			if(session!=null && (Boolean)session.getAttribute("STEP_EDITOR_VALIDATION_FLAG")){
				session.setAttribute("STEP_EDITOR_VALIDATION_FLAG",new Boolean(false));
			}


		// The error array, which may be null, is stored before the flag is set to true below.
		if(session!=null){
			session.setAttribute("ValidationErrorsObject", error);
		}
		//Validation memory flag set to true here
		if(session!=null){
			session.setAttribute("STEP_EDITOR_VALIDATION_FLAG",new Boolean(true));
		}
	
		// Logs the case type's full XPDL after each validation.
		log.info(solutionData.getCasetypedata(caseName.trim()).toXPDLString());
		return error;
	}
}
