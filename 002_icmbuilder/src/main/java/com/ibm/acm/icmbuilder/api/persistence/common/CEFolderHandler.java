package com.ibm.acm.icmbuilder.api.persistence.common;

import com.filenet.api.collection.FolderSet;
import com.filenet.api.core.Document;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.PropertyFilter;
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.transition.messages.Message;

import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Class CEFolderHandler. It handles access to all the folders required to perform different 
 * CRUD operations on the Case Builder Solution and other artifacts
 */
public class CEFolderHandler {

	//logger
	private final static Log log = LogFactory.getLog(CEFolderHandler.class.getName());

	//class name
	private static final String m_className = "CEFolderHandler";

	//Represents an object store in the Content Engine domain.
	private ObjectStore m_objStore = null;

	/**
	 * Property filter for folder properties
	 */
	
	private PropertyFilter  folder_pf = new PropertyFilter();
    
	/**
	 * Child paths are built as constant + "/" + name, for example "/IBM Case
	 * Manager/Solutions/MySol".
	 */
	public static final String SOLUTIONS_FOLDER_PATH = "/IBM Case Manager/Solutions";
	public static final String TEMPLATES_FOLDER_PATH = "/IBM Case Manager/Solution Templates";
	public static final String PAGE_TEMPLATES_FOLDER_PATH = "/IBM Case Manager/Page Templates";
	
	
	/**
	 * The Constructor.
	 *
	 * @param objectStore the required object store
	 */
	public CEFolderHandler(ObjectStore objectStore)
	{
		// Every instance method resolves its paths against this store. The static overloads take
		// their store as an argument instead.
		m_objStore = objectStore;
		
		/**
		 * Property filter for folder properties
		 */
        
		folder_pf.addIncludeProperty(new FilterElement(null, null, null, "FolderName", null));
		// Listing ContainedDocuments and SubFolders puts both collections into the property cache
		// on the same fetch as the names.
		folder_pf.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));
		folder_pf.addIncludeProperty(new FilterElement(null, null, null, "SubFolders", null));
		folder_pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
		folder_pf.addIncludeProperty(new FilterElement(null, null, null, "CmAcmPreserveIdentifier", null));
	
	}

	/**
	 * Gets the solution folder under /IBM Case Manager/Solutions.
	 *
	 * @param solutionName the solution name
	 * @param obj the object store
	 * @return Folder - solution folder
	 * @throws AcmException the acm exception
	 */
	public static Folder getSolutionFolder(String solutionName, ObjectStore obj ) throws AcmException
    {
		// Must stay equal to SOLUTIONS_FOLDER_PATH. This static lookup uses the literal, so
		// changing only the constant would split where solutions are read.
		String solutionsPath = "/IBM Case Manager/Solutions";
		
		// A fresh filter is built per call because a static method cannot use folder_pf. It adds
		// the solution metadata that folder_pf lacks. Properties outside this list are not
		// guaranteed to be in the returned folder's property cache.
		PropertyFilter  folder_pf1 = new PropertyFilter();
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "FolderName", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "SubFolders", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmPreserveIdentifier", null));
		 
		// folder metadata
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmRulePersistenceLocale", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmSolutionPrefix", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmVersionNumber", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmWorkflowProjectId", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "LastModifier", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
	    	    
		try
		{
			// getInstance only builds a local reference. The fetchProperties call below is the
			// round trip, so a wrong path or name fails there and is reported as B4035E.
			Folder solFolder = Factory.Folder.getInstance(obj, "CmAcmSolutionFolder", solutionsPath + "/" + solutionName);
			//Fetches the properties of this object from the server and populates the object's property cache.
			//Ensures properties requested in the filter have value on the local object
			solFolder.fetchProperties(folder_pf1);

			CBLogger.trace(log,"Get solution folder: folder name is  " + solFolder.get_FolderName());
			return solFolder;

		} catch (Exception e) {
			CBLogger.error(log,"unable to get solution folder " + e.getLocalizedMessage());
			Message msg = new Message("B4035E.SOLUTION_RETRIEVE_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
			
		}
    }
	
	/**
	 * Gets the solution template folder under /IBM Case Manager/Solution Templates.
	 *
	 * @param solutionName the template name
	 * @param obj the object store
	 * @return Folder - solution template folder
	 * @throws AcmException the acm exception
	 */
	public static Folder getSolutionTemplateFolder(String solutionName, ObjectStore obj ) throws AcmException
    {
		// Must stay equal to TEMPLATES_FOLDER_PATH, for the same reason.
		String solutionsPath = "/IBM Case Manager/Solution Templates";
		PropertyFilter  folder_pf1 = new PropertyFilter();
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "FolderName", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "SubFolders", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmPreserveIdentifier", null));
		
		// folder metadata
    	folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmRulePersistenceLocale", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmSolutionPrefix", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmVersionNumber", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmWorkflowProjectId", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "LastModifier", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
	    	    
		try
		{
			Folder solFolder = Factory.Folder.getInstance(obj, "CmAcmSolutionFolder", solutionsPath + "/" + solutionName);
			//Fetches the properties of this object from the server and populates the object's property cache.
			//Ensures properties requested in the filter have value on the local object
			solFolder.fetchProperties(folder_pf1);

			CBLogger.trace(log,"Get solution Template folder: folder name is  " + solFolder.get_FolderName());
			return solFolder;

		} catch (Exception e) {
			CBLogger.error(log,"unable to get solution template folder " + e.getLocalizedMessage());
			Message msg = new Message("B4035E.SOLUTION_RETRIEVE_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
			
		}
    }

	/**
	 * gets the Template folder under /IBM Case Manager/Solution Templates 
	 * @param templateName - Name of the Template
	 * @return
	 * @throws AcmException
	 */
	public Folder getTemplateFolder(String templateName) throws AcmException
    {
		// Same literal as TEMPLATES_FOLDER_PATH. This uses folder_pf, so none of the solution
		// metadata properties are fetched.
		String templatesPath = "/IBM Case Manager/Solution Templates";
		try
		{
			Folder solFolder = Factory.Folder.getInstance(this.m_objStore, "CmAcmSolutionFolder", templatesPath + "/" + templateName);
			//Fetches the properties of this object from the server and populates the object's property cache.
			//Ensures properties requested in the filter have value on the local object
			solFolder.fetchProperties(folder_pf);
			
			CBLogger.trace(log,"Get Template folder: folder name is  " + solFolder.get_FolderName());
			return solFolder;

		} catch (Exception e) {
			CBLogger.error(log,"unable to get template folder " + e.getLocalizedMessage());
			
			Message msg = new Message("B4035E.SOLUTION_RETRIEVE_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
		}
    }
	
	/**
	 * Gets the Solutions folder
	 * @return
	 * @throws AcmException
	 */
	public Folder getSolutionsFolder() throws AcmException
	{
		try
		{
			// Factory.Folder.getInstance makes no server round trip, so a missing Solutions folder
			// is not reported here. The error surfaces later, outside this try, on the first
			// property access such as get_SubFolders.
			Folder folder = Factory.Folder.getInstance(this.m_objStore, "CmAcmSolutionFolder", SOLUTIONS_FOLDER_PATH);
			return folder;
			
		} catch (Exception e) {
			CBLogger.error(log,"unable to get solutions folder " + e.getLocalizedMessage());

			Message msg = new Message("B4039E.GET_SOLUTIONS_FOLDER_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
		}

	}
	
	public Folder getSolutionTemplatesFolder() throws AcmException
	{
		try
		{
			// As in getSolutionsFolder, nothing is fetched here, so the catch only sees local
			// failures and a missing folder shows up at first use.
			Folder folder = Factory.Folder.getInstance(this.m_objStore, "CmAcmSolutionFolder", TEMPLATES_FOLDER_PATH);
			return folder;
			
		} catch (Exception e) {
			CBLogger.error(log,"unable to get solution templates folder " + e.getLocalizedMessage());

			Message msg = new Message("B4039E.GET_SOLUTIONS_FOLDER_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
		}

	}
	
	
	public static Folder getSolutionsFolder(ObjectStore objs) throws AcmException
	{
		try
		{
			// Same as the instance overload: no fetch, so existence is not checked in this call.
			Folder folder = Factory.Folder.getInstance(objs, "CmAcmSolutionFolder", SOLUTIONS_FOLDER_PATH);
			return folder;
			
		} catch (Exception e) {
			CBLogger.error(log,"unable to get solutions folder " + e.getLocalizedMessage());

			Message msg = new Message("B4039E.GET_SOLUTIONS_FOLDER_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
		}

	}

	/**
	 * Gets the Templates folder under /IBM Case Manager/Solution Templates
	 * @return
	 * @throws AcmException
	 */
	public Folder getTemplatesFolder() throws AcmException
	{
		try
		{
			Folder folder = Factory.Folder.getInstance(m_objStore, "CmAcmSolutionFolder", TEMPLATES_FOLDER_PATH);
			// Unlike getSolutionTemplatesFolder, this fetches folder_pf, so a missing templates
			// folder is reported here as B4040E.
			folder.fetchProperties(folder_pf);
			return folder;
			
		} catch (Exception e) {
			CBLogger.error(log,"unable to get templates folder " + e.getLocalizedMessage());

			Message msg = new Message("B4040E.GET_TEMPLATES_FOLDER_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
		}

	}

	

	public Folder getPageTemplatesFolder() throws AcmException
	{
		try
		{
			// fetchInstance goes to the server at once, so a missing folder fails here and becomes
			// B4045E.
			Folder folder = Factory.Folder.fetchInstance(m_objStore, PAGE_TEMPLATES_FOLDER_PATH, null);
			return folder;
		} catch (Exception e) {
			CBLogger.error(log,"unable to get page templates folder " + e.getLocalizedMessage());

			Message msg = new Message("B4045E.GET_PAGE_TEMPLATES_FOLDER_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
		}

	}
	
	
	/**
	 * Gets the folder.
	 *
	 * @param folderName the folder name
	 * @param type the type
	 * @return the folder
	 */
	public Folder getFolder(String folderName, String type) throws Exception {
		String folderPath = null;
		if (folderName == null) {		
			Message msg = new Message("B0001E.INVALID_ARGUMENT");
			throw new AcmException(msg);
		}

		// type must not be null. Any value other than "solution", ignoring case, resolves under
		// the Solution Templates path.
		int Type = type.compareToIgnoreCase("solution");
    	if(Type == 0)
    	{
    		 folderPath = SOLUTIONS_FOLDER_PATH + "/"+folderName;
    	}
		else {
    		 folderPath = TEMPLATES_FOLDER_PATH + "/"+folderName;  		
		}
		
    	CBLogger.trace(log,"Get folder: folder path is  " + folderPath);
		
		try
		{
			Folder folder = Factory.Folder.getInstance(this.m_objStore, "CmAcmSolutionFolder", folderPath);
			//Fetches the properties of this object from the server and populates the object's property cache.
			//Ensures properties requested in the filter have value on the local object
			folder.fetchProperties(folder_pf);

			return folder;

		} catch (Exception e) {
			CBLogger.error(log,"unable to get folder " + e.getLocalizedMessage());
			
			// Unlike the other getters, the original exception is rethrown unwrapped, which is why
			// this method declares Exception.
			throw e;
			
		}
	}
	
	public Folder getSolutionPagesFolder( String solutionName) throws AcmException
    {
		try
		{
			// Path is <Solutions>/<solutionName>/Pages. A null solutionName becomes the text
			// "null" in the path.
			Folder solFolder = Factory.Folder.getInstance(m_objStore, "CmAcmSolutionFolder", SOLUTIONS_FOLDER_PATH+"/" + solutionName+"/"+"Pages");
			//Fetches the properties of this object from the server and populates the object's property cache.
			//Ensures properties requested in the filter have value on the local object
			solFolder.fetchProperties(folder_pf);

			CBLogger.trace(log,"Get solution folder: folder name is  " + solFolder.get_FolderName());
			return solFolder;

		} catch (Exception e) {
			// A missing Pages folder is logged at debug level only, yet is still thrown as B4035E.
			CBLogger.debug(log,"unable to get solution Page folder " + e.getLocalizedMessage());
			
			Message msg = new Message("B4035E.SOLUTION_RETRIEVE_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
			
		}
    }
	
	/**
	 * Gets the document.
	 *
	 * @param folder the folder
	 * @param fileName the file name
	 * @param type the type
	 * @param solutionName the solution name
	 * @return the document
	 * @throws AcmFileNotFoundException throws exception if file is not found
	 */

	public Document getDocument( Folder folder,String fileName, String type, String solutionName, String rootFolder, String solutionFolder, String templateFolder, ObjectStore objSt) throws AcmFileNotFoundException {

		String folderName = folder.get_Name();
		String fileString = null;

		Document doc = null;
    	// type must not be null. "solution" is tested before "CmAcmPage", both ignoring case, and
    	// any other value is treated as a template.
    	int Type = type.compareToIgnoreCase("solution");
    	int type2 = type.compareToIgnoreCase("CmAcmPage");
    	if(Type == 0)
    	{
    		// Example: rootFolder "IBM Case Manager", solutionFolder "Solutions", a folder named
    		// "MySol" and fileName "a.json" give "/IBM Case Manager/Solutions/MySol/a.json". Here
    		// the folder itself sits directly under solutionFolder and solutionName is not used.
    		fileString = "/"+rootFolder+"/"+solutionFolder+"/"+folderName+"/"+fileName;
    	}
    	else if(type2 == 0){
    		// Example: with the same roots, solutionName "MySol" and a folder named "Pages", this
    		// gives "/IBM Case Manager/Solutions/MySol/Pages/a.json".
    		fileString = "/"+rootFolder+"/"+solutionFolder+"/"+solutionName+"/"+folderName+"/"+fileName;
    	}else {
    		fileString = "/"+rootFolder+"/"+templateFolder+"/"+folderName+"/"+fileName;  		
    	}
	try {	    		
    		// Only EngineRuntimeException, which the Content Engine throws for a path it cannot
    		// resolve, becomes AcmFileNotFoundException. Other runtime exceptions propagate
    		// unchanged.
    		doc = Factory.Document.fetchInstance(objSt, fileString, null);	    		
    		CBLogger.debug(log,"Document Name " + doc.get_Name());
    		return doc;
	    	} catch (EngineRuntimeException e) {
	    		Message msg = new Message("B4042E.FILE_NOT_FOUND", fileName);
	    		throw new AcmFileNotFoundException(msg);
	    	}

    }
	
	public Folder chkifSolExist(String solutionName, PropertyFilter pf) throws AcmException
	{
		
		pf.addIncludeProperty(new FilterElement(null, null, null, "FolderName", null));

		
		if(null==getSolutionsFolder())
		{
			CBLogger.error(log, "Solutions folder is null");
			Message msg = new Message("B4039E.GET_SOLUTIONS_FOLDER_FAILED");
			throw new AcmException(msg);
		}
		
		// Reading the subfolders is the first server call on this fetchless instance, so a missing
		// Solutions folder throws an EngineRuntimeException from here rather than an AcmException.
		FolderSet SolFolders = getSolutionsFolder().get_SubFolders();
		Folder solutionfldr;
		Iterator<?> solflderIter = SolFolders.iterator();
		CBLogger.trace(log,"entering the code to list sols" );

		
		while (solflderIter.hasNext())
		{
			solutionfldr = (Folder)solflderIter.next();
			
			// Names match ignoring case, and the first match in iteration order wins. Null is
			// returned when no subfolder matches. A null solutionName throws NullPointerException
			// here once any subfolder exists.
			if(solutionfldr.get_FolderName().compareToIgnoreCase(solutionName) == 0)
			{
				CBLogger.debug(log,"solution exists :: " + solutionfldr);
				return solutionfldr;
			}
		}
		CBLogger.trace(log,"solution doesnt exists :: " );

		return null;
	}
	
	public Folder getCaseViewsFolder(String solName, String ctName, boolean isTemplate)
	{
		Folder fldr=null;
		try{
			// Returns null instead of throwing when the case type has no Views folder, so callers
			// must check for null. isTemplate switches to the template tree.
			if(!isTemplate)
				fldr=Factory.Folder.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH+"/"+solName+"/"+"Views"+"/"+ctName, null);
			else
				fldr=Factory.Folder.fetchInstance(m_objStore, TEMPLATES_FOLDER_PATH+"/"+solName+"/"+"Views"+"/"+ctName, null);
		} catch(EngineRuntimeException er){
		CBLogger.trace(log, "Case Type View Folder " +ctName+ " doesnt exist under Views folder. It could be because the Solution doesnt have any Views. ");	
		}
		
		return fldr;
	}
	
	/**
	 * To get the Case Rules Folder for particular Case Type under Solution's Rules Folder
	 * @param solName - Solution Name
	 * @param ctName - Case Type
	 * @return
	 */
	public Folder getCaseRulesFolder(String solName, String ctName)
	{
		Folder fldr=null;
		try{
			// Null when the case type has no Rules folder.
			fldr=Factory.Folder.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH+"/"+solName+"/"+"Rules"+"/"+ctName, null);
		} catch(EngineRuntimeException er){
		CBLogger.trace(log, "Case Type Rules Folder " +ctName+ " doesnt exist under Rules folder. It could be because the Solution doesnt have any Rules. ");	
		}
		
		return fldr;
	}
	
	/**
	 * To get the Case Rules Folder for particular Case Type under Solution Template's Rules Folder
	 * @param solName - Solution Name
	 * @param ctName - Case Type
	 * @return
	 */
	public Folder getCaseRulesFolderOfSolnTemplate(String solName, String ctName)
	{
		Folder fldr=null;
		try{
			// Null when the template's case type has no Rules folder.
			fldr=Factory.Folder.fetchInstance(m_objStore, TEMPLATES_FOLDER_PATH+"/"+solName+"/"+"Rules"+"/"+ctName, null);
		} catch(EngineRuntimeException er){
		CBLogger.trace(log, "Case Type Rules Folder " +ctName+ " doesnt exist under Rules folder. It could be because the Template doesnt have any Rules. ");	
		}
		
		return fldr;
	}
	
	
	public Folder getViewsFolder(String solName)
	{
		Folder fldr=null;
		
		try{
			// Any EngineRuntimeException, including a missing Views folder, yields null with
			// nothing logged. Callers must treat null as absent.
			fldr=Factory.Folder.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH+"/"+solName+"/"+"Views", null);
		} catch(EngineRuntimeException e)
		{
			
		}
		
		return fldr;
	}
	
	
	
	public Folder getRulesFolder(String solName)
	{
		Folder fldr=null;
		try{
			// This one catches every Exception, not just EngineRuntimeException, so any failure
			// returns null.
			fldr=Factory.Folder.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH+"/"+solName+"/"+"Rules", null);
		} catch(Exception e)
		{
			
		}
		
		return fldr;

	}
	
public Folder getPagesFolder(String solName)
	{
		Folder fldr=null;
		try{
			// Null when the solution has no Pages folder. Nothing is logged.
			fldr=Factory.Folder.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH+"/"+solName+"/"+"Pages", null);
		} catch(EngineRuntimeException e)
		{
			
		}
		
		return fldr;

	}
 public Folder getTemplatePagesFolder(String solName)
	{
		Folder fldr=null;
		try{
			// Same as getPagesFolder, but under Solution Templates.
			fldr=Factory.Folder.fetchInstance(m_objStore, TEMPLATES_FOLDER_PATH+"/"+solName+"/"+"Pages", null);
		} catch(EngineRuntimeException e)
		{
			
		}
		
		return fldr;

	}
 public Folder getPagesTempFolder(String solName)
	{
		Folder fldr=null;
		try{
			// Resolves <Solutions>/<solName>/PagesTemp and returns null when it is absent.
			fldr=Factory.Folder.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH+"/"+solName+"/"+"PagesTemp", null);
		} catch(EngineRuntimeException e)
		{
			
		}
		
		return fldr;

	}
	
	/**
	 * Gets the solution folder under /IBM Case Manager/Solutions.
	 *
	 * @param solutionName the solution name
	 * @return solutionFolder
	 * @throws AcmException the acm exception
	 */
	public Folder getSolutionFolder( String solutionName ) throws AcmException {
		// Always looks under Solutions, never under Solution Templates.
		return getSolutionFolder(solutionName, false);
    }
	
	/**
	 * Gets the solution folder under /IBM Case Manager/Solutions or /IBM Case Manager/Solution Templates
	 *
	 * @param solutionName the solution name
	 * @param isTemplate if template object instance that we are looking for is a solution template
	 *                   then this parameter should be set to true
	 * @return solutionFolder
	 * @throws AcmException the acm exception
	 */
	public Folder getSolutionFolder( String solutionName, boolean isTemplate ) throws AcmException {
		// This list differs from the static overload: it adds Id and omits LastModifier. Callers
		// that switch between the two can find a property missing from the cache.
		PropertyFilter  folder_pf1 = new PropertyFilter();
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "FolderName", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "SubFolders", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmPreserveIdentifier", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmRulePersistenceLocale", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmSolutionPrefix", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmVersionNumber", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmWorkflowProjectId", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "Id", null));

	    try {
	        // isTemplate only chooses the parent path. The class name is CmAcmSolutionFolder in
	        // both cases.
	        String solFolderPath = isTemplate ? TEMPLATES_FOLDER_PATH : SOLUTIONS_FOLDER_PATH;
	        Folder solFolder = Factory.Folder.getInstance(this.m_objStore, "CmAcmSolutionFolder",
	                solFolderPath + "/" + solutionName);
	        //Fetches the properties of this object from the server and populates the object's property cache.
	        //Ensures properties requested in the filter have value on the local object
	        solFolder.fetchProperties(folder_pf1);
	        
	        CBLogger.trace(log, "Get solution folder: folder name is  " + solFolder.get_FolderName());
	        return solFolder;

		} catch (Exception e) {
			e.printStackTrace();
			CBLogger.error(log,"unable to get solution folder " + e.getLocalizedMessage());
			
			Message msg = new Message("B4035E.SOLUTION_RETRIEVE_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
			
		}
    }
	
	/**
	 * Gets the solution template folder under /IBM Case Manager/Solution Templates.
	 *
	 * @param solutionName the solution template name
	 * @return solutionFolder
	 * @throws AcmException the acm exception
	 */
	public Folder getSolutionTemplateFolder( String solutionName ) throws AcmException {
		PropertyFilter  folder_pf1 = new PropertyFilter();
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "FolderName", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "SubFolders", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmPreserveIdentifier", null));
		folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmRulePersistenceLocale", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmSolutionPrefix", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmVersionNumber", null));
	    folder_pf1.addIncludeProperty(new FilterElement(null, null, null, "CmAcmWorkflowProjectId", null));

	    try
		{
			Folder solFolder = Factory.Folder.getInstance(this.m_objStore, "CmAcmSolutionFolder",
			        TEMPLATES_FOLDER_PATH + "/" + solutionName);
			//Fetches the properties of this object from the server and populates the object's property cache.
			//Ensures properties requested in the filter have value on the local object
			solFolder.fetchProperties(folder_pf1);
			
			CBLogger.trace(log,"Get solution template folder: folder name is  " + solFolder.get_FolderName());
			return solFolder;

		} catch (Exception e) {
			CBLogger.error(log,"unable to get solution folder " + e.getLocalizedMessage());
			
			Message msg = new Message("B4035E.SOLUTION_RETRIEVE_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
			
		}
    }
}
