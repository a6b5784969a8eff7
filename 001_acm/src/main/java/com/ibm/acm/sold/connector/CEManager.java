/*
 * Manages a Content Engine session and loads, saves, closes and deletes case solutions. Each
 * solution is a folder under the solutions folder holding a Solution Definition (SDF) document, a
 * PE Configuration document, an optional Solution Workflow Collection (the global XPDL) and one
 * XPDL document per case type. A caller constructs the manager with a SolutionData and Config and
 * calls openSession, which installs a temporary UserContext and sets objectstore and
 * m_solutionsFolder; nearly every other method reads objectstore. The retrieve methods fetch the
 * documents, parse the SDF into solData, initialise a PEConfig and GUID tables, and return JSON.
 * save writes every document back in updating batches, and closeSolution commits the objects that
 * closeDocument returns. closeSession restores the caller's UserContext.
 */
package com.ibm.acm.sold.connector;

import com.filenet.api.collection.DocumentSet;
import com.filenet.api.collection.FolderSet;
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
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.Properties;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;
import com.filenet.api.util.UserContext;
import com.filenet.apiimpl.util.J2EEUtil;
import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SdfData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.converter.AcmConverter;
import com.ibm.acm.sold.converter.AcmProcessSolutionData;
import com.ibm.acm.sold.converter.DateTime;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmFileNotFoundException;
import com.ibm.acm.sold.exception.AcmNullValueException;
import com.ibm.acm.sold.jaxb.JAXBRetrieve;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListIntegerDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListStringDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ContentType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumChoiceListType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TypeDefinitionsType;

import filenet.vw.api.VWException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.security.auth.Subject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisTypeDefinitionType;

public class CEManager {

   private static final Log log = LogFactory.getLog(CEManager.class.getName());

   /**
    * UserContext that was active on this thread before openSession replaced it; closeSession puts
    * it back.
    */
   UserContext origUC = null;

   /**
    * Object store that openSession sets; the CEFolderHandler and CEDocumentHandler instances built
    * throughout the class are given this value.
    */
   ObjectStore objectstore = null;

   Folder folder = null;

   /**
    * SDF content as it was last loaded or saved. save compares the edited case types against it to
    * carry over process definitions and to find XPDLs of removed case types, and then replaces its
    * solution type.
    */
   SdfData Sdfdata = null;

   /**
    * Shared solution state: the converter data holding the edited solution type, case type data,
    * GUID tables, page lists and the PEConfig.
    */
   SolutionData solData = null;

   /**
    * Passed to CEDocumentHandler for retrieving and checking documents; only the two-argument
    * constructor sets it, and only when solData carries a user name.
    */
   String userName = null;
   /**
    * Solutions root folder, looked up by openSession; chkifSolExist and save throw B4039E while it
    * is still null.
    */
   Folder m_solutionsFolder = null;
   private Config config;

   /**
    * Name of a connection definition document; when set, save links the solution folder to that
    * document's version series.
    */
   private String projectArea = null;


   /**
    * Property filter passed to saves, batch updates, deletes and fileToFolder calls; only the two
    * data constructors build it, so the no-argument constructor leaves it null.
    */
   private PropertyFilter pf = null;

   public String getProjectArea() {
      return this.projectArea;
   }

   public void setProjectArea(String projectArea) {
      this.projectArea = projectArea;
   }

   public enum EnumCreationType
   {
      SOLUTION,
      TEMPLATE,
   };

