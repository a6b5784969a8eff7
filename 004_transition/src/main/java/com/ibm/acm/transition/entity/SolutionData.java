/*
 * Collects in one object the data used while processing a solution: SdfData, a PEConfig,
 * CaseTypeData keyed by name, roles, in-baskets, queue names, page name sets and name-to-GUID maps
 * for case types, tasks, properties, document types and choice lists. The constructor creates the
 * case type map, both page sets and all five GUID maps empty; every other reference stays null
 * until its setter runs. The checkCreate methods give each name a stable GUID until that name is
 * removed.
 */
package com.ibm.acm.transition.entity;

import com.filenet.api.util.Id;
import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SdfData;
import com.ibm.acm.sold.common.type.InbasketsType;
import com.ibm.acm.sold.common.type.RolesType;
import com.ibm.acm.sold.connector.PEConfig;
import com.ibm.acm.sold.connector.XpdlLoader;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.transition.converter.Converter;

import filenet.vw.api.VWWorkBasketColumnDefinition;
import filenet.vw.api.VWWorkflowCollectionDefinition;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SolutionData {
	private static final Log log = LogFactory.getLog(SolutionData.class.getName());
    private SdfData sdfData;
    private PEConfig peconfigData;
    /**
     * Keyed by case type name, the same key removeCaseTypeTaskGuids uses both here and in
     * caseTypeGuids; getCasetypedata returns null for a name with no entry.
     */
    private Map<String, CaseTypeData> casetypedata;
    private Converter converterData;
    private RolesType roles;
    private List<String> existingQueues;
    private InbasketsType inbaskets;
    
    public InbasketsType getInbaskets() {
		return inbaskets;
	}
	public void setInbaskets(InbasketsType inbaskets) {
		this.inbaskets = inbaskets;
	}

	/**
	 * Package-private rather than private, so classes in this package can also reach it without
	 * the accessors; null until setUserName runs.
	 */
	String userName = null;
    private Set<String> stepPagesList;
    private Set<String> stepLaunchPagesList;
    private Map<String, Object> activityConfigInfo;
    /**
     * Null until setColumnFromOutsideInfo is called; the constructor does not create this map.
     */
    private Map<String, List<VWWorkBasketColumnDefinition>> ColumnFromOutsideInfo;
    
    /**
     * Each of these five maps goes from a symbolic name to a GUID string produced by the matching
     * checkCreate method.
     */
    private Map<String,String> caseTypeGuids;
    private Map<String,String>  taskGuids;
    private Map<String, String> propertyGuids;
    private Map<String , String> docTypeGuids;
    private Map<String , String> choiceListTypeGuids;
    
    /**
     * The XPDL thread, loader and workflow collection are only stored and returned here; nothing
     * in this class starts, waits for or reads them.
     */
    private Thread xpdlThread;
    private XpdlLoader xpdlloader;
    private VWWorkflowCollectionDefinition globalXPDLcollection;
	   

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
	public Map<String, List<VWWorkBasketColumnDefinition>> getColumnFromOutsideInfo() {
		return ColumnFromOutsideInfo;
	}
	public void setColumnFromOutsideInfo(Map<String, List<VWWorkBasketColumnDefinition>> columnFromOutsideInfo) {
		ColumnFromOutsideInfo = columnFromOutsideInfo;
	}
	
	/**
	 * Capacity 10 only sizes the initial maps and sets, which grow as entries are added. Creating
	 * them here lets the checkCreate and remove methods run on a fresh instance without any setter
	 * calls.
	 */
	public SolutionData(){
        super();
        casetypedata = new HashMap<String,CaseTypeData>(10);
        stepPagesList = new HashSet<String>(10);
        stepLaunchPagesList  = new HashSet<String>(10);
        

        setCaseTypeGuids(new HashMap<String, String>(10));
        setTaskGuids(new HashMap<String, String>(10));
        setPropertyGuids(new HashMap<String, String>(10));
        setDocTypeGuids(new HashMap<String, String>(10));
        setChoiceListTypeGuids(new HashMap<String, String>(10));

        
    }
    
    public SdfData getSdfData() {
        return sdfData;
    }

    public void setSdfData(SdfData sdfData) {
        this.sdfData = sdfData;
    }
    
    public CaseTypeData getCasetypedata(String key) {
        return casetypedata.get(key);
    }

    public void setCasetypedata(String key, CaseTypeData caseTypeData) {
        this.casetypedata.put(key, caseTypeData);
    }
    
    /**
     * Removes by key only. Because removeCaseTypeTaskGuids finds task names through this map, call
     * it first for the same name, or that case type's task GUIDs stay in taskGuids.
     */
    public void deleteCasetypedata(String key, CaseTypeData caseTypeData) {
        this.casetypedata.remove(key);
    }
    
    /**
     * Both page-set setters store the given set itself in place of the constructor's, so later
     * changes by the caller show up here and the reverse.
     */
    public void setStepLaunchPagesList(Set<String> stepLaunchPagesList){
    	this.stepLaunchPagesList = stepLaunchPagesList;
     }
    
     public Set<String> getStepLaunchPagesList(){
    	 return stepLaunchPagesList;
     }
     public void setStepPagesList(Set<String> stepPagesList){
         this.stepPagesList = stepPagesList;
       }
      
       public Set<String> getStepPagesList(){
          return stepPagesList;
       }
       public void setUserName(String userName){
    	   this.userName = userName;
       }
      
       public String getUserName(){
    	   return userName;
       }
       
 
       public void setActivityConfigInfo(Map<String, Object> info){
    	   this.activityConfigInfo = info;
       }
      
       public Map<String, Object> getActivityConfigInfo(){
    	   return activityConfigInfo;
       }
      
       /**
        * Replacing a GUID map discards every GUID issued so far for that kind; passing null makes
        * the matching checkCreate and remove methods throw NullPointerException.
        */
       public void setCaseTypeGuids(Map<String,String> caseTypeGuids){
    	   this.caseTypeGuids = caseTypeGuids;
       }
      
    public Map<String, String> getCaseTypeGuids(){
    	   return caseTypeGuids;
       }





    public void setTaskGuids(Map<String,String> taskGuids){
   	   this.taskGuids = taskGuids;
      }
     
   public Map<String, String> getTaskGuids(){
   	   return taskGuids;
      }	 

   public void setPropertyGuids(Map<String,String> propertyGuids){
  	   this.propertyGuids = propertyGuids;
     }
    
  public Map<String, String> getPropertyGuids(){
  	   return this.propertyGuids;
     }

  public void setDocTypeGuids(Map<String,String> docGuids){
 	   this.docTypeGuids = docGuids;
    }
   
 public Map<String, String> getDocTypeGuids(){
 	   return this.docTypeGuids;
    }

 /**
  * Get-or-create: for name Claim the first call stores a new Id.createId() string and returns it,
  * and every later call returns that same string until the name is removed. A null name is
  * accepted, since HashMap allows a null key.
  */
 public String checkCreateCaseTypeGuid (String name){
	 String guid = null;
	 if(caseTypeGuids.containsKey(name)){
		 guid = caseTypeGuids.get(name);
	 } else {
		 guid = Id.createId().toString();
		 caseTypeGuids.put(name, guid);
	 }
	 return guid;
 	   
  }
 
 /**
  * Drops the case type's own GUID, then walks the activities of its CaseTypeData and drops the
  * task GUID kept under each activity's symbolic name; with no CaseTypeData for the name, only the
  * case type GUID goes.
  */
 public void removeCaseTypeTaskGuids(String casetypename){
	 if(caseTypeGuids.containsKey(casetypename)){
		 caseTypeGuids.remove(casetypename);
	 }
	 //Now, remove all Tasks associated with this case type
	 CaseTypeData ct = this.getCasetypedata(casetypename);
	 if(ct != null){
		for(AcmActivity act : ct.getActivitiesMap().values()){
			if(taskGuids.containsKey(act.getSymbolicName())){
				 taskGuids.remove(act.getSymbolicName());
			}
		}
	 }
	 
 }
 
 /**
  * Same get-or-create rule applied to taskGuids; removeTaskGuid followed by a new call yields a
  * freshly created GUID, not the old one.
  */
 public String checkCreateTaskGuid (String name){
	 String guid = null;
	 if(taskGuids.containsKey(name)){
		 guid = taskGuids.get(name);
	 } else {
		 guid = Id.createId().toString();
		 taskGuids.put(name, guid);
	 }
	 return guid;
 	   
  }
 
 /**
  * Removing a name that has no entry leaves the map unchanged, here and in the other remove
  * methods.
  */
 public void removeTaskGuid(String name){
	 if(taskGuids.containsKey(name)){
		 taskGuids.remove(name);
	 }
 }
 public String checkCreatePropertyGuid (String name){
	 String guid = null;
	 if(propertyGuids.containsKey(name)){
		 guid = propertyGuids.get(name);
	 } else {
		 guid = Id.createId().toString();
		 propertyGuids.put(name, guid);
	 }
	 return guid;
 	   
  }
 
 public void removePropertyGuid(String name){
	 if(propertyGuids.containsKey(name)){
		 propertyGuids.remove(name);
	 }
 }	

 public String checkCreateDocTypeGuid (String name){
	 String guid = null;
	 if(docTypeGuids.containsKey(name)){
		 guid = docTypeGuids.get(name);
	 } else {
		 guid = Id.createId().toString();
		 docTypeGuids.put(name, guid);
	 }
	 return guid;
 	   
  }
 public void removeDocTypeGuid(String name){
	 if(docTypeGuids.containsKey(name)){
		 docTypeGuids.remove(name);
	 }
 }	


 public Map<String, String> getChoiceListTypeGuids() {
		return choiceListTypeGuids;
	}
	public void setChoiceListTypeGuids(Map<String, String> choiceListTypeGuids) {
		this.choiceListTypeGuids = choiceListTypeGuids;
	}
	/**
	 * Same get-or-create rule as the other checkCreate methods, with debug logging that tells
	 * whether the symbol's GUID was found or newly made.
	 */
	public String checkCreateChoiceListTypeGuid (String name){
		 log.trace(">> checkCreateChoiceListTypeGuid");
		 String guid = null;
		 if(choiceListTypeGuids.containsKey(name)){
			 guid = choiceListTypeGuids.get(name);
			 CBLogger.debug(log,"GUID already exists for this symbol : "+name+": GUID = "+guid);
		 } else {
			 guid = Id.createId().toString();
			 choiceListTypeGuids.put(name, guid);
			 CBLogger.debug(log,"GUID created for this symbol : "+name+": GUID = "+guid);
		}
		    log.trace("<< checkCreateChoiceListTypeGuid");
		 return guid;
	 	   
	  }
	 
	 /**
	  * Lookup only: returns the stored GUID, or null when the name has none, and never adds an
	  * entry.
	  */
	 public String checkChoiceListTypeGuid (String name){
		 log.trace(">> checkCreateChoiceListTypeGuid");
		 String guid = null;
		 if(choiceListTypeGuids.containsKey(name)){
			 guid = choiceListTypeGuids.get(name);
			 CBLogger.debug(log,"GUID already exists for this symbol : "+name+": GUID = "+guid);
		 } 
		    log.trace("<< checkCreateChoiceListTypeGuid");
		 return guid;
	 	   
	  }
	 public void removeChoiceListTypeGuid(String name){
		 if(choiceListTypeGuids.containsKey(name)){
			 choiceListTypeGuids.remove(name);
		 }
	 }	
	 
	 public void setXpdlloader(XpdlLoader loader){
		 this.xpdlloader = loader;
	 }
	 
	 public XpdlLoader getXpdlloader(){
		 return xpdlloader;
	 }
	 public void setGlobalXPDLcollection(VWWorkflowCollectionDefinition xpdlcollection){
		 this.globalXPDLcollection = xpdlcollection;
	 }
	 
	 public VWWorkflowCollectionDefinition getGlobalXPDLcollection(){
		 return globalXPDLcollection;
	 }

	/**
	 * PEConfig, converter and roles are plain references held for other code; they stay null until
	 * set.
	 */
	public void setPeconfigData(PEConfig pEConfigData) {
		this.peconfigData = pEConfigData;

	}
	public PEConfig getPeconfigData() {
		return peconfigData;
	}
	public void setConverterData(Converter converterData) {
		this.converterData = converterData;

	}
	public Converter getConverterData() {
		return converterData;
	}
	public void setRoles(RolesType roles) {
		this.roles = roles;
	}
	public RolesType getRoles() {
		return roles;
	}
}
