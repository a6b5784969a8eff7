/*
 * Wraps Content Engine document operations for solution files: sdf.xml, config.xml and
 * routing.xpdl workflow definitions. A caller creates a document with createDocument, which leaves
 * it checked out, or opens an existing version series with retrieveDocument. It then places new
 * content on the reservation with saveDocument or updateReservation. It finishes with
 * closeDocument, which checks the reservation in or cancels it. The object store sits in a static
 * field written by the constructor, so the static fetchDocument, which backs the methods taking a
 * version series id, works only after a handler has been constructed and uses the store given to
 * the most recent one.
 */
package com.ibm.acm.sold.connector;

import com.filenet.api.collection.ContentElementList;
import com.filenet.api.collection.DocumentSet;
import com.filenet.api.constants.AutoClassify;
import com.filenet.api.constants.AutoUniqueName;
import com.filenet.api.constants.CheckinType;
import com.filenet.api.constants.DefineSecurityParentage;
import com.filenet.api.constants.RefreshMode;
import com.filenet.api.constants.ReservationType;
import com.filenet.api.core.ContentTransfer;
import com.filenet.api.core.Document;
import com.filenet.api.core.DynamicReferentialContainmentRelationship;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.core.VersionSeries;
import com.filenet.api.core.Versionable;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.transition.messages.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class contains methods for handling IBM® FileNet P8 Content Engine documents:
 * fetching, creating, checking out, checking in, filing and deleting them.
 */

public class CEDocumentHandler {

    private static final Log log = LogFactory
	    .getLog(CEDocumentHandler.class.getName());

    /**
     * Static, so all instances share it: each constructor call replaces it, and fetchDocument
     * reads whichever store was set last.
     */
    private static ObjectStore m_objStore = null;
    /**
     * Selects the retrieval name, MIME type, class and title used by updateReservation and
     * createDocument; SDF and PECONFIG map to XML documents, XPDL and GLOBAL_XPDL to workflow
     * definitions.
     */
    public enum EnumDocumentType { SDF, PECONFIG, XPDL, GLOBAL_XPDL };

    public CEDocumentHandler(ObjectStore m_objStore) {
	this.m_objStore = m_objStore;
    }

    /**
     * Replaces the content of doc's reservation with one element read from inputStream, named and
     * typed by type, and returns that reservation without saving it. If doc is not checked out
     * there is no reservation, so nothing changes and null is returned; the caller must check for
     * null before saving. Any failure while building the content becomes an AcmException with
     * SAVE_FAILED.
     */
    public Document updateReservation(Document doc, InputStream inputStream,
	    EnumDocumentType type) throws AcmException {
	String fileName = null; // sdf.xml, config.xml, or routing.xpdl
	String mimeType = null; // decides the type of content, can be
				// text/plain, text/xml, text/html, etc..
	Document reservation = null;
	// GLOBAL_XPDL uses the same retrieval name and MIME type as XPDL; the two differ only in the
	// title createDocument gives them.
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
	    fileName = "routing.xpdl";
	    mimeType = "application/x-filenet-xpdlworkflowdefinition";
	    break;
	case GLOBAL_XPDL:
	    fileName = "routing.xpdl";
	    mimeType = "application/x-filenet-xpdlworkflowdefinition";
	default:
	    break;
	}

	boolean isReserved = doc.get_IsReserved();

	if (isReserved) {
	    reservation = (Document) doc.get_Reservation();

	} else {
	    log.debug("The document is not in checked out state");
	}

	if (reservation == null) {
	    log.debug("reservation object is null");
	    log.debug("is document in checked out state ? "
		    + isReserved);

	} else {
	    try {
		// create a new content list object
		ContentElementList contentElementList = Factory.ContentElement
			.createList();
		// assemble the data for the new content element
		ContentTransfer contentTransfer = Factory.ContentTransfer
			.createInstance();
		contentTransfer.setCaptureSource(inputStream);
		contentTransfer.set_RetrievalName(fileName);

		// add the content element to the content list object
		contentElementList.add(0, contentTransfer);
		reservation.set_ContentElements(contentElementList);
		reservation.set_MimeType(mimeType);
	    }
	    
	    catch(ClassCastException e) {
	    	    log.trace("unable to update the document " + e.getLocalizedMessage());
		    Message msg = new Message("B4016E.SAVE_FAILED", e.getLocalizedMessage());
		    throw new AcmException(msg);
	    } catch(IndexOutOfBoundsException e){
	    	
	    	    log.trace("unable to update the document " + e.getLocalizedMessage());
		    Message msg = new Message("B4016E.SAVE_FAILED", e.getLocalizedMessage());
		    throw new AcmException(msg);
	    } catch (Exception e) {
	    	
	    	    log.trace("unable to update the document " + e.getLocalizedMessage());
		    Message msg = new Message("B4016E.SAVE_FAILED", e.getLocalizedMessage());
		    throw new AcmException(msg);
	    }
	}

