package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SdfData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.common.type.RoleType;
import com.ibm.acm.sold.common.type.RolesType;
import com.ibm.acm.sold.connector.CEManager;
import com.ibm.acm.sold.connector.PEConfig;
import com.ibm.acm.sold.diagrammer.AcmActivitySdfData;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.diagrammer.types.AcmCaseShareInfo;
import com.ibm.acm.sold.diagrammer.types.AcmRoleInbasketproperties;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;

import filenet.vw.api.VWException;
import filenet.vw.api.VWQueueDefinition;
import filenet.vw.api.VWRosterDefinition;
import filenet.vw.api.VWWorkBasketColumnDefinition;
import filenet.vw.api.VWWorkBasketDefinition;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumPropertyType;

/**    
* Solution Converter : Generate and update Solution and CaseType data from input JSON data
*/

public class AcmProcessSolutionData {
	
	private static final Log log=LogFactory.getLog(AcmProcessSolutionData.class.getName());	

	SolutionData solnData=null;
	Config config;
	
	public Config getConfig() {
		return config;
	}

	public void setConfig(Config config) {
		this.config = config;
	}

	public AcmProcessSolutionData(SolutionData solnData) {
		this.solnData=solnData;
	}
	
    /**
     * This method is to get Properties List for specified caseType Name from the solutionData object .
     * @param solnData
     * @param casetypename
     * @return Set<String>
     * @throws AcmException 
     */
	
	private Set<String> getpropertiesList (SolutionData solnData ,String casetypename) throws AcmException
	{
		Set<String> properties=new HashSet<String>();
		
		List<CaseTypeType> caseList =null;
		String casename=casetypename;
		
		// get List of casetypes from the solution data
		try{
			   // Any null along this chain leaves caseList null, and the method returns an empty
			   // set, never null.
			   caseList =solnData.getConverterData().getSolutionType().getCaseTypes().getCaseType();
			}
		catch (NullPointerException e)
			{
			    
			//nothing to report here, the only expected scenario is caseTypes are not defined for the solution and this information is not required or is obtained from generated PE Config Data
			}
		
		if (caseList!=null)
		{
			//iterate through the case list and return the properties list of casetype specified
			Iterator<CaseTypeType> i1 = caseList.iterator();
			 while (i1.hasNext()) {
								
				CaseTypeType caseType = (CaseTypeType) i1.next();				
					// The name is compared ignoring case and the loop does not stop at a match, so
					// every matching case type adds its properties.
					if(caseType.getName().equalsIgnoreCase(casename)) 
					{
						try {
							Iterator<CmisPropertyDefinitionType> i2 = caseType.getCaseProperties().getPropertyDefinition().iterator();
							while (i2.hasNext()) 
							{ 
							   // the properties need to be passed to the Queue definition , hence getting the display names of case properties
								properties.add(i2.next().getDisplayName());
							}
						}
						catch (NullPointerException e)
						{
						    
						//nothing to report here, the only expected scenario is caseProperties or propertyDefinition are not defined for the casetype and this information is not required
						}
					}							
				} 
			}
		
          	return properties;
	}
	
    /**
     * This method is to get Symbolic Names of Properties List for specified caseType Name from the solution data object .
     * @param solnData
     * @param casetypename
     * @return Set<String>
     * @throws AcmException 
     */

	public Set<String>  getpropertiesSymbolicList (SolutionData solnData ,String casetypename) throws AcmException
	{
	
		Set<String> properties=new HashSet<String>();
		
		List<CaseTypeType> caseList =null;
		String casename=casetypename;
		try{
			   caseList =solnData.getConverterData().getSolutionType().getCaseTypes().getCaseType();
			}
		catch (NullPointerException e)
			{
			    // nothing to report here, the only expected scenario is caseTypes are not defined for the solution and this information is not required or is obtained from generated PE Config Data
			}
		if (caseList!=null)
		{
			// iterate through the list of case types and pick up the casetype specified and get its property list 
			Iterator<CaseTypeType> i1 = caseList.iterator();
			while (i1.hasNext()) 
			{							
				CaseTypeType caseType = (CaseTypeType) i1.next();
				if(caseType.getName().equalsIgnoreCase(casename)) 
				{
					try
					   {
						Iterator<CmisPropertyDefinitionType> i2 = caseType.getCaseProperties().getPropertyDefinition().iterator();
						while (i2.hasNext()) 
						{ 
						    //getting the symbolic names of the case properties
							properties.add(i2.next().getLocalName());
						}
					}
				   catch (NullPointerException e)
				       {       
						//nothing to report here, the only expected scenario is caseProperties or propertyDefinition are not defined for the casetype and this information is not required
					   }
				}							
			} 
		} 
        return properties;
	}
	
	
 
