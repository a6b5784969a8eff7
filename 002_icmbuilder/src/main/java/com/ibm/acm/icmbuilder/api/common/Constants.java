/*
 * Gathers the JSON and property keys, repository folder and file names, solution version strings,
 * numeric message codes and small enums that the solution-designer code shares, all as static
 * members of one final class. Callers read the fields directly. The only logic is in the lookups
 * that turn an int or a string into a PageType or RuleType: they scan the enum's values() and fall
 * back to a default constant or to null. The one value computed at run time is defaultPath, built
 * once from the java.io.tmpdir system property when the class is initialized; everything else is a
 * literal, so nothing depends on call order.
 */
package com.ibm.acm.icmbuilder.api.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Most fields are static final Strings or ints set from literals, so they are compile-time
 * constants that javac copies into every class that reads them; after a value changes, every class
 * using it must be recompiled or it keeps the old text. The solution array near the top names
 * ACM_SOL_* fields declared further down through the class name. Because those are compile-time
 * constants, the array holds "name", "description", "icon" and "readOnly", followed by the literal
 * keys through "lockedBy", ten entries in all.
 */
public final class Constants  {
/*-----------------------------------------Data Management layer - CmAcm Solution------------------------------------*/
  
         public static  final String ACM_S0L_LOCKEDBY_STR = "lockedBy";
	/**
 * Constant for Solution.
 */
	   public static final String[] solution = {Constants.ACM_SOL_NAME_STR, Constants.ACM_SOL_DESC_STR, Constants.ACM_SOL_ICON_STR, Constants.ACM_SOL_PROPS_UPREADONLY_STR, "allowDelete", "createdOn", "createdBy", "lastModifiedOn", "lastModifiedBy", ACM_S0L_LOCKEDBY_STR};
	/**
	 * Holds the working path only until the public defaultPath copies it. Field initializers and
	 * static blocks run in source order, so the static block below must stay between this
	 * declaration and defaultPath, or defaultPath would read null.
	 */
	static private String defaultPath1 = null;
	static {
		// new File(parent, child) joins the temp directory and "SolutionDesigner" with the
		// platform separator, so a tmpdir of /tmp gives /tmp/SolutionDesigner. If java.io.tmpdir
		// is unset, the parent is null and File behaves like new File("SolutionDesigner"), a
		// relative path. Because the result comes from a method call, defaultPath is not a
		// compile-time constant: callers read it from this class at run time instead of holding a
		// copied literal.
		defaultPath1 = new java.io.File(System.getProperty("java.io.tmpdir"), "SolutionDesigner").getPath();
	}
       //Default working path under the temp directory
      public static final String defaultPath=defaultPath1;  
     /**
         * Constants for VCS Integration
         */
      public static final String ACM_VCS_ENABLE_KEY="ENABLE_VCS";
      /**
       * These are names of configuration entries, not their values. Settings stored under these
       * exact spellings are found only while the strings stay unchanged, and nothing here fixes
       * the units of the timeout or heartbeat values.
       */
      public static final String ACM_VCS_PROPERTIES_KEY="VCS_ADDITIONAL_PARAMETERS";
      public static final String ACM_VCS_COMMITTIMEOUT_KEY="VCS_COMMIT_TIMEOUT";
      public static final String ACM_VCS_DELIVERTIMEOUT_KEY="VCS_DELIVER_TIMEOUT";
      public static final String ACM_VCS_SANDBOXPATH_KEY="VCS_SANDBOX_PATH";
      public static final String ACM_VCS_SCRIPT_PATH_KEY="VCS_SCRIPT_PATH";
      public static final String ACM_VCS_HEARTBEAT_INTERVAL_KEY="VCS_HEARTBEAT_INTERVAL";
    /* Constants for Property file */
    
    public static final String ACM_PROPERTY_FILE = "casebuilder.properties";
    /**
     * Key spellings are case-sensitive as written and mix styles: "cbconfig", "ceURI" and
     * "cpeWebServiceURI" are lower or camel case, while CASE_MANAGER_INFO_PATH and CMDOS are upper
     * case. A lookup should reuse the constant rather than retype the key.
     */
    public static final String ACM_CONFIG_JVM_ARGUMENT = "cbconfig";
    public static final String ACM_CEURI_PROPERTY_KEY = "ceURI";
    public static final String ACM_CEWSURI_PROPERTY_KEY ="cpeWebServiceURI";
    
     public static final String ACM_INFOPATH_PROPERTY_KEY ="CASE_MANAGER_INFO_PATH";
    public static final String ACM_CMDOS_PROPERTY_KEY ="CMDOS";
    public static final String ACM_CEDOMAIN_PROPERTY_KEY ="ceDomain";
      /**
       * "caseURL" and "cmisURL" end in upper-case URL, while NEXUS_URL below is all upper case, so
       * the three cannot be derived from one naming pattern.
       */
      public static final String ACM_CASEURL_PROPERTY_KEY ="caseURL";
       public static final String ACM_CMISURL_PROPERTY_KEY ="cmisURL";
       
       //Property for Nexus repository URL
       public static final String ACM_NEXUSURL_PROPERTY_KEY ="NEXUS_URL";
       
    /**
 * Property to enable or disable pd plugin
 */
     public static final String ACM_ENABLE_PD_PLUGIN_FLAG = "ENABLE_PD_PLUGIN";
	
	/*
	*This is the constant for the location of the root folder.
	*/
    public static final String ROOT_FOLDER_NAME = "IBM Case Manager";

    /**
	* This is the constant for the sub folder name.  Used for accessing the folder
	*/
    public static final String SOL_FOLDER_NAME = "Solutions";

    /**
	* This is the constant for the sub template folder name.
	*/
    public static final String TEMPLATES_FOLDER_NAME = "Solution Templates";

    /**
	* This is the constant for the page templates folder name.
	*/
    public static final String PAGE_TEMPLATES_FOLDER_NAME = "Page Templates";
     
    /**
   	* This is the constant for the connection definitions folder name
   	*/
    public static final String CONNECTION_DEFINITIONS_FOLDER = "Connection Definitions";

    /**
	* This is the symbolic name for a solution folder class
	*/
	public static final String ACM_SOLUTION_FOLDER_CLASS_NAME = "CmAcmSolutionFolder";

	/**
	* This is the symbolic name for a Solution Version attribute
	*/
	public static final String ACM_SOLUTION_VERSION_NAME = "CmAcmVersionNumber";

	/**
	 * This is the symbolic name for a Solution Prefix attribute
	 */
	public static final String ACM_SOLUTION_PREFIX_NAME = "CmAcmSolutionPrefix";

    /**
    * This is the Symbolic name of the icon attribute
    */
    public static final String ACM_ICON_URI_SYMBOLICNAME = "CmAcmIconURI";
   
    /**
	* This is the symbolic name for the Project Area attribute
	*/
	public static final String  ACM_PROJECT_AREA_NAME = "CmAcmProjectArea";

     /**
	* This is the symbolic name for the Preserve Identifier attribute
	*/
	public static final String ACM_PRESERVE_IDENTIFIER_SYMBOLICNAME = "CmAcmPreserveIdentifier";

    /**
    * This is the symbolic name to identify a created Solution underwent Workflow Conversion.
    */
    public static final String  ACM_IS_WORKFLOW_PROJECT_SYMBOLICNAME = "CmAcmWorkflowProject";

	/**
	* This is the hard-coded value for the Coupling Enabled Flag attribute
	*/
	public static final boolean ACM_COUPLING_ENABLED = false;

	/**
	 * The property symbolic name of the rule persistence locale of the solution
	 */
	public static final String ACM_RULE_PERSISTENCE_LOCALE = "CmAcmRulePersistenceLocale";
	
	/**
	 * The incrementalJson key name of the rule persistence locale of the solution
	 */
	public static final String ACM_RULE_PERSISTENCE_LOCALE_INFO_FROM_INCREMENTALJSON = "RulePersistenceLocaleAttribute";
	
    /**
	* This is the name of the solution attributes
	*/
	public  static final String ACM_SOL_NAME_STR = "name";
	/**
	 * Several keys below share one string. ACM_SOL_DESC_STR, ACM_SOL_PROPS_DESC_STR and
	 * ACM_SOL_DOC_DESC_STR are all "description", and ACM_SOL_ID_STR, ACM_SOL_CHOICEID,
	 * ACM_SOL_PROPS_ID_STR and ACM_SOL_DOC_ID_STR are all "id". Which object a value belongs to
	 * therefore depends on where the key is read, not on which constant is named, and changing one
	 * of these strings leaves its twins unchanged.
	 */
	public  static final String ACM_SOL_DESC_STR = "description";
	public  static final String ACM_SOL_LOCALE_STR = "locale";
	public  static final String ACM_SOL_PROJECTAREA_STR = "projectArea";
	public  static final String ACM_SOL_PROPS_STR = "properties";
	public  static final String ACM_SOL_CASES_STR = "caseTypes";
	public  static final String ACM_SOL_ROLES_STR = "roles";
	public  static final String ACM_SOL_EXISTINGQUEUES_STR = "existingQueues";
	/**
	 * Although the constant is named for documents, it holds the key "types"; JSON written with it
	 * carries "types".
	 */
	public  static final String ACM_SOL_DOCS_STR = "types";
	public  static final String ACM_SOL_STATUS_STR = "status";
	public  static final String ACM_SOL_ICON_STR = "icon";
	public  static final String ACM_SOL_ICONTYPE_STR = "iconType";
	public  static final String ACM_SOL_PREFIX_STR =  "prefix";
	public  static final String ACM_SOL_DESIGNNOTE_STR =  "designNote";
	/**
	 * Only the short key "uri" is stored here. The repository attribute for an icon is
	 * ACM_ICON_URI_SYMBOLICNAME, "CmAcmIconURI", which is a different string.
	 */
	public  static final String ACM_SOL_ICON_URI_STR =  "uri";
	public  static final String ACM_SOL_ID_STR = "id";
	public  static final String ACM_SOL_DFSTEPPAGE_STR = "defaultStepPageName";
	public  static final String ACM_SOL_DFCASEPAGE_STR = "defaultCasePageName";
	/**
	 * "choiceLists" and "choiceList" differ only by a trailing s, so the two constants are
	 * distinct keys and must not be swapped.
	 */
	public  static final String ACM_SOL_CHOICELISTS_STR = "choiceLists";
	public  static final String ACM_SOL_INTEGRATIONTYPE_STR = "integrationType";
    public  static final String ACM_SOL_PROCESSCONFIG_STR = "processConfiguration";
    public  static final String ACM_SOL_ONEBPMINFO_STR = "OneBPMIntegrationInfo";
	public  static final String ACM_SOL_CHOICELIST = "choiceList";
	public  static final String ACM_SOL_CHOICEID = "id";
	/**
	 * "localName" here recurs as ACM_SOL_DOC_NAME_STR, ACM_SOL_DOC_PROP_NAME_STR and
	 * ACM_CASE_PROP_NAME_STR. "displayName" recurs as ACM_SOL_PROPS_CHOICE_DISPNAME_STR and
	 * ACM_SOL_DOC_DISPNAME_STR. The same key text therefore serves properties, choices and
	 * document types.
	 */
	public  static final String ACM_SOL_PROPS_LOCNAME_STR = "localName";
	public  static final String ACM_SOL_PROPS_DISPNAME_STR = "displayName";
	public  static final String ACM_SOL_PROPS_DESC_STR = "description";
	public  static final String ACM_SOL_PROPS_TYPE_STR = "propertyType";
	public  static final String ACM_SOL_PROPS_CORD_STR =  "cardinality";
	public  static final String ACM_SOL_PROPS_DF_STR =  "defaultValue";
	public  static final String ACM_SOL_PROPS_MV_STR =  "minValue";
	public  static final String ACM_SOL_PROPS_MXV_STR =  "maxValue";
	public  static final String ACM_SOL_PROPS_MXL_STR =  "maxLength";
	/**
	 * The value, not the name, is what counts here: the constant named READONLY holds
	 * "updatability". The key "readOnly" is ACM_SOL_PROPS_UPREADONLY_STR further down, which is
	 * also the entry listed in the solution array. ACM_SOL_DOC_PROP_READONLY_STR likewise holds
	 * "updatability".
	 */
	public  static final String ACM_SOL_PROPS_READONLY_STR =  "updatability";
	public  static final String ACM_SOL_PROPS_READWRT_STR =  "readWrite";
	public  static final String ACM_SOL_PROPS_WHNCHKDOUT_STR =  "whenCheckedOut";
	public  static final String ACM_SOL_PROPS_ONCREAT_STR =  "onCreate";
	public  static final String ACM_SOL_PROPS_REQUIRED_STR =  "required";
	public  static final String ACM_SOL_PROPS_HIDDEN_STR =  "hidden";
	/**
	 * "value" is shared by the default-value entry and ACM_SOL_PROPS_CHOICE_VAL_STR, so both are
	 * read under the same key name within their own objects.
	 */
	public  static final String ACM_SOL_PROPS_DF_VAL_STR =  "value";
	public  static final String ACM_SOL_PROPS_CHOICE_STR =  "choice";
	public  static final String ACM_SOL_PROPS_CHOICE_DISPNAME_STR =  "displayName";
	public  static final String ACM_SOL_PROPS_CHOICE_VAL_STR =  "value";
	public  static final String ACM_SOL_PROPS_ID_STR =  "id";
	public  static final String ACM_SOL_PROPS_LNS_STR =  "localNamespace";
	public  static final String ACM_SOL_PROPS_QUERYNAME_STR =  "queryName";
	public  static final String ACM_SOL_PROPS_INHERITED_STR =  "inherited";
	public  static final String ACM_SOL_PROPS_QUERYABLE_STR =  "queryable";
	public  static final String ACM_SOL_PROPS_ORDERABLE_STR =  "orderable";
	public  static final String ACM_SOL_PROPS_OPENCHOICE_STR =  "openChoice";
	public  static final String ACM_SOL_PROPS_BO_EXTTYPE_STR =  "extType";
	public  static final String ACM_SOL_PROPS_BO_REQCLS_STR =  "requiredClass";
	/**
	 * The document-type keys reuse the property key strings. localName, description, displayName,
	 * defaultValue, hidden, updatability, required, id, localNamespace and queryName are identical
	 * to the matching ACM_SOL_PROPS_* values above.
	 */
	public  static final String ACM_SOL_DOC_NAME_STR = "localName";
	public  static final String ACM_SOL_DOC_DESC_STR = "description";
	public  static final String ACM_SOL_DOC_PROP_STR = "property";
	public  static final String ACM_SOL_DOC_DISPNAME_STR = "displayName";
	public  static final String ACM_SOL_DOC_PROP_NAME_STR = "localName";
	public  static final String ACM_SOL_DOC_PROP_DFV_STR = "defaultValue";
	public  static final String ACM_SOL_DOC_PROP_HDN_STR = "hidden";
	public  static final String ACM_SOL_DOC_PROP_READONLY_STR = "updatability";
	public  static final String ACM_SOL_DOC_PROP_REQUIRED_STR = "required";
	public  static final String ACM_SOL_DOC_ID_STR = "id";
	public  static final String ACM_SOL_DOC_LOCALNS_STR = "localNamespace";
	public  static final String ACM_SOL_DOC_QUERYNAME_STR = "queryName";
	public  static final String ACM_SOL_DOC_BASEID_STR = "baseId";
	public  static final String ACM_SOL_DOC_PARENTID_STR = "parentId";
	public  static final String ACM_SOL_DOC_CREATABLE_STR = "creatable";
	public  static final String ACM_SOL_DOC_FILEABLE_STR = "fileable";
	public  static final String ACM_SOL_DOC_QUERYABLE_STR = "queryable";
	public  static final String ACM_SOL_DOC_FULLTXTINDXD_STR = "fulltextIndexed";
	public  static final String ACM_SOL_DOC_INCINSPRTYPEQUERY_STR = "includedInSupertypeQuery";
	public  static final String ACM_SOL_DOC_CONTRBLPOLICY_STR = "controllablePolicy";
	public  static final String ACM_SOL_DOC_CONTRBLACL_STR = "controllableACL";
	public  static final String ACM_SOL_DOC_VERSNBL_STR = "versionable";
	public  static final String ACM_SOL_DOC_CNTNTSTRMALWD_STR = "contentStreamAllowed";
    public  static final String ACM_SOL_PROPS_UPREADONLY_STR = "readOnly";
    
