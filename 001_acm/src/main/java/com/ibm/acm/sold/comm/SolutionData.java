/*
 * Holds one solution's editing state for a session: the SDF, process engine configuration, case
 * type data keyed by name, roles, queues, in-baskets, step page name sets and five name-to-GUID
 * maps. Each checkCreate method gives a name a stable GUID: it returns the stored value if
 * present, or otherwise makes one with Id.createId and stores it, so repeat calls return the same
 * string until a remove call or a setter replaces the map. initGlobalXPDLCollection fetches the
 * global XPDL through a short CEManager session, then parses it into a workflow collection kept
 * here. getLockUnlockUtils builds its helper lazily from the user name, solution object store,
 * solution name and template flag, so those must be in place before its first call.
 */
package com.ibm.acm.sold.comm;

import com.filenet.api.core.Document;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.util.Id;
import com.ibm.acm.icmbuilder.api.locking.LockUnlockUtils;
import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.common.type.InbasketsType;
import com.ibm.acm.sold.common.type.RolesType;
import com.ibm.acm.sold.connector.CEManager;
import com.ibm.acm.sold.connector.PEConfig;
import com.ibm.acm.sold.connector.XpdlLoader;
import com.ibm.acm.sold.converter.AcmConverter;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import filenet.vw.api.VWException;
import filenet.vw.api.VWWorkBasketColumnDefinition;
import filenet.vw.api.VWWorkflowCollectionDefinition;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SolutionData implements HttpSessionBindingListener{

	private static final Log log = LogFactory.getLog(SolutionData.class.getName());

	/**
	 * This object holds the the SDF contents
	 */
	private SdfData sdfData;
	
	/**
	 * This object holds the P8 process engine configuration parameters
	 */
	private PEConfig peconfigData;
	
	/**
	 * this object maps each case type name (String) to an object of type CaseTypeData
	 */
	private Map<String, CaseTypeData> casetypedata = new HashMap<String,CaseTypeData>(10);
	
	private AcmConverter converterData;
	
	private RolesType roles;
	
	/**
	 * Null until setExistingQueues is called, since neither constructor creates this list.
	 */
	private List<String> existingQueues;
	private InbasketsType inbaskets;
	public InbasketsType getInbaskets() {
		return inbaskets;
	}

	public void setInbaskets(InbasketsType inbaskets) {
		this.inbaskets = inbaskets;
	}

	String userName = null;
	
	/**
	 * Name sets for step pages and step launch pages; a name added twice is kept once.
	 */
	private Set<String> stepPagesList = new HashSet<String>(10);
	private Set<String> stepLaunchPagesList = new HashSet<String>(10);
	
	/**
	 * Configuration information read from the session
	 */
	private Map<String, Object> activityConfigInfo;
	/**
	 * Work basket column definitions grouped under a string key; null until its setter is called.
	 */
	private Map<String, List<VWWorkBasketColumnDefinition>> ColumnFromOutsideInfo;
	

	private Map<String, String> caseTypeGuids;
	private Map<String, String> taskGuids;
	private Map<String, String> propertyGuids;
	private Map<String, String> docTypeGuids;
	private Map<String, String> choiceListTypeGuids;
	
	/**
	 * Only stored and returned here; nothing in this class starts, joins or clears this thread.
	 */
	private Thread xpdlThread;
	
	public List<String> getExistingQueues() {
		return existingQueues;
	}

	public void setExistingQueues(List<String> existingQueues) {
		this.existingQueues = existingQueues;
	}

	public Thread getXpdlThread() {
		return xpdlThread;
	}

	public void setXpdlThread(Thread xpdlThread) {
		this.xpdlThread = xpdlThread;
	}

	private XpdlLoader xpdlloader;

	public Map<String, List<VWWorkBasketColumnDefinition>> getColumnFromOutsideInfo() {
		return ColumnFromOutsideInfo;
	}

	public void setColumnFromOutsideInfo(
			Map<String, List<VWWorkBasketColumnDefinition>> columnFromOutsideInfo) {
		ColumnFromOutsideInfo = columnFromOutsideInfo;
	}

	public SolutionData(){
		// The field initializers already created these collections, and this replaces them with
		// new empty ones. The five GUID maps have no initializer, so these setter calls are what
		// keep the checkCreate and remove methods from dereferencing a null map.
		casetypedata = new HashMap<String, CaseTypeData>(10);
		stepPagesList = new HashSet<String>(10);
		stepLaunchPagesList = new HashSet<String>(10);
		this.setCaseTypeGuids(new HashMap<String, String>(10));
		this.setTaskGuids(new HashMap<String, String>(10));
		this.setPropertyGuids(new HashMap<String, String>(10));
		this.setDocTypeGuids(new HashMap<String, String>(10));
		this.setChoiceListTypeGuids(new HashMap<String, String>(10));
	}
	
	
	public SolutionData(HttpSession session){
		casetypedata = new HashMap<String, CaseTypeData>(10);
		stepPagesList = new HashSet<String>(10);
		stepLaunchPagesList = new HashSet<String>(10);
		// Unlike the no-argument constructor, this one fills activityConfigInfo from the session;
		// with the other constructor that map stays null until set.
		setActivityConfigInfo(readConfigInfo(session));
		this.setCaseTypeGuids(new HashMap<String, String>(10));
		this.setTaskGuids(new HashMap<String, String>(10));
		this.setPropertyGuids(new HashMap<String, String>(10));
		this.setDocTypeGuids(new HashMap<String, String>(10));
		this.setChoiceListTypeGuids(new HashMap<String, String>(10));
		
	}
	
	/**
	 * Copies three session attributes under the same key names. An absent attribute still adds its
	 * key with a null value, and an attribute that is not a String makes the cast throw
	 * ClassCastException.
	 */
	public static Map<String, Object> readConfigInfo(HttpSession session){
		Map<String,Object> configInfo = new HashMap<String, Object>(10);
		
		configInfo.put("SWIMLANE_NAME_UNSUPPORTED", (String)session.getAttribute("SWIMLANE_NAME_UNSUPPORTED"));
		configInfo.put("SWIMLANE_NAME_NO_PARTICPANT", (String)session.getAttribute("SWIMLANE_NAME_NO_PARTICPANT"));
		configInfo.put("LAUNCH_STEP_NAME", (String)session.getAttribute("LAUNCH_STEP_NAME"));
		return configInfo;
	}
	
	/**
	 * @return the sdfData
	 */
	public SdfData getSdfData() {
		return sdfData;
	}
	/**
	 * @param sdfData the sdfData to set
	 */
	public void setSdfData(SdfData sdfData) {
		this.sdfData = sdfData;
	}
	/**
	 * @return the casetypedata
	 */
	public CaseTypeData getCasetypedata(String key) {
		// Returns null for a case type name that was never stored or has been deleted.
		return casetypedata.get(key);
	}
	/**
	 * @param casetypedata the casetypedata to set
	 */
	public void setCasetypedata(String key, CaseTypeData casetypedata) {
		// Storing under an existing name replaces the earlier CaseTypeData for that name.
		this.casetypedata.put(key, casetypedata);
	}

	/**
	 * Only the key decides what is removed; the second argument is not read.
	 */
	public void deleteCasetypedata(String key, CaseTypeData casetypedata) {
		this.casetypedata.remove(key);
	}

	/**
	 * Both session binding callbacks are empty, so binding or unbinding this object from a session
	 * changes none of its state.
	 */
	public void valueBound(HttpSessionBindingEvent event) {			
		//no implementation required
	}

	public void valueUnbound(HttpSessionBindingEvent event) {
		//no implementation required		
	}

	public void setStepLaunchPagesList(Set<String> stepLaunchPagesList) {
		this.stepLaunchPagesList = stepLaunchPagesList;
	}

	public Set<String> getStepLaunchPagesList() {
		return stepLaunchPagesList;
	}

	public void setStepPagesList(Set<String> stepPagesList) {
		this.stepPagesList = stepPagesList;
	}

	public Set<String> getStepPagesList() {
		return stepPagesList;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}


	public void setActivityConfigInfo(Map<String, Object> activityConfigInfo) {
		this.activityConfigInfo = activityConfigInfo;
	}


	public Map<String, Object> getActivityConfigInfo() {
		return activityConfigInfo;
	}


	public void setCaseTypeGuids(Map<String, String> caseTypeGuids) {
		this.caseTypeGuids = caseTypeGuids;
	}


	public Map<String, String> getCaseTypeGuids() {
		return caseTypeGuids;
	}

	public void setTaskGuids(Map<String, String> taskGuids) {
		this.taskGuids = taskGuids;
	}


	public Map<String, String> getTaskGuids() {
		return taskGuids;
	}


	public void setPropertyGuids(Map<String, String> propertyGuids) {
		this.propertyGuids = propertyGuids;
	}


	public Map<String, String> getPropertyGuids() {
		return propertyGuids;
	}

	public void setDocTypeGuids(Map<String, String> docTypeGuids) {
		this.docTypeGuids = docTypeGuids;
	}


	public Map<String, String> getDocTypeGuids() {
		return docTypeGuids;
	}
	


	/**
	 * Example: the first call with "Claim" creates a GUID and stores it under "Claim"; later calls
	 * with "Claim" return that same string without making a new one.
	 */
	public String checkCreateCaseTypeGuid(String name) {
		String guid = null;
		if (caseTypeGuids.containsKey(name)){
			guid = caseTypeGuids.get(name);
		}
		else{
			guid = Id.createId().toString();
			caseTypeGuids.put(name, guid);
		}		
		return guid;
	}


	/**
	 * Removes the case type's own GUID, then the task GUID of each activity in its activity map,
	 * keyed by the activity's symbolic name. It reads the activities through getCasetypedata, so
	 * it must run before deleteCasetypedata drops the case type; after that, only the case type
	 * GUID is removed. Since task GUIDs are keyed by symbolic name alone, an activity in another
	 * case type with the same symbolic name loses its GUID too.
	 */
	public void removeCaseTypeTaskGuids(String casetypename) {
		if (caseTypeGuids.containsKey(casetypename)){
			caseTypeGuids.remove(casetypename);
		}
		CaseTypeData ct = this.getCasetypedata(casetypename);
		if (ct != null){
			for (AcmActivity act : ct.getActivitiesMap().values()){
				if (taskGuids.containsKey(act.getSymbolicName())){
					taskGuids.remove(act.getSymbolicName());
				}
			}
		}
	}

	/**
	 * Same get-or-create rule as for case types, but keyed by task name in one map shared across
	 * all case types.
	 */
	public String checkCreateTaskGuid(String name) {
		String guid = null;
		if (taskGuids.containsKey(name)){
			guid = taskGuids.get(name);
		}
		else{
			guid = Id.createId().toString();
			taskGuids.put(name, guid);
		}		
		return guid;
	}


	public void removeTaskGuid(String name) {
		if (taskGuids.containsKey(name)){
			taskGuids.remove(name);
		}
	}
	
	public String checkCreatePropertyGuid(String name) {
		String guid = null;
		if (propertyGuids.containsKey(name)){
			guid = propertyGuids.get(name);
		}
		else{
			guid = Id.createId().toString();
			propertyGuids.put(name, guid);
		}		
		return guid;
	}


	public void removePropertyGuid(String name) {
		if (propertyGuids.containsKey(name)){
			propertyGuids.remove(name);
		}
	}


	public String checkCreateDocTypeGuid(String name) {
		String guid = null;
		if (docTypeGuids.containsKey(name)){
			guid = docTypeGuids.get(name);
		}
		else{
			guid = Id.createId().toString();
			docTypeGuids.put(name, guid);
		}		
		return guid;
	}


	public void removeDocTypeGuid(String name) {
		if (docTypeGuids.containsKey(name)){
			docTypeGuids.remove(name);
		}		
	}


	/**
	 * @return choiceListTypeGuids
	 */
	public Map<String, String> getChoiceListTypeGuids() {
		return choiceListTypeGuids;
	}


	public void setChoiceListTypeGuids(Map<String, String> choiceListTypeGuids) {
		this.choiceListTypeGuids = choiceListTypeGuids;
	}


	/**
	 * Same get-or-create rule, with a debug line telling whether the GUID was reused or newly
	 * made.
	 */
	public String checkCreateChoiceListTypeGuid(String name) {
		log.trace(">> checkCreateChoiceListTypeGuid");
		String guid = null;
		if (choiceListTypeGuids.containsKey(name)){
			guid = choiceListTypeGuids.get(name);
			CBLogger.debug(log, "GUID already exists for this symbol : " + name + ": GUID = " + guid );
		}
		else{
			guid = Id.createId().toString();
			choiceListTypeGuids.put(name, guid);
			CBLogger.debug(log, "GUID created for this symbol : " + name + ": GUID = " + guid );
		}
		log.trace("<< checkCreateChoiceListTypeGuid");
		 
		return guid;
	}
	
	/**
	 * Lookup only: returns null for an unknown name and never creates or stores a GUID. Its trace
	 * lines carry the checkCreate method's name.
	 */
	public String checkChoiceListTypeGuid(String name) {
		log.trace(">> checkCreateChoiceListTypeGuid");
		String guid = null;
		if (choiceListTypeGuids.containsKey(name)){
			guid = choiceListTypeGuids.get(name);
			CBLogger.debug(log, "GUID already exists for this symbol : " + name + ": GUID = " + guid );
		}
		log.trace("<< checkCreateChoiceListTypeGuid");
		 
		return guid;
	}

	public void removeChoiceListTypeGuid(String name) {
		if (choiceListTypeGuids.containsKey(name)){
			choiceListTypeGuids.remove(name);
		}
	}


	public void setXpdlloader(XpdlLoader xpdlloader) {
		this.xpdlloader = xpdlloader;
	}


	public XpdlLoader getXpdlloader() {
		return xpdlloader;
	}
	
	/**
	 * Null until initGlobalXPDLCollection succeeds or the setter is called.
	 */
	private VWWorkflowCollectionDefinition globalXPDLcollection;
	
	public void setGlobalXPDLcollection(
			VWWorkflowCollectionDefinition globalXPDLcollection) {
		this.globalXPDLcollection = globalXPDLcollection;
	}


	public VWWorkflowCollectionDefinition getGlobalXPDLcollection() {
		return globalXPDLcollection;
	}
	
	/**
	 * The CE session is closed in a finally block even when retrieval throws, and parsing runs
	 * after that close, so the returned stream must stay readable on its own. A VWException from
	 * parsing becomes an AcmException with message B4066E, leaving the earlier collection in
	 * place. The stream is closed in every case, and a failure to close it is only logged.
	 */
	public void initGlobalXPDLCollection(Config config) throws AcmException{
		log.trace(">> initGlobalXPDLCollection");
		CEManager cemgr = new CEManager(this, config);
		cemgr.openSession();
		InputStream xpdlStream;
		try {
			xpdlStream = cemgr.retrieveGlobalXPDL();
		} finally {
			cemgr.closeSession();
		}
		try {
			globalXPDLcollection = VWWorkflowCollectionDefinition.read(xpdlStream);
		} catch (VWException e) {
			e.printStackTrace();
			log.error(e);
			Message msg = new Message("B4066E.VW_EXCEPTION", e.getLocalizedMessage());
			throw new AcmException(msg);
		} finally {
			if (xpdlStream != null) {
				try {
					xpdlStream.close();
				} catch (IOException e) {
					log.error(e);
				}
			}
		}
		CBLogger.debug(log, "globalXPDLcollection initialized in SolutionData ");
		log.trace("<< initGlobalXPDLCollection");
	}

	public void setPeconfigData(PEConfig peconfigData) {
		this.peconfigData = peconfigData;
	}

	public PEConfig getPeconfigData() {
		return peconfigData;
	}

	public void setConverterData(AcmConverter converterData) {
		this.converterData = converterData;
	}

	public AcmConverter getConverterData() {
		return converterData;
	}

	public void setRoles(RolesType roles) {
		this.roles = roles;
	}

	public RolesType getRoles() {
		return roles;
	}

	/**
	 * The solution's name as its loaded SDF gives it, or null before an SDF is loaded.
	 */
	public String getSolutionName() {
		if (sdfData == null || sdfData.getSolutionType() == null) {
			return null;
		}
		return sdfData.getSolutionType().getName();
	}

	/**
	 * True when the solution is kept in the Solution Templates folder instead of Solutions.
	 */
	private boolean template;
	/**
	 * Object store that getLockUnlockUtils passes to the lock helper when creating it.
	 */
	private ObjectStore solutionObjectStore;
	private boolean workflowProject;
	/**
	 * The document versions a snapshot records, one per version series; null when the solution is
	 * not read from a snapshot.
	 */
	private List<Document> documentsInfo;
	private LockUnlockUtils lockUnlockUtils;

	public boolean isTemplate() {
		return template;
	}

	public ObjectStore getSolutionObjectStore() {
		return solutionObjectStore;
	}

	public void setSolutionObjectStore(ObjectStore solutionObjectStore) {
		this.solutionObjectStore = solutionObjectStore;
	}

	public boolean isWorkflowProject() {
		return workflowProject;
	}

	public List<Document> getDocumentsInfo() {
		return documentsInfo;
	}

	/**
	 * A solution is read from a snapshot exactly when the snapshot's document versions are set.
	 */
	public boolean isFromSnapshot() {
		return documentsInfo != null;
	}

	/**
	 * Created on first call for this user, object store, solution name and template flag, then
	 * kept; set the user, the object store and the SDF before the first call.
	 */
	public LockUnlockUtils getLockUnlockUtils() throws AcmException {
		// Once created, the helper is returned as is, so later changes to the user name, object
		// store, SDF or template flag do not reach it. getSolutionName returns null until an SDF
		// with a solution type is set, and that null would then be kept inside the helper.
		if (lockUnlockUtils == null) {
			lockUnlockUtils = new LockUnlockUtils(userName, solutionObjectStore, getSolutionName(), null, template);
		}
		return lockUnlockUtils;
	}



}
