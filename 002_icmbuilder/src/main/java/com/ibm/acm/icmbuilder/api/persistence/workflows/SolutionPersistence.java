/*
 * Stores and reads a case-management solution's design artifacts in a content repository: the
 * solution definition (SDF) document, the PE Configuration document, and one workflow collection
 * (XPDL) document per case type. Each constructor fixes the user, object store, solution folder
 * path and, when asked, the version-series ids, and every public operation then acts for that user
 * on that solution. Read, save and commit paths first check or take the caller's lock through
 * LockUnlockUtils. Unsaved workflow edits are per-user draft entries, JAXB-marshalled as a
 * DraftArrayList into the CmAcmSavedDefinitions property of a "<caseType>_Draft" custom object.
 * commitXPDL merges those drafts and pending deletions into the checked-out XPDL, checks it in,
 * and then clears the drafts and releases the locks.
 */
package com.ibm.acm.icmbuilder.api.persistence.workflows;

import com.filenet.api.collection.DocumentSet;
import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Connection;
import com.filenet.api.core.CustomObject;
import com.filenet.api.core.Document;
import com.filenet.api.core.Domain;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.core.ReferentialContainmentRelationship;
import com.filenet.api.core.VersionSeries;
import com.filenet.api.core.Versionable;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.Properties;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;
import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.icmbuilder.api.common.ICMLockException;
import com.ibm.acm.icmbuilder.api.locking.ICMResourceTypes;
import com.ibm.acm.icmbuilder.api.locking.LockUnlockUtils;
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.icmbuilder.api.persistence.common.CEFolderHandler;
import com.ibm.acm.icmbuilder.api.persistence.workflows.utils.HelperUtils;
import com.ibm.acm.icmbuilder.messages.ErrorCodes;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.util.SnapshotUtils;

import filenet.vw.api.VWException;
import filenet.vw.api.VWQueueDefinition;
import filenet.vw.api.VWSession;
import filenet.vw.api.VWStepProcessorInfoDefinition;
import filenet.vw.api.VWSystemConfiguration;
import filenet.vw.api.VWWorkflowCollectionDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Every operation uses the user name, object store and solution path fixed at construction; only
 * m_solPrefix, the JAXB objects and the snapshot flag are changed afterwards.
 */
public class SolutionPersistence {
	private static final Log log = LogFactory.getLog(SolutionPersistence.class.getName());

	/**
	 * m_solutionPath is this constant plus "/" and the solution name, e.g. SOLUTIONS_FOLDER_PATH +
	 * "/Claims"; the SDF, PE Configuration and draft objects are then fetched by paths built under
	 * it.
	 */
	public final static String SOLUTIONS_FOLDER_PATH = "/IBM Case Manager/Solutions";
	/**
	 * Used instead of SOLUTIONS_FOLDER_PATH when the template constructor or SolutionData marks
	 * the solution as a template.
	 */
	public final static String SOLUTION_TEMPLATES_FOLDER_PATH = "/IBM Case Manager/Solution Templates";
	
	private String m_solutionName;
	/**
	 * Connection URI used to look up the object store in the first constructor and as the
	 * bootstrap URI of the process-engine session in getPEConfigContents.
	 */
	private String m_ceURI;
	private String m_objStoreSymName = null;
	private String m_userName;
	private ObjectStore m_objStore = null;
	/**
	 * Version-series id of the SDF; CEDocumentHandler resolves the current document or reservation
	 * from it. It stays null when a constructor runs with validateFlag false.
	 */
	private Id m_sdfVsId;
	/**
	 * Version-series id of the PE Configuration document, used the same way as m_sdfVsId and
	 * likewise null when validation is skipped.
	 */
	private Id m_configVsId;
	/**
	 * Folder path under which "Solution Definition", "PE Configuration" and each
	 * "<caseType>_Draft" object are fetched.
	 */
	private String m_solutionPath; // stored in FileNet
	/**
	 * Prefix joined with "_" to a page name to form step processor names; getPEConfigContents
	 * fetches it from the solution folder if it is still null.
	 */
	private String m_solPrefix;

	/**
	 * Filter passed to every save with RefreshMode.REFRESH on SDF, PE Configuration and XPDL
	 * documents, so the refreshed objects come back with these properties loaded.
	 */
	private PropertyFilter pf = null;
	/**
	 * Narrow depth-1 filter used to fetch and refresh draft custom objects; after a
	 * concurrent-modification error the object is refreshed with it to reread
	 * CmAcmSavedDefinitions before merging again.
	 */
	private PropertyFilter draft_pf = null;
	/**
	 * JAXB context bound to DraftArrayList; each constructor builds it, and getMarshaller and
	 * getUnmarshaller rebuild it together with both helpers if it is null.
	 */
	private JAXBContext JaxbContext = null;
	private Marshaller marshaller = null;
	private Unmarshaller unmarshaller = null;

	/**
	 * Shared handler for retrieving, saving and closing documents in m_objStore.
	 */
	public CEDocumentHandler m_ceDocHandler = null;
	private LockUnlockUtils m_lockUnlockUtils = null;

	/**
	 * Set only by the SolutionData constructor; it supplies the snapshot document list for
	 * getWorkflowFromXPDL and the isWorkflowProject test in getDraftCustomObj.
	 */
	private SolutionData solData;
	/**
	 * Cleared by the first getWorkflowFromXPDL call that reads from a snapshot, so only that first
	 * XPDL read after construction uses the snapshot version; later reads use the repository's
	 * current document.
	 */
	private boolean isSolutionDataPresent = false;

