/*
 * Keeps the pages of a case-management solution in a content store: it reads page documents from a
 * solution, template or upgrade folder into the shared per-solution, per-user PagesType registry,
 * and writes pages back as new, edited or upgraded documents. Page content travels as an in-memory
 * zip with up to four text entries (script, wiring, resource strings, HTML template), built by
 * createZip and unpacked by extractZip into each PageType's PageContent. Lookups go through
 * CEDocumentHandler and CEFolderHandler, created lazily by setDocHandlers or
 * setDocHandlersForTemplate, which must run before any handler call. The pages folder is cached
 * per instance, so the first folder getter called fixes it. Most write methods only queue objects
 * in a caller-supplied UpdatingBatch and leave the commit to the caller.
 */
package com.ibm.acm.icmbuilder.api.persistence.pages;

import com.filenet.api.collection.ContentElementList;
import com.filenet.api.collection.DocumentSet;
import com.filenet.api.constants.AutoClassify;
import com.filenet.api.constants.CheckinType;
import com.filenet.api.constants.RefreshMode;
import com.filenet.api.constants.ReservationType;
import com.filenet.api.constants.VersionStatus;
import com.filenet.api.core.Document;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.IndependentlyPersistableObject;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.core.ReferentialContainmentRelationship;
import com.filenet.api.core.UpdatingBatch;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.icmbuilder.api.persistence.common.CEFolderHandler;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.util.SnapshotUtils;
import com.ibm.casemgmt.api.objectref.ObjectStoreReference;
import com.ibm.casemgmt.intgimpl.designos.ConnectionDefinitionDocument;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Pages {

	/**
	 * Shared commons-logging logger; all log output goes through CBLogger with it.
	 */
	private static final Log log = LogFactory.getLog(Pages.class.getName());

	private String solutionName = null;
	/**
	 * Registry set through setPages; getPageVsIds and getInputStream(String) read it and fail if
	 * it was never set. The retrieve methods do not fill this field; they fill the registry
	 * returned by PagesType.getInstance.
	 */
	private PagesType pts = null;
	private CEDocumentHandler ceDocumentHandler = null;
	/**
	 * Property filter passed with every batch add and handler call; falls back to staticPf when
	 * the constructor gets null.
	 */
	private PropertyFilter pf = null;
	/**
	 * Set once by the first of setDocHandlers or setDocHandlersForTemplate, so the first call
	 * decides whether it holds the solutions folder or the solution templates folder.
	 */
	Folder m_solutionsFolder = null;
	Config cfg = null;
	private CEFolderHandler cefldrhandler = null;
	ObjectStore objs = null;
	private String solutionPrefix = null;

	/**
	 * Cached pages folder shared by getPagesFolder, getTemplatePagesFolder and getPagesTempFolder,
	 * and overwritten by addPage, addPages and upgradePages; whichever sets it first is what the
	 * other getters return.
	 */
	private Folder pageFolder = null;

	/**
	 * Default filter that loads name, reservation, security folder, content, last-modified date,
	 * current version, version series and title, so these properties come back with fetched
	 * documents.
	 */
	private static PropertyFilter staticPf = null;

	// to make unique symb name for each page
	private ArrayList<String> symbNames = new ArrayList<String>();
	/**
	 * Filled alongside symbNames, only for default pages, as getUniqueName records them.
	 */
	private ArrayList<String> contNames = new ArrayList<String>();
	/**
	 * Stays null when the ObjectStore constructor is used, which turns off every snapshot branch
	 * below.
	 */
	private SolutionData solData;

	static {
		staticPf = new PropertyFilter();
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));

	}

	/**
	 * Builds a reader/writer on a given object store; no snapshot data is kept, so documents are
	 * always read as their current versions.
	 */
	public Pages(ObjectStore solObjectStore, String solutionName, String solPrefix, Config cfg, PropertyFilter pf) {
		this.objs = solObjectStore;
		this.solutionName = solutionName;
		this.cfg = cfg;
		this.solutionPrefix = solPrefix;
		if (pf == null) {
			this.pf = Pages.staticPf;
		} else {
			this.pf = pf;
		}

	}

	/**
	 * Takes the object store from the solution data and keeps that data so snapshot solutions read
	 * the version recorded in the snapshot.
	 */
	public Pages(SolutionData solData, String solutionName, String solPrefix, Config cfg, PropertyFilter pf) {

		this.solData = solData;
		this.objs = solData.getSolutionObjectStore();
		this.solutionName = solutionName;
		this.cfg = cfg;
		this.solutionPrefix = solPrefix;
		if (pf == null) {
			this.pf = Pages.staticPf;
		} else {
			this.pf = pf;
		}

	}

	/**
	 * Creates the two handlers only if absent, so repeated calls are cheap and reuse the same
	 * instances.
	 */
	private void setDocHandlers() throws AcmException {
		if (this.ceDocumentHandler == null) {
			this.ceDocumentHandler = new CEDocumentHandler(this.objs);
		}
		if (this.cefldrhandler == null) {
			this.cefldrhandler = new CEFolderHandler(this.objs);
		}
		if (this.m_solutionsFolder == null) {
			this.m_solutionsFolder = cefldrhandler.getSolutionsFolder();
		}
	}

	/**
	 * Same lazy setup as setDocHandlers, but the solutions folder resolves to the templates folder
	 * when this is the first setup call.
	 */
	private void setDocHandlersForTemplate() throws AcmException {
		if (this.ceDocumentHandler == null) {
			this.ceDocumentHandler = new CEDocumentHandler(this.objs);
		}
		if (this.cefldrhandler == null) {
			this.cefldrhandler = new CEFolderHandler(this.objs);
		}
		if (this.m_solutionsFolder == null) {
			this.m_solutionsFolder = cefldrhandler.getSolutionTemplatesFolder();
		}
	}

	public void setPages(PagesType pts) {
		this.pts = pts;
	}

	public PagesType getPages() {
		return pts;
	}

	public String getSolutionName() {
		return solutionName;
	}

	/**
	 * Cached after the first call; a null result from the folder handler is not cached and is
	 * retried on the next call.
	 */
	public Folder getPagesFolder() throws AcmException {
		setDocHandlers();
		if (pageFolder == null) {
			this.pageFolder = cefldrhandler.getPagesFolder(solutionName);
		}
		return pageFolder;
	}

	public Folder getTemplatePagesFolder() throws AcmException {
		setDocHandlersForTemplate();
		if (pageFolder == null) {
			pageFolder = cefldrhandler.getTemplatePagesFolder(solutionName);
		}
		return pageFolder;
	}

	/**
	 * Shares the pageFolder cache, so it returns the temp folder only when no other folder was
	 * cached first.
	 */
	public Folder getPagesTempFolder() throws AcmException {
		setDocHandlers();
		if (pageFolder == null) {
			pageFolder = cefldrhandler.getPagesTempFolder(solutionName);
		}
		return pageFolder;
	}

	/**
	 * Uses a fresh folder handler and a local variable, so it neither reads nor changes the cached
	 * pageFolder.
	 */
	public Folder getPagesTemplateFolder() throws AcmException {
		CEFolderHandler cefldrhandler = new CEFolderHandler(this.objs);
		Folder pageFolder = cefldrhandler.getPageTemplatesFolder();
		return pageFolder;

	}

	/**
	 * Lists the CmAcmReferenceName of each document contained in the pages folder, in folder
	 * order; documents without that property add null.
	 */
	public ArrayList<String> getPagesUniqueNames() throws AcmException {

		ArrayList<String> uniqueNames = new ArrayList<String>();
		setDocHandlers();
		Folder pageFolder = getPagesFolder();
		Document doc = null;
		DocumentSet docSet = pageFolder.get_ContainedDocuments();
		for (Iterator<?> documents = docSet.iterator(); documents.hasNext();) {
			doc = (Document) documents.next();
			uniqueNames.add(doc.getProperties().getStringValue("CmAcmReferenceName"));
		}
		return uniqueNames;
	}

	/**
	 * Each key of the registry is used as a file name in the pages folder; a key with no matching
	 * document makes getDocument throw AcmFileNotFoundException.
	 */
	public ArrayList<Id> getPageVsIds() throws AcmException {

		ArrayList<Id> docsIdArray = new ArrayList<Id>();
		Folder pageFolder = getPagesFolder();
		String pName = null;
		Document pageDoc = null;
		for (Iterator<String> itr = pts.getPages().keySet().iterator(); itr.hasNext();) {
			pName = itr.next();
			pageDoc = this.getDocument(pageFolder, pName, "CmAcmPage");
			Id pageVsid = pageDoc.get_VersionSeries().get_Id();
			docsIdArray.add(pageVsid);
		}

		return docsIdArray;

	}

	/**
	 * Unlike the batch-based methods, this one commits at once: every returned object goes into
	 * one new batch committed with REFRESH, skipped when the list is empty.
	 */
	public ArrayList<IndependentlyPersistableObject> getPagesPagesReservationForCheckIn(ArrayList<Id> docsIdArray)
			throws AcmException {
		setDocHandlers();
		Id pageVsid = null;

		ArrayList<IndependentlyPersistableObject> docPages = new ArrayList<IndependentlyPersistableObject>();
		// Replaces the list made on the line above with a new empty one.
		docPages = new ArrayList<IndependentlyPersistableObject>();
		for (int k = 0; k < docsIdArray.size(); k++) {
			pageVsid = docsIdArray.get(k);
			docPages.add(this.ceDocumentHandler.closeAnyCheckedOutDocument(pageVsid));
		}
		if (docPages.size() > 0) {
			updateDocumentsInBatch(docPages, RefreshMode.REFRESH, pf);
		}

		return docPages;
	}

	/**
	 * Finds the document by its reference name first; if no document carries that name the call
	 * does nothing.
	 */
	public void deletePage(String pName) throws Exception {
		CBLogger.debug(log, "deletedPage: " + pName);
		setDocHandlers();
		Folder pageFolder = getPagesFolder();
		String contname = null;
		if ((contname = CEDocumentHandler.checkDocExists(pageFolder, "CmAcmReferenceName", pName)) != null) {
			Document d1 = getDocument(pageFolder, contname, "CmAcmPage");
			this.ceDocumentHandler.deleteDocument(d1, pf);
		}

	}

	public void retrievePages(String solName, String user) throws Exception {
		this.retrievePages(solName, user, false);
	}

	/**
	 * Fills the registry for solName and user from each document in the solution or template pages
	 * folder, setting names, title, type, description and the has-content flag.
	 */
	public void retrievePages(String solName, String user, boolean isTemplate) throws Exception {

		setDocHandlers();
		ArrayList<Document> docs = new ArrayList<Document>();
		PagesType pts = PagesType.getInstance(solName, user);
		Folder pageFolder = isTemplate ? getTemplatePagesFolder() : getPagesFolder();

		if (pageFolder != null) {
			docs = this.ceDocumentHandler.retrieveDocumentsFromFolderNew(pageFolder, pf, user);
			Document doc;
			for (int i = 0; i < docs.size(); i++) {
				doc = docs.get(i);
				// Snapshot solutions load the exact version recorded in the snapshot; otherwise
				// the handler returns the editable copy of the document for this user.
				if (this.solData != null && this.solData.isFromSnapshot()) {
					Id docId = SnapshotUtils.findDocumentVersion(this.solData.getDocumentsInfo(),
							doc.get_VersionSeries().get_Id());
					doc = this.ceDocumentHandler.getDocument(this.objs, docId);
				} else {
					doc = (Document) this.ceDocumentHandler.retrieveDocument4Edit(doc, user, false).get("document");
				}
				if (doc != null) {
					String name = doc.getProperties().getStringValue("CmAcmReferenceName");
					PageType pt = new PageType();
					pt.setUniqueName(name);
					String contName;
					// Default pages keep their reference name; a document in a plain versioned
					// state takes the containment name of its first container; a reservation,
					// in-process or superseded one is looked up in the folder by reference name.
					if (Constants.defaultPages.contains(name)) {
						contName = name;
					} else if (doc.get_VersionStatus() != VersionStatus.IN_PROCESS
							&& doc.get_VersionStatus() != VersionStatus.RESERVATION
							&& doc.get_VersionStatus() != VersionStatus.SUPERSEDED) {
						contName = ((ReferentialContainmentRelationship) doc.get_Containers().iterator().next())
								.get_ContainmentName();
					} else {
						contName = CEDocumentHandler.checkDocExists(pageFolder, "CmAcmReferenceName", name);
					}
					// addSolPrefix prefixes the name; for prefix ABC, Page becomes ABC_Page and
					// ABC_Page stays as it is.
					pt.setContainmentName(addSolPrefix(contName, name));
					pt.setDisplayName(doc.getProperties().getStringValue("DocumentTitle"));
					pt.setType(Constants.PageType.getPageType(doc.getProperties().getInteger32Value("CmAcmType"))
							.toString());
					pt.setDescription(doc.getProperties().getStringValue("Description"));

					// find whether this page has content or not.
					if (doc.get_ContentElements().size() > 0) {
						pt.setHasContentFlag();
					} else {
						pt.resetHasContentFlag();
					}

					pts.addPageType(name, pt); // add this page

				}
			}
		}
	}

	/**
	 * Same registry fill as retrievePages but from the page templates folder, without snapshot
	 * handling or edit copies, and SUPERSEDED documents take the containment-name branch. Returns
	 * every document keyed by its Name.
	 */
	public HashMap<String, Document> retrievePagesFromTemplatefolder(String solName, String user) throws Exception {

		setDocHandlers();
		ArrayList<Document> docs = new ArrayList<Document>();
		PagesType pts = PagesType.getInstance(solName, user);
		HashMap<String, Document> allExistingPageDocs = new HashMap<String, Document>();
		Folder pageFolder = getPagesTemplateFolder();

		if (pageFolder != null) {
			docs = this.ceDocumentHandler.retrieveDocumentsFromFolderNew(pageFolder, pf, user);
			Document doc;
			for (int i = 0; i < docs.size(); i++) {
				doc = docs.get(i);
				String pagename = doc.get_Name();
				allExistingPageDocs.put(pagename, doc);
				String name = doc.getProperties().getStringValue("CmAcmReferenceName");
				PageType pt = new PageType();
				pt.setUniqueName(name);
				String contName;
				if (Constants.defaultPages.contains(name)) {
					contName = name;
				} else if (doc.get_VersionStatus() != VersionStatus.IN_PROCESS
						&& doc.get_VersionStatus() != VersionStatus.RESERVATION) {
					contName = ((ReferentialContainmentRelationship) doc.get_Containers().iterator().next())
							.get_ContainmentName();
				} else {
					contName = CEDocumentHandler.checkDocExists(pageFolder, "CmAcmReferenceName", name);
				}
				pt.setContainmentName(addSolPrefix(contName, name));
				pt.setDisplayName(doc.getProperties().getStringValue("DocumentTitle"));
				pt.setType(Constants.PageType.getPageType(doc.getProperties().getInteger32Value("CmAcmType")).toString());
				pt.setDescription(doc.getProperties().getStringValue("Description"));

				// find whether this page has content or not.
				if (doc.get_ContentElements().size() > 0) {
					pt.setHasContentFlag();
				} else {
					pt.resetHasContentFlag();
				}
				pts.addPageType(name, pt); // add this page

			}
		}
		return allExistingPageDocs;

	}

	/**
	 * Reads pages laid out in the 5.1.1 way, where the document Name serves as containment and
	 * display name, and records them as upgraded pages. The returned map holds every document
	 * keyed by Name, including the ones skipped below.
	 */
	public HashMap<String, Document> retrieve511Pages(String solName, String user, boolean isTemplate) throws Exception {

		if (!isTemplate) {
			setDocHandlers();
		} else {
			setDocHandlersForTemplate();
		}

		HashMap<String, Document> allExistingPageDocs = new HashMap<String, Document>();
		PagesType pts = PagesType.getInstance(solName, user);

		Folder pageFolder;
		if (!isTemplate) {
			pageFolder = getPagesFolder();
		} else {
			pageFolder = getTemplatePagesFolder();
		}

		if (pageFolder != null) {
			// Loads the folder properties named by CEDocumentHandler.folder_pf before reading its
			// contained documents.
			pageFolder.fetchProperties(CEDocumentHandler.folder_pf);
			DocumentSet docSet = pageFolder.get_ContainedDocuments();
			Document doc;
			Iterator<?> documents = docSet.iterator();
			while (documents.hasNext()) {
				doc = (Document) documents.next();
				if (doc.get_IsReserved()) {
					// A page reserved by another user (creator compared case-insensitively) stops
					// the whole read with an AcmException naming that user; reservations by the
					// same user pass.
					if (!((Document) doc.get_Reservation()).get_Creator().equalsIgnoreCase(user)) {
						// pages are checked-out by other user
						Message msg = new Message("B8008E.SOLUTION_CHECKEDOUT_BY_DIFF_USER",
								((Document) doc.get_Reservation()).get_Creator());
						throw new AcmException(msg);
					}
				}
				String name = doc.get_Name();
				allExistingPageDocs.put(name, doc);
				// Called before the type check, so skipped pages still take a symbolic name and
				// can push later duplicates to a numbered suffix.
				String uniqueName = getUniqueName(name);
				CBLogger.debug(log, "uniqueName for Upgrade: " + uniqueName);

				// page types 8, 9 and 10 are not upgraded
				if ((doc.getProperties().getInteger32Value("CmAcmType")).equals(8)
						|| (doc.getProperties().getInteger32Value("CmAcmType")).equals(9)
						|| (doc.getProperties().getInteger32Value("CmAcmType")).equals(10)) {
					continue;
				}

				PageType pt = new PageType();
				pt.setUniqueName(uniqueName);
				String contName = name;

				pt.setContainmentName(contName);
				pt.setDisplayName(name);
				pt.setType(Constants.PageType.getPageType(doc.getProperties().getInteger32Value("CmAcmType")).toString());
				pt.setDescription(doc.getProperties().getStringValue("Description"));

				// Registered twice: in the page list and in the upgraded-pages list, both keyed by
				// the document Name.
				pts.addPageType(name, pt); // add this page
				pts.addToUpgradedPages(name, pt);
			}
		}
		return allExistingPageDocs;

	}

	/**
	 * Zips the in-memory content of a registered page; returns null when the page has no
	 * PageContent, and fails if the page is not in the registry.
	 */
	public InputStream getInputStream(String pName) throws AcmException {

		InputStream input = null;
		if (((PageType) pts.getPages().get(pName)).getPageContent() != null) {
			String js = ((PageType) pts.getPages().get(pName)).getPageContent().getJSClass();
			String resourceInfo = ((PageType) pts.getPages().get(pName)).getPageContent().getResourceInfo();
			String json = ((PageType) pts.getPages().get(pName)).getPageContent().getWiring();
			String html = ((PageType) pts.getPages().get(pName)).getPageContent().getTemplate();

			// Only non-null parts become entries, so a page with just a template gives a zip with
			// the single entry templates/<name>.html.
			Map<String,String> stringsMap = new HashMap<String, String>();

			if (js != null) {
				stringsMap.put(pName + ".js", js);
			}
			if (json != null) {
				stringsMap.put(pName + ".json", json);
			}
			if (resourceInfo != null) {
				stringsMap.put(pName + "_nls.json", resourceInfo);
			}
			if (html != null) {
				stringsMap.put("templates/" + pName + ".html", html);
			}

			try {
				input = new ByteArrayInputStream(createZip(stringsMap));
			} catch (IOException e) {
				CBLogger.error(log, "IOException while creating zip of InputStream as content elements\n" + e.getMessage());
				e.printStackTrace();
				Message msg = new Message("B7020E.IOEXCEPTION_WHILE_COMPRESSING_PAGECONTENT");
				// Only the cause of the IOException is passed on, which is null when the exception
				// had none.
				throw new AcmException(msg, e.getCause());
			}
		}

		return input;

	}

	/**
	 * Same zip layout as getInputStream(String) but built from a PageContent, using its own page
	 * name for the entry names; null content gives a null stream.
	 */
	private InputStream getInputStream(PageContent pc) throws AcmException {

		InputStream input = null;
		if (pc != null) {
			String pName = pc.getPageName();

			Map<String,String> stringsMap = new HashMap<String, String>();

			if (pc.getJSClass() != null) {
				stringsMap.put(pName + ".js", pc.getJSClass());
			}
			if (pc.getWiring() != null) {
				stringsMap.put(pName + ".json", pc.getWiring());
			}
			if (pc.getResourceInfo() != null) {
				stringsMap.put(pName + "_nls.json", pc.getResourceInfo());
			}
			if (pc.getTemplate() != null) {
				stringsMap.put("templates/" + pName + ".html", pc.getTemplate());
			}

			try {
				input = new ByteArrayInputStream(createZip(stringsMap));
			} catch (IOException e) {
				CBLogger.error(log, "IOException while creating zip of InputStream as content elements\n" + e.getMessage());
				e.printStackTrace();
				Message msg = new Message("B7020E.IOEXCEPTION_WHILE_COMPRESSING_PAGECONTENT");
				throw new AcmException(msg, e.getCause());
			}
		}

		return input;

	}

	/**
	 * Builds the path root/template folder/solution name/folder name/file name and fetches the
	 * document from it; any engine error becomes a file-not-found error naming the file.
	 */
	public Document getDocumentInSolnTemplate(Folder folder, String fileName) throws AcmException {
		String folderName = folder.get_Name();
		String fileString = "/" + cfg.getRootFolder() + "/" + cfg.getTemplateFolder() + "/" + this.solutionName + "/"
				+ folderName + "/" + fileName;
		Document doc = null;
		try {
			doc = Factory.Document.fetchInstance(this.objs, fileString, null);
			CBLogger.debug(log, "DocumentName: " + doc.get_Name());
		} catch (EngineRuntimeException e) {
			Message msg = new Message("B4042E.FILE_NOT_FOUND", fileName);
			throw new AcmFileNotFoundException(msg);
		}
		return doc;
	}

	/**
	 * The type chooses the path: solution gives root/solutions folder/folder name/file, CmAcmPage
	 * gives the folder's own PathName/file, and any other type gives root/template folder/folder
	 * name/file. Both comparisons ignore case.
	 */
	public Document getDocument(Folder folder, String fileName, String type) throws AcmException {
		String folderName = folder.get_Name();
		String fileString = null;
		Document doc = null;

		int solutionCmp = type.compareToIgnoreCase("solution");
		int pageCmp = type.compareToIgnoreCase("CmAcmPage");

		if (solutionCmp == 0) {
			fileString = "/" + cfg.getRootFolder() + "/" + cfg.getSolutionFolder() + "/" + folderName + "/" + fileName;
		} else if (pageCmp == 0) {
			fileString = folder.getProperties().getStringValue("PathName") + "/" + fileName;
		} else {
			fileString = "/" + cfg.getRootFolder() + "/" + cfg.getTemplateFolder() + "/" + folderName + "/" + fileName;
		}

		try {
			doc = Factory.Document.fetchInstance(this.objs, fileString, null);
			CBLogger.debug(log, "DocumentName: " + doc.get_Name());
		} catch (EngineRuntimeException e) {
			Message msg = new Message("B4042E.FILE_NOT_FOUND", fileName);
			throw new AcmFileNotFoundException(msg);
		}
		return doc;

	}

	public boolean retrievePageContent(String solName, String pname, String user) throws Exception {
		return this.retrievePageContent(solName, pname, user, false);
	}

	/**
	 * Loads and unpacks a page's stored zip into the registry; returns true only when a document
	 * with that reference name exists, returns an edit copy and has content. A missing folder or
	 * document returns false.
	 */
	public boolean retrievePageContent(String solName, String pname, String user, boolean isTemplate) throws Exception {

		setDocHandlers();
		boolean has = false;
		String contName = null;

		Folder pageFolder = isTemplate ? getTemplatePagesFolder() : getPagesFolder();
		if (pageFolder != null) {

			if ((contName = CEDocumentHandler.checkDocExists(pageFolder, "CmAcmReferenceName", pname)) != null) {
				Document doc = getDocument(pageFolder, contName, "CmAcmPage");
				if (this.solData != null && this.solData.isFromSnapshot()) {
					Id docId = SnapshotUtils.findDocumentVersion(this.solData.getDocumentsInfo(),
							doc.get_VersionSeries().get_Id());
					doc = this.ceDocumentHandler.getDocument(this.objs, docId);
				}
				// Runs after the snapshot lookup as well, so snapshot pages are also passed
				// through the edit retrieval.
				doc = (Document) this.ceDocumentHandler.retrieveDocument4Edit(doc, user, false).get("document");
				if (doc != null) {
					String name = doc.getProperties().getStringValue("CmAcmReferenceName");
					if (hasContent(doc)) {
						// The page must be in the registry before extractZip runs, because
						// extractZip reads it from there.
						if (PagesType.getInstance(solName, user).getPages().get(pname) == null) {
							PageType pt = new PageType();
							pt.setUniqueName(name);
							pt.setContainmentName(addSolPrefix(contName, name));
							pt.setDisplayName(doc.getProperties().getStringValue("DocumentTitle"));
							pt.setType(Constants.PageType.getPageType(doc.getProperties().getInteger32Value("CmAcmType"))
									.toString());
							pt.setDescription(doc.getProperties().getStringValue("Description"));
							PagesType.getInstance(solName, user).addPageType(pname, pt); // add this page
						}
						InputStream is = null;
						// Version 0 means no major check-in yet, so content is read through
						// fetchPageContent; checked-in versions use fetchDocumentContent.
						if (doc.get_MajorVersionNumber().intValue() == 0) {
							is = this.ceDocumentHandler.fetchPageContent(doc);
						} else {
							is = this.ceDocumentHandler.fetchDocumentContent(doc);
						}
						extractToFile(is, pname, solName, user);
						has = true;
					}
					else {
						has = false;
						CBLogger.error(log, "Page " + name + " DOES NOT have content");
					}
				}

			}
			return has;
		}
		return false;
	}

	/**
	 * A pending reservation decides alone: if one exists, only its content counts, even when the
	 * document itself has content.
	 */
	public boolean hasContent(Document doc) throws AcmException {

		boolean has = false;

		if (doc.get_Reservation() != null) {

			ContentElementList ctels = ((Document) doc.get_Reservation()).get_ContentElements();

			if (ctels != null && ctels.size() > 0)
				has = true;
			else
				has = false;

			return has;
		}

		if (doc.get_ContentElements() != null && doc.get_ContentElements().size() > 0)
			has = true;
		return has;

	}

	/**
	 * Plain pass-through to extractZip.
	 */
	private void extractToFile(InputStream is, String pName, String solName, String user) throws AcmException {
		extractZip(is, pName, solName, user);
	}

	/**
	 * Unpacks the zip into the page's PageContent, creating it first if absent; entry names match
	 * case-insensitively and each text is trimmed. Any failure, including a page missing from the
	 * registry, is logged and rethrown as an AcmException.
	 */
	private void extractZip(InputStream is, String pName, String solName, String user) throws AcmException {
		try {
			PagesType pts = PagesType.getInstance(solName, user);
			PageType pt = (PageType) pts.getPages().get(pName);
			if (pt.getPageContent() == null) {
				pt.setPageContentForThisPage();
			}

			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(is));
			ZipEntry zipEntry;
			String temp;
			// Entries with other names are read and dropped; a later entry with a matching name
			// overwrites the earlier value.
			while ((zipEntry = zis.getNextEntry()) != null) {
				CBLogger.debug(log, "Extracting: " + zipEntry);
				// Each entry is copied in 2048-byte chunks into a byte stream and decoded as UTF-8
				// once complete.
				byte[] data = new byte[2048];

				String key = zipEntry.getName();

				CBLogger.debug(log, "key: " + key);

				ByteArrayOutputStream out = new ByteArrayOutputStream();
				int count;
				while ((count = zis.read(data, 0, 2048)) != -1) {
					out.write(data, 0, count);
				}

				temp = new String(out.toByteArray(), "UTF-8");
				if (key.equalsIgnoreCase(pName + ".js")) {
					pt.getPageContent().setJSClass(temp.trim());
				}

				if (key.equalsIgnoreCase(pName + ".json")) {
					pt.getPageContent().setWiring(temp.trim());
				}
				if (key.equalsIgnoreCase(pName + "_nls.json")) {
					pt.getPageContent().setResourceInfo(temp.trim());
				}

				// if pagename.html --- > old page
				if (key.equalsIgnoreCase("templates/" + pName + ".html") || key.equalsIgnoreCase(pName + ".html")) {
					pt.getPageContent().setTemplate(temp.trim());
				}
			}
			zis.close();
		} catch (Exception e) {
			CBLogger.error(log, "Error while extracting zip Input Stream from Content elements\n "+e.getMessage());
			e.printStackTrace();
			throw new AcmException(new Message("B7021E.IOEXCEPTION_WHILE_EXTRACTING_PAGECONTENT"), e.getCause());
		}

	} /* end of extractZip */

	/**
	 * Writes one zip entry per map key with the value's UTF-8 bytes; the entry order follows the
	 * map's iteration order. A null value would fail at getBytes.
	 */
	public byte[] createZip(Map stringsMap) throws IOException {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ZipOutputStream zipfile = new ZipOutputStream(bos);
		Iterator keyIterator = stringsMap.keySet().iterator();
		String key = null;
		String value = null;
		ZipEntry zipentry = null;
		byte[] bytes = null;
		while (keyIterator.hasNext()) {
			key = (String) keyIterator.next();
			zipentry = new ZipEntry(key);
			zipfile.putNextEntry(zipentry);
			value = (String) stringsMap.get(key);
			bytes = value.getBytes("UTF-8");
			zipfile.write(bytes);
		} // while
		// Closing the zip stream writes its central directory; the bytes are only a complete
		// archive after this.
		zipfile.close();
		return bos.toByteArray();
	}

	/**
	 * Drops everything up to and including the first underscore: ABC_My_Page becomes My_Page, and
	 * a name without an underscore is returned unchanged. The argument must not be null.
	 */
	private String trimSolPrefix(String contName) {

		String trimmed = contName;
		if (trimmed.contains("_")) {
			trimmed = contName.substring(contName.indexOf('_') + 1, contName.length());
		}
		return trimmed;
	}

	/**
	 * Adds the prefix when contName lacks it or when name itself starts with it. With prefix ABC:
	 * contName Page gives ABC_Page, contName ABC_Page with name Page stays ABC_Page, and contName
	 * ABC_Page with name ABC_Page gives ABC_ABC_Page.
	 */
	private String addSolPrefix(String contName, String name) {

		String solPrefAdded = contName;

		if (!solPrefAdded.startsWith(this.solutionPrefix + "_") || name.startsWith(this.solutionPrefix + "_")) {
			solPrefAdded = this.solutionPrefix + "_" + contName;
		}
		CBLogger.debug(log, "solPrefAdded: " + solPrefAdded);
		return solPrefAdded;
	}

	/**
	 * Replaces the content of each existing page through a checkout, update and major check-in,
	 * all queued in the caller's batch; nothing is committed here. Existing documents are looked
	 * up by display name in the map from retrieve511Pages.
	 */
	public void upgradePages(HashMap<String, Document> allExistingPages, List<PageType> pagesArray, Folder pageFolder, UpdatingBatch batch)
			throws AcmException {

		this.pageFolder = pageFolder;
		setDocHandlers();

		PageType pt = null;
		String pName = null;
		String displayName = null;
		String containmentName = null;

		Document d1 = null;
		ArrayList<String> containmentNameArray = new ArrayList<String>();
		ArrayList<String> def511Pages = new ArrayList<String>();

		Document tempdoc = null;
		Id reserveId;

		for (int i = 0; i < pagesArray.size(); i++) {
			pt = pagesArray.get(i);
			pName = pt.getUniqueName();
			displayName = pt.getDisplayName();
			containmentName = pt.getContainmentName();

			// Rebuilt on each loop pass; holds the default page names plus the three default space
			// names.
			def511Pages = getAll511DefPages();

			containmentNameArray.add(containmentName);

			d1 = allExistingPages.get(pt.getDisplayName());

			// this can be...
			// 1. reserved and containedName is not CE-Hyphenated name (
			// reference name)
			// 2. checkedin and containedName is not CE-Hyphenated name (
			// reference name)
			// 3. reserved and containedName is CE-Hyphenated name ( reference
			// name )
			// 4. checkedin and containedName is CE-Hyphenated name ( reference
			// name )

			tempdoc = Factory.Document.createInstance(this.objs, "CmAcmPage");

			tempdoc.getProperties().putValue("CmAcmType", pt.getType().getValue());
			tempdoc.getProperties().putValue("Description", pt.getDescription());
			tempdoc.getProperties().putValue("DocumentTitle", displayName);
			tempdoc.getProperties().putValue("CmAcmReferenceName", pName);

			// if it is checked out, we need to cancel it.
			if (d1.get_IsReserved()) {
				Id docId = d1.get_Id();
				// A reservation held by anyone is cancelled and queued; the document is then
				// referenced again by its id without a fetch so the checkout below acts on a fresh
				// object.
				d1 = (Document) d1.cancelCheckout();
				batch.add(d1, pf);
				d1 = Factory.Document.getInstance(this.objs, "CmAcmPage", docId);
			}

			// do checkout all cases
			reserveId = Id.createId();
			// The reservation id is chosen here, so the reservation can be referenced by that id
			// before the batch commits.
			d1.checkout(ReservationType.COLLABORATIVE, reserveId, d1.getClassName(), tempdoc.getProperties());
			batch.add(d1, pf);
			d1 = Factory.Document.getInstance(this.objs, "CmAcmPage", reserveId);

			CBLogger.debug(log, "Adding the page...");
			CBLogger.debug(log, "CmAcmType: " + pt.getType().getValue());
			CBLogger.debug(log, "Description: " + pt.getDescription());
			CBLogger.debug(log, "DocumentTitle: " + displayName);
			CBLogger.debug(log, "CmAcmReferenceName: " + pName);
			CBLogger.debug(log, "............");

			InputStream is = null;
			try {
				// Pages outside the default set get a copy of their type's default page; default
				// pages get their stored default content.
				if (!def511Pages.contains(pName))
					is = populateCustomPageContent(pt);
				else
					is = DefaultPages.retrieveDefaultPageContentAsZipStream(this.objs, this.cfg, this.solutionName, pName);
			} catch (Exception e) {
				CBLogger.error(log, "Error while retrieving page content\n "+e.getMessage());
				e.printStackTrace();
				throw new AcmException(e.getCause());
			}

			// Puts the content on the reservation, then checks it in as a new major version and
			// queues the result.
			d1 = this.ceDocumentHandler.updateReservationNew(d1, is, CEDocumentHandler.EnumDocumentType.CmAcmPage, pName);
			d1.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY, CheckinType.MAJOR_VERSION);
			batch.add(d1, pf);

		}

	}

	/**
	 * Creates one page from its default content, checks it in as a major version and files it
	 * under its containment name; the document and the filing objects are only queued in the
	 * batch.
	 */
	public void addPage(PageType page, Folder pageFolder, UpdatingBatch batch) throws AcmException {

		this.pageFolder = pageFolder;
		setDocHandlers();

		Document d1 = null;
		Document d2 = null;
		ArrayList<String> containmentNameArray = new ArrayList<String>();

		ArrayList<IndependentlyPersistableObject> docPages = new ArrayList<IndependentlyPersistableObject>(20);
		ArrayList<IndependentlyPersistableObject> drcrPages = new ArrayList<IndependentlyPersistableObject>();
		Document tempdoc = null;

		String pName = page.getUniqueName();
		String displayName = page.getDisplayName();
		String containmentName = page.getContainmentName();

		containmentNameArray.add(containmentName);

		// --------- create the document and its corresponding element is
		// filed in the folder ------//

		d2 = this.ceDocumentHandler.createDocumentUpgrade(CEDocumentHandler.EnumDocumentType.CmAcmPage, null);

		d2.getProperties().putValue("CmAcmType", page.getType().getValue());
		d2.getProperties().putValue("Description", page.getDescription());
		d2.getProperties().putValue("DocumentTitle", displayName);
		d2.getProperties().putValue("CmAcmReferenceName", pName);

		CBLogger.debug(log, "Adding the page...");
		CBLogger.debug(log, "CmAcmType: " + page.getType().getValue());
		CBLogger.debug(log, "Description: " + page.getDescription());
		CBLogger.debug(log, "DocumentTitle: " + displayName);
		CBLogger.debug(log, "CmAcmReferenceName: " + pName);
		CBLogger.debug(log, "............");

		InputStream is = null;
		try {

			is = DefaultPages.retrieveDefaultPageContentAsZipStream(this.objs, this.cfg, this.solutionName, pName);
		} catch (Exception e) {
			CBLogger.error(log, "Error while retrieving page content\n "+e.getMessage());
			e.printStackTrace();
			throw new AcmException(e.getCause());
		}

		d2 = this.ceDocumentHandler.updateReservationNew(d2, is, CEDocumentHandler.EnumDocumentType.CmAcmPage, pName);

		d2.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY, CheckinType.MAJOR_VERSION);
		batch.add(d2, pf);
		docPages.add(d2);

		// The filing step returns containment objects for the listed documents, which are then
		// added to the same batch so they commit together with the documents.
		drcrPages.addAll(this.ceDocumentHandler.fileToFolderInBatchUpgrade(pageFolder, docPages, pf, containmentNameArray));

		for (IndependentlyPersistableObject pObj : drcrPages) {
			batch.add(pObj, pf);
		}

	}

	/**
	 * Picks the default page for the page's type, copies it through CustomPageContent for this
	 * page and zips the copy; the stream is null when the copy is null. A type not in the list
	 * passes a null default page name.
	 */
	private InputStream populateCustomPageContent(PageType pt) throws Exception {

		InputStream is = null;
		CustomPageContent cp = new CustomPageContent();

		// based on type select appropriate containmentName (
		// CmAcmReferenceName )

		String ptype = pt.getType().getString();
		String defaultPageContainmentName = null;
		PageContent pgContent;
		PageContent pc = null;
		if (ptype.equalsIgnoreCase("CmAcmCASE_PAGE"))
			defaultPageContainmentName = "CmAcmCASE_DEFAULT_PAGE";
		else if (ptype.equalsIgnoreCase("CmAcmSTEP_LAUNCH_PAGE"))
			defaultPageContainmentName = "CmAcmSTEP_LAUNCH_DEFAULT_PAGE";
		else if (ptype.equalsIgnoreCase("CmAcm_CASE_SPLIT_PAGE"))
			defaultPageContainmentName = "CmAcmCASE_SPLIT_DEFAULT_PAGE";
		else if (ptype.equalsIgnoreCase("CmAcmSTEP_PAGE"))
			defaultPageContainmentName = "CmAcmSTEP_DEFAULT_PAGE";
		else if (ptype.equalsIgnoreCase("CmAcmCASE_NEW_PAGE"))
			defaultPageContainmentName = "CmAcmCASE_NEW_DEFAULT_PAGE";
		pgContent = DefaultPages.retrieveDefaultPageContent(this.objs, this.cfg, this.solutionName, defaultPageContainmentName);
		pc = cp.getCopiedPage(pgContent, pt);
		if (pc != null)
			is = this.getInputStream(pc);
		return is;
	}

	/**
	 * Applies each page's title, description and content to its reservation and returns the
	 * updated reservations; nothing is checked in here. Returns null, not an empty list, when the
	 * pages folder is missing.
	 */
	public List<Document> editPages(List<PageType> pagesTobeEdited, String userName) throws AcmException {

		setDocHandlers();
		Document newPage = null;
		Document d1 = null;
		List<Document> newDocs = new ArrayList<Document>();
		Folder pageFolder = null;

		pageFolder = getPagesFolder();
		if (pageFolder == null) {
			CBLogger.error(log, "Pages folder was not created in DOS under the solution folder");
			return null;
		}

		for (int i = 0; i < pagesTobeEdited.size(); i++) {
			Id vsId = null;
			PageType pt = pagesTobeEdited.get(i);
			String pName = pt.getUniqueName();
			String displayName = pt.getDisplayName();
			// Stored pages are filed without the solution prefix, so it is trimmed before the path
			// lookup.
			String contName = trimSolPrefix(pt.getContainmentName());
			if (contName != null) {

				CBLogger.debug(log, "editedPage: " + pName);

				d1 = getDocument(pageFolder, contName, "CmAcmPage");

				HashMap<String, Object> map = this.ceDocumentHandler.retrieveDocument4Edit(d1, userName, true);
				d1 = (Document) map.get("document");
				// Unboxed directly, so the handler's map must always contain wasReserved.
				boolean wasReserved = (Boolean) map.get("wasReserved");
				CBLogger.info(log, "Is it document or not ? " + wasReserved);

				InputStream is = null;
				try {
					// Content source, in order: the stored default content, the content already
					// stored on the document, otherwise the in-memory content from the registry,
					// which is null if the page has none.
					if (pt.hasDefaultContent()) {
						is = DefaultPages.retrieveDefaultPageContentAsZipStream(this.objs, this.cfg, this.solutionName, pName);
					} else if (pt.hasContent()) {
						is = this.ceDocumentHandler.fetchPageContent(d1);
					} else {
						is = getInputStream(pName);
					}
				} catch (Exception e) {
					CBLogger.error(log, "Error while retrieving page content\n "+e.getMessage());
					e.printStackTrace();
					throw new AcmException(e.getCause());
				}

				if (!wasReserved) { // means that it was a Document and not a
									// Reservation
					CBLogger.info(log, "Was not found Reserved!!");
					// When the handler returned the document itself, its pending changes are saved
					// and the edit continues on its reservation object.
					d1.save(RefreshMode.NO_REFRESH);
					d1 = (Document) d1.get_Reservation();
				}
				// Title and description are only written when given and different from the stored
				// values.
				if (pt.getDescription() != null
						&& !(pt.getDescription().equals(d1.getProperties().getStringValue("Description")))) {
					d1.getProperties().putValue("Description", pt.getDescription());
				}
				if (displayName != null && !(displayName.equals(d1.getProperties().getStringValue("DocumentTitle")))) {
					d1.getProperties().putValue("DocumentTitle", displayName);
				}

				newPage = this.ceDocumentHandler.updateReservationNew(d1, is, CEDocumentHandler.EnumDocumentType.CmAcmPage, null);
				if (newPage != null) {
					newDocs.add(newPage);
				}
			} else {
				CBLogger.error(log, "There is no page document by name " + pName);
			}
		}
		return newDocs;
	}

	/**
	 * Returns the containment name of the document in the folder whose property equals the value,
	 * or null if none matches.
	 */
	public String getContainmentName(Folder pageFolder, String prop, String val) throws AcmException {
		String cName = null;
		setDocHandlers();
		cName = CEDocumentHandler.checkDocExists(pageFolder, prop, val);
		return cName;
	}

	/**
	 * Builds a new list on each call so callers can change it freely.
	 */
	private static ArrayList<String> getAll511DefPages() {

		ArrayList<String> def511Pages = new ArrayList<String>();
		def511Pages.addAll(Constants.defaultPages);
		def511Pages.add("CmAcmDEFAULT_CASE_PAGES_SPACE");
		def511Pages.add("CmAcmDEFAULT_SOLUTION_SPACE");
		def511Pages.add("CmAcmDEFAULT_STEP_PAGES_SPACE");

		return def511Pages;
	}

	/**
	 * For each page document in the folder, removes its physical page id, keyed by solution
	 * prefix, underscore and page name, from the connection definition of the solution named by
	 * the folder's parent, then saves the definition once.
	 */
	public static void removePagesRegistration(Folder pagesFolder, String solutionPrefix) throws Exception {

		ConnectionDefinitionDocument cdDoc = ConnectionDefinitionDocument.fetchDefinitionForSolution(new ObjectStoreReference(
				pagesFolder.getObjectStore()), pagesFolder.get_Parent().get_FolderName());
		ArrayList<Document> list = CEDocumentHandler.retrieveAllDocumentsFromFolder(pagesFolder);
		for (Document doc : list) {
			if (doc.getProperties().get("CmAcmReferenceName") != null) {
				String pagelogicalname = doc.getProperties().get("CmAcmReferenceName").getStringValue();

				// Default pages keep their reference name; others use their containment name,
				// found the same way retrievePages finds it.
				if (!Constants.defaultPages.contains(pagelogicalname)) {
					if (doc.get_VersionStatus() != VersionStatus.IN_PROCESS
							&& doc.get_VersionStatus() != VersionStatus.RESERVATION) {
						pagelogicalname = ((ReferentialContainmentRelationship) doc.get_Containers().iterator().next())
								.get_ContainmentName();
					} else {
						pagelogicalname = CEDocumentHandler.checkDocExists(pagesFolder, "CmAcmReferenceName", pagelogicalname);
					}
				}
				// The prefix is always added here, without the addSolPrefix check.
				pagelogicalname = solutionPrefix + "_" + pagelogicalname;
				cdDoc.removePhysicalPageId(pagelogicalname);

			}
		}
		cdDoc.save();

	}

	/**
	 * Makes a symbolic name unique within this instance: default pages keep their name, others are
	 * cleaned by getValidSymbolicName and, if already used, get the first free numeric suffix, so
	 * a second Page becomes Page1 and a third Page2.
	 */
	private String getUniqueName(String name) {

		String uname = name;
		String cname = name;

		if (getAll511DefPages().contains(name)) {
			this.symbNames.add(name);
			this.contNames.add(name);
			return name;
		}

		// ensure valid
		uname = getValidSymbolicName(name);

		if (symbNames.contains(uname)) {
			int i = 1;
			String base = uname;
			while (true) {
				uname = base;
				// Keeps the result within 255 characters by cutting the base before the suffix: a
				// 255-character base with suffix 1 is cut to 254, giving 255 characters again.
				if ((uname + i).length() > 255 && i < 10) {
					uname = uname.substring(0, 254);
				} else if ((uname + i).length() > 255 && i < 100) {
					uname = uname.substring(0, 253);
				} else if ((uname + i).length() > 255 && i > 100) {
					uname = uname.substring(0, 252);
				}
				uname = uname + i;
				if (!symbNames.contains(uname)) {
					break;
				}
				i++;
			}
		}
		// Recorded so later calls on the same instance avoid this name.
		this.symbNames.add(uname);

		return uname;
	}

	/**
	 * A name found among the reserved keywords with a leading underscore just gets 1 appended and
	 * is not cleaned. Otherwise every character that is not an ASCII letter, digit or underscore
	 * is removed.
	 */
	private String getValidSymbolicName(String newName) {

		StringBuffer symbName = new StringBuffer(newName);

		if (Constants.reservedKeyWords.contains("_" + newName)) {
			symbName = symbName.append("1");
			return symbName.toString();
		}

		ArrayList<Integer> invCharPos = new ArrayList<Integer>();
		for (int i = 0; i < newName.length(); i++) {
			int ch = newName.charAt(i);
			// 48-57 are digits, 65-90 upper case, 97-122 lower case and 95 the underscore.
			if (!((ch > 47 && ch < 58) || (ch > 64 && ch < 91) || (ch > 96 && ch < 123) || ch == 95)) {
				invCharPos.add(i);
			}
		}

		for (int i = 0; i < invCharPos.size(); i++) {
			// Each earlier deletion shifts later positions left by one, hence the minus i: for My
			// Page-1 the stored positions 2 and 7 are deleted at 2 and 6, giving MyPage1.
			symbName.deleteCharAt(invCharPos.get(i) - i);
		}

		return symbName.toString();
	}

	/**
	 * Creates a new document for each page, fills it and files all of them together, queuing
	 * everything in the caller's batch. When is52Soln is true the containment names lose their
	 * prefix and the documents are not checked in here.
	 */
	public void addPages(List<PageType> pagesArray, Folder pageFolder, UpdatingBatch batch, boolean is52Soln) throws AcmException {

		this.pageFolder = pageFolder;
		setDocHandlers();

		PageType pt = null;
		String pName = null;
		String displayName = null;
		String containmentName = null;

		Document d1 = null;
		ArrayList<IndependentlyPersistableObject> docPages = new ArrayList<IndependentlyPersistableObject>(20);
		ArrayList<IndependentlyPersistableObject> drcrPages = new ArrayList<IndependentlyPersistableObject>();
		ArrayList<String> containmentNameArray = new ArrayList<String>();
		ArrayList<String> def511Pages = new ArrayList<String>();

		for (int i = 0; i < pagesArray.size(); i++) {
			pt = pagesArray.get(i);
			pName = pt.getUniqueName();
			displayName = pt.getDisplayName();
			containmentName = null;

			if (!is52Soln) {
				def511Pages = getAll511DefPages();
			}

			if (is52Soln) {
				containmentName = trimSolPrefix(pt.getContainmentName());
			} else {
				containmentName = pt.getContainmentName();
			}

			containmentNameArray.add(containmentName);

			// --------- create the document and its corresponding element is
			// filed in the folder ------//

			d1 = this.ceDocumentHandler.createDocumentUpgrade(CEDocumentHandler.EnumDocumentType.CmAcmPage, null);

			d1.getProperties().putValue("CmAcmType", pt.getType().getValue());
			d1.getProperties().putValue("Description", pt.getDescription());
			d1.getProperties().putValue("DocumentTitle", displayName);
			d1.getProperties().putValue("CmAcmReferenceName", pName);

			CBLogger.debug(log, "Adding the page...");
			CBLogger.debug(log, "CmAcmType: " + pt.getType().getValue());
			CBLogger.debug(log, "Description: " + pt.getDescription());
			CBLogger.debug(log, "DocumentTitle: " + displayName);
			CBLogger.debug(log, "CmAcmReferenceName: " + pName);
			CBLogger.debug(log, "............");

			InputStream is = null;
			try {
				// Content source in order: in-memory content for a 5.2 solution page without
				// default content or for a page with stored content (as read into memory), then the
				// default store for 5.2 or default 5.1.1 pages, and otherwise a copy of the type's
				// default page.
				if ((!pt.hasDefaultContent() && is52Soln) || pt.hasContent()) {
					is = getInputStream(pName);
				} else if (is52Soln || def511Pages.contains(pName)) {
					is = DefaultPages.retrieveDefaultPageContentAsZipStream(this.objs, this.cfg, this.solutionName, pName);
				} else {
					is = populateCustomPageContent(pt);
				}
			} catch (Exception e) {
				CBLogger.error(log, "Error while retrieving page content\n "+e.getMessage());
				e.printStackTrace();
				throw new AcmException(e.getCause());
			}

			d1 = this.ceDocumentHandler.updateReservationNew(d1, is, CEDocumentHandler.EnumDocumentType.CmAcmPage, null);

			// Only non-5.2 pages are checked in as major versions here; 5.2 pages go into the
			// batch as they are.
			if (!is52Soln) {
				d1.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY, CheckinType.MAJOR_VERSION);
			}
			batch.add(d1, pf);
			docPages.add(d1);
		}
		// Filing runs once for all pages; containmentNameArray is filled in the same order as
		// docPages.
		drcrPages.addAll(this.ceDocumentHandler.fileToFolderInBatchUpgrade(pageFolder, docPages, pf, containmentNameArray));

		for (IndependentlyPersistableObject pObj : drcrPages) {
			batch.add(pObj, pf);
		}

	}

	/**
	 * Commits the given objects at once in a new batch on the object store's domain, with the
	 * given refresh mode and filter.
	 */
	private void updateDocumentsInBatch(List<IndependentlyPersistableObject> docs, RefreshMode refMode, PropertyFilter pf)
			throws AcmException {
		UpdatingBatch ub = UpdatingBatch.createUpdatingBatchInstance(this.objs.get_Domain(), refMode);
		for (IndependentlyPersistableObject document : docs) {
			ub.add(document, pf);
		}
		ub.updateBatch();
	}

}
