/*
 * Tracks, per solution, case type and user, the views added, modified and deleted since the last
 * reset. It also resolves the Views folder and the per-case-type or per-task folders in the
 * content repository. Instances exist only through getInstance, which hands the same object to
 * every caller with the same key. getViewsFolder supplies the parent folder that
 * getCaseViewsFolder expects.
 */
package com.ibm.acm.icmbuilder.api.persistence.views;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.connector.CEManager;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class should describe a "views".
 * We maintain a hierarchical relationship to reflect
 * the same in the Views folder in the CM Repository.
 */
public class ViewsType {

	/**
	 * The name of the case type this view is being used in
	 */
	protected String caseType;

	protected HashMap<String, ViewType> viewsModified;
	
	protected HashMap<String, ViewType> viewsAdded;
	
	protected ArrayList<String> viewsDeleted;

	/**
	 * Registry of instances keyed as built in getInstance; it is filled on demand and never
	 * emptied by this class.
	 */
	private static HashMap<String, ViewsType> instanceMap;
	

	private static final Log log = LogFactory.getLog(ViewsType.class.getName());
	
	static
	{
		instanceMap = new HashMap<String, ViewsType>(50);
	}


	/**
	 * Private, so getInstance is the only way to create an instance.
	 */
	private ViewsType(String ctName)
	{
		viewsModified = new HashMap<String, ViewType>(50);
		viewsAdded = new HashMap<String, ViewType>(50);
		viewsDeleted = new ArrayList<String>(50);
		caseType = ctName;
	}

	public String getCaseTypeName()
	{
		return caseType;
	}

	/**
	 * For solution "Sol", case type "CT" and user "u" the key is "Sol_CT:u". The method is
	 * synchronized so concurrent first requests for one key share a single instance.
	 */
	public static synchronized ViewsType getInstance(String solName, String ctName, String uName)
	{
		ViewsType instance = null;
		if(instanceMap.get(solName + "_" + ctName+ ":" + uName) == null)
		{
			instance = new ViewsType(ctName);
			instanceMap.put(solName + "_" + ctName +":"+uName, instance);
		}
		else
		{
			instance = instanceMap.get(solName + "_" + ctName +":"+ uName);
		}
		return instance;
	}

	/**
	 * Resets the three change sets but keeps the case type name; collections returned earlier keep
	 * their old contents.
	 */
	public void resetViews()
	{
		viewsModified = new HashMap<String, ViewType>(50);
		viewsAdded = new HashMap<String, ViewType>(50);
		viewsDeleted = new ArrayList<String>(50);
	}

	public HashMap<String, ViewType> getAddedViews()
	{
		return viewsAdded;
	}

	public HashMap<String, ViewType> getModifiedViews()
	{
		return viewsModified;
	}

	public ArrayList<String> getDeletedViews()
	{
		return viewsDeleted;
	}

	public void addToAddedViews(String keyName, ViewType pt)
	{
		viewsAdded.put(keyName, pt);
	}

	public void addToModifiedViews(String keyName, ViewType pt)
	{
		viewsModified.put(keyName, pt);
	}

	/**
	 * Duplicates are kept, so a name added twice needs two removals.
	 */
	public void addToDeletedViews(String keyName)
	{
		viewsDeleted.add(keyName);
	}

	/**
	 * Removes only the first matching name and does nothing when the name is absent.
	 */
	public void removeFromDeletedViews(String keyName)
	{
		viewsDeleted.remove(keyName);
	}

	/**
	 * Returns the folder cached in views if present. Otherwise it creates a generic Folder named
	 * "Views" under the solution folder and saves it. An E_NOT_UNIQUE failure means the folder
	 * already exists, so the cached lookup is retried; other engine errors propagate. The outcome
	 * is cached with setViewsFolder.
	 */
	public synchronized Folder getViewsFolder(Folder solutionFolder, ViewPersistence views, CEManager cem) throws AcmException
	{
		Folder viewsFolder = views.getViewsFolder();
		if(viewsFolder != null)
		{			
			return viewsFolder;
		}
		
		viewsFolder = Factory.Folder.createInstance(cem.getObjectSore(), "Folder");
		viewsFolder.set_Parent(solutionFolder);
		viewsFolder.set_FolderName("Views");
		try
		{
			viewsFolder.save(RefreshMode.REFRESH);
		}		
		catch (EngineRuntimeException e)
		{
			//get existing folder
			if (e.getExceptionCode().getKey().equals(ExceptionCode.E_NOT_UNIQUE.getKey()))
			{								
				viewsFolder = views.getViewsFolder();						
			}
			else
			{
				throw e;
			}
		}		
		views.setViewsFolder(viewsFolder);
		return viewsFolder;
	}
		
	public synchronized Folder getCaseViewsFolder(Folder viewsFolder, ViewPersistence views, Object caseType) throws AcmException
	{
		Folder caseViewsFolder = null;
		String name = null;
		
		// Any argument that is not a CaseTypeType is cast to TaskType, so any other type fails
		// with ClassCastException.
		if(caseType instanceof CaseTypeType)
		{
			caseType = (CaseTypeType)caseType;
			name = ((CaseTypeType)caseType).getName();
		}
		else
		{
			caseType = (TaskType)caseType;
			name = ((TaskType)caseType).getName();
		}
		
		caseViewsFolder = views.getCaseViewsFolder(name);
		if(caseViewsFolder == null)
		{
			// A successful save records the new folder in the caseTypeFolder map; on a duplicate,
			// the existing folder is looked up by name instead.
			caseViewsFolder = views.createCaseViewsFolder(name, viewsFolder, false, false);
			
			try
			{
				caseViewsFolder.save(RefreshMode.REFRESH);
				views.caseTypeFolder.put(name, caseViewsFolder);
			}		
			catch (EngineRuntimeException e)
			{
				//get existing folder
				if (e.getExceptionCode().getKey().equals(ExceptionCode.E_NOT_UNIQUE.getKey()))
				{				
					caseViewsFolder = views.getCaseViewsFolder(name);
				}
				else
				{
					throw e;
				}
			}		
		}
		return caseViewsFolder;
	}
}//end class
