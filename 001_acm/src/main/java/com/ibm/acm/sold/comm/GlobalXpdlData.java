package com.ibm.acm.sold.comm;

import com.filenet.api.core.Document;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.util.Id;
import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.connector.CEDocumentHandler;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.ContentType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import filenet.vw.api.VWException;
import filenet.vw.api.VWWorkflowCollectionDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class stores the information related to Global XPDL.
 *
 */
public class GlobalXpdlData {

	/**
	 * Stays null until initVWCollection parses a stream successfully; every lookup method checks
	 * it and returns null while it is unset.
	 */
	String symName;
	String id;

	private static final Log log = LogFactory.getLog(GlobalXpdlData.class.getName());
	private ObjectStore objectstore  ;
	private String userName ;
	private SolutionType solType ;
	VWWorkflowCollectionDefinition wrkflwcoln = null;

	public String getSymName()
	{
		return symName;
	}

	/**
	 * Needs solType and objectstore set first. The stream is closed once parsing ends, whether or
	 * not it succeeds, and a failure to close is logged rather than thrown.
	 */
	public void read() throws AcmException
	{
		InputStream stream = null;
		stream = retrieveXPDLdoc();
		CBLogger.debug(log, " Retrieving global xpdl doc is done " );
		if (stream == null)
			return;
		try {
			initVWCollection(stream);
			CBLogger.debug(log, "reading completed" );
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
				log.error(e,e);
			}
		}
	}

	/**
	 * Initialize VWworkflowcollection object using the global XPDL stream
	 * @param stream
	 * @throws AcmException
	 */
	public void initVWCollection(InputStream stream) throws AcmException
	{

		try {
			// The whole XPDL is parsed here; a VWException is rethrown as AcmException with
			// message B4066E.
			wrkflwcoln = VWWorkflowCollectionDefinition.read(stream);
			CBLogger.debug(log, "work flow collection Initialization success");
			// Runs only after wrkflwcoln is assigned, because printWorkFlowNames dereferences it
			// without a null check; its VWException is also reported as B4066E.
			printWorkFlowNames();

		} catch (VWException e) {
			e.printStackTrace();
			log.error(e);
			Message msg = new Message("B4066E.VW_EXCEPTION", e.getLocalizedMessage());
			throw new AcmException(msg);
		}

	}

	public void setSymName(String symName)
	{
		this.symName =symName;
	}

	/**
	 * Returns null when the solution has no global process collection; otherwise the caller owns
	 * the returned stream and must close it.
	 */
	public InputStream retrieveXPDLdoc() throws AcmException
	{
		CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);
		InputStream input = null;
		Id vsId = null ;
		ContentType ct = solType.getGlobalProcessCollection();

		if (ct != null)
		{
			vsId = new Id(ct.getContentId()) ;
			CBLogger.debug(log, "VSID of global xpdl is :" + vsId);
		}
		// A constructor never yields null, so this branch is taken only when ct is null.
		if (vsId == null) {
			CBLogger.debug(log, "VSID of global xpdl is NULL");
			return null;
		}
		// Any Throwable from retrieval or content fetch, including Errors, becomes AcmException
		// B4029E.
		try
		{
			Document xpdlDoc = docHandler.retrieveDocument(vsId, userName, true) ;
			input = docHandler.fetchDocumentContent(xpdlDoc);
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			log.error(t,t);
			Message msg = new Message("B4029E.XPDL_NOT_AVAILABLE",t.getLocalizedMessage());
			throw new AcmException(msg);
		}
		return input;
	}

	/**
	 * @return the objectstore
	 */
	public ObjectStore getObjectstore() {
		return objectstore;
	}

	/**
	 * @param objectstore the objectstore to set
	 */
	public void setObjectstore(ObjectStore objectstore) {
		this.objectstore = objectstore;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * This function extracts the base workflow class name associated with the main workflow.
	 * @return String corresponding to the base workflow class name
	 */
	public String getMainWorkFlowBaseClass() {
		String name = null;
		if (wrkflwcoln != null) {
			name = wrkflwcoln.getMainWorkflow().getBaseWorkClassName();
		}
		CBLogger.debug(log, " Main Base workflow class name : " + name);
		return name;
	}

	/**
	 * This function extracts the base workflow class name associated with the workflow with respect to workflow name.
	 * @param wrkflwname
	 * @return String corresponding to the base workflow class name
	 * @throws Exception
	 */
	public String getBaseWorkFlowClassName(String wrkflwname) throws Exception {
		String name = null;
		if (wrkflwcoln != null) {
			VWWorkflowDefinition lwrkflow = wrkflwcoln.getWorkflow(wrkflwname);
			if (lwrkflow != null) {
				name = lwrkflow.getBaseWorkClassName();
				CBLogger.debug(log, "Setting the name of the workflow :" + name);
			} else {
				CBLogger.debug(log, "Work flow doesn't exists, DEBUG");
			}
		}
		CBLogger.debug(log, " Base workflow class name : " + name);
		return name;
	}

	/**
	 * This function extracts the workflow name.
	 * @param wrkflwname
	 * @return String corresponding to the workflow name
	 * @throws Exception
	 */
	public String getWorkFlowName(String wrkflwname) throws Exception {
		String name = null;
		if (wrkflwcoln != null) {
			VWWorkflowDefinition lwrkflow = wrkflwcoln.getWorkflow(wrkflwname);
			if (lwrkflow != null) {
				name = lwrkflow.getName();
				CBLogger.debug(log, "Setting the name of the workflow :" + name);
			} else {
				CBLogger.debug(log, "Work flow doesn't exists, DEBUG");
			}
		}
		CBLogger.debug(log, " Workflow name is : " + name);
		return name;
	}

	/**
	 * this function returns the workflow definition with respect to name
	 * @param wrkflwname
	 * @return VWWorkflowDefinition corresponding to a workflow
	 */
	public VWWorkflowDefinition getWorkFlow(String wrkflwname) {
		VWWorkflowDefinition lwrkflow = null;
		if (wrkflwcoln != null) {
			try {
				lwrkflow = wrkflwcoln.getWorkflow(wrkflwname);
			} catch (VWException e) {
				log.error(e,e);
			}

		}
		return lwrkflow;
	}

	/**
	 * @param solType the solType to set
	 */
	public void setSolType(SolutionType solType) {
		this.solType = solType;
	}

	/**
	 * @return the solType
	 */
	public SolutionType getSolType() {
		return solType;
	}

	/**
	 * Same derivation as retrieveXPDLdoc, without fetching the document; solType must be set.
	 */
	public Id getGlobalXpdlVSID()
	{
		Id vsId = null ;
		ContentType ct = solType.getGlobalProcessCollection();
		
		if (ct != null)
		{
			vsId = new Id(ct.getContentId()) ;
			CBLogger.debug(log, "VSID of global xpdl is :" + vsId);
		}
		if (vsId == null) {
			CBLogger.debug(log, "VSID of global xpdl is NULL");
			return null;
		}
		return vsId;
	}

	/**
	 * A failed close is only printed to standard error; the caller is not told.
	 */
	private void closeGlobalXpdl(Id id) {
		CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);
		CBLogger.debug(log, "Closing the Global XPDL " + id);
		try {
			docHandler.closeDocument(id);
		} catch (AcmException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Does nothing when the solution has no global process collection.
	 */
	public void close()
	{
		Id id = getGlobalXpdlVSID();
		if (id != null)
			closeGlobalXpdl(id);
	}

	/**
	 * This method retrieves workflow names and prints the names in the log file .
	 * @throws VWException
	 */

	public void printWorkFlowNames() throws VWException
	{
		// Requires wrkflwcoln to be set; a null array from getWorkflows is tolerated and only the
		// two separator lines are logged.
		VWWorkflowDefinition listwrkflw[] = wrkflwcoln.getWorkflows();
		CBLogger.debug(log, "Available work flows ");
		CBLogger.debug(log, "----------------------------");
		if (listwrkflw != null) {
			for (int i = 0; i < listwrkflw.length; i++) {
				CBLogger.debug(log, listwrkflw[i].getName());
			}
		}
		CBLogger.debug(log, "----------------------------");
	}


}