    /**
     * The four base type strings are upper case with a CMIS_ prefix, unlike the camel-case JSON
     * keys. A comparison with equals has to match that exact case.
     */
    public  static final String ACM_SOL_DOC_BASE_DOC = "CMIS_DOCUMENT";
    public  static final String ACM_SOL_DOC_BASE_POLICY = "CMIS_POLICY";
    public  static final String ACM_SOL_DOC_BASE_FOLDER = "CMIS_FOLDER";
    public  static final String ACM_SOL_DOC_BASE_RELATIONSHIP = "CMIS_RELATIONSHIP";
   
    /**
     * These three values are upper case, and NOTALLOWED is written as one word with no separator.
     */
    public  static final String ACM_SOL_DOC_ALWD ="ALLOWED";
    public  static final String ACM_SOL_DOC_NTALWD="NOTALLOWED";
    public  static final String ACM_SOL_DOC_REQ ="REQUIRED";

   public  static final String ACM_SOL_VERSION_2202 = "22.0.2";
   public  static final String ACM_SOL_VERSION_2201 = "22.0.1";
   public  static final String ACM_SOL_VERSION_2103 = "21.0.3";
   public  static final String ACM_SOL_VERSION_2102 = "21.0.2";
   public  static final String ACM_SOL_VERSION_20002 = "20.0.0.2";
   public  static final String ACM_SOL_VERSION_19002 = "19.0.0.2";
   public  static final String ACM_SOL_VERSION_19001 = "19.0.0.1";
   public  static final String ACM_SOL_VERSION_18002 = "18.0.0.2";
   public  static final String ACM_SOL_VERSION_533 = "5.3.3";
   public  static final String ACM_SOL_VERSION_532 = "5.3.2";
   public  static final String ACM_SOL_VERSION_531 = "5.3.1";
   public  static final String ACM_SOL_VERSION_530 = "5.3.0";
   public  static final String ACM_SOL_VERSION_521 = "5.2.1";
   public  static final String ACM_SOL_VERSION_520 = "5.2.0";
   public  static final String ACM_SOL_VERSION_511 = "5.1.1";
   public  static final String ACM_SOL_VERSION_51 = "5.1";
   public  static final String ACM_SOL_VERSION_511_UNDER_UPG = ACM_SOL_VERSION_511 +"_UPGD";
   public  static final String ACM_SOL_VERSION_520_UNDER_UPG = ACM_SOL_VERSION_520 +"_UPGD";
   public  static final String ACM_SOL_VERSION_521_UNDER_UPG = ACM_SOL_VERSION_521 +"_UPGD";
   public  static final String ACM_SOL_VERSION_530_UNDER_UPG = ACM_SOL_VERSION_530 +"_UPGD";
   public  static final String ACM_SOL_VERSION_531_UNDER_UPG = ACM_SOL_VERSION_531 +"_UPGD";
   public  static final String ACM_SOL_VERSION_532_UNDER_UPG = ACM_SOL_VERSION_532 +"_UPGD";
   public  static final String ACM_SOL_VERSION_533_UNDER_UPG = ACM_SOL_VERSION_533 +"_UPGD";
   public  static final String ACM_SOL_VERSION_18002_UNDER_UPG = ACM_SOL_VERSION_18002 +"_UPG";
   public  static final String ACM_SOL_VERSION_19001_UNDER_UPG = ACM_SOL_VERSION_19001 +"_UPG";
   public  static final String ACM_SOL_VERSION_19002_UNDER_UPG = ACM_SOL_VERSION_19002+"_UPG";
   public  static final String ACM_SOL_VERSION_20002_UNDER_UPG = ACM_SOL_VERSION_20002+"_UPG";
   public  static final String ACM_SOL_VERSION_2102_UNDER_UPG = ACM_SOL_VERSION_2102+"_UPG";
   public  static final String ACM_SOL_VERSION_2103_UNDER_UPG = ACM_SOL_VERSION_2103+"_UPG";
   public  static final String ACM_SOL_VERSION_2201_UNDER_UPG = ACM_SOL_VERSION_2201+"_UPG";
   public  static final String ACM_SOL_SCHEMA_VERSION_31 ="3.1";
   public  static final String ACM_SOL_SCHEMA_VERSION_30 ="3.0"; 
   /**
    * The two CURRENT aliases point at the newest entries, 22.0.2 and schema 3.1, and are separate
    * values. Moving to a new release means adding the literal, pointing the alias at it and
    * recompiling every reader, since the alias is inlined like the literal.
    */
   public  static final String ACM_SOL_VERSION_CURRENT= ACM_SOL_VERSION_2202;
   public  static final String ACM_SOL_SCHEMA_VERSION_CURRENT= ACM_SOL_SCHEMA_VERSION_31;

   /* Constants to check the commit status of a solution */
   public  static final String ACM_SOL_COMMIT_STATUS_KEY = "commitStatus";
   /**
    * Three distinct upper-case values kept under the "commitStatus" key; a comparison with equals
    * must use these exact strings.
    */
   public  static final String ACM_SOL_COMMIT_STATUS_NEW_SOLN = "NEW_SOLN";
   public  static final String ACM_SOL_COMMIT_STATUS_UNCOMMITTED_MYCHANGES = "UNCOMMITTED_MYCHANGES";
   public  static final String ACM_SOL_COMMIT_STATUS_UNCOMMITTED_OTHERCHANGES = "UNCOMMITTED_OTHERCHANGES";

   /*
   * Solution identifier key
   */
   public static final String SOLUTION_IDENTIFIER="SolutionIdentifier";
  /**
	* This is the name of the case type attributes
	*/
   
    public  static final String ACM_CASE_NAME_STR = "name"; 
	/**
	 * The case-type keys reuse solution strings: "name", "description" and "id" match the solution
	 * keys. "casePageName" appears both as ACM_CASE_CASE_PGNAME_STR and as
	 * ACM_CASE_ROLECASEPAGENAME_STR.
	 */
	public  static final String ACM_CASE_DISPNAME_STR = "displayName"; 
	public  static final String ACM_CASE_DESC_STR = "description";
	public  static final String ACM_CASE_STEP_PGNAME_STR = "stepPageName";  
	public  static final String ACM_CASE_CASE_PGNAME_STR = "casePageName";
        /**
         * "caseProperties" is also the value of CASE_CO_REF_NAME at the end of the class, so two
         * constants name one key, and changing one does not change the other.
         */
        public  static final String ACM_CASE_PROPS_STR = "caseProperties"; 
	/**
	 * Unlike the camel-case keys around them, the three view names start with a capital letter, so
	 * a case-sensitive match must keep it.
	 */
	public  static final String ACM_CASE_SUMVIEW_STR = "CaseSummaryView"; 
	public  static final String ACM_CASE_SRCHVIEW_STR = "CaseSearchView"; 
	public  static final String ACM_CASE_DATVIEW_STR = "CaseDataView";
	public  static final String ACM_CASE_VIEWS_STR = "views";
        public  static final String ACM_CASE_VIEW_STR = "view";
	public  static final String ACM_CASE_VIEW_ID_STR = "id";
        public  static final String ACM_CASE_DEFAULDATATVIEW_STR = "defaultDataView";
        public  static final String ACM_CASE_DATVIEW_UNGRP_STR = "ungrouped"; 
        public  static final String ACM_CASE_VIEW_PROP_STR="propertyId";
        public  static final String ACM_CASE_DATAVIEW_PROP_STR = "properties";
        public  static final String ACM_CASE_DATAVIEW_GROUPS_STR = "groups"; // contains the array attr::Group
        public  static final String ACM_CASE_VIEW_GROUP_STR = "group";
        /**
         * ACM_CASE_VIEW_GROUPNAME_STR and ACM_CASE_VIEW_PROPERTIES_STR hold the same text as
         * ACM_CASE_NAME_STR and ACM_CASE_DATAVIEW_PROP_STR, "name" and "properties".
         */
        public  static final String ACM_CASE_VIEW_GROUPNAME_STR = "name"; 
        public  static final String ACM_CASE_VIEW_OPENSTATE_STR = "openState"; 
        public  static final String ACM_CASE_VIEW_PROPERTIES_STR = "properties";

