/*
 * Reads and updates one FileNet custom object per solution, the pending deploy list, which holds a
 * deploy list definition string plus save and deploy sequence counters. The constructor finds that
 * object by Id or by its path under the solution folder, creating it with both counters at zero
 * when it is missing but the folder exists. It caches the object in deployListObj for every later
 * call, and most accessors throw ICMLockException when that is null. The methods that change a
 * counter save optimistically: on E_OBJECT_MODIFIED they refresh and retry, up to ten attempts.
 */
package com.ibm.acm.icmbuilder.api.deploylist;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.CustomObject;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.Properties;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;
import com.ibm.acm.icmbuilder.api.common.ICMLockException;
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.icmbuilder.api.persistence.common.CEFolderHandler;
import com.ibm.acm.icmbuilder.messages.ErrorCodes;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeployListUtils {

	
	private final static Log log = LogFactory.getLog(DeployListUtils.class
			.getName());
	public final static boolean SUCCESS = true;
	public final static boolean FAIL = false;
	/**
	 * Root under which each solution's folder and its Pending Deploy List object are addressed by
	 * path.
	 */
	public static final String SOLUTIONS_FOLDER_PATH = "/IBM Case Manager/Solutions";
	public static final String SOLUTIONSTemplate_FOLDER_PATH = "/IBM Case Manager/Solution Templates";

	private ObjectStore m_objStore = null;
	private String m_solutionName;
	/**
	 * Cached deploy list shared by every accessor; null when none was found or created, which
	 * makes most accessors throw B7025E.
	 */
	private CustomObject deployListObj = null;
	private PropertyFilter pf;
	/**
	 * Filter passed to every fetch and refresh of the deploy list, so the definition, both
	 * counters and Id are present in its property cache.
	 */
	private PropertyFilter deploylist_pf;

	public DeployListUtils(ObjectStore objStore, String solutionName, Id deployListId)
			throws AcmException {
		try {

			this.pf = new PropertyFilter();
			pf.addIncludeProperty(new FilterElement(null, null, null, "Name",
					null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"IsReserved", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"Reservation", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"SecurityFolder", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"ContentElements", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"DateLastModified", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"CurrentVersion", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"VersionSeries", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"MajorVersionNumber", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"Creator", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"DocumentTitle", null));
			pf.addIncludeProperty(new FilterElement(null, null, null,
					"SecurityParent", null));

			// deploylist pf
			this.deploylist_pf = new PropertyFilter();
			this.deploylist_pf.addIncludeProperty(1, null, null,
					"CmAcmDeployListDefinition", null);
			this.deploylist_pf.addIncludeProperty(1, null, null,
					"CmAcmSaveSequenceNumber", null);
			this.deploylist_pf.addIncludeProperty(1, null, null,
					"CmAcmDeploySequenceNumber", null);
			this.deploylist_pf.addIncludeProperty(1, null, null, "Id",
					null);
			this.deploylist_pf.addIncludeProperty(1, null, null,
					"SequenceNumber", null);
			this.m_solutionName = solutionName;
			this.m_objStore = objStore;

			// Without an Id the object is looked up by path. That lookup returns null both when it
			// has just created the object and when the solution folder is missing. In the creation
			// case deployListObj was already set inside the call, so it is not overwritten here.
			if (deployListId == null) {
				CustomObject custObj = this.getDeployCustomObj(solutionName);
				if (custObj != null) {
					deployListId = custObj.get_Id();
					deployListObj = getDeployCustomObj(deployListId);
				}
			} else {
				deployListObj = getDeployCustomObj(deployListId);
			}

		} catch (ICMLockException e) {
			// Only ICMLockException is logged and swallowed, leaving deployListObj as it stood;
			// other AcmException and runtime exceptions leave the constructor.
			CBLogger.error(log, e.getLocalizedMessage(), e);

		}

	}

	private CustomObject getDeployCustomObj(Id lockId) throws AcmException {
		return Factory.CustomObject.fetchInstance(m_objStore, lockId,
				deploylist_pf);
	}

	/**
	 * Returns the object at the solution's Pending Deploy List path, or null if it had to be
	 * created or the solution folder is absent.
	 */
	private CustomObject getDeployCustomObj(String solutionName)
			throws AcmException {

		String pendingDeployListFile = null;
		CustomObject objCustomObject = null;
		// For solution "Claims" the path is /IBM Case Manager/Solutions/Claims/Pending Deploy
		// List.
		pendingDeployListFile = SOLUTIONS_FOLDER_PATH + "/" + solutionName
				+ "/" + "Pending Deploy List";
		try {
			objCustomObject = Factory.CustomObject.fetchInstance(m_objStore,
					pendingDeployListFile, this.deploylist_pf);
		} catch (EngineRuntimeException e) {

			// Only a missing object inside an existing solution folder triggers creation. Any
			// other engine error is passed on to the caller.
			if (e.getExceptionCode() == ExceptionCode.E_OBJECT_NOT_FOUND) {
				// Uses m_solutionName rather than the parameter; the constructor passes the same
				// value for both.
				if (solutionFolderExists(m_solutionName)) {

					CEDocumentHandler docHandler = new CEDocumentHandler(
							m_objStore);
					CEFolderHandler folderHandler = new CEFolderHandler(
							m_objStore);
					// The new object goes straight into deployListObj and is not returned, so
					// objCustomObject stays null on this path.
					deployListObj = docHandler
							.createDeployListObject(folderHandler
									.getSolutionFolder(m_solutionName));
					deployListObj.getProperties().putValue(
							"CmAcmSaveSequenceNumber", 0);
					deployListObj.getProperties().putValue(
							"CmAcmDeploySequenceNumber", 0);
					// Counters start at 0 and are saved at once, so the first
					// updateSaveSequenceNumber stores 1.
					deployListObj.save(RefreshMode.REFRESH, this.deploylist_pf);
				}
			} else {
				throw e;
			}
		}

		return objCustomObject;
	}

	/**
	 * Returns true only if the folder at Solutions/solName can be fetched as class
	 * CmAcmSolutionFolder; any exception from the fetch, of whatever kind, gives false.
	 */
	public boolean solutionFolderExists(String solName) throws AcmException {

		PropertyFilter folder_pf = new PropertyFilter();
		folder_pf.addIncludeProperty(new FilterElement(null, null, null,
				"FolderName", null));
		Folder folder = null;
		try {
			folder = Factory.Folder
					.getInstance(m_objStore, "CmAcmSolutionFolder",
							SOLUTIONS_FOLDER_PATH + "/" + solName);
			folder.fetchProperties(folder_pf);
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * reset the deploy list custom object reference with the custom object
	 * reference passed in the API argument
	 * 
	 * @param co
	 *            the custom object of the current deploy list custom object
	 */
	public void setDeployListCustomObj(CustomObject co) {
		this.deployListObj = co;
	}

	/**
	 * Get the deploy list custom object
	 * 
	 * @return deploy list custom object
	 */
	public CustomObject getDeployListCustomObj() {
		return this.deployListObj;
	}

	/**
	 * Update the solution pending deploy list custom object with the content
	 * 
	 * @param newValue
	 *            the string of the deploy list content
	 * @throws ICMLockException
	 *             if the deploy list custom object is not available
	 */
	public void setDeployContent(String newValue) throws ICMLockException {
		// Checked before refresh because deployListObj stays null when the constructor found
		// nothing.
		if (this.deployListObj == null) {
			Message msg = new Message("B7025E.DEPLOYLIST_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DEPLOYLIST_OBJECT_NOT_FOUND);// B7025E
		}

		// Refreshing first makes the save start from the latest stored state rather than a stale
		// cache; there is no retry, so an engine error from save propagates.
		this.deployListObj.refresh(deploylist_pf);
		Properties props = this.deployListObj.getProperties();
		props.putValue("CmAcmDeployListDefinition", newValue);
		this.deployListObj.save(RefreshMode.REFRESH);
	}

	/**
	 * Retrieve the current deploy list string from the pending deploy list
	 * custom object
	 * 
	 * @throws ICMLockException
	 *             if the deploy list custom object is not available
	 * @return the retrieved string
	 */
	public String getDeployContent() throws ICMLockException {

		if (this.deployListObj == null) {
			Message msg = new Message("B7025E.DEPLOYLIST_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DEPLOYLIST_OBJECT_NOT_FOUND); // B7025E
		}
		// Refreshing before reading returns the value last saved by any writer, not the cached
		// one.
		this.deployListObj.refresh(deploylist_pf);
		Properties props = this.deployListObj.getProperties();
		return props.getStringValue("CmAcmDeployListDefinition");
	}

	/**
	 * read and retrieve the save sequence number of the pending deploy list
	 * custom object for this solution. If the deploy list custom object is not
	 * available, an ICMLockException will be thrown.
	 * 
	 * @return the save sequence number of the solution`s pending deploy list
	 *         custom object
	 */
	public int getSaveSequenceNumber() throws ICMLockException {

		if (this.deployListObj == null) {
			Message msg = new Message("B7025E.DEPLOYLIST_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DEPLOYLIST_OBJECT_NOT_FOUND); // B7025E
		}
		// No refresh here, unlike getDeployContent: the value is the one cached at this instance's
		// last fetch, refresh or save.
		return this.deployListObj.getProperties().getInteger32Value(
				"CmAcmSaveSequenceNumber");

	}

	public void updateSaveSequenceNumber() throws ICMLockException {

		int curSaveSeqNumber;

		if (this.deployListObj == null) {
			Message msg = new Message("B7025E.DEPLOYLIST_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DEPLOYLIST_OBJECT_NOT_FOUND); // B7025E
		}

		Properties props = this.deployListObj.getProperties();

		// Up to ten attempts, each reading the cached counter, adding one and saving, e.g. 4
		// becomes 5. E_OBJECT_MODIFIED means another save reached the object first, so it is
		// refreshed and the step repeated; any other engine error becomes B7015E. If all ten
		// attempts conflict, the loop ends and the method returns without an exception and without
		// a saved increment.
		for (int i = 0; i < 10; i++) {
			try {

				curSaveSeqNumber = props
						.getInteger32Value("CmAcmSaveSequenceNumber");
				curSaveSeqNumber += 1;
				props.putValue("CmAcmSaveSequenceNumber", curSaveSeqNumber);
				this.deployListObj.save(RefreshMode.REFRESH);

				return;
			} catch (EngineRuntimeException ex) {

				ExceptionCode ec = ex.getExceptionCode();
				if (ec == ExceptionCode.E_OBJECT_MODIFIED) {
					this.deployListObj.refresh(this.deploylist_pf);
				} else {
					CBLogger.trace(log,
							"unable to update the save sequence number of pending deploy list custom object for the solution "
									+ ex.getLocalizedMessage());
					Message msg = new Message(
							"B7015E.UPDATE_SAVESEQ_ERROR",
							ex.getLocalizedMessage());
					throw new ICMLockException(msg, ErrorCodes.UPDATE_SAVESEQ_ERROR); // B7015E
				}
			}
		}

	}

	public void updateDeploySequenceNumber() throws ICMLockException {

		int curDeploySeqNumber;

		if (this.deployListObj == null) {
			Message msg = new Message("B7025E.DEPLOYLIST_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DEPLOYLIST_OBJECT_NOT_FOUND); // B7025E
		}

		Properties props = this.deployListObj.getProperties();

		// Same retry scheme as updateSaveSequenceNumber, applied to CmAcmDeploySequenceNumber.
		for (int i = 0; i < 10; i++) {
			try {

				curDeploySeqNumber = props
						.getInteger32Value("CmAcmDeploySequenceNumber");
				curDeploySeqNumber += 1;
				props.putValue("CmAcmDeploySequenceNumber", curDeploySeqNumber);
				this.deployListObj.save(RefreshMode.REFRESH);
				CBLogger.trace(log, "<< updateDeploySequenceNumber");
				return;
			} catch (EngineRuntimeException ex) {

				ExceptionCode ec = ex.getExceptionCode();
				if (ec == ExceptionCode.E_OBJECT_MODIFIED) {
					this.deployListObj.refresh(this.deploylist_pf);
				} else {
					CBLogger.trace(log,
							"unable to update the deploy sequence number of pending deploy list custom object for the solution "
									+ ex.getLocalizedMessage());
					Message msg = new Message(
							"B7015E.UPDATE_SAVESEQ_ERROR",
							ex.getLocalizedMessage());
					throw new ICMLockException(msg, ErrorCodes.UPDATE_DEPLOYSEQ_ERROR); // B7015E
				}
			}
		}
	}
	
	/**
	 * A missing object is only logged here. Every engine error, not just E_OBJECT_MODIFIED, is
	 * followed by refresh and retry, and after ten failures the method returns without signalling.
	 */
	public void resetDeploySequenceNumber() {

		if (this.deployListObj == null) {
			CBLogger.error(log, "Unable to find the deploy custom object while trying to reset deploy sequence number.");
			return;
		}
		Properties props = this.deployListObj.getProperties();

		int maxAttempt = 10;
		int curDeploySeqNumber;
		for (int i = 0; i < maxAttempt; i++) {
			try {
				curDeploySeqNumber = props.getInteger32Value("CmAcmDeploySequenceNumber");
				// Only a positive counter is zeroed, e.g. 3 becomes 0 while -1 stays -1; the save
				// runs either way.
				if (curDeploySeqNumber>0) props.putValue("CmAcmDeploySequenceNumber", 0);
				
				this.deployListObj.save(RefreshMode.REFRESH);
				CBLogger.trace(log, "<< updateDeploySequenceNumber");
				return;
			} catch (EngineRuntimeException ex) {

				ExceptionCode ec = ex.getExceptionCode();
				if (ec != ExceptionCode.E_OBJECT_MODIFIED) {
					CBLogger.trace(log,
							"unable to reset the deploy sequence number of pending deploy list custom object for the solution "
									+ ex.getLocalizedMessage());
				}
				this.deployListObj.refresh(this.deploylist_pf);
			}
		}
	}

	/**
	 * Stores an empty definition, which the DeployList constructor reads as both flags false and
	 * all sets empty; a single save without retry.
	 */
	public void resetDeployContent() throws ICMLockException {

		if (this.deployListObj == null) {
			Message msg = new Message("B7025E.DEPLOYLIST_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DEPLOYLIST_OBJECT_NOT_FOUND); // B7025E
		}

		this.deployListObj.refresh(this.deploylist_pf);
		
		Properties props = this.deployListObj.getProperties();
		props.putValue("CmAcmDeployListDefinition", "");
		this.deployListObj.save(RefreshMode.REFRESH);
	}

	public int getDeploySequenceNumber() throws ICMLockException {

		if (this.deployListObj == null) {
			Message msg = new Message("B7025E.DEPLOYLIST_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DEPLOYLIST_OBJECT_NOT_FOUND); // B7025E
		}
		// Like getSaveSequenceNumber, reads the cached value without refreshing.
		return this.deployListObj.getProperties().getInteger32Value(
				"CmAcmDeploySequenceNumber");

	}
	

	/**
	 * Clearing the definition and incrementing the deploy counter share one save, so both land
	 * together; after a conflict the refresh discards the pending changes and the next attempt
	 * applies both again.
	 */
	public void clearPendingListAndUpdateDeploySeqNumber() throws ICMLockException {

		int curDeploySeqNumber;

		if (this.deployListObj == null) {
			Message msg = new Message("B7025E.DEPLOYLIST_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DEPLOYLIST_OBJECT_NOT_FOUND); // B7025E
		}
		
		// Refreshed once before the loop so the first attempt increments the stored counter rather
		// than a stale cached one.
		this.deployListObj.refresh(this.deploylist_pf);
		Properties props = this.deployListObj.getProperties();

		for (int i = 0; i < 10; i++) {
			try {

				props.putValue("CmAcmDeployListDefinition", "");
				
				curDeploySeqNumber = props
						.getInteger32Value("CmAcmDeploySequenceNumber");
				curDeploySeqNumber += 1;
				props.putValue("CmAcmDeploySequenceNumber", curDeploySeqNumber);
				this.deployListObj.save(RefreshMode.REFRESH);
				CBLogger.trace(log, "<< updateDeploySequenceNumber");
				return;
			} catch (EngineRuntimeException ex) {

				ExceptionCode ec = ex.getExceptionCode();
				if (ec == ExceptionCode.E_OBJECT_MODIFIED) {
					CBLogger.trace(log,"<< updateDeploySequenceNumber");
					this.deployListObj.refresh(this.deploylist_pf);
				} else {
					CBLogger.trace(log,
							"unable to reset list definition, increment deploy sequence number of pending deploy list custom object for the solution "
									+ ex.getLocalizedMessage());
					Message msg = new Message(
							"B7015E.UPDATE_SAVESEQ_ERROR",
							ex.getLocalizedMessage());
					throw new ICMLockException(msg, ErrorCodes.UPDATE_DEPLOYSEQ_ERROR); // B7015E
				}
			}
		}
	}
}