    /**
     * This method is used to get the PE Case field type from CMIS Domain type
     * @param propType
     * @return int
     */
	
	private int getPEFieldTypeFromCEType(EnumPropertyType propType)
	{
	
		// PE field type codes: 1 integer, 2 string, 4 boolean, 8 float, 16 time, 512 guid
		int fieldType = 2;
		// Example: DECIMAL gives 8, URI gives 2. A null or unlisted type returns -1 rather than
		// the default 2.
		if(propType == EnumPropertyType.BOOLEAN)
			fieldType = 4;
		else if(propType == EnumPropertyType.DATETIME)
			fieldType = 16;
		else if(propType == EnumPropertyType.DECIMAL)
			fieldType = 8;
		else if ((propType == EnumPropertyType.HTML) || (propType == EnumPropertyType.STRING) || (propType == EnumPropertyType.URI))  
			fieldType = 2;	
		else if (propType == EnumPropertyType.ID)
			fieldType = 512;		
		else if (propType == EnumPropertyType.INTEGER)
			fieldType = 1;
		else return -1;
		return fieldType;
	   
	}
	
    /**
     * This method is to get the property definition from CaseType  one by one.
     * @param propertyName
     * @return CmisPropertyDefinitionType
     * @throws AcmException 
     */

	private  CmisPropertyDefinitionType getPropertyDefinition(String propertyName) throws AcmException{
		log.debug("Looking for property: " + propertyName);
	    // Searches the solution-level property definitions, not the case type's own list.
	    Iterator<?> propIterator = solnData.getConverterData().getSolutionType().getProperties().getPropertyDefinition().iterator();
	    while(propIterator.hasNext()){
	    	CmisPropertyDefinitionType type = (CmisPropertyDefinitionType) propIterator.next();	   
	    	if(propertyName.equals(type.getLocalName()))
	    	{
	    		log.debug("Found property: " + propertyName);
	    		return type;
	    	}
	    }
	    log.debug("Did not find property: " + propertyName);
	    // Returns null when no symbolic name matches exactly.
	    return null;
	}
	
	
    
    /**
     * This method is used to get the properties for the Inbasket from caseType data added by the user 
     * @param queueName
     * @param peconfig
     * @param caseProps
     * @return Set<AcmRoleInbasketproperties>
     * @throws AcmException
     */
	
	
	@SuppressWarnings("null")
	public Set<AcmRoleInbasketproperties> getRoleInbasketProperties(String queueName,PEConfig peconfig, Set<String> caseProps) throws AcmException 
	{		
	     
		Set<AcmRoleInbasketproperties> inbasketPropsList = new HashSet<AcmRoleInbasketproperties>();
		
		try
		{
			// A null anywhere below (system configuration, queue, column name, caseProps) ends the
			// scan through the NullPointerException catch. Whatever was collected up to then is
			// returned.
			VWQueueDefinition queueDef = peconfig.getSystemConfiguration().getQueueDefinition(queueName);
		
			if (queueDef != null)
			{
				VWWorkBasketDefinition[] workBasketDefs = queueDef.getWorkBasketDefinitions();
		    
				if (workBasketDefs != null)
				{
					for (int i = 0; i < workBasketDefs.length; i++)
					{
						VWWorkBasketColumnDefinition[] columnDefs = workBasketDefs[i].getWorkBasketColumnDefinitions();		
						if (columnDefs != null)
						{
							for (int j =0; j < columnDefs.length; j++)
							{
								String colName = columnDefs[j].getName();		    
								for (String cp : caseProps)
								{
								     // Column names are matched to symbolic property names
								     // exactly, with case.
								     if (colName.equals(cp))
								     { 
										CmisPropertyDefinitionType propDef = getPropertyDefinition(colName);  
										if (propDef == null)
											continue;
										AcmRoleInbasketproperties inbasProp = new AcmRoleInbasketproperties();
										inbasProp.setSymName(colName);                                                   
										inbasProp.setDisplayName(propDef.getDisplayName());
										inbasProp.setDescription(propDef.getDescription());
										// Inbasket properties are always marked as non-array.
										inbasProp.setArray(false);
										// Property types with no PE mapping give -1 here.
										inbasProp.setDataType(getPEFieldTypeFromCEType(propDef.getPropertyType()));
										inbasketPropsList.add(inbasProp);
								     }
	
								}	    

							}
						}
				
					}
				}
			}
		} catch (NullPointerException e)
            {
		
		        // nothing to report here, the only expected scenario is either the queue or workbasket or columndefs are not found and this information is not required
		
		   }    
		catch (VWException e) {
			log.error(" VWexception occurred in getRoleInbasketProperties() ");
			com.ibm.acm.transition.messages.Message  msg = new com.ibm.acm.transition.messages.Message ("B4066E.VW_EXCEPTION");
			throw  new AcmException (msg); 
		}
		 	
		return inbasketPropsList;
		
	}
	