        /**
         * "childFolders" and "childFolder" differ only by a trailing s, and a child folder's own
         * name is read under the shared key "name".
         */
        public  static final String ACM_CASE_STRUCTURE_STR = "caseStructure";
        public  static final String ACM_CASE_CHILDfOLDERS_STR = "childFolders";
        public  static final String ACM_CASE_CHILDfOLDER_STR= "childFolder";
        public  static final String ACM_CASE_CHILDfOLDERNAME_STR="name";

        public  static final String ACM_CASE_PROP_NAME_STR = "localName";  
        /**
         * ACM_CASE_ACTIVITIES_STR holds "tasks" while ACM_CASE_ACTIVITY_STR holds "activity". The
         * two are not the plural and singular of one word, so neither can be derived from the
         * other.
         */
        public  static final String ACM_CASE_ACTIVITIES_STR = "tasks";
        public static final String ACM_CASE_ALLOW_DYNAMIC_TASKS = "allowDynamicTasks";
        public  static final String ACM_CASE_DYNAMICSTEP_PAGE_NAME = "dynamicStepPageName";
        public  static final String ACM_CASE_ACTIVITY_STR = "activity";
        public  static final String ACM_CASE_CREATIONPAGENAME_STR = "caseCreationPageName";
        public  static final String ACM_CASE_DESIGNNOTE_STR = "designNote";
        public  static final String ACM_CASE_INITDOCTYPE_STR = "initiatingDocumentType";
        public  static final String ACM_CASE_ROLEPAGENAMES_STR = "rolePageNames";
        public  static final String ACM_CASE_ROLEPAGENAME_STR = "rolePageName";
        public  static final String ACM_CASE_ROLENAME_STR = "roleName";
        public  static final String ACM_CASE_ROLECASEPAGENAME_STR = "casePageName";
        public  static final String ACM_CASE_ID_STR = "id";
        public  static final String ACM_CASE_TITLE_STR = "caseTitle";
        public  static final String ACM_CASE_COPYDOCPROP_STR = "copyDocumentProperties";
        public  static final String ACM_CASE_SPLIT_PGNAME_STR = "caseSplitPageName";
	public static final String ACM_CASE_PROCESS_DEFINITION_STR = "processDefinition";
        /**
         * These are key names for boolean-style case settings and the external document title
         * option; their values are not defined here.
         */
        public static final String ACM_ENABLE_EXTERNAL_DOCS = "allowExternalDocuments";
        public static final String ACM_ENABLE_BOX_COLLABORATION = "allowBoxCollaboration";
        public static final String ACM_ENABLE_QUICK_TASKS = "allowQuickTasks";
        public static final String ACM_ENABLE_AUTO_LAUNCH_CASES = "allowAutoLaunchCases";
        public static final String ACM_COPY_DOC_TITLE = "copyExternalDocumentTitle";
        //Default view for Todo tab 
         public static final String ACM_TODO_VIEW_NAME = "CmAcmTASK_DEFAULT_VIEW";

         public static final String ACM_ALLOW_SUBCLASSES_TOINITATE_CASE = "allowSubClassesToInitateCase";
        
        /**
         * A stage is described by displayName, symbolicName and description. Its expected duration
         * is split into a count and a unit type under two separate keys.
         */
        public  static final String ACM_CASE_STAGES = "stages";
        public  static final String ACM_STAGE_DISPLAY_NAME = "displayName";
        public  static final String ACM_STAGE_SYMOBLIC_NAME = "symbolicName";
        public  static final String ACM_STAGE_DESCRIPTION = "description";
        public  static final String ACM_STAGE_DURATION_UNIT_COUNT = "expectedDurationUnitCount";
        public  static final String ACM_STAGE_DURATION_UNIT_TYPE = "expectedDurationUnitType";
        
	/**
	* This is the name of the roles attributes
	*/
	public  static final String ACM_ROLE_STR = "role";
	/**
	 * Most role keys are camel case. The three ECM_ keys below use a different prefix style, which
	 * they share with ACM_ROLE_STATICPAGES_PECONFIG_TAG and ATTR_REMOVE_PREFIX.
	 */
	public  static final String ACM_ROLE_NAME_STR = "name";
	public  static final String ACM_ROLE_QUEUENAME_STR = "queueName";
	public  static final String ACM_ROLE_DESC_STR = "description";
	public  static final String ACM_ROLE_PRIMARYQUEUE_STR = "primaryQueue";
	public  static final String ACM_ROLE_INDEX_STR = "index";
	public  static final String ACM_ROLE_PERSONALINBASKETTYPE_STR = "personalInbasketType";
	public  static final String ACM_ROLE_STATIC_PAGES_STR = "roleStaticPages";
	/**
	 * "containmentName" is also the value of ACM_RULECONTAINMENT_STR, so static pages and rules
	 * read their containment name under the same key.
	 */
	public  static final String ACM_ROLE_STATIC_PAGE_NAME = "containmentName";
	public  static final String ACM_ROLE_CANASSIGNWORK_STR = "ECM_canAssignWork";
	public  static final String ACM_ROLE_VIEWASSIGNEDWORKINBASKET_STR = "ECM_viewAssignedWorkInBasket";
	public  static final String ACM_ROLE_CANMOVEWORKTOPERSONAL_STR = "ECM_canMoveWorkToPersonalInBasket";
        //Static pages tag in the PE configuration
        public static final String ACM_ROLE_STATICPAGES_PECONFIG_TAG = "ECM_StaticPages";
        
	/**
	 * Three role labels exactly as shown: "General", "Role-specific" with a hyphen, and "None".
	 * "None" is also the value of ACM_ROUTE_NO_CONDITION.
	 */
	public static final String ACM_ROLE_GENERAL_STR = "General";
        public static final String ACM_ROLE_ROLESPECIFIC_STR = "Role-specific";
        public static final String ACM_ROLE_NONE_STR = "None";
	
	public static final String ACM_ROLE_TEAM_MANAGER_STR = "teamManager";
	
	/**
	 * "inbaskets" here is the same string as ACM_SOL_INBASKETS_STR below, and "queue" matches
	 * ACM_SOL_INBASKET_QUEUE_STR, so role and solution in-basket lists share key names.
	 */
	public  static final String ACM_ROLE_INBASKET_STR = "inbaskets";
	public  static final String ACM_ROLE_INBASKET_NAME_STR = "name";
	public  static final String ACM_ROLE_INBASKET_ISPERSONAL_STR = "isPersonal";
	public  static final String ACM_ROLE_INBASKET_QUEUE_STR = "queue";
	/**
	* This is the name of the INBASKET attributes
	*/
	public  static final String ACM_SOL_INBASKETS_STR = "inbaskets";
	/**
	 * The in-basket keys "name", "description", "index", "type" and "queue" all repeat strings
	 * already used by roles and properties.
	 */
	public  static final String ACM_SOL_INBASKET_NAME_STR = "name";
	public  static final String ACM_SOL_INBASKET_DESC_STR = "description";
	public  static final String ACM_SOL_INBASKET_INDEX_STR = "index";
	public  static final String ACM_SOL_INBASKET_TYPE_STR = "type";
	public  static final String ACM_SOL_INBASKET_QUEUE_STR = "queue";
	
	/**
	 * "sortDefault" and "sortAscending" recur in the layout section as
	 * ACM_ROLE_INBOX_LAYOUT_COLUMN_DEFLTSORT_STR and ACM_ROLE_INBOX_LAYOUT_COLUMN_ASCNORDER_STR.
	 */
	public  static final String ACM_SOL_INBASKET_COLUMNS_STR = "columns";
	public  static final String ACM_SOL_INBASKET_COLUMN_NAME_STR = "name";
	public  static final String ACM_SOL_INBASKET_COLUMN_LABEL_STR = "label";
	public  static final String ACM_SOL_INBASKET_COLUMN_SORTBL_STR = "sortable";
	public  static final String ACM_SOL_INBASKET_COLUMN_DEFLTSORT_STR = "sortDefault";
	public  static final String ACM_SOL_INBASKET_COLUMN_ASCNORDER_STR = "sortAscending";
	public  static final String ACM_SOL_INBASKET_COLUMN_TYPE_STR = "type";
	public  static final String ACM_SOL_INBASKET_COLUMN_OBJECTTYPE_STR = "objectType";
	public  static final String ACM_SOL_INBASKET_COLUMN_SYSTEMPROPERTY_STR = "systemProperty";
	
	/**
	 * The filter keys reuse "name", "label" and "type"; only "operator" and "searchField" are
	 * specific to filters.
	 */
	public  static final String ACM_SOL_INBASKET_FILTERS_STR = "filters";
	public  static final String ACM_SOL_INBASKET_FILTER_NAME_STR = "name";
	public  static final String ACM_SOL_INBASKET_FILTER_OPERATOR_STR = "operator";
	public  static final String ACM_SOL_INBASKET_FILTER_LABEL_STR = "label";
	public  static final String ACM_SOL_INBASKET_FILTER_TYPE_STR = "type";
	public  static final String ACM_SOL_INBASKET_FILTER_SEARCHFIELD_STR = "searchField";
	
	/**
	 * The four in-basket type labels contain spaces and capital letters, so they are matched as
	 * whole strings.
	 */
	public static final String ACM_SOL_SOLUTION_INBASKET_TYPE = "Solution Personal Inbasket";
	public static final String ACM_SOL_WORK_INBASKET_TYPE = "Work Assignment Inbasket";
	public static final String ACM_SOL_ROLE_PERSONAL_INBASKET_TYPE = "Role Personal Inbasket";
	public static final String ACM_SOL_ROLE_INBASKET_TYPE = "Role Inbasket";

	/**
	* Filter value indicating that the prefix should be removed.
	*/
	public static final String ATTR_REMOVE_PREFIX = "ECM_RemovePrefix";
	
	/**
	 * "cmAcm" is in lower camel case, unlike the "CmAcm" that starts symbolic names such as
	 * CmAcmSolutionFolder, so a case-sensitive check for one will not match the other.
	 */
	public static final String ACM_SOL_SYSTEM_PROPERTY = "cmAcm";
       

	/**
	* This is the name of the INBASKET Layout attributes
	*/
	public  static final String ACM_ROLE_INBOX_LAYOUT_STR = "inbasketLayout";
	/**
	 * The layout keys repeat the in-basket column strings "name", "label", "sortable",
	 * "sortDefault" and "sortAscending", and add "description", "inbasketFilter" and "condition".
	 */
	public  static final String ACM_ROLE_INBOX_LAYOUT_NAME_STR = "name";
	public  static final String ACM_ROLE_INBOX_LAYOUT_DESC_STR = "description";
	public  static final String ACM_ROLE_INBOX_LAYOUT_COLUMNS_STR = "columns";
	public  static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_STR = "column";
	public  static final String ACM_ROLE_INBOX_INBFILT_STR = "inbasketFilter";
	public  static final String ACM_ROLE_INBOX_INBFILT_CND_STR = "condition";
	public  static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_NAME_STR = "name";
	public  static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_LABEL_STR = "label";
	public  static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_DESC_STR = "description";
	public  static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_SORTBL_STR = "sortable";
	public  static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_DEFLTSORT_STR = "sortDefault";
	public  static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_ASCNORDER_STR = "sortAscending";

	/*****************************************************General Property constants  ****************************************************/
    public static final String ACM_PROP_BOOL_TYPE_STR = "boolean";
    public static final String ACM_PROP_STRING_TYPE_STR = "string";
    public static final String ACM_PROP_DATETIME_TYPE_STR = "datetime";
    public static final String ACM_PROP_FLOAT_TYPE_STR = "decimal";
    public static final String ACM_PROP_INT_TYPE_STR = "integer";
    public static final String ACM_PROP_BO_TYPE_STR = "id";
    /**
     * The cardinality labels start with a capital letter, "Single" and "Multi", unlike the
     * lower-case type names above.
     */
    public static final String ACM_PROP_CARD_SINGLE_STR = "Single";
    public static final String ACM_PROP_CARD_MULTI_STR = "Multi";
    /**
     * The int codes 300, 999 and 1000 lie outside the ranges of the message codes below (400–435,
     * 500–502, 600–601 and 700–701), so the two groups do not collide as written.
     */
    public static final int ACM_PROP_BOOL_TYPE  =  300;
    public static final int ACM_UNKNOWN = 999;
    /**
     * "fromTemplate" is a key with a companion int code, ACM_FROMTEMPLATE.
     */
    public static final String ACM_FROMTEMPLATE_STR = "fromTemplate";
    public static final int ACM_FROMTEMPLATE = 1000;

