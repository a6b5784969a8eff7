/*
 * Keeps per-solution resource locks as an XML list in the CmAcmLockDefinition string property of
 * one Content Engine custom object, the "Solution Locks" object inside a solution or
 * solution-template folder. The constructors find or create that object and hold it in lockObj,
 * which every lock read and write then goes through. Reads refresh the object with lock_pf and
 * unmarshal the XML into a LockArrayList through the JAXBSession singleton. They then scan its
 * Lock entries by task, type code, case type, owner and resource id. Writes build a new XML string
 * and save it; on an E_OBJECT_MODIFIED conflict they refresh, rebuild from the fresh list and
 * retry, up to ten attempts. The same XML carries a comma-separated list of logged-in users, and
 * the object also holds a save sequence counter.
 */
package com.ibm.acm.icmbuilder.api.locking;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Connection;
import com.filenet.api.core.CustomObject;
import com.filenet.api.core.Document;
import com.filenet.api.core.Domain;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.core.VersionSeries;
import com.filenet.api.core.Versionable;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.Properties;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;
import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.icmbuilder.api.common.ICMLockException;
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.icmbuilder.api.persistence.common.CEFolderHandler;
import com.ibm.acm.icmbuilder.api.persistence.workflows.SolutionPersistence;
import com.ibm.acm.icmbuilder.messages.ErrorCodes;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWException;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LockUnlockUtils {

	private static final Log log = LogFactory.getLog(LockUnlockUtils.class.getName());
	
	/**
	 * Readable aliases for boolean results; the check methods also return FAIL as a plain false,
	 * for example when the stored lock list is empty.
	 */
	public static final boolean SUCCESS = true;
	public static final boolean FAIL = false;
	/**
	 * Root of the solution folders; the lock object, page, view and rule documents and drafts are
	 * all fetched by paths built under it, such as <root>/<solution>/Solution Locks.
	 */
	public static final String SOLUTIONS_FOLDER_PATH = "/IBM Case Manager/Solutions";
	/**
	 * Template root, used by the template lock lookup and templateFolderExists in place of the
	 * solutions root.
	 */
	public static final String SOLUTIONSTemplate_FOLDER_PATH = "/IBM Case Manager/Solution Templates";
	
	/**
	 * Content Engine URI; set only by the constructors that take connection details, and read by
	 * getObjectStore.
	 */
	private String m_ceURI;	
	/**
	 * Version series id of the solution definition document; getSolutionName takes the solution
	 * name from the security folder of its current version.
	 */
	private Id m_sdfVsId;
	private ObjectStore m_objStore = null;
	private String m_solutionName;
	/**
	 * The lock object every operation reads and writes; it stays null when no object was found or
	 * created, and the methods that check it then throw LOCK_OBJECT_NOT_FOUND.
	 */
	private CustomObject lockObj = null;
	/**
	 * Object store name, read by getObjectStore through this.os because a local variable there has
	 * the same name.
	 */
	private String os = null;
	/**
	 * Document properties requested when retrieveDraft fetches solution documents and when unlock
	 * saves a deleted draft.
	 */
	private PropertyFilter pf;
	/**
	 * Properties of the lock object; used for every fetch and refresh of it, so the lock XML and
	 * the save sequence number are loaded before they are parsed or incremented.
	 */
	private PropertyFilter lock_pf;

	/**
	 * Builds both filters, then finds the lock object: directly by solutionLockId when one is
	 * given, otherwise by its path under the solution name, followed by a second fetch by the id
	 * of what was found. A null userName throws ICMLockException, which the catch below only logs,
	 * so the instance is left without filters or lock object.
	 */
	public LockUnlockUtils(String userName, ObjectStore objStore, String solutionName, Id solutionLockId) throws AcmException {
		try {
			
			if (userName == null) {
				Message msg = new Message("B7018E.LOCKEDBY_USER_NULL");
				throw new ICMLockException(msg, ErrorCodes.LOCKEDBY_USER_IS_NULL);
			}
			
		    	pf = new PropertyFilter();
	    		pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "IsReserved", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));			
			pf.addIncludeProperty(new FilterElement(null, null, null, "MajorVersionNumber", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "Creator", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityParent", null));
			
			//Property filter for the solution lock object
			lock_pf = new PropertyFilter();
			lock_pf.addIncludeProperty(1, null, null, "CmAcmLockDefinition", null);
			lock_pf.addIncludeProperty(1, null, null, "CmAcmSaveSequenceNumber", null);
			lock_pf.addIncludeProperty(1, null, null, "Id", null);
			lock_pf.addIncludeProperty(1, null, null, "SequenceNumber", null);
			
			// m_solutionName and m_objStore must be set before the lookup, since
			// getLockCustomObj(String) reads both fields, not only its argument.
			m_solutionName = solutionName;
			m_objStore = objStore;
			// When the path fetch fails but the solution folder exists, getLockCustomObj(String)
			// creates the object, stores it straight into lockObj and returns null; the null check
			// then skips the refetch and the created object stays in place.
			if (solutionLockId == null) {
				CustomObject custObj = getLockCustomObj(m_solutionName);
				if (custObj != null) {
					solutionLockId = custObj.get_Id();
					lockObj = getLockCustomObj(solutionLockId);
				}
			} else {
				lockObj = getLockCustomObj(solutionLockId);
			}

		} 
		catch(ICMLockException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		}		
	}
	
	/**
	 * Same as the four-argument constructor, except that with isTemplate the path lookup, and the
	 * creation when the lock object is absent, go under the Solution Templates root instead of the
	 * Solutions root.
	 */
	public LockUnlockUtils(String userName, ObjectStore objStore, String solutionName, Id solutionLockId, boolean isTemplate) throws AcmException {
		try {
			
			if (userName == null) {
				Message msg = new Message("B7018E.LOCKEDBY_USER_NULL");
				throw new ICMLockException(msg, ErrorCodes.LOCKEDBY_USER_IS_NULL);
			}
			
		    	pf = new PropertyFilter();
	    		pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "IsReserved", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));			
			pf.addIncludeProperty(new FilterElement(null, null, null, "MajorVersionNumber", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "Creator", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityParent", null));
			
			//Property filter for the solution lock object
			lock_pf = new PropertyFilter();
			lock_pf.addIncludeProperty(1, null, null, "CmAcmLockDefinition", null);
			lock_pf.addIncludeProperty(1, null, null, "CmAcmSaveSequenceNumber", null);
			lock_pf.addIncludeProperty(1, null, null, "Id", null);
			lock_pf.addIncludeProperty(1, null, null, "SequenceNumber", null);
			
			m_solutionName = solutionName;
			m_objStore = objStore;
			if (solutionLockId == null) {
				CustomObject custObj = null;
				// The template choice only matters without a lock id; a given id is fetched the
				// same way in both cases.
				if (isTemplate) {
					custObj = getLockCustomObjForSolTemplate(m_solutionName);
				} else {
					custObj = getLockCustomObj(m_solutionName);
				}
				if (custObj != null) {
					solutionLockId = custObj.get_Id();
					lockObj = getLockCustomObj(solutionLockId);
				}
			} else {
				lockObj = getLockCustomObj(solutionLockId);
			}

		} 
		catch(ICMLockException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		}		
	}	
	
	/**
	 * Resolves everything from connection details: opens the object store by name, takes the
	 * solution name from the SDF's security folder, and finds the lock object by path. This lock
	 * filter lists three properties and leaves out SequenceNumber, which the other constructors
	 * include.
	 */
	public LockUnlockUtils(String userName, String ceUri, String objectStoreName, String sdfVersionSeriesId) throws AcmException {
		try {
			
			if (userName == null) {
				Message msg = new Message("B7018E.LOCKEDBY_USER_NULL");
				throw new ICMLockException(msg, ErrorCodes.LOCKEDBY_USER_IS_NULL);
			}
			
		    	pf = new PropertyFilter();
	    		pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "IsReserved", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));			
			pf.addIncludeProperty(new FilterElement(null, null, null, "MajorVersionNumber", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "Creator", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityParent", null));
			
			//Property filter for the solution lock object
			lock_pf = new PropertyFilter();
			lock_pf.addIncludeProperty(1, null, null, "CmAcmLockDefinition", null);
			lock_pf.addIncludeProperty(1, null, null, "CmAcmSaveSequenceNumber", null);
			lock_pf.addIncludeProperty(1, null, null, "Id", null);
			
			m_ceURI  = ceUri;
			m_sdfVsId = new Id(sdfVersionSeriesId);			
			os = objectStoreName;
			
			// Order matters: getObjectStore reads m_ceURI and os, getSolutionName then needs
			// m_objStore, and the lookup needs m_solutionName.
			m_objStore = getObjectStore();			
			m_solutionName = getSolutionName();
			// The path result is used as is, without the refetch by id done in the id-based
			// constructors; an object created during the lookup is already in lockObj.
			CustomObject custObj = getLockCustomObj(m_solutionName);
			if (custObj != null) {
				lockObj = custObj;
			}

		} 
		catch(ICMLockException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		}		
	}
	
	/**
	 * Resolves the object store, the solution name and the lock object the same way as the
	 * previous constructor, but makes no user check and builds neither property filter.
	 */
	public LockUnlockUtils(String ceUri, String objectStoreName, String sdfVersionSeriesId) throws AcmException {
		try {		    		    
            			m_ceURI  = ceUri;
			m_sdfVsId = new Id(sdfVersionSeriesId);			
			os = objectStoreName;
			
			m_objStore = getObjectStore();			
			m_solutionName = getSolutionName();
			CustomObject custObj = getLockCustomObj(m_solutionName);
			if (custObj != null) {
				lockObj = custObj;
			}
		} 
		catch(ICMLockException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		}		
	}
	
	/**
	 * Replaces the lock object used by every later read and write; nothing checks that it belongs
	 * to m_solutionName.
	 */
	public void setLockObj(CustomObject co) {
		lockObj = co;
	}
	
	/**
	 * Scans entries that match the resource by type, with delete variants folded onto their base
	 * type, and by task name or resource id, optionally only within casetype[0]. A null or empty
	 * list returns {false}, and no match throws RESOURCE_NOT_FOUND. Element 0 is true when a
	 * matching entry belongs to another user; only then is the array three long, adding a
	 * task-name match and a resource-id match. Example: bob holds VIEW "Orders" with id "v1",
	 * alice asks for VIEW "Orders" with id "v2", giving {true, true, false}.
	 */
	private boolean[] checkLockExists(ArrayList<Lock> locks, String resource, String resourceId, 
							       ICMResourceTypes type, String user, String...casetype) throws ICMLockException {
		boolean lockExists = false;
		boolean lockentryExists = false;
		boolean isResourceDup = false;
		boolean isResourceIdDup = false;
		
		if (locks == null || locks.size() == 0) {
            		CBLogger.trace(log, "lock object is empty");
            		boolean[] returnVal = {LockUnlockUtils.FAIL};
            		return returnVal;           
        	}   
		
		//casetype check added to check for lock in that casetype alone
		Iterator<Lock> iter = locks.iterator(); 
		Lock lock = null;
		
		// Without a case type the lock's case type is ignored, so an entry in any case type can
		// match.
		if (casetype.length == 0) {
			while (iter.hasNext()) { 
				lock = iter.next();
				// Both sides go through normalizeLock, so a D_VIEW entry matches a VIEW request
				// for the same task and the other way round; a match on either task name or
				// resource id is enough.
				if(normalizeLock(lock.getType()) == normalizeLock(type.getResourceType()) && (lock.getTask().equals(resource) || (resourceId != null && resourceId.equals(lock.getResourceId())))) {
					// Owners are compared ignoring case; getUpdatedLock stores them lower-cased,
					// while the caller's user name may not be.
					if (!lock.getLockedBy().equalsIgnoreCase(user)) {
						lockExists = true;
					}
					lockentryExists = true;
					if (lock.getTask().equals(resource)) {
						isResourceDup = true;
					}
					// When a resource id is given the scan does not stop at the first match, so
					// the two duplicate flags can come from different entries and lockExists
					// reflects any matching entry of another user.
					if (resourceId != null && resourceId.equals(lock.getResourceId())) {
						isResourceIdDup = true;
					}
					if (resourceId == null) {
						//without a resource id the first match is enough
						break;
					}
				}
			}
		}
		else {
			while (iter.hasNext()) { 
				lock = iter.next();
				// casetype[0] is the receiver of equals, so an entry stored without a case type
				// fails to match instead of raising an error.
				if(casetype[0].equals(lock.getCaseType()) && (normalizeLock(lock.getType()) == normalizeLock(type.getResourceType())) 
						&& (lock.getTask().equals(resource) || (resourceId != null && resourceId.equals(lock.getResourceId())))) { 
					if (!lock.getLockedBy().equalsIgnoreCase(user)) {
						lockExists = true;
					}
					lockentryExists = true;
					if (lock.getTask().equals(resource)) {
						isResourceDup = true;
					}
					if (resourceId != null && resourceId.equals(lock.getResourceId())) {
						isResourceIdDup = true;
					}
					if (resourceId == null) {
						//without a resource id the first match is enough
						break;
					}
				}
			}
		}
		
		// No matching entry at all; aquireLock, getLock, checkLock and the is...Locked helpers
		// treat this code as the resource being free.
		if (!lockentryExists) {
			Message msg = new Message("B7017E.LOCK_ENTRY_NOT_FOUND", resource);
			throw new ICMLockException(msg, ErrorCodes.RESOURCE_NOT_FOUND);
		}
		
		boolean[] returnVal = null;
		// The duplicate flags are only returned alongside a conflict; getLock sends them back when
		// withDetails is set.
		if (lockExists) {
			returnVal = new boolean[3];
			returnVal[0] = lockExists;
			returnVal[1] = isResourceDup;
			returnVal[2] = isResourceIdDup;
		} else {
			returnVal = new boolean[1];
			returnVal[0] = lockExists;			
		}		
		return returnVal;
	}   
	
	/**
	 * Maps PAGE, VIEW, RULE and WORKFLOW codes onto their D_ counterparts and returns other codes
	 * unchanged, so an entry and its deleted form compare as the same resource.
	 */
	private int normalizeLock(int lockType) {
		if(lockType == ICMResourceTypes.PAGE.getResourceType()) {
			return ICMResourceTypes.D_PAGE.getResourceType();
		} else if(lockType == ICMResourceTypes.VIEW.getResourceType()) {
			return ICMResourceTypes.D_VIEW.getResourceType();
		} else if(lockType == ICMResourceTypes.RULE.getResourceType()) {
			return ICMResourceTypes.D_RULE.getResourceType();
		} else if(lockType == ICMResourceTypes.WORKFLOW.getResourceType()) {
			return ICMResourceTypes.D_WORKFLOW.getResourceType();
		} else {
			return lockType;
		}
	}
	
	
	/**
	 * Returns whether the first matching entry (same normalized type, task name or resource id,
	 * optionally within casetype[0]) belongs to user, ignoring case. Only that first match is
	 * inspected, so with two matching entries the answer follows list order. An empty list returns
	 * FAIL and a list with no match throws RESOURCE_NOT_FOUND.
	 */
	private boolean checkLockExistsForMe(ArrayList<Lock> locks, String resource, String resourceId, 
										ICMResourceTypes type, String user, String...casetype) throws ICMLockException {
		
		boolean lockedByMe = false;
		boolean lockentryExists = false;
		
		if (locks == null || locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return LockUnlockUtils.FAIL;            
        }
		
		//casetype check added to check for lock in that casetype alone
		Iterator<Lock> iter = locks.iterator(); 
		if (casetype.length == 0) {
			while (iter.hasNext()) { 
				Lock lock = iter.next();
				if(normalizeLock(lock.getType()) == normalizeLock(type.getResourceType()) && (lock.getTask().equals(resource) || (resourceId != null && resourceId.equals(lock.getResourceId())))) {	
					if (lock.getLockedBy().equalsIgnoreCase(user)) {
						lockedByMe = true;
					}
					else {
						lockedByMe = false;
					}
					lockentryExists = true;
					break;
				}
			}
		}
		else {
			while (iter.hasNext()) { 
				Lock lock = iter.next();
				if(casetype[0].equals(lock.getCaseType()) && (normalizeLock(lock.getType()) == normalizeLock(type.getResourceType())) 
						&& (lock.getTask().equals(resource) || (resourceId != null && resourceId.equals(lock.getResourceId())))) {
					if (lock.getLockedBy().equalsIgnoreCase(user)) {
						lockedByMe = true;
					}
					else {
						lockedByMe = false;
					}
					lockentryExists = true;
					break;
				}
			}
		}
		
		if (!lockentryExists) {
			Message msg = new Message("B7017E.LOCK_ENTRY_NOT_FOUND", resource);
			throw new ICMLockException(msg, ErrorCodes.RESOURCE_NOT_FOUND);
		}
		
		return lockedByMe;
	}
	
	/**
	 * Whole-solution check behind checkLock("ALL"): true as soon as any entry of any type is held
	 * by someone other than user. An empty property or empty list returns false; a missing lock
	 * object or unreadable XML throws.
	 */
	private boolean checkSolutionLock(String user) throws ICMLockException {
		boolean lockExists = false;
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		// getCurrentLockContent refreshes the object first, so the check sees the latest stored
		// lock XML rather than a cached value.
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return LockUnlockUtils.FAIL;
		}
		
		LockArrayList locklist = null;
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			// XML that cannot be unmarshalled is reported as a corrupted solution with
			// JAXB_EXCEPTION.
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return LockUnlockUtils.FAIL;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if (!lock.getLockedBy().equalsIgnoreCase(user)) {
				lockExists = true;
				break;
			}
		}			
		return lockExists;
	}
	
	/**
	 * Convenience form for resources identified only by name; the resource id stays null.
	 */
	public boolean aquireLock(String resource, String resourceDisplayName, ICMResourceTypes type, String user, String...casetype) throws ICMLockException {
		return aquireLock(resource, null, resourceDisplayName, type, user, casetype);
	}
	
	/**
	 * Reads the current list, checks ownership, then adds an entry and saves. Returns SUCCESS if
	 * user already holds the resource or the save succeeds, throws RESOURCE_ALREADY_LOCKED if
	 * another user holds it, and returns FAIL after ten conflicting saves. synchronized covers
	 * only this instance; writers elsewhere are detected through the E_OBJECT_MODIFIED handling in
	 * the retry loop.
	 */
	public synchronized boolean aquireLock(String resource, String resourceId, String resourceDisplayName, ICMResourceTypes type, String user, String...casetype) throws ICMLockException {
		boolean lockedByOthers = false;
		boolean lockedByMe = false;
		LockArrayList lockList = getLocksArrayList();
		ArrayList<Lock> locks = null;
		if (lockList != null) {
			locks = lockList.getLockList();
		}
		
		if (locks != null && locks.size() != 0) {
				try {
					// Only exactly one case type is passed on; with none or with two or more the
					// checks run without any case-type filter.
					if(casetype.length == 1) {
						lockedByOthers = checkLockExists(locks, resource, resourceId, type, user, casetype)[0];
						lockedByMe = checkLockExistsForMe(locks, resource, resourceId, type, user, casetype);
					}
					else {
						lockedByOthers = checkLockExists(locks, resource, resourceId, type, user)[0];
						lockedByMe = checkLockExistsForMe(locks, resource, resourceId, type, user);						
					}
				}
				catch (ICMLockException e) {
					if(e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND) {
						//let us add the lock for this resource here
					}
				}
		}

		// Ownership is tested before conflict: if checkLockExists saw another user's entry but the
		// first matching entry is user's own, this returns SUCCESS.
		if (lockedByMe) {
			//Already locked for me so let me proceed
			return LockUnlockUtils.SUCCESS;
		}
		if (lockedByOthers) {
			CBLogger.trace(log, "lock already exists on the resource");
			Message msg = new Message("B7002E.RESOURCE_ALREADY_LOCKED", resourceDisplayName);
			throw new ICMLockException(msg, ErrorCodes.RESOURCE_ALREADY_LOCKED);
		}
		
		// A JAXBException while building the XML is only logged, leaving newValue null for the
		// save below.
		String newValue = null;
		try {
			if(casetype.length == 1) {
				newValue = getUpdatedLock(lockList, resource, resourceId, resourceDisplayName, type, user, null, "ADD", casetype);
			} 
			else {
				newValue = getUpdatedLock(lockList, resource, resourceId, resourceDisplayName, type, user, null, "ADD");
			}
		} catch (JAXBException e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		}
		
		// Retry loop: E_OBJECT_MODIFIED means another writer saved the object after it was read.
		// The object is refreshed and the ADD is rebuilt from the fresh list, so that writer's
		// entries are kept. Any other engine error becomes ACQUIRE_LOCK_FAILURE.
		Properties props = lockObj.getProperties();
        	final int NUM_ATTEMPTS = 10;
		int attempt = 0;         
		while(attempt < NUM_ATTEMPTS) {
			try {
				props.putValue("CmAcmLockDefinition",newValue);	
				lockObj.save(RefreshMode.REFRESH);
                		CBLogger.trace(log, "lock acquired for resource: " + resource);
                		return LockUnlockUtils.SUCCESS;
			}
			catch (EngineRuntimeException ex) {                
                		ExceptionCode ec = ex.getExceptionCode();
                		if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                    			CBLogger.trace(log, "unable to update the lock object " + ex.getLocalizedMessage());
                    			Message msg = new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                    			throw new ICMLockException(msg, ErrorCodes.ACQUIRE_LOCK_FAILURE);
                		}		                			
                		// The rebuild uses getUpdatedLock only; the ownership checks above are not
                		// run again on the refreshed list.
                		lockObj.refresh(lock_pf);
				lockList = getLocksArrayList();
				try {
					if(casetype.length == 1) {
						newValue = getUpdatedLock(lockList, resource, resourceId, resourceDisplayName, type, user, null, "ADD", casetype);
					} 
					else {
						newValue = getUpdatedLock(lockList, resource, resourceId, resourceDisplayName, type, user, null, "ADD");
					}
				} catch (JAXBException e1) {
					CBLogger.error(log, e1.getLocalizedMessage(), e1);
				}
			}
			attempt++;
		}				
		// Ten consecutive conflicts end here.
		return LockUnlockUtils.FAIL;	
	}
	
	
	/**
	 * Variant used by getLock on a list it has already read. It tests conflict before ownership,
	 * so another user's matching entry throws RESOURCE_ALREADY_LOCKED even when user also holds a
	 * matching entry. Retries and failures follow the public aquireLock.
	 */
	private boolean aquireLock(LockArrayList lockList, String resource, String resourceId, String resourceDisplayName, ICMResourceTypes type, String user, String...casetype) throws ICMLockException {
		boolean lockedByOthers = false;
		boolean lockedByMe = false;
		ArrayList<Lock> locks = null;
		if (lockList != null) {
			locks = lockList.getLockList();
		}
		
		if (locks != null && locks.size() != 0) {
				try {
					if(casetype.length == 1) {
						lockedByOthers = checkLockExists(locks, resource, resourceId, type, user, casetype)[0];
						lockedByMe = checkLockExistsForMe(locks, resource, resourceId, type, user, casetype);
					}
					else {
						lockedByOthers = checkLockExists(locks, resource, resourceId, type, user)[0];
						lockedByMe = checkLockExistsForMe(locks, resource, resourceId, type, user);						
					}
				}
				catch (ICMLockException e) {
					if(e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND) {
						//let us add the lock for this resource here
					}
				}
		}

		if (lockedByOthers) {
			CBLogger.trace(log, "lock already exists on the resource");
			Message msg = new Message("B7002E.RESOURCE_ALREADY_LOCKED", resourceDisplayName);
			throw new ICMLockException(msg, ErrorCodes.RESOURCE_ALREADY_LOCKED);
		}
		if (lockedByMe) {
			//Already locked for me. So let me proceed
			return LockUnlockUtils.SUCCESS;
		}

		String newValue = null;
		try {
			if(casetype.length == 1) {
				newValue = getUpdatedLock(lockList, resource, resourceId, resourceDisplayName, type, user, null, "ADD", casetype);
			} 
			else {
				newValue = getUpdatedLock(lockList, resource, resourceId, resourceDisplayName, type, user, null, "ADD");
			}
		} catch (JAXBException e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		}
		
		Properties props = lockObj.getProperties();
        	final int NUM_ATTEMPTS = 10;
		int attempt = 0;         
		while(attempt < NUM_ATTEMPTS) {
			try {
				props.putValue("CmAcmLockDefinition",newValue);	
				lockObj.save(RefreshMode.REFRESH);
                		CBLogger.trace(log, "lock acquired for resource: " + resource);
                		return LockUnlockUtils.SUCCESS;
			}
			catch (EngineRuntimeException ex) {                
                		ExceptionCode ec = ex.getExceptionCode();
                		if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                    			CBLogger.trace(log, "unable to update the lock object " + ex.getLocalizedMessage());
                    			Message msg = new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                    			throw new ICMLockException(msg, ErrorCodes.ACQUIRE_LOCK_FAILURE);
                		}		                			
                		lockObj.refresh(lock_pf);
				lockList = getLocksArrayList();
				try {
					if(casetype.length == 1) {
						newValue = getUpdatedLock(lockList, resource, resourceId, resourceDisplayName, type, user, null, "ADD", casetype);
					} 
					else {
						newValue = getUpdatedLock(lockList, resource, resourceId, resourceDisplayName, type, user, null, "ADD");
					}
				} catch (JAXBException e1) {
					CBLogger.error(log, e1.getLocalizedMessage(), e1);
				}
			}
			attempt++;
		}				
		return LockUnlockUtils.FAIL;	
	}	
	
	/**
	 * Convenience form without a resource id.
	 */
	public boolean releaseLock(String resource, ICMResourceTypes type, String user, String...casetype) throws ICMLockException {
		return releaseLock(resource, null, type, user, casetype);
	}
	
	/**
	 * Removes user's own entry for the resource. Returns SUCCESS without writing when the list is
	 * empty or the first matching entry belongs to someone else. With entries present but none
	 * matching, checkLockExistsForMe throws RESOURCE_NOT_FOUND to the caller, as there is no catch
	 * here. The whole casetype array is passed on, and only casetype[0] filters.
	 */
	public synchronized boolean releaseLock(String resource, String resourceId, ICMResourceTypes type, String user, String...casetype) throws ICMLockException {
		boolean lockedByMe = false;
		LockArrayList lockList = getLocksArrayList();
		ArrayList<Lock> locks = null;
		if (lockList != null) {
			locks = lockList.getLockList();
		}
		
		if (locks != null && locks.size() != 0) {
				lockedByMe = checkLockExistsForMe(locks, resource, resourceId, type, user, casetype);
		}

		if (!lockedByMe) {
			return LockUnlockUtils.SUCCESS;
		}
		
		// DELETE removes the first entry with the same task, owner and exact type code, and the
		// same case type when one is given; see getUpdatedLock.
		String newValue = null;
		try {	
			// Any non-empty casetype array is forwarded here, unlike aquireLock, which forwards
			// only exactly one.
			if(casetype.length != 0) {
				newValue = getUpdatedLock(lockList, resource, resourceId, null, type, user, null, "DELETE", casetype);
			}
			else {
				newValue = getUpdatedLock(lockList, resource, resourceId, null, type, user, null, "DELETE");				
			}
		} catch (JAXBException e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		}
		
		// Same conflict handling as aquireLock, but a non-conflict engine error becomes
		// DELETE_LOCK_FAILURE and the DELETE is rebuilt after each refresh.
		Properties props = lockObj.getProperties();
		final int NUM_ATTEMPTS = 10;
		int attempt = 0;         
		while(attempt < NUM_ATTEMPTS) {
			try {
				props.putValue("CmAcmLockDefinition",newValue);	
				lockObj.save(RefreshMode.REFRESH);
                		CBLogger.trace(log, "lock removed for resource: " + resource);
                		return LockUnlockUtils.SUCCESS;
			}
			catch (EngineRuntimeException ex) {                
                		ExceptionCode ec = ex.getExceptionCode();
                		if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                    			CBLogger.trace(log, "unable to delete the lock object " + ex.getLocalizedMessage());                			
                    			Message msg = new Message("B7014E.DELETE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                    			throw new ICMLockException(msg, ErrorCodes.DELETE_LOCK_FAILURE);
                		}
                			
                		lockObj.refresh(lock_pf);
				lockList = getLocksArrayList();
				try {
					if(casetype.length != 0) {
						newValue = getUpdatedLock(lockList, resource, resourceId, null, type, user, null, "DELETE", casetype);
					}
					else {
						newValue = getUpdatedLock(lockList, resource, resourceId, null, type, user, null, "DELETE");				
					}
				} catch (JAXBException e1) {
					CBLogger.error(log, e1.getLocalizedMessage(), e1);
				}				
			}
			attempt++;
		}                
		return LockUnlockUtils.FAIL;		
	}
	
	/**
	 * Drops every entry whose owner equals user, ignoring case, and keeps the users string. It
	 * returns SUCCESS when entries were saved, when none were held, when no lock list is stored,
	 * and also after ten conflicting saves; only non-conflict engine errors and lock-object errors
	 * throw.
	 */
	public synchronized boolean releaseLocksForUser(String user) throws ICMLockException {
		ArrayList<Lock> resourcesLocked = new ArrayList<Lock>();
		
        	LockArrayList lockList = getLocksArrayList();
		ArrayList<Lock> locks = null;
		boolean isModified;
		if (lockList != null) {
			locks = lockList.getLockList();
		}		
				
		if (locks != null && locks.size() != 0) {
			resourcesLocked = getLocksOwnedbyUser(locks, user);
			// The removed items are instances taken from this same list, so removeAll finds them;
			// isModified is false only when user held nothing.
			isModified = locks.removeAll(resourcesLocked);
			if (!isModified) { //no locks removed
				CBLogger.trace(log, "no locks held by user: " + user); 
				return LockUnlockUtils.SUCCESS;
			}
			// setLockList is called with the same list object that was changed in place.
			lockList.setLockList(locks);
	        	Properties props = lockObj.getProperties();
	        	String newValue = null;
			final int NUM_ATTEMPTS = 10;
			int attempt = 0;         
			while(attempt < NUM_ATTEMPTS) {
				try {
					// The XML is rebuilt inside the loop so that each attempt saves the list as
					// pruned after the latest refresh.
					newValue = locklistToString(lockList);
					props.putValue("CmAcmLockDefinition",newValue);	
					lockObj.save(RefreshMode.REFRESH);
                	CBLogger.trace(log, "locks for user: " + user + "removed from the lock object");
					return LockUnlockUtils.SUCCESS;
				}
				catch (EngineRuntimeException ex) {                
                	ExceptionCode ec = ex.getExceptionCode();
                	if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                        CBLogger.trace(log, "unable to delete the locks from solution locks object " + ex.getLocalizedMessage());
                        Message msg = new Message("B7014E.DELETE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                        throw new ICMLockException(msg, ErrorCodes.DELETE_LOCK_FAILURE);
                	}	                		
	                // After a conflict the user's entries are collected again from the refreshed
	                // list; if the other writer already removed them all, the method ends with
	                // SUCCESS.
	                lockObj.refresh(lock_pf);
					lockList = getLocksArrayList();
					locks = lockList.getLockList();
					resourcesLocked = getLocksOwnedbyUser(locks, user);
					isModified = locks.removeAll(resourcesLocked);
					if (!isModified) { //no locks removed
						CBLogger.trace(log, "no locks held by user: " + user); 
						return LockUnlockUtils.SUCCESS;
					}

					lockList.setLockList(locks);
				}
				attempt++;
			}				
		} 
		return LockUnlockUtils.SUCCESS;
	}
	
	/**
	 * Collects, without changing the list, every entry whose owner equals user ignoring case.
	 */
	private ArrayList<Lock> getLocksOwnedbyUser(ArrayList<Lock> locks, String user) {
		ArrayList<Lock> resourcesLocked = new ArrayList<Lock>();
		Iterator<Lock> iter = locks.iterator(); 
		
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if (lock.getLockedBy().equalsIgnoreCase(user)) {
				resourcesLocked.add(lock);
			}
		}
		
		return resourcesLocked;
	}
	
	/**
	 * JAXB errors are logged and whatever the writer holds is returned, which may be an empty or
	 * partial string that is then saved.
	 */
	private String locklistToString(LockArrayList locklist) {
		StringWriter writer = new StringWriter();
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			jsession.getJAXBMarshaller().marshal(locklist, writer);		
		} catch(JAXBException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		}
		return  writer.toString();
	}
	
	/**
	 * Returns the owner of the first entry with exactly this task and type code, with no
	 * delete-type folding and no case-type filter. Returns null when the property or list is empty
	 * or nothing matches.
	 */
	public String getResourceLockedbyUser(String resource, ICMResourceTypes type) throws ICMLockException {
		String lockedby = null;
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			CBLogger.error(log, "JaxB Exception", e);
			e.printStackTrace();
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if (lock.getTask().equals(resource) && lock.getType() == type.getResourceType()) {
				lockedby = lock.getLockedBy();
				break;
			}
		}			
		return lockedby;		
	}
	
	/**
	 * Collects the case types that have VIEW, RULE or WORKFLOW entries held by anyone other than
	 * user, ignoring case in the owner. solName, resource, type, locale and casetype are not
	 * consulted, and D_ entries are not counted. An empty or missing list yields an empty set,
	 * while a missing lock object still throws from getLocksArray.
	 */
	public Set checkLocksForCT(String solName, String resource, 
			ICMResourceTypes type, String user, Locale locale, String...casetype) throws ICMLockException {
		
		ArrayList<Lock> locks = new ArrayList<Lock>();
		HashSet<String> lockedCT = new HashSet<String>();
		
		locks = getLocksArray();
		
		if (locks == null || locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            
        }   
		else{
		
		Iterator<Lock> iter = locks.iterator(); 
		Lock lock = null;
		
			while (iter.hasNext()) {
				lock = iter.next();	
				
				if((lock.getType() == ICMResourceTypes.VIEW.getResourceType() || lock.getType() == ICMResourceTypes.RULE.getResourceType() || lock.getType() == ICMResourceTypes.WORKFLOW.getResourceType()) && !lock.getLockedBy().equalsIgnoreCase(user)) {
					CBLogger.debug(log, "locked CT"+lock.getCaseType());
					lockedCT.add(lock.getCaseType());
				} else {
			           CBLogger.debug(log, "None locked!!!");
				}
			}		
		}
				
		return lockedCT;
		
	}
	
	/**
	 * Convenience form without a resource id.
	 */
	public String checkLock(String solName, String resource, 
							ICMResourceTypes type, String user, Locale locale, String...casetype) throws ICMLockException {
		return checkLock(solName, resource, null, type, user, locale, casetype);
	}
	
	/**
	 * Read-only lock check that answers with AcmResponse JSON. Status 1 with a localized message
	 * means another user holds the resource, or, for resource "ALL", any entry in the solution.
	 * Otherwise status 0 is returned, carrying the page, view or rule description when one is
	 * stored. Any exception inside is logged and null is returned.
	 */
	public String checkLock(String solName, String resource, String resourceId,
							ICMResourceTypes type, String user, Locale locale, String...casetype) throws ICMLockException {
		String result = null;
		String resType = type.toString();
		LockArrayList lockList = getLocksArrayList();
		ArrayList<Lock> locks = null;
		if (lockList != null) {
			locks = lockList.getLockList();
		}
				
		try {
			boolean isLocked = false;
			
			// "ALL" switches from the per-resource check to checkSolutionLock, which ignores type
			// and case type.
			if("ALL".equals(resource)) 
				isLocked = checkSolutionLock(user);
			else {
				try {
					if (casetype.length == 0)
						isLocked = checkLockExists(locks, resource, resourceId, type, user)[0];
					else 
						isLocked = checkLockExists(locks, resource, resourceId, type, user, casetype)[0];		
				}
				catch(ICMLockException e) {
					// No entry for the resource counts as unlocked.
					if (e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND)
						isLocked = FAIL;
				}
			}	
				
			if (isLocked) {
				String msg_const = null;
				// The message key comes from the type's enum name; deleted variants reuse the keys
				// of their base types.
				if("ALL".equals(resource))
					msg_const = "B7022E.SOLUTION_LOCKED";
				else if(resType.equals("SDF_FILE"))
					msg_const = "B7009E.SDF_LOCKED";
				else if(resType.equals("PE_CONFIG_FILE"))
					msg_const = "B7010E.PECONFIG_LOCKED";
				else if(resType.equals("PAGE"))
					msg_const = "B7007E.PAGE_LOCKED";
				else if(resType.equals("VIEW"))
					msg_const = "B7008E.VIEW_LOCKED";
				else if(resType.equals("RULE"))
					msg_const = "B7011E.RULE_LOCKED";
				else if(resType.equals("WORKFLOW"))
					msg_const = "B7023E.PROCESS_LOCKED";
				else if(resType.equals("D_PAGE"))
					msg_const = "B7007E.PAGE_LOCKED";
				else if(resType.equals("D_VIEW"))
					msg_const = "B7008E.VIEW_LOCKED";
				else if(resType.equals("D_RULE"))
					msg_const = "B7011E.RULE_LOCKED";
				
				Message msg = new Message(msg_const, resource);
				// The localized text comes from AcmException for the given locale, and the message
				// key is sent alongside it.
				AcmResponse response = new AcmResponse(1, new AcmException(msg).getMessage(locale), msg.getKey());
				result = response.toJson();
			}
			else {
				// Status 0 with an empty object unless a description is found below.
				AcmResponse response = new AcmResponse(0, "{}");
				if(resType.equals("PAGE")) {
					String pageDesc = getPageDescription(resource, solName);
					if(pageDesc != null) {
						JSONObject desc = new JSONObject();
						desc.put("description", pageDesc);
						response = new AcmResponse(0, desc.toString());
					}
				} 
				// VIEW and RULE descriptions live under a case-type folder, so they need
				// casetype[0]; without it the lookup fails inside the try and the whole result is
				// null.
				if(resType.equals("VIEW")) {
					String viewDesc = getViewDescription(resource, solName, casetype[0]);
					if(viewDesc != null) {
						JSONObject desc = new JSONObject();
						desc.put("description", viewDesc);
						response = new AcmResponse(0, desc.toString());
					}
				}
				if(resType.equals("RULE")) {
					String ruleDesc = getRuleDescription(resource, solName, casetype[0]);
					if(ruleDesc != null) {
						JSONObject desc = new JSONObject();
						desc.put("description", ruleDesc);
						response = new AcmResponse(0, desc.toString());
					}
				}
				result = response.toJson();
			}			
		}
		catch (Exception e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		}	
		return result;
	}
	
	/**
	 * Fetches only Description from Pages/<resource> in the solution folder; a missing document
	 * ends as an exception caught by checkLock.
	 */
	private String getPageDescription(String resource, String solName) {
		PropertyFilter pageDocPf = new PropertyFilter();
		pageDocPf.addIncludeProperty(new FilterElement(null, null, null, "Description", null));
		Document pageDoc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + "Pages" + "/" + resource, pageDocPf);
		Properties props = pageDoc.getProperties();
		return props.getStringValue("Description");		
	}
	
	/**
	 * Views are stored per case type: Views/<casetype>/<resource>.
	 */
	private String getViewDescription(String resource, String solName, String casetype) {
		PropertyFilter viewDocPf = new PropertyFilter();
		viewDocPf.addIncludeProperty(new FilterElement(null, null, null, "Description", null));
		Document viewDoc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + "Views" + "/" + casetype + "/" + resource, viewDocPf);
		Properties props = viewDoc.getProperties();
		return props.getStringValue("Description");		
	}
	
	/**
	 * Rules are stored per case type: Rules/<casetype>/<resource>.
	 */
	private String getRuleDescription(String resource, String solName, String casetype) {
		PropertyFilter ruleDocPf = new PropertyFilter();
		ruleDocPf.addIncludeProperty(new FilterElement(null, null, null, "Description", null));
		Document ruleDoc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + "Rules" + "/" + casetype + "/" + resource, ruleDocPf);
		Properties props = ruleDoc.getProperties();
		return props.getStringValue("Description");		
	}
	
	/**
	 * Convenience form without resource id and with the plain status-1 message instead of the
	 * duplicate details.
	 */
	public String getLock(String solName, String resource, String displayName, ICMResourceTypes type, String user, boolean isNew, Locale locale, String...casetype) throws ICMLockException {
		return getLock(solName, resource, null, displayName, type, user, isNew, locale, false, casetype);
	}
	
	/**
	 * Checks and takes a lock in one call, answering with JSON. D_ types are checked and named as
	 * their base type, but originalType is what gets stored. If another user holds the resource,
	 * status 1 comes back, either with duplicate details or a localized message. If user holds
	 * nothing yet, the lock is added and gotLockforme true is returned. If user already holds it,
	 * a D_ request replaces the entry with its deleted form.
	 */
	public String getLock(String solName, String resource, String resourceId, String displayName, ICMResourceTypes type, String user, boolean isNew, Locale locale, boolean withDetails, String...casetype) throws ICMLockException {
		ICMResourceTypes originalType = type;
		// Folding the D_ type onto its base type lets a delete request find the existing edit lock
		// and pick the same message key.
		if (type.getResourceType() == ICMResourceTypes.D_PAGE.getResourceType()) {
			type = ICMResourceTypes.PAGE;
		} else if (type.getResourceType() == ICMResourceTypes.D_VIEW.getResourceType()) {
			type = ICMResourceTypes.VIEW;
		} else if (type.getResourceType() == ICMResourceTypes.D_RULE.getResourceType()) {
			type = ICMResourceTypes.RULE;
		} else if (type.getResourceType() == ICMResourceTypes.D_WORKFLOW.getResourceType()) {
			type = ICMResourceTypes.WORKFLOW;
		}
		String result = null;
		AcmResponse response = null;
		String resType = type.toString();
		LockArrayList lockList = getLocksArrayList();
		ArrayList<Lock> locks = null;
		if (lockList != null) {
			locks = lockList.getLockList();
		}
		
		try {
			boolean[] isLockedInfo = null;
			if (casetype.length == 0)
				isLockedInfo = checkLockExists(locks, resource, resourceId, type, user);
			else
				isLockedInfo = checkLockExists(locks, resource, resourceId, type, user, casetype);
			
			// Example with withDetails: bob holds VIEW "Orders" with id "v1" and alice asks for
			// "Orders" with id "v2"; the body reports isContNameDup true and isSymbNameDup false.
			if (isLockedInfo[0]) {
				if (withDetails) {
					result = "{\"statusCode\":\"1\",\"errorResponse\":{\"isContNameDup\":\""
							+ isLockedInfo[1] + "\",\"isSymbNameDup\":\"" + isLockedInfo[2] + "\"}"
							+ "}";
					return result;
				}
				String msg_const = null;
				// With isNew the *_CREATED keys are used for page, view and rule; any other type
				// leaves the key null.
				if(isNew) {
					if(resType.equals("PAGE"))
						msg_const = "B7032E.PAGE_CREATED";
					else if(resType.equals("VIEW"))
						msg_const = "B7042E.VIEW_CREATED";
					else if(resType.equals("RULE"))
						msg_const = "B7052E.RULE_CREATED";
				}
				else {
					if(resType.equals("SDF_FILE"))
						msg_const = "B7009E.SDF_LOCKED";
					else if(resType.equals("PE_CONFIG_FILE"))
						msg_const = "B7010E.PECONFIG_LOCKED";
					else if(resType.equals("PAGE"))
						msg_const = "B7007E.PAGE_LOCKED";
					else if(resType.equals("VIEW"))
						msg_const = "B7008E.VIEW_LOCKED";
					else if(resType.equals("RULE"))
						msg_const = "B7011E.RULE_LOCKED";
					else if(resType.equals("WORKFLOW"))
						msg_const = "B7023E.PROCESS_LOCKED";
					else if(resType.equals("D_PAGE"))
						msg_const = "B7007E.PAGE_LOCKED";
					else if(resType.equals("D_VIEW"))
						msg_const = "B7008E.VIEW_LOCKED";
					else if(resType.equals("D_RULE"))
						msg_const = "B7011E.RULE_LOCKED";
					else if(resType.equals("D_WORKFLOW"))
						msg_const = "B7023E.PROCESS_LOCKED";
					else if(resType.equals("TODOVIEW"))
						msg_const = "B8021E.TODOVIEW_LOCKED";
				}
				Message msg = new Message(msg_const, displayName);
				response = new AcmResponse(1, new AcmException(msg).getMessage(locale), msg.getKey());
				result = response.toJson();			
			}
			else {
				// No other user holds it, so the answer depends on whether user's own entry is the
				// first match.
				boolean isLockedByMe = false;
				if (casetype.length == 0)
					isLockedByMe = checkLockExistsForMe(locks, resource, resourceId, type, user);
				else
					isLockedByMe = checkLockExistsForMe(locks, resource, resourceId, type, user, casetype);
				if(!isLockedByMe) {
					boolean acquired;
					// The private aquireLock works on the list already read; a conflict that
					// appears meanwhile surfaces as RESOURCE_ALREADY_LOCKED in the catch below.
					if (casetype.length == 0)
						acquired = aquireLock(lockList, resource, resourceId, displayName, originalType, user);
					else
						acquired = aquireLock(lockList, resource, resourceId, displayName, originalType, user, casetype);
					if (!acquired) {
						throw new ICMLockException(new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", displayName), ErrorCodes.ACQUIRE_LOCK_FAILURE);
					}
					response = new AcmResponse(0, "{\"gotLockforme\":\"true\"}");
				}
				else {
					// Turning an own lock into its deleted form: release the base entry, refresh,
					// re-read the list and add the D_ entry. releaseLock gets no case type here,
					// so it removes the first entry with this task, owner and base type in any
					// case type.
					if(originalType.getResourceType() == ICMResourceTypes.D_PAGE.getResourceType() || originalType.getResourceType() == ICMResourceTypes.D_VIEW.getResourceType() || originalType.getResourceType() == ICMResourceTypes.D_RULE.getResourceType() || originalType.getResourceType() == ICMResourceTypes.D_WORKFLOW.getResourceType()) {
						releaseLock(resource, type, user);
						lockObj.refresh(lock_pf);
						lockList = getLocksArrayList();
						locks = lockList.getLockList();
						aquireLock(lockList, resource, resourceId, displayName, originalType, user, casetype);
					}
					response = new AcmResponse(0, "{}");
				}
				result = response.toJson();
			}
		}
		catch (ICMLockException e) {			
			if(e.getErrorCode() == ErrorCodes.RESOURCE_ALREADY_LOCKED) {
				CBLogger.error(log, e.getLocalizedMessage(), e);
				Message msg = new Message("B7002E.RESOURCE_ALREADY_LOCKED", displayName);
				response = new AcmResponse(1, new AcmException(msg).getMessage(locale), msg.getKey());
				result = response.toJson();
			}
			else if(e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND) {
				boolean acquired;
				if (casetype.length == 0)
					acquired = aquireLock(lockList, resource, resourceId, displayName, originalType, user);
				else
					acquired = aquireLock(lockList, resource, resourceId, displayName, originalType, user, casetype);
				if (!acquired) {
					throw new ICMLockException(new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", displayName), ErrorCodes.ACQUIRE_LOCK_FAILURE);
				}
				response = new AcmResponse(0, "{\"gotLockforme\":\"true\"}");
				result = response.toJson();
			} else {
				//throw it back the exception as we were not anticipating this
				throw e;
			}			
		}		
		return result;
	}
	
	/**
	 * Returns whether user holds the "peconfig" PE_CONFIG_FILE entry; no entry gives false. A
	 * missing lock object still throws from getLocksArray, while other errors of the check leave
	 * the result false.
	 */
	public boolean isPEConfigLocked(String user) throws ICMLockException {
		boolean locked = false;
		ArrayList<Lock> locks = new ArrayList<Lock>();
		locks = getLocksArray();
		
		try {
			locked = checkLockExistsForMe(locks, "peconfig", null, ICMResourceTypes.PE_CONFIG_FILE, user);
		}
		catch(ICMLockException e) {
			if(e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND)
				return false;
		}
		
		return locked;
	}
	
	/**
	 * The PE configuration lock uses the fixed task "peconfig" and a fixed display name, so each
	 * solution has one such entry.
	 */
	public boolean lockPEConfig(String user) throws ICMLockException {
		return aquireLock("peconfig", "PE Configuration File", ICMResourceTypes.PE_CONFIG_FILE, user);
	}
	
	public boolean unlockPEConfig(String user) throws ICMLockException {
		return releaseLock("peconfig", ICMResourceTypes.PE_CONFIG_FILE, user);
	}
	
	/**
	 * Same as isPEConfigLocked for the fixed "sdf" SDF_FILE entry.
	 */
	public boolean isSDFLocked(String user) throws ICMLockException {
		boolean locked = false;
		ArrayList<Lock> locks = new ArrayList<Lock>();
		locks = getLocksArray();
		
		try {
			locked = checkLockExistsForMe(locks, "sdf", null, ICMResourceTypes.SDF_FILE, user);
		}
		catch(ICMLockException e) {
			if(e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND)
				return false;
		}
		
		return locked;
	}
	
	/**
	 * The SDF lock uses the fixed task "sdf", matching isSDFLocked and unlockSDF.
	 */
	public boolean lockSDF(String user) throws ICMLockException {
		return aquireLock("sdf", "Solution Definition File", ICMResourceTypes.SDF_FILE, user);
	}
	
	public boolean unlockSDF(String user) throws ICMLockException {	
		return releaseLock("sdf", ICMResourceTypes.SDF_FILE, user);
	}
	
	/**
	 * The XPDL lock is keyed by the case type name, stored as the task, with no case-type field.
	 */
	public boolean lockXPDL(String ctype, String displayName, String user) throws ICMLockException {
		return aquireLock(ctype, displayName, ICMResourceTypes.XPDL, user);
	}
	
	public boolean unlockXPDL(String ctype, String user) throws ICMLockException {	
		return releaseLock(ctype, ICMResourceTypes.XPDL, user);
	}
	
	/**
	 * Returns whether the first WORKFLOW or D_WORKFLOW entry with this name, in any case type,
	 * belongs to user; no entry gives false.
	 */
	public boolean isWorkflowLocked(String processName, String user) throws ICMLockException {
		boolean locked = false;
		ArrayList<Lock> locks = new ArrayList<Lock>();
		locks = getLocksArray();
		
		try {
			locked = checkLockExistsForMe(locks, processName, null, ICMResourceTypes.WORKFLOW, user);
		}
		catch(ICMLockException e) {
			if(e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND)
				return false;
		}
		
		return locked;
	}	
	
	/**
	 * The process name serves as both task and display name, and the case type limits the conflict
	 * check and the stored entry.
	 */
	public boolean lockWorkflow(String processName, String casetypeName, String user) throws ICMLockException {
		return aquireLock(processName, processName, ICMResourceTypes.WORKFLOW, user, casetypeName);
	}	
	
	/**
	 * No case type is passed, so this removes the first entry with this name, owner and WORKFLOW
	 * type in any case type.
	 */
	public boolean unlockWorkflow(String processName, String user) throws ICMLockException {
		return releaseLock(processName, ICMResourceTypes.WORKFLOW, user);
	}
	
	/**
	 * Removes user's WORKFLOW entries for the listed names across all case types;
	 * caseTypeSymbolicName is not used. It returns SUCCESS when nothing is stored, when
	 * workflowNames is null, when nothing matched, or once saved. After ten conflicting saves it
	 * falls through to FAIL.
	 */
	public boolean unlockWorkflows(String userName, String caseTypeSymbolicName, String[] workflowNames) throws ICMLockException {
		boolean retValue = LockUnlockUtils.FAIL;
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return LockUnlockUtils.SUCCESS;
		}
		
		if(workflowNames == null) {
			retValue = LockUnlockUtils.SUCCESS;
		} else {
			LockArrayList locklist = null;
			
			try {
				JAXBSession jsession = JAXBSession.getSingleton();
				locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
			} catch (JAXBException e) {
				CBLogger.error(log, "JaxB Exception", e);
				e.printStackTrace();
				Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
				throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
			}
			   
			ArrayList<Lock> locks = locklist.getLockList();
			if (locks.size() == 0) {
		            CBLogger.trace(log, "lock object is empty");
		            return LockUnlockUtils.SUCCESS;            
		        }         
			
			// removeWorkflowLocks prunes locklist in place, so the marshalling below writes the
			// pruned list.
			if (!removeWorkflowLocks(locklist, userName, workflowNames)) { //no locks removed
				CBLogger.trace(log, "no locks held by user: " + userName); 
				return LockUnlockUtils.SUCCESS;
			}
			
	        	Properties props = lockObj.getProperties();
			final int NUM_ATTEMPTS = 10;
			int attempt = 0;         
			while(attempt < NUM_ATTEMPTS) {
				try {
					// Marshalling happens inside the loop so that a refreshed and re-pruned list
					// is what each attempt saves.
					StringWriter writer = new StringWriter();
					JAXBSession jsession = JAXBSession.getSingleton();
					jsession.getJAXBMarshaller().marshal(locklist, writer);		
					props.putValue("CmAcmLockDefinition", writer.toString());	
					lockObj.save(RefreshMode.REFRESH);
                	CBLogger.trace(log, "locks for user: " + userName + "removed from the lock object");
					return LockUnlockUtils.SUCCESS;
				}
				catch (EngineRuntimeException ex) {                
                	ExceptionCode ec = ex.getExceptionCode();
                	if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                        CBLogger.trace(log, "unable to delete the lock object " + ex.getLocalizedMessage());
                        Message msg = new Message("B7014E.DELETE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                        throw new ICMLockException(msg, ErrorCodes.DELETE_LOCK_FAILURE);
                	}
					lockObj.refresh(lock_pf);
					locklist = getLocksArrayList();
					// A refresh that leaves no list, or nothing of user's left to remove, ends
					// with SUCCESS because another writer already did the work.
					if (locklist == null || !removeWorkflowLocks(locklist, userName, workflowNames)) {
						return LockUnlockUtils.SUCCESS;
					}
					attempt++;
				} catch (JAXBException e) {
					CBLogger.error(log, "JaxB Exception", e);
					e.printStackTrace();
					Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
					throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
				}
			}					
		}		
		return retValue;
	}
	
	/**
	 * Takes userName's WORKFLOW entries for the given names out of locklist; true when any was
	 * there.
	 */
	private boolean removeWorkflowLocks(LockArrayList locklist, String userName, String[] workflowNames) {
		ArrayList<Lock> resourcesLocked = new ArrayList<Lock>();
		ArrayList<Lock> locks = locklist.getLockList();
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			// Only exact task names and the base WORKFLOW code match; D_WORKFLOW entries and other
			// owners' entries stay in the list.
			for (String wf: workflowNames) {
				if (lock.getTask().equals(wf) && lock.getLockedBy().equalsIgnoreCase(userName) && lock.getType() == ICMResourceTypes.WORKFLOW.getResourceType()) {
					resourcesLocked.add(lock);
				}
			}				
		}
		
		boolean isModified = locks.removeAll(resourcesLocked);
		locklist.setLockList(locks);
		return isModified;
	}
	
	public ArrayList<String> getMyLockedWorkflowNames(String user) throws VWException, ICMLockException {
		ArrayList<String> myWorkflows = new ArrayList<String>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			CBLogger.error(log, "JaxB Exception", e);
			e.printStackTrace();
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if ((lock.getType()==ICMResourceTypes.WORKFLOW.getResourceType() ||
				 lock.getType()==ICMResourceTypes.D_WORKFLOW.getResourceType() || lock.getType() == ICMResourceTypes.TODOVIEW.getResourceType() ) &&
				lock.getLockedBy().equalsIgnoreCase(user)) {
				myWorkflows.add(lock.getTask());
			}
		}		
		
		return myWorkflows;
	}
	
	public ArrayList<String> getMyLockedWorkflowNames(String user, String caseTypeName) throws VWException, ICMLockException {
		ArrayList<String> myWorkflows = new ArrayList<String>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			CBLogger.error(log, "JaxB Exception", e);
			e.printStackTrace();
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if ((lock.getType()==ICMResourceTypes.WORKFLOW.getResourceType() ||
				 (lock.getType()==ICMResourceTypes.D_WORKFLOW.getResourceType() && lock.getCaseType().equals(caseTypeName))) &&
				lock.getLockedBy().equalsIgnoreCase(user)) {
				myWorkflows.add(lock.getTask());
			}
		}		
		
		return myWorkflows;
	}
	
	/**
	 * Every entry held by user, ignoring case, with its full Lock data; null when no locks are
	 * stored.
	 */
	public List<Lock> getMyLockedResources(String user) throws VWException, ICMLockException {
		List<Lock> myResources = new ArrayList<Lock>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			CBLogger.error(log, "JaxB Exception", e);
			e.printStackTrace();
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if (lock.getLockedBy().equalsIgnoreCase(user)) {
				myResources.add(lock);
			}
		}		
		
		return myResources;
	}
	
	/**
	 * All entries copied into a new list, so the caller can change the list without touching the
	 * parsed one; null when no locks are stored.
	 */
	public List<Lock> getAllLockedResources() throws VWException, ICMLockException {
		List<Lock> lockedResources = new ArrayList<Lock>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			CBLogger.error(log, "JaxB Exception", e);
			e.printStackTrace();
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();			
			lockedResources.add(lock);
		}		
		
		return lockedResources;
	}	
	
	/**
	 * Task names of user's RULE and D_RULE entries in this case type; null when no locks are
	 * stored.
	 */
	public ArrayList<String> getMyLockedRulesInCasetype(String casetype, String user) throws VWException, ICMLockException {
		ArrayList<String> myrules = new ArrayList<String>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
			CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if ((lock.getType()==ICMResourceTypes.RULE.getResourceType() ||
				 lock.getType()==ICMResourceTypes.D_RULE.getResourceType())&&
				(casetype.equals(lock.getCaseType())) && lock.getLockedBy().equalsIgnoreCase(user)) {
				myrules.add(lock.getTask());
			}
		}		
		
		return myrules;		
	}
	
	/**
	 * Like getMyLockedRulesInCasetype but only D_RULE entries, that is rules this user has marked
	 * for deletion in the case type.
	 */
	public ArrayList<String> getMyDeletedRulesInCasetype(String casetype, String user) throws VWException, ICMLockException {
		ArrayList<String> mydeletedrules = new ArrayList<String>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
			CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if (casetype.equals(lock.getCaseType()) && lock.getType()==ICMResourceTypes.D_RULE.getResourceType() &&
				lock.getLockedBy().equalsIgnoreCase(user)) {
				mydeletedrules.add(lock.getTask());
			}
		}		
		
		return mydeletedrules;		
	}
	
	/**
	 * Task names of user's D_WORKFLOW entries in this case type; null when no locks are stored.
	 */
	public ArrayList<String> getMyDeletedWorkflowsInCasetype(String casetype, String user) throws VWException, ICMLockException {
		ArrayList<String> myDeletedWorkflows = new ArrayList<String>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
			CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if (lock.getType()==ICMResourceTypes.D_WORKFLOW.getResourceType() && casetype.equals(lock.getCaseType()) &&
					lock.getLockedBy().equalsIgnoreCase(user)) {
				myDeletedWorkflows.add(lock.getTask());
			}
		}		
		
		return myDeletedWorkflows;		
	}	
	
	/**
	 * Task names of user's view entries; null when no locks are stored.
	 */
	public ArrayList<String> getMyLockedViewsInCasetype(String casetype, String user) throws VWException, ICMLockException {
		CBLogger.error(log, ">> getMyLockedViewsInCasetype");
		ArrayList<String> myviews = new ArrayList<String>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
             
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
			CBLogger.trace(log, "lock object is empty");
            return null;            
        }         
		
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next(); 
			// Grouping makes VIEW entries match in any case type and D_VIEW entries only in
			// casetype; the owner check applies to both. Example: alice holding VIEW "A" in "CT1"
			// and D_VIEW "B" in "CT2" gets ["A"] for casetype "CT2"? No, she gets ["A", "B"], and
			// for "CT1" only ["A"].
			if ((lock.getType() == ICMResourceTypes.VIEW.getResourceType() || 
				(lock.getType() == ICMResourceTypes.D_VIEW.getResourceType()) && casetype.equals(lock.getCaseType())) && 
				lock.getLockedBy().equalsIgnoreCase(user)) {
					myviews.add(lock.getTask());
			}
	
		}		
		CBLogger.error(log, "<< getMyLockedViewsInCasetype");
		return myviews;
	}
	
	/**
	 * Adds one to CmAcmSaveSequenceNumber and saves. The value is read inside the loop, after the
	 * previous attempt's refresh, so a conflicting writer's increment is built on rather than
	 * overwritten. After ten conflicts it returns without error; other engine errors throw
	 * UPDATE_SAVESEQ_ERROR.
	 */
	public void updateSaveSequenceNumber() throws ICMLockException {
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
		
        	Properties props = lockObj.getProperties();
		final int NUM_ATTEMPTS = 10;
		int attempt = 0;         
		while(attempt < NUM_ATTEMPTS) {
			try {
				// Example: a stored value of 4 is saved as 5, and if that save conflicts with
				// another writer that stored 5, the refreshed attempt saves 6.
				int curSaveSeqNumber = props.getInteger32Value("CmAcmSaveSequenceNumber"); 				
				props.putValue("CmAcmSaveSequenceNumber", curSaveSeqNumber+1);	
				lockObj.save(RefreshMode.REFRESH);
				return;
			}
			catch (EngineRuntimeException ex) {                
                	ExceptionCode ec = ex.getExceptionCode();
                	if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                        CBLogger.trace(log, "unable to update the save sequence number for the solution " + ex.getLocalizedMessage());
                        Message msg = new Message("B7015E.UPDATE_SAVESEQ_ERROR", ex.getLocalizedMessage());
                        throw new ICMLockException(msg, ErrorCodes.UPDATE_SAVESEQ_ERROR);
                	}             		 
                	lockObj.refresh(lock_pf);							
			}
			attempt++;
		}	
	}
	
	/**
	 * Reads the counter from the lock object's current property values without a refresh and
	 * without a null check, so lockObj must be set.
	 */
	public int getSaveSequenceNumber() throws ICMLockException {
        	Properties props = lockObj.getProperties();
		return props.getInteger32Value("CmAcmSaveSequenceNumber");			
	}
		
	/**
	 * True only for a counter of 0; a lock object created by getLockCustomObj starts at 1, so it
	 * does not count as uncommitted.
	 */
	public boolean isSolutionUncommitted() throws ICMLockException {
		if(getSaveSequenceNumber() == 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Fetches <Solutions root>/<name>/Solution Locks. On any fetch failure where the solution
	 * folder exists, it creates the lock object there with save sequence 1 and stores it in
	 * lockObj instead of returning it. The return is then null, and null also when the folder is
	 * missing. The folder check and creation use m_solutionName, not the parameter, so callers set
	 * that field first.
	 */
	private CustomObject getLockCustomObj(String solutionName) throws AcmException {
		String lockFile = null;
		CustomObject objCustomObject = null;
		lockFile = SOLUTIONS_FOLDER_PATH + "/" + solutionName + "/" + "Solution Locks";
        	try
		{
			objCustomObject = Factory.CustomObject.fetchInstance(m_objStore, lockFile,lock_pf);
		}
		catch (Exception e)
		{
			//create the lock object when the solution folder exists but has none
			if (solutionFolderExists(m_solutionName)) {
			    	CEDocumentHandler docHandler = new CEDocumentHandler(m_objStore);
			    	CEFolderHandler folderHandler = new CEFolderHandler(m_objStore);
			    	lockObj = docHandler.createLockObject(folderHandler.getSolutionFolder(m_solutionName));
			    			    	
			    	lockObj.getProperties().putValue("CmAcmSaveSequenceNumber", 1);
				lockObj.save(RefreshMode.REFRESH, lock_pf);
			}						
		}        
        return objCustomObject;
	}
	
	/**
	 * Template counterpart: fetches under the template root and checks the folder with
	 * templateFolderExists. Creation places the object in whatever folder
	 * CEFolderHandler.getSolutionFolder returns for the name, stores it in lockObj and returns
	 * null.
	 */
	private CustomObject getLockCustomObjForSolTemplate(String solutionName) throws AcmException {
		String lockFile = null;
		lockFile = SOLUTIONSTemplate_FOLDER_PATH + "/" + solutionName + "/" + "Solution Locks";
		CustomObject objCustomObject = null;
        	try
		{
			objCustomObject = Factory.CustomObject.fetchInstance(m_objStore, lockFile,lock_pf);
		}
		catch (Exception e)
		{
			if (templateFolderExists(m_solutionName)) {		
			    	CEDocumentHandler docHandler = new CEDocumentHandler(m_objStore);
			    	CEFolderHandler folderHandler = new CEFolderHandler(m_objStore);
			    	lockObj = docHandler.createLockObject(folderHandler.getSolutionFolder(m_solutionName));
			    			    	
			    	lockObj.getProperties().putValue("CmAcmSaveSequenceNumber", 1);
				lockObj.save(RefreshMode.REFRESH, lock_pf);
			}			
		}        
        return objCustomObject;
	}
	
	/**
	 * Fetch by id with lock_pf; a missing object surfaces as the engine's exception.
	 */
	private CustomObject getLockCustomObj(Id lockId) throws AcmException {
		return Factory.CustomObject.fetchInstance(m_objStore, lockId, lock_pf);       
	}
	
	/**
	 * Refreshes before reading so every check starts from the latest stored lock XML; returns null
	 * or an empty string when no locks were ever written.
	 */
	private String getCurrentLockContent(CustomObject custObj) {
		custObj.refresh(lock_pf);
        	Properties props = custObj.getProperties();
		return props.getStringValue("CmAcmLockDefinition");
	}
	
	
	/**
	 * Builds the lock XML after one change, without saving. The probe entry holds resource,
	 * display name, type code, lower-cased user, current UTC time and the optional case type and
	 * resource id. ADD appends it unless an entry with the same task, owner (ignoring case), exact
	 * type and given case type exists. DELETE removes that entry, and MODIFY reassigns its owner
	 * to newUser. The users string is carried over unchanged.
	 */
	private String getUpdatedLock(LockArrayList lockList, String resource, String resourceId, String displayName, ICMResourceTypes type, 
									String user, String newUser, String action, String...casetype) throws JAXBException {			
		Date current = new Date();
		String dateStr = convertDateToString(current);
		ArrayList<Lock> locks = null;
		String users = "";
		if (lockList != null) {
			locks = lockList.getLockList();
			users = lockList.getUsers();
		}
		Lock newlock;
		// An entry without a case type uses the five-argument Lock constructor; the case type
		// field is then unset and is omitted from getLockJson output.
		if (casetype.length == 0)
			newlock = new Lock(resource, displayName, type.getResourceType(), user.toLowerCase(), dateStr);
		else
			newlock = new Lock(resource, displayName, type.getResourceType(), casetype[0], user.toLowerCase(), dateStr);
		
		if(resourceId != null)
			newlock.setResourceId(resourceId);
			
		// i counts the entries passed before the match, so after a break it is the match's index;
		// a match at the third entry leaves i = 2 for remove or get.
		int i = 0;
		boolean exist = false;
		
		// A missing list is created only for ADD; the other actions expect an existing list.
		if (locks == null && action.equals("ADD")) { 
			locks = new ArrayList<Lock>();
		} 
			
			Iterator<Lock> iter = locks.iterator(); 
			
			while (iter.hasNext()) { 
				Lock lock = iter.next();
				// Matching here uses the exact type code, not normalizeLock, so a D_VIEW entry and
				// a VIEW entry with the same task are separate entries.
				if (lock.getTask().equals(newlock.getTask()) && lock.getLockedBy().equalsIgnoreCase(newlock.getLockedBy()) && lock.getType() == newlock.getType()) {
					
					if(casetype.length == 0) {
						exist = true;
						break;
					}
					else {
						if (casetype[0].equals(lock.getCaseType())) {
							exist = true;
							break;
						}
					}
				}			
				i++;
			}
		
		// An ADD that finds the same entry leaves the list as it is, so repeating a lock by the
		// same user keeps one entry and its original timestamp.
		if (action.equals("ADD")) {
			if (!exist) locks.add(newlock);
		}
		else if (action.equals("DELETE")) {
			if (exist) locks.remove(i);
		}
		else if (action.equals("MODIFY")) {
			if (exist) 
				locks.get(i).setLockedBy(newUser);
		}
		
		StringWriter writer = new StringWriter();
		// A fresh LockArrayList is marshalled, so only the lock list and the users string reach
		// the XML.
		LockArrayList locklist = new LockArrayList();
		locklist.setLockList(locks);
		locklist.setUsers(users);
		JAXBSession jsession = JAXBSession.getSingleton();
		jsession.getJAXBMarshaller().marshal(locklist, writer);		
		return writer.toString();	 
	}
	
	/**
	 * Current parsed lock state straight from the server. It returns null when the property is
	 * empty, throws LOCK_OBJECT_NOT_FOUND without a lock object, and throws JAXB_EXCEPTION for
	 * unreadable XML. Callers that go on to call getLockList() rely on the non-null case.
	 */
	public LockArrayList getLocksArrayList() throws ICMLockException {
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		return locklist;		
	}
	
	/**
	 * Like getLocksArrayList but returns only the entries, and null also when the stored list has
	 * no entries, so callers test one value for no locks.
	 */
	public ArrayList<Lock> getLocksArray() throws ICMLockException {
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		
		// the lock list could be empty. need to check for that condition and return null accordingly
		if (locklist.getLockList().size() == 0){
			CBLogger.trace(log, "lock object is empty");
			return null;
		}
		else
			return locklist.getLockList();		
	}
	
	/**
	 * JSON array of the stored entries for display. It returns null, not an empty array, when the
	 * property or list is empty, and an empty array when every entry was filtered out below.
	 */
	public String getLocksInfo() throws ICMLockException {
		String jsonStr = null;		
		JSONArray jArray = new JSONArray();
		ArrayList<Lock> existingLocks = new ArrayList<Lock>();
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
            
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return jsonStr;
		}
	
		LockArrayList locklist = null;
		
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return jsonStr;            
        }       
		
		Iterator<Lock> iter = locks.iterator();
		
		while (iter.hasNext()) {
			Lock lock = iter.next();
			// WORKFLOW entries whose task contains "_InternalActivity_" are left out of the
			// report.
			if(lock.getType()==ICMResourceTypes.WORKFLOW.getResourceType() && lock.getTask().contains("_InternalActivity_"))
				continue;
			else
			existingLocks.add(lock);
		} 
		
		jArray = getLockJson(existingLocks);
		return jArray.toString();
	}
	
	/**
	 * True when the stored list has at least one entry, whoever owns it; false for an empty
	 * property or list.
	 */
	public boolean hasAnyLocks() throws ICMLockException {
		boolean lockExists = false;
		if (lockObj == null) {
			Message msg = new Message("B7001E.LOCK_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.LOCK_OBJECT_NOT_FOUND);
		}
               
		String lockstr = getCurrentLockContent(lockObj);
		if (lockstr == null || lockstr.isEmpty()) {
			CBLogger.trace(log, "lock object is empty");
			return LockUnlockUtils.FAIL;
		}
		
		LockArrayList locklist = null;
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			locklist = (LockArrayList)jsession.getJAXBUnmarshaller().unmarshal(new StringReader(lockstr));
		} catch (JAXBException e) {
			e.printStackTrace();
			CBLogger.error(log, "JaxB Exception", e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
		   
		ArrayList<Lock> locks = locklist.getLockList();
		if (locks.size() == 0) {
            CBLogger.trace(log, "lock object is empty");
            return LockUnlockUtils.FAIL;            
        }  		
		lockExists = true;
		return lockExists;
	}
	
	/**
	 * Each entry becomes an object with resource, lockedby, numeric type and displayName; caseType
	 * and resourceId keys appear only when set.
	 */
	private JSONArray getLockJson(ArrayList<Lock> existingLocks) {
		JSONArray jarray = new JSONArray();
		Iterator<Lock> iter = existingLocks.iterator(); 
		while (iter.hasNext()) { 
			Lock lck = iter.next();
			JSONObject json = new JSONObject();
			json.put("resource", lck.getTask());
			json.put("lockedby", lck.getLockedBy());
			json.put("type", lck.getType());
			json.put("displayName", lck.getDisplayName());
			if (lck.getCaseType() != null) {
				json.put("caseType", lck.getCaseType());
			}
			if (lck.getResourceId() != null) {
				json.put("resourceId", lck.getResourceId());
			}			
			jarray.add(json);
		}
		return jarray;
	}
	
	/**
	 * The literal Z suffix holds because the formatter is set to UTC, e.g. 14:05:09.123 UTC prints
	 * as ...T14:05:09.123Z. A new formatter per call keeps SimpleDateFormat, which is not
	 * thread-safe, out of shared state.
	 */
	private String convertDateToString(Date date) {
	   String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
	   SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);
	   
	   dateFormatter.setTimeZone(new SimpleTimeZone(0, "UTC"));
	   return dateFormatter.format(date);
	}
	
	
	/**
	 * The solution name is the name of the SDF document's security folder. A failed fetch is only
	 * logged and gives null, which the constructors then pass to the lock lookup.
	 */
	private String getSolutionName() {
		Document doc = null;
	    Folder fdr = null;
	    try {
	    	doc = fetchDocument(m_sdfVsId);
	    	CBLogger.debug(log, "doc.security :"+ doc.get_SecurityFolder());
	    	fdr = doc.get_SecurityFolder(); 
	    	
	    } catch (AcmException e) {
	    	
	    	CBLogger.error(log, e.getLocalizedMessage(), e);
	    	
	    }	    
	    return fdr == null ? null : fdr.get_FolderName(); 
	}
	
	/**
	 * Fetches the version series and casts its current version to Document; any failure, including
	 * a missing series, becomes an AcmException with FILE_NOT_FOUND.
	 */
	private Document fetchDocument(Id vsId) throws AcmException
    {
        Document doc = null;
        PropertyFilter pf = new PropertyFilter();
        pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
		pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityParent", null));
        try
        {
        	VersionSeries verSeries = Factory.VersionSeries.fetchInstance(m_objStore, vsId, pf);
        	Versionable version = verSeries.get_CurrentVersion();
        	doc = (Document) version ;
        }
        catch (Exception e)
        {
        	CBLogger.error(log, "Unable to fetch the document with vsid  "+ vsId);
			Message msg = new Message("B4042E.FILE_NOT_FOUND",e.getLocalizedMessage());
			throw new AcmException(msg); 
        }           
        
        return doc;       
    }
	
	/**
	 * Builds the object store reference from m_ceURI and the field os; the local os shadows that
	 * field, so the name is read as this.os.
	 */
	private ObjectStore getObjectStore() {
        		
        	Connection conn = Factory.Connection.getConnection(m_ceURI);
    		Domain domain = Factory.Domain.getInstance(conn, null);
    		ObjectStore os  = Factory.ObjectStore.getInstance(domain, this.os);
    		
    		return os;
	}
	
	/**
	 * Traces the lock XML from the object's current property values, without a refresh, between
	 * two separator lines.
	 */
	public void dumpLock()
	{		
		PropertyFilter pf=new PropertyFilter();
		pf.addIncludeProperty(1, null,null, "CmAcmLockDefinition", null);
        	Properties props = lockObj.getProperties();
		String s = props.getStringValue("CmAcmLockDefinition");	
		CBLogger.trace(log, "----------------------------------------------------------");
		CBLogger.trace(log, "lock string = " + s);	
		CBLogger.trace(log, "----------------------------------------------------------");
	}
	
	/**
	 * Releases the informed locks of a certain Solution SDF
	 * 
	 * @param selectedLocks 
	 * @return always true
	 * @throws ICMLockException 
	 */
	public boolean releaseSelectedLocks(ArrayList<Lock> selectedLocks) throws ICMLockException {
		
		if(selectedLocks == null || selectedLocks.size() == 0) {
			return LockUnlockUtils.SUCCESS;	
		}
		
		LockArrayList lockList = getLocksArrayList();		
		ArrayList<Lock> locks = lockList.getLockList();
		
		if (locks == null || locks.size() == 0) {
			return LockUnlockUtils.SUCCESS;	
		}
		
		// Entries are matched by task and case type ignoring case and by exact type; the owner is
		// not compared, so matching entries of every user are removed.
		ArrayList<Lock> locksToRemove = getLocksToRemove(locks, selectedLocks);	
		
		// removeAll drops the collected instances; isModified is false only when none of the
		// selected locks were present.
		boolean isModified = locks.removeAll(locksToRemove);
		
		if (!isModified) { // no locks removed
			CBLogger.trace(log, "no locks released"); 
			return LockUnlockUtils.SUCCESS;
		}
		lockList.setLockList(locks);

		String newValue = null;
        	Properties props = lockObj.getProperties();        
		final int NUM_ATTEMPTS = 10;
		int attempt = 0;         
		while(attempt < NUM_ATTEMPTS) {
			try {
				// The XML is rebuilt inside the loop so that each attempt saves the list pruned
				// after the latest refresh.
				newValue = locklistToString(lockList);
				props.putValue("CmAcmLockDefinition",newValue);	
				lockObj.save(RefreshMode.REFRESH);
                		CBLogger.trace(log, "locks released from the lock object");
				return LockUnlockUtils.SUCCESS;
			}
			catch (EngineRuntimeException ex) {                
                		ExceptionCode ec = ex.getExceptionCode();
                		if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                    			CBLogger.trace(log, "unable to delete the locks from solution locks object " + ex.getLocalizedMessage());
                    			Message msg = new Message("B7014E.DELETE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                    			throw new ICMLockException(msg, ErrorCodes.DELETE_LOCK_FAILURE);
                		}
	                	// After a conflict the selection is matched again against the refreshed
	                	// list; if nothing is left to remove, another writer already released
	                	// them.
	                	lockObj.refresh(lock_pf);
				lockList = getLocksArrayList();
				locks = lockList.getLockList();
				locksToRemove = getLocksToRemove(locks, selectedLocks);
				isModified = locks.removeAll(locksToRemove);
				if (!isModified) { //no locks removed
					CBLogger.trace(log, "no locks released"); 
					return LockUnlockUtils.SUCCESS;
				}
				lockList.setLockList(locks);
			}
			attempt++;
		}				
		return LockUnlockUtils.SUCCESS;	
	}


	/**
	 * An entry with a case type must match the selected lock's task, type and case type; one
	 * without a case type matches on task and type only. Example: entry VIEW "Orders" in "CT1"
	 * matches a selected VIEW "orders" in "ct1" but not one in "CT2".
	 */
	private ArrayList<Lock> getLocksToRemove(ArrayList<Lock> locks, ArrayList<Lock> selectedLocks) {
		ArrayList<Lock> locksToRemove = new ArrayList<Lock>();
		Iterator<Lock> iter = locks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			Iterator<Lock> sIter = selectedLocks.iterator(); 
			while (sIter.hasNext()) {
				Lock sLock = sIter.next();
				if (lock.getCaseType() != null) {
					if(lock.getTask().equalsIgnoreCase(sLock.getTask()) &&
					   lock.getType() == sLock.getType() &&
					   lock.getCaseType().equalsIgnoreCase(sLock.getCaseType())) {
						locksToRemove.add(lock);
					}
				}
				else {
					if(lock.getTask().equalsIgnoreCase(sLock.getTask()) &&
					   lock.getType() == sLock.getType()) {
						locksToRemove.add(lock);
					}
				}
			}
		}
		return locksToRemove;
	}
	
	
	/**
	 * Discards the changes done to the list of informed locks of a certain Solution SDF.
	 * Also removes the locks, like the releaseLock method.
	 * 
	 * @param selectedLocks
	 * @throws AcmException 
	 */
	public void unlock(ArrayList<Lock> selectedLocks) throws AcmException {
		Iterator<Lock> iter = selectedLocks.iterator(); 
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			// Document-backed types lose the user's reservation, which is the draft; workflows
			// delete their draft through SolutionPersistence; other types only lose the lock
			// entry.
			switch(ICMResourceTypes.getTypeEmum(lock.getType())) {
			case SDF_FILE:
			case PE_CONFIG_FILE:
			case VIEW:
			case RULE:
			case PAGE:
				// The draft belongs to the lock's owner, not to the caller, so an administrator's
				// selection discards other users' work too.
				Document draft = retrieveDraft(lock, m_solutionName, lock.getLockedBy());
				if (draft != null) {
					// delete() only marks the object; the save that follows commits the deletion
					// on the server.
					draft.delete();
					draft.save(RefreshMode.REFRESH, pf);
				}
				break;
			case WORKFLOW:
				// This instance is handed to SolutionPersistence, so its lock operations share the
				// same lock object.
				SolutionPersistence pUtils = new SolutionPersistence(lock.getLockedBy(), m_solutionName, m_objStore, this, false);
				if(pUtils.checkDraftExists(lock.getCaseType(), lock.getTask(), lock.getLockedBy(), null)){
					pUtils.deleteDraft(lock.getCaseType(), lock.getTask(), lock.getLockedBy());			
				}
				break;
			default:
				break;
			}	
		}
		
		// The lock entries are released only after every draft has been handled; an exception from
		// a draft stops the call before any lock is released.
		releaseSelectedLocks(selectedLocks);
	}

	/**
	 * Fetches the document for the lock type by path under the solution folder and asks
	 * CEDocumentHandler for the user's reservation of it. A missing document gives null, while
	 * other engine errors become FILE_NOT_FOUND. For WORKFLOW the path is the case type's entry
	 * directly under the solution folder.
	 */
	private Document retrieveDraft(Lock resource, String solName, String userName) throws AcmException {
		Document res = null;
		CEDocumentHandler docHandler = new CEDocumentHandler(m_objStore);
		try {
			Document doc = null;
			switch(ICMResourceTypes.getTypeEmum(resource.getType())) {
			case SDF_FILE: 	doc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + "Solution Definition" , pf);	
							break;
							
			case PE_CONFIG_FILE: doc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + "PE Configuration" , pf);
							break;
			case VIEW: 	doc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + "Views" + "/" + resource.getCaseType() + "/" + resource.getTask(), pf);
							break;
			case RULE: 	doc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + "Rules" + "/" + resource.getCaseType() + "/" + resource.getTask(), pf);
							break;
			case PAGE:	doc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + "Pages" + "/" + resource.getTask(), pf);
							break;
			case WORKFLOW: doc = Factory.Document.fetchInstance(m_objStore, SOLUTIONS_FOLDER_PATH + "/" + solName + "/" + resource.getCaseType(), pf);
							break;
			default:
							break;
			}							
			res	= docHandler.retrieveReservation(doc, userName);
		} catch (EngineRuntimeException e) {
			CBLogger.error(log, " Document not found error in retrieveDraft(): " + resource.getTask());
			CBLogger.error(log, e.getLocalizedMessage(), e);
			if(e.getExceptionCode() != ExceptionCode.E_OBJECT_NOT_FOUND) {
				CBLogger.error(log, e.getLocalizedMessage(), e);
				Message msg = new Message("B4042E.FILE_NOT_FOUND",e.getLocalizedMessage());
				throw new AcmException(msg); 
			} else {
				res = null;
			}
		}					
		return res;
	}	
	
	/**
	 * The comma-separated user list stored alongside the locks; an empty string when nothing is
	 * stored or the list is blank.
	 */
	public String getLoggedInUsers() throws ICMLockException {
		LockArrayList locklist = getLocksArrayList();
		if (locklist == null) {
			CBLogger.trace(log, "no user currently logged in");
			return "";
		}
		String users = locklist.getUsers();
		if (users == null || users.equals(""))  {
			CBLogger.trace(log, "no user currently logged in");
			return "";
		}
		
		return users;
	}
	
	/**
	 * Appends user to the users list and saves. There is no duplicate check, so adding a user
	 * twice lists them twice, e.g. "alice,bob" becomes "alice,bob,alice". After ten conflicts it
	 * returns without error.
	 */
	public void addToLoggedInUsers(String user) throws ICMLockException {
		String newValue = getUpdatedUserList(user, "add");
		Properties props = lockObj.getProperties();        
		final int NUM_ATTEMPTS = 10;
		int attempt = 0;         
		while(attempt < NUM_ATTEMPTS) {
			try {
				props.putValue("CmAcmLockDefinition",newValue);	
				lockObj.save(RefreshMode.REFRESH);
                		CBLogger.trace(log, "user added to the list: " + user);
                		return;
			}
			catch (EngineRuntimeException ex) {                
                		ExceptionCode ec = ex.getExceptionCode();
                		if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                    			CBLogger.trace(log, "unable to update the lock object " + ex.getLocalizedMessage());
                    			Message msg = new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                    			throw new ICMLockException(msg, ErrorCodes.ACQUIRE_LOCK_FAILURE);
                		}		                			
                		lockObj.refresh(lock_pf);
                		// Rebuilt from the refreshed lock XML so the other writer's locks and
                		// users are kept.
                		newValue = getUpdatedUserList(user, "add");				
			}
			attempt++;
		}
	}
	
	/**
	 * Removes every occurrence of user, ignoring case, from the users list and saves, retrying on
	 * conflicts like addToLoggedInUsers and also returning quietly after ten.
	 */
	public void removeFromLoggedInUsers(String user) throws ICMLockException {
		String newValue = getUpdatedUserList(user, "remove");
		Properties props = lockObj.getProperties();        
		final int NUM_ATTEMPTS = 10;
		int attempt = 0;         
		while(attempt < NUM_ATTEMPTS) {
			try {
				props.putValue("CmAcmLockDefinition",newValue);	
				lockObj.save(RefreshMode.REFRESH);
                		CBLogger.trace(log, "user added to the list: " + user);
                		return;
			}
			catch (EngineRuntimeException ex) {                
                		ExceptionCode ec = ex.getExceptionCode();
                		if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                    			CBLogger.trace(log, "unable to update the lock object " + ex.getLocalizedMessage());
                    			Message msg = new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                    			throw new ICMLockException(msg, ErrorCodes.ACQUIRE_LOCK_FAILURE);
                		}		                			
                		lockObj.refresh(lock_pf);
                		newValue = getUpdatedUserList(user, "remove");				
			}
			attempt++;
		}
	}
	
	/**
	 * Returns the full lock XML with the users string changed; the lock entries are written back
	 * as read. Remove example: "alice,Bob,carol" without "bob" builds "alice,carol," and the
	 * trailing comma is cut to "alice,carol". An empty result is stored as null.
	 */
	private String getUpdatedUserList(String user, String action) throws ICMLockException {
		LockArrayList locklist = getLocksArrayList();	
		if (locklist == null) {
			locklist = new LockArrayList();
		}
		String users = locklist.getUsers();		
		if (users == null) {
			users = "";
		}
		if (action.equals("add")) {
			if (!users.isEmpty()) {
				users += "," + user;
			}
			else {
				users = user;
			}
		} else if (action.equals("remove")) {
			StringTokenizer st = new StringTokenizer(users, ",");
			StringBuffer newUsers = new StringBuffer(); 
			
			while (st.hasMoreElements()) {
				String tempUser = (String) st.nextElement();
				//skip the user to actually remove
				if(!tempUser.equalsIgnoreCase(user)) {
					newUsers.append(tempUser + ",");
				}
			}
			
			if(newUsers.length() > 0 && newUsers.lastIndexOf(",") == (newUsers.length() - 1 ))
				users = newUsers.substring(0, newUsers.length() - 1);
			else
				users = newUsers.toString();
		}
		
		if (users.equals("")) {
			users = null;
		}
		
		locklist.setUsers(users);
		StringWriter writer = new StringWriter();
		// add the users to the xml 
		try {
			JAXBSession jsession = JAXBSession.getSingleton();
			jsession.getJAXBMarshaller().marshal(locklist, writer);
		} catch (JAXBException e) {
			e.printStackTrace();
			Message msg = new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", e.getLocalizedMessage());
			throw new ICMLockException(msg, ErrorCodes.ACQUIRE_LOCK_FAILURE);
		}
		return writer.toString();
	
	}
	
	public boolean isThePageDeletedByMe(String user, String pageName) throws VWException, ICMLockException {
		List<Lock> locks = getMyLockedResources(user);
		if (locks == null) {
			return LockUnlockUtils.FAIL;
		}

		boolean isDeleted = false;
		for(int i=0; i < locks.size(); i++) {
			if(ICMResourceTypes.getTypeEmum(locks.get(i).getType()) == ICMResourceTypes.D_PAGE && pageName.equalsIgnoreCase(locks.get(i).getTask())) { 
				isDeleted = true;
				break;
			}
		}
		
		return isDeleted;
	}	
	
	/**
	 * Turns user's first WORKFLOW entry for resource into D_WORKFLOW in place and saves; casetype
	 * is not used for matching. Without such an entry the unchanged list is still written. It
	 * needs a non-empty stored lock XML, since the list is iterated right away.
	 */
	public boolean markWorkflowForDelete(String resource, String casetype, String user) throws ICMLockException {
		LockArrayList lockList = getLocksArrayList();
		ArrayList<Lock> locks = null;
		if (lockList != null) {
			locks = lockList.getLockList();
		}
		
		int i = 0;
		boolean exist = false;
		Iterator<Lock> iter = locks.iterator(); 
		
		while (iter.hasNext()) { 
			Lock lock = iter.next();
			if (lock.getTask().equals(resource) && lock.getLockedBy().equalsIgnoreCase(user) && lock.getType() == ICMResourceTypes.WORKFLOW.getResourceType()) {
				exist = true;
				break;
			}
			i++;
		}

		if (exist) {
			// Only the type code changes; task, owner, case type and timestamp of the entry at
			// index i stay, so the entry is now found by D_WORKFLOW queries such as
			// getMyDeletedWorkflowsInCasetype.
			locks.get(i).setType(ICMResourceTypes.D_WORKFLOW.getResourceType());
		}
		
		StringWriter writer = new StringWriter();
		LockArrayList locklist = new LockArrayList();
		// add the locks to the xml 
		try {
			locklist.setLockList(locks);
			locklist.setUsers(lockList.getUsers());
			JAXBSession jsession = JAXBSession.getSingleton();
			jsession.getJAXBMarshaller().marshal(locklist, writer);
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		String newValue = writer.toString();
		
		Properties props = lockObj.getProperties();        
		final int NUM_ATTEMPTS = 10;
		int attempt = 0;         
		while(attempt < NUM_ATTEMPTS) {
			try {
				props.putValue("CmAcmLockDefinition",newValue);	
				lockObj.save(RefreshMode.REFRESH);
                		CBLogger.trace(log, "lock acquired for resource: " + resource);
                		return LockUnlockUtils.SUCCESS;
			}
			catch (EngineRuntimeException ex) {                
                		ExceptionCode ec = ex.getExceptionCode();
                		if(ec != ExceptionCode.E_OBJECT_MODIFIED) {
                    			CBLogger.trace(log, "unable to update the lock object " + ex.getLocalizedMessage());
                    			Message msg = new Message("B7013E.ACQUIRE_LOCK_RESOURCE_ERROR", ex.getLocalizedMessage());
                    			throw new ICMLockException(msg, ErrorCodes.ACQUIRE_LOCK_FAILURE);
                		}		                			
                		// After a conflict the entry is searched again in the refreshed list and
                		// the marking is reapplied before the next save.
                		lockObj.refresh(lock_pf);
				lockList = getLocksArrayList();
				if (lockList != null) {
					locks = lockList.getLockList();
				}
				i = 0;
				exist = false;
				iter = locks.iterator(); 
				
				while (iter.hasNext()) { 
					Lock lock = iter.next();
					if (lock.getTask().equals(resource) && lock.getLockedBy().equalsIgnoreCase(user) && lock.getType() == ICMResourceTypes.WORKFLOW.getResourceType()) {
						exist = true;
						break;
					}
					i++;
				}
	
				if (exist) {
					locks.get(i).setType(ICMResourceTypes.D_WORKFLOW.getResourceType());
				}
				
				locklist = new LockArrayList();
				writer = new StringWriter();
				// add the locks to the xml 
				try {
					locklist.setLockList(locks);
					if (lockList != null) {
						locklist.setUsers(lockList.getUsers());
					}
					JAXBSession jsession = JAXBSession.getSingleton();
				        jsession.getJAXBMarshaller().marshal(locklist, writer);
				} catch (PropertyException e) {
					e.printStackTrace();
				} catch (JAXBException e) {
					e.printStackTrace();
				}
				newValue = writer.toString();
				
			}
			attempt++;
		}	
		
		// Ten consecutive conflicting saves end here.
		return LockUnlockUtils.FAIL;	
		
	}
	
	/**
	 * getInstance builds a reference without fetching, so fetchProperties is the step that fails
	 * for a missing folder; any exception counts as the folder being absent.
	 */
	public boolean solutionFolderExists(String solName) throws AcmException {
		PropertyFilter folder_pf = new PropertyFilter();
		folder_pf.addIncludeProperty(new FilterElement(null, null, null, "FolderName", null));
		Folder folder = null;
		try {
			folder = Factory.Folder.getInstance(m_objStore, "CmAcmSolutionFolder", LockUnlockUtils.SOLUTIONS_FOLDER_PATH + "/" + solName);
			folder.fetchProperties(folder_pf);
			return true;
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Same test as solutionFolderExists under the Solution Templates root.
	 */
	public boolean templateFolderExists(String templateName) throws AcmException {
		PropertyFilter folder_pf = new PropertyFilter();
		folder_pf.addIncludeProperty(new FilterElement(null, null, null, "FolderName", null));
		Folder folder = null;
		try {
			folder = Factory.Folder.getInstance(m_objStore, "CmAcmSolutionFolder", LockUnlockUtils.SOLUTIONSTemplate_FOLDER_PATH + "/" + templateName);
			folder.fetchProperties(folder_pf);
			return true;
		} catch(Exception e) {
			return false;
		}
	}

}