	return reservation;
    }

    /**
     * Checks in as a major version without auto-classification; closeDocument calls this on a
     * reservation that has content, and errors surface as SOLUTION_UPDATE_FAILED.
     */
    private void checkin(Document doc) throws AcmException {
	try {
	    doc.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY,
		    CheckinType.MAJOR_VERSION);
	} catch (Exception e) {
	    log.trace("unable to check-in the  the document");
	    Message msg = new Message("B4037E.SOLUTION_UPDATE_FAILED", e.getLocalizedMessage() );
  	    throw new AcmException(msg);
	}
    }

    /**
     * Returns the object the Content Engine gives back from cancelling the checkout, or null when
     * doc is not reserved.
     */
    private Document cancelCheckout(Document doc) {
	Document reservation = null;
	boolean isReserved = doc.get_IsReserved();
	if (isReserved) {
	    reservation = (Document) doc.cancelCheckout();
	}
	return reservation;
    }

    /**
     * Fetches the current version of the series and stages the new content on its existing
     * reservation; returns null if the document has not been checked out, for example through
     * retrieveDocument with checkOut set.
     */
    public Document saveDocument(Id vsId, InputStream inputStream,
	    EnumDocumentType type) throws AcmException {
	Document reservation = null;
	Document doc = fetchDocument(vsId);
	reservation = updateReservation(doc, inputStream, type);
	return reservation;
    }

    /**
     * Passes a null case type name, which only the XPDL title uses.
     */
    public Document createDocument(EnumDocumentType type) throws AcmException {
    	return createDocument(type, null);
    }
    
    /**
     * Builds a new document of the class chosen by type and checks it in once as a minor version
     * so a first version exists. It then takes an exclusive checkout so content can be added
     * through updateReservation. MIME type and DocumentTitle are set on the returned document; for
     * XPDL with caseTypeName "Claim" the title is "Claim Workflow Definition".
     */
    public Document createDocument(EnumDocumentType type, String caseTypeName) throws AcmException {
	Document doc = null;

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
	default:
	    break;
	}

	try {
	    doc = Factory.Document.createInstance(m_objStore, className);
	    doc.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY,
		    CheckinType.MINOR_VERSION);
	    doc.checkout(ReservationType.EXCLUSIVE, null, null, null);
	    doc.set_MimeType(mimeType);
	    doc.getProperties().putValue(
		    "DocumentTitle", title);
	} catch (Exception e) {
	    log.trace("unable to create the document");
	    Message msg = new Message("B4016E.SAVE_FAILED", e.getLocalizedMessage());
	    throw new AcmException(msg);
	}

	return doc;
    }

    /**
     * Ends an editing session on a version series. A reservation with no content elements counts
     * as untouched and its checkout is cancelled; otherwise the reservation is checked in as a
     * major version. A document that is not checked out is returned unchanged. AcmException from
     * checkin passes through as is, while other failures become CLOSE_SOLUTION_FAILED.
     */
    public Document closeDocument(Id vsId) throws AcmException {
	Document reservation = null;

	try {
	    Document doc = fetchDocument(vsId);
	    log.debug("doc.security :" + doc.get_SecurityFolder());

	    boolean isReserved = doc.get_IsReserved();
	    if (isReserved) {
		log.debug(doc.get_Name() + " document has been checkout");
		reservation = (Document) doc.get_Reservation();
		// Copies the security folder from the current version to the reservation before it is
		// checked in.
		reservation.set_SecurityFolder(doc.get_SecurityFolder());
		ContentElementList docContentList = reservation
			.get_ContentElements();
		if (docContentList.size() == 0) {
		    reservation = cancelCheckout(doc);
		} else {
		    checkin(reservation);
		}
	    } else {
		reservation = doc;
		log.debug(doc.get_Name() + " document is not checked out");
	    }

	} catch (AcmException e) {
	    throw e;
	} catch (Exception e) {
	    log.trace("unable to close the document");
	    Message msg = new Message("B4036E.CLOSE_SOLUTION_FAILED", e.getLocalizedMessage() );
	    throw new AcmException(msg);
	}

	return reservation;
    }

    /**
     * Opens the current version of a version series for userName. If the same user, compared
     * ignoring case, already holds the reservation, the reservation is returned when it has
     * content and the current version when it has none. A reservation held by another user raises
     * ANOTHER_USER_EDITING_THIS_SOLUTION. If nothing is reserved and checkOut is true, an
     * exclusive checkout keeping the current class and properties is requested, and the current
     * version is returned.
     */
    public Document retrieveDocument(Id vsId, String userName, boolean checkOut)
	    throws AcmException {
	Document reservation = null;
	Document doc = fetchDocument(vsId);
	if (doc != null) {
	    boolean isReserved = doc.get_IsReserved();
	    if (isReserved) {
		reservation = (Document) doc.get_Reservation();
		reservation.set_SecurityFolder(doc.get_SecurityFolder());
		log.debug("reservation object creator is :: "
			+ reservation.get_Creator());
		String creator = reservation.get_Creator();
		if (creator.equalsIgnoreCase(userName)) {
		    // user has already checked out the file
		    ContentElementList docContentList = reservation
			    .get_ContentElements();
		    if (docContentList.size() == 0) {
			return doc;
		    } else {
			return reservation;
		    }

		} else {
		    log.error("file has been checked out by " + creator
			    + " and hence you cannot edit the file ");
		    Message msg = new Message(
			    "B4007E.ANOTHER_USER_EDITING_THIS_SOLUTION");
		    throw new AcmException(msg);
		}

	    } else {
		if (checkOut == true) {
		    doc.checkout(ReservationType.EXCLUSIVE, null,
			    doc.getClassName(), doc.getProperties());
		}

	    }
	} else {
	    log.debug("The document couldn't be fetched as its null");
	}

	return doc;
    }

    /**
     * Files doc in the folder under its DocumentTitle value. NOT_AUTO_UNIQUE leaves the name
     * unaltered on a clash, and security parentage makes the folder the document's security
     * parent. The relationship is saved at once without refresh.
     */
    public void fileToFolder(Folder solutionFolder, Document doc,
	    PropertyFilter pf) {
	String docTitle = null;
	docTitle = doc.getProperties().get("DocumentTitle").getStringValue();
	DynamicReferentialContainmentRelationship drcr = (DynamicReferentialContainmentRelationship) solutionFolder
		.file(doc, AutoUniqueName.NOT_AUTO_UNIQUE, docTitle,
			DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
	// Save the object
	drcr.save(RefreshMode.NO_REFRESH, pf);
    }

    //Overload that files the document under caseSymName instead of its document title
    public void fileToFolder(Folder solutionFolder, Document doc, String caseSymName, PropertyFilter pf) {
    	    // Same filing rules as the title-based overload: the name is not made unique, the
    	    // folder becomes the security parent, and the save skips refresh.
    	    DynamicReferentialContainmentRelationship drcr = (DynamicReferentialContainmentRelationship) solutionFolder
    		    .file(doc, AutoUniqueName.NOT_AUTO_UNIQUE, caseSymName,
    			    DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE);
    	    // Save the object
    	    drcr.save(RefreshMode.NO_REFRESH, pf);
        }
   
    /**
     * Loads the version series with only CurrentVersion and SecurityParent in the property filter
     * and returns its current version. Any failure, including an unknown id, is reported as
     * FILE_NOT_FOUND with the engine's message.
     */
    public static Document fetchDocument(Id vsId) throws AcmException {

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
    		log.error("Unable to fetch the document with vsid  " + vsId);
    		Message msg = new Message("B4042E.FILE_NOT_FOUND", e.getLocalizedMessage());
    		throw new AcmException(msg);
	}

	return doc;
    }

    /**
     * Returns a stream over the first content element only. A document without content gives null
     * with a warning, and a null document raises AcmFileNotFoundException.
     */
    public InputStream fetchDocumentContent(Document doc) throws AcmException {
	InputStream retVal = null;
	if (doc == null) {
	    Message msg = new Message("B4042E.FILE_NOT_FOUND");
	    throw new AcmFileNotFoundException(msg.getFormattedText());
	}
	ContentElementList docContentList = doc.get_ContentElements();
	if (docContentList.size() == 0) {
	    log.warn("The document is empty");
	} else {
	    ContentTransfer ct = (ContentTransfer) docContentList.get(0);
	    retVal = ct.accessContentStream();
	}
	return retVal;
    }

    /**
     * Deletes the whole version series, so every version of the document goes, not just the
     * current one; the save refreshes using pf.
     */
    public void deleteDocument(Id vsId, PropertyFilter pf) throws Exception{
	try{
	    Document doc = fetchDocument(vsId);
	    VersionSeries verSeries = doc.get_VersionSeries();
	    verSeries.delete();
	    verSeries.save(RefreshMode.REFRESH,pf);
	}catch(Exception e){
	    throw e;
	}
    }

    /**
     * Deletes the version series of each document contained in folder, saving each deletion at
     * once without refresh. The first failure is logged with the document name and rethrown, so
     * later documents are left in place.
     */
    public void deleteDocumentsFromFolder(Folder folder, PropertyFilter pf) throws Exception{

	Document doc = null;
	DocumentSet docSet = folder.get_ContainedDocuments();
	Iterator documents = docSet.iterator();
	while(documents.hasNext()) {
	    try {
		doc = (Document) documents.next();
		VersionSeries verSeries = doc.get_VersionSeries();
		verSeries.delete();
		verSeries.save(RefreshMode.NO_REFRESH,pf);
	    } catch (Exception e) {
		log.error("Unable to delete document " + doc.get_Name());
		throw e;
	    }
	}
    }
    
    /**
     * Compares each contained document's Name with title ignoring case. The loop does not stop at
     * a match, so every document is visited. Engine errors become CONTENT_ENGINE_ERROR.
     */
    public boolean checkDocExists(Folder solFolder, String title) throws AcmException{
    	boolean fileExists = false;
    	Document soldoc;
    	DocumentSet docSet = solFolder.get_ContainedDocuments();
		Iterator documents = docSet.iterator();
		while (documents.hasNext()) {
			try {
				soldoc = (Document) documents.next();
				log.debug(" Checking for Document Title :" + soldoc.get_Name());
				if (soldoc.get_Name().equalsIgnoreCase(title)){
					fileExists = true;
				}
				
				
			} catch (EngineRuntimeException e) {
				log.error("Unable to check documents in Solution Folder:" + solFolder.get_Name());
				Message msg = new Message("B4010E.CONTENT_ENGINE_ERROR", e.getLocalizedMessage());
				throw new AcmException(msg, e);
		    }
		}
		return fileExists;
    	
    }

    //Convenience method for determining a document's check out status
    //returns an integer value 1 for checked-out
    //and 0 for not check-out
    public int isDocumentCheckedOut(Id vsId, String userName) throws AcmException {
        // Reports the IsReserved flag of the current version as 1 for reserved and 0 otherwise.
        Document doc = null;
        doc = fetchDocument(vsId);
        if (doc != null){
        	if (doc.get_IsReserved()) {
        		return 1;
        	}else {
        	    return 0;
        	}        
        }
        return 0;
    }
    
    /**
     * Reads every content element in order and joins them into one string, returning null when
     * there are none. Each element's ContentSize, truncated to an int, is the length passed to
     * Utility.readStream. Its stream is closed even if reading fails. A null document raises
     * AcmFileNotFoundException; any other failure becomes CONTENT_RETRIEVAL_FAILED.
     */
    public String getDocumentContent(Document document) throws AcmFileNotFoundException, AcmException {
    	log.trace(">>getDocumentContent");
		int docLen = 0;
		String docString = null;
    
		if(document == null) {
			Message msg = new Message("B4001E.INVALID_ARGUMENTS_TO_METHOD", "getDocumentContent()");
			throw new AcmFileNotFoundException(msg);
		}
    	
		try {
	    	ContentElementList contents = document.get_ContentElements();
			Iterator iter = contents.iterator();
			while (iter.hasNext()) {
            	ContentTransfer ct = (ContentTransfer) iter.next();
            	docLen = ct.get_ContentSize().intValue();
            	InputStream stream = ct.accessContentStream();
            	
            	String readStr = null;
            	try {
            		readStr = Utility.readStream(stream, docLen);
            	} finally {
            try {
                stream.close();
            } catch (IOException e) {
            	e.printStackTrace();
            }
            	}
            	
              	log.debug("Content:\n "+readStr);
            	if (docString == null)
            		docString = readStr;
            	else
            		docString = docString + readStr;
			}
			
		} catch (Exception e) {
			log.error("Error occured while retrieving document content ");
			log.error(e.getMessage());
			Message msg = new Message("B4026E.CONTENT_RETRIEVAL_FAILED", e.getLocalizedMessage());
			throw new AcmException(msg);
		}
		
		log.trace("<<getDocumentContent");
		return docString;
	}

}