	 /**Task Constants **/
	/******************************************** Activity constants ******************************************************************/
	public static final String ACM_TASK_SWIMLANES 	= "SwimLanes";
	public static final String ACM_TASK_LANE_PROPERTY = "Lane";
	public static final String ACM_TASK_LANE_NAME_PROPERTY = "LaneName";
	
	/**
	 * "Name" and "Description" are also the values of ACM_ROUTE_NAME and ACM_ROUTE_DESCRIPTION, so
	 * task and route maps share these keys.
	 */
	public static final String ACM_TASK_NAME = "Name";
	public static final String ACM_TASK_DESCRIPTION = "Description";
	public static final String ACM_TASK_INSTRUCTION = "Instruction";
	public static final String ACM_TASK_REASSIGN = "Reassign";
	public static final String ACM_TASK_DEADLINE = "Deadline";
	public static final String ACM_TASK_REMINDER = "Reminder";
	public static final String ACM_TASK_RESPONSES = "Responses";
	public static final String ACM_TASK_PAGE_LAYOUT = "PageLayout";
	public static final String ACM_TASK_LAUNCH_PAGE_LAYOUT = "LaunchPage";
	
	/**
	 * These are key names for the join and split settings and for the launch-step flag, which is
	 * spelled "StartStep" rather than after its constant name.
	 */
	public static final String ACM_TASK_JOIN_TYPE  = "Join";
	public static final String ACM_TASK_SPLIT_TYPE = "Split";
	public  static final String ACM_TASK_IS_LAUNCH_STEP = "StartStep";
	public static final String ACM_TASK_PARAMETERS = "Parameters";
	public static final String ACM_TASK_ROLEASSOCIATE = "RoleAssociate";
	public static final String ACM_TASK_LAUNCHMODE = "LaunchMode";
	public static final String ACM_TASK_REQ_URL = "URL";
	public static final String ACM_TASK_IS_SUPPORTED = "Supported";

	/* Swimlane-Activity map constants*/
	public  static final String ACM_NODE_POSITION = "ACM_NODE_POSITION";
    /**
     * Each node position key holds its own constant name as its text, so the name and the stored
     * string match.
     */
    public  static final String ACM_NODE_POSITION_X = "ACM_NODE_POSITION_X";
    public  static final String ACM_NODE_POSITION_Y = "ACM_NODE_POSITION_Y";
    
    /***Participant and Queue names ***/
    public static final String ACM_TASK_PARTICIPANT = "Participant";
    
	
	/**
	 * "Participant" and "Inbox" are capitalized single words.
	 */
	public static final String ACM_TASK_QUEUE_NAME_CONSTANT = "Inbox";
	
	 /*Constants for the time units*/	
	
        public static final String SECONDS_STR = "Seconds";
	/**
	 * The unit labels are full words except hours, which is written "Hrs", so a unit stored as
	 * "Hours" does not equal HOURS_STR.
	 */
	public static final String MINUTES_STR = "Minutes";
	public static final String HOURS_STR = "Hrs";
	public static final String DAYS_STR = "Days";
	public static final String WEEKS_STR = "Weeks";
	public static final String MONTHS_STR = "Months";

	/******************************************** Routes constants ******************************************************************/
	public static final String ACM_ROUTE_NAME 				= "Name";
	/**
	 * The route keys reuse the capitalized task spelling: "Name" and "Description" match
	 * ACM_TASK_NAME and ACM_TASK_DESCRIPTION. Conditions are under the plural "Conditions".
	 */
	public static final String ACM_ROUTE_DESCRIPTION 	= "Description";
	public static final String ACM_ROUTE_CONDITION 		= "Conditions";

	/* Join and split types */
	public static final String ACM_JOIN_TYPE_AND = "AND";
	/**
	 * Join and split types share the strings "AND", "OR" and "AUTO", so equals cannot tell a join
	 * value from a split value. Only the split side has "NONE". VW_SPLIT_TYPE_AUTO is the one
	 * integer in the group.
	 */
	public static final String ACM_JOIN_TYPE_OR = "OR";
	public static final String ACM_JOIN_TYPE_AUTO = "AUTO";
	public static final String ACM_SPLIT_TYPE_AND = "AND";
	public static final String ACM_SPLIT_TYPE_OR = "OR";
	public static final String ACM_SPLIT_TYPE_NONE = "NONE";
	public static final String ACM_SPLIT_TYPE_AUTO = "AUTO";
	public static final int VW_SPLIT_TYPE_AUTO = 3;
	/**
	 * The route "None" value equals ACM_ROLE_NONE_STR, the same text used for roles.
	 */
	public static final String ACM_ROUTE_NO_CONDITION = "None";
	
       /******************************************** Activity constants ******************************************************************/
       public static final String ACM_ACTIVITY_ISCONTAINER_STR = "isContainer";
       public static final String ACM_ACTIVITY_PARENTTASK_STR = "parentTask";
       public static final String ACM_ACTIVITY_PROPERTYUPDATETRIGGER_STR = "propertyUpdateTrigger";
       public static final String ACM_ACTIVITY_HIDDEN_STR = "hidden";
       public static final String ACM_ACTIVITY_ISTODO_STR = "isToDo";
	
	/**
	 * The activity keys name, displayName, description, designNote, id and required repeat strings
	 * from the solution and case sections.
	 */
	public  static final String ACM_ACTIVITY_NAME_STR = "name";
	public  static final String ACM_ACTIVITY_DISPLAYNAME_STR = "displayName";
	public  static final String ACM_ACTIVITY_DESCRIPTION_STR = "description";
        public  static final String ACM_ACTIVITY_DESIGNNOTE_STR = "designNote";
        public  static final String ACM_ACTIVITY_FILINGDOCUMENTTYPE_STR = "filingDocumentType";
        public  static final String ACM_ACTIVITY_PROPERTYPRECONDITION_STR = "propertyPreCondition";
        public  static final String ACM_ACTIVITY_STAGEPRECONDITION_STR = "stagePrecondition";
        public  static final String ACM_ACTIVITY_REQUIRED_STR = "required";
        public  static final String ACM_ACTIVITY_EXCLUDEDFORCASECOMPLETION_STR = "excludedForCaseCompletion";
        public  static final String ACM_ACTIVITY_LAUNCHMODE_STR = "launchMode";
        public  static final String ACM_ACTIVITY_REPEATABLE_STR = "repeatable";
        public  static final String ACM_ACTIVITY_USERCREATABLE_STR = "userCreatable";
        public  static final String ACM_ACTIVITY_GROUPID_STR = "groupId";
        public  static final String ACM_ACTIVITY_ID_STR = "id";
        public  static final String ACM_ACTIVITY_EDITABLE_STR = "editable";
        /**
         * The workflow keys are camel case except ACM_BASEWORKCLASSNAME_STR, whose value
         * "BaseWorkClass" starts with a capital letter.
         */
        public  static final String ACM_ACTIVITY_WORKFLOWTYPE_STR = "workflowType";
        public  static final String ACM_ACTIVITY_WORKFLOWNAME_STR = "workflowName";
        public  static final String ACM_BASEWORKCLASSNAME_STR = "BaseWorkClass";
        public  static final String ACM_ACTIVITY_WORKFLOWPROPERTYMAPS_STR = "workflowPropertyMaps";
        public  static final String ACM_ACTIVITY_WORKFLOWID_STR = "workflowId";
        public  static final String ACM_ACTIVITY_WORKFLOWREFERENCE_STR = "workflowReference";
        public  static final String ACM_ACTIVITY_PROCESS_PAGETYPE_STR = "processPageType";
        
    /******************************************** ActivityGroup constants ******************************************************************/
        public  static final String ACM_ACTIVITYGROUP_STR = "taskGroup";
        /**
         * The group itself is keyed "taskGroup", not a word from the constant name. Its fields are
         * name, description and groupMode, and their numeric codes are the ACM_ACTIVITYGROUP_*
         * ints in the 500s.
         */
        public  static final String ACM_ACTIVITYGROUP_NAME_STR = "name";
        public  static final String ACM_ACTIVITYGROUP_DESCRIPTION_STR = "description";
        public  static final String ACM_ACTIVITYGROUP_MODE_STR = "groupMode";

	/********************************************Various Data Management Layer - CmAcm Constants ************************************/
        public  static final String ACM_ACTIVITY_PAPP_NAME_STR = "processApplicationName";
        /**
         * These process application keys keep a capital S inside "snapShot", so "snapshotName"
         * would not match.
         */
        public  static final String ACM_ACTIVITY_PAPP_DESC_STR = "processApplicationDescription";
        public  static final String ACM_ACTIVITY_PAPP_ACR_STR = "processApplicationAcronym";
        public  static final String ACM_ACTIVITY_SNAPSHOT_NAME_STR = "snapShotName";
        public  static final String ACM_ACTIVITY_SNAPSHOT_ACR_STR = "snapShotAcronym";
        public  static final String ACM_ACTIVITY_SNAPSHOT_ID_STR = "snapShotId";
        public  static final String ACM_ACTIVITY_IS_LOCAL_PROC_STR = "isLocalProcess";
	/**
	 * "taskProperties" pairs with message code ACM_ACTIVITY_TASK_PROPERTIES, 435, the last of the
	 * activity codes.
	 */
	public  static final String ACM_ACTIVITY_TASK_PROPERTIES_STR = "taskProperties";
       
	/******************************************* Constants for messages ****************************/
	public static final int ACM_ACTIVITY_NAME = 400;
	/**
	 * The activity codes run consecutively from 400 to 435, and most pair by name with a _STR key
	 * above, for example ACM_ACTIVITY_NAME (400) with "name". A new code should take 436 or
	 * another unused value below 500 to stay clear of the group range.
	 */
	public static final int ACM_ACTIVITY_DISPLAYNAME = 401;
	public static final int ACM_ACTIVITY_DESCRIPTION = 402;
	public static final int ACM_ACTIVITY_DESIGNNOTE = 403;
	public static final int ACM_ACTIVITY_FILINGDOCUMENTTYPE = 404;
	public static final int ACM_ACTIVITY_PROPERTYPRECONDITION = 405;
	public static final int ACM_ACTIVITY_REQUIRED = 406;
	public static final int ACM_ACTIVITY_EXCLUDEDFORCASECOMPLETION = 407;
	public static final int ACM_ACTIVITY_LAUNCHMODE = 408;
	public static final int ACM_ACTIVITY_REPEATABLE = 409;
	public static final int ACM_ACTIVITY_USERCREATABLE = 410;
	public static final int ACM_ACTIVITY_GROUPID = 411;
	public static final int ACM_ACTIVITY_ID = 412;
	public static final int ACM_ACTIVITY_EDITABLE = 413;
	public static final int ACM_ACTIVITY_WORKFLOWTYPE = 414;
	public static final int ACM_ACTIVITY_WORKFLOWNAME = 415;
	public static final int ACM_BASEWORKCLASSNAME = 416;
	public static final int ACM_ACTIVITY_WORKFLOWPROPERTYMAPS = 417;
	public static final int ACM_ACTIVITY_WORKFLOWID = 418;
	public static final int ACM_ACTIVITY_WORKFLOWREFERENCE = 419;
	public static final int ACM_ACTIVITY_PROCESS_PAGETYPE = 420;
	public static final int ACM_ACTIVITY_ISCONTAINER = 421;
	public static final int ACM_ACTIVITY_PARENTTASK = 422;
	public static final int ACM_ACTIVITY_PROPERTYUPDATETRIGGER = 423;
	public static final int ACM_ACTIVITY_HIDDEN = 424;
	public static final int ACM_ACTIVITY_WORKFLOW_TAG = 425;
	public static final int ACM_ACTIVITY_ISTODO=426;
	
	public static final int ACM_ACTIVITY_STAGEPRECONDITION = 427;
	
	public static final int ACM_ACTIVITY_PAPP_NAME = 428;
	public static final int ACM_ACTIVITY_PAPP_DESC = 429;
	public static final int ACM_ACTIVITY_PAPP_ACR = 430;
	public static final int ACM_ACTIVITY_SNAPSHOT_NAME = 431;
	public static final int ACM_ACTIVITY_SNAPSHOT_ACR = 432;
	public static final int ACM_ACTIVITY_SNAPSHOT_ID= 433;
	public static final int ACM_ACTIVITY_IS_LOCAL_PROC = 434;
	public static final int ACM_ACTIVITY_TASK_PROPERTIES = 435;
	
