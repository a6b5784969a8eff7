/*
 * Creates, reads, edits, deletes and checks in rule documents in a Content Engine object store,
 * under a solution's Rules folder with one subfolder per case type. Each constructor stores the
 * object store, solution name and user, builds a default property filter when none is given, and
 * resolves the handlers and solution folders through setDocHandlers, which every later call relies
 * on. Case-type folders are looked up on first use and cached in caseTypeFolder;
 * getAllRulesOfSolution also fills this cache and deleteCaseRulesFolder removes entries from it.
 * Rule metadata is kept in document properties, the rule text in content element 0 as UTF-8, and
 * parameters as a JSON string. createRuleObjects only queues work into a caller-supplied batch,
 * while updateDocumentsInBatch commits a batch of its own.
 */
package com.ibm.acm.icmbuilder.api.persistence.rules;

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
import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.icmbuilder.api.persistence.common.CEFolderHandler;
import com.ibm.acm.rules.shared.misc.RuleParameter;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.util.SnapshotUtils;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Instances hold state for one solution, because folder lookups are cached in fields, so an
 * instance is tied to one solution in one object store.
 */
public class RulePersistence {

	private static final Log log = LogFactory.getLog(RulePersistence.class.getName());
	private String solName = null;
	private CEDocumentHandler ceDocumentHandler = null;
	/**
	 * Filter passed to every batch add, save and folder retrieval; setPropertyFilters sets it once
	 * and createCaseRulesFolder may widen it later.
	 */
	private PropertyFilter pf = null;
	/**
	 * Resolved in setDocHandlers; the first folder is the templates root instead of the solutions
	 * root when isTemplate is set.
	 */
	private Folder m_solutionsFolder = null, solutionFolder = null;
	private CEFolderHandler cefldrhandler = null;

	private ObjectStore objs = null;
	private Folder rulesFolder = null;
	private String user = null; // Used for document reservation.
	/**
	 * Maps a case-type name to its rule folder; it is public, so callers can read or seed it, and
	 * a hit skips any store lookup.
	 */
	public HashMap<String,Folder> caseTypeFolder = new HashMap<String,Folder>();	
	/**
	 * Only the SolutionData constructor sets this; when it is present and marked as coming from a
	 * snapshot, reads fetch the document version recorded in the snapshot instead of the editable
	 * copy.
	 */
	private SolutionData solData = null;
	/**
	 * Stays false unless taken from SolutionData, and it must be assigned before setDocHandlers
	 * runs, because it decides which root folder is resolved.
	 */
	private boolean isTemplate = false;
	
	
	/**
	 * Wires the instance as the other constructors do, with isTemplate left false so the regular
	 * solutions root is used.
	 */
	public RulePersistence(ObjectStore objs, String solutionName, String user, PropertyFilter pf) throws AcmException {

		this.solName = solutionName;
		this.objs = objs;
		this.user = user;
		setPropertyFilters(pf);
		setDocHandlers();
	}

	public RulePersistence(ObjectStore objs, String solutionName, Config cfg, String user, PropertyFilter pf) throws AcmException {
		this.objs = objs;
		solName = solutionName;
		this.user = user;
		setPropertyFilters(pf);
		setDocHandlers();
	}
	
	/**
	 * Takes the object store and the template flag from the solution data, and keeps the data for
	 * snapshot-aware reads.
	 */
	public RulePersistence(SolutionData solData, String solutionName, Config cfg, String user, PropertyFilter pf) throws AcmException {
		this.solData = solData;
		objs = solData.getSolutionObjectStore();
		solName = solutionName;
		this.user = user;
		isTemplate = solData.isTemplate();
		setPropertyFilters(pf);
		setDocHandlers();
	}
	
