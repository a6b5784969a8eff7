/*
 * Wraps one Content Engine object store to create, check out, fill, check in, file, find and
 * delete the documents and custom objects stored in a solution's folder. A typical edit fetches
 * the current version by version series id (fetchDocument), gets or creates the reservation
 * (updateReservation), puts new content on it, and later commits it as a major version or cancels
 * the checkout when it has no content (closeDocument). Most calls only stage pending actions on
 * the objects they return, so the caller must still save them, one by one or through the batch
 * helpers. Every folder scan first loads the shared folder_pf onto the folder so its contained
 * documents can be iterated. Several lookups compare the reservation's creator with a user name,
 * ignoring case, to choose between the user's working copy and the released version.
 */
package com.ibm.acm.icmbuilder.api.persistence.common;

import com.filenet.api.admin.ClassDefinition;
import com.filenet.api.collection.ContentElementList;
import com.filenet.api.collection.DocumentSet;
import com.filenet.api.constants.AutoClassify;
import com.filenet.api.constants.AutoUniqueName;
import com.filenet.api.constants.CheckinType;
import com.filenet.api.constants.DefineSecurityParentage;
import com.filenet.api.constants.RefreshMode;
import com.filenet.api.constants.ReservationType;
import com.filenet.api.constants.VersionStatus;
import com.filenet.api.core.ContentTransfer;
import com.filenet.api.core.CustomObject;
import com.filenet.api.core.Document;
import com.filenet.api.core.DynamicReferentialContainmentRelationship;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.IndependentlyPersistableObject;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.core.ReferentialContainmentRelationship;
import com.filenet.api.core.UpdatingBatch;
import com.filenet.api.core.VersionSeries;
import com.filenet.api.core.Versionable;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.Properties;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.sold.util.ZipUtility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CEDocumentHandler {
	private static final Log log = LogFactory
			.getLog(CEDocumentHandler.class.getName());
	/**
	 * Object store passed to the constructor; every factory call, fetch and updating batch in this
	 * class goes to it, except getDocument, which takes its own store.
	 */
	private ObjectStore m_objStore = null;
	/**
	 * Static filter shared by all folder scans and by the lock, draft and deploy-list helpers; it
	 * is loaded onto a folder before ContainedDocuments or Name is read from it.
	 */
	public static final PropertyFilter folder_pf = new PropertyFilter();

	static {
		// Filled once when the class loads, so every later fetchProperties(folder_pf) asks for the
		// same three folder properties.
		folder_pf.addIncludeProperty(new FilterElement(null, null, null,
				"FolderName", null));
		folder_pf.addIncludeProperty(new FilterElement(null, null, null,
				"ContainedDocuments", null));
		folder_pf.addIncludeProperty(new FilterElement(null, null, null,
				"Name", null));
	}

	/**
	 * Picks the class name, MIME type, title and retrieval name in the switch statements below;
	 * CmAcmRuleText has a case only in the two create methods, so in both reservation updates it
	 * leaves the file name and MIME type as they entered the switch.
	 */
	public enum EnumDocumentType {
		SDF, PECONFIG, XPDL, GLOBAL_XPDL, CmAcmPage, CmAcmRuleText, CmAcmView, CmAcmRule, CmAcmVcsExecutionState, CmAcmWorkflowConvertExecutionState;
	}

	public enum EnumDraftType {
		SDF, PECONFIG, XPDL, PAGE, VIEW;
	}

	/**
	 * The handler keeps this store for its whole life; no method reassigns it.
	 */
	public CEDocumentHandler(ObjectStore objStore) {

		m_objStore = objStore;
	}

	/**
	 * Puts the new content on doc itself, treating doc as the reservation, with no checkout and no
	 * save. For SDF, PECONFIG, XPDL and GLOBAL_XPDL the given fileName is replaced by a fixed or
	 * title-based name. For the other typed cases a given name gets an extension, and a null name
	 * uses a document property instead, so a page called "Home" yields "Home.zip" either way.
	 */
	public Document updateReservationNew(Document doc, InputStream input,
			EnumDocumentType type, String fileName) throws AcmException {
		Document reservation = null;
		String mimeType = null;
		switch (type) {
		case SDF:
			// SDF content always carries the retrieval name sdf.xml, whatever fileName the caller
			// passed.
			fileName = "sdf.xml";
			mimeType = "text/xml";
			break;
		case PECONFIG:
			fileName = "config.xml";
			mimeType = "text/xml";

			break;
		case XPDL:
			// The XPDL name follows the document title, so a title of "Claims Workflow Definition"
			// gives "Claims Workflow Definition.xpdl".
			fileName = doc.getProperties().getStringValue("DocumentTitle")
					+ ".xpdl";
			mimeType = "application/x-filenet-xpdlworkflowdefinition";

			break;
		case GLOBAL_XPDL:
			fileName = "routing.xpdl";
			mimeType = "application/x-filenet-xpdlworkflowdefinition";

			break;
		case CmAcmPage:
			// A null fileName falls back to CmAcmReferenceName; a non-null one keeps the caller's
			// base name and only gets the suffix.
			if (fileName == null) {
				fileName = doc.getProperties().getStringValue(
						"CmAcmReferenceName")
						+ ".zip";
			} else {
				fileName = fileName + ".zip";
			}
			mimeType = "application/x-zip-compressed";

			break;
		case CmAcmView:
			if (fileName == null) {
				fileName = doc.getProperties().getStringValue(
						"CmAcmReferenceName")
						+ ".zip";
			} else {
				fileName = fileName + ".zip";
			}
			mimeType = "application/x-zip-compressed";

			break;
		case CmAcmRule:
			if (fileName == null) {
				fileName = doc.getProperties().getStringValue(
						"CmAcmReferenceName")
						+ ".txt";
			} else {
				fileName = fileName + ".txt";
			}
			mimeType = "text/plain";

			break;
		case CmAcmVcsExecutionState:
			// Execution-state documents fall back to DocumentTitle rather than CmAcmReferenceName,
			// with the .json suffix.
			if (fileName == null) {
				fileName = doc.getProperties().getStringValue("DocumentTitle")
						+ ".json";
			} else {
				fileName = fileName + ".json";
			}
			mimeType = "application/json";

			break;
		case CmAcmWorkflowConvertExecutionState:
			if (fileName == null) {
				fileName = doc.getProperties().getStringValue("DocumentTitle")
						+ ".json";
			} else {
				fileName = fileName + ".json";
			}
			mimeType = "application/json";

			break;
		default:
			break;
		}
		// Any null check on the reservation applies to the caller's doc here, since no checkout
		// takes place.
		reservation = doc;
		if (reservation == null) {
			CBLogger.debug(log, "reservation object is null");
		} else {
			try {
				// With a null stream the content and MIME type stay as they are and the document
				// is returned unchanged.
				if (input != null) {
					// The new list holds one element, so setting it replaces every content element
					// the document had before, not just the first.
					ContentElementList contentElementList = Factory.ContentElement
							.createList();
					ContentTransfer contentTransfer = Factory.ContentTransfer
							.createInstance();
					contentTransfer.setCaptureSource(input);
					contentTransfer.set_RetrievalName(fileName);
					contentElementList.add(0, contentTransfer);
					reservation.set_ContentElements(contentElementList);
					reservation.set_MimeType(mimeType);

				}
			} catch (ClassCastException e) {
				CBLogger.trace(log, "unable to update the document "
						+ e.getLocalizedMessage());
				Message msg = new Message("B4016E.SAVE_FAILED",
						e.getLocalizedMessage());
				throw new AcmException(msg);

			} catch (IndexOutOfBoundsException e) {
				CBLogger.trace(log, "unable to update the document "
						+ e.getLocalizedMessage());
				Message msg = new Message("B4016E.SAVE_FAILED",
						e.getLocalizedMessage());
				throw new AcmException(msg);

			} catch (Exception e) {
				CBLogger.trace(log, "unable to update the document "
						+ e.getLocalizedMessage());
				Message msg = new Message("B4016E.SAVE_FAILED",
						e.getLocalizedMessage());
				throw new AcmException(msg);
			}
		}
		return reservation;
	}

	/**
	 * Derives the file name only from fixed values or document properties, then makes sure a
	 * reservation exists and puts the stream on it. The reservation is changed in memory only; the
	 * caller must save it, and closeDocument or checkin later turns it into a version.
	 * saveDocument reaches this method after fetching by version series id.
	 */
	public Document updateReservation(Document doc, InputStream input,
			EnumDocumentType type) throws AcmException {
		Document reservation = null;
		String fileName = null;
		String mimeType = null;
		switch (type) {
		case SDF:
			fileName = "sdf.xml";
			mimeType = "text/xml";
			break;
		case PECONFIG:
			fileName = "config.xml";
			mimeType = "text/xml";

			break;
		case XPDL:
			fileName = doc.getProperties().getStringValue("DocumentTitle")
					+ ".xpdl";
			mimeType = "application/x-filenet-xpdlworkflowdefinition";

			break;
		case GLOBAL_XPDL:
			fileName = "routing.xpdl";
			mimeType = "application/x-filenet-xpdlworkflowdefinition";

			break;
		case CmAcmPage:
			// Pages and views take their retrieval name from CmAcmReferenceName, for example
			// "Home" becomes "Home.zip".
			fileName = doc.getProperties().getStringValue("CmAcmReferenceName")
					+ ".zip";
			mimeType = "application/x-zip-compressed";

			break;
		case CmAcmView:
			fileName = doc.getProperties().getStringValue("CmAcmReferenceName")
					+ ".zip";
			mimeType = "application/x-zip-compressed";

			break;
		case CmAcmRule:
			fileName = doc.getProperties().getStringValue("CmAcmReferenceName")
					+ ".txt";
			mimeType = "text/plain";

			break;
		case CmAcmVcsExecutionState:
			fileName = doc.getProperties().getStringValue("DocumentTitle")
					+ ".json";
			mimeType = "application/json";

			break;
		case CmAcmWorkflowConvertExecutionState:
			fileName = doc.getProperties().getStringValue("DocumentTitle")
					+ ".json";
			mimeType = "application/json";

			break;
		default:
			break;
		}
		// An existing reservation is reused whoever holds it; the creator is not compared here.
		if (doc.get_IsReserved()) {
			reservation = (Document) doc.get_Reservation();
		} else {
			CBLogger.debug(log, "The document is not in checked out state");
			// Checks out collaboratively, copying the current class and properties onto the new
			// reservation.
			doc.checkout(ReservationType.COLLABORATIVE, null, doc
					.getClassName(), doc.getProperties());
			// The save with refresh is needed before get_Reservation, so that the reservation
			// created on the server is present in the local property cache.
			doc.save(RefreshMode.REFRESH);
			reservation = (Document) doc.get_Reservation();
		}
		// A null reservation is only logged and returned as null, so callers must check the
		// result.
		if (reservation == null) {
			CBLogger.debug(log, "reservation object is null");
			CBLogger.debug(log, "is document in checked out state ? "
					+ doc.get_IsReserved());
		} else {
			try {
				if (input != null) {
					ContentElementList contentElementList = Factory.ContentElement
							.createList();
					ContentTransfer contentTransfer = Factory.ContentTransfer
							.createInstance();
					contentTransfer.setCaptureSource(input);
					contentTransfer.set_RetrievalName(fileName);
					contentElementList.add(0, contentTransfer);
					reservation.set_ContentElements(contentElementList);
					reservation.set_MimeType(mimeType);

				}
			} catch (ClassCastException e) {
				CBLogger.trace(log, "unable to update the document "
						+ e.getLocalizedMessage());
				Message msg = new Message("B4016E.SAVE_FAILED",
						e.getLocalizedMessage());
				throw new AcmException(msg);

			} catch (IndexOutOfBoundsException e) {
				CBLogger.trace(log, "unable to update the document "
						+ e.getLocalizedMessage());
				Message msg = new Message("B4016E.SAVE_FAILED",
						e.getLocalizedMessage());
				throw new AcmException(msg);

			} catch (Exception e) {
				CBLogger.trace(log, "unable to update the document "
						+ e.getLocalizedMessage());
				Message msg = new Message("B4016E.SAVE_FAILED",
						e.getLocalizedMessage());
				throw new AcmException(msg);
			}
		}
		return reservation;
	}

	/**
	 * Adds a major-version check-in without auto-classification; the method does not save, so the
	 * check-in takes effect only when the caller saves or batches the document. Any failure is
	 * rewrapped as SOLUTION_UPDATE_FAILED.
	 */
	public void checkin(Document doc) throws AcmException {
		try {
			doc.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY,
					CheckinType.MAJOR_VERSION);
		} catch (Exception e) {
			CBLogger.trace(log, "unable to check-in the  the document");
			Message msg = new Message("B4037E.SOLUTION_UPDATE_FAILED",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
	}

	/**
	 * Adds a pending cancel-checkout to the released version and returns what get_Reservation then
	 * reports; returns null when doc is not reserved, and saves nothing.
	 */
	private Document cancelCheckout(Document doc) {
		if (doc.get_IsReserved()) {
			doc.cancelCheckout();
			Document reservation = (Document) doc.get_Reservation();
			return reservation;
		}
		return null;
	}

	/**
	 * Fetches the current version of the series and delegates, so the result is an unsaved
	 * reservation carrying the new content.
	 */
	public Document saveDocument(Id vsId, InputStream input,
			EnumDocumentType type) throws AcmException {
		Document doc = fetchDocument(vsId);
		return updateReservation(doc, input, type);
	}

	/**
	 * Passes a null case type name, which only the XPDL title uses.
	 */
	public Document createDocument(EnumDocumentType type) throws AcmException {
		return createDocument(type, null);

	}

	/**
	 * Makes a new document of the mapped class, adds a minor check-in and then a collaborative
	 * checkout, sets the MIME type and, for most types, a DocumentTitle. Nothing is saved, so both
	 * pending actions travel with the returned object until the caller saves or files it. For XPDL
	 * the title is the case type plus " Workflow Definition", for example "Claims Workflow
	 * Definition".
	 */
	public Document createDocument(EnumDocumentType type, String caseTypeName)
			throws AcmException {
		String className = null;
		String mimeType = null;
		String title = null;
		switch (type) {
		case SDF:
			className = "Document";
			mimeType = "text/xml";
			title = "Solution Definition";

			break;
		case PECONFIG:
			className = "Document";
			mimeType = "text/xml";
			title = "PE Configuration";

			break;
		case XPDL:
			className = "WorkflowDefinition";
			mimeType = "application/x-filenet-xpdlworkflowdefinition";
			title = caseTypeName + " Workflow Definition";

			break;
		case GLOBAL_XPDL:
			className = "WorkflowDefinition";
			mimeType = "application/x-filenet-xpdlworkflowdefinition";
			title = "Solution Workflow Collection";

			break;
		case CmAcmPage:
			className = "CmAcmPage";
			mimeType = "application/x-zip-compressed";

			break;
		case CmAcmView:
			className = "CmAcmView";
			mimeType = "application/x-zip-compressed";

			break;
		case CmAcmRule:
			className = "CmAcmRule";
			mimeType = "text/plain";

			break;
		// No title is set for the execution-state types, so the DocumentTitle put below is null.
		case CmAcmVcsExecutionState:
			className = "CmAcmVcsExecutionState";
			mimeType = "application/json";

			break;
		case CmAcmWorkflowConvertExecutionState:
			className = "CmAcmWorkflowConvertExecutionState";
			mimeType = "application/json";

			break;
		case CmAcmRuleText:
			className = "Document";
			mimeType = "text/xml";
			title = "Rule Definition";

			break;
		default:
			break;
		}
		try {
			Document doc = Factory.Document.createInstance(m_objStore,
					className);
			// The minor check-in makes the first version 0.1, which is why folder deletion and
			// listing treat major version 0 as a document that was never released.
			doc.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY,
					CheckinType.MINOR_VERSION);
			doc.checkout(ReservationType.COLLABORATIVE, null, null, null);
			doc.set_MimeType(mimeType);
			// Pages, views and rules get no DocumentTitle; their names come from
			// CmAcmReferenceName when content is added.
			if (className != "CmAcmPage" && className != "CmAcmView"
					&& className != "CmAcmRule") {
				doc.getProperties().putValue("DocumentTitle", title);

			}
			return doc;
		} catch (Exception e) {
			CBLogger.trace(log, "unable to create the document");
			Message msg = new Message("B4016E.SAVE_FAILED",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
	}

	/**
	 * Uses the same type mapping as createDocument but adds no check-in or checkout, so the caller
	 * gets a plain unsaved document to persist in its own way.
	 */
	public Document createDocumentUpgrade(EnumDocumentType type,
			String caseTypeName) throws AcmException {
		String className = null;
		String mimeType = null;
		String title = null;
		switch (type) {
		case SDF:
			className = "Document";
			mimeType = "text/xml";
			title = "Solution Definition";

			break;
		case PECONFIG:
			className = "Document";
			mimeType = "text/xml";
			title = "PE Configuration";

			break;
		case XPDL:
			className = "WorkflowDefinition";
			mimeType = "application/x-filenet-xpdlworkflowdefinition";
			title = caseTypeName + " Workflow Definition";

			break;
		case GLOBAL_XPDL:
			className = "WorkflowDefinition";
			mimeType = "application/x-filenet-xpdlworkflowdefinition";
			title = "Solution Workflow Collection";

			break;
		case CmAcmPage:
			className = "CmAcmPage";
			mimeType = "application/x-zip-compressed";

			break;
		case CmAcmView:
			className = "CmAcmView";
			mimeType = "application/x-zip-compressed";

			break;
		case CmAcmRule:
			className = "CmAcmRule";
			mimeType = "text/plain";

			break;
		case CmAcmVcsExecutionState:
			className = "CmAcmVcsExecutionState";
			mimeType = "application/json";

			break;
		case CmAcmWorkflowConvertExecutionState:
			className = "CmAcmWorkflowConvertExecutionState";
			mimeType = "application/json";

			break;
		case CmAcmRuleText:
			className = "Document";
			mimeType = "text/xml";
			title = "Rule Definition";

			break;
		default:
			break;
		}
		try {
			Document doc = Factory.Document.createInstance(m_objStore,
					className);
			doc.set_MimeType(mimeType);
			if (className != "CmAcmPage" && className != "CmAcmView"
					&& className != "CmAcmRule") {
				doc.getProperties().putValue("DocumentTitle", title);

			}
			return doc;
		} catch (Exception e) {
			CBLogger.trace(log, "unable to create the document");
			Message msg = new Message("B4016E.SAVE_FAILED",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
	}

	/**
	 * Fetches the current version and, if it is reserved, copies its security folder to the
	 * reservation and then either adds a check-in (when the reservation has content) or a
	 * cancel-checkout (when it has none). An unreserved document is returned as fetched. None of
	 * these changes are saved here.
	 */
	public Document closeDocument(Id vsId) throws AcmException {
		try {
			Document doc = fetchDocument(vsId);
			CBLogger.debug(log, "doc.security :" + doc.get_SecurityFolder());
			Document reservation = null;
			if (doc.get_IsReserved()) {
				CBLogger.debug(log, doc.get_Name()
						+ " document has been checkout");
				reservation = (Document) doc.get_Reservation();
				if (doc.get_SecurityFolder() != null) {
					reservation.set_SecurityFolder(doc.get_SecurityFolder());
				}
				ContentElementList docContentList = reservation
						.get_ContentElements();
				if (docContentList.size() != 0) {
					checkin(reservation);
					return reservation;
				} else {
					reservation = cancelCheckout(doc);
					return reservation;
				}
			} else {
				CBLogger.debug(log, doc.get_Name() + " document is not checked out");
				return doc;
			}

		} catch (AcmException e) {
			throw e;

		} catch (Exception e) {
			CBLogger.trace(log, "unable to close the document");
			Message msg = new Message("B4036E.CLOSE_SOLUTION_FAILED",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
	}

	/**
	 * Like closeDocument, but the check-in happens only when checkIn is true. With content and
	 * checkIn true the reservation is checked in. With no content the checkout is cancelled
	 * whatever the flag says. With content and checkIn false the reservation is returned still
	 * checked out, with only its security folder changed.
	 */
	public Document closeDocument(Id vsId, boolean checkIn) throws AcmException {
		try {
			Document doc = fetchDocument(vsId);
			CBLogger.debug(log, "doc.security :" + doc.get_SecurityFolder());
			Document reservation = null;
			if (doc.get_IsReserved()) {
				CBLogger.debug(log, doc.get_Name()
						+ " document has been checkout");
				reservation = (Document) doc.get_Reservation();
				if (doc.get_SecurityFolder() != null) {
					reservation.set_SecurityFolder(doc.get_SecurityFolder());
				}
				ContentElementList docContentList = reservation
						.get_ContentElements();
				if (docContentList.size() != 0 && checkIn) {
					checkin(reservation);
					return reservation;
				} else {
					if (docContentList.size() == 0) {
						reservation = cancelCheckout(doc);
					}
					return reservation;
				}
			} else {
				CBLogger.debug(log, doc.get_Name() + " document is not checked out");
				return doc;
			}

		} catch (AcmException e) {
			throw e;

		} catch (Exception e) {
			CBLogger.trace(log, "unable to close the document");
			Message msg = new Message("B4036E.CLOSE_SOLUTION_FAILED",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
	}

	/**
	 * Returns a map with "document" and "wasReserved". The user's own reservation (creator matched
	 * ignoring case) comes back with true. In every other case doc comes back with false, after a
	 * pending collaborative checkout when checkOut is set. A null doc gives a null "document". Any
	 * failure is logged and wrapped in AcmException.
	 */
	public HashMap<String, Object> retrieveDocument4Edit(Document doc,
			String userName, boolean checkOut) throws AcmException {
		try {
			Document reservation = null;
			
			HashMap<String, Object> map = new HashMap<String, Object>();
			if (doc != null) {
				if (doc.get_IsReserved()) {
					reservation = (Document) doc.get_Reservation();
					// The reservation inherits the released version's security folder before it is
					// handed out.
					reservation.set_SecurityFolder(doc.get_SecurityFolder());
					CBLogger.debug(log,
							"reservation object creator is :: "
									+ reservation.get_Creator());
					// return the reservation object only if it is checked out
					// by the current user
					String creator = reservation.get_Creator();
					CBLogger.trace(log,"******* (Inside retrieveDocument4Edit) document name = "+doc.get_Name()+" ,creator = "+creator+" ,userName = "+userName);
					// Case is ignored, so a reservation made by "Admin" is returned to "admin".
					if (creator.equalsIgnoreCase(userName)) {

						CBLogger.info(log,
								"Found reserved ---> " + reservation.get_Name());
						map.put("document", reservation);
						map.put("wasReserved", true);
						return map;
					}
					CBLogger.info(log,"Found not reserved ---> "+doc.get_Name());
				}
				// Reached both when doc is unreserved and when someone else holds the reservation;
				// the checkout is only pending and is not saved here.
				if (checkOut)
					doc.checkout(ReservationType.COLLABORATIVE, null, doc
							.getClassName(), doc.getProperties());
			} else {
				CBLogger.debug(log, "The document couldn't be fetched as its null");
			}
			map.put("document", doc);
			map.put("wasReserved", false);
			return map;
		} catch (Exception e) {
			CBLogger.error(log, e.getMessage());
			throw new AcmException(e);
		}
	}

	/**
	 * Returns the user's reservation only when it has at least one content element; an empty
	 * reservation, or one held by another user, yields the released version. A pending checkout is
	 * added only when the document was not reserved at all and checkOut is set.
	 */
	public Document retrieveDocument(Id vsId, String userName, boolean checkOut)
			throws AcmException {
		Document doc = fetchDocument(vsId);
		Document reservation = null;
		if (doc != null) {
			if (doc.get_IsReserved()) {
				reservation = (Document) doc.get_Reservation();
				reservation.set_SecurityFolder(doc.get_SecurityFolder());
				CBLogger.debug(log,
						"reservation object creator is :: "
								+ reservation.get_Creator());
				// return the reservation object only if it is checked out by
				// the current user
				String creator = reservation.get_Creator();
				if (creator.equalsIgnoreCase(userName)) {
					ContentElementList docContentList = reservation
							.get_ContentElements();
					if (docContentList.size() != 0) {
						return reservation;
					} else
						return doc;
				} else
					return doc;
			}
			if (checkOut)
				doc.checkout(ReservationType.COLLABORATIVE, null, doc
						.getClassName(), doc.getProperties());
		} else {
			CBLogger.debug(log, "The document couldn't be fetched as its null");
		}

		return doc;
	}

	/**
	 * Same as retrieveDocument, but it also treats a version in IN_PROCESS state with a non-null
	 * reservation as reserved, and logs which path it took.
	 */
	public Document retrievePageDocument(Id vsId, String userName,
			boolean checkOut) throws AcmException {
		Document doc = fetchDocument(vsId);
		Document reservation = null;
		if (doc != null) {
			if ((doc.get_IsReserved())
					|| (doc.get_VersionStatus() == VersionStatus.IN_PROCESS
							&& doc.get_Reservation() != null)) {
				reservation = (Document) doc.get_Reservation();
				reservation.set_SecurityFolder(doc.get_SecurityFolder());
				CBLogger.debug(log,
						"reservation object creator is :: "
								+ reservation.get_Creator());
				CBLogger.debug(log, "doc " + doc.get_Name()
						+ " is returning its reservation");
				// return the reservation object only if it is checked out by
				// the current user
				String creator = reservation.get_Creator();
				if (creator.equalsIgnoreCase(userName)) {
					ContentElementList docContentList = reservation
							.get_ContentElements();
					if (docContentList.size() != 0) {
						return reservation;
					} else
						return doc;
				} else
					return doc;

			} else {
				CBLogger.debug(log, "doc " + doc.get_Name()
						+ " is not checked out");
			}
			if (checkOut)
				doc.checkout(ReservationType.COLLABORATIVE, null, doc
						.getClassName(), doc.getProperties());
		} else {
			CBLogger.debug(log, "The document couldn't be fetched as its null");
		}
		return doc;
	}

	/**
	 * Returns the reservation only when it was created by userName, ignoring case; an unreserved
	 * document, a reservation held by another user, or a null doc all give null.
	 */
	public Document retrieveReservation(Document doc, String userName)
			throws AcmException {
		Document content = null;
		if (doc == null) {
			CBLogger.debug(log,
					"The document object is null, reservation couldn't be fetched");
			return null;
		}

		if (doc.get_IsReserved()) {
			Document reservation = (Document) doc.get_Reservation();
			reservation.set_SecurityFolder(doc.get_SecurityFolder());
			CBLogger.debug(log,
					"reservation object creator is :: "
							+ reservation.get_Creator());
			// return the reservation object only if it is checked out by the
			// current user
			String creator = reservation.get_Creator();
			if (creator.equalsIgnoreCase(userName))
				return reservation;
		}
		return content;

	}

	/**
	 * Reads the first content element as UTF-8 text. It prefers the user's own reservation and
	 * falls back to the released version's first element. It returns null when doc is null or
	 * neither object has content. Further content elements are ignored.
	 */
	public String retrieveDocContent(Document doc, String userName)
			throws AcmException {
		String readStr = null;
		if (doc == null) {
			CBLogger.debug(log,
					"The document object is null, reservation couldn't be fetched");
			return null;
		}
		ContentTransfer ct = null;
		if (doc.get_IsReserved()) {
			Document reservation = (Document) doc.get_Reservation();
			reservation.set_SecurityFolder(doc.get_SecurityFolder());
			CBLogger.debug(log,
					"reservation object creator is :: "
							+ reservation.get_Creator());
			// use the reservation content only if it is checked out by the
			// current user
			String creator = reservation.get_Creator();
			if (creator.equalsIgnoreCase(userName)) {
				ContentElementList docContentList = reservation
						.get_ContentElements();
				if (docContentList != null && docContentList.size() != 0
						&& docContentList.get(0) != null) {
					ct = (ContentTransfer) docContentList.get(0);
				}
			}
		}
		// Reached when there is no user reservation or it holds no content, so the released
		// content is used.
		if (ct == null) {
			ContentElementList docContentList = doc.get_ContentElements();
			if (docContentList != null && docContentList.size() != 0
					&& docContentList.get(0) != null) {
				ct = (ContentTransfer) docContentList.get(0);
			}

		}
		if (ct == null) {
			CBLogger.debug(log, "The document object is null, document content couldn't be fetched");
			return null;
		}
		// ContentSize fixes the byte count that readStream allocates and tries to read.
		int docLen = ct.get_ContentSize().intValue();
		InputStream stream = ct.accessContentStream();
		try {
			readStr = readStream(stream, docLen);
			CBLogger.debug(log, "Content String:\n " + readStr);
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				CBLogger.error(log, e.getMessage());
			}
		}

		return readStr;
	}

	/**
	 * Files doc into the folder under its DocumentTitle, without server-side renaming on a clash,
	 * and makes the folder the document's security parent. The relationship is saved at once
	 * without refresh, using the caller's filter.
	 */
	public void fileToFolder(Folder solutionFolder, Document doc,
			PropertyFilter pf) {
		DynamicReferentialContainmentRelationship drcr = (DynamicReferentialContainmentRelationship) solutionFolder
				.file(doc, AutoUniqueName.NOT_AUTO_UNIQUE, doc.getProperties()
						.get("DocumentTitle").getStringValue(),
						DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
		drcr.save(RefreshMode.NO_REFRESH, pf);
	}

	/**
	 * used to save a document with custom containment name
	 */
	public void fileToFolderWithContainment(Folder solutionFolder,
			Document doc, PropertyFilter pf, String name) {
		// The same name is passed to file and then set again as the containment name before the
		// save.
		DynamicReferentialContainmentRelationship drcr = (DynamicReferentialContainmentRelationship) solutionFolder
				.file(doc, AutoUniqueName.NOT_AUTO_UNIQUE, name,
						DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
		drcr.set_ContainmentName(name);
		drcr.save(RefreshMode.NO_REFRESH, pf);
	}

	/**
	 * Uses the caller's name, for example a case type symbolic name, as the containment name
	 * instead of DocumentTitle.
	 */
	public void fileToFolder(Folder solutionFolder, Document doc,
			String caseSymName, PropertyFilter pf) {
		DynamicReferentialContainmentRelationship drcr = (DynamicReferentialContainmentRelationship) solutionFolder
				.file(doc, AutoUniqueName.NOT_AUTO_UNIQUE, caseSymName,
						DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
		drcr.save(RefreshMode.NO_REFRESH, pf);
	}

	/**
	 * Same as fileToFolder, but the saved relationship is refreshed from the server using pf.
	 */
	public void fileToFolderWithRefresh(Folder solutionFolder, Document doc,
			PropertyFilter pf) {
		DynamicReferentialContainmentRelationship drcr = (DynamicReferentialContainmentRelationship) solutionFolder
				.file(doc, AutoUniqueName.NOT_AUTO_UNIQUE, doc.getProperties()
						.get("DocumentTitle").getStringValue(),
						DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
		drcr.save(RefreshMode.REFRESH, pf);
	}

	/**
	 * Fetches the version series with a filter that asks for CurrentVersion and SecurityParent,
	 * and returns the current version as a Document. Any failure, including a missing series,
	 * becomes a FILE_NOT_FOUND AcmException naming the cause.
	 */
	public Document fetchDocument(Id vsId) throws AcmException {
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
			CBLogger.error(log, "Unable to fetch the document with vsid  "
					+ vsId);
			Message msg = new Message("B4042E.FILE_NOT_FOUND",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
		return doc;
	}

	/**
	 * Returns an open stream on the first content element, which the caller must close; an empty
	 * content list gives null with a warning, and a null doc raises AcmFileNotFoundException.
	 */
	public InputStream fetchDocumentContent(Document doc) throws AcmException {
		if (doc == null) {
			Message msg = new Message("B4042E.FILE_NOT_FOUND");
			throw new AcmFileNotFoundException(msg.getFormattedText());
		}

		ContentElementList docContentList = doc.get_ContentElements();
		if (docContentList.size() == 0) {
			log.warn("The document is empty");
			return null;
		}

		ContentTransfer ct = (ContentTransfer) docContentList.get(0);
		return ct.accessContentStream();

	}

	/**
	 * Like fetchDocumentContent, but when the released version has no content it uses the first
	 * content element of the reservation, if there is one. It returns null only when both are
	 * empty.
	 */
	public InputStream fetchPageContent(Document doc) throws AcmException {
		if (doc == null) {
			Message msg = new Message("B4042E.FILE_NOT_FOUND");
			throw new AcmFileNotFoundException(msg.getFormattedText());
		}
		ContentTransfer ct = null;
		Document reservation = null;
		ContentElementList docContentList = doc.get_ContentElements();
		if (docContentList.size() == 0) {
			if (doc.get_Reservation() != null) {
				// fall back to the content of the reserved page
				reservation = (Document) doc.get_Reservation();
				if (reservation.get_ContentElements().size() > 0) {
					docContentList = reservation.get_ContentElements();
					ct = (ContentTransfer) docContentList.get(0);
					CBLogger.debug(log,
							"Document content returned from reservation Object");
					return ct.accessContentStream();
				}
			}
			log.warn("fetchPageContent returns null as The document is empty");
			return null;
		}

		ct = (ContentTransfer) docContentList.get(0);
		return ct.accessContentStream();

	}

	/**
	 * Deletes the whole version series, and with it every version, of the document fetched by id,
	 * saving at once with refresh; any failure is reported as FILE_NOT_FOUND.
	 */
	public void deleteDocument(Id vsId, PropertyFilter pf) throws AcmException {
		try {
			Document doc = fetchDocument(vsId);
			VersionSeries verSeries = doc.get_VersionSeries();
			verSeries.delete();
			verSeries.save(RefreshMode.REFRESH, pf);
		} catch (Exception e) {
			CBLogger.error(log, "Unable to delete the document with vsid  "
					+ vsId);
			Message msg = new Message("B4042E.FILE_NOT_FOUND",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
	}

	/**
	 * Same as the id-based delete, but starts from a document the caller already holds.
	 */
	public void deleteDocument(Document doc, PropertyFilter pf)
			throws AcmException {
		try {
			VersionSeries verSeries = doc.get_VersionSeries();
			verSeries.delete();
			verSeries.save(RefreshMode.REFRESH, pf);
		} catch (Exception e) {
			CBLogger.error(log, "Unable to delete the document with name  "
					+ doc.get_Name());
			Message msg = new Message("B4042E.FILE_NOT_FOUND",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
	}
	
	/**
	 * Walks every document in the folder and can add its file names to deletedDocumentsList, where
	 * a failure to read names is only logged. It then deletes and saves each one on its own, so
	 * deletions made before a failure stay in effect. The first delete failure is logged and
	 * rethrown, which stops the walk.
	 */
	public void deleteDocumentsFromFolder(Folder folder, PropertyFilter pf,List<String> deletedDocumentsList) throws Exception {
		Document doc = null;
		folder.fetchProperties(folder_pf);
		DocumentSet docSet = folder.get_ContainedDocuments();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				doc = (Document)(documents.next());
				if (deletedDocumentsList != null) {
					try {
						deletedDocumentsList.addAll(getFileNamesFromDocument(doc));
					} catch (IOException exp) {
						CBLogger.error(log, "Could not retrieve file names from document " + doc.get_Name(), exp);
					}
				}

				// A document at 2.0 loses its whole version series, while one still at 0.1 is
				// deleted only as that document object.
				if (doc.get_MajorVersionNumber().intValue() != 0) {
					VersionSeries verSeries = doc.get_VersionSeries();
					verSeries.delete();
					verSeries.save(RefreshMode.NO_REFRESH, pf);
				} else {
					doc.delete();
					doc.save(RefreshMode.NO_REFRESH, pf);
				}
			} catch (Exception e) {
				CBLogger.error(log, "Unable to delete document " + doc.get_Name());
				throw e;
			}
		}
	}

	/**
	 * Deletes the version series of every contained document, whatever its version, saving each
	 * with refresh; there is no per-document error handling, so the first failure stops the loop.
	 */
	public void deleteDocumentsFromFolderAndRefresh(Folder folder,
			PropertyFilter pf) {
		Document doc = null;
		folder.fetchProperties(folder_pf);
		DocumentSet docSet = folder.get_ContainedDocuments();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			doc = (Document) (documents.next());
			VersionSeries verSeries = doc.get_VersionSeries();
			verSeries.delete();
			verSeries.save(RefreshMode.REFRESH, pf);
		}

	}

	/**
	 * Returns version series ids for the folder's documents. A document at major version 0 that
	 * someone has checked out is listed only if that person is user, ignoring case. For example, a
	 * 0.1 document reserved by "bob" is skipped for "alice", while a 1.0 document reserved by bob
	 * is still listed.
	 */
	public ArrayList<Id> retrieveDocumentsFromFolder(Folder folder,
			PropertyFilter pf, String user) throws Exception {
		Document doc = null;
		Document reservation = null;
		folder.fetchProperties(folder_pf);
		DocumentSet docSet = folder.get_ContainedDocuments();
		ArrayList<Id> docsList = new ArrayList<Id>();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				doc = (Document) (documents.next());
				VersionSeries verSeries = doc.get_VersionSeries();
				/**
				 * Skip checked out documents having major version number 0
				 * unless they are reserved by the given user
				 */
				if (doc.get_MajorVersionNumber().intValue() == 0
						&& doc.get_IsReserved()) {
					reservation = (Document) doc.get_Reservation();
					if (user.equalsIgnoreCase(reservation.get_Creator()))
						docsList.add(verSeries.get_Id());
				} else
					docsList.add(verSeries.get_Id());
			} catch (Exception e) {
				CBLogger.error(log,
						"Unable to retrieve document " + doc.get_Name());
				throw e;
			}
		}

		return docsList;
	}

	/**
	 * Static, so it can be used without an object store; returns every contained document object
	 * in iteration order, with no version or reservation filtering.
	 */
	public static ArrayList<Document> retrieveAllDocumentsFromFolder(
			Folder folder) throws Exception {
		Document doc = null;
		folder.fetchProperties(folder_pf);
		DocumentSet docSet = folder.get_ContainedDocuments();
		ArrayList<Document> docsList = new ArrayList<Document>();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				doc = (Document) (documents.next());
				docsList.add(doc);
			} catch (Exception e) {
				CBLogger.error(log,
						"Unable to retrieve document " + doc.get_Name());
				throw e;
			}
		}

		return docsList;
	}

	/**
	 * Returns the version series id, which stays the same across check-ins and is the key
	 * fetchDocument expects.
	 */
	public Id getDocId(Document doc) {
		Id id = null;

		id = doc.get_VersionSeries().get_Id();
		return id;
	}

	/**
	 * Compares each document's Name with title, ignoring case. The scan does not stop at the first
	 * match, so every document is visited; a content engine error is rethrown as
	 * CONTENT_ENGINE_ERROR.
	 */
	public boolean checkDocExists(Folder solFolder, String title)
			throws AcmException {
		boolean fileExists = false;
		solFolder.fetchProperties(folder_pf);
		DocumentSet docSet = solFolder.get_ContainedDocuments();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				Document soldoc = (Document) (documents.next());
				CBLogger.debug(log, " Checking for Document Title :"
						+ soldoc.get_Name());
				if (soldoc.get_Name().equalsIgnoreCase(title)) {
					fileExists = true;
				}
			} catch (EngineRuntimeException e) {
				CBLogger.error(log, "Unable to check documents in Solution Folder:"
						+ solFolder.get_Name());
				Message msg = new Message("B4010E.CONTENT_ENGINE_ERROR",
						e.getLocalizedMessage());
				throw new AcmException(msg, e);
			}
		}
		return fileExists;
	}

	/**
	 * Returns the containment name of the first document whose property
	 * matches the given value, or null if none matches.
	 */
	public static String checkDocExists(Folder solFolder, String prop,
			String name) throws AcmException {
		boolean fileExists = false;
		Document soldoc = null;
		solFolder.fetchProperties(folder_pf);
		DocumentSet docSet = solFolder.get_ContainedDocuments();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				soldoc = (Document) (documents.next());
				CBLogger.debug(log, " Checking for Document Title :"+soldoc.get_Name());
				// The first document whose named string property equals name, ignoring case, ends
				// the scan with soldoc pointing at it.
				if (soldoc.getProperties().getStringValue(prop)
						.equalsIgnoreCase(name)) {
					fileExists = true;
					break;
				}
			} catch (EngineRuntimeException e) {
				CBLogger.error(log, "Unable to check documents in Solution Folder:"+solFolder.get_Name());
				Message msg = new Message("B4010E.CONTENT_ENGINE_ERROR",
						e.getLocalizedMessage());
				throw new AcmException(msg, e);
			}
		}
		// The name comes from the first relationship that get_Containers yields; for a document
		// filed in more than one folder this need not be the one in solFolder.
		return fileExists ? ((ReferentialContainmentRelationship) soldoc
				.get_Containers().iterator().next()).get_ContainmentName()
				: null;
	}

	/**
	 * Matches on the containment name of each document's first container rather than on its Name,
	 * ignoring case, and visits every document.
	 */
	public boolean checkDocExistsWithContainmentName(Folder solFolder,
			String containmentName) throws AcmException {
		boolean fileExists = false;
		solFolder.fetchProperties(folder_pf);
		DocumentSet docSet = solFolder.get_ContainedDocuments();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				Document soldoc = (Document) (documents.next());
				CBLogger.debug(log, " Checking for Document Title :"+soldoc.get_Name());
				if (((ReferentialContainmentRelationship) soldoc.get_Containers().iterator()
						.next()).get_ContainmentName().equalsIgnoreCase(
						containmentName)) {

					fileExists = true;
				}
			} catch (EngineRuntimeException e) {
				CBLogger.error(log, "Unable to check documents in Solution Folder:"+solFolder.get_Name());
				Message msg = new Message("B4010E.CONTENT_ENGINE_ERROR",
						e.getLocalizedMessage());
				throw new AcmException(msg, e);
			}
		}
		return fileExists;
	}

	/**
	 * Returns 1 when the current version has a reservation held by anyone and 0 otherwise;
	 * userName does not affect the result.
	 */
	public int isDocumentCheckedOut(Id vsId, String userName)
			throws AcmException {
		Document doc = null;
		doc = fetchDocument(vsId);
		if (doc != null) {
			if (doc.get_IsReserved()) {
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Reads every content element in list order, decodes each separately as UTF-8 and joins them,
	 * so elements "ab" and "cd" give "abcd". An empty content list gives null. A null document
	 * raises AcmFileNotFoundException, and any read failure becomes CONTENT_RETRIEVAL_FAILED.
	 */
	public String getDocumentContent(Document document)
			throws AcmFileNotFoundException, AcmException {
		int docLen = 0;
		String readStr = null;
		String docString = null;
		InputStream stream = null;
		if (document == null) {
			Message msg = new Message(
					"B4001E.INVALID_ARGUMENTS_TO_METHOD",
					"getDocumentContent()");
			throw new AcmFileNotFoundException(msg);
		}
		try {
			ContentElementList contents = document.get_ContentElements();

			for (Iterator<?> iter = contents.iterator(); iter.hasNext();) {
				ContentTransfer ct = (ContentTransfer) iter.next();
				docLen = ct.get_ContentSize().intValue();
				stream = ct.accessContentStream();
				try {
					readStr = new String();
					readStr = readStream(stream, docLen);

					CBLogger.debug(log, "Content:\n " + readStr);

					if (docString == null) {
						docString = readStr;
					} else {
						docString = docString + readStr;
					}
				} finally {
					try {
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
						CBLogger.error(log, e.getMessage());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CBLogger.error(log, "Error occured while retrieving document content ");
			CBLogger.error(log, e.getMessage());
			Message msg = new Message("B4026E.CONTENT_RETRIEVAL_FAILED",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
		return docString;

	}

	/**
	 * Unlike closeDocument, adds a major check-in to any existing reservation even when it has no
	 * content; nothing is saved here, and an unreserved document is returned as fetched.
	 */
	public Document closeAnyCheckedOutDocument(Id vsId) throws AcmException {
		try {
			Document doc = fetchDocument(vsId);
			CBLogger.debug(log, "doc.security :" + doc.get_SecurityFolder());
			Document reservation = null;
			if (doc.get_IsReserved()) {
				CBLogger.debug(log, doc.get_Name()
						+ " document has been checkout");
				reservation = (Document) doc.get_Reservation();
				reservation.set_SecurityFolder(doc.get_SecurityFolder());
				checkin(reservation);
				return reservation;
			} else {
				CBLogger.debug(log, doc.get_Name() + " document is not checked out");
				return doc;
			}

		} catch (AcmException e) {
			throw e;

		} catch (Exception e) {
			CBLogger.trace(log, "unable to close the document");
			Message msg = new Message("B4036E.CLOSE_SOLUTION_FAILED",
					e.getLocalizedMessage());
			throw new AcmException(msg);
		}
	}

	/**
	 * Collects version series ids of contained documents that are checked out by anyone.
	 */
	public ArrayList<Id> retrieveCheckedOutDocumentsFromFolder(Folder folder)
			throws Exception {
		Document doc = null;
		folder.fetchProperties(folder_pf);
		DocumentSet docSet = folder.get_ContainedDocuments();
		ArrayList<Id> docsList = new ArrayList<Id>();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				doc = (Document) (documents.next());
				if (doc != null) {
					if (doc.get_IsReserved()) {
						VersionSeries verSeries = doc.get_VersionSeries();
						docsList.add(verSeries.get_Id());
					}
				}
			} catch (Exception e) {
				CBLogger.error(log,
						"Unable to delete document " + doc.get_Name());
				throw e;
			}
		}
		return docsList;

	}

	/**
	 * Returns the first contained document whose named string property equals value, ignoring
	 * case, or null when none matches; any failure is logged and rethrown as is.
	 */
	public Document retrieveDocumentFromFolder(Folder folder, String propName,
			String value) throws Exception {
		Document doc1 = null;
		Document doc = null;
		folder.fetchProperties(folder_pf);
		DocumentSet docSet = folder.get_ContainedDocuments();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				doc = (Document) (documents.next());
				if (doc.getProperties().getStringValue(propName)
						.equalsIgnoreCase(value)) {
					doc1 = doc;
					break;
				}
			} catch (Exception e) {
				CBLogger.error(log,
						"Unable to delete document " + doc.get_Name());
				throw e;
			}
		}
		return doc1;
	}

	/**
	 * Retrieve the first document in the folder whose given property matches
	 * the given value
	 * 
	 * @param solFolder
	 * @param prop
	 * @param name
	 * @return the matching document, or null
	 * @throws AcmException
	 */
	public Document retrieveDocByPropName(Folder solFolder, String prop,
			String name) throws AcmException {
		// Only content engine errors are wrapped as CONTENT_ENGINE_ERROR here; other exceptions
		// propagate unchanged.
		solFolder.fetchProperties(folder_pf);
		DocumentSet docSet = solFolder.get_ContainedDocuments();
		Document d = null;
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				Document soldoc = (Document) (documents.next());
				CBLogger.debug(log, " Checking for Document Title :"+soldoc.get_Name());
				if (soldoc.getProperties().getStringValue(prop)
						.equalsIgnoreCase(name)) {
					d = soldoc;
					break;
				}
			} catch (EngineRuntimeException e) {
				CBLogger.error(log, "Unable to check documents in Solution Folder:"+solFolder.get_Name());
				Message msg = new Message("B4010E.CONTENT_ENGINE_ERROR",
						e.getLocalizedMessage());
				throw new AcmException(msg, e);
			}
		}
		return d;
	}

	/**
	 * Makes an unsaved, unfiled lock object with its save sequence number at 1, for a caller that
	 * persists and files it itself.
	 */
	public CustomObject createLockObjectUpgrade(Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		ClassDefinition coObjClass = Factory.ClassDefinition.fetchInstance(
				m_objStore, "CmAcmSolutionLockControl", null);
		CustomObject co = Factory.CustomObject.createInstance(m_objStore,
				coObjClass.get_SymbolicName());
		co.getProperties().putValue("CmAcmSaveSequenceNumber", 1);
		return co;

	}

	/**
	 * Saves a new lock custom object, files it under the solution's folder path as "Solution
	 * Locks", and then fetches it back by that path. It resets the save sequence number to 0 if
	 * the class defines it, and saves again. The object is saved before filing so the relationship
	 * refers to a stored object, and the path fetch works only after the relationship is saved.
	 * For a folder named "Claims" the lock path ends in "Claims/Solution Locks".
	 */
	public CustomObject createLockObject(Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		String folderName = "/IBM Case Manager/Solutions/"
				+ solFolder.get_Name();

		ClassDefinition coObjClass = Factory.ClassDefinition.fetchInstance(
				m_objStore, "CmAcmSolutionLockControl", null);
		// getInstance only builds a reference from the path without a server round trip, so a
		// missing folder shows up only when the relationship is saved.
		Folder f = Factory.Folder.getInstance(m_objStore, "Folder",
				folderName);

		CustomObject co = Factory.CustomObject.createInstance(m_objStore,
				coObjClass.get_SymbolicName());
		co.save(RefreshMode.REFRESH);

		ReferentialContainmentRelationship drcr = f.file(co,
				AutoUniqueName.NOT_AUTO_UNIQUE, "Solution Locks",
				DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
		drcr.save(RefreshMode.REFRESH);

		CustomObject lockObj = Factory.CustomObject.fetchInstance(m_objStore,
				folderName + "/" + "Solution Locks", null);

		Properties props = lockObj.getProperties();
		if (props.isPropertyPresent("CmAcmSaveSequenceNumber")) {
			props.putValue("CmAcmSaveSequenceNumber", 0);
		}

		lockObj.save(RefreshMode.REFRESH);

		return lockObj;
	}

	/**
	 * Saves a new draft area object and files it as the case name plus "_Draft", for example
	 * "Claims_Draft"; isDraftPresent and deleteDraftObject build the same path to find it.
	 */
	public void createXpdlDraftObject(String casename, Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		String folderName = "/IBM Case Manager/Solutions/"
				+ solFolder.get_Name();

		ClassDefinition coObjClass = Factory.ClassDefinition.fetchInstance(
				m_objStore, "CmAcmDraftArea", null);
		Folder f = Factory.Folder.getInstance(m_objStore, "Folder",
				folderName);

		CustomObject co = Factory.CustomObject.createInstance(m_objStore,
				coObjClass.get_SymbolicName());
		co.save(RefreshMode.REFRESH);

		ReferentialContainmentRelationship drcr = f.file(co,
				AutoUniqueName.NOT_AUTO_UNIQUE, casename + "_Draft",
				DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
		drcr.save(RefreshMode.REFRESH);

	}

	/**
	 * Makes an unsaved, unfiled draft area object for the caller to persist.
	 */
	public CustomObject createXpdlDraftObjectUpgrade(Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		ClassDefinition coObjClass = Factory.ClassDefinition.fetchInstance(
				m_objStore, "CmAcmDraftArea", null);

		CustomObject co = Factory.CustomObject.createInstance(m_objStore,
				coObjClass.get_SymbolicName());
		return co;

	}

	/**
	 * The draft is filed as "Solution Workflow Collection_Draft", the GLOBAL_XPDL title plus
	 * "_Draft", so deleteDraftObject and isDraftPresent reach it when given that title as the case
	 * name.
	 */
	public void createGlobalXpdlDraftObject(Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		String folderName = "/IBM Case Manager/Solutions/"
				+ solFolder.get_Name();

		ClassDefinition coObjClass = Factory.ClassDefinition.fetchInstance(
				m_objStore, "CmAcmDraftArea", null);
		Folder f = Factory.Folder.getInstance(m_objStore, "Folder",
				folderName);

		CustomObject co = Factory.CustomObject.createInstance(m_objStore,
				coObjClass.get_SymbolicName());
		co.save(RefreshMode.REFRESH);

		ReferentialContainmentRelationship drcr = f.file(co,
				AutoUniqueName.NOT_AUTO_UNIQUE, "Solution Workflow Collection"+"_Draft",
				DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
		
		drcr.save(RefreshMode.REFRESH);

	}

	/**
	 * Unsaved, unfiled draft area object, built the same way as createXpdlDraftObjectUpgrade.
	 */
	public CustomObject createGlobalXpdlDraftObjectUpgrade(Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		ClassDefinition coObjClass = Factory.ClassDefinition.fetchInstance(
				m_objStore, "CmAcmDraftArea", null);

		CustomObject co = Factory.CustomObject.createInstance(m_objStore,
				coObjClass.get_SymbolicName());
		return co;

	}

	/**
	 * Saves, files and re-fetches a deploy list object named "Pending Deploy List" in the solution
	 * folder. Both its save and deploy sequence numbers are set to 0 when the class defines them,
	 * then it is saved again.
	 */
	public CustomObject createDeployListObject(Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		String folderName = "/IBM Case Manager/Solutions/"
				+ solFolder.get_Name();

		ClassDefinition coObjClass = Factory.ClassDefinition.fetchInstance(
				m_objStore, "CmAcmDeployListControl", null);
		Folder f = Factory.Folder.getInstance(m_objStore, "Folder",
				folderName);

		CustomObject co = Factory.CustomObject.createInstance(m_objStore,
				coObjClass.get_SymbolicName());
		co.save(RefreshMode.REFRESH);

		ReferentialContainmentRelationship drcr = f.file(co,
				AutoUniqueName.NOT_AUTO_UNIQUE, "Pending Deploy List",
				DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
		drcr.save(RefreshMode.REFRESH);

		// fetch the newly created object
		CustomObject deployListObj = Factory.CustomObject.fetchInstance(
				m_objStore, folderName + "/" + "Pending Deploy List", null);

		Properties props = deployListObj.getProperties();

		// initialize the integer sequence properties
		if (props.isPropertyPresent("CmAcmSaveSequenceNumber")) {
			props.putValue("CmAcmSaveSequenceNumber", 0);
		}

		if (props.isPropertyPresent("CmAcmDeploySequenceNumber")) {
			props.putValue("CmAcmDeploySequenceNumber", 0);

		}

		deployListObj.save(RefreshMode.REFRESH);

		return deployListObj;
	}

	/**
	 * Fetches the "<case>_Draft" object by path, deletes it and saves; if no such draft exists the
	 * fetch exception propagates to the caller.
	 */
	public void deleteDraftObject(String caseName, Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		String folderName = "/IBM Case Manager/Solutions/"
				+ solFolder.get_Name();

		CBLogger.debug(log, "caseName = " + caseName);
		String draftObj = folderName + "/" + caseName + "_Draft";
		CBLogger.debug(log, "draftObj file = " + draftObj);

		CustomObject co = Factory.CustomObject.fetchInstance(m_objStore,
				draftObj, null);

		co.delete();
		co.save(RefreshMode.REFRESH);

	}

	/**
	 * Any exception from the path fetch counts as absent, not only a missing object.
	 */
	public boolean isDraftPresent(String caseName, Folder solFolder) {
		boolean has = false;

		solFolder.fetchProperties(folder_pf);
		String folderName = "/IBM Case Manager/Solutions/"
				+ solFolder.get_Name();

		String draftObj = folderName + "/" + caseName + "_Draft";

		try {
			Factory.CustomObject.fetchInstance(m_objStore, draftObj, null);

			has = true;
		} catch (Exception e) {
			// not present
		}

		return has;
	}

	/**
	 * Deletes the "Solution Locks" object filed by createLockObject; a missing lock makes the
	 * fetch throw.
	 */
	public void deleteLockObject(Folder solFolder) {
		solFolder.fetchProperties(folder_pf);
		String folderName = "/IBM Case Manager/Solutions/"
				+ solFolder.get_Name();

		String draftObj = folderName + "/" + "Solution Locks";

		CustomObject co = Factory.CustomObject.fetchInstance(m_objStore,
				draftObj, null);

		co.delete();
		co.save(RefreshMode.REFRESH);

	}

	/**
	 * Any fetch failure is reported as no lock present.
	 */
	public boolean isLockPresent(Folder solFolder) {
		boolean has = false;

		solFolder.fetchProperties(folder_pf);
		String folderName = "/IBM Case Manager/Solutions/"
				+ solFolder.get_Name();

		String draftObj = folderName + "/" + "Solution Locks";

		try {
			Factory.CustomObject.fetchInstance(m_objStore, draftObj, null);

			has = true;
		} catch (Exception e) {
			// not present
		}

		return has;
	}

	/**
	 * docs and contNames are parallel lists: element i is filed under name i, so contNames needs
	 * at least docs.size() entries and every entry of docs must be a Document. All relationships
	 * are saved together in one updating batch without refresh.
	 */
	public void fileToFolderInBatch(Folder someFolder,
			ArrayList<IndependentlyPersistableObject> docs, PropertyFilter pf,
			ArrayList<String> contNames) {

		ArrayList<DynamicReferentialContainmentRelationship> drcrs = new ArrayList<DynamicReferentialContainmentRelationship>();

		for (int i = 0; i < docs.size(); i++) {
			DynamicReferentialContainmentRelationship drcr = (DynamicReferentialContainmentRelationship) someFolder
					.file((Document) docs.get(i),
							AutoUniqueName.NOT_AUTO_UNIQUE,
							(String) contNames.get(i),
							DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
			drcr.set_ContainmentName((String) contNames.get(i));
			drcrs.add(drcr);
		}

		updateDocumentsInBatch(drcrs, RefreshMode.NO_REFRESH, pf);
	}

	/**
	 * Builds the same relationships as fileToFolderInBatch but returns them unsaved, so the caller
	 * can add them to a larger batch.
	 */
	public ArrayList<ReferentialContainmentRelationship> fileToFolderInBatchUpgrade(
			Folder someFolder, ArrayList<IndependentlyPersistableObject> docs,
			PropertyFilter pf, ArrayList<String> contNames) {

		ArrayList<ReferentialContainmentRelationship> drcrs = new ArrayList<ReferentialContainmentRelationship>();

		for (int i = 0; i < docs.size(); i++) {
			ReferentialContainmentRelationship drcr = someFolder
					.file((Document) docs.get(i),
							AutoUniqueName.NOT_AUTO_UNIQUE,
							(String) contNames.get(i),
							DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
			drcr.set_ContainmentName((String) contNames.get(i));
			drcrs.add(drcr);
		}

		return drcrs;
	}

	/**
	 * Queues each relationship with the same filter in one updating batch on the object store's
	 * domain and sends it with a single updateBatch call.
	 */
	public void updateDocumentsInBatch(
			List<DynamicReferentialContainmentRelationship> docs,
			RefreshMode refMode, PropertyFilter pf) {
		UpdatingBatch ub = UpdatingBatch.createUpdatingBatchInstance(m_objStore
				.get_Domain(), refMode);
		for (DynamicReferentialContainmentRelationship document : docs) {
			ub.add(document, pf);
		}
		ub.updateBatch();
	}

	/**
	 * Reads a UTF-8 string of the given length from the given input stream.
	 * 
	 * @param input
	 * @param length
	 * @return String
	 */
	public String readStream(InputStream input, int length) throws AcmException {
		int totalBytesread = 0;
		// The buffer holds exactly length bytes; bytes past that are never read.
		byte[] buf = new byte[length];
		String result = "";
		int bytesRead = 0;
		try {
			bytesRead = input.read(buf, 0, length);
			CBLogger.debug(log, "Data read from the Stream  : ");
			CBLogger.debug(log, "-------------------------------------");
			CBLogger.debug(log, "Content Length : " + length);

			// Each read asks only for the remaining room. Once the buffer is full, the request is
			// for zero bytes and returns 0, which ends the loop; end of stream returns -1. For
			// length 10, reads of 6 then 4 total 10, and the next zero-byte request stops the
			// loop.
			while (bytesRead > 0) {
				totalBytesread += bytesRead;
				CBLogger.debug(log, "Count of Partially read data :" + bytesRead);
				// Read the stream again, starting from totalBytesread
				bytesRead = input.read(buf, totalBytesread, length
						- totalBytesread);
			}
		} catch (IOException e1) {
			CBLogger.error(log, " error ::", e1);
			Message msg = new Message("B4026E.CONTENT_RETRIEVAL_FAILED",
					e1.getLocalizedMessage());
			throw new AcmException(msg);

		}

		try {
			// Only the bytes actually read are decoded, so a stream shorter than length gives a
			// shorter string; length 0 gives an empty string.
			result = new String(buf, 0, totalBytesread, "UTF-8");
			CBLogger.debug(log, "Total bytes read :" + totalBytesread);
		} 
		catch (UnsupportedEncodingException e) {
			Message msg = new Message("B4031E.CONVERSION_EXCEPTION");
			throw new AcmException(msg,e);
		}
		if(result != null){
			CBLogger.debug(log, "Decoded string after reading from Stream : " + result);
		}
		else{
			result = new String();
		}
		CBLogger.debug(log, "-------------------------------------");
		return result.toString();
	}
	
	/**
	 * This method will return a Document from CE, For given solution Name, 
	 * @param solName - Solution Name 
	 * @param type - "Solution" for the "Solution Definition" document, anything else for the "PE Configuration" document
	 * @param isTemplate - whether to look in the solution templates folder
	 * @return Document
	 * @throws AcmException
	 */
	public Document getSolutionDocument(String solName, String type, boolean isTemplate)
			throws AcmException {
		PropertyFilter pf = new PropertyFilter();
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"Name", null));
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
				"IsReserved", null));
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"Id", null));

		String fileString = null;
		Document doc = null;
		// The type is compared ignoring case, so "Solution" and "SOLUTION" select the Solution
		// Definition and any other value, such as "config", selects the PE Configuration.
		int Type = type.compareToIgnoreCase("solution");

		// Non-template solutions are looked up under the Solutions folder path, templates under
		// the Solution Templates path, both keyed by solName.
		if (isTemplate == false) {
			fileString = "/IBM Case Manager/Solutions/" + solName + "/";
		} else
			fileString = "/IBM Case Manager/Solution Templates/" + solName + "/";
		if (Type == 0) {
			fileString += "Solution Definition";
		} else {
			fileString += "PE Configuration";
		}

		try {
			// A content engine error on the path fetch is rethrown as AcmFileNotFoundException
			// naming the solution; the filter preloads reservation, content, version and title
			// properties for the callers above.
			doc = Factory.Document.fetchInstance(m_objStore, fileString, pf);
		} catch (EngineRuntimeException e) {
			Message msg = new Message("B4042E.FILE_NOT_FOUND", solName);
			throw new AcmFileNotFoundException(msg);
		}
		return doc;
	}
	
	/**
	 * This method will return a Document from the solution templates folder in CE, For given solution Name, 
	 * @param solName - Solution Name 
	 * @param type - "Solution" for the "Solution Definition" document, anything else for the "PE Configuration" document
	 * @return Document
	 * @throws AcmException
	 */
	public Document getSolutionDocumentFromTemplate(String solName, String type)
			throws AcmException {
		PropertyFilter pf = new PropertyFilter();
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"Name", null));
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
				"IsReserved", null));
		pf.addIncludeProperty(new FilterElement(null, null, null,
				"Id", null));

		String fileString = null;
		Document doc = null;
		// Same type rule as getSolutionDocument, but the path always starts at the templates
		// folder.
		int Type = type.compareToIgnoreCase("solution");

		fileString = "/IBM Case Manager/Solution Templates/" + solName + "/";
		if (Type == 0) {
			fileString += "Solution Definition";
		} else {
			fileString += "PE Configuration";
		}

		try {
			doc = Factory.Document.fetchInstance(m_objStore, fileString, pf);
		} catch (EngineRuntimeException e) {
			Message msg = new Message("B4042E.FILE_NOT_FOUND", solName);
			throw new AcmFileNotFoundException(msg);
		}
		return doc;
	}

	/**
	 * Like updateDocumentsInBatch, but accepts any independently persistable objects, such as
	 * documents and custom objects, in one batch.
	 */
	public void updateDocsInBatch(List<IndependentlyPersistableObject> docs,
			RefreshMode refMode, PropertyFilter pf) {
		UpdatingBatch ub = UpdatingBatch.createUpdatingBatchInstance(m_objStore
				.get_Domain(), refMode);
		for (IndependentlyPersistableObject document : docs) {
			ub.add(document, pf);
		}
		ub.updateBatch();
	}
	
	/**
	 * Returns Document objects instead of ids. For each document it returns the user's own
	 * reservation in place of the released version, or the released version when it is not
	 * reserved. A document reserved by someone else is included only if its major version is not
	 * 0. Any failure is logged and rethrown.
	 */
	public ArrayList<Document> retrieveDocumentsFromFolderNew(Folder folder,
			PropertyFilter pf, String user) throws Exception {
		Document doc = null;
		Document reservation = null;
		folder.fetchProperties(CEDocumentHandler.folder_pf);
		DocumentSet docSet = folder.get_ContainedDocuments();
		ArrayList<Document> docsList = new ArrayList<Document>();
		Iterator<?> documents = docSet.iterator();

		while (documents.hasNext()) {
			try {
				doc = (Document) (documents.next());
				if (doc.get_IsReserved()) {
					reservation = (Document) doc.get_Reservation();
					if (user.equalsIgnoreCase(reservation.get_Creator())) {
						docsList.add(reservation);
					}
					else {
						if (doc.get_MajorVersionNumber().intValue() != 0) {
							docsList.add(doc);
						}						
					}
				} else
					docsList.add(doc);
			} catch (Exception e) {
				CBLogger.error(log,
						"Unable to retrieve document " + doc.get_Name());
				throw e;
			}
		}

		return docsList;
	}
	
	/**
	 * Method to retrieve file names in Solution Definition depending on its class type
	 * @param document
	 * @return
	 * @throws IOException
	 */
	public List<String> getFileNamesFromDocument(Document document)
			throws IOException {
		List<String> fileNamesList = new ArrayList<String>();
		String className = document.getClassName();
		InputStream inputStream = null;

		ContentElementList docContentList = document.get_ContentElements();
		if (docContentList != null && docContentList.size() > 0) {
			ContentTransfer ct = (ContentTransfer) docContentList.get(0);

			String retrievalName = ct.get_RetrievalName();
			// Only pages and views are zip archives here; every other class contributes just the
			// retrieval name of its first content element.
			if (!className.equals("CmAcmPage")
					&& !className.equals("CmAcmView"))
				fileNamesList.add(retrievalName);
			// If Page or View, the zip content is extracted and its file names are listed
			else {
				// The zip is written to the JVM temp directory under its retrieval name, then
				// extracted there.
				String tempDirectoryPath = System.getProperty("java.io.tmpdir");

				String zipFilePath = tempDirectoryPath + File.separator
						+ retrievalName;
				File destinationFile = new File(zipFilePath);
				File tempDirectory = new File(tempDirectoryPath)
						.getCanonicalFile();
				File canonicalDestination = destinationFile.getCanonicalFile();
				// The resolved path must lie strictly inside the temp directory; a retrieval name
				// such as "../x.zip" resolves outside it and raises IOException before anything is
				// written.
				if (canonicalDestination.equals(tempDirectory)
						|| !canonicalDestination.toPath().startsWith(
								tempDirectory.toPath())) {
					throw new IOException("Invalid retrieval name: "
							+ retrievalName);
				}
				inputStream = ct.accessContentStream();
				ZipUtility.writeStreamToFile(inputStream, destinationFile);
				String expandedZipPath = ZipUtility.extractZipFile(zipFilePath,
						tempDirectoryPath);
				// Pages and views are listed the same way, from the directory returned by
				// extractZipFile.
				if (className.equals("CmAcmPage")) {
					fileNamesList.addAll(ZipUtility
							.getFilesFromZipDirectory(expandedZipPath));
				} else if (className.equals("CmAcmView")) {
					fileNamesList.addAll(ZipUtility
							.getFilesFromZipDirectory(expandedZipPath));
				}
			}
		}
		return fileNamesList;
	}
	
	/**
	 * Fetches by document id from the given store, not the handler's own store, with no filter. A
	 * null id or an object-not-found error returns null, while any other failure raises
	 * AcmFileNotFoundException naming the id.
	 */
	public Document getDocument(ObjectStore os, Id docId) throws AcmException {
		if (docId == null) {
			return null;
		}
		Document doc = null;
		try {
			doc = Factory.Document.fetchInstance(os, docId, null);
		} catch (Exception e) {
			if (e instanceof EngineRuntimeException) {
				EngineRuntimeException ere = (EngineRuntimeException) e;
				if (ere.getExceptionCode() == ExceptionCode.E_OBJECT_NOT_FOUND) {
					return null;
				}
			}

			Message msg = new Message("B4042E.FILE_NOT_FOUND", docId.toString());
			throw new AcmFileNotFoundException(msg);
		}
		return doc;
	}
	
}