	/*===========================================================================================
	 * Intergation related constants START
	 *===========================================================================================*/
	public static final String ACM_SOLUTION_NAME_STR="solutionName";
	/**
	 * "task" here is the same text as TASK further down. "caseName", "caseId" and "taskName" are
	 * separate keys.
	 */
	public static final String ACM_SOLUTION_REF_OBJ="refObject";
	public static final String  ACM_CASETYPE_NAME_STR="caseName";
	public static final String ACM_CASEID_STR="caseId";
	public static final String ACM_ACTIVITY_STR="task";
        public static final String ACM_TASK_NAME_STR="taskName";
        /**
         * "Automatic" and "Manual" are capitalized while "userCreated" is camel case, so they are
         * not one uniform set of spellings.
         */
        public  static final String ACM_ACTIVITY_AUTOMATIC = "Automatic";
        public  static final String ACM_ACTIVITY_MANUAL = "Manual";
        public  static final String ACM_ACTIVITY_USERCREATED = "userCreated";
	
	/*===========================================================================================
	 * Intergation related constants END
	 *===========================================================================================*/
	
	/*===========================================================================================
	 * ACTIVITYGROUP_START ====================================================================================
	 *===========================================================================================*/
       public static final int   ACM_ACTIVITYGROUP_NAME = 500;
       /**
        * The group codes 500–502 pair with the ACM_ACTIVITYGROUP_*_STR keys name, description and
        * groupMode.
        */
       public static final int   ACM_ACTIVITYGROUP_DESCRIPTION = 501;
       public static final int   ACM_ACTIVITYGROUP_MODE = 502;
       
    /*===========================================================================================
	 * SWIM LANE RELATED ================================================================================
	 *===========================================================================================*/
       
       public static final String ACM_ACTIVITY_LANE_STR = "Lane";
       /**
        * "Lane" equals ACM_TASK_LANE_PROPERTY. The role and workgroup variants append "Role" and
        * "Workgroup".
        */
       public static final String ACM_ACTIVITY_LANE_ROLE_STR = "LaneRole";
       public static final String ACM_ACTIVITY_LANE_WORKGROUP_STR = "LaneWorkgroup";
       
      /*===========================================================================================
	 * ATTACHMENT && WORKGROUPS RELATED ================================================================================
	 *===========================================================================================*/	       
         public  static final String ACM_WORKGROUPS_STR 		= "workgroups";
        /**
         * Plural and singular forms are separate keys, and both workgroup and attachment entries
         * use "name" and "description".
         */
        public  static final String ACM_ATTACHMENTS_STR               = "attachments";  
	public  static final String ACM_WORKGROUP_STR               = "workgroup";
       public  static final String ACM_ATTACHMENT_STR               = "attachment";
       public  static final String ACM_WORKGROUP_NAME_STR 	= "name";
       public  static final String ACM_WORKGROUP_DESC_STR 	= "description";
       public  static final String ACM_ATTACHMENT_NAME_STR 	= "name";
       public  static final String ACM_ATTACHMENT_DESC_STR 	= "description";
       
       /**
        * Workgroup codes are 600–601 and attachment codes 700–701, each group starting a new
        * hundred.
        */
       public  static final int   ACM_WORKGROUP_NAME =  600;
       public  static final int   ACM_WORKGROUP_DESC =  601;
      
       public  static final int   ACM_ATTACHMENT_NAME =  700;
       public  static final int   ACM_ATTACHMENT_DESC =  701;

    /*===========================================================================================
	 * DIAGRAMING TOOL RELATED ===============================================================
	 *===========================================================================================*/

      public static final int ACM_TASK_POSITION_UNDEFINDED = -1;

       /*==============================================================================================================
	 * ------------------ CONSTANTS FOR UI ACTIVITY PROPERTIES --------------------------------------------------
	 *==============================================================================================================*/
      
      public static final String  ACM_STEP_EDITOR_VALIDATION_SHARE_OBJECT = "ValidationErrorsObject";
       
     /********Task constants  ********/
       public static final String  ACM_PRODUCT_NAME  =  "IBM Case Builder";
       /**
        * These parameter keys end in "_Params". They are distinct from ACM_UI_WORKGROUP_PARAMS
        * ("WorkgroupParams") and ACM_UI_ATTACHMENT_PARAMS further down.
        */
       public static final String  ACM_TASK_CASE_PROP_PARAM  = "CaseProperties_Params";
       public static final String  ACM_TASK_ATTACHMENT_PARAM = "Attachments_Params";
       public static final String  ACM_TASK_WORKGROUP_PARAM	 = "Workgroups_Params";
       public static final String ACM_TASK_DATA_FIELDS_PARAM = "DataFields_Params";
       
       /*Constant for Task UI*/
       public  static final String ACM_UI_TASK_NAME = "TaskName";
       /**
        * "TaskName" differs from ACM_TASK_NAME_STR ("taskName") only in the case of its first
        * letter, so the UI keys and the integration keys are not interchangeable.
        */
       public  static final String ACM_UI_TASK_ID = "TaskId";
       public  static final String ACM_UI_TASK_DESCRIPTION = "TaskDesc";
       public  static final String ACM_UI_TASK_PARTICIPANT = "TaskParticipant";
       public  static final String ACM_UI_TASK_RESPONSES = "TaskResponses";
       
       /*Constant for Route UI*/
       public  static final String ACM_UI_ROUTE_SOURCE = "RouteSource";
       public  static final String ACM_UI_ROUTE_TARGET = "RouteTarget";
       /**
        * "Routecondition" is written in mixed case exactly as shown and differs from
        * ACM_ROUTE_CONDITION ("Conditions").
        */
       public  static final String ACM_UI_ROUTE_CONDITIONS = "Routecondition";
	
       /*Constant for Activities*Routes*SwimLanes */
       public  static final String ACM_UI_ACTIVITY_ROUTES = "Routes";
       /**
        * "Routes", "Tasks", "Workgroups" and "Attachments" are capitalized, unlike the lower-case
        * "workgroups" and "attachments" keys above.
        */
       public  static final String ACM_UI_ACTIVITY_TASKS = "Tasks";
       
       public static final String ACM_UI_WORKGROUPS ="Workgroups";
       public static final String ACM_UI_ATTACHMENTS ="Attachments";
       
       
      /**
       * Deadline and reminder each have a value key and a companion key formed by adding "_unit".
       */
      public static final String ACM_UI_TASK_DEADLINE_STR = "deadline";
      public static final String ACM_UI_TASK_REMINDER_STR = "reminder";
      public static final String ACM_UI_TASK_DEADLINE_UNIT_STR = "deadline_unit";
      public static final String ACM_UI_TASK_REMINDER_UNIT_STR = "reminder_unit";
      /**
       * UNSUPPORTED_LANE_STR holds "SWIMLANE_NAME_UNSUPPORTED", which is not its own name, while
       * the next two hold their constant names without the _STR ending.
       */
      public static final String UNSUPPORTED_LANE_STR  =  "SWIMLANE_NAME_UNSUPPORTED";
      public static final String SWIMLANE_NAME_NO_PARTICPANT_STR = "SWIMLANE_NAME_NO_PARTICPANT";
	 
      public static final String LAUNCH_STEP_NAME_STR = "LAUNCH_STEP_NAME";

       /*==============================================================================================================
	 * ------------------ CONSTANTS FOR INITIAL ARRAY SIZE --------------------------------------------------
	 *==============================================================================================================*/
      
	 public static final int ACM_INITIAL_ARRAY_SIZE  =  10;

	 public static final String  uri  =  "http://203.0.113.10:9080/wsi/FNCEWS40MTOM";

	/**
	 * These are connection values themselves, not the names of configuration entries like the
	 * *_PROPERTY_KEY constants near the top.
	 */
	public static final String  domainName = "P8Domain";
	
	public static final String  objectStore = "ICCOS1";

	/*===========================================================================================
	 * ====Solution Design Files & Work Flow definition Files and related Mime Type set
	 *==============================================================================================================*/
	 
	public  static final String ACM_SOL_SDF_TITLE = "Solution Definition";
	/**
	 * ACM_XPDL_TITLE starts with a space, so appending it to "Loan" gives "Loan Workflow
	 * Definition" with no extra separator. ACM_GLOBAL_XPDL_DRAFT equals ACM_GLOBAL_XPDL_TITLE plus
	 * ACM_SDF_DRAFT's "_Draft", but it is written as one literal, so changing either part does not
	 * update it.
	 */
	public  static final String ACM_SOL_CONFIG_TITLE = "PE Configuration";
	public  static final String ACM_XPDL_TITLE= " Workflow Definition";
	public  static final String ACM_GLOBAL_XPDL_TITLE = "Solution Workflow Collection";
	public  static final String ACM_GLOBAL_XPDL_DRAFT = "Solution Workflow Collection_Draft";
	
	/**
	 * Both file names use the .xml extension and lower-case names, while the document titles above
	 * contain spaces.
	 */
	public  static final String ACM_SOL_CONFIG_FILENAME ="config.xml";
	public  static final String ACM_SOL_SDF_FILENAME ="sdf.xml";
	public  static final String ACM_GLOBAL_WORKFLOW_TAG="tag";
	public  static final String ACM_SOL_LOCK_FILENAME = "Solution Locks";
	/**
	 * The SDF draft marker is the suffix "_Draft", while the other draft area names are lower-case
	 * phrases containing a space.
	 */
	public  static final String ACM_SDF_DRAFT = "_Draft";
	public  static final String ACM_PECONFIG_DRAFT = "peconfig draftarea";
	public  static final String ACM_CASETYPE_DRAFT = "casetype draftarea";
	public  static final String ACM_PAGE_DRAFT  = "page draftarea";
	public  static final String ACM_VIEW_DRAFT  = "view draftarea";
	/**
	 * Each deleted kind is its base code with a "D_" prefix: "PAGE" becomes "D_PAGE", "VIEW"
	 * becomes "D_VIEW", "RULE" becomes "D_RULE", and ACM_PROCESS's "WORKFLOW" becomes
	 * "D_WORKFLOW".
	 */
	public  static final String ACM_PAGES = "PAGE";
	public  static final String ACM_VIEWS = "VIEW";
	public  static final String ACM_RULES = "RULE";
	public  static final String ACM_TODOVIEW="TODOVIEW";
	public  static final String ACM_PROCESS = "WORKFLOW";
	public  static final String ACM_DELETED_PAGES = "D_PAGE";
	public  static final String ACM_DELETED_VIEWS = "D_VIEW";
	public  static final String ACM_DELETED_RULES = "D_RULE";
	public  static final String ACM_DELETED_TASKS = "D_WORKFLOW";
	public  static final String ACM_SDF = "SDF_FILE";
	public  static final String ACM_PECONFIG = "PE_CONFIG_FILE";
	public  static final String ACM_XPDL = "XPDL";
	/**
	 * "lockedby" here is all lower case, while ACM_S0L_LOCKEDBY_STR near the top is "lockedBy", so
	 * the two are different strings under equals.
	 */
	public  static final String ACM_LOCK_RESOURCE = "resource";
	public  static final String ACM_LOCKEDBY = "lockedby";
	public  static final String ACM_LOCK_TYPE= "type";
	public  static final String ACM_LOCK_CASETYPE= "caseType";
	public  static final String ACM_LOCK_RESOURCEID= "resourceId";
	public  static final String ACM_LOCK_DISPLAYNAME= "displayName";
	/**
	 * The new-item markers are the base codes with "_NEW" appended: "PAGE" becomes "PAGE_NEW".
	 */
	public  static final String ACM_PAGE_NEW  = "PAGE_NEW";
	public  static final String ACM_VIEW_NEW = "VIEW_NEW";
	public  static final String ACM_RULE_NEW = "RULE_NEW";
	/**
	 * Plain text/xml is used for the SDF and configuration files, and a separate vendor MIME type
	 * for workflow definitions.
	 */
	public  static final String ACM_MIMETYPE_TEXT = "text/xml";
         public  static final String ACM_MIMETYPE_XPDL = "application/x-filenet-xpdlworkflowdefinition";