    /**
     * This A method is used to generate the inbasket properties map i.e. getting the property list corresponding to queue,casetypename, configPEdata
     * @param caseShareInfo
     * @param peconfig
     * @return <String,Set<AcmRoleInbasketproperties> 
     * @throws AcmException
     */
	
	private Map<String,Set<AcmRoleInbasketproperties>> getInbasketPropMap(AcmCaseShareInfo caseShareInfo,PEConfig peconfig) throws AcmException
	{
		Map<String,Set<AcmRoleInbasketproperties>> inbasketMap = new HashMap<String,Set<AcmRoleInbasketproperties>>();       
		// Both values are read from shared info and must already be set. A null queueMap throws
		// NullPointerException in the loop.
		Map<String,Set<String>> queueMap = (Map<String, Set<String>>)caseShareInfo.getObject(AcmCaseShareInfo.QUEUE_ROLE_MAP);  
		Set<String> caseProps = (Set<String>)caseShareInfo.getObject(AcmCaseShareInfo.CASE_PROPERTIES_SYMBOLIC_LIST);
		
		// "Inbox" is always present in the result. A role queue named "Inbox" is computed again
		// and replaces it.
		Set<AcmRoleInbasketproperties> propSet = getRoleInbasketProperties("Inbox", peconfig,caseProps); 
		inbasketMap.put("Inbox",propSet);      
		for (String qm : queueMap.keySet())
		{
			propSet=getRoleInbasketProperties(qm, peconfig,caseProps); 
			inbasketMap.put(qm, propSet); 
		}
        return inbasketMap;
	}
	
	
    /**
     * This method is used to update the CaseType Data from the solution data.
     * @param solnData
     * @param caseTypeName
     * @param ctData
     * @return CaseTypeData
     * @throws AcmException
     */
	
	
	public CaseTypeData updateCaseTypeDataSharedInfo(SolutionData solnData,String caseTypeName, CaseTypeData ctData) throws AcmException