   /**
    * @param cfg
    */
   public CEManager(Config cfg) {
      // Leaves solData, Sdfdata and userName null, so only methods that read none of them, such as
      // getTemplateList or hasDeleteAccess, fit this form.
      this.config = cfg;

      // The eight included properties are the ones fetched back when objects are saved or batched
      // with this filter, including content, reservation and version data.
      pf = new PropertyFilter();
      pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));
   }

   public CEManager(SolutionData data, Config cfg)
   {
      this.solData = data;
      this.config = cfg;
      // Sdfdata may be null here; retrieve then creates a fresh SdfData and attaches it to
      // solData.
      this.Sdfdata = data.getSdfData();

      pf = new PropertyFilter();
      pf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "Reservation", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "SecurityFolder", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "DateLastModified", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "CurrentVersion", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "VersionSeries", null));
      pf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));


      // A missing user name is only logged, so later document retrievals run with a null user
      // name.
      if (this.solData.getUserName() != null) {
         this.userName = this.solData.getUserName();
      }
      else {
         CBLogger.error(log, "user name is not set in solData");
      }
   }

   /**
    * Null constructor
    */
   public CEManager(){}


   /**
    * opens session to the Content Engine
    * @throws AcmConnectionFailure 
    * @throws AcmException 
    */
   public synchronized void openSession() throws AcmConnectionFailure, AcmException {

      CBLogger.trace(log, ">> OpenSession");
      //create a temp UC without any subject
      this.origUC = UserContext.get();
      // A new context with no subjects but the caller's locale is installed on this thread, so the
      // subject pushed below never lands on the caller's own context.
      UserContext tempUC = new UserContext();
      tempUC.setLocale(origUC.getLocale());
      UserContext.set(tempUC);

      Connection conn = null;
      try { 
         // The connection built here is used only to create the subject; getObjectSore opens its
         // own connection for the object store.
         conn = Factory.Connection.getConnection(config.getCeUri());
         CBLogger.debug(log, "Connection :" + conn);

         // With JAAS authentication the container's subject is relied on; otherwise a subject
         // built from the configured user name and password is pushed onto the temporary context.
         if (!config.isJaasAuthentication())
         {
           Subject subject = UserContext.createSubject(conn, config.getUserName(), config.getPassword(), null);
           UserContext.get().pushSubject(subject);
         }
      } catch (EngineRuntimeException e) {
         // Engine errors are logged at error level and all other failures only at debug level, but
         // both become an AcmConnectionFailure with key B0005E and the cause's text.
         CBLogger.error(log, e.getLocalizedMessage());
         Message msg = new Message("B0005E.CONNECTION_FAILURE", e.getLocalizedMessage());
         throw new AcmConnectionFailure(msg);
      }
      catch (Exception e) {
         CBLogger.debug(log, e.getLocalizedMessage());
         Message msg = new Message("B0005E.CONNECTION_FAILURE", e.getLocalizedMessage());
         throw new AcmConnectionFailure(msg);
      }

      if(conn == null) {
         Message msg = new Message("B0005E.CONNECTION_FAILURE");
         throw new AcmConnectionFailure(msg);
      }

      // The object store must be fetched before CEFolderHandler is built, because the handler is
      // given it to locate the solutions folder.
      objectstore = this.getObjectSore(); 
      CEFolderHandler cefldrhandler = new CEFolderHandler(this.objectstore);
      this.m_solutionsFolder = cefldrhandler.getSolutionsFolder();

      CBLogger.trace(log, "<< OpenSession");
   }


   /** 
    * closes the existing CE Session
    */
   public void closeSession() {
      CBLogger.trace(log, ">> closeSession");
      // If openSession never ran, origUC is null and the thread's context is left as it is;
      // otherwise the temporary context and any subject pushed onto it are dropped.
      if (this.origUC != null)
      {
         UserContext.set(this.origUC);
      }

      CBLogger.trace(log, "<< closeSession");
   }


   /** returns an existing ObjectStore
    * @return the object store
    * @throws AcmException 
    */
   public ObjectStore getObjectSore() throws AcmException {
      ObjectStore dos = null;

      try {
         // Each call builds a fresh connection and fetches the default domain (a null name) before
         // fetching the configured object store by name.
         Connection p8connection = Factory.Connection.getConnection(this.config.getCeUri());
         Domain domain = Factory.Domain.getInstance(p8connection, null);  
         domain.fetchProperty("ObjectStores", null);  
         dos = Factory.ObjectStore.fetchInstance(domain, this.config.getObjStore(), null);
         CBLogger.trace(log, "ObjectStore :"+ objectstore);
         return dos;
      } 
      catch (Exception e) {

         // Any failure in the lookup becomes an AcmConnectionFailure with key B0006E, keeping the
         // original exception as cause.
         CBLogger.error(log, e.toString(), e);
         Message msg = new Message("B0006E.DOMAIN_FAILURE");
         throw new AcmConnectionFailure(msg, e);
      }

   }


   /**
    * get the list of templates 
    * @throws AcmException 
    * @returns JSON string of templates
    *  
    */
   public String getTemplateList(String intTyp) throws AcmException{

      CBLogger.trace(log, ">>getTemplateList");
      // The JSON is built by hand: two matching folders named A and B give
      // {"templates":{"template":["A","B"]}}, and no matching folders give an empty array.
      String jsonStr = "{\"templates\":{\"template\":[";
      StringBuffer tempStr = new StringBuffer();
      String filenames ="";
      Folder templatesFolder;
      boolean firstTime;
      try {

         // Relies on objectstore from openSession; a failure to find the templates folder becomes
         // B4040E.
         CEFolderHandler cefldrhandler = new CEFolderHandler(objectstore);
         templatesFolder = cefldrhandler.getTemplatesFolder();
         firstTime = true;

      } catch (EngineRuntimeException e) {
         Message msg = new Message("B4040E.GET_TEMPLATES_FOLDER_FAILED", e.getLocalizedMessage());
         CBLogger.error(log, msg.getFormattedText());
         throw new AcmException(msg);
      }

      FolderSet templateFolders;
      try {
         // Access denial is logged separately, but every engine error reading the subfolders
         // becomes B4010E.
         templateFolders = templatesFolder.get_SubFolders();
      } catch (EngineRuntimeException e) {
         CBLogger.error(log, "Error occured in bringing up the template list");
         if (e.getExceptionCode().equals(ExceptionCode.E_ACCESS_DENIED))
         {
            CBLogger.error(log, "Access denied for getting the template list");
         }
         Message msg = new Message("B4010E.CONTENT_ENGINE_ERROR",e.getLocalizedMessage());
         throw new AcmException(msg);               
      }

      Iterator<?> templateIter = templateFolders.iterator();

      int result=0;
      if (intTyp!=null) {
         // "CM8", in any case, selects integration type 1; null or any other value selects 0, so a
         // null argument lists the type 0 templates.
         result = intTyp.equalsIgnoreCase("CM8") ? 1 : 0; 
      }

      while (templateIter.hasNext()) {
         try{
            Folder templatefldr = (Folder)templateIter.next();

            //Skip templates whose integration type doesn't match the requested one
            String title = templatefldr.get_FolderName();
            // A folder whose property read throws is skipped with a warning rather than failing
            // the whole list.
            int folderInt = templatefldr.getProperties().getInteger32Value("CmAcmIntegrationType");
            if (result != folderInt) { continue; }

            // The flag keeps commas only between entries, so the first matching title gets no
            // leading comma.
            if(firstTime) {
               tempStr.append("\""+title+"\"");
               firstTime=false;
            }else {
               tempStr.append(",\""+title+"\"");
            }        
         } catch (Exception e) {
            log.warn( "Error occured in bringing up the template list "+ e.getLocalizedMessage());              
         }    
      }
      filenames+=tempStr.toString();
      jsonStr = jsonStr+filenames+"]}}";
      CBLogger.debug(log,jsonStr);
      CBLogger.trace(log, ">>getTemplateList");
      return jsonStr;
   }


   /**
    * @param solPrefix - The solution prefix
    * @param SolutionName - The solution name
    * @throws AcmException    
    * @returns XML string of pages
    */
   public String getPagesListXml(String solPrefix, String SolutionName) throws AcmException {

      CBLogger.trace(log, ">>getPagesListXml");
      Folder solPagesFolder = null;
      // The result is three XML fragments in a fixed order: case creation pages, case pages, then
      // split pages.
      if (SolutionName == null)
      {
         Message msg = new Message("B4009E.INVALID_SOLUTION_NAME");
         throw new AcmException(msg);
      }

      // A null folder from getSolutionPagesFolder makes the method return an empty string, because
      // the fragments only get their tags inside the null check.
      solPagesFolder = this.getSolutionPagesFolder(SolutionName);
      String temp1Str = "";
      String temp2Str = "";
      String temp3Str = "";
      try
      {           
         if (solPagesFolder != null)
         {
            temp1Str += "<caseCreationPageNames>";
            temp2Str += "<casePageNames>";
            temp3Str += "<caseSplitPageNames>";
            // retrieve contained documents
            PropertyFilter pf = new PropertyFilter();
            // This local filter shadows the field and refreshes only ContainedDocuments, so the
            // folder's documents are loaded before iterating.
            pf.addIncludeProperty(new FilterElement(null, null, null, "ContainedDocuments", null));
            solPagesFolder.refresh(pf);

            DocumentSet pageDocs = solPagesFolder.get_ContainedDocuments();
            Iterator<?> pageIter = pageDocs.iterator();

            while (pageIter.hasNext())
            {
               Document page = (Document)pageIter.next();
               try
               {
                  Properties props = page.getProperties();
                  String name = props.getStringValue("Name");

                  // With prefix ABC, a page named Intake is reported as ABC_Intake.
                  name = solPrefix + "_" + name;
                  CBLogger.info(log, "After retrieving the page name. Name = " + name);
                  // A null CmAcmType fails the unboxing comparisons below; that exception is not
                  // an EngineRuntimeException, so it reaches the outer handler and the whole
                  // result becomes an empty string.
                  Integer type = (Integer)props.getInteger32Value("CmAcmType");
                  CBLogger.info(log, "page = " + page.get_Name() + ". type = " + type + ". id = " + page.get_Id());
                  // Type 2 goes to caseCreationPageNames, 0 to casePageNames and 11 to
                  // caseSplitPageNames; other codes add no XML.
                  if ( type == 2)
                  {                         
                     temp1Str += "<caseCreationPageName>";
                     temp1Str += "<name>" + name + "</name>";
                     temp1Str += "</caseCreationPageName>";
                  }

                  if( type == 0)
                  {
                     temp2Str += "<casePageName>";
                     temp2Str += "<name>" + name + "</name>";
                     temp2Str += "</casePageName>";
                  }

                  if (type == 11)
                  {
                     temp3Str += "<caseSplitPageName>";
                     temp3Str += "<name>" + name + "</name>";
                     temp3Str += "</caseSplitPageName>";
                  }

                  // Types 4 and 6 produce no XML but are added to solData's step page and step
                  // launch page lists, which retrieve relies on after this call; the lists are not
                  // cleared here first.
                  if( type == 4)
                  {                         
                     solData.getStepPagesList().add(name);
                  }

                  if( type == 6)
                  {                         
                     solData.getStepLaunchPagesList().add(name);
                  }

               }
               catch (EngineRuntimeException e)
               {
                  // An engine error on one page drops only that page and keeps the loop going.
                  CBLogger.info(log, "page = " + page.get_Name() + ". id = " + page.get_Id());
                  CBLogger.error(log, " CE Runtime Exception occured while retrieving Solution Pages details" + e.getLocalizedMessage());
               }
            } // while solPageFolder iterator
            temp1Str += "</caseCreationPageNames>";
            temp2Str += "</casePageNames>";
            temp3Str += "</caseSplitPageNames>";
         } // end if for solPagesFolder != null
      } // end of try

      catch (EngineRuntimeException e)
      {
         // Failures outside a single page discard everything built so far and return an empty
         // string instead of throwing.
         log.error(" CE Runtime Exception occured while retrieving Solution Pages details" + e.getLocalizedMessage());
         return "";
      }
      catch (Exception e)
      {
         log.error(" Exception occured while retrieving Solution Pages details" + e.getLocalizedMessage());
         return "";
      }
      CBLogger.trace(log, ">>getPagesListXml");
      // For one creation page ABC_New and nothing else:
      // <caseCreationPageNames><caseCreationPageName><name>ABC_New</name></caseCreationPageName></caseCreationPageNames><casePageNames></casePageNames><caseSplitPageNames></caseSplitPageNames>.
      return (temp1Str + temp2Str + temp3Str);
   }



   /**
    * Get the list of case solution case  pages for a given solution  
    * @param SolutionName - The solution name
    * @throws AcmException 
    * @returns list of pages
    * 
    */
   public List<String> getPagesList(String SolutionName) throws AcmException {
      CBLogger.trace(log, ">>getPagesList");
      List<String> pagesList = new ArrayList<String>();
      Folder solPagesFolder = null;
      if (SolutionName == null)
      {
         Message msg = new Message("B4009E.INVALID_SOLUTION_NAME");
         throw new AcmException(msg);
      }

      // Shares the folder lookup with getPagesListXml but lists every contained document whatever
      // its type.
      solPagesFolder = this.getSolutionPagesFolder(SolutionName);
      try
      {           
         if (solPagesFolder != null)
         {
            DocumentSet pageDocs = solPagesFolder.get_ContainedDocuments();
            Iterator<?> pageIter = pageDocs.iterator();
            // The prefix comes from the loaded SDF in solData, so the SDF must be retrieved first;
            // if it is missing the exception is only logged and an empty list comes back.
            String solPrefix = this.solData.getSdfData().getSolutionType().getPrefix();
            while (pageIter.hasNext())
            {
               Document page = (Document)pageIter.next();
               // Uses the document's name property; any exception stops the loop and the entries
               // gathered so far are returned.
               pagesList.add(solPrefix + "_" + page.get_Name());
            }
         }
      }
      catch (EngineRuntimeException e)
      {
         log.error(" CE Runtime Exception occured while retrieving Solution Pages details" + e.getLocalizedMessage());
      }
      catch (Exception e)
      {
         log.error(" Exception occured while retrieving Solution Pages details" + e.getLocalizedMessage());
      }
      CBLogger.trace(log, ">>getPagesList");
      return pagesList;
   }

   /**
    * Gets the pages folder for the given solution name
    * @param solutionName
    * @return The pages folder for the given solution
    * @throws AcmNullValueException 
    */

   public Folder getSolutionPagesFolder(String solutionName) throws AcmNullValueException
   {
      CBLogger.trace(log, ">>getSolutionPagesFolder");
      // A null name yields null without a lookup.
      if (solutionName == null) {
         return null;
      }

      Folder pagesFolder = null;
      try
      {

         CEFolderHandler cefldrhandler = new CEFolderHandler(objectstore);            
         // The solution folder is found by name through CEFolderHandler using the "solution" kind.
         Folder solFolder = cefldrhandler.getFolder(solutionName, "solution");
         FolderSet SolFolders = solFolder.get_SubFolders();


         Iterator<?> solflderIter = SolFolders.iterator();

         while (solflderIter.hasNext())
         {
            Folder fld = (Folder)solflderIter.next();
            // The match ignores case, and the loop does not stop, so if several subfolders match,
            // the last one seen is returned.
            if (fld.get_FolderName().compareToIgnoreCase("Pages") == 0)
            {
               pagesFolder = fld;
               CBLogger.trace(log, "Pages Folder exists :: ");
            }
         }

      }
      catch (EngineRuntimeException e)
      {
         // Lookup failures are logged and turned into a null result, which callers treat as "no
         // pages".
         log.error(" CE Runtime Exception occured while retrieving Solution Pages details" + e.getLocalizedMessage());
         return null;
      }
      catch (Exception e)
      {
         log.error(" Exception occured while retrieving Solution Pages details" + e.getLocalizedMessage());
         return null;
      }
      if (pagesFolder == null)
      {
         log.warn(" Pages folder name is NOT FOUND in Solution :" + solutionName);
      }
      CBLogger.trace(log, "<<getSolutionPagesFolder");
      return pagesFolder;
   }

   /**
    * Creates the "Rules" folder of a solution, a plain "Folder" directly under the solution
    * folder, in this session's object store. It is not saved here: the caller saves it and
    * handles E_NOT_UNIQUE when the folder already exists.
    * @param solutionFolder the solution folder
    * @return The new, unsaved rules folder
    */
   public Folder createRulesFolder(Folder solutionFolder)
   {
      CBLogger.trace(log, ">>createRulesFolder");
      // Uses the plain "Folder" class, unlike the CmAcmSolutionFolder class that save uses for
      // solution folders.
      Folder rulesFolder = Factory.Folder.createInstance(objectstore, "Folder");
      rulesFolder.set_Parent(solutionFolder);
      rulesFolder.set_FolderName("Rules");
      CBLogger.trace(log, "<<createRulesFolder");
      return rulesFolder;
   }


   /** Method to return the document with given name from the given folder
    * @param folder
    * @param fileName
    * @param type 
    * @return Document
    * @throws AcmFileNotFoundException 
    */
   public Document getDocument(Folder folder, String fileName, String type) throws AcmFileNotFoundException {

      CBLogger.trace(log, ">>getDocument");
      // The folder's own name becomes one segment of the path, so the folder must sit directly
      // under the configured solutions or templates folder.
      String folderName = folder.get_Name();
      String fileString = null;
      Document doc = null;
      // Any type other than "solution", compared without case, resolves against the template
      // folder.
      int Type = type.compareToIgnoreCase("solution");
      if (Type==0) {
         // With root R, solution folder S, folder Claims and file PE Configuration, the path is
         // /R/S/Claims/PE Configuration.
         fileString = "/" + config.getRootFolder() + "/" + config.getSolutionFolder() + "/" + folderName + "/" + fileName;
      } else {
         fileString = "/" + config.getRootFolder() + "/" + config.getTemplateFolder() + "/" + folderName + "/" + fileName;
      }
      try
      {
         // Fetches by path, not by scanning the folder, so the containment name must equal
         // fileName.
         doc = Factory.Document.fetchInstance(objectstore, fileString, null);
         CBLogger.debug(log, "Document Name " + doc.get_Name());
         CBLogger.trace(log, "<<getDocument");
      } 
      catch (EngineRuntimeException e)
      {
         // Every engine error, including access denial, is reported as B4042E with the file name;
         // the original exception is not kept.
         Message msg = new Message("B4042E.FILE_NOT_FOUND", fileName);
         throw new AcmFileNotFoundException(msg);
      }
      return doc;

   }


   /**
    * Used to delete the existing solution from Content Engine
    * @param solutionName, name of the solution to be removed
    * @return Message
    * @throws AcmException 
    */
   public String deleteSolution(String solutionName) throws AcmException {
      CBLogger.trace(log, ">> deleteSolution");
      try
      {
         // Both handlers work on the session's object store, so openSession must have run.
         CEFolderHandler cefldrhandler = new CEFolderHandler(objectstore);
         CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);
         Folder solFolder = cefldrhandler.getFolder(solutionName, "solution");
         FolderSet SolFolders = solFolder.get_SubFolders();
         Iterator<?> solflderIter = SolFolders.iterator();

         // Each direct subfolder has its documents removed and is then deleted and saved; only one
         // level of subfolders is handled.
         while (solflderIter.hasNext())
         {
            Folder childfldr = (Folder)solflderIter.next();
            docHandler.deleteDocumentsFromFolder(childfldr,pf);
            childfldr.delete();
            childfldr.save(RefreshMode.NO_REFRESH,pf);
         }
         // The solution folder's own documents are removed last, after its subfolders, and only
         // then is the folder itself deleted.
         docHandler.deleteDocumentsFromFolder(solFolder,pf);
         solFolder.delete();
         solFolder.save(RefreshMode.NO_REFRESH,pf);
         Message msg = new Message("B4023I.SOLUTION_DELETED");
         CBLogger.trace(log, " << deleteSolution");
         // The message is wrapped in double quotes so the caller gets a JSON string literal.
         return "\"" + msg.getFormattedText() + "\"";
      } 
      catch (Exception e) {
         CBLogger.error(log, " error in deleting soluiton :: ",e);
         // Any failure becomes B4034E with the cause attached; subfolders deleted before the
         // failure stay deleted.
         Message msg = new Message("B4034E.UNABLE_TO_REMOVE_SOLUTION");
         throw new AcmException(msg, e);

      } 
   }

   /**
    * used to check if the folder already exists 
    * @param solutionName - The solution name
    * @throws AcmException 
    * @return if solution exists returns Solution Folder else null
    */
   public Folder chkifSolExist(String solutionName) throws AcmException {

      CBLogger.trace(log, ">>chkifSolExists");
      // Requires openSession to have found the solutions folder.
      if (null == m_solutionsFolder) {
         CBLogger.error(log, "Solutions folder is null");
         Message msg = new Message("B4039E.GET_SOLUTIONS_FOLDER_FAILED");
         throw new AcmException(msg);
      }

      FolderSet SolFolders = m_solutionsFolder.get_SubFolders();
      Iterator<?> solflderIter = SolFolders.iterator();
      CBLogger.debug(log, "entering thre cursor to list sols");         
      while(solflderIter.hasNext())
      {
         Folder solutionfldr = (Folder)solflderIter.next();
         // Names match without regard to case, so Claims and CLAIMS are the same solution; the
         // first match is returned.
         if(solutionfldr.get_FolderName().compareToIgnoreCase(solutionName) ==0)
         {
            CBLogger.debug(log, "solution exists :: "+solutionfldr);
            return solutionfldr;
         }
      }
      CBLogger.trace(log, "solution doesnt exists :: ");
      // Null means no solution folder with that name; save then creates one.
      return null;     

   }


   /**
    * method used to get the Source Object store 
    * @return
    */
   public ObjectStore getSourceObjectStore()
   {
      return objectstore;
   }

   /**
    * Method to close the solution
    * @param solutionName, Solution name to be closed 
    * @return JSON with the SDF and PE configuration document ids and the SDF timestamp
    * @throws AcmException 
    * 
    */


   public String closeSolution(String solutionName) throws AcmException {
      CBLogger.trace(log, "-->> Entered close solution");
      String response = "";
      Document configDoc = null;
      Document sdfDoc = null;
      String pecfgId = null;
      String sdfId = null;
      String lockedBy = null;
      String sdf_lastModified =null;
      try
      {
         // Both handlers use the session object store; the solution folder must already exist, or
         // the folder lookup fails.
         CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);
         CEFolderHandler cefldrhandler = new CEFolderHandler(objectstore);  
         Folder solFolder = cefldrhandler.getFolder(solutionName, "solution");

         // getDocument throws AcmFileNotFoundException when either document is missing, and the
         // handler at the end rethrows it unchanged.
         configDoc = this.getDocument(solFolder, "PE Configuration","solution");
         sdfDoc = this.getDocument(solFolder, "Solution Definition","solution");

         Id sdfVsid1 = sdfDoc.get_VersionSeries().get_Id();

         Id configVsid = configDoc.get_VersionSeries().get_Id(); 

         // Gathers the objects that closeDocument returns for each version series, so they can be
         // committed together in one batch.
         ArrayList<IndependentlyPersistableObject> docs = new ArrayList<IndependentlyPersistableObject>(6);
         docs.add(docHandler.closeDocument(sdfVsid1));
         docs.add(docHandler.closeDocument(configVsid));

         // The global XPDL document is optional and is closed only when it exists in the folder.
         if (docHandler.checkDocExists(solFolder,"Solution Workflow Collection")){

            Document globalXpdlDoc = this.getDocument(solFolder, "Solution Workflow Collection", "solution");
            Id globalXpdlVsid = (Id) globalXpdlDoc.get_VersionSeries().get_Id();        
            docs.add(docHandler.closeDocument(globalXpdlVsid));
         }

         // Case type XPDLs are closed only when solData holds a loaded SDF with case types; the
         // process definition content ids are version series ids written by save.
         if(this.solData!=null 
            && this.solData.getSdfData()!=null 
            && this.solData.getSdfData().getSolutionType() !=null
            && this.solData.getSdfData().getSolutionType().getCaseTypes()!=null){
            List<CaseTypeType> caseTypes = this.solData.getSdfData().getSolutionType().getCaseTypes().getCaseType();

            for (CaseTypeType caseType : caseTypes) {
               this.solData.getCasetypedata(caseType.getName());
               // Case types without a process definition have no XPDL and are skipped.
               if (caseType.getProcessDefinition()!= null) {
                  Id id = new Id(caseType.getProcessDefinition().getContentId());
                  if (id == null) {
                     log.warn("couldn't find the xpdl");
                  }
                  docs.add(docHandler.closeDocument(id));
               }

            }
         }

         // The batch is committed with refresh, and the two documents are then fetched again by
         // path, so the ids below reflect the state after closing.
         this.updateDocumentsInBatch(docs, RefreshMode.REFRESH,pf);
         configDoc = this.getDocument(solFolder, "PE Configuration","solution");
         sdfDoc = this.getDocument(solFolder, "Solution Definition","solution");
         // The ids reported are those of each version series' current version, read from the
         // documents just fetched.
         pecfgId = ((Document) configDoc.get_CurrentVersion()).get_Id().toString();
         sdfId = ((Document) sdfDoc.get_CurrentVersion()).get_Id().toString();      
         sdf_lastModified = DateTime.listDate(sdfDoc.get_DateLastModified());
         // If the PE configuration still has a reservation, its creator is reported as lockedBy.
         if (configDoc.get_IsReserved()){
            Object obObject = configDoc.get_Reservation();              
            Document resvObj = (Document)obObject;
            lockedBy = resvObj.get_Creator();              
         }
         if (lockedBy != null){

            // For example:
            // {"sdfId":"{A}","pecfgId":"{B}","lastModifiedOn":"...","lockedBy":"jdoe"}; without a
            // reservation the lockedBy member is left out.
            response = "{\"sdfId\":\""+sdfId+"\",\"pecfgId\":\""+pecfgId+"\",\"lastModifiedOn\":\""+sdf_lastModified+"\",\"lockedBy\":\""+lockedBy+"\"}";

         }else{

            response = "{\"sdfId\":\""+sdfId+"\",\"pecfgId\":\""+pecfgId+"\",\"lastModifiedOn\":\""+sdf_lastModified+"\"}";
         }

         return response;

      } 
      catch (EngineRuntimeException e){
         // Engine errors become B4036E, AcmExceptions pass through as they are, and anything else
         // becomes B4010E, all with the cause attached.
         CBLogger.error(log, " error ::  " + e.getMessage());
         Message msg = new Message("B4036E.CLOSE_SOLUTION_FAILED",e.getLocalizedMessage());
         throw new AcmException(msg,e);
      }      

      catch(AcmException e ){
         throw e;
      }
      catch (Exception e){
         CBLogger.error(log, " error ::  " + e.getMessage());
         Message msg = new Message("B4010E.CONTENT_ENGINE_ERROR",e.getLocalizedMessage());
         throw new AcmException(msg,e);
      }

   }


   /**
    * Used to save the solution on CE
    * @param peconfig
    * @param configContent
    * @return JSON message with the SDF version series id
    */
   public String save(PEConfig peconfig, InputStream configContent) throws AcmException
   {        

      CBLogger.trace(log, " >> Save");             
      // All document creation and content updates go through this handler on the session object
      // store.
      CEDocumentHandler docHandler = new CEDocumentHandler(this.objectstore);

      // The edited solution type comes from the converter, not from Sdfdata, which still holds the
      // previously loaded copy used for the comparisons below.
      SolutionType solutionType = this.solData.getConverterData().getSolutionType();
      String solutionName = solutionType.getName();
      String solutionDesc = solutionType.getDescription();
      String solutionIconURI = null;
      if (solutionType.getIcon()!=null) {
         solutionIconURI = solutionType.getIcon().getUri();
      }
      Folder solFolder=null;  
      Id sdfVsid = null;
      Id configVsid = null;
      Id global_xpdl_vsid = null;

      // docs holds newly created objects saved in the first batch; docsList collects content
      // updates committed in the final batch.
      ArrayList<IndependentlyPersistableObject> docs = new ArrayList<IndependentlyPersistableObject>(6);
      ArrayList<IndependentlyPersistableObject> docsList = new ArrayList<IndependentlyPersistableObject>(6);

      List<CaseTypeType> caseTypes = null;      

      // caseTypes stays null when the solution defines no case types.
      if(solutionType.getCaseTypes() != null){
         caseTypes = solutionType.getCaseTypes().getCaseType();
      }

      // Requires openSession; checked before anything is created.
      if (null == this.m_solutionsFolder) {
         CBLogger.error(log, "Solutions folder is null");
         Message msg = new Message("B4039E.GET_SOLUTIONS_FOLDER_FAILED");
         throw new AcmException(msg);

      }


      CBLogger.debug(log, "title :"+solutionName);
      InputStream sdfContent = null;
      try
      {   

         //if folder exists, skip the creation
         solFolder = this.chkifSolExist(solutionName);

         // Documents are only created for a new solution; an existing folder is reused with its
         // existing documents.
         if(solFolder == null)
         { 
            CBLogger.debug(log, "Folder doesn't exists, creating the folder :"+solutionName);
            // New solution folders use the CmAcmSolutionFolder class and are parented to the
            // solutions root.
            solFolder = Factory.Folder.createInstance(objectstore, "CmAcmSolutionFolder");
            solFolder.set_Parent(this.m_solutionsFolder);
            solFolder.set_FolderName(solutionName);
            if (solutionDesc != null) {
               solFolder.getProperties().putValue("Description", solutionDesc);
            }
            if (solutionIconURI != null) {
               solFolder.getProperties().putValue("CmAcmIconURI", solutionIconURI);
            }

            // Create the sdf, config and global xpdl documents
            docs.add(docHandler.createDocument(CEDocumentHandler.EnumDocumentType.SDF));
            docs.add(docHandler.createDocument(CEDocumentHandler.EnumDocumentType.PECONFIG));
            docs.add(docHandler.createDocument(CEDocumentHandler.EnumDocumentType.GLOBAL_XPDL));
            // Index order is relied on below: 0 SDF, 1 PE configuration, 2 global XPDL, 3 the
            // folder, and from 4 one XPDL per case type that has CaseTypeData, in caseTypes order.
            docs.add(solFolder);

            //Create the xpdls based on casetype
            for (CaseTypeType caseType : caseTypes) {
               // Only case types with CaseTypeData get an XPDL; for case types A (data), B (none)
               // and C (data), A's XPDL lands at index 4 and C's at index 5.
               CaseTypeData caseTypeData = this.solData.getCasetypedata(caseType.getName());
               // If no diagram, just don't create an xpdl
               if (caseTypeData != null) {
                  docs.add(docHandler.createDocument(CEDocumentHandler.EnumDocumentType.XPDL, caseType.getDisplayName()));
               }
            }
            // One batch saves the new documents and the folder together; refresh is needed so the
            // version series ids read below are available.
            this.updateDocumentsInBatch(docs,RefreshMode.REFRESH, pf);

            // Filing happens only after the batch has saved the documents and the folder.
            docHandler.fileToFolder(solFolder,(Document)docs.get(0),pf);
            docHandler.fileToFolder(solFolder,(Document)docs.get(1),pf);                   
            docHandler.fileToFolder(solFolder,(Document)docs.get(2),pf);

            ContentType ct = new ContentType();

            // The global XPDL's version series id becomes the solution's global process collection
            // and also the key and symbolic name of a new CaseTypeData.
            global_xpdl_vsid = ((Document) docs.get(2)).get_VersionSeries().get_Id();
            ct.setContentId(global_xpdl_vsid.toString());
            solutionType.setGlobalProcessCollection(ct);


            CaseTypeData ctd = new CaseTypeData();
            ctd.setSymName(global_xpdl_vsid.toString());


            // Registering this CaseTypeData in solData makes the global XPDL available under its
            // version series id.
            this.solData.setCasetypedata(global_xpdl_vsid.toString(), ctd);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try
            {
               // The initial global XPDL content is serialised into memory; a failure becomes
               // B4016E without the cause.
               ctd.toXPDLStream(out,solutionType.getName()); 

            }
            catch (Exception e) {
               CBLogger.error(log, "error in creating Global XPDL stream");
               Message msg = new Message("B4016E.SAVE_FAILED",e.getLocalizedMessage());
               throw new AcmException(msg);
            }
            ByteArrayInputStream content = new ByteArrayInputStream (out.toByteArray());        

            // The global XPDL content update joins docsList and is only committed in the final
            // batch.
            docsList.add(docHandler.saveDocument(global_xpdl_vsid, content, CEDocumentHandler.EnumDocumentType.GLOBAL_XPDL));
            // Starts after the four fixed entries and advances only for case types with data,
            // mirroring the creation loop above so each case type meets its own document.
            int i=4;
            for (CaseTypeType caseType : caseTypes) {
               CaseTypeData caseTypeData = this.solData.getCasetypedata(caseType.getName());
               // The case type's name is passed to fileToFolder, and the new document's version
               // series id becomes the case type's process definition.
               if (caseTypeData!=null) {
                  // file xpdl documents to solution folder
                  docHandler.fileToFolder(solFolder,(Document)docs.get(i),caseType.getName(), pf);

                  // Set the case types
                  ct = new ContentType();
                  ct.setContentId(((Document) docs.get(i)).get_VersionSeries().get_Id().toString());
                  caseType.setProcessDefinition(ct);        
                  CBLogger.debug(log, "updating xpdl for Case :" + caseType.getName());    
                  CBLogger.debug(log, " VSID : " + caseType.getProcessDefinition().getContentId());
                  i++;
               }
            }
         }

         // An existing solution without a global process collection in the edited data takes it
         // from the previously loaded SDF, or gets a new global XPDL document.
         if (solutionType.getGlobalProcessCollection()==null){
            if (this.Sdfdata!=null
               && this.Sdfdata.getSolutionType()!=null
               && this.Sdfdata.getSolutionType().getGlobalProcessCollection()!=null) {
               solutionType.setGlobalProcessCollection(this.Sdfdata.getSolutionType().getGlobalProcessCollection());

            } else {

               // createGlobalXpdl saves and files the document at once; only its content update
               // waits for the final batch.
               docsList.add(createGlobalXpdl(solFolder,docHandler,solutionType));

            }
         }

         // Description is always written, as an empty string when absent, so a cleared description
         // replaces the stored one.
         if (solutionDesc != null) {
            solFolder.getProperties().putValue("Description", solutionDesc);  
         } else {
            solFolder.getProperties().putValue("Description", "");
         }

         if (solutionIconURI != null) {
            solFolder.getProperties().putValue("CmAcmIconURI", solutionIconURI);
         }

         if (projectArea != null) {
            CBLogger.debug(log, "Project Area is :" + projectArea);
            // The project area must name a document in the fixed connection definitions folder; a
            // missing one fails the fetch and the save.
            String projectAreaPath = "/IBM Case Manager/Connection Definitions/" + projectArea;
            Document projectAreaDoc = Factory.Document.fetchInstance(objectstore, projectAreaPath, null);
            // Stores the connection definition's version series, not the document itself.
            solFolder.getProperties().putValue("CmAcmProjectArea", projectAreaDoc.get_VersionSeries());
            CBLogger.debug(log, "Project area set for the solution folder");
         }

         String integrationType = solutionType.getIntegrationType().name();
         CBLogger.debug(log, "Integration Type :" + integrationType);
         // CM_8 maps to 1 and every other integration type to 0, the same values getTemplateList
         // filters on.
         int result = integrationType.equalsIgnoreCase("CM_8") ? 1 : 0; 
         CBLogger.debug(log, "Integration Type Value :" + result);
         solFolder.getProperties().putValue("CmAcmIntegrationType", result);
         CBLogger.debug(log, "Integration type is set successfully to :" + result);
         

         // The folder is saved before the documents are looked up inside it, so a newly created
         // folder's properties are persisted first.
         solFolder.save(RefreshMode.NO_REFRESH,pf);

         // Filter out deleted document type definitions
         {
            // Removes document type GUID entries whose names no longer match a type definition:
            // with GUIDs for A and B and only A still defined, B is dropped.
            TypeDefinitionsType docTypes = solutionType.getTypes();
            Map<String, String> docGuids = this.solData.getDocTypeGuids();
            if (docTypes != null && docGuids != null) {
               // Entries are removed through the iterator so the map can shrink while it is being
               // walked.
               Iterator i = docGuids.keySet().iterator();
               while (i.hasNext()) {
                  String key = (String)i.next();
                  boolean found = false;
                  for (CmisTypeDefinitionType d : docTypes.getTypeDefinition()) {
                     if (key.equals(d.getLocalName())) {
                       found = true;
                       break;
                     }
                  }
                  if (!found)
                     i.remove();
               }
            }
         }
         // Filter out deleted property definitions
         {
            // Same pruning for property GUIDs, keyed by each property definition's local name.
            PropertyDefinitionsType props = solutionType.getProperties();
            Map<String, String> propGuids = this.solData.getPropertyGuids();
            if (props != null && propGuids != null) {
               Iterator i = propGuids.keySet().iterator();
               while (i.hasNext()) {
                  String key = (String)i.next();
                  boolean found = false;
                  for (CmisPropertyDefinitionType p : props.getPropertyDefinition()) {
                     if (key.equals(p.getLocalName())) {
                       found = true;
                       break;
                     }
                  }
                  if (!found)
                     i.remove();
               }
            }
         }

         // Found by path in the solution folder, which works both for documents just created and
         // for existing ones.
         Document sdfDoc = this.getDocument(solFolder,"Solution Definition", "solution");
         sdfVsid = (Id) sdfDoc.get_VersionSeries().get_Id();                

         Document configDoc = this.getDocument(solFolder, "PE Configuration", "solution");
         configVsid = (Id) configDoc.get_VersionSeries().get_Id();                

         // The SDF's process configuration always points at the PE configuration's version series
         // id.
         ContentType ct = new ContentType();
         ct.setContentId(configVsid.toString());
         solutionType.setProcessConfiguration(ct);        

         // Collects the XPDL version series ids of case types that no longer exist; they are
         // deleted only after the final batch commits.
         List<String> detetedXpdlList = new ArrayList<String>(5);
         
         //Carry over the process definitions of the previously saved case types; collect the xpdls of removed ones
         if (this.Sdfdata!=null
            && this.Sdfdata.getSolutionType()!=null 
            && this.Sdfdata.getSolutionType().getCaseTypes()!=null) {               

            // Skipped entirely when no previous SDF is loaded.
            List<CaseTypeType> oldCaseTypesList = this.Sdfdata.getSolutionType().getCaseTypes().getCaseType();
            for (CaseTypeType oldCaseType : oldCaseTypesList) {

               boolean bFound = false;
               for (CaseTypeType caseType : caseTypes) {
                  // Names are matched with the default locale's collator; a matching case type
                  // inherits the old process definition so it keeps its existing XPDL document.
                  if (Collator.getInstance().equals(oldCaseType.getName(), caseType.getName())) {
                       caseType.setProcessDefinition(oldCaseType.getProcessDefinition());
                       bFound = true;
                       break;
                  }
               }
               // An old case type missing from the new list has its XPDL queued for deletion, if
               // it had one, and its task GUIDs forgotten.
               if (!bFound) {
                  if (oldCaseType.getProcessDefinition() != null)
                     detetedXpdlList.add(oldCaseType.getProcessDefinition().getContentId());

                  //If case type has been deleted, remove if from remembered guid list
                  this.solData.removeCaseTypeTaskGuids(oldCaseType.getName());
               }
            }
         }

         //save activity diagrams
         for (CaseTypeType caseType : caseTypes) {   
            
           
            // Only case types with CaseTypeData get XPDL content written; others keep whatever
            // document they already have.
            CaseTypeData caseTypeData = this.solData.getCasetypedata(caseType.getName());
            if (caseTypeData != null) 
            {   
               // Activities whose names match no task of the case type are removed from the map
               // and from the task GUID table.
               if(caseTypeData.getActivitiesMap().size()!=0){
                  Map<String, AcmActivity> actList = caseTypeData.getActivitiesMap();
                  Iterator i1 = actList.keySet().iterator();
                  while(i1.hasNext())
                  {
                     String key = (String)i1.next();
                     boolean found = false;
                     // Each activity name is compared against every task with the default locale's
                     // collator; one match is enough to keep it.
                     java.util.List<TaskType> tasklist = (java.util.List<TaskType>)caseType.getTasks().getTask();
                     for(TaskType t : tasklist)
                     {
                        if(Collator.getInstance().equals(key, t.getName()))
                        {
                           found = true;
                        }
                     }
                     if(!found)
                     {
                        i1.remove();
                        this.solData.removeTaskGuid(key);
                     }
                  }
               }

               // The case type diagram is serialised into memory before any document is touched; a
               // failure aborts the save with B4016E.
               ByteArrayOutputStream out = new ByteArrayOutputStream();
               try
               {
                  caseTypeData.toXPDLStream(out, solutionType.getName()); 

               }
               catch (Exception e) {
                  CBLogger.error(log, "error in creating XPDL stream", e);
                  Message msg = new Message("B4016E.SAVE_FAILED",e.getLocalizedMessage());
                  throw new AcmException(msg);
               }
               ByteArrayInputStream content = new ByteArrayInputStream (out.toByteArray());        

               Id id = null;
               // A process definition holds the version series id of the case type's XPDL
               // document.
               if (caseType.getProcessDefinition()!= null) {
                  id = new Id(caseType.getProcessDefinition().getContentId());
               }
               // A case type without an XPDL document gets one now; it is saved and filed at once,
               // outside the batch, so its version series id exists before the content update.
               if (id == null) {
                  Document doc = docHandler.createDocument(CEDocumentHandler.EnumDocumentType.XPDL,caseType.getDisplayName());                            
                  doc.save(RefreshMode.REFRESH,pf);
                  docHandler.fileToFolder(solFolder,doc, caseType.getName(), pf);
                  id = (Id) doc.get_VersionSeries().get_Id();
                  ContentType cType = new ContentType();
                  cType.setContentId(id.toString());
                  // Recording the new id on the case type makes the SDF written below reference
                  // the new XPDL.
                  caseType.setProcessDefinition(cType);                    
               }

               
               // A null result from saveDocument is left out of the batch.
               Document savedDoc = docHandler.saveDocument(id, content, CEDocumentHandler.EnumDocumentType.XPDL);     
               if (savedDoc != null)
                  docsList.add(savedDoc);
            }            
         }        

         //save peconfig document
         if (configContent != null) {
            // The PE configuration content is only rewritten when the caller supplied a stream.
            docsList.add(docHandler.saveDocument(configVsid, configContent, CEDocumentHandler.EnumDocumentType.PECONFIG));
            CBLogger.debug(log, "updated config document successfully");
         }
         //saveSdf document
         sdfContent = this.solData.getConverterData().getConverterdXMLStream();

         // The SDF stream is requested only after every process definition and the process
         // configuration have been set on solutionType, which is the converter's own object.
         if (sdfContent != null){
            docsList.add(docHandler.saveDocument(sdfVsid, sdfContent, CEDocumentHandler.EnumDocumentType.SDF));
            CBLogger.debug(log, "updated sdf document successfully");
         }

         // All content updates are committed in one batch without refresh.
         this.updateDocumentsInBatch(docsList,RefreshMode.NO_REFRESH,pf);
         // Old XPDL documents are deleted only after the batch succeeds, so a failed save leaves
         // them in place.
         for(String xpdlVsid : detetedXpdlList) {

            docHandler.deleteDocument(new Id(xpdlVsid), pf);
         }

         // The saved solution type becomes the new comparison base for the next save.
         Sdfdata.setSolutionType(solutionType);
         this.solData.setPeconfigData(peconfig);

         // The SDF stream is closed here on success, and in the finally block otherwise.
         if (sdfContent != null) {
            sdfContent.close();
            sdfContent = null;
         }
         // Clears the temporary file kept for this solution name, after everything has been
         // stored.
         Utility.deleteTempFile(solutionName);
      } 
      catch (AcmException e) {
         // AcmExceptions pass through unchanged; any other exception becomes B4016E with its
         // message but without the cause attached.
         throw e;
      } 
      catch (Exception e)
      {            
         Message msg = new Message("B4016E.SAVE_FAILED",e.getLocalizedMessage());
         CBLogger.error(log,"save solution: "+ e.getLocalizedMessage());
         e.printStackTrace();
         throw new AcmException(msg);

      }
      finally
      {
         // Reached with a non-null stream only when the save failed after the stream was obtained;
         // closing errors are logged, not thrown.
         if (sdfContent != null) {
            try {
               sdfContent.close();
            } catch (Exception e) {
               CBLogger.error(log, "error closing sdf stream: " + e.getLocalizedMessage());
            }
         }
      }

      Message msg = new Message("B4005I.SOLUTION_CREATED");
      CBLogger.debug(log, msg.getFormattedText());
      String response = "";
      if (sdfVsid != null) {
         // For example {"msg":"...","sdfVSID":"{X}"}, the form that carries the SDF version series
         // id.
         response = response.concat("{\"msg\":\""+ msg.getFormattedText()+"\",\"sdfVSID\":\"" + sdfVsid.toString()+"\"}");
      } else {
         response = response.concat("{\"msg\":\""+ msg.getFormattedText()+ "\"}");
      }
      CBLogger.trace(log, " << Save");
      return response;
   }

   
   /**
    * Every object is added to one UpdatingBatch on the object store's domain and committed by a
    * single updateBatch call, so the objects are persisted together; the filter argument shadows
    * the field.
    */
   public void updateDocumentsInBatch(List<IndependentlyPersistableObject> docs, RefreshMode refMode,PropertyFilter pf) {

      UpdatingBatch ub = UpdatingBatch.createUpdatingBatchInstance(objectstore.get_Domain(), refMode);
      for (IndependentlyPersistableObject document : docs) {               
         ub.add(document, pf);            
      }
      ub.updateBatch();

   }


   /**
    * Saves the solution and closes the solution 
    * @param peconfig
    * @param configContent
    * @return JSON with the SDF and PE configuration document ids
    * @throws AcmException 
    */
   public String saveAndCloseSolution(PEConfig peconfig, InputStream configContent) throws AcmException {

      // result stays empty and only serves as the base string for the final JSON.
      String result = "";
      String response = "";
      String pecfgId = "";
      String sdfId = "";
      String sdfVsid = "";
      String sdf_lastModified = "";
      result = "";

      // The solution name comes from the converter's edited solution type, the same one save
      // writes.
      String solutionName = this.solData.getConverterData().getSolutionType().getName();
      try
      {
         // The responses of save and closeSolution are overwritten; the JSON returned is built
         // from a fresh fetch after both have run.
         response = this.save(peconfig, configContent);
         response = this.closeSolution(solutionName);

         // The documents are fetched again by path so the ids and date reflect the state after
         // closing.
         CEFolderHandler cefldrhandler = new CEFolderHandler(objectstore);
         Folder solFolder = cefldrhandler.getFolder(solutionName, "solution");
         Document sdfDoc = this.getDocument(solFolder, "Solution Definition","solution");
         Document cfgDoc = this.getDocument(solFolder, "PE Configuration","solution");
         // Unlike closeSolution, the ids come from the fetched documents themselves, not from
         // their current versions.
         sdfId = sdfDoc.get_Id().toString();

         pecfgId = cfgDoc.get_Id().toString();
         sdf_lastModified = DateTime.listDate(sdfDoc.get_DateLastModified());
         sdfVsid = sdfDoc.get_VersionSeries().get_Id().toString();

         // Adds the SDF version series id, for example
         // {"sdfId":"{A}","pecfgId":"{B}","sdfVSID":"{C}","lastModifiedOn":"..."}.
         response = result.concat("{\"sdfId\":\""+sdfId+"\",\"pecfgId\":\""+pecfgId+"\",\"sdfVSID\":\""+ sdfVsid+ "\",\"lastModifiedOn\":\""+sdf_lastModified+"\"}");
         return response;
      } 
      catch(AcmException e) {
         CBLogger.error(log, "error passed back from save and close :: " + e.getLocalizedMessage());                      
         // AcmExceptions from save or close are logged and rethrown; any other exception becomes
         // B4016E without the cause.
         throw e;
      }      

      catch(Exception e)
      {
         Message msg = new Message("B4016E.SAVE_FAILED",e.getLocalizedMessage());
         throw new AcmException(msg);
      }
   }            

   /**
    * @param solutionName, Templates name
    * @return converterdxml
    * @throws AcmException 
    */
   public String retrieveTemplate(String solutionName) throws AcmException{
      Document configDoc = null;
      Document sdfDoc = null;
      // note that this method also initializes the acm guids
      CEFolderHandler folderHandler = new CEFolderHandler(objectstore);
      // Looked up among the templates; a missing template fails with B0007E before any document is
      // fetched.
      Folder solFolder=  folderHandler.getTemplateFolder(solutionName);

      if(solFolder==null){
         Message msg = new Message("B0007E.FOLDER_NOT_FOUND");
         throw new AcmException(msg);
      }

      try {
         // Paths here are fixed strings under the templates folder, not built from the config as
         // in getDocument.
         sdfDoc = Factory.Document.fetchInstance(objectstore, "/IBM Case Manager/Solution Templates/"+solutionName+"/"+"Solution Definition", null);
         configDoc = Factory.Document.fetchInstance(objectstore, "/IBM Case Manager/Solution Templates/"+solutionName+"/"+"PE Configuration", null);

      }

      catch(EngineRuntimeException e) {   
         CBLogger.error(log, "Error retrieving template " + solutionName + " :: " + e.getMessage());  
         // Either document missing, or any other engine error, becomes B4038E.
         Message msg = new Message("B4038E.TEMPLATE_RETRIEVAL_FAILED",e.getLocalizedMessage());
            throw new AcmException(msg);
         
      }

      // check if the docement is null
      if (configDoc == null) {
         Message msg = new Message("B0002E.CONFIG_FILE_MISSING");
         throw new AcmException(msg);
      }

      if (sdfDoc == null){
         Message msg = new Message("B0008E.SDF_NOT_FOUND");
         throw new AcmException(msg);
      }
      // Templates are read without any checkout, and passing null for preserveId leaves the
      // preserveId element out of the result.
      return this.retrieve(sdfDoc, configDoc,null);
   }
   


   /**
    * @param solutionName, Solution name
    * @param forceGet, if flag is true always retrieves the solution or for after edit by other user checks the id
    * @throws AcmException
    */
   public String retrieveSolution(String solutionName, boolean forceGet) throws AcmException {
     
      CBLogger.trace(log, ">> retrieveSolution");
      
      // With forceGet the reservation check is skipped and the solution is loaded directly.
      if(forceGet)
      {
         CBLogger.debug(log,"Retriving solution even it is edited by other user");
         return this.retrieveSolution(solutionName);
      }     

      Document configDoc = null; 
      CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);
      CEFolderHandler folderHandler = new CEFolderHandler(objectstore);

      // A missing solution folder fails with B0007E before any document is fetched.
      Folder solFolder =  folderHandler.getSolutionFolder(solutionName);

      if(solFolder==null){
         Message msg = new Message("B0007E.FOLDER_NOT_FOUND");
         throw new AcmException(msg);
      }
      try {
         // Only the PE configuration is fetched here, to test its reservation; the full retrieve
         // fetches it again.
         configDoc = Factory.Document.fetchInstance(objectstore, "/IBM Case Manager/Solutions/"+solutionName+"/"+"PE Configuration", null);
      }
      catch (EngineRuntimeException e) {         
         Message msg = new Message("B4042E.FILE_NOT_FOUND",e.getLocalizedMessage());
         throw new AcmException(msg);
      }
      if (configDoc == null)
      {
         Message msg = new Message("B0002E.CONFIG_FILE_MISSING");
         throw new AcmException(msg);
      }

      Id configVsid = configDoc.get_VersionSeries().get_Id();
      // A value of 1 from isDocumentCheckedOut for this user means another session holds the
      // configuration, and the load is refused with B4012E; every other value lets the load go
      // ahead.
      int isCheckedOut = docHandler.isDocumentCheckedOut(configVsid, this.userName);

      CBLogger.debug(log,"Is PEConfig file checked out? :"+isCheckedOut);

      if (isCheckedOut == 1)
      {
         Message msg = new Message("B4012E.ANOTHER_SESSION_EDITING_THIS_SOLUTION");
         throw new AcmException(msg);
      }
      CBLogger.debug(log,"Retrieving the solution");
      // Delegates to the single-argument form, which fetches both documents again and checks them
      // out.
      return this.retrieveSolution(solutionName);
   } 

   /**
    * @param solutionName, Solution name
    * @throws AcmException
    */
   public String retrieveSolution(String solutionName) throws AcmException {
      CBLogger.trace(log, ">> retrieveSolution");

      Document configDoc = null;
      Document sdfDoc = null;
      CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);
      CEFolderHandler folderHandler = new CEFolderHandler(objectstore);
      Folder solFolder =  folderHandler.getSolutionFolder(solutionName);
      // Stays null when the preserve identifier flag cannot be read.
      Boolean preserveId = null;
      if(solFolder==null){
         Message msg = new Message("B0007E.FOLDER_NOT_FOUND");
         throw new AcmException(msg);
      }

      try {
         // Both documents are fetched by fixed paths under the solutions folder; an engine error,
         // including a missing document, becomes B4042E.
         sdfDoc = Factory.Document.fetchInstance(this.objectstore, "/IBM Case Manager/Solutions/"+solutionName+"/"+"Solution Definition", null);
         configDoc = Factory.Document.fetchInstance(this.objectstore, "/IBM Case Manager/Solutions/"+solutionName+"/"+"PE Configuration", null);
         // The folder's CmAcmPreserveIdentifier value is passed on to retrieve and reported in the
         // JSON.
         preserveId = solFolder.getProperties().get("CmAcmPreserveIdentifier").getBooleanValue(); 
      }
      catch (EngineRuntimeException e) {         
         Message msg = new Message("B4042E.FILE_NOT_FOUND",e.getLocalizedMessage());
         throw new AcmException(msg);
      }
      if (configDoc == null)
      {

         Message msg = new Message("B0002E.CONFIG_FILE_MISSING");
         throw new AcmException(msg);
      }

      if (sdfDoc == null){

         Message msg = new Message("B0008E.SDF_NOT_FOUND");
         throw new AcmException(msg);
      }
      try{
         // Retrieval works on version series ids, so the objects used from here on are those
         // retrieveDocument returns, not the fetched ones.
         Id sdfVsid = (Id) sdfDoc.get_VersionSeries().get_Id();            
         Id configVsid = (Id) configDoc.get_VersionSeries().get_Id();     

         ArrayList<IndependentlyPersistableObject> docs = new ArrayList<IndependentlyPersistableObject>(5);           
         // Both retrievals pass true for checkOut and are committed together in one refreshed
         // batch.
         docs.add(docHandler.retrieveDocument(sdfVsid, this.userName, true));
         docs.add(docHandler.retrieveDocument(configVsid, this.userName, true));   
         //finish the batch checkout operation
         this.updateDocumentsInBatch(docs, RefreshMode.REFRESH,pf);  
         // The batch results replace the fetched documents so retrieve reads the committed
         // objects.
         sdfDoc = (Document) docs.get(0);
         configDoc = (Document) docs.get(1);

      } 
      catch(AcmException e){  
         // Only AcmException is caught here; an engine error from the batch propagates unwrapped.
         CBLogger.error(log, "error at retrieve solution is  :: " + e.getMessage());   
         throw e;
      }
      // preserveId may be null, which leaves the preserveId element out.
      return this.retrieve(sdfDoc,configDoc,preserveId); 

   }

   /**
    * @param sdfDoc, Sdf Document Object
    * @param configDoc, Configuration Document Object
    * @return ConvertedXml
    * @throws AcmException    */

   public String retrieve(Document sdfDoc, Document configDoc, Boolean preserveId) throws AcmException {
      CBLogger.trace(log, ">>retrieve");

      String sdfString = null;
      String soljson = null;
      CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);

      // Both documents are required; a null for either fails with B4001E naming retrieve().
      if(sdfDoc !=null && configDoc !=null){

         // The SDF content is read as a string; null content fails with B4026E naming the
         // document.
         sdfString = docHandler.getDocumentContent(sdfDoc);

         CBLogger.debug(log,"SDF Content : " + sdfString);

         if (sdfString == null){
            Message msg = new Message("B4026E.CONTENT_RETRIEVAL_FAILED",sdfDoc.get_Name());
            throw new AcmException(msg);

         }

         // The SDF string is parsed once; the solution type object and the XML fragment below both
         // come from this parser.
         JAXBRetrieve jr = new JAXBRetrieve(sdfString);  
         // Needs a non-null solData; the config-only constructor leaves it null.
         if(this.Sdfdata == null){
            this.Sdfdata = new SdfData();
            this.solData.setSdfData(this.Sdfdata);
         }

         SolutionType solntype = jr.getSolutionTypeObj();            
         // The parsed solution type goes into the SDF data and, below, into the converter, so both
         // refer to the same object that save later writes back.
         this.solData.getSdfData().setSolutionType(solntype);
         String solName = this.solData.getSdfData().getSolutionType().getName();
         String solPrefix = this.solData.getSdfData().getSolutionType().getPrefix();
         CBLogger.debug(log, "solution name" + solName);
         String result = jr.retrieve();
         CBLogger.debug(log,"retrieve from the sdf" + result);

         // An existing converter is reused with the new solution type; a missing one is created
         // and attached to solData.
         AcmConverter converter =this.solData.getConverterData();
         if (converter == null)
         {
            converter = new AcmConverter(solData);
            this.solData.setConverterData(converter);
         }
         converter.setSolutionType(solntype);

         // A new PEConfig replaces any earlier one in solData before it is initialised, so the
         // shared state never refers to a configuration from another solution.
         PEConfig peConfig = new PEConfig(solData, converter);

         this.solData.setPeconfigData(peConfig);

         //Initialize peconfig
         InputStream is = docHandler.fetchDocumentContent(configDoc);
         // No PE configuration stream aborts the load with B0013E.
         if(is == null)
         {   
            Message msg = new Message("B0013E.ERROR_GENERATING_PECONFIG");
            throw new AcmException(msg);
         }
         try {
            // Column information and existing queues are copied into solData only when the
            // configuration produced them.
            peConfig.initializeConfig(is);           

            if (peConfig.getColumnFromOutsideInfo() != null) {
               this.solData.setColumnFromOutsideInfo(peConfig.getColumnFromOutsideInfo());
            }
            if (peConfig.getExistingQueues() != null) {
               this.solData.setExistingQueues(peConfig.getExistingQueues());
            }
            
         } catch (AcmException e) {
            throw e;
         }

         // Must run after the SDF is attached to solData, because the GUID tables are read from
         // its solution type.
         this.createGuidsTables();
        
         // The XML is assembled in a fixed order: preserveId, existing queues, roles, in-baskets,
         // page lists, then the parser's fragment; the whole is then converted to JSON.
         StringBuffer sb = new StringBuffer("<solution>");

         // A non-null flag is written as true or false; null adds no element.
         if(preserveId!=null){
            sb.append("<preserveId>");
            if (preserveId){
               sb.append("true");
            } else if(!preserveId) {
               sb.append("false");
            }
            sb.append("</preserveId>");
         }
         if(solData.getExistingQueues() != null) {
            java.util.List<String> existingQueues = solData.getExistingQueues();
            // Each queue becomes its own element: queues Q1 and Q2 give
            // <existingQueues>Q1</existingQueues><existingQueues>Q2</existingQueues>.
            for(int i=0; i<existingQueues.size();i++) {
               sb.append("<existingQueues>"+existingQueues.get(i)+"</"+"existingQueues"+">");
            }
         }
         // Roles are always serialised; in-baskets only when present.
         this.solData.getRoles().toXml(sb); //call to rolesdefn2xml            

         if(this.solData.getInbaskets() !=null){

            this.solData.getInbaskets().toXml(sb); //call to inbaskets defn
         }

         // Besides the XML, this call fills solData's step page lists, which is why it runs before
         // the step processors are created.
         String pagesListXml = this.getPagesListXml(solPrefix, solName);
         //Called after getPagesListXml, which fills the step page lists
         peConfig.createPagesStepProcessors(solData, this.getPagesList(solName));
         // Page lists go after roles and in-baskets, and the parser's fragment goes last.
         sb.append(pagesListXml);
         sb.append(result);

         soljson = RetrieveUtil.convertXmlToJson(sb.toString());

         // Arguments for the background XPDL loader carry the config, the shared solution data,
         // the user name and the parsed solution type.
         Args xpdlThreadarg = new Args();         
         xpdlThreadarg.setConfig(this.config);
         xpdlThreadarg.setSolData(this.solData);
         xpdlThreadarg.setUserName(this.userName);
         xpdlThreadarg.setSolntype(solntype);

         CBLogger.debug(log,"Created the argument object");
         // The loader runs only when the solution has at least one case type.
         if (solntype.getCaseTypes().getCaseType().size() > 0)
         {        
            //Pass the current user's subject and locale on to the loader thread
            Subject authSubject = getAuthentiocationSubject();
            // The subject and locale are handed over explicitly, because the new thread does not
            // get this thread's UserContext.
            Locale userLocale = UserContext.get().getLocale();
            XpdlLoader loader = new XpdlLoader(xpdlThreadarg, authSubject, userLocale);
            Thread loaderThr = new Thread(loader);

            // The thread and loader are kept on solData so other code can reach the load in
            // progress.
            this.solData.setXpdlThread(loaderThr);
            this.solData.setXpdlloader(loader);

            //Load the xpdls in a separate thread
            loaderThr.start();
         }
         CBLogger.trace(log, "<<retrieve");

         return soljson;
      }
      else
      {
         // Reached when either document is null.
         Message msg = new Message("B4001E.INVALID_ARGUMENTS_TO_METHOD","retrieve()");
         throw new AcmException(msg);

      }  


   } //end of Retrieve


   /**
    * Tries the container's current subject first and falls back to the subject on this thread's
    * UserContext, which is the one openSession pushed when JAAS is off; the result can be null.
    */
   private Subject getAuthentiocationSubject()
   {
      Subject subject = null;   
      
      J2EEUtil j2eeUtil = J2EEUtil.getInstance();
      if (j2eeUtil != null)
          subject = j2eeUtil.getCurrentSubject();  
      if ( subject == null)  
      { 
          UserContext uc = UserContext.get(); 
          if ( uc != null ) 
              subject = uc.getSubject();
      }    
      
      return subject;
   }
   
   
   /**
    * Reload PE Configuration and retrieve xpdl
    * @param solData 
    * @param caseTypeName 
    * @return JSON of the roles and in-baskets
    * @throws AcmException 
    */

   public String reloadPEconfigXPDL(SolutionData solData, String caseTypeName) throws AcmException {

      // Re-reads the PE configuration and one case type's XPDL into the given solData, and returns
      // JSON of the roles and in-baskets.
      Id configVSID = null;
      CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);
      
      InputStream configStream = null;

      // The configuration's version series id comes from the loaded SDF; without one, configVSID
      // stays null and is passed on as is.
      if (solData.getSdfData()!=null 
          && solData.getSdfData().getSolutionType()!=null 
          && solData.getSdfData().getSolutionType().getProcessConfiguration()!=null) 
      {
         configVSID = new Id(solData.getSdfData().getSolutionType().getProcessConfiguration().getContentId());
      }
      
      // Retrieved without checkout, then saved with refresh so its content can be read.
      Document configDoc = docHandler.retrieveDocument(configVSID, this.userName, false);
      
      configDoc.save(RefreshMode.REFRESH,pf);

      configStream = docHandler.fetchDocumentContent(configDoc);

      // The existing PEConfig is re-initialised in place, so retrieve must have created one for
      // this solData.
      PEConfig peConfig = solData.getPeconfigData();

      peConfig.initializeConfig(configStream);            
      
      
      // Unlike retrieve, only roles and in-baskets are included, and the root element is closed
      // here.
      StringBuffer sb = new StringBuffer("<solution>");
      solData.getRoles().toXml(sb);      
      
      if(solData.getInbaskets() !=null){            
         solData.getInbaskets().toXml(sb); //call to inbaskets defn
      }
      sb.append("</solution>");
      
      String jsonstr = RetrieveUtil.convertXmlToJson(sb.toString());
      
      // The case type must already have CaseTypeData in the given solData.
      CaseTypeData ctData = solData.getCasetypedata(caseTypeName);
      
      // retrieveXPDLdoc looks the case type up in this.solData, not in the solData parameter, and
      // is called without checkout; a null stream only logs a warning.
      InputStream xpdlStream  = this.retrieveXPDLdoc(ctData.getSymName(),false);
      
      try
      {
         if (xpdlStream != null)
         {
            // The XPDL is read with the flag set to true here, while the document itself was
            // retrieved without checkout.
            ctData.readXpdl(xpdlStream,true);
         }
         else
         {
            log.warn("No XPDL Available for CaseType : " + ctData.getSymName());
         }
      } 
      catch (DiagrammerException e)
      {
         CBLogger.error(log, " error ::  ", e);
         Message msg = new Message("B4064E.ERROR_DIAGRAM_MODEL");
         throw new AcmException(msg,e);
      
      }      
      
      // Stores the CaseTypeData back under the case type name, after the XPDL has been read into
      // it.
      solData.setCasetypedata(caseTypeName, ctData);
      
      return jsonstr;            
   }
     
   

   /**
    * Initialize Case Type
    * 
    * @param caseType
    * @param solData
    * @param checkOut
    * @return CaseTypeData
    * @throws AcmException 
    */

   public CaseTypeData initCaseType(CaseTypeType caseType, SolutionData solData, boolean checkOut) throws AcmException {

      // Derives the case type's shared information and its activity objects from the solution
      // data.
      AcmProcessSolutionData procSolData = new AcmProcessSolutionData(solData);


      // A new CaseTypeData takes the SDF case type's id when it has none yet, and its name and
      // display name.
      CaseTypeData ctData = new CaseTypeData();
      if (ctData.getId() == null)
      {
         ctData.setId(caseType.getId());
      }
      ctData.setSymName(caseType.getName());
      ctData.setDisplayName(caseType.getDisplayName());

      // initialize the case type info
      ctData = procSolData.updateCaseTypeDataSharedInfo(solData,
          caseType.getName(), ctData);

      // initialize the activities
      List<TaskType> actList = caseType.getTasks().getTask();
      // One activity per task, with ONE_BPM workflow tasks left out entirely.
      for (TaskType act : actList) {

         AcmActivity acmActiv = null;
         if (act.getWorkflowType() != null
             && act.getWorkflowType().equals(
                 EnumWorkflowType.ONE_BPM)) {
            continue;
         }

            // The activity's GUID is derived from the case type id and the task's SDF id; a
            // VWException becomes B4066E.
            acmActiv = procSolData.createActivityObject(act);
            try {
               acmActiv.setGuid(ctData.getId(), acmActiv.getSdfData().getId());
            } catch (VWException e) {
               CBLogger.error(log, " error ::  ", e);
               Message msg = new Message("B4066E.VW_EXCEPTION");
               throw new AcmException(msg, e);
            }
               
         ctData.addActivity(acmActiv);
      }

      // Initialize XPDL Doc if available
      InputStream xpdlStream = this.retrieveXPDLdoc(ctData.getSymName(),
          checkOut);
      
      try
      {
         if (xpdlStream != null)
         {
            // A case type without an XPDL document keeps only the activities built above.
            ctData.readXpdl(xpdlStream,checkOut);
         }
         else
         {
            log.warn("No XPDL Available for CaseType : " + ctData.getSymName());
         }
      } 
      catch (DiagrammerException e)
      {
         CBLogger.error(log, " error ::  ", e);
         Message msg = new Message("B4064E.ERROR_DIAGRAM_MODEL");
         throw new AcmException(msg,e);
      }
         
      
      // Registered under the case type name, replacing any earlier data for it.
      solData.setCasetypedata(caseType.getName(), ctData);

      return ctData;

   }

   /**
    * Initialize the various tables
    * @throws AcmException 
    */
   public void createGuidsTables() throws AcmException
   {
      // Fills solData's name-to-GUID tables from the loaded SDF; save later prunes the property
      // and document type tables against the edited solution.
      CBLogger.trace(log, ">> createGuidsTables");
      // Reads this.solData's SDF, so it must be attached first.
      SolutionType solnType = this.solData.getSdfData().getSolutionType();
      // Copy CaseType Ids
      if (solnType.getCaseTypes() != null) 
      {         
         List<CaseTypeType> caseTypes = solnType.getCaseTypes().getCaseType();
         if (caseTypes != null)
         {
            for (CaseTypeType caseType : caseTypes) {
               // Entries are put into the existing maps without clearing them; a name seen again
               // overwrites its earlier GUID.
               solData.getCaseTypeGuids().put(caseType.getName(), caseType.getId());

               if (caseType.getTasks() != null)
               {
                  List<TaskType> tlist = caseType.getTasks().getTask();
                  if (tlist != null)
                  {
                     for (TaskType t : tlist) {
                        // Task GUIDs sit in one table across all case types, so two case types
                        // with a task of the same name share one entry, and the later one wins.
                        solData.getTaskGuids().put(t.getName(), t.getId());
                        CBLogger.debug(log,"Stored Name: " + t.getName() + " GUID: " + t.getId());
                     }
                  }
               }
            }

         }
      }

      //Copy Property Ids
      PropertyDefinitionsType props = solnType.getProperties();
      if (props != null)
      {            
         for (CmisPropertyDefinitionType p : props.getPropertyDefinition() ) {
            // Properties are keyed by local name, for example Amount mapped to its property
            // definition id.
            solData.getPropertyGuids().put(p.getLocalName(), p.getId());
            CBLogger.debug(log, "Stored Name: " + p.getLocalName() + " GUID: " + p.getId());
         }
      }

      //Copy Document Type Ids
      TypeDefinitionsType docTypes = solnType.getTypes();
      if (docTypes != null)
      {            
         for (CmisTypeDefinitionType d : docTypes.getTypeDefinition() ) {
            // Document types are also keyed by local name, which is what save matches against when
            // it prunes.
            solData.getDocTypeGuids().put(d.getLocalName(), d.getId());
            CBLogger.debug(log, "Stored Name: " + d.getLocalName() + " GUID: " + d.getId());
         }
      }

      ChoiceListDefinitionsType choiceListTypes = solnType.getChoiceLists(); 
      if (choiceListTypes!= null )
      {
         CBLogger.debug(log, "Choicelist is not empty");
         for (ChoiceListDefinitionType chlist : choiceListTypes.getChoiceListDefinition()) {
            // Choice lists are keyed by the display name of their choice, for integer and string
            // lists alike.
            if (chlist.getType().compareTo(EnumChoiceListType.INTEGER) == 0) {
               // The cast to the integer or string subtype follows the list's declared type; any
               // other type is only logged.
               solData.getChoiceListTypeGuids().put(((ChoiceListIntegerDefinitionType) chlist).getChoice().getDisplayName(), chlist.getId());
               CBLogger.debug(log, "Stored Name: " + ((ChoiceListIntegerDefinitionType) chlist).getChoice().getDisplayName() + " GUID: " + chlist.getId());                        
            } 
            else if (chlist.getType().compareTo(EnumChoiceListType.STRING) == 0) 
            {
               solData.getChoiceListTypeGuids().put(((ChoiceListStringDefinitionType) chlist).getChoice().getDisplayName(), chlist.getId());
               CBLogger.debug(log, "Stored Name: " + ((ChoiceListStringDefinitionType) chlist).getChoice().getDisplayName() + " GUID: " + chlist.getId()); 
            } 
            else
            {
               log.warn("Unknown list type");                        
            }                     
         }
      }

      CBLogger.trace(log, "<< createGuidsTables");
   }


   /**
    * Retrieve XPDL document Object
    * @param caseTypeName, Case Name to be retrieved
    * @param checkOut
    * @return InputStream
    * @throws AcmException
    */
   public InputStream retrieveXPDLdoc(String caseTypeName, boolean checkOut) throws AcmException{
     
      // Returns the content of a case type's XPDL document, or null when the solution has no SDF,
      // no case types, no matching case type or no process definition.
      CEDocumentHandler docHandler= new CEDocumentHandler(objectstore);
      InputStream input = null;
      Id vsId = null;

      // A null or empty name fails with B4001E, before the SDF is checked.
      if(caseTypeName==null || caseTypeName.length()==0){
         Message msg = new Message("B4001E.INVALID_ARGUMENTS_TO_METHOD","CaseType Name is NULL");
         throw new AcmException(msg);
      }
      
      // A missing SDF or case type list is the normal state for a new solution and yields null
      // rather than an error.
      if (this.solData.getSdfData() == null 
          || this.solData.getSdfData().getSolutionType() == null
          || this.solData.getSdfData().getSolutionType().getCaseTypes() == null ) {
         CBLogger.debug(log, " New solution or no casetypes found on retrieve");
         return null;
      }
     
      List<CaseTypeType> caseTypes = this.solData.getSdfData().getSolutionType().getCaseTypes().getCaseType();

      
      for (CaseTypeType caseType : caseTypes) {
                
         // Names are compared with the default locale's collator; the loop stops at the first
         // match even when that case type has no process definition.
         if (!Collator.getInstance().equals(caseTypeName, caseType.getName()))
            continue;
                
         ContentType ct = caseType.getProcessDefinition();
         if (ct != null) {
            vsId = new Id(ct.getContentId());
         }
         break;
      }     
     
      if(vsId == null) {
         CBLogger.debug(log, " VSID is null for CaseType:" + caseTypeName);
         return null;            
      }
      
      try{
      
         // The flag passes through to retrieveDocument; the document is then saved with refresh
         // before its content is read.
         Document xpdlDoc = docHandler.retrieveDocument(vsId, this.userName, checkOut);
         xpdlDoc.save(RefreshMode.REFRESH,pf);
         input = docHandler.fetchDocumentContent(xpdlDoc);
         
       } catch(Throwable t){
          t.printStackTrace(); 
          // Any Throwable, errors included, becomes B4029E, carrying the formatted text and the
          // key.
          Message msg = new Message("B4029E.XPDL_NOT_AVAILABLE", t.getLocalizedMessage());
            throw new AcmException(msg.getFormattedText(),"B4029E.XPDL_NOT_AVAILABLE");
      }
     
      return input;
   }


   /**
    * Retrieves Global XPDl Doc
    * @return InputStream
    * @throws AcmException 
    */
   public InputStream retrieveGlobalXPDL() throws AcmException{
     
      // Returns the global XPDL content of the loaded solution, or null when the SDF or its global
      // process collection is missing.
      CEDocumentHandler docHandler= new CEDocumentHandler(objectstore);
      InputStream input = null;
      Id vsId=null;

      
      
     // Unlike retrieveXPDLdoc, a missing SDF is logged as an error but still returns null.
     if (this.solData.getSdfData() == null 
          || this.solData.getSdfData().getSolutionType() == null) {
         
         CBLogger.error(log, " SolutionType invalid or null, Failed to retrieve Global XPDL");
         return null;
     }
     
     // The global process collection holds the version series id that save or createGlobalXpdl
     // stored.
     ContentType ct = this.solData.getSdfData().getSolutionType().getGlobalProcessCollection();
      if (ct != null) {
         vsId = new Id(ct.getContentId());
      }

      if(vsId == null) {
         CBLogger.error(log, " Global XPDL VSID is null");
         return null;            
      }
      
      try{
      
         // The global XPDL is always retrieved with checkOut set to true, then saved with refresh
         // before its content is read.
         Document xpdlDoc = docHandler.retrieveDocument(vsId, this.userName,true);
         xpdlDoc.save(RefreshMode.REFRESH,pf);
         
         input = docHandler.fetchDocumentContent(xpdlDoc);
         
       } catch(Throwable t){
          t.printStackTrace(); 
          // Any Throwable becomes B4029E, as in retrieveXPDLdoc.
          Message msg = new Message("B4029E.XPDL_NOT_AVAILABLE",t.getLocalizedMessage());
            throw new AcmException(msg.getFormattedText(),"B4029E.XPDL_NOT_AVAILABLE");
      }
     
    return input;

 }

   /**
    * Method to find whether to enable delete button or not 
    * @param solutionfldr, Solution Folder
    * @return String(true or false) 
    */
   public String hasDeleteAccess(Folder solutionfldr) {
      // Returns "true" or "false" as a string, ready for a JSON response.
      String allowDelete = null;
      try {

         // The rights granted to the session user are tested bit by bit: an access mask of 0x30000
         // ANDed with 0x10000 gives 0x10000, so the answer is "true".
         int fldraccess = solutionfldr.getAccessAllowed();
         // 0x10000 is the delete access right
         if((fldraccess & 0x10000)!=0){
            allowDelete = "true";
         }
         else{
            allowDelete = "false";
         }
         CBLogger.trace(log, "The user can delete the solutions : " + allowDelete);

      }catch(Exception e ){
         e.printStackTrace();
         CBLogger.error(log, "Error occured in hasDeleteAccess method ");
         // Any error reading the access mask yields "false".
         allowDelete="false";
      }                 
      return allowDelete;
   }

    
    /**
     * Create Global XPDL document
     * @param solFolder
     * @param docHandler
     * @param solutionType
     * @return Global Xpdl Document 
     * @throws AcmException
     */
   public Document createGlobalXpdl(Folder solFolder, CEDocumentHandler docHandler, SolutionType solutionType) throws AcmException { 
      
      // Unlike the batch path for new solutions, the document is saved and filed immediately, so
      // its version series id can be read.
      Document doc = docHandler.createDocument(CEDocumentHandler.EnumDocumentType.GLOBAL_XPDL);
      doc.save(RefreshMode.REFRESH,pf);
      docHandler.fileToFolder(solFolder,doc, pf);

      ContentType ct = new ContentType();
      // The version series id becomes the solution's global process collection, the symbolic name
      // of a new CaseTypeData and its key in solData.
      Id global_xpdl_vsid = (Id) doc.get_VersionSeries().get_Id();
      ct.setContentId(global_xpdl_vsid.toString());
      solutionType.setGlobalProcessCollection(ct);

      CaseTypeData ctd = new CaseTypeData();
      ctd.setSymName(global_xpdl_vsid.toString());

      this.solData.setCasetypedata(global_xpdl_vsid.toString(), ctd);

      // The initial XPDL is serialised into memory; a failure becomes B4016E without the cause.
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try
      {
         ctd.toXPDLStream(out,solutionType.getName()); 
      }
      catch (Exception e) {
         CBLogger.error(log, e.toString(),e);
         Message msg = new Message("B4016E.SAVE_FAILED",e.getLocalizedMessage());
         throw new AcmException(msg);
      }
      ByteArrayInputStream content = new ByteArrayInputStream (out.toByteArray());        

      // Returns the content update unsaved; save adds it to its final batch.
      return docHandler.saveDocument(global_xpdl_vsid, content, CEDocumentHandler.EnumDocumentType.GLOBAL_XPDL); 
      
   }
    
    /**
     * create a checkin reservation on XPDL document
     * @param objectStore         
     * @param solutionName
     * @param caseTypeName
     * @param inputStream
     * @throws AcmException
     */
    
   public void updateXPDLReservation(ObjectStore objectStore, String solutionName, String caseTypeName, InputStream inputStream) throws AcmException {
       
      // Both handlers use the objectStore argument, but getDocument below fetches from
      // this.objectstore with paths built from the config.
      CEDocumentHandler docHandler = new CEDocumentHandler(objectStore);
      CEFolderHandler folHandler = new CEFolderHandler(objectStore);  
      Document doc = null;
      try 
      {
         // The document is looked up by the case type name inside the solution folder.
         Folder solFolder = folHandler.getFolder(solutionName, "solution");
         doc = this.getDocument(solFolder, caseTypeName, "solution");
      } 
      catch(Exception e)
      {      
         // Lookup failures are only printed, leaving doc null so that nothing is updated.
         e.printStackTrace();
      }
      if(doc != null)
      {              
         // The reservation returned by updateReservation is saved at once, without refresh and
         // outside any batch.
         docHandler.updateReservation(doc, inputStream, CEDocumentHandler.EnumDocumentType.XPDL).save(RefreshMode.NO_REFRESH);
      }
   }
 
}
