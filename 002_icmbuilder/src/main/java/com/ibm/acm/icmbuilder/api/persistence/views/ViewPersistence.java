package com.ibm.acm.icmbuilder.api.persistence.views;

import com.filenet.api.constants.AutoClassify;
import com.filenet.api.constants.CheckinType;
import com.filenet.api.constants.RefreshMode;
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
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.icmbuilder.api.persistence.common.CEFolderHandler;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.util.SnapshotUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is for managing views in the persistence.
 */
public class ViewPersistence {

	private static final Log log = LogFactory.getLog(ViewPersistence.class.getName());

	private String solName = null;
	private ViewsType vts = null;
	private CEDocumentHandler ceDocumentHandler = null;
	private PropertyFilter pf = null;
	Folder m_solutionsFolder = null;
	private Folder solutionFolder = null;
	Config cfg = null;
	
	private CEFolderHandler cefldrhandler = null;
	ObjectStore objs = null;
	private String solutionPrefix = null;
	private Folder viewsFolder  = null;
	public HashMap<String, Folder> caseTypeFolder = new HashMap<String, Folder>();
	
	private SolutionData solData;
	private boolean isTemplate = false;

	/**
	 * Overloaded constructor to mark it for a solution/service template
	 * 
	 * @param solObjectStore
	 * @param solutionName
	 * @param cfg
	 * @param isTemplate
	 */
	public ViewPersistence(ObjectStore solObjectStore, String solutionName, String solPrefix, Config cfg, PropertyFilter filter, boolean isTemplate) {
		// Delegates first, then overrides the template flag. Setting isTemplate before the call
		// would have no effect because the delegate leaves it at its default.
		this(solObjectStore,solutionName,solPrefix,cfg,filter);
    	this.isTemplate = isTemplate;
	}
	