	/**
	 * A filter supplied by the caller is used as it is; for null, a filter of nine named
	 * properties is built, covering name, reservation, content, versioning and folder contents for
	 * the reads and saves below.
	 */
	private void setPropertyFilters(PropertyFilter pf) {
		if (pf == null) {
			this.pf = new PropertyFilter();
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));
			this.pf.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));
		} else {
			this.pf = pf;
		}
	}

	/**
	 * Each lookup runs only while its field is still null, so a second call does not resolve the
	 * folders again; the solution folder is searched under the template root or the regular root
	 * according to isTemplate.
	 */
	private void setDocHandlers() throws AcmException {
		if (ceDocumentHandler == null) {
			ceDocumentHandler = new CEDocumentHandler(objs);
		}
		if (cefldrhandler == null) {
			cefldrhandler = new CEFolderHandler(objs);
		}
		if (m_solutionsFolder == null) {
			if (!isTemplate)
				m_solutionsFolder = cefldrhandler.getSolutionsFolder();
			else
				m_solutionsFolder = cefldrhandler.getSolutionTemplatesFolder();
		}
		if (solutionFolder == null) {
			solutionFolder = cefldrhandler.getSolutionFolder(solName, isTemplate);
		}
	}

	public String getSolutionName() {
		return solName;
	}
	
	/**
	 * Resolved on the first call and then cached; it stays null when no solution folder was found,
	 * and a folder given to setRulesFolder or createCaseRulesFolder takes precedence over a
	 * lookup.
	 */
	public Folder getRulesFolder() throws AcmException {
		if (rulesFolder == null && solutionFolder != null) {
			rulesFolder = cefldrhandler.getRulesFolder(solName);
		}
		return rulesFolder;
	}
	
	public void setRulesFolder(Folder rulesFolder) {
		this.rulesFolder = rulesFolder;
	}

	/**
	 * Passes false as the template flag whatever the instance's own isTemplate field holds.
	 */
	public Folder getCaseRulesFolder(String ctName) throws AcmException {
		return getCaseRulesFolder(ctName, false);
	}
	
	/**
	 * The cache is keyed by case-type name alone, so a cached folder is returned for either
	 * template flag; a null result is not cached, so a missing folder is looked up again on every
	 * call.
	 */
	public Folder getCaseRulesFolder(String ctName, boolean isTemplate) throws AcmException {
		Folder folder = null;
		if ((folder = caseTypeFolder.get(ctName)) != null) {
			return folder;
		}
		if (!isTemplate)
			folder = cefldrhandler.getCaseRulesFolder(solName, ctName);
		else
			folder = cefldrhandler.getCaseRulesFolderOfSolnTemplate(solName, ctName);
		if (folder != null) {
			caseTypeFolder.put(ctName, folder);
		}
		return folder;
	}
	
	/**
	 * Builds a folder object named after the case type under the given parent and records that
	 * parent as the rules folder. Nothing is persisted, so the caller must save or batch the
	 * returned folder, and the folder is not added to caseTypeFolder.
	 */
	public Folder createCaseRulesFolder(String ctName , Folder rulesFolder ) throws AcmException{
		this.rulesFolder = rulesFolder;
		Folder vfldr = Factory.Folder.createInstance(objs, "Folder");
		vfldr.set_Parent(rulesFolder);
		vfldr.set_FolderName(ctName);
		// Adds ContainedDocuments to the shared filter, because a filter supplied by a caller may
		// lack it; the default filter already has it.
		pf.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));
		return vfldr;
	}
	
	public void deleteCaseRulesFolder(String ctName, List<String> deletedDocumentsList) throws Exception {
		
		Folder rulesFolder = getCaseRulesFolder(ctName);
		/*
		Delete the rule Objects and folders
		 */
		if (rulesFolder !=null) {
			// The contained documents are removed before the folder itself is deleted; the
			// caller's list is handed to the handler together with the filter.
			ceDocumentHandler.deleteDocumentsFromFolder(rulesFolder, pf, deletedDocumentsList);
			// delete only marks the folder for removal, and the following save sends that deletion
			// to the store.
			rulesFolder.delete();
			rulesFolder.save(RefreshMode.NO_REFRESH, pf );
			// Removed from the cache so that a later lookup cannot return the deleted folder.
			caseTypeFolder.remove(ctName);
		}
		
	} 
	
	/**
	 * Builds one new rule document per Rule, fills its properties and UTF-8 content, and adds it
	 * to the caller's batch together with the relationships that file it into the case-type
	 * folder. Nothing is committed until the caller runs the batch.
	 */
	public void createRuleObjects(String caseName, ArrayList<Rule> rulesArray, UpdatingBatch batch) throws AcmException {
		

		Folder caseRulefldr  = getCaseRulesFolder(caseName);
		/*
		Create Document objects
		 */
		ArrayList<String> containmentNameArray = new ArrayList<String>();
		ArrayList<IndependentlyPersistableObject> ruleDocs = new ArrayList<IndependentlyPersistableObject>();
		ArrayList<IndependentlyPersistableObject> drcrRules = new ArrayList<IndependentlyPersistableObject>();
		Document document = null;

		for (Rule rule : rulesArray ) {
			// Containment names are collected in step with ruleDocs, so the two lists passed to
			// the filing call stay parallel.
			String containmentName = rule.getContainmentName();
			containmentNameArray.add(containmentName);
			document = ceDocumentHandler.createDocumentUpgrade(CEDocumentHandler.EnumDocumentType.CmAcmRule, null);
			document.getProperties().putValue("CmAcmReferenceName", rule.getName());
			if (rule.getDescription() != null) {
				document.getProperties().putValue("Description", rule.getDescription());
			}
			if (rule.getDisplayName() != null) {
				document.getProperties().putValue("DocumentTitle", rule.getDisplayName());
			}
			// The editor's type string is turned into the integer stored on the document through
			// Constants.RuleType.
			if (rule.getRuleType() != null) {
				document.getProperties().putValue("CmAcmRuleType", 
							 Constants.RuleType.getEnum(rule.getRuleType()).getValue());
			}
			// Parameters are stored as JSON: one parameter becomes an object, several become an
			// array, and an empty list becomes an empty string.
			if (rule.getRuleParameters() != null) {
				document.getProperties().putValue("CmAcmParametersDefinition", getJsonStringForRuleParams(rule.getRuleParameters()));
			}
			
			InputStream is = null;
	    	try {
	    		// A rule with no text still gets a content stream, of zero bytes.
	    		if (rule.getRuleText() != null) {
	    			is = new ByteArrayInputStream(rule.getRuleText().getBytes("UTF-8"));
	    		} else {
	    			is = new ByteArrayInputStream("".getBytes("UTF-8"));
	    		}
	     	} catch (UnsupportedEncodingException e) {
	    		Message msg = new Message ("B4031E.CONVERSION_EXCEPTION");
	    		throw new AcmException (msg,e);
	    	}        
			// The document returned by the handler replaces the local one, and that returned
			// object is what gets batched and filed.
			document = ceDocumentHandler.updateReservationNew(document, is, 
					CEDocumentHandler.EnumDocumentType.CmAcmRule, null);
			batch.add(document, pf);
			ruleDocs.add(document);
		}
				
		/*
		File the rule Objects into the folder in Batch Mode
		 */
		
		drcrRules.addAll(ceDocumentHandler.fileToFolderInBatchUpgrade(caseRulefldr, ruleDocs, pf, containmentNameArray));
		
		/*
		Save the Remaining objects in batch
		 */		 
		for (IndependentlyPersistableObject persistableObject : drcrRules) {
			// The relationship objects go into the same batch, so the documents and their filing
			// are committed together when the caller runs it.
			batch.add(persistableObject, pf);
		}
		
		
		
	}
	
	
	/**
	 * Collects the checked-out documents in the case type's rule folder and passes their ids on.
	 * With no folder, the empty list flows through and nothing is saved.
	 */
	public List<IndependentlyPersistableObject> checkInAllRulesInThisCT(String ctName) throws Exception {
		List<Id> docsIdArray = new ArrayList<Id>();
		
		Folder ctRuleFldr = getCaseRulesFolder(ctName);
		if (ctRuleFldr != null) {
			docsIdArray = ceDocumentHandler.retrieveCheckedOutDocumentsFromFolder(ctRuleFldr);
		}
		
		return getRulesReservationForCheckIn(docsIdArray);
	}
	
	/**
	 * Collects the handler's result for each version series id and saves all of them in one batch
	 * with refresh. An empty list skips the batch altogether.
	 */
	public List<IndependentlyPersistableObject> getRulesReservationForCheckIn(List<Id> docsIdArray) throws AcmException {
		/*
		 * Get each checked out document and check it in.
		 */
		List<IndependentlyPersistableObject> ruleDocs = new ArrayList<IndependentlyPersistableObject>();
		for (int k = 0; k < docsIdArray.size(); k++) {
			Id pageVsid = (Id) docsIdArray.get(k);
			ruleDocs.add(ceDocumentHandler.closeAnyCheckedOutDocument(pageVsid));
		}

		if (ruleDocs.size() > 0) {
			updateDocumentsInBatch(ruleDocs, RefreshMode.REFRESH, pf);
		}
		return ruleDocs;
	}
	
	/**
	 * Throws AcmFileNotFoundException from getRuleDocument when the rule path does not resolve.
	 */
	public void deleteRule (String caseName, String ruleName) throws Exception {
		Document document = getRuleDocument(caseName, ruleName);		
		ceDocumentHandler.deleteDocument(document, pf);
	}
	
	//Returns the document when given a name
	public Document getRuleDocument (String caseName, String ruleName) throws AcmException {
		return getRuleDocument (caseName, ruleName, false);
	}

	//Returns the document when given a name
	public Document getRuleDocument (String caseName, String ruleName, boolean isTemplate) throws AcmException {
		
		// The path is built from fixed folder names: for example, solution Claims, case type Auto
		// and rule R1 give /IBM Case Manager/Solutions/Claims/Rules/Auto/R1, and with isTemplate,
		// Solution Templates replaces Solutions.
		String SolFolderName = (isTemplate) ? "Solution Templates" : "Solutions";
		String fileString = null;
		 fileString = "/" + "IBM Case Manager" + "/" + SolFolderName + "/" + solName + "/" + "Rules" + "/" + caseName + "/" + ruleName; 
		Document doc  = null;
		// Any engine error, not only a missing path, is reported as file-not-found for the rule
		// name.
		try { 
			doc = Factory.Document.fetchInstance(objs, fileString, null);
			CBLogger.debug(log, "Document Name " + doc.get_Name());
		}
		catch (EngineRuntimeException e) {
			Message msg = new Message ("B4042E.FILE_NOT_FOUND", ruleName);
			throw new AcmFileNotFoundException(msg);
		}
		return doc;
	}
	
	// Function to edit and modify a list of rules
	public List<Document> editRules(String caseName, List<Rule> rulesTobeEdited) throws AcmException {
		
		// Rules are located by containment name; each is retrieved for editing by the user, given
		// new properties and content, and updated through the handler. Any null result from the
		// handler is dropped from the returned list.
		List<Document> newDocs = new ArrayList<Document>();
		Document newDoc = null;
		Document document = null;
		for (int i=0; i < rulesTobeEdited.size(); i++) {
			Rule rule = rulesTobeEdited.get(i);
			document = getRuleDocument (caseName, rule.getContainmentName());
			if (document != null) {
				//Retrieve the document for editing
				HashMap<String, Object> map = ceDocumentHandler.retrieveDocument4Edit(document, user, true);
				document = (Document)map.get("document");
				boolean wasReserved = ((Boolean)map.get("wasReserved")).booleanValue();
				CBLogger.info(log, "Is it document or not ? " + wasReserved);
				InputStream is = null;
				try {
		    		// With no new text the current content is fetched and reused, so an edit to
		    		// metadata alone keeps the rule body.
		    		if (rule.getRuleText() == null) {
		    			is = ceDocumentHandler.fetchDocumentContent(document);
		    		} else {
		    			is = new ByteArrayInputStream(rule.getRuleText().getBytes("UTF-8"));
		    		}
		    	} catch (UnsupportedEncodingException e) {
		    		Message msg = new Message ("B4031E.CONVERSION_EXCEPTION");
		    		throw new AcmException(msg,e);
		    	}        
		    	// When the handler reported no prior reservation, the document is saved first and
		    	// the edits then go to its reservation object instead of the document that was
		    	// fetched.
		    	if (!wasReserved) {
	    			CBLogger.info(log, "Was not found Reserved!!");
		    		document.save(RefreshMode.NO_REFRESH);
		    		document = (Document) document.get_Reservation();//If the document was normal document then use the reservation
		    	}
		    	//Set the reserved document properties
		    	if (rule.getDescription() != null) {
		    		document.getProperties().putValue("Description", rule.getDescription());
		    	}
		    	if (rule.getDisplayName() != null) {
		    		document.getProperties().putValue("DocumentTitle", rule.getDisplayName());
		    	}
		    	if (rule.getRuleType() != null) {
		    		document.getProperties().putValue("CmAcmRuleType", 
		    					 Constants.RuleType.getEnum(rule.getRuleType()).getValue());
		    	}
		    	if (rule.getRuleParameters() != null) {
		    		document.getProperties().putValue("CmAcmParametersDefinition", getJsonStringForRuleParams(rule.getRuleParameters()));
		    	}
		    	newDoc = ceDocumentHandler.updateReservationNew(document, is, CEDocumentHandler.EnumDocumentType.CmAcmRule, null);
		    	if (newDoc != null) {
		    		newDocs.add(newDoc);
		    	}
			}
		}		
	    return newDocs;		
	}
	
	public Collection<Rule> getAllRulesOfCase(String caseName, boolean withContent, String user) throws Exception {
		return getAllRulesOfCase(caseName, withContent, user, false);
	}
	
	/**
	 * Returns an empty list when the solution folder or the case-type folder is missing. For each
	 * document, a snapshot solution uses the version recorded for its version series, and
	 * otherwise the handler's copy for the user is used; documents that resolve to null are
	 * skipped.
	 */
	public Collection<Rule> getAllRulesOfCase(String caseName, boolean withContent, String user, boolean isTemplate) throws Exception {
		
		ArrayList<Document> docList = new ArrayList<Document>();
		ArrayList<Rule> rulesList = new ArrayList<Rule>();
		if (solutionFolder != null) {
			Folder caseRulesFolder = getCaseRulesFolder(caseName, isTemplate);
			if (caseRulesFolder != null) {
				docList =  this.ceDocumentHandler
						.retrieveDocumentsFromFolderNew(caseRulesFolder, pf,  user);
				for (int i = 0 ; i < docList.size() ; i++ ) {
					Document doc = docList.get(i);
					if (solData != null && solData.isFromSnapshot()) {
						Id docId = SnapshotUtils.findDocumentVersion(solData.getDocumentsInfo(), doc.get_VersionSeries().get_Id());
						doc = ceDocumentHandler.getDocument(objs, docId);
					} else {
						doc = (Document)ceDocumentHandler.retrieveDocument4Edit(doc, user, false).get("document");
					}
					if (doc != null) {
						String name = (String) doc.getProperties().getStringValue("CmAcmReferenceName");
						
						Rule rule = new Rule(name);
						String containmentName = null;
						try {
							// With a released version, the containment name comes from that
							// version's first container relationship; otherwise it is looked up in
							// the case folder by reference name.
							if (((Document)doc.get_ReleasedVersion()) != null) {
								containmentName = ((ReferentialContainmentRelationship)((Document)doc.get_ReleasedVersion()).get_Containers().iterator().next()).get_ContainmentName();
							} else {
								containmentName = CEDocumentHandler.checkDocExists(caseRulesFolder, "CmAcmReferenceName", name);
							}
						}catch (Exception e) {
							e.printStackTrace();
							throw e;
						}
						rule.setContainmentName(containmentName);
						
						String displayName =  (String) doc.getProperties().getStringValue("DocumentTitle");
						rule.setDisplayName(displayName);
						String descrp = (String) doc.getProperties().getStringValue("Description");
						rule.setDescription(descrp);
						// The stored integer is mapped back to the editor's type string, the
						// reverse of the mapping used when saving.
						int editorValue = (int) doc.getProperties().getInteger32Value("CmAcmRuleType");
						rule.setRuleType(Constants.RuleType.getRuleType(editorValue).getString());
						
						String strValue = (String) doc.getProperties().getStringValue("CmAcmParametersDefinition");
						// Null or empty parameter text means no parameters, which matches the
						// empty string written for an empty list.
						if (strValue != null && !strValue.equals("")) {
							rule.setRuleParameters(getRuleParamsForJsonString(strValue));
						} else {
							rule.setRuleParameters(null);//Error handling if Parameters are NULL
						}
									
						if (withContent) {
							InputStream is = null;
							// The buffer is sized by the stored content size, and the loop keeps
							// reading because read may return fewer bytes: a size of 10 delivered
							// as 6 and then 4 ends with off at 10. Only the bytes read are
							// decoded, and a size of zero leaves the text unset.
							int docLen = doc.get_ContentSize().intValue();
							if (docLen > 0 && (is = doc.accessContentStream(0)) != null) {
								byte[] buf = new byte[docLen];
								int off = 0, n;
								while (off < docLen && (n = is.read(buf, off, docLen - off)) > 0) {
									off += n;
								}
								String ruleText = new String(buf, 0, off, "UTF-8");
								rule.setRuleText(ruleText);
								is.close();
							    CBLogger.debug(log,"Result rule text after decoding the bytes read from stream : " + ruleText);
							}
						} 
						rulesList.add(rule);
					}
				 }
			}
		}
		
		return rulesList;
		
	}
	
	public Rule getRuleWithGivenName(String caseName, String ruleName, boolean withContent) throws Exception {
		return getRuleWithGivenName(caseName, ruleName, withContent, false);
	}
	
	/**
	 * Unlike getAllRulesOfCase, the given rule name serves as the containment name, and a rule is
	 * built only when the document has at least one content element; otherwise null is returned. A
	 * missing case folder gives null, while an unresolved rule path throws from getRuleDocument.
	 */
	public Rule getRuleWithGivenName(String caseName, String ruleName, boolean withContent, boolean isTemplate) throws Exception {
			
		Rule rule = null;
		Document doc = null;
		Folder caseRule = getCaseRulesFolder(caseName, isTemplate);
		if (caseRule != null ) {
			doc = getRuleDocument(caseName, ruleName, isTemplate);
			
			if (solData != null && solData.isFromSnapshot()) {
				Id docId = SnapshotUtils.findDocumentVersion(solData.getDocumentsInfo(), doc.get_VersionSeries().get_Id());
				doc = ceDocumentHandler.getDocument(objs, docId);
			} else {
				doc = (Document)ceDocumentHandler.retrieveDocument4Edit(doc, user, false).get("document");
			}
			
			if (doc != null ) {
				if (doc.get_ContentElements().size() > 0) {
					String name = (String) doc.getProperties().getStringValue("CmAcmReferenceName");
					rule = new Rule(name);
					String containmentName = ruleName;
					rule.setContainmentName(containmentName);
					
					String displayName =  (String) doc.getProperties().getStringValue("DocumentTitle");
					rule.setDisplayName(displayName);
					String descrp = (String) doc.getProperties().getStringValue("Description");
					rule.setDescription(descrp);
					int editorValue = (int) doc.getProperties().getInteger32Value("CmAcmRuleType");
					rule.setRuleType(Constants.RuleType.getRuleType(editorValue).getString());
					
					String strValue = (String) doc.getProperties().getStringValue("CmAcmParametersDefinition");
					if (strValue != null && !strValue.equals("")) {
						rule.setRuleParameters(getRuleParamsForJsonString(strValue));
					} else {
						rule.setRuleParameters(null);//Error handling if Parameters are NULL
					}
				}
			}
		} 
		// Content is read only once a rule has been built, with the same read loop that fills the
		// whole buffer as getAllRulesOfCase.
		if (rule != null) {
			if (withContent) {
				int docLen = doc.get_ContentSize().intValue();
				InputStream is = null;
				if (docLen > 0 && (is = doc.accessContentStream(0)) != null) {
					byte[] buf = new byte[docLen];
					int off = 0, n;
					while (off < docLen && (n = is.read(buf, off, docLen - off)) > 0) {
						off += n;
					}
					String ruleText = new String(buf, 0, off, "UTF-8");
					rule.setRuleText(ruleText);
					is.close();
				    CBLogger.debug(log,"Result rule text after decoding the bytes read from stream : " + ruleText);
				}
			} 
		}
		return rule;
		
	}
	
	
	
	/**
	 * Walks each subfolder of the rules folder, caches it by folder name, and loads its rules with
	 * content. Because the cache is seeded first, getAllRulesOfCase uses this exact folder instead
	 * of looking it up again; the cast depends on getAllRulesOfCase returning an ArrayList.
	 */
	public HashMap<String,ArrayList<Rule>> getAllRulesOfSolution() throws Exception {
		HashMap<String,ArrayList<Rule>> rulesHashMap = new HashMap<String,ArrayList<Rule>>();
		Iterator<?> caseFolderIterator = getRulesFolder().get_SubFolders().iterator();
		Folder caseFolder = null;
		String caseName = null;
		
		while (caseFolderIterator.hasNext()) {
			caseFolder = (Folder) caseFolderIterator.next();
			caseName = caseFolder.get_FolderName();
			caseTypeFolder.put(caseName, caseFolder);	
			rulesHashMap.put(caseName, (ArrayList<Rule>) getAllRulesOfCase(caseName, true, user));
		}
		return rulesHashMap;
	}
	
	/**
	 * Null input gives null and an empty list gives "". One parameter gives a bare object with
	 * name, displayName, type and cardinality, while two or more give an array of such objects.
	 */
	private String getJsonStringForRuleParams(List<RuleParameter> ruleParams) {
		String jsonString = null;
		if (ruleParams != null) {
			if (ruleParams.size()==0) {
				jsonString = "";
			} else if (ruleParams.size()==1) {				
				JSONObject jsonObj = new JSONObject();
				jsonObj.put("name", ((RuleParameter)ruleParams.get(0)).getName());
				jsonObj.put("displayName", ((RuleParameter)ruleParams.get(0)).getDisplayName());
				jsonObj.put("type", ((RuleParameter)ruleParams.get(0)).getType());
				jsonObj.put("cardinality", ((RuleParameter)ruleParams.get(0)).getCardinality());
				
				jsonString = jsonObj.toString();
				
			} else if (ruleParams.size()>1) {
				
				JSONArray jsonArray = new JSONArray(ruleParams.size());
				JSONObject jsonObj = null;
				for (RuleParameter ruleParam : ruleParams) {
					jsonObj = new JSONObject();
					jsonObj.put("name", ruleParam.getName());
					jsonObj.put("displayName", ruleParam.getDisplayName());
					jsonObj.put("type", ruleParam.getType());
					jsonObj.put("cardinality", ruleParam.getCardinality());
					jsonArray.add(jsonObj);
				}
            	jsonString = jsonArray.toString();
			}
		}
        return jsonString;
	}
	
	/**
	 * Reverses getJsonStringForRuleParams: text that starts with '[' is parsed as an array and
	 * anything else as one object, and each object becomes a RuleParameter with optional
	 * displayName, type and cardinality. Callers pass only non-empty text, because charAt(0) needs
	 * a character, and an IOException returns the parameters collected so far.
	 */
	private List<RuleParameter> getRuleParamsForJsonString(String jsonString) {
		ArrayList<RuleParameter> arrayList = new ArrayList<RuleParameter>();
		try {
			
			if (jsonString.charAt(0) == '[') {
				JSONArray jsonArray = (JSONArray) JSONArray
						.parse(jsonString);
				JSONObject jsonObject = null;
				RuleParameter ruleParam = null;
				for (int i = 0; i < jsonArray.size(); i++) {
					jsonObject = (JSONObject) jsonArray.get(i);
					ruleParam = new RuleParameter((String) jsonObject.get("name"));
					if (jsonObject.get("displayName") != null) ruleParam.setDisplayName((String) jsonObject.get("displayName"));
					if (jsonObject.get("type") != null) ruleParam.setType((String) jsonObject.get("type"));
					if (jsonObject.get("cardinality") != null) ruleParam.setCardinality((String) jsonObject.get("cardinality"));
					arrayList.add(ruleParam);
				}
			} else {
				JSONObject jsonObject = (JSONObject) JSONObject
						.parse(jsonString);
				RuleParameter ruleParam = new RuleParameter((String) jsonObject.get("name"));
				if (jsonObject.get("displayName") != null) ruleParam.setDisplayName((String) jsonObject.get("displayName"));
				if (jsonObject.get("type") != null) ruleParam.setType((String) jsonObject.get("type"));
				if (jsonObject.get("cardinality") != null) ruleParam.setCardinality((String) jsonObject.get("cardinality"));
				arrayList.add(ruleParam);
			}			
		} catch (IOException e) {
			
		}
        return arrayList;
	}

		
	/**
	 * Uses the filter and refresh mode passed in, not the instance's own, and commits every queued
	 * document in a single batch update; with REFRESH, the objects in docs are refreshed from the
	 * store.
	 */
	public void updateDocumentsInBatch(List<IndependentlyPersistableObject> docs, RefreshMode refMode, PropertyFilter pf) throws AcmException {
		UpdatingBatch  ub = UpdatingBatch.createUpdatingBatchInstance(objs.get_Domain(),refMode);
		for (IndependentlyPersistableObject document : docs ) {
			ub.add(document, pf);
		}
		// Commit all queued updates.
		ub.updateBatch();
	}
  
}