	{
		// The shared info is cleared first and fetched only afterwards, so everything added below
		// goes into the object returned after the reset.
		ctData.resetSharedInfo();
		AcmCaseShareInfo shareInfo = ctData.getSharedInfo();  
		String solPrefix = solnData.getConverterData().getSolutionType().getPrefix();
		
		shareInfo.addObject(AcmCaseShareInfo.SOL_PREFIX, solPrefix);  
		String solName=null;			
		solName = solnData.getConverterData().getSolutionType().getName();
		
		shareInfo.addObject(AcmCaseShareInfo.SOL_NAME, solName);	
		
		shareInfo.addObject(AcmCaseShareInfo.CASE_PROPERTIES_LIST, getpropertiesList(solnData,caseTypeName));
		shareInfo.addObject(AcmCaseShareInfo.CASE_PROPERTIES_SYMBOLIC_LIST, getpropertiesSymbolicList(solnData,caseTypeName));
		shareInfo.addObject(AcmCaseShareInfo.ACTIVITY_CONFIG_INFO, solnData.getActivityConfigInfo());

		//getting roster and event details from pe config file
		PEConfig peConfig = solnData.getPeconfigData();  
		try
		{	
			VWRosterDefinition[] rr =  peConfig.getSystemConfiguration().getRosterDefinitions();
			if (rr!=null)
			{
				// Only the first roster is used. An empty array throws
				// ArrayIndexOutOfBoundsException, which the generic catch turns into
				// B4063E.PE_CONFIG_ERROR.
				String  rosterName = rr[0].getName();
				shareInfo.addObject(AcmCaseShareInfo.ROSTER_NAME, rosterName);
			}
		    if (caseTypeName !=null)
		       {
			      // The event log is named after the case type itself.
			      String eventLogName = caseTypeName;
			      shareInfo.addObject(AcmCaseShareInfo.EVENT_LOG_NAME, eventLogName);
		       }
										
		} 
		catch (VWException vwe) {
			log.error(" VWexception occurred in Roster and EventLogs from PE Config: ", vwe);
			com.ibm.acm.transition.messages.Message  msg = new com.ibm.acm.transition.messages.Message ("B4066E.VW_EXCEPTION");
			throw  new AcmException (msg);
		} catch (Exception e) {
			log.error(" Exception while creating Roster/Event Log names from PE Config :", e);
			Message msg = new Message("B4063E.PE_CONFIG_ERROR");
			throw new AcmException(msg,e);
			
		}	
				
		ctData.setSharedInfo(shareInfo);
		
		//Queue vs roles (index) map	
		
		Map<String,Set<String>> queueRoleMap = new HashMap<String,Set<String>>();  
		//Roles 		
		RolesType rolesType = solnData.getRoles();					
		Collection<RoleType> rolesList = rolesType.getRoleTable().values();
		Iterator<RoleType> i1 = rolesList.iterator();

		while (i1.hasNext()) 
			{				
				RoleType role = (RoleType) i1.next();				
				String roleName = role.getName();
				String queueName = role.getPrimaryQueue();
				// Roles without a primary queue are left out. Roles that share a queue are
				// collected in one set under that queue name.
				if (queueName!=null){
					if (queueRoleMap.containsKey(queueName))						
							queueRoleMap.get(queueName).add(roleName);
					else	
						  {
							Set<String> roles = new HashSet<String>();
							roles.add(roleName);
							queueRoleMap.put(queueName, roles); 	
						}
				}
			} 

		shareInfo.addObject(AcmCaseShareInfo.QUEUE_ROLE_MAP,queueRoleMap);		//adding queue map to the shared info

				
		// Must follow the QUEUE_ROLE_MAP entry above and the CASE_PROPERTIES_SYMBOLIC_LIST entry,
		// because getInbasketPropMap reads both back out of shareInfo.
		shareInfo.addObject(AcmCaseShareInfo.INBASKET_PROP_MAP,getInbasketPropMap(shareInfo,peConfig));
							
		return ctData;
	}

	
	/**
	 * This method is used to generate XPDL from incoming Json
	 * @param jsonStr
	 * @param casetypename
	 * @throws AcmException
	 */
	