	/**
	 * Constructor that takes in a propertyfilter. A default filter is built when none is given.
	 * @param solObjectStore
	 * @param solutionName
	 * @param solPrefix 
	 * @param cfg
	 * @param filter
	 */
	public ViewPersistence(ObjectStore solObjectStore, String solutionName, String solPrefix, Config cfg, PropertyFilter filter) {
		// Only the SolutionData constructor sets solData. The snapshot checks in
		// getAllViewDefinitions and retrieveViewWithContent read solData.
		objs      = solObjectStore;
		solName   = solutionName;
		this.cfg  = cfg;
		this.solutionPrefix = solPrefix;
		if(filter ==null ){
			pf = new PropertyFilter();
			pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));
		}else{
			pf = filter;
		}
		//adding CmAcmReferenceName into the property filter since it is read from the view documents
		pf.addIncludeProperty(new FilterElement(null, null, null, "CmAcmReferenceName", null));
	}
	
	public ViewPersistence(SolutionData solData, String solutionName,
			String solPrefix, Config cfg, PropertyFilter propertyFilter) {
		this.solData = solData;
		// The object store and template flag both come from solData, so the two cannot disagree.
		objs = solData.getSolutionObjectStore();
		solName   = solutionName;
		this.cfg  = cfg;
		this.solutionPrefix = solPrefix;
		this.isTemplate = solData.isTemplate();
		if(propertyFilter ==null ){
			pf = new PropertyFilter();
			pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));
			pf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));
		}else{
			pf = propertyFilter;
		}
		//adding CmAcmReferenceName into the property filter since it is read from the view documents
		pf.addIncludeProperty(new FilterElement(null, null, null, "CmAcmReferenceName", null));
	}

	/**
	 * Create a document handler that will be used to create documents in this solution
	 * 
	 * @throws AcmException
	 */
	private void setDocHandlers() throws AcmException {
		CBLogger.debug(log, "ObjectStore: " + this.objs);
		
		if(ceDocumentHandler == null){
			ceDocumentHandler = new CEDocumentHandler(this.objs);
		}
		if(cefldrhandler == null){
			cefldrhandler = new CEFolderHandler(objs);
		}
		if(m_solutionsFolder == null){
			if (!isTemplate){
				m_solutionsFolder = cefldrhandler.getSolutionsFolder();
			} else{
				m_solutionsFolder = cefldrhandler.getSolutionTemplatesFolder();
			}
		}

		if (solutionFolder == null){
			solutionFolder = cefldrhandler.getSolutionFolder(solName, isTemplate);
		}
	}
	
	/**
	 * TODO: <p>Fix this with isTemplate flag so that we need not have separate methods</p>
	 * @throws AcmException
	 */
	private void setDocHandlersForTemplate() throws AcmException {
		CBLogger.debug(log, "ObjectStore: " + this.objs);
		
		if(ceDocumentHandler == null){
			ceDocumentHandler = new CEDocumentHandler(this.objs);
		}
		if(cefldrhandler == null){
			cefldrhandler = new CEFolderHandler(objs);
		}
		if(m_solutionsFolder == null){
			m_solutionsFolder = cefldrhandler.getSolutionTemplatesFolder();
		}

		if (solutionFolder == null){
			solutionFolder = cefldrhandler.getTemplateFolder(solName);
		}
	}

	/**
	 * Set views
	 * @param vts
	 */
	public void setViews(ViewsType vts) {
		this.vts = vts;
	}
	/**
	 * Get the views
	 * @return
	 */
	public ViewsType getViews() {
		return vts;
	}
	public String getSolutionName() {
		return solName;
	}
	/**
	 * Returns the views folder.
	 * 
	 * @return the Views folder
	 * @throws AcmException
	 */
	public Folder getViewsFolder() throws AcmException {

		setDocHandlers();

		// Stays null when the solution folder does not exist, unless setViewsFolder supplied one.
		if (viewsFolder==null && solutionFolder!=null){
			viewsFolder = cefldrhandler.getViewsFolder(solName);
		}
		CBLogger.debug(log, "ViewsFolder: " + viewsFolder);
		return viewsFolder;
	}
	
	public void setViewsFolder(Folder viewsFolder){
		this.viewsFolder = viewsFolder;
	}

	/**
	 * Returns the folder for a case type views
	 * 
	 * @param ctName
	 * @return the CaseType/SubCaseType Folder
	 * @throws AcmException
	 */
	public Folder getCaseViewsFolder(String ctName) throws AcmException {

		setDocHandlers();
		Folder fldr = null;
		// The cache is keyed by case type name only and is shared with
		// getCaseViewsFolderInSolnTemplate. The first lookup for a name decides which folder both
		// methods return. A null result is not cached, so a missing folder is looked up again on
		// every call.
		if ((fldr=caseTypeFolder.get(ctName))!=null){
			return fldr;
		}
		CBLogger.debug(log, "CaseFolder not found in Cache. Getting it fresh!!");
		fldr = cefldrhandler.getCaseViewsFolder(solName,ctName,false);

		if(fldr!=null)
			caseTypeFolder.put(ctName, fldr);
		CBLogger.debug(log, "CaseTypeFolder: " + fldr);
		return fldr;
	}
	
	/**
	 * Returns the folder for a case type views within solution template
	 * 
	 * @param ctName
	 * @return the CaseType/SubCaseType Folder
	 * @throws AcmException
	 */
	public Folder getCaseViewsFolderInSolnTemplate(String ctName) throws AcmException {

		setDocHandlers();
		Folder fldr = null;
		if ((fldr=caseTypeFolder.get(ctName))!=null){
			return fldr;
		}
		CBLogger.debug(log, "CaseFolder not found in Cache. Getting it fresh!!");
		fldr = cefldrhandler.getCaseViewsFolder(solName,ctName,true);

		if(fldr!=null)
			caseTypeFolder.put(ctName, fldr);
		CBLogger.debug(log, "CaseTypeFolder: " + fldr);

		return fldr;
	}


	/**
	 * Return/create the folder for a case type views
	 * 
	 * @param String ctName
	 * @param Folder viewsFolder
	 * @param boolean shouldSave
	 * @return Folder the case type views folder
	 * @throws AcmException
	 */
	public Folder createCaseViewsFolder(String ctName, Folder viewsFolder, boolean shouldSave, boolean isTemplate) throws AcmException {

		if(!isTemplate){
			setDocHandlers();
		}else{
			setDocHandlersForTemplate();
		}
		
		// This does not read caseTypeFolder, and the folder it returns is not added to it.
		// createViewObjects reads only that cache, so the caller must put the folder there.
		Folder vfldr = cefldrhandler.getCaseViewsFolder(solName, ctName,isTemplate);
		// Replaces the stored views folder with the argument even when the case folder already
		// exists.
		this.viewsFolder = viewsFolder;
		if (vfldr == null) {
			vfldr = Factory.Folder.createInstance(objs, "Folder");
			vfldr.set_Parent(viewsFolder);
			vfldr.set_FolderName(ctName);

			// With shouldSave false the new folder is not persisted here; the caller must save it
			// or add it to a batch.
			if(shouldSave){
				vfldr.save(RefreshMode.REFRESH);
			}
			//populating the containeddocuments property to avoid further fetches
			pf.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));	       
			if(shouldSave) {
				vfldr.save(RefreshMode.REFRESH,pf);
			}
		}

		CBLogger.debug(log, "CaseTypeFolder: " + vfldr);
		return vfldr;

	}

	/**
	 * Delete the folder for a case type views. Caters view content in
	 * deleteDocumentsFromFolder(Folder folder)
	 * 
	 * @throws Exception
	 */
	public void deleteCaseViewsFolder(String ctName, List<String> deletedDocumentsList) throws Exception {

		// Also fills ceDocumentHandler through setDocHandlers, which the next line uses. The
		// contained documents are removed before the folder itself. Their names are added to
		// deletedDocumentsList.
		Folder viewsFolder = getCaseViewsFolder(ctName);
		if (viewsFolder != null) {
			ceDocumentHandler.deleteDocumentsFromFolder(viewsFolder,pf,deletedDocumentsList);
			viewsFolder.delete();
			viewsFolder.save(RefreshMode.NO_REFRESH,pf);
		}

	}

	/**
	 * Create all the views
	 * 
	 * @param 
	 * 			  caseName
	 * @param ArrayList<ViewType>
	 * 			  viewsArray
	 * @param UpdatingBatch
	 * 			  batch
	 * @throws AcmException
	 */
	public void createViewObjects(String caseName, ArrayList<ViewType> viewsArray, UpdatingBatch batch, boolean isUpgrade) throws AcmException {

		//getting the caseType/subCaseType folder from the cache
		Folder caseViewfldr = caseTypeFolder.get(caseName);

		// This method does not call setDocHandlers, so an earlier call must already have created
		// ceDocumentHandler. A case folder missing from the cache is passed on as null.
		CBLogger.debug(log, "CaseViewFolder: " + caseViewfldr);

		// containment names are collected separately for fileToFolderInBatchUpgrade()
		ArrayList<String> containmentNameArray = new ArrayList<String>();
		ArrayList<IndependentlyPersistableObject> docViews = new ArrayList<IndependentlyPersistableObject>();
		ArrayList<IndependentlyPersistableObject> drcrViews = new ArrayList<IndependentlyPersistableObject>();
		
		Document viewDoc = null;


		// Documents corresponding to each view
		for (int i=0; i < viewsArray.size(); i++) {
			ViewType vt = viewsArray.get(i);
			String pName = vt.getUniqueName();
			String displayName = vt.getDisplayName();
			String containmentName = vt.getContainmentName();

			// containmentNameArray and docViews are filled in the same order, so index i of one
			// matches index i of the other.
			containmentNameArray.add(containmentName);
			//creating instance using doc Factory
			viewDoc = ceDocumentHandler.createDocumentUpgrade(CEDocumentHandler.EnumDocumentType.CmAcmView, null);
			viewDoc.getProperties().putValue("Description", vt.getDescription());
			viewDoc.getProperties().putValue ("DocumentTitle", displayName);
			viewDoc.getProperties().putValue("CmAcmReferenceName", pName);

			InputStream is = null;
			
			// Retrieving the IS for createZip()
			try {
				is = getInputStream(pName, vt);
			} catch(Exception e) {
				CBLogger.error(log, "Error while retrieving view content: " + pName + "\n " + e.getMessage());
				e.printStackTrace();
				throw new AcmException(e.getCause());
			}
			
			// is is null when the view has no content, see getInputStream.
			viewDoc = ceDocumentHandler.updateReservationNew(viewDoc, is, CEDocumentHandler.EnumDocumentType.CmAcmView,null);
			
			// Case Upgrade
			if(isUpgrade) {
				// Only an upgrade checks in as a major version. Otherwise the documents are left
				// as reservations.
				viewDoc.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY,
						CheckinType.MAJOR_VERSION);
			}
			
			// Nothing is saved here. Documents go into the caller's batch before their containment
			// relationships, and the caller must run updateBatch.
			batch.add(viewDoc, pf);
			docViews.add(viewDoc);	
		}

		drcrViews.addAll(ceDocumentHandler.fileToFolderInBatchUpgrade(caseViewfldr, docViews, pf, containmentNameArray));

		// adding the containment relationship objects also
		for(IndependentlyPersistableObject pObj: drcrViews){
			batch.add(pObj, pf);
		}
	}

	/**
	 * Get the inputStream from ViewType
	 * 
	 * @param pName
	 * @param viewObj
	 * @return
	 * @throws AcmException
	 */
	public InputStream getInputStream(String pName, ViewType viewObj) throws AcmException {

		InputStream input = null;

		// Returns null when the view has no content.
		if(viewObj.getViewContent()!=null) {

			String res = viewObj.getViewContent().getResourceInfo();
			String html = viewObj.getViewContent().getViewTemplate();
			Map<String, String> stringsMap = new HashMap <String, String>();

			// Entry names must match those extractZip looks for. For pName "Claims" they are
			// "Claims_nls.json" and "templates/Claims.html".
			stringsMap.put(pName+"_nls.json", res);
			stringsMap.put("templates/"+pName+".html", html);

			try {
				input = new ByteArrayInputStream(createZip(stringsMap));
			} catch (IOException e) {
				CBLogger.error(log, "IOException while creating zip of InputStream as content elements\n" + e.getMessage());
				e.printStackTrace();
				Message msg= new Message("B7020E.IOEXCEPTION_WHILE_COMPRESSING_PAGECONTENT");
				throw new AcmException(msg,e.getCause());
			}
		}

		return input;

	}

	/**
	 * convert Map of strings into a Zip and returns its bytes
	 * 
	 * @param stringsMap
	 * @return
	 * @throws IOException
	 */
	public byte[] createZip(Map stringsMap) throws IOException {
		// Entries are written in the map's iteration order, which HashMap does not fix. extractZip
		// matches entries by name, so order does not matter.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ZipOutputStream zipfile = new ZipOutputStream(bos);
		Iterator i = stringsMap.keySet().iterator();
		String key = null;
		String value = null;
		ZipEntry zipentry = null;
		byte[] bytes = null;
		while (i.hasNext()) {
			key = (String) i.next();
			zipentry = new ZipEntry(key);
			zipfile.putNextEntry(zipentry);
			value = (String) stringsMap.get(key);
			bytes = value.getBytes("UTF-8");
			zipfile.write(bytes);
		}
		// Closing writes the zip's end records. Reading bos before this would return an incomplete
		// archive.
		zipfile.close();
		return bos.toByteArray();
	}
	

	/**
	 * Check in all the view(s) reserved in this case type
	 * 
	 * @param ctName
	 * @throws Exception
	 */
	public List<IndependentlyPersistableObject> checkInAllViewsInThisCT(String ctName) throws Exception{

		// Returns an empty list and saves nothing when the case type views folder is not found.
		setDocHandlers();

		List<Id> docsIdArray = new ArrayList<Id>();
		Folder ctViewFldr = getCaseViewsFolder(ctName);

		if(ctViewFldr!=null) {
			docsIdArray = ceDocumentHandler.retrieveCheckedOutDocumentsFromFolder(ctViewFldr);
		}

		return getViewsReservationForCheckIn(docsIdArray);
	}
	
	/**
	 * Check in the reserved views with the given ids.
	 * 
	 * @param docsIdArray
	 * @return
	 * @throws AcmException
	 */
	public List<IndependentlyPersistableObject> getViewsReservationForCheckIn(List<Id> docsIdArray) throws AcmException{

		setDocHandlers();

		List<IndependentlyPersistableObject> docViews = new ArrayList<IndependentlyPersistableObject>();

		//closing any checkOut based on the Ids retrieved earlier
		docViews = new ArrayList<IndependentlyPersistableObject>();
		// Each id yields one checked-in document. All of them are then committed together in one
		// batch with REFRESH.
		for(int k=0; k< docsIdArray.size(); k++){
			Id viewVsid = docsIdArray.get(k);
			docViews.add(ceDocumentHandler.closeAnyCheckedOutDocument(viewVsid));
		}

		// batch update
		if(docViews.size() > 0){
			updateDocumentsInBatch(docViews, RefreshMode.REFRESH, pf);
		}
		return docViews;
	}

	/**
	 * Get all the View Definitions inside a folder with their attributes
	 * 
	 * @return
	 * @throws AcmException
	 */
	public Collection<ViewType> getAllViewDefinitions(String caseName, String user, boolean isTemplate) throws Exception {

		ArrayList<ViewType> viewsList = new ArrayList<ViewType>();
		// Any failure while setting up the handlers is treated as an unpersisted solution, and an
		// empty list is returned.
		try{
			// This uses the isTemplate parameter, but setDocHandlers inside still uses the
			// isTemplate field.
			if(!isTemplate){
				setDocHandlers();
			}else{
				setDocHandlersForTemplate();
			}
		}catch(Exception e){
			CBLogger.error(log, "Solution is not yet persisted; So no Views yet in repository");
			return viewsList;
		}
		Folder solFolder;
		if(!isTemplate){
			solFolder = cefldrhandler.getSolutionFolder(solName);
		}else{
			solFolder = cefldrhandler.getSolutionTemplateFolder(solName);
		}

		CBLogger.debug(log, "SolutionFolder: " + solFolder);

		ArrayList<Document> docsList = new ArrayList<Document>();

		if (solFolder !=null ){

			Folder caseViewsFolder =null;
			
			if(!isTemplate){
				caseViewsFolder = getCaseViewsFolder(caseName);
			}else{
				caseViewsFolder = getCaseViewsFolderInSolnTemplate(caseName);
			}

			if(caseViewsFolder!=null){

				docsList = ceDocumentHandler.retrieveDocumentsFromFolderNew(caseViewsFolder,pf, user);

				for(int i=0; i < docsList.size(); i++) {
					Document doc = docsList.get(i);
					
					// A snapshot read loads the version recorded in the snapshot for the
					// document's version series instead of the current edit copy.
					if (solData != null && solData.isFromSnapshot()) {
						Id docId = SnapshotUtils.findDocumentVersion(solData.getDocumentsInfo(), doc.get_VersionSeries().get_Id());
						doc = ceDocumentHandler.getDocument(objs, docId);
					} else {
						doc = (Document)ceDocumentHandler.retrieveDocument4Edit(doc, user, false).get("document");
					}
					
					if(doc != null) {
						String name = doc.getProperties().getStringValue("CmAcmReferenceName");
						String containmentName=null;
						try{
							// With a released version, the containment name comes from its first
							// container. Otherwise the case folder is searched by reference name.
							if(((Document)doc.get_ReleasedVersion())!=null){
								containmentName = ((ReferentialContainmentRelationship)((Document)doc.get_ReleasedVersion()).get_Containers().iterator().next()).get_ContainmentName();
							}else{
								containmentName = CEDocumentHandler.checkDocExists(caseViewsFolder, "CmAcmReferenceName", name);
							}
						}catch(Exception e){
							e.printStackTrace();
							CBLogger.error(log, "View Definition couldnot be retirved: ", e);
							throw e;						
						}
						ViewType view = new ViewType();
						view.setDisplayName(doc.getProperties().getStringValue("DocumentTitle"));
						view.setDescription(doc.getProperties().getStringValue("Description"));
						view.setUniqueName(name);
						view.setContainmentName(containmentName);

						// Records whether the document carries content; editViews later reads this
						// through view.hasContent().
						if(doc.get_ContentElements().size() > 0){
							view.setHasContentFlag();
						}else{
							view.resetHasContentFlag();
						}
						viewsList.add(view);
					}

				}
			}
		}
		return viewsList;
	}
	
	/**
	 * Retrieve a single view with content from soln template
	 * @param solName
	 * @param caseName
	 * @param viewContainmentName
	 * @param user
	 * @return
	 * @throws Exception
	 */
	public ViewType retrieveViewWithContentInSolnTemplate(String solName, String caseName, String viewContainmentName, String user) throws Exception {

		setDocHandlers();
		ViewType vt = null;
		Document doc = null;
		Folder caseView =null;
		caseView = getCaseViewsFolderInSolnTemplate(caseName);

		if (caseView != null) 
		{
			// Throws AcmFileNotFoundException when the document cannot be fetched, so doc is not
			// null on the next line. No snapshot lookup is done for templates.
			doc = getViewDocumentInSolnTemplate(caseName, viewContainmentName);
			doc = (Document)ceDocumentHandler.retrieveDocument4Edit(doc, user, false).get("document");
			if (hasContent(doc)) {
				vt = new ViewType();		

				String pName = doc.getProperties().getStringValue("CmAcmReferenceName");
				vt.setUniqueName(pName);
				vt.setContainmentName(viewContainmentName);
				vt.setDisplayName(doc.getProperties().getStringValue("DocumentTitle"));
				vt.setDescription(doc.getProperties().getStringValue("Description"));

				// Retrieving the IS for extractZip()
				InputStream is = ceDocumentHandler.fetchDocumentContent(doc);				
				vt = extractZip(is, vt.getUniqueName(),vt);
			}
			else {
				// A document without content elements yields null, the same as a missing folder.
				vt = null;
			}			
			return vt;
		}
		CBLogger.debug(log, "NULL Returned");
		return null;
	}

	/**
	 * Retrieve a single view with content
	 * @param solName
	 * @param caseName
	 * @param viewContainmentName
	 * @param user
	 * @return
	 * @throws Exception
	 */
	public ViewType retrieveViewWithContent(String solName, String caseName, String viewContainmentName, String user) throws Exception {

		setDocHandlers();
		ViewType vt = null;
		Document doc = null;
		Folder caseView =null;
		caseView = getCaseViewsFolder(caseName);

		if (caseView != null) 
		{
			doc = getViewDocument(caseName, viewContainmentName);
			
			if (solData != null && solData.isFromSnapshot()) {
				Id docId = SnapshotUtils.findDocumentVersion(solData.getDocumentsInfo(), doc.get_VersionSeries().get_Id());
				doc = ceDocumentHandler.getDocument(objs, docId);
			} else {
				doc = (Document)ceDocumentHandler.retrieveDocument4Edit(doc, user, false).get("document");
			}
			
			// doc can be null after the snapshot or edit lookup. Then null is returned.
			if (doc!=null){
				if (hasContent(doc)) {

					vt = new ViewType();		

					// Setting the viewType with name, desc, and title to extract back from
					String pName = doc.getProperties().getStringValue("CmAcmReferenceName");
					vt.setUniqueName(pName);
					vt.setContainmentName(viewContainmentName);
					vt.setDisplayName(doc.getProperties().getStringValue("DocumentTitle"));
					vt.setDescription(doc.getProperties().getStringValue("Description"));

					// Retrieving the IS for extractZip()
					InputStream is = ceDocumentHandler.fetchDocumentContent(doc);				
					vt = extractZip(is, vt.getUniqueName(),vt);

				}
				else 
					vt = null;
			}

			return vt;
			
		}

		CBLogger.debug(log, "NULL Returned");
		return null;
	}

	/**
	 * extract the Zip into viewType
	 * 
	 * @param is
	 * @param pName
	 * @return
	 * @throws AcmException
	 */
	private ViewType extractZip(InputStream is, String pName, ViewType vt) throws AcmException {
		try {
			if(vt.getViewContent() == null) {
				vt.setViewContentForThisView();
			}

			// Entry names are matched ignoring case. The template is accepted under "templates/"
			// or at the zip root. Other entries are read and ignored. A later matching entry
			// overwrites an earlier one, and both values are trimmed.
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(is));

			ZipEntry zipEntry;
			while ((zipEntry = zis.getNextEntry()) != null) {
			    CBLogger.debug(log, "Extracting: " +zipEntry);
			    byte[] data = new byte[2048];  
	    		String key = zipEntry.getName();
	    		CBLogger.debug(log, "key: " +key);
			    ByteArrayOutputStream out = new ByteArrayOutputStream();
			    int count;
			    // Reads the whole current entry in chunks of up to 2048 bytes. read returns -1 at
			    // the end of the entry, not the end of the zip.
			    while ((count = zis.read(data, 0, 2048)) != -1) {  
	                out.write(data, 0, count);  
			    }
			    String temp = new String(out.toByteArray(), "UTF-8");
			    if (key.equalsIgnoreCase(pName+"_nls.json"))
			    	vt.getViewContent().setResourceInfo(temp.trim());
			    if(key.equalsIgnoreCase("templates/"+pName+".html") || key.equalsIgnoreCase(pName+".html"))
			    	vt.getViewContent().setViewTemplate(temp.trim());
			}
			    
			zis.close();

		} catch (Exception e) {
			CBLogger.error(log, "Error while extracting zip Input Stream from Content elements\n " + e.getMessage());
			e.printStackTrace();
			// Only the cause is passed on, and that may be null when e has no cause.
			throw new AcmException(new Message("B7021E.IOEXCEPTION_WHILE_EXTRACTING_PAGECONTENT"), e.getCause());
		}

		return vt;
	}

	/**
	 * Retrieves the view document from the specified path based on config setting
	 * @param caseName
	 * @param viewName
	 * @return the document
	 * @throws AcmException
	 */
	public Document getViewDocument(String caseName, String viewName) throws AcmException {
		String fileString = null;
		if (cfg!=null) {
			// With root "IBM Case Manager" and solution folder "Solutions", solution "S1", case
			// "C1" and view "V1" give "/IBM Case Manager/Solutions/S1/Views/C1/V1". viewName is
			// the containment name, not the reference name.
			fileString = "/" +cfg.getRootFolder() + "/" + cfg.getSolutionFolder() + "/" + this.solName + "/Views/" + caseName + "/" + viewName;
		}
		else { // CE default setting
			fileString =  "/IBM Case Manager/Solutions/" + this.solName + "/Views/" + caseName + "/" + viewName;	
		}
		Document doc = null;

		try{  
			doc = Factory.Document.fetchInstance(objs, fileString, null); 
			CBLogger.debug(log, "Viewt Name "+doc.get_Name());
		}catch(EngineRuntimeException e){
			// Every EngineRuntimeException from the fetch, not only a missing path, is reported as
			// file not found.
			Message msg = new Message("B4042E.FILE_NOT_FOUND", viewName);
			CBLogger.error(log, msg.getFormattedText());
			throw new AcmFileNotFoundException(msg);
		}

		return doc;
	}
	
	/**
	 * Retrieves the view document from within solution template from the specified path based on config setting
	 * @param caseName
	 * @param viewName
	 * @return the document
	 * @throws AcmException
	 */
	public Document getViewDocumentInSolnTemplate(String caseName, String viewName) throws AcmException {
		String fileString = null;
		if (cfg!=null) {
			fileString = "/" +cfg.getRootFolder() + "/" + cfg.getTemplateFolder() + "/" + this.solName + "/Views/" + caseName + "/" + viewName;
		}
		else { // CE default setting
			fileString =  "/IBM Case Manager/Solution Templates/" + this.solName + "/Views/" + caseName + "/" + viewName;	
		}
		Document doc = null;

		try{  
			doc = Factory.Document.fetchInstance(objs, fileString, null); 
			CBLogger.debug(log, "Viewt Name "+doc.get_Name());
		}catch(EngineRuntimeException e){
			Message msg = new Message("B4042E.FILE_NOT_FOUND", viewName);
			CBLogger.error(log, msg.getFormattedText());
			throw new AcmFileNotFoundException(msg);
		}

		return doc;
	}

	/**
	 * Checks if doc has a content
	 * 
	 * @param doc
	 * @return
	 * @throws AcmException
	 */
	public boolean hasContent(Document doc) throws AcmException {

		boolean has = false;
		if(doc.get_ContentElements().size() > 0) {
			has = true;
		}
		return has;

	}

    /**
     * Trims the solution prefix from a string token
     * 
     * @param String name
     * @return String trimmed
     */
    private String trimSolPrefix(String contName){
    	
    	// Drops everything up to and including the first underscore. "AB_My_View" becomes
    	// "My_View". A name without an underscore is returned unchanged.
    	String trimmed = contName;
    	
    	if(trimmed.contains("_")){
    		trimmed = contName.substring((contName.indexOf('_')+1),contName.length());   
    	}
    	return trimmed;
    }

    /**
     * Delete a view
     * 
     * @param caseName
     * @param viewContainmentName
     * @throws Exception
     */
	public void deleteView(String caseName, String viewContainmentName) throws Exception {
		setDocHandlers();
		// getViewDocument throws instead of returning null, so viewDoc is set here.
		Document viewDoc     = getViewDocument(caseName, viewContainmentName);
		ceDocumentHandler.deleteDocument(viewDoc,pf);
	}

	/**
	 * Edits a view
	 * 
	 * @param caseName
	 * @param viewsTobeEdited
	 * @param userName
	 * @return
	 * @throws AcmException
	 */
	public List<Document> editViews(String caseName, List<ViewType> viewsTobeEdited, String userName) throws AcmException {
		setDocHandlers();
		List<Document> newDocs = new ArrayList<Document>();
		Document newDoc = null;
		Document viewDoc = null;
		for (int i=0; i < viewsTobeEdited.size(); i++) {
			ViewType view = viewsTobeEdited.get(i);
			viewDoc = getViewDocument(caseName, view.getContainmentName());
			if(viewDoc != null) {
				// The map holds the document under "document" and the reservation state under
				// "wasReserved".
				HashMap<String, Object> map = ceDocumentHandler.retrieveDocument4Edit(viewDoc, userName, true);
				viewDoc = (Document)map.get("document");
				boolean wasReserved = (Boolean)map.get("wasReserved");
				CBLogger.debug(log, "Was it reserved or not ? "+wasReserved);

				// Retrieving the content stream
				InputStream is = null;
				try {
					// A view marked as having content keeps the stored zip. Otherwise a new zip is
					// built from the view's resource info and template.
					if(view.hasContent()) {
						is = ceDocumentHandler.fetchDocumentContent(viewDoc);
					}
					else {	// Case when View (new/existing) has been added content to by editing
						String refName = viewDoc.getProperties().getStringValue("CmAcmReferenceName");
						is = getInputStream(refName, view);
					}
				} catch(Exception e) {
					CBLogger.error(log, "Error while retrieving View content\n " + e.getMessage());
					e.printStackTrace();
					throw new AcmException(e.getCause());
				}

				if (!wasReserved){  // the reservation is only available after saving
					CBLogger.debug(log, "Was not found Reserved!!");
					viewDoc.save(RefreshMode.REFRESH);
					// From here on, edits go to the reservation, not the fetched document.
					viewDoc = (Document) viewDoc.get_Reservation();
				}
				
				// Save Description, DocumentTitle
				if (view.getDescription()!=null){
					viewDoc.getProperties().putValue("Description",view.getDescription());
				}

				if (view.getDisplayName()!=null){
					viewDoc.getProperties().putValue("DocumentTitle",view.getDisplayName());
				}				

				newDoc = ceDocumentHandler.updateReservationNew(viewDoc,is,CEDocumentHandler.EnumDocumentType.CmAcmView,null);
				
				// Null results are dropped, so the returned list can be shorter than
				// viewsTobeEdited.
				if (newDoc !=null){
					newDocs.add(newDoc);
				}
			}
		}
		return newDocs;
	}
	
    private void updateDocumentsInBatch(List<IndependentlyPersistableObject> docs, RefreshMode refMode, PropertyFilter pf) throws AcmException {
    	// All documents are sent to the server in one updateBatch call, using the given refresh
    	// mode and filter.
    	UpdatingBatch ub = UpdatingBatch.createUpdatingBatchInstance(objs.get_Domain(), refMode);
    	for (IndependentlyPersistableObject document : docs) {
			ub.add(document, pf);
		}
    	ub.updateBatch();
    }
}