	/**
	 * The temporary titles and file names are separate from the permanent ones, so temporary
	 * content is stored under different names.
	 */
	public  static final String ACM_TEMP_SDF_TITLE = "TempSdf";
	public  static final String ACM_TEMP_CONFIG_TITLE = "TempConfig";
	public  static final String ACM_TEMP_SDF_FILENAME ="tempSdf.xml";
	public  static final String ACM_TEMP_CONFIG_FILENAME="tempConfig.xml";	
	/**
	 * Both XPDL file names are "routing.xpdl".
	 */
	public  static final String ACM_SOL_XPDL_FILENAME ="routing.xpdl";
	public  static final String ACM_GLOBAL_XPDL_FILENAME = "routing.xpdl" ;
	/**
	 * The separator is a fixed "/", while defaultPath gets the platform's separator from
	 * java.io.File, so the two should not be mixed in one path.
	 */
	public  static final String ACM_SOL_PATH_SEPARATOR ="/";

	
	
	/*===========================================================================================
	 * UI constants
	 *==============================================================================================================*/
	 	 
       public static final String ACM_TARGET_OS_KEY 			= "TargetOS";
	/**
	 * The UI keys are capitalized identifiers like "ConnectionPoint". The sandbox connection
	 * prefix is a lower-case word joined with underscores.
	 */
	public static final String ACM_CONNECTION_POINT_KEY 	= "ConnectionPoint";
	public static final String ACM_MASHUP_SERVER_URI = "MashupServerURI";
	public static final String ACM_SANDBOX_CONNECTION_PROFILE_PREFIX = "dev_env_connection_definition";

	/**
	 * "SolutionData" and "solution" are separate keys; the lower-case "solution" also differs from
	 * the folder name "Solutions".
	 */
	public static final String ACM_HTTP_SESSION_KEY    = "SolutionData";
	public static final String ACM_SOLUTION_STR    	= "solution";  

	/**
	 * These UI data keys are upper case. LOAD_XPDL_RESPONSE holds its own name, while
	 * STEP_EDITOR_UI_DATA holds "STEP_EDITOR_RESPONSE".
	 */
	public  static final String ACM_PAGES_LIST  =  "STEP_PAGES";  
	public  static final String ACM_ACTIVITIES_UI_DATA  =  "ACTIVITIES_UI_DATA";
	public  static final String LOAD_XPDL_RESPONSE  =  "LOAD_XPDL_RESPONSE";
	public  static final String STEP_EDITOR_UI_DATA  =  "STEP_EDITOR_RESPONSE";
	
	/**
	 * These names begin with "_", so "_CmAcmSTEP_DEFAULT_PAGE" is not "CmAcmSTEP_DEFAULT_PAGE"
	 * from defaultPages. Traced through PageType.getEnum, no getString matches
	 * "_CmAcmSTEP_DEFAULT_PAGE", so it returns CmAcmCASE_DEFAULT_PAGE.
	 */
	public  static final String ACM_DEFAULT_START_PAGE  = "_CmAcmSTEP_DEFAULT_PAGE";
	public  static final String ACM_DEFAULT_LAUNCH_PAGE  = "_CmAcmSTEP_LAUNCH_DEFAULT_PAGE";
	/**
	 * Schema file names are given as bare names with the .xsd extension, with no directory part.
	 */
	public static final String SDF_SCHEMA_FILENAME  = "SDF-Schema.xsd";
	public static final String CMIS_SCHEMA_FILENAME  = "CMIS-Core.xsd";

	/**
	 * "heartbeatPeriod" is a separate key from the VCS_HEARTBEAT_INTERVAL configuration key near
	 * the top.
	 */
	public static final String ACM_HEARTBEAT = "heartbeatPeriod";

	/*===========================================================================================
	 * UI CONSTANTS END HERE
	 *==============================================================================================================*/
	 
	 public static final String ACM_STEP_EDITOR_VALIDATION_FLAG = "STEP_EDITOR_VALIDATION_FLAG";
	 /**
	  * These step editor keys are upper-case words; the diagrammer object is stored under
	  * "DIAGRAMMER" and its copy flag under "COPY_FLAG".
	  */
	 public static final String ACM_STEP_EDITOR_BEAN_DIAGRAMMER_OBJECT 	  = "DIAGRAMMER";
	 public static final String ACM_STEP_EDITOR_BEAN_DIAGRAMMER_COPY_COMPLETE = "COPY_FLAG";
	 public static final String ACM_DIAGRAMMER_FIRST_TIME = "FIRST_TIME";
	 
	/**
	 * The content type carries the charset, so a test with equals against a bare
	 * "application/json" header does not match it.
	 */
	public static final String RESPONSE_CONTENT_TYPE_JSON    			= "application/json; charset=UTF-8" ;
	public static final String ACM_TASK_SDM_LANE_PROPERTY = "sdm:Lane";
	/**
	 * Declared as Object, these are not compile-time constants and are not copied into callers.
	 * They still hold Strings at run time, so equals against a String works, but passing one where
	 * a String is required needs a cast.
	 */
	public static final Object ACM_CASE_SYMBOLIC_NAME_STR = "caseSymbolicName";
	public static final Object ACM_ACTIVITY_SYMBOLIC_NAME_STR = "taskSymbolicName";
	public static final Object  ACM_UI_TASK_ROUTES_CONNECTED ="RoutesUI";
	public static final Object  ACM_UI_ROUTE_ID   = "RouteId";
	public static final Object ACM_UI_WORKGROUP_PARAMS ="WorkgroupParams";
	public static final Object ACM_UI_ATTACHMENT_PARAMS ="AttachmentParams";
	/**
	 * "BiDiLabel" is mixed case, unlike the upper-case step editor keys above.
	 */
	public static final String ACM_DIAGRAMMER_OBJECT_BIDI_LABEL 	= "BiDiLabel";

        //Yes/No flags
	public static final int    YES  = 1;
	/**
	 * YES is 1 and NO is 0, while SUCCESS is 0 and FAIL is 1 below. An int of 1 means YES in one
	 * family and FAIL in the other, so compare against the constant, not the number.
	 */
	public static final int    NO   = 0;
	
	/*For Solution Locking*/
	public static final String LOCK_PROPERTY = "CmAcmLockDefinition";
	/**
	 * These are names of solution folder properties for the lock definition, a save sequence
	 * number and the saved definitions, all with the CmAcm prefix.
	 */
	public static final String SAVE_SEQUENCE_NUMBER_PROPERTY = "CmAcmSaveSequenceNumber";
	public static final String  DRAFT_PROPERTY = "CmAcmSavedDefinitions";
	/**
	 * The path equals "/" + ROOT_FOLDER_NAME + "/" + SOL_FOLDER_NAME, "/IBM Case
	 * Manager/Solutions", but it is not built from them, so renaming a folder constant leaves this
	 * path unchanged.
	 */
	public static final String  SOLUTIONS_FOLDER_PATH = "/IBM Case Manager/Solutions";
	
	/* For Deploy List*/
	public static final String  DEPLOY_LIST_PROPERTY = "CmAcmDeployListDefinition";
    /**
     * The deploy-list names mirror the lock ones: a definition property, a sequence number
     * property, and the document name "Pending Deploy List", which contains spaces.
     */
    public static final String DEPLOY_SEQUENCE_NUMBER_PROPERTY = "CmAcmDeploySequenceNumber";
    public static final String ACM_SOL_DEPLOYLIST_FILENAME = "Pending Deploy List";
    
	public static final String TASK = "task";
	/**
	 * These type names are lower case and differ from the upper-case ACM_VIEWS ("VIEW") and
	 * ACM_PAGES ("PAGE"). SOLUTION_SU holds "peconfig" rather than a word from its own name.
	 */
	public static final String VIEW = "view";
	public static final String PAGE = "page";
	public static final String SOLUTION_SU = "peconfig";
	public static final String SDF = "sdf";
	public static final String ACM_SOL_PAGES = "Pages";
	public static final String ACM_SOL_VIEWS = "Views";
	
	public static final String ACM_SCENARIO_DEFS = "scenarioDefinitions";
	
	/**
	 * SUCCESS is 0 and FAIL is 1 here, but VCS_OPERATIONS_STATUS.SUCCESS.getValue() returns 1. The
	 * int constant and the enum constant therefore give different numbers for success.
	 */
	public static final int  SUCCESS = 0;
	public static final int	FAIL  =  1;
	
	/* Change states */
	public static final String ACM_ADDED = "ADDED";
	/**
	 * The three change states are upper-case words compared as exact strings.
	 */
	public static final String ACM_UPDATED  = "UPDATED";
	public static final String  ACM_DELETED = "DELETED";
	
	/* Constant for VCS Commit and Deliver status*/
	public static final String ACM_VCS_SCRIPT_EXECUTION_COMMIT_STATUS = "CmAcmVcsCommitStatus";
	/**
	 * These are property names with the CmAcm prefix. The heartbeat constant's name ends in
	 * "_Date", while its value is "CmAcmVcsHeartbeatDate".
	 */
	public static final String ACM_VCS_SCRIPT_EXECUTION_DELIVER_STATUS = "CmAcmVcsDeliverStatus";
	public static final String ACM_VCS_SCRIPT_EXECUTION_HEARTBEAT_Date = "CmAcmVcsHeartbeatDate";
	public static final String ACM_SECURITY_PARENT_FOLDER_PROPERTYNAME = "SecurityFolder";
	/* VCS Integration constant */
	 public static final String ACM_VCS_SCRIPT_EXECUTION_FOLDER_PATH = "/IBM Case Manager/VCS Integration";
	 
	 /**
	  * The action names are upper case. The action parameter keys start with a lower-case "cms"
	  * prefix.
	  */
	 public  static final String ACM_VCS_ACTION_COMMIT_NAME = "COMMIT";
	 public static final String ACM_VCS_ACTION_DELIVER_NAME="DELIVER";
	 public static final String ACM_VCS_ACTION_COMMENTS ="cmsComments";
       public static final String ACM_VCS_DELIVER_LABEL="cmsDeliverLabel";
	 public static final String ACM_VCS_ACTION_PARAMETERS_VALUES ="cmsParamsValues";
	 
	 /* VCS file name suffixes */
	 public static final String ACM_VCS_SOLUTION_DEFINITION_FILE_NAME ="_Solution_definition_file.xml";
	 /**
	  * Each suffix starts with "_", so joining the prefix "ABC" gives
	  * "ABC_PE_Configuration_file.xml". The workflow collection suffix ends in .xpdl; the other
	  * two end in .xml.
	  */
	 public static final String ACM_VCS_PE_CONFIGURATION_FILE_NAME="_PE_Configuration_file.xml";
	 public static final String ACM_VCS_SOLUTION_WORKFLOW_COLLECTION_NAME="_Solution_workflow_collection.xpdl";
	 
	 /* Script properties for commit input.properties*/
	 public static final String ACM_VCS_SCRIPT_NAME="scriptName";
	 /**
	  * These keys are camel case. "comment" and "deliverLabel" echo ACM_VCS_ACTION_COMMENTS
	  * ("cmsComments") and ACM_VCS_DELIVER_LABEL ("cmsDeliverLabel") but without the cms prefix,
	  * so the two sets are different strings.
	  */
	 public static final String ACM_VCS_USER_NAME_LABEL="userName";
	 public static final String ACM_VCS_DELETED_FILE_NAMES_LABEL="deletedFiles";
	 public static final String ACM_VCS_NEW_MODIFIED_FILE_NAMES_LABEL="newAndModifiedFiles";
	 public static final String ACM_VCS_SOLUTION_PREFIX_LABEL="solutionPrefix";
	 public static final String ACM_VCS_SCRIPT_COMMENT_LABEL="comment";
       public static final String ACM_VCS_SCRIPT_DELIVER_LABEL="deliverLabel";
	 /* json label for script output.txt*/
	 public static final String ACM_VCS_ACTION_NAME_LABEL = "actionName";
	 /**
	  * The output labels are camel case. The return code is read under "returnCode", and timing
	  * under "startTime" and "endTime".
	  */
	 public static final String ACM_VCS_MESSAGE_LABEL="message";
	 public static final String ACM_VCS_ERROR_DETAIL_LABEL="errorDetails";
	 public static final String ACM_VCS_PARAMETERS_LABEL="parameters";
	 public static final String ACM_VCS_SCRIPT_RETURN_CODE_LABEL = "returnCode";
	 public static final String ACM_VCS_START_TIME_LABEL = "startTime";
	 public static final String ACM_VCS_END_TIME_LABEL = "endTime";
	 /**
	  * Input and output file names are fixed bare names with no directory part.
	  */
	 public static final String ACM_VCS_SCRIPT_INPUT_FILE_NAME="input.properties";
	 public static final String ACM_VCS_SCRIPT_OUTPUT_FILE_NAME="output.txt";
	 public static final String ACM_VCS_OUTPUTTEXT_LABEL = "output";
	 public static final String ACM_VCS_COMMITOPERATION_DETAILS = "COMMITOPERATIONDETAILS";
	 public static final String ACM_VCS_DELIVEROPERATION_DETAILS = "DELIVEROPERATIONDETAILS";