	public synchronized void updateSolDataXPDL(String jsonStr,String casetypename) throws AcmException {
		
		log.trace(">>updateSolDataXPDL");
		CEManager openCemgr = null;
        try {		
				
        	// A new case type entry is put into the solution cache before any conversion. If a
        	// later step fails, that empty entry stays cached.
        	CaseTypeData ctData = solnData.getCasetypedata(casetypename);

		       if (ctData == null)
		           {			  			
					ctData = new CaseTypeData();
					ctData.setSymName(casetypename);	
					// Adding case type data to soln data cache
					solnData.setCasetypedata(casetypename, ctData);
			   }			
					
		    //Splitting input string into solution and diagram data		
			AcmJsonSplitter splitObj = new AcmJsonSplitter(jsonStr);
			splitObj.splitJson();
			
			log.debug("json Splitting successful");
			// From here on, jsonStr holds only the solution part; the diagram part is not passed
			// to the converter.
			jsonStr = splitObj.getActualSolution();
						
			
			//Create Object of Acm SOD Converter with the input json and solution data	
			AcmConverter converter = createSdfUIData(jsonStr,solnData);				
							
			// The session uses the config field as set through setConfig.
			CEManager cemgr = new CEManager(solnData,config);			
			cemgr.setProjectArea(splitObj.getProjectArea());
			cemgr.openSession();
			openCemgr = cemgr;
			
			converter.getSolutionType();
			
			// An empty map means a first load, so all tasks become activities. Once the map holds
			// activities, this path only removes entries whose task is gone; tasks new in the JSON
			// are not inserted here.
			if (ctData.getActivitiesMap().size()==0)
			   {
				//Update Activity Data
				updateActivityData(solnData,casetypename,ctData);
			    }
			else
			    {
				adjustDeletedTasks(solnData,casetypename,ctData);
			    }
			
			//update the PE config data
			PEConfig peconfig = solnData.getPeconfigData();
			// One PEConfig is kept per solution and reused. Later calls only swap in the current
			// converter.
			if (peconfig== null)
			   {
				//Generate the PE Config Data
				peconfig = new PEConfig(solnData,converter);
			    solnData.setPeconfigData(peconfig);
			    }
			else
			    {
				peconfig.setConverter(converter);
			    }
			 try
			    {
				// Must run before updateCaseTypeDataSharedInfo, which reads the roster definitions
				// from this PE config.
				peconfig.generateConfig(solnData);
			    }
			catch (AcmConnectionFailure e) {
				log.error(" Exception occurred while generating PE Config data:", e);
				Message msg = new Message("B4063E.PE_CONFIG_ERROR");
				throw new AcmException(msg,e);
				
			}
			
		    // Populate the shared info of the case type
			ctData = updateCaseTypeDataSharedInfo(solnData,casetypename,ctData);
			try {
				
				
			  InputStream xpdlStream = cemgr.retrieveXPDLdoc(casetypename, true);			
			  cemgr.closeSession();
			  openCemgr = null;
			
			  if(xpdlStream!=null){
				
				// Read only after the shared info is populated, so the XPDL is read against the
				// current roster, queue and property data.
				ctData.readXpdl(xpdlStream, true);
			  }
			  else
			      {
				   log.debug(" No XPDL Available for CaseType : " + casetypename);
			      }
			   } catch (DiagrammerException e) {
					
				log.error(" error ::  ", e);
				throw new AcmException(e.getLocalizedMessage(),e);
			    }
			
			
			log.info("-- Successfully loaded XPDL and updated Activities --");				
			solnData.setCasetypedata(casetypename, ctData);				
			
		} catch (Exception e) {
                	
			log.error(" error ::  ", e);
			String errorMessage=e.getLocalizedMessage();
			if (errorMessage == null)
				errorMessage = e.getClass().getName()+" : "+e.getStackTrace()[0].getFileName()+" : "+e.getStackTrace()[0].getLineNumber();				
			Message msg = new Message("B0014E.SYSTEM_ERROR", errorMessage);
			throw new AcmException(msg);
		
		} finally {
			if (openCemgr != null)
				openCemgr.closeSession();
		}
		log.trace("<<updateSolDataXPDL");
	}	
	

    /**
     * To get XPDL information from CEManager Class
     * @param casetypename
     * @param checkOut
     * @return InputStream
     * @throws AcmException
     */

	private InputStream getXPDLdoc (String casetypename, boolean checkOut) throws AcmException 
	{
		log.trace(">> getXPDLdoc");
		InputStream xpdlStream = null;				
		CEManager cemgr = new CEManager(solnData,config);
		
		cemgr.openSession();
		xpdlStream = cemgr.retrieveXPDLdoc(casetypename, checkOut);  
		cemgr.closeSession();
		log.debug("XPDL data Stream obtained");
		log.trace("<< getXPDLdoc");
	    return xpdlStream;
					
	}
	
	/**
     * To create converter object with JSON input and solution details
     * @param jsonStr
     * @param solData
     * @return AcmConverter
     * @throws AcmConnectionFailure
     * @throws AcmException
     */

