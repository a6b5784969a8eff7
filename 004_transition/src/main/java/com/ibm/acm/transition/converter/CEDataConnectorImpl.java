/*
 * Loads Content Engine property templates from an XML manifest, and stores a converted
 * case-management solution in a Content Engine object store as a solution folder holding SDF, PE
 * configuration and XPDL documents. setConfiguration must come first, since loadCEData,
 * openSession and getDocument read paths, credentials and folder names from it. openSession
 * switches the thread's UserContext to the configured user and fills objectstore and
 * m_solutionsFolder; save relies on both, together with the SolutionData passed to
 * setSolutionData. save creates documents, writes their content in UpdatingBatch round trips, then
 * checks them in and answers with a small JSON string; closeSession puts the caller's UserContext
 * back.
 */
package com.ibm.acm.transition.converter;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Connection;
import com.filenet.api.core.Document;
import com.filenet.api.core.Domain;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.IndependentlyPersistableObject;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.core.UpdatingBatch;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;
import com.filenet.api.util.UserContext;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SdfData;
import com.ibm.acm.sold.connector.CEDocumentHandler;
import com.ibm.acm.sold.connector.CEFolderHandler;
import com.ibm.acm.sold.connector.Utility;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.transition.common.Config;
import com.ibm.acm.transition.entity.CEData;
import com.ibm.acm.transition.entity.CEProperty;
import com.ibm.acm.transition.entity.SolutionData;
import com.ibm.acm.transition.jaxb.CEJAXBSingleton;
import com.ibm.acm.transition.jaxb.ce.ObjectManifest;
import com.ibm.acm.transition.jaxb.ce.ObjectManifest.PropertyTemplates;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ContentType;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TypeDefinitionsType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;
import javax.xml.bind.JAXBException;

import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisTypeDefinitionType;

public class CEDataConnectorImpl implements CEDataConnector {
	private Config configuration;
	private CEData ceData;
	
	/**
	 * Caller's UserContext, captured by openSession and put back by closeSession; while it is
	 * null, closeSession leaves the thread context alone.
	 */
	UserContext origUC = null;	
	/**
	 * Set by openSession through getObjectSore; save, getDocument and updateDocumentsInBatch all
	 * read it, so they need an open session.
	 */
	ObjectStore objectstore = null;

	
	Folder folder = null;
	SdfData Sdfdata = null;
	SolutionData solData = null;
	String userName = null;
    /**
     * Parent for new solution folders; it stays null when the lookup in openSession fails, and
     * save reports that as a B4039E message instead of throwing.
     */
    Folder m_solutionsFolder = null;	
	private String projectArea = null;
	/**
	 * Passed as the property filter to the save, filing and batch calls in this class.
	 */
	private PropertyFilter pf = null;
	
	/**
	 * Starts with an empty, mutable property list so loadCEData can append to it without a null
	 * check.
	 */
	public CEDataConnectorImpl(){
		ceData = new CEData();
		List<CEProperty> propertyList = new ArrayList<CEProperty>();
		ceData.setCeProperties(propertyList);
	}
	
	@Override
	public CEData getCEData() {
		return ceData;
	}
	
	@Override
	public void setConfiguration(Config config) {
		this.configuration = config;
	}
	