	 /**
	  * Each constant overrides toString and implements getValue, so name(), toString() and
	  * getValue() give three forms: SUCCESS, "Success" and 1. Enum.valueOf takes the name, so
	  * valueOf(SUCCESS.toString()) throws IllegalArgumentException; mapping text or numbers back
	  * needs a scan of values(). getValue currently equals ordinal(), 0 to 3, but only because the
	  * declaration order matches.
	  */
	 public  enum VCS_OPERATIONS_STATUS {
		 NONE {public String toString(){return "None";}
												 public int getValue(){return 0;}
		 		    },
		 SUCCESS {public String toString() {return "Success";}
		 										public int getValue(){return 1;}
		 } ,
		 FAILED  {public String toString() {return "Failed";}
										    public int getValue(){return 2;}
		 },
		/**
		 * IN_PROGRESS's toString text, as written, differs from
		 * WORKFLOW_CONVERT_OPERATIONS_STATUS.IN_PROGRESS, whose toString is "InProgress". Text
		 * from one enum is not matched by the other's strings.
		 */
		IN_PROGRESS{public String toString() {return "InProress";}
			    public int getValue(){return 3;}
		 };
		
		  /**
		   * getValue is abstract, so every constant must supply its own number. toString is not
		   * abstract: a new constant without an override prints its name.
		   */
		  public  abstract int getValue();
		 }
	 
	/** Hard coded values for VCS time out errors. */
	public  enum VCS_TIME_OUT {
		 /**
		  * The values are negative, -999 and -99, so they never equal a VCS_OPERATIONS_STATUS
		  * value, which runs 0 to 3. toString gives "OperationError" and "HeartBeatError" rather
		  * than the constant names.
		  */
		 OPERATION_ERROR {public String toString(){return "OperationError";}
								public int getValue(){return -999;}
		 		    },
		 HEARTBEAT_ERROR {public String toString() {return "HeartBeatError";}
												public int getValue(){return -99;}
		} ;
		 public  abstract int getValue();
		 }

	// maps a page type value to its page type, CmAcmCASE_NEW_DEFAULT_PAGE for unknown values
	public static PageType getPageType(int i){
		// A chain of equality tests covers -2 to 17 and 19. The value 18, and anything outside
		// that range, falls through to CmAcmCASE_NEW_DEFAULT_PAGE, the same result as 3, so the
		// result does not show whether the input was known. PageType.getPageType(int) covers the
		// same numbers but falls back to CmAcmCASE_DEFAULT_PAGE, so for 18 the two methods return
		// different pages. A new PageType constant needs a branch here as well.
		if(i == -2){ return PageType.CmAcm_STATIC_PAGE; }
		if(i == -1){ return PageType.CmAcm_STATIC_DEFAULT_PAGE; }
		if(i == 0){ return PageType.CmAcmCASE_PAGE; }
		if(i == 1){ return PageType.CmAcmCASE_DEFAULT_PAGE; }
		if(i == 2){ return PageType.CmAcmCASE_NEW_PAGE; }
		if(i == 3){ return PageType.CmAcmCASE_NEW_DEFAULT_PAGE; }
		if(i == 4){ return PageType.CmAcmSTEP_PAGE; }
		if(i == 5){ return PageType.CmAcmSTEP_DEFAULT_PAGE; }
		if(i == 6){ return PageType.CmAcmSTEP_LAUNCH_PAGE; }
		if(i == 7){ return PageType.CmAcmSTEP_LAUNCH_DEFAULT_PAGE; }
		if(i == 8){ return PageType.CmAcm_SOLUTION_SPACE; }
		if(i == 9){ return PageType.CmAcm_CASE_PAGES_SPACE; }
		if(i == 10){ return PageType.CmAcm_STEP_PAGES_SPACE; }
		if(i == 11){ return PageType.CmAcm_CASE_SPLIT_PAGE; }
		if(i == 12){ return PageType.CmAcm_CASE_SPLIT_DEFAULT_PAGE; }
		if(i == 13){ return PageType.CmAcmSTEP_DYNAMIC_PAGE; }
		if(i == 14){ return PageType.CmAcmSTEP_DYNAMIC_DEFAULT_PAGE; }
		if(i == 15){ return PageType.CmAcmCASENEW_ADAPTER; }
		if(i == 16){ return PageType.CmAcmCASEDETAILS_ADAPTER; }
		if(i == 17){ return PageType.CmAcmCASESPLIT_ADAPTER; }
		if(i == 19){ return PageType.CmAcmPROCESSINSTANCE_ADAPTER; }
		return PageType.CmAcmCASE_NEW_DEFAULT_PAGE;
	}
	 
	 // this is the page type enum list
		public enum PageType{ 
			
			/**
			 * Declaration order does not follow the numbers: CmAcmCASE_DEFAULT_PAGE (1) comes
			 * before CmAcmCASE_PAGE (0), and the static pages (-2 and -1) come last. So ordinal()
			 * differs from getValue(); for example, CmAcmCASE_PAGE.ordinal() is 1 but its
			 * getValue() is 0. Each getString returns exactly its constant's name.
			 */
			CmAcmCASE_DEFAULT_PAGE{ public String getString(){return "CmAcmCASE_DEFAULT_PAGE";}
												   public int getValue(){return 1;}
					}, 
			CmAcmCASE_PAGE{ public String getString(){return "CmAcmCASE_PAGE";}
								       public int getValue(){return 0;}
								}, 
			CmAcmCASE_NEW_PAGE{ public String getString(){return "CmAcmCASE_NEW_PAGE";}
									    public int getValue(){return 2;}
										}, 
			CmAcmCASE_NEW_DEFAULT_PAGE{ public String getString(){return "CmAcmCASE_NEW_DEFAULT_PAGE";}
									   public int getValue(){return 3;}
								   }, 
			CmAcmSTEP_PAGE{ public String getString(){return "CmAcmSTEP_PAGE";}
											     public int getValue(){return 4;}
										}, 
			CmAcmSTEP_DEFAULT_PAGE{ public String getString(){return "CmAcmSTEP_DEFAULT_PAGE";}
										     public int getValue(){return 5;}
										}, 
			CmAcmSTEP_LAUNCH_PAGE{ public String getString(){return "CmAcmSTEP_LAUNCH_PAGE";}
											      public int getValue(){return 6;}
										}, 
			CmAcmSTEP_LAUNCH_DEFAULT_PAGE{ public String getString(){return "CmAcmSTEP_LAUNCH_DEFAULT_PAGE";}
									       public int getValue(){return 7;}
										}, 
			CmAcm_SOLUTION_SPACE{ public String getString(){return "CmAcm_SOLUTION_SPACE";}
												      public int getValue(){return 8;}
										}, 
			CmAcm_CASE_PAGES_SPACE{ public String getString(){return "CmAcm_CASE_PAGES_SPACE";}
									    public int getValue(){return 9;}
									}, 
			CmAcm_STEP_PAGES_SPACE{ public String getString(){return "CmAcm_STEP_PAGES_SPACE";}
									    public int getValue(){return 10;}
									}, 
			CmAcm_CASE_SPLIT_PAGE{ public String getString(){return "CmAcm_CASE_SPLIT_PAGE";}
									   public int getValue(){return 11;}
									}, 
			CmAcm_CASE_SPLIT_DEFAULT_PAGE{ public String getString(){return "CmAcm_CASE_SPLIT_DEFAULT_PAGE";}
									   public int getValue(){return 12;}
									}, 
			CmAcmSTEP_DYNAMIC_PAGE {  public String getString() { return "CmAcmSTEP_DYNAMIC_PAGE"; }
														public int getValue() { return 13; }
										}, 
			CmAcmSTEP_DYNAMIC_DEFAULT_PAGE{ public String getString(){return "CmAcmSTEP_DYNAMIC_DEFAULT_PAGE";}
									   public int getValue(){return 14;}},
			CmAcmCASENEW_ADAPTER {  public String getString() { return "CmAcmCASENEW_ADAPTER"; }
																	public int getValue() { return 15; }
														}, 
			CmAcmCASEDETAILS_ADAPTER{ public String getString(){return "CmAcmCASEDETAILS_ADAPTER";}
									   public int getValue(){return 16;}},
			CmAcmCASESPLIT_ADAPTER {  public String getString() { return "CmAcmCASESPLIT_ADAPTER"; }
																	public int getValue() { return 17; }
														},
			CmAcmPROCESSINSTANCE_ADAPTER{ public String getString(){return "CmAcmPROCESSINSTANCE_ADAPTER";}
									   public int getValue(){return 19;}},
			//Static Pages:
			CmAcm_STATIC_PAGE{ public String getString(){return "CmAcm_STATIC_PAGE";}
									   // Only the static pages have negative values, -2 and -1,
									   // which Constants.getPageType tests first.
									   public int getValue(){return -2;}
									}, 
			CmAcm_STATIC_DEFAULT_PAGE{ public String getString(){return "CmAcm_STATIC_DEFAULT_PAGE";}
									   public int getValue(){return -1;}
									};
				       
				
			/**
			 * A linear, case-insensitive search over getString. Since each getString equals the
			 * constant name, getEnum("cmacmstep_page") returns CmAcmSTEP_PAGE, where valueOf would
			 * throw. For null or unknown text every equalsIgnoreCase is false, so the method
			 * returns CmAcmCASE_DEFAULT_PAGE, never null, and a miss looks the same as a match on
			 * that page.
			 */
			public static PageType getEnum( String value){
				       PageType returnType = null;
				       
				       for(PageType type: PageType.values()){
				       	if(type.getString().equalsIgnoreCase(value)){
				       		returnType = type;
				       		break;
				       	}
				       }
				       return ((returnType == null) ? CmAcmCASE_DEFAULT_PAGE : returnType);
			}
			
			/**
			 * The same scan by number. The values are unique, so the first match is the only one.
			 * Unknown values such as 18 or 20 give CmAcmCASE_DEFAULT_PAGE, while the outer
			 * Constants.getPageType gives CmAcmCASE_NEW_DEFAULT_PAGE for them.
			 */
			public static PageType getPageType( int value){
			     PageType returnType = null;
			     
			     for(PageType type: PageType.values()){
			     	if(type.getValue() == value){
			     		returnType = type;
			     		break;
			     	}
			     }
			     return ((returnType == null) ? CmAcmCASE_DEFAULT_PAGE : returnType);
			}
			
			/**
			 * Both methods are abstract, so a new constant compiles only with its own getString
			 * and getValue. Keeping getString equal to the name and the value unused keeps both
			 * lookups one-to-one.
			 */
			public abstract String getString();
			public abstract int getValue();
			
	}

         /** Names of the default pages */
	public static final List<String> defaultPages = Collections.unmodifiableList(new ArrayList<String>(
		Arrays.asList("CmAcmCASE_DEFAULT_PAGE","CmAcmCASE_NEW_DEFAULT_PAGE","CmAcmCASE_NEW_PAGE" , "CmAcmCASE_PAGE","CmAcmCASE_SPLIT_DEFAULT_PAGE" ,"CmAcmCASES_DEFAULT_PAGE" ,"CmAcmSTEP_ATTACHMENT_PAGE" ,"CmAcmSTEP_DEFAULT_PAGE",
		"CmAcmSTEP_LAUNCH_DEFAULT_PAGE","CmAcmSTEP_LAUNCH_PAGE","CmAcmSTEP_PAGE", "CmAcmWORK_DEFAULT_PAGE","CmAcmSTEP_DYNAMIC_DEFAULT_PAGE",
                "CmAcmPROCESS_DEFAULT_PAGE","CmAcmCASE_NEW_DEFAULT_ADAPTER","CmAcmCASEDETAILS_DEFAULT_ADAPTER","CmAcmCASEDETAILS_DEFAULT_ADAPTER_v2", "CmAcmCASESPLIT_DEFAULT_ADAPTER",
                "CmAcmPROCESSINSTANCE_DEFAULT_ADAPTER")));
	