	private synchronized AcmConverter createSdfUIData(String jsonStr, SolutionData solData) throws AcmConnectionFailure, AcmException {
		log.trace(">>createSdfUIData");
	  
		//Create Object of Acm SOD Converter with the input json and solution data
		AcmConverter converter;
		converter = new AcmConverter(jsonStr, solData);
		// SdfData is created only when absent and is kept across conversions.
		if (solData.getSdfData() == null)
			solData.setSdfData(new SdfData());
		try
		{
			// Set before conversion, so even when parsing fails the solution data already points
			// at this converter.
			solData.setConverterData(converter);
			// The type state is reset before each conversion so nothing carries over from the
			// previous JSON.
			converter.resetAllTypeState();
			converter.convertJsonToXml();
			
		} catch (AcmException e) {
			log.error(" Exception occured while parsing Solution Json : ", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg,e);
		}
		log.trace("<<createSdfUIData");
		return converter;
	}	
	
	/**
     * To update the Task Data from json
     * @param solData
     * @param casetypename
     * @param ctData
     * @throws AcmException
     */

	public void updateActivityData(SolutionData solData,String casetypename, CaseTypeData ctData) throws AcmException {
		log.trace(">>updateActivityData");
		
		// get  List of caseTypes
		List<CaseTypeType> caseTypes =null;
		if (solData.getConverterData()==null || solData.getConverterData().getSolutionType() == null || 
				solData.getConverterData().getSolutionType().getCaseTypes() == null)
				   {
			         log.debug(" Activity Data not found for this CaseType : " + casetypename);
			         return;
				   }
		else
		    {	
			caseTypes = solData.getConverterData().getSolutionType().getCaseTypes().getCaseType();
			for (CaseTypeType caseType : caseTypes) {
				// Exact, case-sensitive match, and only the first matching case type is used
				// because of the break below.
				if(casetypename.equals(caseType.getName())) {
					
					// An id already on the case type data is kept, not overwritten.
					if (ctData.getId() == null)
					ctData.setId(caseType.getId()); // store the case type Id
				
					
					ArrayList<TaskType> actList = (ArrayList<TaskType>) caseType.getTasks().getTask();
					
					//iterate through the list of tasks of the casetype and store one by one in the map that is actvities map of casetypedata
					for (TaskType act:actList)
					   {	
						// ONE_BPM tasks never become activities.
						if (act.getWorkflowType()!=null && act.getWorkflowType().equals(EnumWorkflowType.ONE_BPM)) {
					       		continue;
					    	}
							
						// Create the Activity for the task
						AcmActivity acmActiv = createActivityObject(act); 
						
						ctData.addActivity(acmActiv);
					   }
					break;
				  }
			     }
		    }				
		log.trace("<<updateActivityData");
		
	}	

	/**
     * To adjust deleted tasks by comparing with activity map current in casetypedata and from recived json
     * @param solData
     * @param casetypename
     * @param ctData
     * @throws AcmException
     */
	
	
	public void adjustDeletedTasks(SolutionData solData,String casetypename, CaseTypeData ctData) throws AcmException {
		log.trace(">>adjustDeletedTasks");
		
		// get  List of caseTypes
		List<CaseTypeType> caseTypes =null;
		
		if (solData.getConverterData()==null || solData.getConverterData().getSolutionType() == null || 
				solData.getConverterData().getSolutionType().getCaseTypes() == null)
				   {
			         log.debug(" Activity Data not found for this CaseType : " + casetypename);
			         return;
				   }
		else
		    {	
			caseTypes = solData.getConverterData().getSolutionType().getCaseTypes().getCaseType();
			for (CaseTypeType caseType : caseTypes) {
				if(casetypename.equals(caseType.getName())) {
				
					// Iterate through each task and compare with map
					ArrayList<TaskType> actList = (ArrayList<TaskType>) caseType.getTasks().getTask();					
					boolean found=false;
					// Removal goes through the iterator so the activities map can shrink while it
					// is traversed. Each activity is kept if any task name equals its symbolic
					// name.
					Iterator<AcmActivity> ctActItr=ctData.getActivitiesMap().values().iterator();
					while (ctActItr.hasNext()){
						AcmActivity ctAct =(AcmActivity)ctActItr.next();
						found = false;
						 Iterator<TaskType> itr = actList.iterator();
						 while (itr.hasNext()) {
							 TaskType act = (TaskType)itr.next();
							 if (ctAct.getSymbolicName().equals(act.getName())){
								found = true;							
							    }
						  }
						  
						  if(!found){						
							ctActItr.remove();
						  }
					  }
				  }
			  }
	 	 }

		log.trace("<<adjustDeletedTasks");
		
	}			
	