	/*
	 * Constructor that resolves the solution from the SDF version series id.
	 */
	public SolutionPersistence(String ceURI, String objectStoreName,
			String sdfVersionSeriesID, String userName) throws AcmException {

		// A null user is rejected before any repository call, since lock checks and draft entries
		// are keyed by this name.
		if (userName == null) {
			Message msg = new Message("B7018E.LOCKEDBY_USER_NULL");
			throw new ICMLockException(msg, ErrorCodes.LOCKEDBY_USER_IS_NULL);
		}
		/*
		 * Properties of CE Object
		 */
		pf = new PropertyFilter();
		// The same twelve properties are listed in all three constructors that build pf; saves
		// rely on them being present after refresh.
		pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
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
				"IsReserved", null));
		pf.addIncludeProperty(new FilterElement(null, null, null, "Creator",
				null));
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"DocumentTitle", null));
		// TODO:this need to be reviewed
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"CmAcmSavedDefinitions", null));

		/*
		 * Properties for refresh
		 */
		draft_pf = new PropertyFilter();
		// Only this constructor adds SequenceNumber to draft_pf; the others include just the saved
		// definitions and Id.
		draft_pf.addIncludeProperty(1,
				null, null,
				"CmAcmSavedDefinitions", null);
		draft_pf.addIncludeProperty(1,
				null, null, "Id", null);
		draft_pf.addIncludeProperty(1,
				null, null,
				"SequenceNumber", null);

		// Ordering matters: the URI and store name must be set before getObjectStore, and
		// m_sdfVsId before getSolutionName and getSolutionPathFromVsID, because both of those
		// fetch the SDF by that id.
		m_ceURI = ceURI;
		m_userName = userName;

		this.m_objStoreSymName = objectStoreName;
		this.m_objStore = this.getObjectStore();
		m_sdfVsId = new Id(sdfVersionSeriesID);
		m_solutionName = this.getSolutionName();
		// getSolutionPathFromVsID also sets m_solPrefix as a side effect; it returns null when the
		// SDF or its security folder cannot be fetched, which is reported below as not a supported
		// solution.
		m_solutionPath = this.getSolutionPathFromVsID();// stored in FileNet

		if (m_solutionPath == null) {
			Message msg = new Message("B8007E.NOT_A_220Solution");
			throw new AcmException(msg);
		}

		String vNum = null;
		// Any failure to read the folder's version property is only logged, leaving vNum null so
		// the check below rejects the solution.
		try {
			PropertyFilter pf1 = new PropertyFilter();
			pf1.addIncludeProperty(new FilterElement(null, null, null,
					"CmAcmVersionNumber", null));
			Folder folder = Factory.Folder.fetchInstance(m_objStore,
					m_solutionPath, pf1);
			vNum = folder.getProperties().getStringValue(
					"CmAcmVersionNumber");
		} catch (Exception e) {
			CBLogger.error(log,
					"Exception while retrieving the version information of the solution"
							+ e.getMessage());
		}
		// Accepts only a version string starting with "22.0": "22.0.0" passes, while "21.0.3", an
		// empty string or null all throw B8007E.
		if (vNum != null && vNum.startsWith("22.0")) {
			// go head
		} else {
			Message msg = new Message("B8007E.NOT_A_220Solution");
			throw new AcmException(msg);
		}
		// Resolved only after the version check passes; if the PE Configuration document is
		// missing, the fetch's exception propagates out of the constructor.
		this.m_configVsId = getPEConfigVsID();

		m_ceDocHandler = new CEDocumentHandler(m_objStore);

		// Formatted output makes the stored draft XML indented; any JAXB setup error is reported
		// as a corrupted solution.
		try {
			JaxbContext = JAXBContext.newInstance(DraftArrayList.class);
			marshaller = JaxbContext.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					Boolean.TRUE);
			unmarshaller = JaxbContext.createUnmarshaller();
		} catch (JAXBException e) {
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg);
		}

		// This constructor builds its own LockUnlockUtils from the same ids, whereas the others
		// receive one from the caller.
		m_lockUnlockUtils = new LockUnlockUtils(userName, m_ceURI,
				objectStoreName, sdfVersionSeriesID);
	}

	/*
	 * Constructor for a solution in the Solutions folder.
	 */
	public SolutionPersistence(String user, String solutionName,
			ObjectStore objStore, LockUnlockUtils lutils, boolean validateFlag)
			throws AcmException {

		// Same null-user guard as the first constructor; here the solution is located by name
		// instead of by SDF id.
		if (user == null) {
			Message msg = new Message("B7018E.LOCKEDBY_USER_NULL");
			throw new ICMLockException(msg, ErrorCodes.LOCKEDBY_USER_IS_NULL);
		}
		/*
		 * Properties of CE Object
		 */
		pf = new PropertyFilter();
		pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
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
				"IsReserved", null));
		pf.addIncludeProperty(new FilterElement(null, null, null, "Creator",
				null));
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"DocumentTitle", null));
		// TODO:this need to be reviewed
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"CmAcmSavedDefinitions", null));

		/*
		 * Properties for refresh
		 */
		draft_pf = new PropertyFilter();
		draft_pf.addIncludeProperty(1,
				null, null, "CmAcmSavedDefinitions", null);
		draft_pf.addIncludeProperty(1,
				null, null, "Id", null);

		m_solutionName = solutionName;
		// The path is derived from the name rather than fetched, e.g. "Claims" gives
		// SOLUTIONS_FOLDER_PATH + "/Claims"; nothing checks here that the folder exists.
		m_solutionPath = SOLUTIONS_FOLDER_PATH + "/" + solutionName;
		m_objStore = objStore;
		// The URI comes from the supplied store's connection, so no new connection is opened.
		m_ceURI = objStore.getConnection().getURI();
		m_userName = user;
		m_objStoreSymName = objStore.get_Name();
		// Solution Download should not validate this - as the sdf wont be
		// present(create solution step).
		if (validateFlag == true) {
			// Must come after m_solutionPath is set, because both id lookups fetch by path, and
			// before getSolutionPrefix, which fetches the SDF by m_sdfVsId.
			m_sdfVsId = getSdfVsID();
			m_configVsId = getPEConfigVsID();
			m_solPrefix = getSolutionPrefix();

			CBLogger.info(log, "m_ceURI = " + m_ceURI);
			CBLogger.info(log, "m_sdfVsId = " + m_sdfVsId);
			CBLogger.info(log, "m_solPrefix = " + m_solPrefix);
		}

		try {
			JaxbContext = JAXBContext.newInstance(DraftArrayList.class);
			marshaller = JaxbContext.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					Boolean.TRUE);
			unmarshaller = JaxbContext.createUnmarshaller();
		} catch (JAXBException e) {
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg);
		}

		m_ceDocHandler = new CEDocumentHandler(m_objStore);

		// The caller's lock helper is stored as is; lock checks made through this instance go
		// through it.
		m_lockUnlockUtils = lutils;

	}

	/*
	 * Constructor for a solution or a solution template.
	 */
	public SolutionPersistence(String user, String solutionName,
			ObjectStore objStore, LockUnlockUtils lutils, boolean validateFlag,
			boolean isTemplate) throws AcmException {
		// The delegated constructor has already built the Solutions path. For a solution, when
		// validateFlag is true, it has also resolved the SDF and PE Configuration ids and the
		// prefix from that path. For a template they are resolved here from the template path.
		this(user, solutionName, objStore, lutils, validateFlag && !isTemplate);
		// Overwrites the Solutions path built by the delegated constructor, so the lookups below
		// fetch from the template folder.
		if (isTemplate) {
			m_solutionPath = SOLUTION_TEMPLATES_FOLDER_PATH + "/"
					+ solutionName;
			if (validateFlag) {
				m_sdfVsId = getSdfVsID();
				m_configVsId = getPEConfigVsID();
				m_solPrefix = getSolutionPrefix();
			}
		} else {
			m_solutionPath = SOLUTIONS_FOLDER_PATH + "/" + solutionName;
		}
	}

	/**
	 * Constructor taking the solution settings from SolutionData.
	 * @throws ICMLockException 
	 * 
	 */
	public SolutionPersistence(SolutionData solData, boolean validateFlag)
			throws AcmException {

		// Same null-user guard, reading the user from SolutionData.
		if (solData.getUserName() == null) {
			Message msg = new Message("B7018E.LOCKEDBY_USER_NULL");
			throw new ICMLockException(msg, ErrorCodes.LOCKEDBY_USER_IS_NULL);
		}

		/*
		 * Properties of CE Object
		 */
		pf = new PropertyFilter();
		pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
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
				"IsReserved", null));
		pf.addIncludeProperty(new FilterElement(null, null, null, "Creator",
				null));
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"DocumentTitle", null));
		// TODO:this need to be reviewed
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"CmAcmSavedDefinitions", null));

		/*
		 * Properties for refresh
		 */
		draft_pf = new PropertyFilter();
		draft_pf.addIncludeProperty(1,
				null, null, "CmAcmSavedDefinitions", null);
		draft_pf.addIncludeProperty(1,
				null, null, "Id", null);

		m_solutionName = solData.getSolutionName();
		// The template flag on SolutionData chooses the parent folder, e.g. name "Claims" as a
		// template gives SOLUTION_TEMPLATES_FOLDER_PATH + "/Claims".
		if (! solData.isTemplate())
			m_solutionPath = SOLUTIONS_FOLDER_PATH + "/" + solData.getSolutionName();
		else
			m_solutionPath = SOLUTION_TEMPLATES_FOLDER_PATH + "/" + solData.getSolutionName();

		m_objStore = solData.getSolutionObjectStore();
		// URI and store name are both taken from the SolutionData object store, so all repository
		// calls go to that store.
		m_ceURI = solData.getSolutionObjectStore().getConnection().getURI();
		m_userName = solData.getUserName();
		m_objStoreSymName = solData.getSolutionObjectStore().get_Name();
		// Keeping solData enables the snapshot read in getWorkflowFromXPDL and the
		// isWorkflowProject test in getDraftCustomObj.
		this.solData = solData;
		isSolutionDataPresent = true;
		// Solution Download should not validate this - as the sdf wont be
		// present(create solution step).
		if (validateFlag == true) {
			m_sdfVsId = getSdfVsID();
			m_configVsId = getPEConfigVsID();
			m_solPrefix = getSolutionPrefix();

			CBLogger.info(log, "m_ceURI = " + m_ceURI);
			CBLogger.info(log, "m_sdfVsId = " + m_sdfVsId);
			CBLogger.info(log, "m_solPrefix = " + m_solPrefix);
		}

		try {
			JaxbContext = JAXBContext.newInstance(DraftArrayList.class);
			marshaller = JaxbContext.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					Boolean.TRUE);
			unmarshaller = JaxbContext.createUnmarshaller();
		} catch (JAXBException e) {
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg);
		}

		m_ceDocHandler = new CEDocumentHandler(m_objStore);

		// Lock helper comes from SolutionData; it is not created here.
		m_lockUnlockUtils = solData.getLockUnlockUtils();
	}
	
	public LockUnlockUtils getLockUnlockUtils() {
		return m_lockUnlockUtils;
	}
	
	/**
	 * Returns the marshaller, building context, marshaller and unmarshaller together when the
	 * context is null, so the marshaller and unmarshaller always come from the same context.
	 */
	private Marshaller getMarshaller() throws AcmException {
		try {
			if (JaxbContext == null) {
				JaxbContext = JAXBContext.newInstance(DraftArrayList.class);
				marshaller = JaxbContext.createMarshaller();
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
				unmarshaller = JaxbContext.createUnmarshaller();
			}
		} catch (JAXBException e) {
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg);
		}
		return marshaller;
	}
	
	/**
	 * Mirror of getMarshaller: the same lazy build, returning the unmarshaller.
	 */
	private Unmarshaller getUnmarshaller() throws AcmException {
		try {
			if (JaxbContext == null) {
				JaxbContext = JAXBContext.newInstance(DraftArrayList.class);
				marshaller = JaxbContext.createMarshaller();
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
				unmarshaller = JaxbContext.createUnmarshaller();
			}
		} catch (JAXBException e) {
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg);
		}
		return unmarshaller;
	}

	/*
	 * APIs for Overview TAB
	 */

	public String getSDFContents(boolean bLock) throws AcmException {

		// Returns the SDF text in every non-throwing case; bLock only decides whether a lock is
		// attempted first.
		String contents = null;

		// If this user already holds the SDF lock, the content is read without trying to lock
		// again.
		if (m_lockUnlockUtils.isSDFLocked(m_userName) == true) {
			Document sdfDoc = m_ceDocHandler.retrieveDocument(m_sdfVsId,
					m_userName, false);
			contents = m_ceDocHandler.getDocumentContent(sdfDoc);
		} else {
			if (bLock == true) {
				// Any ICMLockException is caught here, so a failed lock attempt never stops the
				// read below.
				try {
					m_lockUnlockUtils.lockSDF(m_userName);
				} catch (ICMLockException ex) {
					if (ex.getErrorCode() == ErrorCodes.RESOURCE_ALREADY_LOCKED) {
						Document sdfDoc = m_ceDocHandler.retrieveDocument(
								m_sdfVsId, m_userName, false);
						contents = m_ceDocHandler.getDocumentContent(sdfDoc);
					}
				}
			}

			// Runs whether or not the lock was taken, so a caller that could not lock still gets
			// the current content.
			Document sdfDoc = m_ceDocHandler.retrieveDocument(m_sdfVsId,
					m_userName, false);
			contents = m_ceDocHandler.getDocumentContent(sdfDoc);
		}

		return contents;
	}

	/*
	 * API creates PE configuration content always by reading exported peconfig
	 * files. Assumption is that import config is called before this method is
	 * called.
	 */
	@SuppressWarnings("deprecation")
	public String getPEConfigContents(String connPt, boolean bLock)
			throws AcmException {

		// Builds the configuration from the stored PE Configuration document, adds step processors
		// for the solution's step pages and for the system's own processors, adds connector
		// queues, and returns the exported changes as a UTF-8 string.
		String contents = null;

		// Unlike getSDFContents, a failed lock attempt here throws RESOURCE_ALREADY_LOCKED with
		// code 3 instead of reading anyway.
		if (m_lockUnlockUtils.isPEConfigLocked(m_userName)) {
			Document configDoc = m_ceDocHandler.retrieveDocument(m_configVsId,
					m_userName, false);
			contents = m_ceDocHandler.getDocumentContent(configDoc);
		} else {
			if (bLock) {
				try {
					m_lockUnlockUtils.lockPEConfig(m_userName);
				} catch (ICMLockException ex) {
					Message msg = new Message(
							"B7002E.RESOURCE_ALREADY_LOCKED", "PE Configuration");
					throw new ICMLockException(
							msg,
							3);
				}
			}
			Document configDoc = m_ceDocHandler.retrieveDocument(m_configVsId,
					m_userName, false);
			contents = m_ceDocHandler.getDocumentContent(configDoc);
		}

		// read the contents into virtual pe config object
		VWSystemConfiguration solutionConfig = new VWSystemConfiguration();
		// The stored document becomes an in-memory configuration; every addition below goes into
		// this object only and is never saved back here.
		solutionConfig.importConfig(HelperUtils.stringToStream(contents));

		// get pages from the IBM CaseManager Solutions/<Solution>/Pages folder
		CEFolderHandler cef = new CEFolderHandler(m_objStore);
		Folder pagesFolder = cef.getPagesFolder(m_solutionName);
		// The prefix is null when the constructor skipped validation, so it is read from the
		// solution folder's CmAcmSolutionPrefix property before it is used in processor names.
		if (m_solPrefix == null) {
			Folder solFolder = cef.getSolutionFolder(m_solutionName);
			m_solPrefix = solFolder.getProperties().getStringValue(
					"CmAcmSolutionPrefix");
		}
		// check sp names in the existing pe config
		// if no match is found create new sp
		if (pagesFolder != null) {
			DocumentSet docSet = (DocumentSet) pagesFolder
					.get_ContainedDocuments();
			Iterator itr = docSet.iterator();
			while (itr.hasNext()) {
				Document doc = (Document) itr.next();
				// Pages with no CmAcmType value are ignored by the type test below.
				Integer pageType = doc.getProperties().getInteger32Value(
						"CmAcmType");
				// The page name is the containment name in the page's first container, and it
				// forms the step processor name.
				String pageName = ((ReferentialContainmentRelationship) doc
						.get_Containers().iterator().next())
						.get_ContainmentName();

				if (pageType != null
						&& (pageType == Constants.PageType.CmAcmSTEP_PAGE.getValue()
								|| pageType == Constants.PageType.CmAcmSTEP_DEFAULT_PAGE
										.getValue()
								|| pageType == Constants.PageType.CmAcmSTEP_LAUNCH_DEFAULT_PAGE
										.getValue()
								|| pageType == Constants.PageType.CmAcmSTEP_LAUNCH_PAGE
										.getValue()
								|| pageType == Constants.PageType.CmAcmSTEP_DYNAMIC_DEFAULT_PAGE
										.getValue() || pageType == Constants.PageType.CmAcmSTEP_DYNAMIC_PAGE
										.getValue())) {
					
					// Pages this user marked as deleted get no step processor, so they are absent
					// from the returned configuration.
					boolean isDeleted = m_lockUnlockUtils.isThePageDeletedByMe(m_userName, pageName);
					if (isDeleted) { //this page was *deleted* by me
						continue;
					}
					
					// Looked up by prefixed name, e.g. prefix "CL" and page "Review" give
					// "CL_Review"; a processor that already exists is left unchanged.
					VWStepProcessorInfoDefinition spDef = solutionConfig
							.getStepProcessorInfoDefinition(m_solPrefix + "_"
									+ pageName);
					// check if such an sp exists
					if (spDef == null) {
						spDef = solutionConfig
								.createStepProcessorInfoDefinition();
						spDef.setName(m_solPrefix + "_" + pageName);
						spDef.setAppType(32);
						// in case of launch page the processor type is
						// InitialStepOnly
						if (pageType == Constants.PageType.CmAcmSTEP_LAUNCH_PAGE
								.getValue()
								|| pageType == Constants.PageType.CmAcmSTEP_LAUNCH_DEFAULT_PAGE
										.getValue()) {
							spDef.setProcessorType(4);
						} else {
							// processor type is NonLaunch in case of Step
							// pages
							// and default pages
							spDef.setProcessorType(8);
						}
					}
				}
			}
		}

		// get the exported peconfig contents
		VWSession vwSession = new VWSession();
		// The session is logged on to the connection point given by the caller; the finally block
		// below logs off even when the fetch or the copy fails.
		vwSession.setBootstrapCEURI(m_ceURI);
		vwSession.logon(connPt);
		try {
		VWSystemConfiguration sysConfig = vwSession.fetchSystemConfiguration();

		// Step processors
		// it exports both the custom Step processors and the design step
		// processors
		VWStepProcessorInfoDefinition[] sysConfigSpDefs = sysConfig
				.getStepProcessorInfoDefinitions();

		// System processors are copied only when no processor of the same name exists in the
		// solution config, and only name, app type and processor type are copied.
		if (sysConfigSpDefs != null) {
			for (int nIndex = 0; nIndex < sysConfigSpDefs.length; nIndex++) {
				// for some reason exported PSIN file has custom SP's with
				// locations set to these values. whereas the original PSIN file
				//doesn't have any such sp's. so this is the temp workaround to exclude them.
				boolean toExclude = isStepProcessorToExclude(sysConfigSpDefs[nIndex]);
				if (!toExclude) {
					VWStepProcessorInfoDefinition spDef = solutionConfig
							.getStepProcessorInfoDefinition(sysConfigSpDefs[nIndex]
									.getName());
					if (spDef == null) {
						spDef = solutionConfig
								.createStepProcessorInfoDefinition();
						spDef.setName(sysConfigSpDefs[nIndex].getName());
						spDef.setAppType(sysConfigSpDefs[nIndex].getAppType());
						spDef.setProcessorType(sysConfigSpDefs[nIndex]
								.getProcessorType());
						// TODO : copy all other properties to target
					}
				}
			}
		}

		// Queue Definitions
		// it exports both the custom Queue's and the design Queue's
		VWQueueDefinition[] queueDefs = sysConfig.getQueueDefinitions();

		// TODO: iterate through CEFolderHandler.getWorkFlowFolder(); 
		// for each workflow if one of the connectors[initDataSP, submitterProcessor, 
		// SearchAndCaptureProcessor] is set, then add the queue in case it is not present in solConfig
		
		if (queueDefs != null) {
			// Connector queues are imported from the system configuration; all other queue
			// definitions are left out of the result.
			for (int nIndex = 0; nIndex < queueDefs.length; nIndex++) {
				// only connector queue's should be added in the peconfig
				if (queueDefs[nIndex].getIsConnectorQueue())
					solutionConfig.importQueueDefinition(queueDefs[nIndex]);
			}
		}
		} finally {
			vwSession.logoff();
		}

		// convert the peConfigVal to string and return it
		ByteArrayOutputStream peConfigOutStream = new ByteArrayOutputStream();
		String peconfigStr;
		try {
			// An export failure is logged and turned into a null return instead of an exception.
			solutionConfig.exportConfigChanges(peConfigOutStream);
		} catch (VWException ex) {
			CBLogger.trace(log,
					"Could not export/convert the PE Config contents into a stream");
			return null;
		}

		try {
			// The exported bytes are decoded as UTF-8; if that charset is unsupported the method
			// returns null.
			peconfigStr = peConfigOutStream.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}

		return peconfigStr;
	}

	/**
	 * Requires the SDF lock to be held by this user, writes the new content into the SDF
	 * reservation, and persists it; it returns true or throws.
	 */
	public boolean saveSDFContentsToDraft(String sdfContent)
			throws AcmException, ICMLockException {

		boolean flag = false;

		// The lock is checked before anything is written, so a caller without the lock cannot
		// change the reservation.
		if (m_lockUnlockUtils.isSDFLocked(m_userName) == false) {
			throw new ICMLockException(MessageFormat.format(
					"SDF is not locked by: \"{0}\".", m_userName));
		}

		// Convert the content to a stream
		InputStream is = HelperUtils.stringToStream(sdfContent);

		// Save the given SDF content
		Document sdfReservation = m_ceDocHandler.saveDocument(m_sdfVsId, is,
				CEDocumentHandler.EnumDocumentType.SDF);

		// Save the doc using "refresh" mode
		sdfReservation.save(RefreshMode.REFRESH, pf);

		flag = true;
		return flag;
	}

	/**
	 * Checks the SDF in by closing its reservation, then releases the lock; the content argument
	 * is not read.
	 */
	public boolean commitSDFConfigContents(String sdfContents)
			throws AcmException, ICMLockException {

		boolean flag = false;

		// Check if the SDF is locked
		if (this.m_lockUnlockUtils.isSDFLocked(m_userName) == false) {
			// Throws unless this user holds the SDF lock.
			throw new ICMLockException(MessageFormat.format(
					"SDF is not locked by: \"{0}\".", m_userName));
		}

		// Close the reservation; the check-in takes effect when the reservation is saved
		m_ceDocHandler.closeDocument(m_sdfVsId, true).save(RefreshMode.REFRESH, pf);

		// Release the lock
		m_lockUnlockUtils.releaseLock(
				"sdf",
				ICMResourceTypes.SDF_FILE, m_userName);

		flag = true;
		return flag;
	}

	/**
	 * Update the contents of the PEConfig reservation object;
	 * 
	 * @param peConfigurationContents
	 *            : A string containing the PE Configuration contents
	 * @return
	 * @throws ICMLockException
	 */
	public boolean savePEConfigContentsToDraft(String peConfigurationContents)
			throws AcmException, ICMLockException {

		// Saves a PE Configuration draft with every step processor and connector queue removed;
		// getPEConfigContents rebuilds both from pages and the system configuration when the draft
		// is read back.
		boolean flag = false;

		// Check if the PEConfig is locked
		if (this.m_lockUnlockUtils.isPEConfigLocked(m_userName) == false) {
			// Throws unless this user holds the PE Configuration lock, before the supplied content
			// is parsed.
			throw new ICMLockException(MessageFormat.format(
					"PE Config is not locked by: \"{0}\".", m_userName));
		}

		VWSystemConfiguration solutionConfig = new VWSystemConfiguration();
		solutionConfig.importConfig(HelperUtils.stringToStream(peConfigurationContents));
		
		//first delete all the step processor definitions
		if (solutionConfig.getStepProcessorInfoDefinitions() != null) {
			// Removes each step processor listed in the array fetched before the loop starts.
			for (VWStepProcessorInfoDefinition spInfoDef : solutionConfig.getStepProcessorInfoDefinitions()) {
				solutionConfig.deleteStepProcessorInfoDefinition(spInfoDef);
			}
		}
		
		//then get all the queue definitions which are connectorqueue's and delete them as well
		VWQueueDefinition[] queueDefs = solutionConfig.getQueueDefinitions();
		if (queueDefs != null) {
			// Non-connector queues stay in the draft; only connector queues are removed, matching
			// what getPEConfigContents imports.
			for (int nIndex = 0; nIndex < queueDefs.length; nIndex++) {
				// only connector queue's are deleted
				if (queueDefs[nIndex].getIsConnectorQueue())
					solutionConfig.deleteQueueDefinition(queueDefs[nIndex].getName());
			}
		}
		
		//export and make sure that the changes were overwritten
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		solutionConfig.exportConfigChanges(outStream);

		// Save to draft
		InputStream is = new ByteArrayInputStream(outStream.toByteArray());
		// The stripped configuration, not the caller's text, is what gets written to the
		// reservation.
		Document peConfigReservation = m_ceDocHandler.saveDocument(
				m_configVsId, is, CEDocumentHandler.EnumDocumentType.PECONFIG);

		// Save the doc using "refresh" mode
		peConfigReservation.save(RefreshMode.REFRESH, pf);

		flag = true;
		return flag;
	}

	/**
	 * Checks the PE Configuration in by closing its reservation, then releases the lock; the
	 * content argument is not read.
	 */
	public boolean commitPEConfigContents(String peConfigurationContents)
			throws AcmException, ICMLockException {

		boolean flag = false;

		// Check if the PE Config is locked
		if (this.m_lockUnlockUtils.isPEConfigLocked(m_userName) == false) {
			// Throws unless this user holds the PE Configuration lock.
			throw new ICMLockException(MessageFormat.format(
					"PE Config is not locked by: \"{0}\".", m_userName));
		}

		// Close the reservation; the check-in takes effect when the reservation is saved
		m_ceDocHandler.closeDocument(m_configVsId, true).save(RefreshMode.REFRESH, pf);

		// Release the lock
		m_lockUnlockUtils.releaseLock(
				"peconfig",
				ICMResourceTypes.PE_CONFIG_FILE, m_userName);

		flag = true;
		return flag;
	}

	/*
	 * APIs for Workflow TAB
	 */

	/*
	 * Locks the workflow if requested and not already locked, and reads it
	 * from the xpdl. If the workflow is already loced, it checks if a draft
	 * element for the wf exists or not. if exists then it gets the vwdef from
	 * draft content otherwise retrieves from the xpdl.
	 */
	public VWWorkflowDefinition getWorkflow(String caseTypeName,
			String caseTypeVSID, String workflowName, boolean bLock)
			throws AcmException, VWException {

		// Picks the source by lock state: a lock held by this user prefers the user's draft and
		// falls back to the XPDL, taking a new lock reads the XPDL, and an unlocked read without
		// bLock also reads the XPDL.
		VWWorkflowDefinition wflDef = null;

		// A draft is only consulted while this user holds the workflow lock; checkDraftExists
		// throws if the case type's draft object cannot be obtained.
		if (m_lockUnlockUtils.isWorkflowLocked(workflowName, m_userName)) {
			// check the draft if draft exists get the vwdef from the draft
			if (checkDraftExists(caseTypeName, workflowName, m_userName,
					null)) {
				wflDef = getWorkflowFromDraft(caseTypeName, caseTypeVSID,
						workflowName);
			} else { // get the vwdef from the xpdl
				wflDef = getWorkflowFromXPDL(caseTypeName, caseTypeVSID,
						workflowName);
			}

		} else {
			if (bLock) {
				try {
					m_lockUnlockUtils.lockWorkflow(workflowName, caseTypeName,
							m_userName);
					wflDef = getWorkflowFromXPDL(caseTypeName, caseTypeVSID,
							workflowName);
				} catch (ICMLockException ex) {
					Message msg = new Message(
							"B7002E.RESOURCE_ALREADY_LOCKED", workflowName);
					throw new ICMLockException(
							msg,
							3);
				}
			} else {
				wflDef = getWorkflowFromXPDL(caseTypeName, caseTypeVSID,
						workflowName);
			}
		}
		return wflDef;
	}

	public VWWorkflowDefinition getWorkflowFromXPDL(String caseTypeName,
			String caseTypeVSID, String workflowName) throws AcmException,
			VWException {

		// Returns an empty new definition when the document has no content stream, and null when
		// the named workflow is not in the collection.
		VWWorkflowDefinition wf = new VWWorkflowDefinition();
		Document xpdlDoc = null;
		// Retrieve the XPDL document from the CE
		Id vsId = new Id(caseTypeVSID);
		
		// A snapshot-based SolutionData is used once: the flag is cleared first, so later calls
		// read the current repository document.
		if (isSolutionDataPresent && solData != null && solData.isFromSnapshot()) {
			isSolutionDataPresent = false;
			// Picks the document version that the snapshot records for this version series,
			// instead of the current one.
			Id xpdlDocId = SnapshotUtils.findDocumentVersion(
					solData.getDocumentsInfo(), vsId);
			xpdlDoc = m_ceDocHandler.getDocument(m_objStore, xpdlDocId);
		} else {
			xpdlDoc = m_ceDocHandler.retrieveDocument(vsId, m_userName, false);
		}

		InputStream inStream = m_ceDocHandler.fetchDocumentContent(xpdlDoc);

		if (inStream != null) {
			VWWorkflowCollectionDefinition coll = VWWorkflowCollectionDefinition
					.read(inStream);

			try {
				wf = coll.getWorkflow(workflowName);
			} catch (VWException ex) {
				CBLogger.trace(log, "Could not find the workflow for task "
						+ workflowName + "  in the workflow collection");
				return null;
			}
		}
		return wf;
	}

	public VWWorkflowDefinition getWorkflowFromDraft(String caseTypeName,
			String caseTypeVSID, String workflowName) throws AcmException,
			VWException {

		// Reads the workflow from this user's draft entry; callers check that the draft exists
		// first, as getWorkflow does.
		VWWorkflowDefinition wf = new VWWorkflowDefinition();

		String content = getDraft(caseTypeName, workflowName, m_userName);

		InputStream is = HelperUtils.stringToStream(content);
		wf = VWWorkflowDefinition.read(is);

		return wf;
	}

	public void saveWorkflow(String caseTypeName, VWWorkflowDefinition wDef)
			throws AcmException {
		// Allows five retries after the first attempt when the draft object is modified
		// concurrently.
		int attempt = 5;
		saveWorkflow_o(caseTypeName, wDef, attempt);
	}

	/**
	 * Serializes wDef, merges it into the case type's draft list as this user's entry, and writes
	 * the list back. After a concurrent modification it calls itself with attempt lowered by one;
	 * each call refetches the draft object, so the merge sees other users' entries.
	 */
	public boolean saveWorkflow_o(String caseTypeName, VWWorkflowDefinition wDef, int attempt)
			throws AcmException {

		String wfString = null;
		// read wDef to stream and get string
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// A write failure is only logged, leaving wfString null for the merge below.
			wDef.write(out);
			ByteArrayInputStream content = new ByteArrayInputStream(
					out.toByteArray());

			wfString = m_ceDocHandler.readStream(content, content.available());

		} catch (VWException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		}
		// Fetched fresh on every call, including the retries below.
		CustomObject custObj = getDraftCustomObj(caseTypeName);

		StringWriter writer = new StringWriter();
		Properties props = custObj.getProperties();
		String draftStr = props
				.getStringValue("CmAcmSavedDefinitions");
		try {
			Unmarshaller um = getUnmarshaller();

			DraftArrayList draftlist;

			// An empty or missing property starts a new, empty draft list.
			if ((draftStr != null) && (!draftStr.isEmpty())) {
				draftlist = (DraftArrayList) um.unmarshal(new StringReader(
						draftStr));
			} else {
				draftlist = new DraftArrayList();
			}

			// The user name is stored lower-cased and compared ignoring case, so "Alice" and
			// "alice" share one draft entry per workflow.
			Draft newdraft = new Draft(wDef.getName(), m_userName.toLowerCase(), null); // empty content, just for compare
			ArrayList<Draft> drafts = draftlist.getDraftList();

			Iterator<Draft> iter = drafts.iterator();
			boolean draftExists = false;
			while (iter.hasNext()) {
				Draft d = iter.next();
				
				// The first entry matching the workflow name exactly and the user ignoring case
				// gets the new content; other users' entries are left as they were.
				if (d.getWorkflowName().equals(newdraft.getWorkflowName()) 
						&& d.getLockedBy().equalsIgnoreCase(newdraft.getLockedBy())){
					//draft exists, update it
					d.setWorkflowContent(wfString);
					draftExists = true;
					break;
				}
			}
			// No matching entry: a new one with the serialized content is appended.
			if (! draftExists){
				newdraft = new Draft(wDef.getName(), m_userName.toLowerCase(), wfString); //with cotent!
				drafts.add(newdraft);
			}

			draftlist.setDraftList(drafts);

			Marshaller m = getMarshaller();

			m.marshal(draftlist, writer);
		} catch (JAXBException e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
			throw new AcmException(e1.getLocalizedMessage());
		}
		String newValue = writer.toString();
		String wfname = wDef.getName();

		try {
			props.putValue("CmAcmSavedDefinitions", newValue);
			custObj.save(RefreshMode.REFRESH);
			CBLogger.trace(log, "add draft element for : " + wfname);
		} catch (EngineRuntimeException ex) {
			ExceptionCode ec = ex.getExceptionCode();

			// A bad-value error on a value of at least 10485760 characters (10 × 1024 × 1024) is
			// reported as too large; a bad-value error on a shorter value falls through to the
			// generic error below.
			if ((ec == ExceptionCode.E_BAD_VALUE)
					&& (newValue.length() >= 10485760)) {
				CBLogger.trace(log,
						"maximum supported size of 10mb for the workflow exceeded  "
								+ ex.getLocalizedMessage());
				Message msg = new Message("B8038E.DRAFT_ELEM_SIZE_EXEEDED",
						ex.getLocalizedMessage());
				throw new AcmException(msg);
			}

			// Only a concurrent-modification error is retried; every other engine error becomes
			// B8003E.
			if (ec != ExceptionCode.E_OBJECT_MODIFIED) {
				CBLogger.trace(log,
						"unable to add draft element for the workflow "
								+ ex.getLocalizedMessage());
				Message msg = new Message("B8003E.ADD_DRAFT_ELEM_ERROR",
						ex.getLocalizedMessage());
				throw new AcmException(msg);
			}
			try {
				// A short 100 ms pause before refreshing gives the competing writer time to
				// finish.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			custObj.refresh(draft_pf);
			// Each recursive call either returns true or throws, so the loop body runs once per
			// level. Starting from 5 there are at most six saves (attempt 5, 4, 3, 2, 1, 0); the
			// last level throws B7019E, and each enclosing level rewraps it as B4016E.SAVE_FAILED.
			while (attempt > 0) {
				attempt--;
				try {
					if (!saveWorkflow_o(caseTypeName, wDef, attempt)) {
						CBLogger.trace(log, "inside the E_OBJECT_MODIFIED of saveWorkflow(). attempt = " + attempt);
						continue;
					} else {
						return true;
					}
				} catch (Exception e1) {
					CBLogger.error(log, e1.getLocalizedMessage(), e1);
					Message msg = new Message("B4016E.SAVE_FAILED",
							e1.getLocalizedMessage());
					throw new AcmException(msg);
				}
			}
			if (attempt == 0) {
					Message msg = new Message("B7019E.WORKFLOW_SAVE_FAILED"); 
					throw new AcmException(msg);
			}
			return true;
		} //catch
		return true;

	}

	/**
	 * 
	 * @param caseTypeName
	 * @param wfDefs
	 * @throws AcmException
	 */
	public void saveWorkflows(String caseTypeName, VWWorkflowDefinition[] wfDefs) throws AcmException {
		// Batch form of saveWorkflow: five retries after the first attempt, with one draft-object
		// write covering all the given definitions.
		CBLogger.error(log, ">> saveWorkflows");
		int attempt = 5;
		saveWorkflows_o(caseTypeName, wfDefs, attempt);
		CBLogger.error(log, "<< saveWorkflows");
	}
	
	
	/**
	 * 
	 * @param caseTypeName
	 * @param wfDefs
	 * @param attempt
	 * @return
	 * @throws AcmException
	 */
	public boolean saveWorkflows_o(String caseTypeName, VWWorkflowDefinition[] wfDefs, int attempt) throws AcmException {
		// Merges every definition into a single draft list and saves it once; the retry behaviour
		// matches saveWorkflow_o.
		CBLogger.error(log, ">> saveWorkflows");
		CustomObject custObj = getDraftCustomObj(caseTypeName);
		StringWriter writer = new StringWriter();
		Properties props = custObj.getProperties();
		String draftStr = props.getStringValue("CmAcmSavedDefinitions");
		try {
			Unmarshaller um = getUnmarshaller();

			DraftArrayList draftlist;

			if ((draftStr != null) && (!draftStr.isEmpty())) {
				draftlist = (DraftArrayList) um.unmarshal(new StringReader(draftStr));
			} else {
				draftlist = new DraftArrayList();
			}

			ArrayList<Draft> drafts = draftlist.getDraftList();
			
			// Duplicate names in wfDefs collapse into one entry: the second definition finds the
			// first one's entry and overwrites its content.
			for (VWWorkflowDefinition vw : wfDefs){
				// read vw to stream and get string
				String wfString = null;
				try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					// Write failures are logged and leave that definition's wfString null.
					vw.write(out);
					ByteArrayInputStream content = new ByteArrayInputStream(
							out.toByteArray());
	
					wfString = m_ceDocHandler.readStream(content, content.available());
	
				} catch (VWException e) {
					CBLogger.error(log, e.getLocalizedMessage(), e);
				}

				Draft newdraft = new Draft(vw.getName(), m_userName.toLowerCase(), null); // empty content, just for compare
	
				Iterator<Draft> iter = drafts.iterator();
				boolean draftExists = false;
				while (iter.hasNext()) {
					Draft d = iter.next();
					
					if (d.getWorkflowName().equals(newdraft.getWorkflowName()) 
							&& d.getLockedBy().equalsIgnoreCase(newdraft.getLockedBy())){
						//draft exists, update it
						d.setWorkflowContent(wfString);
						draftExists = true;
						break;
					}
				}
				if (! draftExists){
					newdraft = new Draft(vw.getName(), m_userName.toLowerCase(), wfString); //with cotent!
					drafts.add(newdraft);
				}
			}
			draftlist.setDraftList(drafts);
			Marshaller m = getMarshaller();
			m.marshal(draftlist, writer);

		} catch (JAXBException e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
			throw new AcmException(e1.getLocalizedMessage());
		}
		String newValue = writer.toString();

		try {
			props.putValue("CmAcmSavedDefinitions", newValue);
			custObj.save(RefreshMode.REFRESH);
			return true;
		} catch (EngineRuntimeException ex) {
			ExceptionCode ec = ex.getExceptionCode();

			// Same size rule as saveWorkflow_o: a bad value of at least 10485760 characters is
			// reported as too large.
			if ((ec == ExceptionCode.E_BAD_VALUE)
					&& (newValue.length() >= 10485760)) {
				CBLogger.trace(log, "maximum supported size of 10mb for the workflow exceeded  "
								+ ex.getLocalizedMessage());
				Message msg = new Message("B8038E.DRAFT_ELEM_SIZE_EXEEDED", 
						ex.getLocalizedMessage());
				throw new AcmException(msg);
			}
			
			if (ec != ExceptionCode.E_OBJECT_MODIFIED) {
				CBLogger.trace(log, 
						"unable to add draft element for the workflow "
								+ ex.getLocalizedMessage());
				Message msg = new Message("B8003E.ADD_DRAFT_ELEM_ERROR",
						ex.getLocalizedMessage());
				throw new AcmException(msg);
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			custObj.refresh(draft_pf);
			// At most six saves in total from attempt 5; the exhausted innermost call's B7019E
			// reaches the caller wrapped as B4016E.
			while (attempt > 0) {
				attempt--;
				try {
					if (!saveWorkflows_o(caseTypeName, wfDefs, attempt)) {
						CBLogger.trace(log, "inside the E_OBJECT_MODIFIED of saveWorkflows(). attempt = " + attempt);
						continue;
					} else {
						return true;
					}
				} catch (Exception e1) {
					CBLogger.error(log, e1.getLocalizedMessage(), e1);
					Message msg = new Message("B4016E.SAVE_FAILED",
							e1.getLocalizedMessage());
					throw new AcmException(msg);
				}
			}
			if (attempt == 0) {
					Message msg = new Message("B7019E.WORKFLOW_SAVE_FAILED"); 
					throw new AcmException(msg);
			}
		} //catch
		CBLogger.error(log, "<< saveWorkflows");
		return true;
	}
	
	/**
	 * Looks the workflow up in this user's merged view of the XPDL, removes the user's draft of
	 * it, and always marks it for deletion. The return value is null when the merged view does not
	 * contain it.
	 */
	public VWWorkflowDefinition removeWorkflow(String caseTypeSymbolicName,
			String xpdlVSID, String workflowName) throws AcmException {

		// Get Workflow definition from saved draft or from XPDL. Do not lock.
		VWWorkflowCollectionDefinition col = new VWWorkflowCollectionDefinition();
		// getXPDL already drops workflows this user marked as deleted, so a second remove of the
		// same workflow finds nothing, keeps any draft, and marks it again.
		col = getXPDL(caseTypeSymbolicName, xpdlVSID, m_userName);

		VWWorkflowDefinition wfToRemove = null;
		try {
			wfToRemove = col.getWorkflow(workflowName);
		} catch (VWException ex) {
			CBLogger.trace(
					log,
					"Could not find the workflow " + workflowName
							+ "  in the workflow collection");
			wfToRemove = null;
		}

		if (wfToRemove != null) {
			// The draft is removed only when the workflow was found; the delete mark below is set
			// in both cases.
			if (checkDraftExists(caseTypeSymbolicName, workflowName,
					m_userName, null) == true) {
				CBLogger.trace(log, ">> removeWorkflow() method: before deleteDraft()");
				deleteDraft(caseTypeSymbolicName, workflowName, m_userName);
				CBLogger.trace(log, ">> removeWorkflow() method: after deleteDraft()");
			}
		}

		// Mark workflow for delete
		CBLogger.trace(log, ">> removeWorkflow() method: before markWorkflowForDelete()");
		m_lockUnlockUtils.markWorkflowForDelete(workflowName,
				caseTypeSymbolicName, m_userName);
		CBLogger.trace(log, ">> removeWorkflow() method: after markWorkflowForDelete()");
		return wfToRemove;
	}

	/*
	 * Save all the workflows except the ones marked for remove and all the
	 * other locked workflows
	 */
	public Document commitXPDL(String caseTypeName, String ctypeDisplayName,
			String caseTypeVSID, String user, boolean newSol)
			throws AcmException, VWException, ICMLockException {
		// Applies this user's pending deletions and drafts to the case type's XPDL and checks it
		// in under the XPDL lock. After check-in it deletes the drafts and releases the XPDL,
		// workflow and deletion locks; it returns the checked-in document, or null when there was
		// nothing to do.
		ArrayList<String> myLockedWorkflows = new ArrayList<String>();
		ArrayList<String> myDeletedWorkflows = new ArrayList<String>();
		myDeletedWorkflows = m_lockUnlockUtils
				.getMyDeletedWorkflowsInCasetype(caseTypeName, user);

		try {
			myLockedWorkflows = getMyDraftWorkflowNames(caseTypeName,
					m_userName);
		} catch (ICMLockException e) {
			// A missing draft object counts as having no drafts; any other lock error stops the
			// commit before the XPDL is locked.
			if (e.getErrorCode() == ErrorCodes.DRAFT_OBJECT_NOT_FOUND) {
				CBLogger.error(log, "No Draft found for casetype "
						+ caseTypeName);
				myLockedWorkflows = null;
			} else {
				throw e;
			}
		}

		// Returns early only when both lists are null and the solution is not new; an empty but
		// non-null deletion list still leads to a commit.
		if (myLockedWorkflows == null && myDeletedWorkflows == null && newSol == false) {
			return null; // nothing to save
		}

		int attempt = 0;

		// Up to ten immediate attempts with no delay; a false return or an already-locked error
		// both use one attempt, and any other lock error ends the commit.
		while (attempt < 10) {
			try {
				if (m_lockUnlockUtils.lockXPDL(caseTypeName, ctypeDisplayName,
						user) == true)
					break;
			} catch (ICMLockException ie) {
				if (attempt < 10
						&& ie.getErrorCode() == ErrorCodes.RESOURCE_ALREADY_LOCKED) {
					CBLogger.error(log, " XPDL already locked, attempt="
							+ attempt);
				} else {
					CBLogger.error(log,
							" Unable to lock XPDL, Commit failed");
					throw ie;
				}
			}
			attempt++;
		}
		// Reached only when all ten attempts failed, e.g. another user holding the XPDL
		// throughout.
		if (attempt >= 10) {
			Message msg = new Message(
					"B7002E.RESOURCE_ALREADY_LOCKED", ctypeDisplayName);
			throw new ICMLockException(msg, ErrorCodes.RESOURCE_ALREADY_LOCKED);
		}

		// Retrieve content from the XPDL
		Id vsId = new Id(caseTypeVSID);

		// Read after the lock is taken, so the content merged below is the latest checked-in XPDL.
		Document xpdlDoc = m_ceDocHandler.retrieveDocument(vsId, user, false);

		InputStream inStream = m_ceDocHandler.fetchDocumentContent(xpdlDoc);

		// Without content the XPDL lock is released before returning null, so it is not left held.
		if (inStream == null) {
			m_lockUnlockUtils.releaseLock(caseTypeName,
					ICMResourceTypes.XPDL, user);
			return null;
		}

		/*
		 * Now we shall soon have the READ content
		 */
		VWWorkflowCollectionDefinition coll = VWWorkflowCollectionDefinition
				.read(inStream);

		
		// remove the workflows which are marked for deletion
		if (myDeletedWorkflows != null && myDeletedWorkflows.size() > 0) {
			// Deletions are applied first; a name missing from the collection is only logged.
			for (String dwf : myDeletedWorkflows) {
				try {
					VWWorkflowDefinition wfDef = coll.getWorkflow(dwf);
					if (wfDef != null) {
						coll.removeWorkflow(dwf);
					}
				} catch (VWException ex) {
					CBLogger.trace(log,
							"Could not find the workflow " + dwf
									+ "  in the workflow collection");
				}
			}
		}

		if (myLockedWorkflows != null) {
			// Each draft is parsed as a collection, and its workflow of the same name replaces the
			// one in the XPDL.
			for (String wf : myLockedWorkflows) {
				
				String wfDraft = getDraft(caseTypeName, wf, user);
				VWWorkflowCollectionDefinition tmpColl = VWWorkflowCollectionDefinition
						.read(HelperUtils.stringToStream(wfDraft));
				VWWorkflowDefinition vwWf = tmpColl.getWorkflow(wf);
				coll.replaceWorkflow(vwWf);
			}

		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		coll.write(out);
		ByteArrayInputStream content = new ByteArrayInputStream(
				out.toByteArray());

		// The merged content is saved into the reservation before it is closed, so the check-in
		// carries the merged XPDL.
		Document savedDoc = m_ceDocHandler.saveDocument(vsId, content,
				CEDocumentHandler.EnumDocumentType.XPDL);
		savedDoc.save(RefreshMode.REFRESH, pf);

		Document closedDoc = m_ceDocHandler.closeDocument(vsId, true);
		closedDoc.save(RefreshMode.REFRESH, pf);

		// Drafts are deleted only after the check-in above has succeeded; if it throws, the drafts
		// remain for another commit.
		if (myLockedWorkflows != null) {
			for (String wf : myLockedWorkflows) {
				try {
					// Each draft is removed once the XPDL holding it is checked in. Code
					// 17 means no draft entry existed.
					deleteDraft(caseTypeName, wf, m_userName);
				} catch (ICMLockException e) {
					if (e.getErrorCode() == ErrorCodes.DRAFT_ELEM_NOT_EXISTS)
						CBLogger.info(log, "No Draft elelment to delete");
				}
			}
		}

		// Any ICMLockException from releasing is swallowed; only a RESOURCE_NOT_FOUND code is
		// logged.
		try {
			m_lockUnlockUtils.releaseLock(caseTypeName,
					ICMResourceTypes.XPDL, user);
		} catch (ICMLockException e) {
			if (e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND)
				CBLogger.info(log, "No entry elelment to remove");
		}

		// Releases this user's workflow locks for the committed drafts, swallowing lock errors in
		// the same way.
		if (myLockedWorkflows != null) {
			for (String wf : myLockedWorkflows) {
				try {
					m_lockUnlockUtils.releaseLock(wf, ICMResourceTypes.WORKFLOW, user);
				} catch (ICMLockException e) {
					if (e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND)
						CBLogger.info(log, "No entry elelment to remove");
				}
			}
		}
		
		// Releases the deletion marks set by removeWorkflow, now that those workflows are gone
		// from the XPDL.
		if (myDeletedWorkflows != null){
			for (String dwf : myDeletedWorkflows) {
				try {
					m_lockUnlockUtils.releaseLock(dwf, ICMResourceTypes.D_WORKFLOW, user);
				} catch (ICMLockException e) {
					if (e.getErrorCode() == ErrorCodes.RESOURCE_NOT_FOUND)
						CBLogger.info(log, "No entry elelment to remove");
				}
			}
		}

		return closedDoc;
	}

	/**
	 * Builds this user's view of the case type's workflows in memory: the current XPDL, minus the
	 * workflows the user marked deleted, with the user's drafts in place of the stored versions.
	 * Nothing is written back.
	 */
	public VWWorkflowCollectionDefinition getXPDL(String caseTypeName,
			String caseTypeVSID, String userName) throws AcmException,
			VWException {
		// Retrieve content from the XPDL
		Id vsId = new Id(caseTypeVSID);

		Document xpdlDoc = m_ceDocHandler.retrieveDocument(vsId, userName,
				false);
		InputStream inStream = m_ceDocHandler.fetchDocumentContent(xpdlDoc);
		VWWorkflowCollectionDefinition col = VWWorkflowCollectionDefinition
				.read(inStream);

		ArrayList<String> myLockedWorkflows = new ArrayList<String>();
		ArrayList<String> myDeletedWorkflows = new ArrayList<String>();
		// Throws when the case type's draft object cannot be obtained; returns null when there are
		// no draft entries.
		myLockedWorkflows = getMyDraftWorkflowNames(caseTypeName, userName);
		myDeletedWorkflows = m_lockUnlockUtils
				.getMyDeletedWorkflowsInCasetype(caseTypeName, userName);
		if (myDeletedWorkflows != null && myDeletedWorkflows.size() > 0) {
			for (String dwf : myDeletedWorkflows) {
				try {
					VWWorkflowDefinition wfDef = col.getWorkflow(dwf);
					if (wfDef != null) {
						col.removeWorkflow(dwf);
					}
				} catch (VWException ex) {
					CBLogger.trace(log,
							"Could not find the workflow " + dwf
									+ "  in the workflow collection");
				}
			}
		}

		// replace then in the collection instead of writing to xpdl
		// and sending it to CE

		if (myLockedWorkflows != null && myLockedWorkflows.size() > 0) {
			for (String wf : myLockedWorkflows) {
				// Draft entries named "scenarioDefinitions" are not merged into the collection.
				if (!wf.equals("scenarioDefinitions")) {
					String wfDraft = getDraft(caseTypeName, wf, userName);
					VWWorkflowCollectionDefinition tmpColl = VWWorkflowCollectionDefinition
							.read(HelperUtils.stringToStream(wfDraft));
					VWWorkflowDefinition vwWf = tmpColl.getWorkflow(wf);
					col.replaceWorkflow(vwWf); // replaces in memory object not
												// in file
				}
			}

		}

		return col;
	}

	/*
	 * Checks whether the user has a draft of the workflow; when content is
	 * given, the draft content is appended to it.
	 */
	public boolean checkDraftExists(String caseTypeName, String workflowName,
			String user, StringBuffer content) throws ICMLockException {

		// Matches the first entry with the exact workflow name and the user compared ignoring
		// case; when content is given, that entry's content is appended to it.
		boolean draftExists = false;

		CustomObject draftobj = getDraftCustomObj(caseTypeName);
		 
		// A draft object that cannot be fetched or created is an error here, not "no draft".
		if (draftobj == null) {
			Message msg = new Message("B8002E.DRAFT_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg, ErrorCodes.DRAFT_OBJECT_NOT_FOUND);
		}

		String draftstr = HelperUtils.getCurrentDraftContent(draftobj);

		if ((draftstr != null) && (!draftstr.isEmpty())) {

			DraftArrayList draftlist = null;
			Unmarshaller um = null;
			try {
				// Unmarshalling errors become "solution corrupted" with code 5; a failure to build
				// the unmarshaller uses ErrorCodes.JAXB_EXCEPTION.
				um = getUnmarshaller();
				draftlist = (DraftArrayList) um.unmarshal(new StringReader(draftstr));
			} catch (JAXBException e) {
				CBLogger.error(log, "JaxB Exception", e);
				Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
				throw new ICMLockException(msg,	5);
			}catch (AcmException acmEx){
				Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
				throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
			}

			ArrayList<Draft> drafts = draftlist.getDraftList();
			// An empty list and empty property content both mean no draft.
			if (drafts.size() == 0) {
				CBLogger.trace(log, "lock object is empty");
				return false;
			}

			Iterator<Draft> iter = drafts.iterator();
			while (iter.hasNext()) {
				Draft draft = iter.next();
				
				if (!draft.getWorkflowName().equals(workflowName)) 
					continue;
				
				if (! draft.getLockedBy().equalsIgnoreCase(user))
						continue;
				
				//match found
				draftExists = true;
				if (content != null)
					content.append(draft.getWorkflowContent());
				break;
			}
			return draftExists;
		} else {
			CBLogger.trace(log, "draf object is empty");
			return false;
		}
	}

	/**
	 * Adds a new draft entry for this workflow and user, and throws if one already exists. A
	 * concurrent modification refreshes the object and recomputes the merge, for up to ten saves;
	 * after ten conflicts it returns false.
	 */
	public boolean addDraft(String caseTypeName, String workflowName,
			String user, String content) throws AcmException {

		// The buffer passed here is discarded, so only the existence result is used.
		boolean draftExists = checkDraftExists(caseTypeName, workflowName,
				user, new StringBuffer(content));
		CustomObject draftobj = getDraftCustomObj(caseTypeName);

		if (draftExists) {
			CBLogger.trace(log, "draft element already exists for the workflow");
			Message msg = new Message("B8001E.DRAFT_ELEM_ALREADY_EXISTS");
			throw new ICMLockException(msg, ErrorCodes.DRAFT_ELEM_ALREADY_EXISTS);
		}

		Properties props = draftobj.getProperties();

		String newValue = null;
		try {
			// HelperUtils builds the new list from the object's current draft content plus this
			// entry; a JAXB failure is only logged.
			newValue = HelperUtils.getUpdatedDraft(getMarshaller(), getUnmarshaller(), draftobj, workflowName, user, content);
		} catch (JAXBException e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		}

		int attempt = 0;
		while (attempt < 10) {
			
			try {
				props.putValue("CmAcmSavedDefinitions", newValue);
				draftobj.save(RefreshMode.REFRESH);
				CBLogger.trace(log, "add draft element for : " + workflowName);
				CBLogger.trace(log, "<< addDraft");
				return true;
			} catch (EngineRuntimeException ex) {

				ExceptionCode ec = ex.getExceptionCode();

				if ((ec == ExceptionCode.E_BAD_VALUE)
						&& (newValue.length() >= 10485760)) {
					CBLogger.trace(log,
							"maximum supported size of 10mb for the workflow exceeded  " + ex.getLocalizedMessage());
					Message msg = new Message(
							"B8038E.DRAFT_ELEM_SIZE_EXEEDED",
							ex.getLocalizedMessage());
					throw new AcmException(msg);
				}

				if (ec != ExceptionCode.E_OBJECT_MODIFIED) {
					// for any other exception
					CBLogger.trace(log, "unable to add draft element for the workflow " + ex.getLocalizedMessage());
					Message msg = new Message("B8003E.ADD_DRAFT_ELEM_ERROR", ex.getLocalizedMessage());
					throw new AcmException(msg);
				}
				
				/*
				 * Exception is only because the ID changed because refresh on
				 * it failed because the obj has been modified refresh and get
				 * the content of draft obj and do the merge now
				 */
				draftobj.refresh(draft_pf);
				// The merged value is recomputed from the refreshed object, so another user's
				// entries saved meanwhile are kept.
				try {
					newValue = HelperUtils.getUpdatedDraft(getMarshaller(), getUnmarshaller(), draftobj, workflowName, user, content);
				} catch (JAXBException e1) {
					CBLogger.error(log, e1.getLocalizedMessage(), e1);
				}
			}
			attempt++;
		}
		return false;
	}

	/*
	 * This returns the string holding the content of the workflow
	 */
	public String getDraft(String caseTypeName, String resourceName, String user)
			throws AcmException {

		// Returns the user's draft content for the named workflow, or null when there is none.
		StringBuffer contents = new StringBuffer();

		if (checkDraftExists(caseTypeName, resourceName, user, contents)) {
			return contents.toString();
		}
		return null;
	}

	/**
	 * This function deletes draft entry from casetype
	 * 
	 * @return true if the draft entry was removed
	 * @throws AcmException
	 */
	public boolean deleteDraft(String caseTypeName, String workflowName,
			String user) throws AcmException {

		// Removes this user's draft entry for the workflow and throws code 17 if there is none.
		// Retries follow addDraft: refresh, recompute, up to ten saves, then false.
		boolean draftExists = checkDraftExists(caseTypeName, workflowName,
				user, null);
		CustomObject draftobj = getDraftCustomObj(caseTypeName);

		if (draftExists != true) {
			CBLogger.trace(log, "draft does not element already exist for the workflow");
			Message msg = new Message("B8004E.DRAFT_ELEM_NOT_EXISTS");
			throw new ICMLockException(msg,	17);
		}

		Properties props = draftobj.getProperties();

		String newValue = null;
		try {
			// HelperUtils builds the list without this user's entry for the workflow, from the
			// current draft content.
			newValue = HelperUtils.getRemainderDraft(getMarshaller(), getUnmarshaller(), draftobj, workflowName, user);
		} catch (JAXBException e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		}

		int attempt = 0;
		while (attempt < 10) {
			
			try {
				props.putValue("CmAcmSavedDefinitions", newValue);
				draftobj.save(RefreshMode.REFRESH);
				CBLogger.trace(log, "add draft element for : " + workflowName);
				return true;
			} catch (EngineRuntimeException ex) {

				ExceptionCode ec = ex.getExceptionCode();

				if ((ec == ExceptionCode.E_BAD_VALUE)
						&& (newValue.length() >= 10485760)) {
					CBLogger.trace(log, "maximum supported size of 10mb for the workflow exceeded  " 
							+ ex.getLocalizedMessage());
					Message msg = new Message("B8038E.DRAFT_ELEM_SIZE_EXEEDED", ex.getLocalizedMessage());
					throw new AcmException(msg);
				}

				if (ec != ExceptionCode.E_OBJECT_MODIFIED) {
					CBLogger.trace(log, "unable to add draft element for the workflow " + ex.getLocalizedMessage());
					Message msg = new Message("B8003E.ADD_DRAFT_ELEM_ERROR", ex.getLocalizedMessage());
					throw new ICMLockException(msg,ErrorCodes.ADD_DRAFT_ELEM_FAILURE);
				}
				/*
				 * Exception is only because the ID changed because refresh on
				 * it failed because the obj has been modified refresh and get
				 * the content of draft obj and do the merge now
				 */

				draftobj.refresh(draft_pf);
				try {
					// Recomputed from the refreshed object so entries added concurrently by others
					// survive the removal.
					newValue = HelperUtils.getRemainderDraft(getMarshaller(), getUnmarshaller(), draftobj, workflowName, user);
				} catch (JAXBException e1) {
					CBLogger.error(log, e1.getLocalizedMessage(), e1);
				}
			}
			attempt++;
		}
		return false;
	}

	/**
	 * Overwrites the content of an existing draft entry, with the same ten-save retry as addDraft.
	 * Unlike addDraft, all errors surface as ICMLockException.
	 */
	public boolean replaceDraftContent(String caseTypeName, String wfname, String user, String wfContentToReplace) throws ICMLockException {

		boolean draftExists = checkDraftExists(caseTypeName, wfname, user, null);
		CustomObject draftobj = getDraftCustomObj(caseTypeName);

		if (draftExists != true) {
			CBLogger.trace(log, "draft element already exists for the workflow");
			Message msg = new Message("B8004E.DRAFT_ELEM_NOT_EXISTS");
			throw new ICMLockException(msg, ErrorCodes.DRAFT_ELEM_NOT_EXISTS);
		}

		Properties props = draftobj.getProperties();

		String newValue = null;
		try {
			// A corrupted draft list here is code 5; after a refresh in the loop it is
			// ErrorCodes.JAXB_EXCEPTION.
			newValue = HelperUtils.getReplacedDraft(getMarshaller(), getUnmarshaller(), draftobj, wfname, user, wfContentToReplace);
		} catch (JAXBException e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		} catch (AcmException acmEx) {
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg,	5);
		}

		int attempt = 0;
		while (attempt < 10) {
			try {
				props.putValue("CmAcmSavedDefinitions", newValue);
				draftobj.save(RefreshMode.REFRESH);
				CBLogger.trace(log, "add draft element for : " + wfname);
				return true;
			} catch (EngineRuntimeException ex) {

				ExceptionCode ec = ex.getExceptionCode();

				if ((ec == ExceptionCode.E_BAD_VALUE)
						&& (newValue.length() >= 10485760)) {
					CBLogger.trace(log,
							"maximum supported size of 10mb for the workflow exceeded  " + ex.getLocalizedMessage());
					Message msg = new Message("B8038E.DRAFT_ELEM_SIZE_EXEEDED", ex.getLocalizedMessage());
					throw new ICMLockException(msg, ErrorCodes.ADD_DRAFT_ELEM_FAILURE);
				}
				
				if (ec != ExceptionCode.E_OBJECT_MODIFIED) {
					CBLogger.trace(log, "unable to add draft element for the workflow " + ex.getLocalizedMessage());
					Message msg = new Message("B8003E.ADD_DRAFT_ELEM_ERROR", ex.getLocalizedMessage());
					throw new ICMLockException(msg, ErrorCodes.ADD_DRAFT_ELEM_FAILURE);
				}
								
				draftobj.refresh(draft_pf);
				try {
					newValue = HelperUtils.getReplacedDraft(getMarshaller(), 
							getUnmarshaller(), draftobj, wfname, user, wfContentToReplace);
				} catch (JAXBException e1) {
					CBLogger.error(log, e1.getLocalizedMessage(), e1);
				} catch (AcmException acmEx){
					Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
					throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
				}
			}
			attempt++;
		}
		return false;
	}

	/*
	 * Private APIs
	 */

	/**
	 * This function retrieves the versionSeriesId of the PE Configuration
	 * document from the repository.
	 * 
	 * @return ID - Version Series ID
	 */
	private Id getPEConfigVsID() {

		// get the solution folder path
		// get PE Configuration from the selected solution folder
		Document configDoc = Factory.Document.fetchInstance(
				this.m_objStore,
				this.m_solutionPath + "/"
						+ "PE Configuration", null);

		// Fetched by path, e.g. SOLUTIONS_FOLDER_PATH + "/Claims/PE Configuration"; a missing
		// document throws the fetch's exception to the caller.
		return configDoc.get_VersionSeries().get_Id();
	}

	/**
	 * This function retrieves the versionSeriesId of the SDF document from the
	 * repository.
	 * 
	 * @return ID - Version Series ID
	 */
	private Id getSdfVsID() {

		// get the solution folder path
		// get SDF Document from the selected solution folder
		Document configDoc = Factory.Document.fetchInstance(m_objStore,
				this.m_solutionPath
						+ "/"
						+ "Solution Definition",
				null);

		// Same path lookup for "Solution Definition"; the version-series id lets later reads find
		// the current version or reservation.
		return configDoc.get_VersionSeries().get_Id();
	}

	/**
	 * Get Solution Prefix
	 * 
	 * @return ID - Solution Prefix
	 */
	private String getSolutionPrefix() {

		// Reads the prefix from the SDF's security folder; returns null when the property is
		// absent or any fetch fails, which is logged, not thrown.
		Document doc = null;
		Folder fdr = null;
		String prefix = null;
		try {
			doc = fetchDocument(m_sdfVsId);
			CBLogger.debug(log, "doc.security :" + doc.get_SecurityFolder());
			fdr = doc.get_SecurityFolder();
			if (fdr.getProperties().isPropertyPresent(
					"CmAcmSolutionPrefix")) {
				prefix = fdr.getProperties().getStringValue(
						"CmAcmSolutionPrefix");
			}
		} catch (AcmException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		} catch (Exception e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		}
		return prefix;

	}

	/**
	 * Returns the path of the SDF's security folder, or null when it cannot be fetched. It also
	 * sets m_solPrefix from that folder when the property is present.
	 */
	private String getSolutionPathFromVsID() {
		Document doc = null;
		Folder fdr = null;

		try {
			doc = fetchDocument(m_sdfVsId);
			CBLogger.debug(log, "doc.security :" + doc.get_SecurityFolder());
			fdr = doc.get_SecurityFolder();
			if (fdr.getProperties().isPropertyPresent(
					"CmAcmSolutionPrefix")) {
				m_solPrefix = fdr.getProperties().getStringValue(
						"CmAcmSolutionPrefix");
			}
		} catch (AcmException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		} catch (Exception e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		}

		if (fdr == null) {
			return null;
		}
		return fdr.get_PathName();
	}

	/**
	 * Retrieves the object store
	 * 
	 * @return objStore The instance of the ObjectStore for repository operations
	 */
	private ObjectStore getObjectStore() {
		// Opens a connection from m_ceURI, takes the domain, and fetches the object store by its
		// symbolic name.
		Connection p8connection = Factory.Connection.getConnection(m_ceURI);

		Domain domain = Factory.Domain.getInstance(p8connection, null);
		domain.fetchProperty("ObjectStores", null);
		ObjectStore os = Factory.ObjectStore.fetchInstance(domain,
				m_objStoreSymName, null);

		CBLogger.trace(log, "ObjectStore :" + os);

		return os;
	}

	/**
	 * Returns the folder name of the SDF's security folder, the same folder whose path
	 * getSolutionPathFromVsID returns; null when the fetch fails.
	 */
	private String getSolutionName() {
		Document doc = null;
		Folder fdr = null;
		try {
			doc = fetchDocument(m_sdfVsId);
			CBLogger.debug(log, "doc.security :" + doc.get_SecurityFolder());
			fdr = doc.get_SecurityFolder();
		} catch (AcmException e) {
			CBLogger.error(log, e.getLocalizedMessage(), e);
		} catch (Exception e1) {
			CBLogger.error(log, e1.getLocalizedMessage(), e1);
		}

		if (fdr == null) {
			return null;
		}
		return fdr.get_FolderName();
	}

	/**
	 * The draft object path is the solution path, "/", the case type and "_Draft". For solution
	 * Claims and case type Auto that gives "/IBM Case Manager/Solutions/Claims/Auto_Draft". When
	 * the object is missing it is created, the user's workflow locks on that case type are
	 * released, and the fetch is repeated. Any other engine error, or a draft object that still
	 * cannot be fetched, returns null, which callers report as code 15.
	 */
	public CustomObject getDraftCustomObj(String casetypeName) {
		CustomObject draftobj = null;
		String draftFile = m_solutionPath + "/" + casetypeName
				+ "_Draft";

		try {
			draftobj = Factory.CustomObject.fetchInstance(m_objStore,
					draftFile, draft_pf);
		} catch (EngineRuntimeException e) {
			if (e.getExceptionCode() == ExceptionCode.E_OBJECT_NOT_FOUND) {
				// Creating the draft object and releasing the user's workflow locks share one try,
				// so a failure in either goes to the single fetch attempt below.
				try {
					CEFolderHandler cef = new CEFolderHandler(m_objStore);
					Folder solFolder = cef.getSolutionFolder(m_solutionName);
					m_ceDocHandler.createXpdlDraftObject(casetypeName, solFolder);
					// release the user's stale workflow locks of the casetype
					if (!solData.isWorkflowProject()) {
						ArrayList<String> lockedWorkflows = new ArrayList<String>();
						lockedWorkflows = m_lockUnlockUtils.getMyLockedWorkflowNames(m_userName, casetypeName);
						if (lockedWorkflows != null && lockedWorkflows.size() > 0) {
								m_lockUnlockUtils.unlockWorkflows(m_userName, casetypeName, 
										lockedWorkflows.toArray(new String[lockedWorkflows.size()]));
						}
					}
				} catch (Exception ex) {
					CBLogger.error(log, ex.getLocalizedMessage(), ex);
					try {
						return Factory.CustomObject.fetchInstance(m_objStore,
								draftFile, draft_pf);
					} catch (EngineRuntimeException e2) {
						return null;
					}
				}

				// After a successful create the method calls itself to fetch the new object; it
				// recurses again only if that fetch still reports the object as missing.
				draftobj = getDraftCustomObj(casetypeName);
			}
		}
		return draftobj;
	}

	/**
	 * Loads the version series with CurrentVersion and SecurityParent and returns its current
	 * version as a Document; any failure becomes B4042E.FILE_NOT_FOUND.
	 */
	private Document fetchDocument(Id vsId) throws AcmException {
		Document doc = null;
		PropertyFilter pf = new PropertyFilter();
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"CurrentVersion", null));
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"SecurityParent", null));
		try {
			VersionSeries verSeries = Factory.VersionSeries.fetchInstance(
					m_objStore, vsId, pf);
			Versionable version = verSeries.get_CurrentVersion();
			doc = (Document) version;
		} catch (Exception e) {
			CBLogger.error(log, "Unable to fetch the document with vsid  " + vsId);
			Message msg = new Message("B4042E.FILE_NOT_FOUND",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}

		return doc;
	}

	/**
	 * Lists the workflow names of this user's draft entries, comparing the user ignoring case. It
	 * returns null, not an empty list, when the draft property is empty or holds no entries, and
	 * an empty list when entries exist but none belong to this user.
	 */
	public ArrayList<String> getMyDraftWorkflowNames(String caseTypeName,
			String user) throws ICMLockException {

		ArrayList<String> myWorkflows = new ArrayList<String>();

		CustomObject draftobj = getDraftCustomObj(caseTypeName);
		 
		// A missing draft object throws DRAFT_OBJECT_NOT_FOUND, which commitXPDL treats as having
		// no drafts.
		if (draftobj == null) {
			Message msg = new Message("B8002E.DRAFT_OBJECT_NOT_FOUND");
			throw new ICMLockException(msg,ErrorCodes.DRAFT_OBJECT_NOT_FOUND);
		}

		String draftstr = HelperUtils.getCurrentDraftContent(draftobj);

		if ((draftstr != null) && (!draftstr.isEmpty())) {

			DraftArrayList draftlist = null;
			Unmarshaller um = null;
			try {
				um = getUnmarshaller();
				draftlist = (DraftArrayList) um.unmarshal(new StringReader(draftstr));
			} catch (JAXBException e) {
				CBLogger.error(log, "JaxB Exception", e);
				Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
				throw new ICMLockException(msg,	5);
			}catch (AcmException acmEx){
				Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
				throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
			}

			ArrayList<Draft> drafts = draftlist.getDraftList();
			if (drafts.size() == 0) {
				CBLogger.trace(log, "draft object is empty");
				return null;
			}

			Iterator<Draft> iter = drafts.iterator();
			while (iter.hasNext()) {
				Draft d = iter.next();
				if (d.getLockedBy().equalsIgnoreCase(user))  
					myWorkflows.add(d.getWorkflowName());
			}
			return myWorkflows;

		} else {
			CBLogger.trace(log, "draft object is empty");
		}

		return null;
	}
	
	/**
	 * The PE Configuration path uses m_solutionPath. A missing
	 * document is treated as nothing to discard, and only the lock is released.
	 */
	public void abandonMyPEConfigChanges() throws AcmException {
		// Check if the PEConfig is locked
		if (this.m_lockUnlockUtils.isPEConfigLocked(m_userName) == false) {

			// Throws unless this user holds the PE Configuration lock, before any reservation is
			// touched.
			throw new ICMLockException(MessageFormat.format(
					"PE Config is not locked by: \"{0}\".", m_userName));
		}

		// Get the reservation
		Document doc = null;
		Document reservation = null;
		CEDocumentHandler docHandler = new CEDocumentHandler(m_objStore);

		try {
			// Fetched by path with pf, and the user's reservation is then looked up from that
			// document.
			doc = Factory.Document.fetchInstance(m_objStore,
					m_solutionPath
							+ "/" + "PE Configuration", pf);
			reservation = docHandler.retrieveReservation(doc, m_userName);
		} catch (EngineRuntimeException e) {
			CBLogger.error(log, "PE Configuration file not found");
			CBLogger.error(log, e.toString(), e);
			// Only a not-found error is tolerated; any other engine error becomes
			// B4042E.FILE_NOT_FOUND and the lock stays held.
			if (e.getExceptionCode() == ExceptionCode.E_OBJECT_NOT_FOUND) { 
				reservation = null;
			}else {
				CBLogger.error(log, e.getLocalizedMessage(), e);
				Message msg = new Message("B4042E.FILE_NOT_FOUND",
						e.getLocalizedMessage());
				throw new AcmException(msg);
			}
		}

		// if reservation exists then delete the new version
		if (reservation != null) {
			// Deleting the reservation discards the unsaved version, and the save persists that
			// deletion before the lock is released.
			reservation.delete();
			reservation.save(RefreshMode.REFRESH, pf);
		}

		// unlock the PEConfig reservation
		m_lockUnlockUtils.releaseLock(
				"peconfig",
				ICMResourceTypes.PE_CONFIG_FILE, m_userName);

	}

	/**
	 * For each named workflow that this user has locked, deletes the user's draft entry if there
	 * is one and then unlocks the workflow. Names not locked by this user are skipped, and a null
	 * array does nothing.
	 */
	public void abandonMyWorkflowChanges(String caseTypeSymbolicName,
			String[] lockedWflNames) throws AcmException {
		if (lockedWflNames == null) {
			return;
		}

		// Process the lock information for each workflow
		for (String workflowName : lockedWflNames) {
			// checkDraftExists inside this branch throws if the case type's draft object cannot be
			// obtained, which ends the loop.
			if (m_lockUnlockUtils.isWorkflowLocked(workflowName, m_userName)) {
				
				//TODO:
				//check if the wf is present on casetype or not
				
				// if a draft entry exists - delete it
				if (checkDraftExists(caseTypeSymbolicName, workflowName,
						m_userName, null) == true) {
					deleteDraft(caseTypeSymbolicName, workflowName, m_userName);
				}
				// unlock the workflow
				m_lockUnlockUtils.unlockWorkflow(workflowName, m_userName);
			}
		}
	}

	/**
	 * Returns true when the processor's locations table has any of the keys 8, 9, 10 or 11, as in
	 * the sample table above; getPEConfigContents then leaves that system processor out.
	 */
	private boolean isStepProcessorToExclude(
			VWStepProcessorInfoDefinition spDef) {
		//<Hashtable>
		//	<Entry Key="8" Value="[STANDALONE - false]" />
        // 	<Entry Key="9" Value="[STANDALONE - false]" />
        // 	<Entry Key="10" Value="[STANDALONE - false]" />
        // 	<Entry Key="11" Value="[STANDALONE - false]" />
        //</Hashtable>
		Hashtable<Integer, String> locs = spDef.getLocations();
		return locs.containsKey(11) ||
		locs.containsKey(10) ||
		locs.containsKey(8) ||
		locs.containsKey(9);
	}

}