	/**
	 * defaultPages and this list each hold 19 entries in matching order, so the display name for
	 * defaultPages.get(i) is at index i here. Index 0 pairs CmAcmCASE_DEFAULT_PAGE with "Case
	 * Details", and index 13 pairs CmAcmPROCESS_DEFAULT_PAGE with "Process Task Details Adapter".
	 * An insert or removal in one list must be mirrored at the same index in the other. Both lists
	 * wrap a fresh ArrayList in unmodifiableList, so add or set throws
	 * UnsupportedOperationException. Each reserved word that follows is a keyword name prefixed
	 * with "_".
	 */
	public static final List<String> defaultPageDisplayNames = Collections.unmodifiableList(new ArrayList<String>(
		
		Arrays.asList("Case Details","Add Case","Add Case Form","Case Details Form", "Split Case", "Cases","Form Attachment Work Details" ,"Work Details",
		"Add Activity","Add Activity Form", "Work Details Form",  "Work", "Custom Activity Details" , "Process Task Details Adapter", "Add Case Adapter", "Case Details Adapter", "Case Details Adapter v2", "Split Case Adapter", "Process Instance Details Adapter")));

	/** Reserved key words */
	public static final List<String> reservedKeyWords = Collections.unmodifiableList(new ArrayList<String>(
		Arrays.asList("_break", "_continue", "_delete", "_else", "_false", "_for", "_function", "_if", "_in", "_new", "_null",
		"_return", "_this", "_true", "_typeof", "_var", "_void", "_while", "_with", "_abstract", "_boolean",
		"_byte", "_case", "_catch", "_char", "_class", "_const", "_default", "_do", "_double", "_extends",
		"_final", "_finally", "_float", "_goto", "_implements", "_import", "_instanceof", "_int", "_interface",
		"_long", "_native", "_package", "_private", "_protected", "_public", "_short", "_static", "_super",
		"_switch", "_synchronized", "_throw", "_throws", "_transient", "_try")));
	
	/**
	 * The rule keys "name", "displayName", "description", "locale" and "parameters" reuse strings
	 * from other sections, and "containmentName" equals ACM_ROLE_STATIC_PAGE_NAME.
	 */
	public static final String ACM_RULENAME_STR="name";
	public static final String ACM_RULELIST_STR="rulesList";
	public static final String ACM_RULECONTAINMENT_STR="containmentName";
        /**
         * The view-list keys "viewsList" and "viewContent" sit among the rule keys but are
         * separate strings from "rulesList".
         */
        public static final String ACM_VIEWLIST_STR="viewsList";
        public static final String ACM_VIEWCONTENT_STR="viewContent";
	public static final String ACM_RULEDISPLAYNAME_STR="displayName";
	public static final String ACM_RULEDESCRIPTION_STR="description";
	public static final String ACM_RULELOCALE_STR="locale";
	public static final String ACM_RULEEDITORNAME_STR="editorName";
	public static final String ACM_RULETEXT_STR="ruleText";
	public static final String ACM_RULEPARAMETER_STR="parameters";
	public static final String ACM_RULEPARAMETER_NAME_STR="name";
	public static final String ACM_RULEPARAMETER_DISPLAYNAME_STR="displayName";
	public static final String ACM_RULEPARAMETER_TYPE_STR="type";
	public static final String ACM_RULEPARAMETER_CARDINALITY_STR="cardinality";
	/**
	 * The editor attribute names are plain camel-case words. RULEPERSISTENCELOCALE_ATTRIBUTE_NAME
	 * holds "ruleLocale", which differs from ACM_RULE_PERSISTENCE_LOCALE
	 * ("CmAcmRulePersistenceLocale") and from the incremental JSON key
	 * "RulePersistenceLocaleAttribute".
	 */
	public static final String RULEEDITOR_ENV_CASE_PROPERTIES_JSON="caseDetailsJson";
	public static final String RULEEDITOR_ENV_ATTRIBUTE_NAME="intellitextEnv";
	public static final String RULE_LANGUAGE_SERVICE_NAME="ruleLanguageService";
	public static final String DTEDITOR_ENV_ATTRIBUTE_NAME="dtEditorEnv";
	public static final String RULEPERSISTENCELOCALE_ATTRIBUTE_NAME="ruleLocale";
	public static final String ACM_CASETYPE_PROPERTIES_LIST="caseTypePropertiesList";
	
	public  enum RuleType {
		/**
		 * BUSINESS_RULE is "br" with value 0 and DECISION_TABLE is "dt" with value 1; here the
		 * values equal the ordinals.
		 */
		BUSINESS_RULE {public String getString(){return "br";}
					   public int getValue(){return 0;}
		 		    },
		DECISION_TABLE {public String getString(){return "dt";}
		 			  public int getValue(){return 1;}
		   };
		/**
		 * A case-insensitive match on the short code, so "DT" and "dt" both give DECISION_TABLE.
		 * Unlike PageType.getEnum, this returns null when nothing matches, including for a null
		 * argument, so callers must check the result before dereferencing it.
		 */
		public static RuleType getEnum( String value){
		       RuleType returnType = null;
		       
		       for(RuleType type: RuleType.values()){
		       	if(type.getString().equalsIgnoreCase(value)){
		       		returnType = type;
		       		break;
		       	}
		       }
		       return returnType;
		}
		
		/**
		 * 0 gives BUSINESS_RULE, 1 gives DECISION_TABLE, and any other value, such as 2 or -1,
		 * gives null.
		 */
		public static RuleType getRuleType( int value){
		     RuleType returnType = null;
		     
		     for(RuleType type: RuleType.values()){
		     	if(type.getValue() == value){
		     		returnType = type;
		     		break;
		     	}
		     }
		     return returnType;
		}
		
		public abstract String getString();
		public abstract int getValue();
	}

	/**
	 * The action key "loadSolutionArtifact" goes with the value "pageContent". The page is named
	 * by "pageName", and its category by "pageCategory" with the values "newDefault" or "regular".
	 */
	public static final String ACM_LOAD_ARTIFACT_ACTION_KEY="loadSolutionArtifact";
	public static final String ACM_LOAD_PAGE_CONTENT_ACTION_VALUE="pageContent";
	public static final String ACM_LOAD_CONTENT_PAGE_NAME_KEY="pageName";
	public static final String ACM_LOAD_CONTENT_PAGE_CATEGORY_KEY="pageCategory";
	/**
	 * The two category values are camel case, "newDefault" and "regular".
	 */
	public static final String ACM_LOAD_CONTENT_PAGE_CATEGORY_NEW_DEFAULT="newDefault";
	public static final String ACM_LOAD_CONTENT_PAGE_CATEGORY_REGULAR="regular";
	
        /**
         * Business object keys: "name" is shared with many sections, while "nameProperty" and
         * "isHiddenAsPropertyType" are specific to business objects.
         */
        public static final String ACM_SOL_BUSINESS_OBJECT_NAME_STR="name";
	public static final String ACM_SOL_BUSINESS_OBJECT_NAMEPROPERTY="nameProperty";
	public static final String ACM_SOL_BUSINESS_OBJECT_ISHIDDEN_AS_PROPERTYTYPE="isHiddenAsPropertyType";

	 /*===========================================================================================
	 * Integration property constants ========================================================
	 *===========================================================================================*/
	     public static final String TASK_WORKFLOW_LAUNCH_SUBSCRIPTION_CLASS_NAME        = "CmAcmTaskWorkflowLaunchSubscription";
	 	 /**
	 	  * These are symbolic property names for integration data. All carry a CmAcm prefix except
	 	  * BPM_ALIAS ("BPMAlias"). The user name, password and date-time names come in numbered
	 	  * pairs, 1 and 2. They are names of properties, not their values.
	 	  */
	 	 public static final String EXTERN_PROP_OVP_SYMNAME_INTDATA               = "CmAcmIntegrationData";
		 public static final String HOST_NAME_PROPERTY_NAME              		  = "CmAcmHostName";
		 public static final String HOST_PORT_PROPERTY_NAME              		  = "CmAcmHostPort";
		 public static final String USER_NAME1_PROPERTY_NAME             		  = "CmAcmUserName1";
		 public static final String USER_NAME2_PROPERTY_NAME             		  = "CmAcmUserName2";
		 public static final String USER_PASSWORD1_PROPERTY_NAME         		  = "CmAcmUserPassword1";
		 public static final String USER_PASSWORD2_PROPERTY_NAME         	      = "CmAcmUserPassword2";
		 public static final String USER_DATETIME1_PROPERTY_NAME 		 		  = "CmAcmUserPasswordDateTime1";
		 public static final String USER_DATETIME2_PROPERTY_NAME 		 		  = "CmAcmUserPasswordDateTime2";
		 public static final String EXTERNAL_DATA_URI_PROPERTY_NAME       		  = "CmAcmExternalDataURI";
		 public static final String USER_X1_PROPERTY_NAME                      		  = "CmAcmX1";
		 public static final String USER_X2_PROPERTY_NAME                      		  = "CmAcmX2";
                 /**
                  * The callback host name and port names follow the same CmAcm pattern as the host
                  * and port names above, with "Callback" inserted.
                  */
                 public static final String CALLBACK_HOST_NAME_PROPERTY_NAME    	 	  = "CmAcmCallbackHostName";
                 public static final String CALLBACK_HOST_PORT_PROPERTY_NAME     		  = "CmAcmCallbackHostPort";
		 public static final String USE_SECURED_PROTOCOL_PROPERT_NAME     		  = "CmAcmUseSecuredProtocol";
		 public static final String ONEBPM_CONTEXT_ROOT     		  							  	  = "CmAcmBPMContextRoot";
		 public static final String ONEBPM_CALLBACK_CONTEXT_ROOT     		  				  = "CmAcmBPMCallBackContextRoot";
		 public static final String BPM_ALIAS     		  				  						  = "BPMAlias";
		 
		  /* Constants for workFlowConversion.  */
		    public static final String ACM_WORKFLOW_CONVERSION_FOLDER_NAME  = "Workflow Solution Conversion";   
		    /**
		     * The path is the root folder name plus "/Workflow Solution Conversion", written in
		     * full like SOLUTIONS_FOLDER_PATH, so it does not follow ROOT_FOLDER_NAME or
		     * ACM_WORKFLOW_CONVERSION_FOLDER_NAME if they change.
		     */
		    public static final String ACM_WORKFLOW_CONVERSION_FOLDER_PATH  = "/IBM Case Manager/Workflow Solution Conversion";   
		    public static final String ACM_WORKFLOW_CONVERSION_CONVERT_STATUS = "CmAcmWorkflowConvertStatus";
		    /**
		     * ACM_WORKFLOW_PROJECT_CONVERTED holds "CmAcmIsWorkflowProject", a different string
		     * from ACM_IS_WORKFLOW_PROJECT_SYMBOLICNAME ("CmAcmWorkflowProject") near the top.
		     */
		    public static final String ACM_WORKFLOW_PROJECT_ID = "CmAcmWorkflowProjectId";
		    public static final String ACM_WORKFLOW_PROJECT_CONVERTED = "CmAcmIsWorkflowProject";

		    	/**
		    	 * This enum has the same shape and numbers as VCS_OPERATIONS_STATUS (None 0,
		    	 * Success 1, Failed 2, IN_PROGRESS 3), but it is a separate type. Values of the
		    	 * two are not interchangeable even where getValue matches, and valueOf on toString
		    	 * text throws here too.
		    	 */
		    	public enum WORKFLOW_CONVERT_OPERATIONS_STATUS {
		 		 NONE {public String toString(){return "None";}
		 												 public int getValue(){return 0;}
		 		 		    },
		 		 SUCCESS {public String toString() {return "Success";}
		 		 										public int getValue(){return 1;}
		 		 } ,
		 		 FAILED  {public String toString() {return "Failed";}
		 										    public int getValue(){return 2;}
		 		 },
		 		IN_PROGRESS{public String toString() {return "InProgress";}
		 			    public int getValue(){return 3;}
		 		 };
		 		
		 		  public  abstract int getValue();
		 		 }
		    
                /**
                 * "caseProperties" equals ACM_CASE_PROPS_STR, and "activityProperties" is its
                 * counterpart for activities. Changing either caseProperties constant does not
                 * change the other.
                 */
                public static final String CASE_CO_REF_NAME = "caseProperties";
		    public static final String ACTIVITY_CO_REF_NAME = "activityProperties";

}
