/*
 * Resolves Content Engine folders by fixed path: solution folders sit under SOLUTIONS_FOLDER_PATH
 * and template folders under TEMPLATES_FOLDER_PATH, each named after its solution or template.
 * Each method fetches by path from the object store passed to the constructor. The four specific
 * getters wrap any failure in AcmException with a message key, while getFolder rethrows the
 * engine's exception unchanged.
 */
package com.ibm.acm.sold.connector;

import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This class fetches the solution and solution template folders on the
 * content engine, identified by the solution or template name.
 * 
 */
public class CEFolderHandler
{
    private static final Log log = LogFactory.getLog(CEManager.class.getName());

    private static final String m_className = "CEFolderHandler";

    private ObjectStore m_objStore = null;

    /**
     * Paths start at the object store root; a child folder path is formed by appending "/" and the
     * child's name.
     */
    public final static String SOLUTIONS_FOLDER_PATH = "/IBM Case Manager/Solutions";
    public final static String TEMPLATES_FOLDER_PATH = "/IBM Case Manager/Solution Templates";

    public CEFolderHandler(ObjectStore objectStore)
    {
	m_objStore = objectStore;
    }

    /**
     * Fetches SOLUTIONS_FOLDER_PATH + "/" + solutionName, so "MySolution" gives /IBM Case
     * Manager/Solutions/MySolution; a missing folder or other error becomes
     * SOLUTION_RETRIEVE_FAILED.
     */
    public Folder getSolutionFolder(String solutionName) throws AcmException
    {
	log.trace(">>getFolder");
	try
	{
	    Folder solFolder = Factory.Folder.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solutionName, null);
	    log.trace("Get solution folder: folder name is  " + solFolder.get_FolderName());
	    log.trace("<<getFolder");
	    return solFolder;
	} catch (Exception e)
	{
	    log.debug("unable to get solution folder " + e.getLocalizedMessage());
	    Message msg = new Message("B4035E.SOLUTION_RETRIEVE_FAILED", e.getLocalizedMessage());
	    throw new AcmException(msg);
	}
    }

    /**
     * Works like getSolutionFolder under the templates path, and reports failure with the same
     * SOLUTION_RETRIEVE_FAILED key.
     */
    public Folder getTemplateFolder(String templateName) throws AcmException
    {
	log.trace(">>getTemplateFolder");
	try
	{
	    Folder solFolder = Factory.Folder.fetchInstance(m_objStore, TEMPLATES_FOLDER_PATH + "/" + templateName, null);
	    log.trace("Get Template folder: folder name is  " + solFolder.get_FolderName());
	    log.trace("<<getFolder");
	    return solFolder;
	} catch (Exception e)
	{
	    log.debug("unable to get template folder " + e.getLocalizedMessage());
	    Message msg = new Message("B4035E.SOLUTION_RETRIEVE_FAILED", e.getLocalizedMessage());
	    throw new AcmException(msg);
	}

    }

    public Folder getSolutionsFolder() throws AcmException
    {

	log.trace(">>getSolutionsFolder");
	try
	{
	    Folder folder = Factory.Folder.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH, null);
	    log.trace("<<getsolutionsFolder");
	    return folder;
	} catch (Exception e)
	{
	    log.debug("unable to get solutions folder " + e.getLocalizedMessage());
	    Message msg = new Message("B4039E.GET_SOLUTIONS_FOLDER_FAILED", e.getLocalizedMessage());
	    throw new AcmException(msg);
	}
    }

    public Folder getTemplatesFolder() throws AcmException
    {
	log.trace(">>getTemplatesFolder");
	try
	{
	    Folder folder = Factory.Folder.fetchInstance(m_objStore, TEMPLATES_FOLDER_PATH, null);
	    log.trace("<<getTemplatesFolder");
	    return folder;
	} catch (Exception e)
	{
	    log.debug("unable to get templates folder " + e.getLocalizedMessage());
	    Message msg = new Message("B4040E.GET_TEMPLATES_FOLDER_FAILED", e.getLocalizedMessage());
	    throw new AcmException(msg);
	}
    }

    /**
     * Picks the parent path from type. Only a case-insensitive match of "solution" selects the
     * solutions path, and any other value selects templates. So "SOLUTION" gives /IBM Case
     * Manager/Solutions/name, while "template" or "x" gives /IBM Case Manager/Solution
     * Templates/name. A null folderName raises INVALID_ARGUMENT.
     */
    public Folder getFolder(String folderName, String type) throws Exception
    {

	log.trace(">>getFolder");
	String folderPath = null;
	if (folderName == null)
	{
	    Message msg = new Message("B0001E.INVALID_ARGUMENT");
	    throw new AcmException(msg);
	}

	int Type = type.compareToIgnoreCase("solution");
	if (Type == 0)
	{
	    folderPath = SOLUTIONS_FOLDER_PATH + "/" + folderName;
	} else
	{
	    folderPath = TEMPLATES_FOLDER_PATH + "/" + folderName;
	}
	log.trace("Get folder: folder path is  " + folderPath);
	try
	{

	    Folder folder = Factory.Folder.fetchInstance(m_objStore, folderPath, null);
	    log.trace("<<getFolder");
	    return folder;
	} catch (Exception e)
	{
	    log.debug("unable to get folder " + e.getLocalizedMessage());
	    throw e;
	}
    }
}