	/**
     * creating AcmActivity object with all the required properties and return the created Activity Object 
     * @param actType
     * @return AcmActivity 
     * @throws AcmException
     */

	public AcmActivity createActivityObject(TaskType actType)throws AcmException {
		log.trace(">>createActivityObject");
		AcmActivity activityData=null;
		try {
			    activityData=new AcmActivity();			 
				
			 } catch (DiagrammerException e) {
				log.error(" Exception occured while creating Task Object :  ", e);
			 	Message msg = new Message("B4061E.CREATE_TASK_ERROR");
			 	throw new AcmException(msg,e);
			 }
				 
	
		AcmActivitySdfData actSdfdata =new AcmActivitySdfData();
		
		//fill the activityData from json input
        //name and symbolic name has to be describe in Activity,rest all need to describe in SDF
		String sname = actType.getName();
		// Only the name and symbolic name go on the activity; everything else goes on the SDF
		// data.
		activityData.setSymbolicName(sname);
		actSdfdata.setSymbolicName(sname);
		
		String dname = actType.getDisplayName();
		activityData.setName(dname);
		
		String desc = actType.getDescription();
		activityData.setDescription(desc);
		
		Boolean editable=actType.isEditable();
		if (editable!=null){
			log.debug("Is this Task Editable ="+editable.booleanValue());
		    actSdfdata.setEditable(editable);
		   }
		else{
			// Tasks with no editable flag are treated as editable.
			actSdfdata.setEditable(true);//editable default value the set to TRUE
		    }
		EnumWorkflowType workflowtype =actType.getWorkflowType();
		actSdfdata.setWorkflowType(workflowtype);
		
		Boolean iscontainer=actType.isIsContainer();
		if(iscontainer==null)
		   {
			// A missing container flag means not a container.
			iscontainer=false;
		   }
		actSdfdata.setContainer(iscontainer);
		
		String parenttask=actType.getParentTask();
		actSdfdata.setparentTask(parenttask);
		
		List <String> propertyupdatetrigger=actType.getPropertyUpdateTrigger();
		actSdfdata.setpropertyUpdateTrigger(propertyupdatetrigger);
		
		String designnote =actType.getDesignNote();
		actSdfdata.setDesignNote(designnote);
		
		List<String> filingDocsList = actType.getFilingDocumentType();
		actSdfdata.setFilingDocumentTypeList(filingDocsList);
		
		String propertypre=actType.getPropertyPrecondition();
		actSdfdata.setPropertyPreCondition(propertypre);
		
		
		
		boolean required=actType.isRequired();
		actSdfdata.setRequired(required);					
		
		Boolean hidden=actType.isHidden();
		if(hidden==null)
		  {
			// A missing hidden flag means visible.
			hidden=false;
		  }
		actSdfdata.setHidden(hidden);
		
		
		// The launch mode must be present; a null value throws NullPointerException here.
		String launchmode =actType.getLaunchMode().value().toString(); 
		actSdfdata.setLaunchMode(launchmode);
		
		boolean repeatable=actType.isRepeatable();
		actSdfdata.setRepeatable(repeatable);
		
		
		
		boolean usercreatable=actType.isUserCreatable();
		actSdfdata.setUserCreatable(usercreatable);
		
		if (actType.getGroupId()!=null){
			String groupid =actType.getGroupId().toString();
			actSdfdata.setGroupID(groupid);
		    }
		
		String id =actType.getId();
		
		// an id of "-1" marks a task without an id yet
		if (id.equalsIgnoreCase("-1") && activityData.getSymbolicName() != null) 
			   {
				 // get the guid for the task from the solution data
	    		String guid = solnData.checkCreateTaskGuid(activityData.getSymbolicName()); 
	    		actSdfdata.setId(guid);
			  }						
		   else
			  {
			actSdfdata.setId(id);
		    }
				
		
		
		//Add the activity sdf type object to Acm Activity
		activityData.setSdfData(actSdfdata);		
		
		log.trace("<<createActivityObject");
		return activityData;
	}
	
	

}