	@Override
	public void setSolutionData(SolutionData data){
		this.solData = data;
	}
	/**
	 * Unmarshals the manifest at getCeXMLPath and turns each property template of the six handled
	 * kinds into a CEProperty appended to ceData; entries of any other kind are skipped. Each call
	 * appends again, so calling it twice lists every property twice. A missing file or unreadable
	 * XML is rethrown as IllegalStateException with the cause attached.
	 */
	@Override
	public void loadCEData(){
		
		CEJAXBSingleton cjs = CEJAXBSingleton.getSingleton();
		
		try {
			
			ObjectManifest jaxbObjConfig = (ObjectManifest) cjs.readCEData(ObjectManifest.class,
					new FileInputStream(configuration.getCeXMLPath()));

			PropertyTemplates properties = jaxbObjConfig.getPropertyTemplates();

			// The JAXB choice list mixes template kinds in document order; the instanceof chain
			// below tells them apart and keeps that order in ceProperties.
			List<Object> cePropertyList = properties.getPropertyTemplateBooleanOrPropertyTemplateDateTimeOrPropertyTemplateInteger32();

			Iterator<Object> it = cePropertyList.iterator();

			while (it.hasNext()) {
				Object tempObj = it.next();

				// Flags go through Boolean.parseBoolean, so only a case-insensitive "true" sets
				// them: a Boolean template with IsHidden "TRUE" and no IsValueRequired yields
				// hidden=true and valueRequired=false.
				if (tempObj instanceof PropertyTemplates.PropertyTemplateBoolean) {
					PropertyTemplates.PropertyTemplateBoolean property = (PropertyTemplates.PropertyTemplateBoolean) tempObj;
					CEProperty ceProperty = new CEProperty();
					ceProperty.setPrimaryID(property
							.getPropertyTemplateBooleanProperties()
							.getPrimaryId());
					ceProperty.setName(property
							.getPropertyTemplateBooleanProperties()
							.getSymbolicName());
					ceProperty.setHidden(Boolean.parseBoolean(property
							.getPropertyTemplateBooleanProperties().getIsHidden()));
					ceProperty.setValueRequired(Boolean.parseBoolean(property
							.getPropertyTemplateBooleanProperties()
							.getIsValueRequired()));
					
					ceData.getCeProperties().add(ceProperty);
				} 
				else if (tempObj instanceof PropertyTemplates.PropertyTemplateDateTime) {
					PropertyTemplates.PropertyTemplateDateTime property = (PropertyTemplates.PropertyTemplateDateTime) tempObj;
					CEProperty ceProperty = new CEProperty();
					ceProperty.setPrimaryID(property
							.getPropertyTemplateDateTimeProperties()
							.getPrimaryId());
					ceProperty.setName(property
							.getPropertyTemplateDateTimeProperties()
							.getSymbolicName());
					ceProperty.setHidden(Boolean.parseBoolean(property
							.getPropertyTemplateDateTimeProperties()
							.getIsHidden()));
					ceProperty.setValueRequired(Boolean.parseBoolean(property
							.getPropertyTemplateDateTimeProperties()
							.getIsValueRequired()));
					ceData.getCeProperties().add(ceProperty);
				}  
				else if(PropertyTemplates.PropertyTemplateFloat64.class.isInstance(tempObj)){
					PropertyTemplates.PropertyTemplateFloat64 property = (PropertyTemplates.PropertyTemplateFloat64) tempObj;
					CEProperty ceProperty = new CEProperty();
					ceProperty.setPrimaryID(property
							.getPropertyTemplateFloat64Properties()
							.getPrimaryId());
					ceProperty.setName(property
							.getPropertyTemplateFloat64Properties()
							.getSymbolicName());
					ceProperty.setHidden(Boolean.parseBoolean((String) property
							.getPropertyTemplateFloat64Properties()
							.getIsHidden()));
					ceProperty.setValueRequired(Boolean.parseBoolean((String) property
							.getPropertyTemplateFloat64Properties()
							.getIsValueRequired()));
					ceData.getCeProperties().add(ceProperty);
				}
				else if(tempObj instanceof PropertyTemplates.PropertyTemplateInteger32){
					PropertyTemplates.PropertyTemplateInteger32 property = (PropertyTemplates.PropertyTemplateInteger32) tempObj;
					CEProperty ceProperty = new CEProperty();
					ceProperty.setPrimaryID(property
							.getPropertyTemplateInteger32Properties()
							.getPrimaryId());
					ceProperty.setName(property
							.getPropertyTemplateInteger32Properties()
							.getSymbolicName());
					ceProperty.setHidden(Boolean.parseBoolean(property
							.getPropertyTemplateInteger32Properties()
							.getIsHidden()));
					ceProperty.setValueRequired(Boolean.parseBoolean(property
							.getPropertyTemplateInteger32Properties()
							.getIsValueRequired()));
					ceData.getCeProperties().add(ceProperty);
				}
				else if(tempObj instanceof PropertyTemplates.PropertyTemplateString){
					PropertyTemplates.PropertyTemplateString property = (PropertyTemplates.PropertyTemplateString) tempObj;
					CEProperty ceProperty = new CEProperty();
					ceProperty.setPrimaryID(property
							.getPropertyTemplateStringProperties()
							.getPrimaryId());
					ceProperty.setName(property
							.getPropertyTemplateStringProperties()
							.getSymbolicName());
					ceProperty.setHidden(Boolean.parseBoolean(property
							.getPropertyTemplateStringProperties()
							.getIsHidden()));
					ceProperty.setValueRequired(Boolean.parseBoolean(property
							.getPropertyTemplateStringProperties()
							.getIsValueRequired()));
					ceData.getCeProperties().add(ceProperty);
				}
				else if(tempObj instanceof PropertyTemplates.PropertyTemplateObject){
					PropertyTemplates.PropertyTemplateObject property = (PropertyTemplates.PropertyTemplateObject) tempObj;
					CEProperty ceProperty = new CEProperty();
					ceProperty.setPrimaryID(property
							.getPropertyTemplateObjectProperties()
							.getPrimaryId());
					ceProperty.setName(property
							.getPropertyTemplateObjectProperties()
							.getSymbolicName());
					ceProperty.setHidden(Boolean.parseBoolean(property
							.getPropertyTemplateObjectProperties()
							.getIsHidden()));
					ceProperty.setValueRequired(Boolean.parseBoolean(property
							.getPropertyTemplateObjectProperties()
							.getIsValueRequired()));
					ceData.getCeProperties().add(ceProperty);
				}		
			}
			
			// Document class definitions are handed to ceData as the JAXB objects, without
			// conversion to CEProperty.
			List<ObjectManifest.ClassDefinitions.DocumentClassDefinition> docClassDefinitionList = jaxbObjConfig.getClassDefinitions().getDocumentClassDefinition();
		
			ceData.setCeDocProperties(docClassDefinitionList);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		} catch (JAXBException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Saves the current UserContext and installs a fresh one with the same locale, so the subject
	 * pushed for the configured user applies to this thread until closeSession restores the saved
	 * context. Any connection or login failure becomes an IllegalStateException carrying message
	 * B0005E. After login the object store and solutions folder are looked up; an AcmException
	 * there is only printed, which leaves m_solutionsFolder null for save to report.
	 */
	@Override
	public synchronized void openSession() {
		
		origUC = UserContext.get();
		UserContext tempUC = new UserContext();
		tempUC.setLocale(origUC.getLocale());
		UserContext.set(tempUC);
		
		Connection conn = null;
		try {
			conn = Factory.Connection.getConnection(configuration.getCeUri());
			Subject subject = UserContext.createSubject(conn,
					configuration.getUserName(), configuration.getPassword(), null);			
			// The subject is pushed onto the new context, not the saved one, so restoring the
			// saved context in closeSession drops this login.
			UserContext.get().pushSubject(subject);
			// Fetching the domain makes a server round trip with the new subject, so connection or
			// credential problems surface here inside the try rather than later in save.
			Domain domain = Factory.Domain.fetchInstance(conn, null, null);
		} catch (EngineRuntimeException e) {
			e.printStackTrace();
			Message error = new Message("B0005E.CONNECTION_FAILURE", new Object[]{e.getLocalizedMessage()});
			throw new IllegalStateException(error.getFormattedText(), e);
		} catch (Exception e) {			
			e.printStackTrace();
			Message error = new Message("B0005E.CONNECTION_FAILURE", new Object[]{e.getLocalizedMessage()});
			throw new IllegalStateException(error.getFormattedText(), e);
		}
		
		if (null == conn) {
			Message error = new Message("B0005E.CONNECTION_FAILURE");
			throw new IllegalStateException(error.getFormattedText());
		}
		try {
			objectstore = this.getObjectSore();		
			CEFolderHandler cefldrhandler = new CEFolderHandler(
					objectstore);
			m_solutionsFolder = cefldrhandler
					.getSolutionsFolder();
		
		} catch (AcmException e) {			
			e.printStackTrace();
		}
		
	}	

	/**
	 * Returns JSON text: on success sdfId and pecfgId (ids of the current versions),
	 * lastModifiedOn, and lockedBy when the PE configuration is reserved; on any failure a single
	 * msg field with formatted B4039E or B4016E text, so callers must look for the msg key instead
	 * of catching exceptions. The work runs in two phases: first documents are created, filled and
	 * updated; then, in a separate try, the SDF, PE configuration, global XPDL and case-type XPDLs
	 * are checked in and their ids read back.
	 */
	@Override
	public String save(PEConfig peconfig, InputStream configContent) {		
			
		
		CEDocumentHandler docHandler = new CEDocumentHandler(
				objectstore);			
		SolutionType solutionType = this.solData.getConverterData().getSolutionType();
		String userProvidedSolutionDisplayName = solutionType.getName();
		String userProvidedSolutionDescription = solutionType.getDescription();
		String userProvidedSolutionIconURI = null;
		if (solutionType.getIcon() != null)
			userProvidedSolutionIconURI = solutionType.getIcon().getUri();			
		Id sdfVsid = null;
		Id configVsid = null;
		// docs gathers new objects for the first batch in a fixed order that later code reads by
		// index: 0 SDF, 1 PE configuration, 2 global XPDL, 3 the folder, then one XPDL per case
		// type with data. docsList gathers documents whose content changes, for the final batch.
		ArrayList<IndependentlyPersistableObject> docs = new ArrayList<IndependentlyPersistableObject>(
				6);
		ArrayList<IndependentlyPersistableObject> docsList = new ArrayList<IndependentlyPersistableObject>(
				6);
		
		List<CaseTypeType> caseTypes = new ArrayList<CaseTypeType>();
		if (solutionType.getCaseTypes() != null)
			caseTypes = solutionType.getCaseTypes().getCaseType();
		
			
		if (m_solutionsFolder == null) {
			Message error = new Message("B4039E.GET_SOLUTIONS_FOLDER_FAILED");
			return "{\"msg\":\"" + error.getFormattedText() + "\"}";
		}
		try {
			Folder solFolder = null;
			// Because solFolder is set to null just above, this branch runs on every call, so each
			// save builds a new solution folder named after the solution display name.
			if (solFolder == null) {
				solFolder = Factory.Folder.createInstance(
						objectstore, "CmAcmSolutionFolder");
				solFolder.set_Parent(m_solutionsFolder);
				solFolder
						.set_FolderName(userProvidedSolutionDisplayName);
				if (userProvidedSolutionDescription != null)
					solFolder.getProperties().putValue(
							"Description", userProvidedSolutionDescription);
				if (userProvidedSolutionIconURI != null)
					solFolder.getProperties().putValue(
							"CmAcmIconURI", userProvidedSolutionIconURI);
				docs.add(docHandler
						.createDocument(CEDocumentHandler.EnumDocumentType.SDF));
				docs.add(docHandler
						.createDocument(CEDocumentHandler.EnumDocumentType.PECONFIG));
				docs.add(docHandler
						.createDocument(CEDocumentHandler.EnumDocumentType.GLOBAL_XPDL));
				docs.add(solFolder);

				
				// Only case types that have CaseTypeData get an XPDL document here; the filing
				// loop further down applies the same test in the same order, which keeps its index
				// aligned with docs.
				for (CaseTypeType caseType : caseTypes) {					
					CaseTypeData caseTypeData = this.solData.getCasetypedata(caseType.getName());					
					if (caseTypeData!=null ) {					
						docs.add(docHandler
								.createDocument(
										CEDocumentHandler.EnumDocumentType.XPDL,
										caseType.getDisplayName()));
					}
				}

				// REFRESH brings the new objects back with their server-assigned properties, so
				// get_VersionSeries below can read the version series of each new document.
				updateDocumentsInBatch(docs, RefreshMode.REFRESH, pf);

				docHandler.fileToFolder(solFolder,
						(Document) docs.get(0), pf);
				docHandler.fileToFolder(solFolder,
						(Document) docs.get(1), pf);
				docHandler.fileToFolder(solFolder,
						(Document) docs.get(2), pf);
				// set global_process collection
				ContentType ct = new ContentType();
				// The global XPDL's version series id becomes its content reference in the SDF and
				// the key of an empty CaseTypeData in solData; that data's XPDL output becomes the
				// document's first content.
				Id global_xpdl_vsid = ((Document) docs.get(2))
						.get_VersionSeries().get_Id();
				ct.setContentId(global_xpdl_vsid.toString());
				solutionType.setGlobalProcessCollection(ct);
				CaseTypeData ctd = new CaseTypeData();				
				ctd.setSymName(global_xpdl_vsid.toString());
				this.solData.setCasetypedata(global_xpdl_vsid.toString(), ctd);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try {
					ctd.toXPDLStream(out, solutionType.getName());
				} catch (Exception e) {
					e.printStackTrace();
					Message error = new Message("B4016E.SAVE_FAILED",
							new Object[]{e.getLocalizedMessage()});
					throw new AcmException(error);
				}
				ByteArrayInputStream content = new ByteArrayInputStream(
						out.toByteArray());
				docsList.add(docHandler.saveDocument(
						global_xpdl_vsid,
						content,
						CEDocumentHandler.EnumDocumentType.GLOBAL_XPDL));

				// Index example: with case types A (has data) and B (none), docs holds SDF, PE
				// configuration, global XPDL, folder and A's XPDL, so A's document is read at
				// index 4 and B is skipped without moving i.
				int i = 4;
				// set proc defs for case types
				for (CaseTypeType caseType : caseTypes) {
					CaseTypeData caseTypeData = this.solData.getCasetypedata(caseType.getName());
					if (caseTypeData != null) {
						docHandler
								.fileToFolder(
										solFolder,
										(Document) docs
												.get(i),
										caseType.getName(), pf);
						// The process definition points at the XPDL's version series id, the same
						// id saveDocument receives later in this method.
						ct = new ContentType();
						ct.setContentId(((Document) docs
								.get(i)).get_VersionSeries()
								.get_Id().toString());
						caseType.setProcessDefinition(ct);
						i++;
					}
				}
			}
			// Create global_process_collection for existing solution.
			if (solutionType
					.getGlobalProcessCollection() == null) {

				// 1. Get_SDF already contains global_process collection,
				// reuse it
				if (Sdfdata != null
						&& Sdfdata.getSolutionType() != null
						&& Sdfdata.getSolutionType()
								.getGlobalProcessCollection() != null) {
					solutionType
							.setGlobalProcessCollection(this.Sdfdata
									.getSolutionType()
									.getGlobalProcessCollection());
				} else {
					// 2.Get_SDF does not contain global_process
					// collection, create it
					docsList.add(createGlobalXpdl(solFolder, docHandler, solutionType));
				}
			}
			// The description is written again, this time as an empty string when none was given,
			// together with the icon, project area and integration type, all before the single
			// folder save below.
			if (userProvidedSolutionDescription != null)
				solFolder.getProperties().putValue(
						"Description", userProvidedSolutionDescription);
			else
				solFolder.getProperties().putValue("Description", "");
			if (userProvidedSolutionIconURI != null)
				solFolder.getProperties().putValue(
						"CmAcmIconURI", userProvidedSolutionIconURI);
			// Lookup project area property
			projectArea = "dev_env_connection_definition";
			// If no document exists at this fixed path, fetchInstance throws and the outer catch
			// turns that into a B4016E message.
			String projectAreaPath = "/IBM Case Manager/Connection Definitions/"
					+ projectArea;
			Document projectAreaDoc = (Document) Factory.Document
					.fetchInstance(objectstore,
							projectAreaPath, null);
			solFolder.getProperties().putValue(
					"CmAcmProjectArea",
					projectAreaDoc.get_VersionSeries());
			// set integration type in sdf
			String integrationType = solutionType
					.getIntegrationType().name();
			int result = 0;
			
			// The enum name is compared ignoring case: CM_8 stores 1, and any other integration
			// type stores 0.
			if (integrationType.equalsIgnoreCase("CM_8"))
				result = 1;
			solFolder.getProperties().putValue(
					"CmAcmIntegrationType", result);
			// save changes to soln folder to CE
			solFolder.save(RefreshMode.NO_REFRESH, pf);
			
			// Check docs have not been deleted
			TypeDefinitionsType docTypes = solutionType.getTypes();
			
			Map<String, String> docGuids = this.solData.getDocTypeGuids(); 
	            
			// Drops GUID entries whose key matches no type definition's local name; removal goes
			// through the key-set iterator, which removes from the map itself and avoids
			// ConcurrentModificationException. Example: keys Invoice and Memo with only Invoice
			// defined leaves Invoice. Nothing is pruned when either side is null.
			if (docTypes != null && docGuids != null) {
				for (Iterator<String> i = docGuids.keySet().iterator(); i
						.hasNext();) {
					String key = i.next();
					boolean found = false;
					for (Iterator<CmisTypeDefinitionType> iter = docTypes
							.getTypeDefinition().iterator(); iter.hasNext();)
						if (key.equals(((CmisTypeDefinitionType) iter.next()).getLocalName())) {
							found = true;
							break;
						}
					if (!found) {
						i.remove();
					}
				}
			}

			// Check properties have not been deleted
			PropertyDefinitionsType props = solutionType
					.getProperties();
			Map<String, String> propGuids = this.solData.getPropertyGuids(); 
			// Same pruning for property GUIDs, matched against property definition local names.
			if (props != null && propGuids != null) {
				for (Iterator<String> i = propGuids.keySet().iterator(); i
						.hasNext();) {
					String key = i.next();
					boolean found = false;
					for (Iterator<CmisPropertyDefinitionType> iter = props
							.getPropertyDefinition().iterator(); iter
							.hasNext();)
						if (key.equals((iter.next()).getLocalName())) {
							found = true;
							break;
						}
					if (!found) {
						i.remove();
					}
				}
			}
			
			// These lookups build paths from the configured root and solution folders plus the new
			// folder's name, so the folder must sit under that path for them to succeed.
			Document sdfDoc = getDocument(solFolder, "Solution Definition", "solution");
			sdfVsid = sdfDoc.get_VersionSeries()
					.get_Id();
			Document configDoc = getDocument(solFolder, "PE Configuration", "solution");
			configVsid = configDoc.get_VersionSeries().get_Id();
			ContentType ct = new ContentType();
			ct.setContentId(configVsid.toString());
			solutionType.setProcessConfiguration(ct);
			// If solution is updated, check if any xpdl doc's need to be
			// deleted
			List<String> detetedXpdlList = new ArrayList<String>(5);
			
			// Reconciles against the previous SDF held in Sdfdata: a case type present in both
			// keeps its old process definition, overwriting the one set above; a case type missing
			// from the new SDF has its XPDL queued for deletion and its task GUIDs removed.
			if (Sdfdata != null && Sdfdata.getSolutionType() != null && Sdfdata.getSolutionType().getCaseTypes() != null  ) {
				List<CaseTypeType> oldCaseTypesList = Sdfdata.getSolutionType().getCaseTypes().getCaseType();
			
				for (CaseTypeType oldCaseType : oldCaseTypesList) {
					boolean bFound = false;
					//If the old case type also exists in the new sdf, transfer the processDefinitionId
					for (CaseTypeType caseType : caseTypes) {
						// Names are compared with the default-locale Collator, whose equals
						// follows collation rules rather than exact character equality.
						if(Collator.getInstance().equals(oldCaseType.getName(), caseType.getName()) ) {
							caseType.setProcessDefinition(oldCaseType.getProcessDefinition());
							bFound = true;
							break;
						}
					}
					//The old case type is removed from the new sdf, check if need to remove from old solution
					if (!bFound) {
						if (oldCaseType.getProcessDefinition() != null)
							detetedXpdlList.add(oldCaseType.getProcessDefinition()
									.getContentId());
						
						this.solData.removeCaseTypeTaskGuids(oldCaseType.getName());
					}
				}
			}
			
			
			// For each case type with data, activities that have no task of the same name are
			// removed from the activities map and their task GUIDs dropped, then the case type's
			// XPDL is generated; the task list is read only when activities exist.
			for (CaseTypeType caseType : caseTypes) {
				CaseTypeData caseTypeData = this.solData.getCasetypedata(caseType.getName());
				if (caseTypeData == null)
					continue;
				//Only check tasks when the case type has activities
				if (caseTypeData.getActivitiesMap().size() !=0) {
					
					Map<String, AcmActivity> actList = caseTypeData.getActivitiesMap();
					for (Iterator<String> i = actList.keySet().iterator(); i
							.hasNext();) {
						String key = i.next();
						boolean found = false;
						List<TaskType> tasklist = caseType.getTasks().getTask();
						for (Iterator<TaskType> iter = tasklist.iterator(); iter
								.hasNext();){
							TaskType t = iter.next();
							if (Collator.getInstance().equals(key, t.getName()))
								found = true;
						}
							
						if (!found) {
							i.remove();
							this.solData.removeTaskGuid(key);
						}
					}
				}
				
				// The XPDL is built in memory first; a generation failure becomes an AcmException,
				// which the outer catch answers with B4016E.
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try {
					caseTypeData.toXPDLStream(out, solutionType.getName());
				} catch (Exception e) {
					e.printStackTrace();
					Message error = new Message("B4016E.SAVE_FAILED",
							new Object[]{e.getLocalizedMessage()});
					throw new AcmException(error);
				}
				ByteArrayInputStream content = new ByteArrayInputStream(
						out.toByteArray());
				Id id = null;
				if (caseType.getProcessDefinition() != null)
					id = new Id(caseType.getProcessDefinition()
							.getContentId());

				// With no process definition yet, a new XPDL document is saved at once so its
				// version series id exists, filed under the case type name and recorded in the SDF
				// before content is written.
				if (id == null) {
					Document doc = docHandler.createDocument(CEDocumentHandler.EnumDocumentType.XPDL,caseType.getDisplayName());
					doc.save(RefreshMode.REFRESH, pf);
					docHandler.fileToFolder(solFolder, doc,caseType.getName(),pf);
					id = doc.get_VersionSeries().get_Id();
					ContentType cType = new ContentType();
					cType.setContentId(id.toString());
					caseType.setProcessDefinition(cType);
				}
				// Non-null results join docsList for the final batch.
				Document savedDoc = docHandler.saveDocument(id, content,CEDocumentHandler.EnumDocumentType.XPDL);
				if (savedDoc != null)
					docsList.add(savedDoc);
			}

			// A null configContent skips the PE configuration content update.
			if (configContent != null) {
				docsList.add(docHandler.saveDocument(configVsid, configContent, CEDocumentHandler.EnumDocumentType.PECONFIG));
			}
			// Marshalled again so the SDF names the documents created above.
			this.solData.getConverterData().output();
			InputStream sdfContent = this.solData.getConverterData().getConverterdXMLStream();
			if (sdfContent != null) {
				docsList.add(docHandler.saveDocument(sdfVsid, sdfContent, CEDocumentHandler.EnumDocumentType.SDF));
			}
			// One NO_REFRESH batch commits all collected content updates; the queued XPDL
			// deletions run only after it returns without throwing.
			updateDocumentsInBatch(docsList, RefreshMode.NO_REFRESH, pf);

			// delete no longer needed doc's
			for (String xpdlVsid : detetedXpdlList)
				docHandler.deleteDocument(new Id(xpdlVsid), pf);

			// The SDF stream is closed only after the batch has consumed it.
			if (sdfContent != null)
				sdfContent.close();		
			
			Utility.deleteTempFile(userProvidedSolutionDisplayName);
			
			
		} catch (AcmException e) {
			e.printStackTrace();
			Message error = new Message("B4016E.SAVE_FAILED",new Object[]{e.getLocalizedMessage()});
			return "{\"msg\":\"" + error.getFormattedText() + "\"}";
			
			
		} catch (Exception e) {
			Message error = new Message("B4016E.SAVE_FAILED",new Object[]{e.getLocalizedMessage()});
			e.printStackTrace();			
			return "{\"msg\":\"" + error.getFormattedText() + "\"}";
		}

		// Reached only when the first phase completed; any failure there has already returned a
		// msg response.
		String response = "";

	
				try {

					docHandler = new CEDocumentHandler(objectstore);
					CEFolderHandler cefldrhandler = new CEFolderHandler(objectstore);
					// The folder is fetched again by display name, since the solFolder from the
					// first phase is out of scope here.
					Folder solFolder = cefldrhandler.getFolder(userProvidedSolutionDisplayName,"solution");
					Document configDoc = getDocument(solFolder, "PE Configuration","solution");
					Document sdfDoc = getDocument(solFolder, "Solution Definition","solution");

					sdfVsid = sdfDoc.get_VersionSeries().get_Id();
					configVsid = configDoc.get_VersionSeries().get_Id();
					docs = new ArrayList<IndependentlyPersistableObject>(6);
					// closeDocument results for the SDF, the PE configuration, the global XPDL
					// when present and each case-type XPDL are committed together in one REFRESH
					// batch below.
					docs.add(docHandler.closeDocument(sdfVsid));
					docs.add(docHandler.closeDocument(configVsid));

					if (docHandler.checkDocExists(solFolder,"Solution Workflow Collection")) {
						Document globalXpdlDoc = getDocument(solFolder, "Solution Workflow Collection","solution");
						Id globalXpdlVsid = globalXpdlDoc.get_VersionSeries().get_Id();
						docs.add(docHandler.closeDocument(globalXpdlVsid));
					}
					// Case types come from solData.getSdfData() here, not from the solutionType
					// edited above; only those with a process definition are checked in.
					if (this.solData != null &&this.solData.getSdfData() != null &&this.solData.getSdfData().getSolutionType() != null &&this.solData.getSdfData().getSolutionType().getCaseTypes() != null) {
						caseTypes =this.solData.getSdfData().getSolutionType().getCaseTypes().getCaseType();
						for (CaseTypeType caseType : caseTypes) {
							CaseTypeData caseTypeData =this.solData.getCasetypedata(caseType.getName());

							if (caseType.getProcessDefinition() != null) {
								Id id = new Id(caseType.getProcessDefinition().getContentId());
								docs.add(docHandler.closeDocument(id));
							}
						}
					}					
					updateDocumentsInBatch(docs, RefreshMode.REFRESH, pf);
					
					// Fetched again after the batch so get_CurrentVersion reflects the check-in
					// just made.
					Document configDoc_new = getDocument(solFolder, "PE Configuration","solution");
					Document sdfDoc_new = getDocument(solFolder, "Solution Definition","solution");
					String pecfgId = ((Document) configDoc_new
							.get_CurrentVersion()).get_Id().toString();
					String sdfId = ((Document) sdfDoc_new.get_CurrentVersion()).get_Id()
							.toString();	
					String sdf_lastModified = com.ibm.acm.sold.converter.DateTime.listDate(sdfDoc_new
							.get_DateLastModified());
					String lockedBy = null;//It is unlocked 
					// When the PE configuration is reserved, the reservation's creator is reported
					// as lockedBy; otherwise that field is left out of the JSON.
					if (configDoc_new.get_IsReserved()== true) {
						Document resvObj = (Document) configDoc_new
								.get_Reservation();
						lockedBy = resvObj.get_Creator();
					}
					if (lockedBy != null) {
						response = new StringBuilder("{\"sdfId\":\"" + sdfId
								+ "\",\"pecfgId\":\"" + pecfgId + "\",\"lastModifiedOn\":\"" + sdf_lastModified
								+ "\",\"lockedBy\":\"" + lockedBy + "\"}").toString();
						return response;
					}

					response = new StringBuilder("{\"sdfId\":\"" + sdfId
							+ "\",\"pecfgId\":\"" + pecfgId + "\",\"lastModifiedOn\":\"" + sdf_lastModified
							 + "\"}").toString();
					return response;

				} catch (Exception e) {
					// A failed check-in answers like a failed save above.
					Message error = new Message("B4016E.SAVE_FAILED",new Object[]{e.getLocalizedMessage()});
					e.printStackTrace();
					response = "{\"msg\":\"" + error.getFormattedText() + "\"}";
				}	
		return response;
			
	}
	
	/**
	 * Restores the context saved by openSession; without a prior openSession nothing changes, and
	 * a second call restores the same context again.
	 */
	@Override
	public void closeSession() {		
		if (this.origUC != null) {
			UserContext.set(origUC);
		}		
	}
	
	/**
	 * Opens its own connection, loads the domain's ObjectStores property, then fetches the
	 * configured object store by name; any failure becomes AcmConnectionFailure with message
	 * B0006E and the cause attached.
	 */
	public ObjectStore getObjectSore() throws AcmException {

		ObjectStore dos = null;
		try {

			Connection p8connection = Factory.Connection
					.getConnection(configuration.getCeUri());
			com.filenet.api.core.Domain domain = Factory.Domain.getInstance(
					p8connection, null);
			domain.fetchProperty("ObjectStores", null);
			dos = (ObjectStore) Factory.ObjectStore.fetchInstance(domain,
					configuration.getObjStore(), null);
			return dos;
		} catch (Exception e) {
			e.printStackTrace();			
			Message error = new Message("B0006E.DOMAIN_FAILURE");			
			throw new AcmConnectionFailure(error,e);
		}
	}
	
	/**
	 * Adds each object to one UpdatingBatch on the object store's domain and commits them with a
	 * single updateBatch call, so the whole list is saved in one round trip with refMode applied
	 * to every object. objectstore must already be set by openSession.
	 */
	public void updateDocumentsInBatch( List<IndependentlyPersistableObject> docs,
			RefreshMode refMode, PropertyFilter pf) {
		UpdatingBatch ub = UpdatingBatch.createUpdatingBatchInstance(
				objectstore.get_Domain(),refMode);
		for (IndependentlyPersistableObject document : docs) {
			ub.add(document, pf);
		}
		ub.updateBatch();
	}
	
	/**
	 * Creates and files a global XPDL document, saving it with REFRESH first so its version series
	 * id can be read; that id becomes the SDF's global process collection and the key of an empty
	 * CaseTypeData whose XPDL forms the content. Returns saveDocument's document, which save adds
	 * to its final batch.
	 */
	public Document createGlobalXpdl(Folder solFolder,CEDocumentHandler docHandler,SolutionType solutionType ) 
		throws AcmException {	
		    Document doc = docHandler.createDocument(CEDocumentHandler.EnumDocumentType.GLOBAL_XPDL);
			doc.save(RefreshMode.REFRESH, pf);
			docHandler.fileToFolder(solFolder, doc, pf);
			// set global_process collection
			ContentType ct = new ContentType();
			Id global_xpdl_vsid = doc.get_VersionSeries().get_Id();
			ct.setContentId(global_xpdl_vsid.toString());
			solutionType.setGlobalProcessCollection(ct);
			CaseTypeData ctd = new CaseTypeData();
			ctd.setSymName(global_xpdl_vsid.toString());
			this.solData.setCasetypedata(global_xpdl_vsid.toString(), ctd);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				ctd.toXPDLStream(out, solutionType.getName());
			} catch (Exception e) {
				e.printStackTrace();
				Message error = new Message("B4016E.SAVE_FAILED",
						new Object[]{e.getLocalizedMessage()});
				throw new AcmException(error);
			}
			
			ByteArrayInputStream content = new ByteArrayInputStream(out.toByteArray());
			
			return docHandler.saveDocument(global_xpdl_vsid, content, CEDocumentHandler.EnumDocumentType.GLOBAL_XPDL);
		
		
	}

	/**
	 * Builds a path from the configured root, then the solution folder when type equals "solution"
	 * ignoring case and the template folder otherwise, then the folder name and file name.
	 * Example: root R, solution folder S, folder Claims and file "PE Configuration" give
	 * /R/S/Claims/PE Configuration. Any EngineRuntimeException from the fetch becomes
	 * AcmFileNotFoundException with B4042E naming the file.
	 */
	public Document getDocument(Folder folder, String fileName, String type) throws AcmFileNotFoundException{		
		
		String folderName = folder.get_Name();
		String fileString = null;
		Document doc = null;		
		
		int Type = type.compareToIgnoreCase("solution");

		if (Type==0)
			 fileString = "/" + configuration.getRootFolder()+ "/" + configuration.getSolutionFolder() + "/"
		+ folderName + "/" + fileName;	
		else
			 fileString = "/" + configuration.getRootFolder() + "/" + configuration.getTemplateFolder() + "/"
			+ folderName + "/" + fileName;
		
		try {
			doc = (Document) Factory.Document.fetchInstance(
					objectstore,  
					fileString, null);
		} catch (EngineRuntimeException e) {
			Message error = new Message("B4042E.FILE_NOT_FOUND",new Object[]{fileName});

			throw new AcmFileNotFoundException(error);
		}

		return doc;
		
	}
	
	
}
