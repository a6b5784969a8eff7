/*
 * Collects the fixed strings and numbers that the transition code shares. These include names of
 * entries in the configuration XML, keys for solution, case, role, task and workgroup fields,
 * filter operators, folder and file names, MIME types, and keys for data kept between requests.
 * Many string keys ending in _STR pair by name with an int code, in a range set aside for each
 * kind: 1–61 for solution, property and document fields, 100–129 for cases, 200–222 for roles,
 * 400–417 for tasks, 500–502 for task groups, and 600–601 and 700–701 for workgroups and
 * attachments. Every member is static, so callers reach them through the class name. Most members
 * are compile-time constants that javac copies into each class that reads them, so a changed value
 * only takes effect once those classes are recompiled too.
 */
package com.ibm.acm.transition.common;

/**
 * Declared final so it cannot be subclassed; it holds no instance fields or methods, so all use
 * goes through its static members.
 */
public final class Constants {

	//Config xml file relative path
	public static final String CONFIG_FILE_PATH = "../config/configuration.xml";
	//Names of identifiers in config xml file
	public static final String CONFIG_SCHEMA_VERSION_STR = "SchemaVersion";
	public static final String CONFIG_VENDOR_NAME_STR = "VendorName";
	public static final String CONFIG_PRODUCT_NAME_STR = "ProductName";
	public static final String CONFIG_PRODUCT_VERSION_STR = "ProductVersion";
	public static final String CONFIG_CONVERTER_CLASS_NAME = "ConverterClassName";
	public static final String CONFIG_CECONNECTOR_CLASS_NAME = "CEConnctorClassName";
	public static final String CONFIG_ICON_URI = "IconUri";
	public static final String CONFIG_BPFXML_PATH = "BPFXMLPath";
	public static final String CONFIG_CEXML_PATH = "CEXMLPath";
	public static final String CONFIG_OUTPUT_PATH = "OutputPath";
	public static final String CONFIG_CEURL = "CEURL";
	public static final String CONFIG_OBJECTSTORE = "ObjectStore";
	public static final String CONFIG_TEMPLATEFOLDER = "TemplateFolder";
	public static final String CONFIG_SOLUTIONFOLDER = "SolutionFolder";
	public static final String CONFIG_ROOTFOLDER = "RootFolder";
	public static final String CONFIG_JAASAUTH = "JaasAuth";
	public static final String CONFIG_USERNAME = "UserName";
	public static final String CONFIG_PASSWORD = "Password";
	
	
	//String for different pick list types
	public static final  String BPF_PICKLIST_TYPE_STRING = "STRING";
	public static final  String BPF_PICKLIST_TYPE_INTEGER = "INTEGER";
	public static final  String BPF_PICKLIST_TYPE_UNKNOWN = "UNKNOWN";
	
	//BPF solution xml file related constants
	public static final short BPF_PROPERTY_TYPE_STRING =1;
	public static final short BPF_PROPERTY_TYPE_NUMERIC=2;
	public static final short BPF_PROPERTY_TYPE_DATE=3;
	public static final short BPF_PROPERTY_TYPE_BOOOLEAN=6;
	public static final short BPF_PROPERTY_TYPE_MONEY=7;
	public static final short BPF_PROPERTY_TYPE_WORKFLOWGROUP=8;
	/**
	 * BPF_SPECIFIC_FILED_STR3 and BPF_DEFAULT_PREFIX both hold "BPF", so a test against either
	 * also matches the other. ACM_LINKSTR is a lone underscore: concatenating "ABC", ACM_LINKSTR
	 * and "Claim" gives "ABC_Claim".
	 */
	public static final  String BPF_SPECIFIC_FILED_STR1="F_";
	public static final  String BPF_SPECIFIC_FILED_STR2="BP8";
	public static final  String BPF_SPECIFIC_FILED_STR3="BPF";
	public static final String ACM_LINKSTR="_";
	
	//BPF filter related keywords
	public static final  String BPF_FILTER_KEYWORD_UPPER="UPPER";
	public static final  String BPF_FILTER_KEYWORD_LOWER="LOWER";
	public static final  String BPF_FILTER_KEYWORD_SPACE=" ";
	public static final  String BPF_FILTER_KEYWORD_AND="and";
	public static final  String BPF_FILTER_KEYWORD_OR="or";
	public static final  String BPF_FILTER_KEYWORD_LB="(";
	public static final  String BPF_FILTER_KEYWORD_RB=")";
	public static final  String BPF_FILTER_KEYWORD_PERCENTAGE="%";
	public static final  String BPF_FILTER_KEYWORD_EQUALS="=";
	public static final  String BPF_FILTER_KEYWORD_GR=">";
	public static final  String BPF_FILTER_KEYWORD_GE=">=";
	public static final  String BPF_FILTER_KEYWORD_LR="<";
	public static final  String BPF_FILTER_KEYWORD_LE="<=";
	public static final  String BPF_FILTER_KEYWORD_LIKE="LIKE";
	public static final String BPF_FILTER_KEYWORD_PARAM="Param";
	
	//ACM filter related keywords
	public static final  String ACM_FILTER_KEYWORD_EQUALS="=";
	public static final  String ACM_FILTER_KEYWORD_GR=">";
	public static final  String ACM_FILTER_KEYWORD_GE=">=";
	public static final  String ACM_FILTER_KEYWORD_LR="<";
	public static final  String ACM_FILTER_KEYWORD_LE="<=";
	public static final  String ACM_FILTER_KEYWORD_LIKE="%";
	/**
	 * These inbasket names and types are mixed-case phrases with spaces, and equals() is
	 * case-sensitive, so "my work" does not match BPF_PERSONAL_INBASKET_NAME.
	 */
	public static final String BPF_PERSONAL_INBASKET_NAME="My Work";
	public static final String BPF_SEARCH_INBASKET_NAME="Search";
	public static final String ACM_SOL_SOLUTION_INBASKET_TYPE="Solution Personal Inbasket";
	public static final String ACM_SOL_WORK_INBASKET_TYPE="Work Assignment Inbasket";
	public static final String ACM_SOL_ROLE_PERSONAL_INBASKET_TYPE="Role Personal Inbasket";
	public static final String ACM_SOL_ROLE_INBASKET_TYPE="Role Inbasket";
	
	//ACM place taker ID
	public static final String ACM_ID_PLACETAKER="{00000000-0000-0000-0000-000000000000}";
	
	public static final String BPF_DEFAULT_SOLUTIONNAME="Case Management";
	public static final String BPF_DEFAULT_PREFIX="BPF";
	/**
	 * final fixes only the array reference. Any caller can still overwrite an element, for example
	 * solution[0] = "x", and every later reader sees the change. The ten entries run from "name"
	 * at index 0 to "lockedBy" at index 9; the last is the same text as ACM_S0L_LOCKEDBY_STR.
	 */
	public static final String solution[] = { "name", "description", "icon", "readOnly","allowDelete","createdOn","createdBy","lastModifiedOn","lastModifiedBy","lockedBy" };
	public static final String ACM_S0L_LOCKEDBY_STR = "lockedBy";
	
	//Solution output path
	public static String defaultPath = System.getProperty("java.io.tmpdir")+"/SolutionDesigner";
	/**
	 * These three hold connection values compiled into the class. ACM_CEURI_PROPERTY_KEY,
	 * ACM_CEDOMAIN_PROPERTY_KEY and ACM_CMDOS_PROPERTY_KEY below are different: they are only the
	 * names under which such values are looked up.
	 */
	public static final String uri = "http://203.0.113.10:9080/wsi/FNCEWS40MTOM";
	public static final String domainName="P8Domain";
	public static final String objectStore="ICCOS1";
	
	/**
	 * A bare file name with no directory part; which file it reaches depends on how the caller
	 * opens it. ACM_CONFIG_JVM_ARGUMENT is likewise a name, not a path.
	 */
	public static final String ACM_PROPERTY_FILE = "casebuilder.properties";
		
	public static final String ACM_CONFIG_JVM_ARGUMENT = "cbconfig";
	
	/**
	 * The property keys differ in case ("ceURI", "CMDOS", "ceDomain", "caseURL", "cmisURL"), and a
	 * java.util.Properties lookup is case-sensitive, so getProperty("ceUri") returns null.
	 */
	public static final String ACM_CEURI_PROPERTY_KEY = "ceURI";
	
	public static final String ACM_CMDOS_PROPERTY_KEY = "CMDOS";
	
	public static final String ACM_CEDOMAIN_PROPERTY_KEY = "ceDomain";

	public static final String ACM_CASEURL_PROPERTY_KEY = "caseURL";
    
	public static final String ACM_CMISURL_PROPERTY_KEY = "cmisURL";	
	
	/**
	 * The folder names contain spaces and no separators. ROOT_FOLDER_NAME + ACM_SOL_PATH_SEPARATOR
	 * + SOL_FOLDER_NAME gives the root name, a slash, then "Solutions".
	 */
	public static final String ROOT_FOLDER_NAME = "IBM Case Manager";
	
	public static final String SOL_FOLDER_NAME = "Solutions";
	
	public static final String TEMPLATES_FOLDER_NAME = "Solution Templates";
	
	public static final String CONNECTION_DEFINITIONS_FOLDER = "Connection Definitions"; 
	
	public static final String ACM_SOLUTION_FOLDER_CLASS_NAME = "CmAcmSolutionFolder";
	
	public static final String ACM_ICON_URI_SYMBOLICNAME = "CmAcmIconURI";
	
	public static final String ACM_PROJECT_AREA_NAME = "CmAcmProjectArea";
	
	public static final String ACM_PRESERVE_IDENTIFIER_SYMBOLICNAME = "CmAcmPreserveIdentifier";
	
	/**
	 * A compile-time false. javac leaves the body of any if (ACM_COUPLING_ENABLED) block out of
	 * the class file, and flipping it reaches only classes recompiled afterward.
	 */
	public static final boolean ACM_COUPLING_ENABLED = false;
	
	//ACM solution related constants
	public static final  String ACM_SOL_DESC_STR="description";
	public static final  String ACM_SOL_NAME_STR="name";
	public static final  String ACM_SOL_PROPS_STR =	"properties";
	public static final  String ACM_SOL_CASES_STR = "caseTypes";
	public static final  String ACM_SOL_ROLES_STR="roles";
	public static final  String ACM_SOL_DOCS_STR="types";
	public static final  String ACM_SOL_INBOX_STR="inbox";
	public static final  String ACM_SOL_STATUS_STR="status";
	public static final  String ACM_SOL_ICON_STR="icon";
	public static final  String ACM_SOL_ICONTYPE_STR="iconType";
	public static final  String ACM_SOL_PREFIX_STR="prefix";
	public static final  String ACM_SOL_DESIGNNOTE_STR="designNote";
	public static final  String ACM_SOL_ICON_URI_STR="uri";
	public static final  String ACM_SOL_ID_STR="id";
	public static final  String ACM_SOL_DFSTEPPAGE_STR="defaultStepPageName";
	public static final  String ACM_SOL_DFCASEPAGE_STR="defaultCasePageName";
	public static final  String ACM_SOL_CHOICELISTS_STR="choiceLists";
	public static final  String ACM_SOL_INTEGRATIONTYPE_STR="integrationType";
	public static final  String ACM_SOL_PROCESSCONFIG_STR="processConfiguration";
	public static final  String ACM_SOL_ONEBPMINFO_STR="OneBPMIntegrationInfo";
	



	/**
	 * Several keys share text. "localName" is held by ACM_SOL_PROPS_LOCNAME_STR,
	 * ACM_SOL_DOC_NAME_STR, ACM_SOL_DOC_PROP_NAME_STR and ACM_CASE_PROP_NAME_STR. "value" is held
	 * by ACM_SOL_PROPS_DF_VAL_STR and ACM_SOL_PROPS_CHOICE_VAL_STR. A string switch cannot list
	 * two of them as separate case labels, because equal labels fail to compile.
	 */
	public static final  String ACM_SOL_PROPS_LOCNAME_STR="localName";
	public static final  String ACM_SOL_PROPS_DISPNAME_STR="displayName";
	public static final  String ACM_SOL_PROPS_DESC_STR="description";
	public static final  String ACM_SOL_PROPS_TYPE_STR="propertyType";
	public static final  String ACM_SOL_PROPS_CORD_STR="cardinality";
	public static final  String ACM_SOL_PROPS_DF_STR="defaultValue";
	public static final  String ACM_SOL_PROPS_MV_STR="minValue";
	public static final  String ACM_SOL_PROPS_MXV_STR="maxValue";
	public static final  String ACM_SOL_PROPS_MXL_STR="maxLength";
	/**
	 * The read-only key's text is "updatability". The text "readOnly" belongs to
	 * ACM_SOL_PROPS_UPREADONLY_STR, code 61. The keys beside it, readWrite, whenCheckedOut and
	 * onCreate, pair with codes 25, 26 and 27, and ACM_SOL_PROPS_READONLY is 24.
	 */
	public static final  String ACM_SOL_PROPS_READONLY_STR="updatability";
    public static final  String ACM_SOL_PROPS_READWRT_STR="readWrite";
    public static final  String ACM_SOL_PROPS_WHNCHKDOUT_STR="whenCheckedOut";
    public static final  String ACM_SOL_PROPS_ONCREAT_STR="onCreate";
	public static final  String ACM_SOL_PROPS_REQUIRED_STR="required";
	public static final  String ACM_SOL_PROPS_HIDDEN_STR="hidden";
	public static final  String ACM_SOL_PROPS_DF_VAL_STR="value";
	public static final  String ACM_SOL_PROPS_CHOICE_STR="choice";
	public static final  String ACM_SOL_PROPS_CHOICE_DISPNAME_STR="displayName";
	public static final  String ACM_SOL_PROPS_CHOICE_VAL_STR="value";
	public static final  String ACM_SOL_PROPS_ID_STR="id";
	/**
	 * Matching is exact, and this key equals ACM_SOL_DOC_LOCALNS_STR, so property and
	 * document namespaces are read under the same name.
	 */
	public static final  String ACM_SOL_PROPS_LNS_STR="localNamespace";
	public static final  String ACM_SOL_PROPS_QUERYNAME_STR="queryName";
	public static final  String ACM_SOL_PROPS_INHERITED_STR="inherited";
	public static final  String ACM_SOL_PROPS_QUERYABLE_STR="queryable";
	public static final  String ACM_SOL_PROPS_ORDERABLE_STR="orderable";
	public static final  String ACM_SOL_PROPS_OPENCHOICE_STR="openChoice";
	
	
	
	public static final  String ACM_SOL_DOC_NAME_STR="localName";
	public static final  String ACM_SOL_DOC_DESC_STR="description";
	public static final  String ACM_SOL_DOC_PROP_STR="property";
	public static final  String ACM_SOL_DOC_DISPNAME_STR = "displayName";
	public static final  String ACM_SOL_DOC_PROP_NAME_STR="localName";
	/**
	 * The document-property keys repeat the property texts "defaultValue", "hidden",
	 * "updatability" and "required", so text alone cannot say which of the two groups a key came
	 * from.
	 */
	public static final  String ACM_SOL_DOC_PROP_DFV_STR = "defaultValue";
	public static final  String ACM_SOL_DOC_PROP_HDN_STR = "hidden";
	public static final  String ACM_SOL_DOC_PROP_READONLY_STR = "updatability";
	public static final  String ACM_SOL_DOC_PROP_REQUIRED_STR = "required";
	public static final  String ACM_SOL_DOC_ID_STR="id";
	public static final  String ACM_SOL_DOC_LOCALNS_STR="localNamespace";
	public static final  String ACM_SOL_DOC_QUERYNAME_STR="queryName";
	public static final  String ACM_SOL_DOC_BASEID_STR="baseId";
	public static final  String ACM_SOL_DOC_PARENTID_STR="parentId";
	public static final  String ACM_SOL_DOC_CREATABLE_STR="creatable";
	public static final  String ACM_SOL_DOC_FILEABLE_STR="fileable";
	public static final  String ACM_SOL_DOC_QUERYABLE_STR="queryable";
	public static final  String ACM_SOL_DOC_FULLTXTINDXD_STR="fulltextIndexed";
	public static final  String ACM_SOL_DOC_INCINSPRTYPEQUERY_STR="includedInSupertypeQuery";
	public static final  String ACM_SOL_DOC_CONTRBLPOLICY_STR="controllablePolicy";
	public static final  String ACM_SOL_DOC_CONTRBLACL_STR="controllableACL";
	public static final  String ACM_SOL_DOC_VERSNBL_STR="versionable";
	public static final  String ACM_SOL_DOC_CNTNTSTRMALWD_STR="contentStreamAllowed";
	public static final  String ACM_SOL_PROPS_UPREADONLY_STR="readOnly";
	
	/**
	 * The base types are upper case with a CMIS_ prefix, and the three values from
	 * ACM_SOL_DOC_ALWD onward are upper case with no separator ("NOTALLOWED"). Equality is
	 * case-sensitive, so "Allowed" matches none.
	 */
	public static final  String ACM_SOL_DOC_BASE_DOC="CMIS_DOCUMENT";
	public static final  String ACM_SOL_DOC_BASE_POLICY="CMIS_POLICY";
	public static final  String ACM_SOL_DOC_BASE_FOLDER="CMIS_FOLDER";
	public static final  String ACM_SOL_DOC_BASE_RELATIONSHIP="CMIS_RELATIONSHIP";
	
	public static final  String ACM_SOL_DOC_ALWD="ALLOWED";
	public static final  String ACM_SOL_DOC_NTALWD="NOTALLOWED";
	public static final  String ACM_SOL_DOC_REQ="REQUIRED";
	
	/**
	 * Codes run from 1 to 61 with no gaps and no repeats. ACM_SOL_DOC_FROMTEMPLATE = 54 has no
	 * _STR partner in this block; the "fromTemplate" text is ACM_FROMTEMPLATE_STR, paired with
	 * ACM_FROMTEMPLATE = 1000. As compile-time ints these codes can serve as case labels, and a
	 * repeated value within one switch fails to compile.
	 */
	public static final int ACM_SOL_NAME= 1;
	public static final int ACM_SOL_DESC= 2;
	public static final int ACM_SOL_PROPS=3;
	public static final int ACM_SOL_CASES=4;
	public static final int ACM_SOL_ROLES=5;
	public static final int ACM_SOL_DOCS=6;
	public static final int ACM_SOL_INBOX=7;
	public static final int ACM_SOL_STATUS=8;
	public static final int ACM_SOL_ICON=9;
	public static final int ACM_SOL_ID=10;
	
	
	public static final int ACM_SOL_PROPS_LOCNAME=11;
	public static final int ACM_SOL_PROPS_DISPNAME=12;
	public static final int ACM_SOL_PROPS_DESC=13;
	public static final int ACM_SOL_PROPS_TYPE=14;
	public static final int ACM_SOL_PROPS_CORD=15;
	public static final int ACM_SOL_PROPS_DF=16;
	public static final int ACM_SOL_PROPS_MV=17;
	public static final int ACM_SOL_PROPS_MXV=18;
	public static final int ACM_SOL_PROPS_MXL=19;
	
	public static final int ACM_SOL_DOC_NAME=20;
	public static final int ACM_SOL_DOC_DESC=21;
	public static final int ACM_SOL_DOC_PROP=22;
	public static final int ACM_SOL_DOC_DISPNAME = 23 ;
	
	public static final int ACM_SOL_PROPS_READONLY = 24 ;
	public static final int ACM_SOL_PROPS_READWRT = 25 ;
	public static final int ACM_SOL_PROPS_WHNCHKDOUT = 26 ;
	public static final int ACM_SOL_PROPS_ONCREAT = 27 ;
	public static final int ACM_SOL_PROPS_REQUIRED = 28 ;
	public static final int ACM_SOL_PROPS_HIDDEN = 29;
	public static final int ACM_SOL_ICONTYPE=30;
	public static final int ACM_SOL_PREFIX=31;
	public static final  int ACM_SOL_DESIGNNOTE=32;
	public static final  int ACM_SOL_PROPS_CHOICE=33;
	public static final  int ACM_SOL_DFSTEPPAGE=34;
	public static final  int ACM_SOL_DFCASEPAGE=35;
	public static final  int ACM_SOL_CHOICELISTS=36;
	public static final  int ACM_SOL_INTEGRATIONTYPE=37;
	public static final  int ACM_SOL_PROCESSCONFIG=38;
	
	public static final  int ACM_SOL_PROPS_ID=39;
	public static final  int ACM_SOL_DOC_ID=40;
	public static final  int ACM_SOL_DOC_LOCALNS=41;
	public static final  int ACM_SOL_DOC_QUERYNAME=42;
	public static final  int ACM_SOL_DOC_BASEID=43;
	public static final  int ACM_SOL_DOC_PARENTID=44;
	public static final  int ACM_SOL_DOC_CREATABLE=45;
	public static final  int ACM_SOL_DOC_FILEABLE=46;
	public static final  int ACM_SOL_DOC_QUERYABLE=47;
	public static final  int ACM_SOL_DOC_FULLTXTINDXD=48;
	public static final  int ACM_SOL_DOC_INCINSPRTYPEQUERY=49;
	public static final  int ACM_SOL_DOC_CONTRBLPOLICY=50;
	public static final  int ACM_SOL_DOC_CONTRBLACL=51;
	public static final  int ACM_SOL_DOC_VERSNBL=52;
	public static final  int ACM_SOL_DOC_CNTNTSTRMALWD=53;
	public static final  int ACM_SOL_DOC_FROMTEMPLATE=54;
	
	public static final int ACM_SOL_PROPS_LNS= 55 ;
	public static final int ACM_SOL_PROPS_QUERYNAME= 56 ;
	public static final int ACM_SOL_PROPS_INHERITED= 57 ;
	public static final int ACM_SOL_PROPS_QUERYABLE= 58;
	public static final int ACM_SOL_PROPS_ORDERABLE= 59;
	public static final int ACM_SOL_PROPS_OPENCHOICE= 60;
	public static final int ACM_SOL_PROPS_UPREADONLY = 61 ;
	
	
	/**
	 * Case keys reuse texts found elsewhere. "name" also serves roles, task groups, workgroups and
	 * attachments. "casePageName" is the text of both ACM_CASE_CASE_PGNAME_STR and
	 * ACM_CASE_ROLECASEPAGENAME_STR, and "id" of both ACM_CASE_VIEW_ID_STR and ACM_CASE_ID_STR.
	 * The three view names start with a capital letter, unlike the other case keys.
	 */
	public static final String ACM_CASE_NAME_STR="name";
	public static final String ACM_CASE_DISPNAME_STR = "displayName";
	public static final String ACM_CASE_DESC_STR = "description" ; 
	public static final String ACM_CASE_STEP_PGNAME_STR = "stepPageName";
	public static final String ACM_CASE_CASE_PGNAME_STR = "casePageName";
	public static final String ACM_CASE_PROPS_STR = "caseProperties";
	public static final String ACM_CASE_SUMVIEW_STR = "CaseSummaryView";
	public static final String ACM_CASE_SRCHVIEW_STR = "CaseSearchView";
	public static final String ACM_CASE_DATVIEW_STR = "CaseDataView";
	public static final String ACM_CASE_VIEWS_STR = "views";
	public static final String ACM_CASE_VIEW_STR = "view";
	public static final String ACM_CASE_VIEW_ID_STR = "id";
	public static final String ACM_CASE_VIEW_DEFAULT_PAGE = "CmAcmCASE_DEFAULT_PAGE";
	public static final String ACM_CASE_VIEW_DEFAULT_ADD_CASE_PAGE = "CmAcmCASE_NEW_DEFAULT_PAGE";
	public static final String ACM_CASE_VIEW_DEFAULT_SPLIT_CASE_PAGE = "CmAcmCASE_SPLIT_DEFAULT_PAGE";
	public static final String ACM_CASE_DATVIEW_UNGRP_STR = "ungrouped";
	public static final String ACM_CASE_VIEW_PROP_STR = "propertyId";
	public static final String ACM_CASE_DATAVIEW_GROUPS_STR = "groups";
	public static final String ACM_CASE_VIEW_GROUP_STR = "group";
	public static final String ACM_CASE_VIEW_GROUPNAME_STR = "name";
	public static final String ACM_CASE_VIEW_OPENSTATE_STR = "openState";
	public static final String ACM_CASE_VIEW_PROPERTIES_STR = "properties";
	public static final String ACM_CASE_STRUCTURE_STR = "caseStructure";
	public static final String ACM_CASE_CHILDfOLDERS_STR = "childFolders";
	public static final String ACM_CASE_CHILDfOLDER_STR = "childFolder";
	public static final String ACM_CASE_CHILDfOLDERNAME_STR = "name";
	public static final String ACM_CASE_PROP_NAME_STR = "localName";
	/**
	 * The list key is "tasks", each case entry key is "activity", and ACM_ACTIVITY_STR further
	 * down is "task". All three texts differ, so one cannot stand in for another.
	 */
	public static final String ACM_CASE_ACTIVITIES_STR = "tasks";
	public static final String ACM_CASE_ACTIVITY_STR = "activity";
	public static final String ACM_CASE_CREATIONPAGENAME_STR="caseCreationPageName";
	public static final String ACM_CASE_DESIGNNOTE_STR="designNote";
	public static final String ACM_CASE_INITDOCTYPE_STR="initiatingDocumentType";
	public static final String ACM_CASE_ROLEPAGENAMES_STR="rolePageNames";
	public static final String ACM_CASE_ROLEPAGENAME_STR="rolePageName";
	public static final String ACM_CASE_ROLENAME_STR = "roleName";
	public static final String ACM_CASE_ROLECASEPAGENAME_STR="casePageName";
	public static final String ACM_CASE_ID_STR="id";
	public static final String ACM_CASE_TITLE_STR="caseTitle";
	public static final String ACM_CASE_COPYDOCPROP_STR="copyDocumentProperties";
	public static final String ACM_CASE_SPLIT_PGNAME_STR="caseSplitPageName";
	public static final String ACM_CASE_PROCESS_DEFINITION_STR="processDefinition";
	
	
	/**
	 * Case codes fill 100 to 129 with no gaps. Some _STR keys above have no code, among them the
	 * child-folder keys, ACM_CASE_ROLEPAGENAME_STR and ACM_CASE_ROLENAME_STR.
	 */
	public static final int ACM_CASE_NAME=100;
	public static final int ACM_CASE_DISPNAME=101;
	public static final int ACM_CASE_DESC=102;
	public static final int ACM_CASE_STEP_PGNAME=103;
	public static final int ACM_CASE_CASE_PGNAME=104;
	public static final int ACM_CASE_PROPS=105;
	public static final int ACM_CASE_SUMVIEW=106;
	public static final int ACM_CASE_SRCHVIEW=107;
	public static final int ACM_CASE_DATVIEW=108;
	public static final int ACM_CASE_DATVIEW_UNGRP=109;
	public static final int ACM_CASE_VIEWS=110;
	public static final int ACM_CASE_VIEW_PROP=111;
	public static final int ACM_CASE_VIEW_GROUPNAME=112;
	public static final int ACM_CASE_VIEW_OPENSTATE=113;
	public static final int ACM_CASE_VIEW_PROPERTIES=114;
	public static final int ACM_CASE_STRUCTURE=115;
	public static final int ACM_CASE_VIEW=116;
	public static final int ACM_CASE_VIEW_ID=117;
	public static final int ACM_CASE_VIEW_GROUP=118;
	public static final int ACM_CASE_PROP_NAME=119;
	public static final int ACM_CASE_ACTIVITIES=120;
	public static final int ACM_CASE_CREATIONPAGENAME=121;
	public static final int ACM_CASE_DESIGNNOTE=122;
	public static final int ACM_CASE_INITDOCTYPE=123;
	public static final int ACM_CASE_ROLEPAGENAMES=124;
	public static final int ACM_CASE_ID=125;
	public static final int ACM_CASE_TITLE=126;
	public static final int ACM_CASE_COPYDOCPROP=127;
	public static final int ACM_CASE_SPLIT_PGNAME=128;
	public static final int ACM_CASE_PROCESS_DEFINITION=129;
	

	
/**
 * "role" is singular, while the solution-level key ACM_SOL_ROLES_STR is "roles". ACM_ROLE = 200
 * opens the role range for the element itself.
 */
public static final String ACM_ROLE_STR="role";
	
	public static final String ACM_ROLE_NAME_STR="name";
	public static final String ACM_ROLE_QUEUENAME_STR="queueName";
	public static final String ACM_ROLE_DESC_STR = "description" ; 
	public static final String ACM_ROLE_INBOX_STR = "inbox";
	/**
	 * Layout, column and filter keys reuse "name", "description" and "label" at several levels.
	 * The column sort keys "sortable", "sortDefault" and "sortAscending" pair with codes 220 to
	 * 222.
	 */
	public static final String ACM_ROLE_INBOX_LAYOUT_STR="inbasketLayout";
	public static final String ACM_ROLE_INBOX_LAYOUT_NAME_STR="name";
	public static final String ACM_ROLE_INBOX_LAYOUT_DESC_STR="description";
	public static final String ACM_ROLE_INBOX_LAYOUT_COLUMNS_STR="columns";
	public static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_STR="column";
	
	public static final String ACM_ROLE_INBOX_INBFILT_STR="inbasketFilter";
	public static final String ACM_ROLE_INBOX_INBFILT_CNDS_STR="conditions";
	public static final String ACM_ROLE_INBOX_INBFILT_CND_STR="condition";
	
	public static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_NAME_STR="name";
	public static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_LABEL_STR="label";
	public static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_DESC_STR="description";
	
	public static final String ACM_ROLE_INBOX_INBFILT_NAME_STR="name";
	public static final String ACM_ROLE_INBOX_INBFILT_OPERATOR_STR="operator";
	public static final String ACM_ROLE_INBOX_INBFILT_LABEL_STR="label";
	public static final String ACM_ROLE_INBOX_INFILT_TYPE_STR="type";
	
	public static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_SORTBL_STR="sortable";
	public static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_DEFLTSORT_STR="sortDefault";
	public static final String ACM_ROLE_INBOX_LAYOUT_COLUMN_ASCNORDER_STR="sortAscending";
	
	/**
	 * Codes 200 to 222 are contiguous but do not follow the order of the string keys.
	 * ACM_ROLE_INBOX_INFILT_TYPE is 215, between the column label (214) and the column description
	 * (216).
	 */
	public static final int ACM_ROLE=200;
	public static final int ACM_ROLE_NAME=201;
	public static final int ACM_ROLE_QUEUENAME=202;
	public static final int ACM_ROLE_DESC=203;
	public static final int ACM_ROLE_INBOX=204;
	public static final int ACM_ROLE_INBOX_LAYOUT=205;
	public static final int ACM_ROLE_INBOX_LAYOUT_NAME=206;
	public static final int ACM_ROLE_INBOX_LAYOUT_DESC=207;
	public static final int ACM_ROLE_INBOX_LAYOUT_COLUMNS=208;
	 public static final int ACM_ROLE_INBOX_LAYOUT_COLUMN=209;
	 public static final int ACM_ROLE_INBOX_INBFILT=210;
	 public static final int ACM_ROLE_INBOX_INBFILT_CNDS=211;
	 public static final int ACM_ROLE_INBOX_INBFILT_CND=212;
	 public static final int ACM_ROLE_INBOX_LAYOUT_COLUMN_NAME=213;
	 public static final int ACM_ROLE_INBOX_LAYOUT_COLUMN_LABEL=214;
	 public static final int ACM_ROLE_INBOX_INFILT_TYPE=215;
	 public static final int ACM_ROLE_INBOX_LAYOUT_COLUMN_DESC=216;
	 public static final int ACM_ROLE_INBOX_INBFILT_NAME=217;
	 public static final int ACM_ROLE_INBOX_INBFILT_OPERATOR=218;
	 public static final int ACM_ROLE_INBOX_INBFILT_LABEL=219;
	 
	 public static final int ACM_ROLE_INBOX_LAYOUT_COLUMN_SORTBL=220;
	 public static final int ACM_ROLE_INBOX_LAYOUT_COLUMN_DEFLTSORT=221;
	 public static final int ACM_ROLE_INBOX_LAYOUT_COLUMN_ASCNORDER=222;
	 
	 
	 
	
	/**
	 * The type names are all lower case, and the float type's text is "decimal", so a type given
	 * as "float" matches none of them. The cardinality values "Single" and "Multi" start with a
	 * capital letter, unlike the type names.
	 */
	public static final String ACM_PROP_BOOL_TYPE_STR = "boolean";
	public static final String ACM_PROP_STRING_TYPE_STR = "string";
	public static final String ACM_PROP_DATETIME_TYPE_STR = "datetime";
	public static final String ACM_PROP_FLOAT_TYPE_STR = "decimal";
	public static final String ACM_PROP_INT_TYPE_STR = "integer";
	
	public static final String ACM_PROP_CARD_SINGLE_STR = "Single";
	public static final String ACM_PROP_CARD_MULTI_STR = "Multi";
	
	/**
	 * ACM_PROP_BOOL_TYPE = 300 sits alone in its hundred. ACM_UNKNOWN = 999 lies outside every
	 * other code here (1–61, 100–129, 200–222, 300, 400–417, 500–502, 600–601, 700–701 and 1000),
	 * so it equals none of them.
	 */
	public static final int ACM_PROP_BOOL_TYPE = 300;
	public static final int ACM_UNKNOWN = 999;
  
    /**
     * The "fromTemplate" key's code is 1000, the highest in the class, not
     * ACM_SOL_DOC_FROMTEMPLATE = 54.
     */
    public static final String ACM_FROMTEMPLATE_STR="fromTemplate";
	public static final int ACM_FROMTEMPLATE=1000;
    
	/**
	 * Task keys start with a capital letter. ACM_TASK_NAME and ACM_ROUTE_NAME are both "Name", and
	 * ACM_TASK_DESCRIPTION and ACM_ROUTE_DESCRIPTION are both "Description".
	 * ACM_TASK_LANE_PROPERTY has the same text as ACM_ACTIVITY_LANE_STR, and
	 * ACM_TASK_SDM_LANE_PROPERTY is that word with an "sdm:" prefix.
	 */
	public static final String ACM_TASK_SWIMLANES = "SwimLanes";
	public static final String ACM_TASK_LANE_PROPERTY = "Lane";
	public static final String ACM_TASK_LANE_NAME_PROPERTY = "LaneName";
	
	public static final String ACM_TASK_NAME = "Name";
	public static final String ACM_TASK_DESCRIPTION = "Description";
	public static final String ACM_TASK_INSTRUCTION = "Instruction";
	public static final String ACM_TASK_REASSIGN = "Reassign";
	public static final String ACM_TASK_DEADLINE = "Deadline";
	public static final String ACM_TASK_REMINDER = "Reminder";
	public static final String ACM_TASK_RESPONSES = "Responses";
	public static final String ACM_TASK_PAGE_LAYOUT = "PageLayout"; 
	public static final String ACM_TASK_LAUNCH_PAGE_LAYOUT = "LaunchPage"; 
	public static final String ACM_TASK_JOIN_TYPE = "Join"; 
	public static final String ACM_TASK_SPLIT_TYPE = "Split"; 
	/**
	 * The text is "StartStep", which differs from the constant's name; lookups must use the value.
	 * ACM_TASK_LAUNCHMODE ("LaunchMode") differs from ACM_ACTIVITY_LAUNCHMODE_STR ("launchMode")
	 * only in the case of its first letter.
	 */
	public static final String ACM_TASK_IS_LAUNCH_STEP = "StartStep"; 
	public static final String ACM_TASK_PARAMETERS = "Parameters";
	public static final String ACM_TASK_ROLEASSOCIATE = "RoleAssociate";
    public static final String ACM_TASK_LAUNCHMODE = "LaunchMode";
	public static final String ACM_TASK_REQ_URL = "URL";
	public static final String ACM_TASK_IS_SUPPORTED = "Supported";
	
	/**
	 * Each node position key holds its own constant name as its text.
	 */
	public static final String ACM_NODE_POSITION ="ACM_NODE_POSITION";
	public static final String ACM_NODE_POSITION_X ="ACM_NODE_POSITION_X";
	public static final String ACM_NODE_POSITION_Y ="ACM_NODE_POSITION_Y";
	
	public static final String ACM_TASK_PARTICIPANT = "Participant"; 
	/**
	 * The text is "Inbox" with a capital I, so it does not equal ACM_SOL_INBOX_STR or
	 * ACM_ROLE_INBOX_STR ("inbox").
	 */
	public static final String ACM_TASK_QUEUE_NAME_CONSTANT = "Inbox";
	
	/**
	 * The unit labels are full words except HOURS_STR, which is "Hrs", so "Hours" matches none of
	 * them.
	 */
	public static final String SECONDS_STR = "Seconds";
	public static final String MINUTES_STR = "Minutes";
	public static final String HOURS_STR = "Hrs";
	public static final String DAYS_STR = "Days";
	public static final String WEEKS_STR = "Weeks";
	public static final String MONTHS_STR = "Months";
	
	public static final String ACM_ROUTE_NAME = "Name";
	public static final String ACM_ROUTE_DESCRIPTION = "Description";
	public static final String ACM_ROUTE_CONDITION = "Conditions";
	
	/**
	 * Join types are AND, OR and AUTO; split types add NONE, and the shared values have equal
	 * text. All are upper case, while ACM_ROUTE_NO_CONDITION is "None", so it does not equal
	 * ACM_SPLIT_TYPE_NONE under equals().
	 */
	public static final String ACM_JOIN_TYPE_AND = "AND";
	public static final String ACM_JOIN_TYPE_OR = "OR";
	public static final String ACM_JOIN_TYPE_AUTO = "AUTO";
	
	public static final String ACM_SPLIT_TYPE_AND = "AND";
	public static final String ACM_SPLIT_TYPE_OR = "OR";
	public static final String ACM_SPLIT_TYPE_NONE = "NONE";
	public static final String ACM_SPLIT_TYPE_AUTO = "AUTO";
	
	public static final String ACM_ROUTE_NO_CONDITION = "None";
	
	/**
	 * These 18 keys pair in the same order with codes 400 to 417, from "name" at 400 to
	 * "workflowReference" at 417, with no gaps.
	 */
	public static final String ACM_ACTIVITY_NAME_STR="name";
	public static final String ACM_ACTIVITY_DISPLAYNAME_STR = "displayName";
	public static final String ACM_ACTIVITY_DESCRIPTION_STR = "description";
	public static final String ACM_ACTIVITY_DESIGNNOTE_STR = "designNote";
	public static final String ACM_ACTIVITY_FILINGDOCUMENTTYPE_STR = "filingDocumentType";
	public static final String ACM_ACTIVITY_PROPERTYPRECONDITION_STR = "propertyPreCondition";
	public static final String ACM_ACTIVITY_REQUIRED_STR = "required";
	public static final String ACM_ACTIVITY_LAUNCHMODE_STR = "launchMode";
	public static final String ACM_ACTIVITY_REPEATABLE_STR = "repeatable";
	public static final String ACM_ACTIVITY_USERCREATABLE_STR = "userCreatable";
	public static final String ACM_ACTIVITY_GROUPID_STR = "groupId";
	public static final String ACM_ACTIVITY_ID_STR = "id";	
	public static final String ACM_ACTIVITY_EDITABLE_STR = "editable";
	public static final String ACM_ACTIVITY_WORKFLOWTYPE_STR = "workflowType";
	public static final String ACM_ACTIVITY_WORKFLOWNAME_STR = "workflowName";
	public static final String ACM_ACTIVITY_WORKFLOWPROPERTYMAPS_STR = "workflowPropertyMaps";
	public static final String ACM_ACTIVITY_WORKFLOWID_STR = "workflowId";
	public static final String ACM_ACTIVITY_WORKFLOWREFERENCE_STR = "workflowReference";
	
	public static final int ACM_ACTIVITY_NAME=400;
	public static final int ACM_ACTIVITY_DISPLAYNAME=401;
	public static final int ACM_ACTIVITY_DESCRIPTION = 402;
	public static final int ACM_ACTIVITY_DESIGNNOTE = 403;
	public static final int ACM_ACTIVITY_FILINGDOCUMENTTYPE = 404;
	public static final int ACM_ACTIVITY_PROPERTYPRECONDITION = 405;
	public static final int ACM_ACTIVITY_REQUIRED = 406;
	public static final int ACM_ACTIVITY_LAUNCHMODE = 407;
	public static final int ACM_ACTIVITY_REPEATABLE = 408;
	public static final int ACM_ACTIVITY_USERCREATABLE = 409;
	public static final int ACM_ACTIVITY_GROUPID = 410;
	public static final int ACM_ACTIVITY_ID = 411;
	public static final int ACM_ACTIVITY_EDITABLE = 412;
	public static final int ACM_ACTIVITY_WORKFLOWTYPE = 413;
	public static final int ACM_ACTIVITY_WORKFLOWNAME = 414;
	public static final int ACM_ACTIVITY_WORKFLOWPROPERTYMAPS = 415;
	public static final int ACM_ACTIVITY_WORKFLOWID = 416;
	public static final int ACM_ACTIVITY_WORKFLOWREFERENCE = 417;
	
	
	/**
	 * ACM_ACTIVITY_STR is "task", not "activity". ACM_ACTIVITY_AUTOMATIC and ACM_ACTIVITY_MANUAL
	 * start with a capital letter, while ACM_ACTIVITY_USERCREATED does not.
	 */
	public static final String ACM_SOLUTION_NAME_STR = "solutionName";
	public static final String ACM_CASETYPE_NAME_STR = "caseName";
	public static final String ACM_CASEID_STR= "caseId";
	public static final String ACM_ACTIVITY_STR= "task";
	public static final String ACM_TASK_NAME_STR = "taskName";
	public static final String ACM_ACTIVITY_AUTOMATIC = "Automatic";
	public static final String ACM_ACTIVITY_MANUAL = "Manual";
	public static final String ACM_ACTIVITY_USERCREATED = "userCreated";
	
	
	/**
	 * The three group keys pair in order with codes 500, 501 and 502.
	 */
	public static final String ACM_ACTIVITYGROUP_STR="taskGroup";
	public static final String ACM_ACTIVITYGROUP_NAME_STR="name";
	public static final String ACM_ACTIVITYGROUP_DESCRIPTION_STR="description";
	public static final String ACM_ACTIVITYGROUP_MODE_STR="groupMode";
	
	public static final int ACM_ACTIVITYGROUP_NAME=500;
	public static final int ACM_ACTIVITYGROUP_DESCRIPTION=501;
	public static final int ACM_ACTIVITYGROUP_MODE=502;
	
	
    /**
     * The lane keys start with a capital letter. The workgroup and attachment keys are lower case
     * and pair with 600–601 and 700–701, name first and description second.
     */
    public static final String ACM_ACTIVITY_LANE_STR="Lane";
    public static final String ACM_ACTIVITY_LANE_ROLE_STR="LaneRole";
    public static final String ACM_ACTIVITY_LANE_WORKGROUP_STR="LaneWorkgroup";
    public static final String ACM_WORKGROUPS_STR="workgroups";
    public static final String ACM_ATTACHMENTS_STR="attachments";
    public static final String ACM_WORKGROUP_STR="workgroup";
    public static final String ACM_ATTACHMENT_STR="attachment";
    public static final String ACM_WORKGROUP_NAME_STR="name";
    public static final String ACM_WORKGROUP_DESC_STR="description";
    public static final String ACM_ATTACHMENT_NAME_STR="name";
    public static final String ACM_ATTACHMENT_DESC_STR="description";
    
    
    public static final int ACM_WORKGROUP_NAME=600;
    public static final int ACM_WORKGROUP_DESC=601;
    public static final int ACM_ATTACHMENT_NAME=700;
    public static final int ACM_ATTACHMENT_DESC=701;

    /**
     * A negative sentinel: it equals no index or coordinate from 0 upward, so testing against it
     * separates an unset position from position 0.
     */
    public static final int ACM_TASK_POSITION_UNDEFINDED=-1;
    
    
    
	/**
	 * Keys like these address entries in a shared store, so they need distinct texts: two
	 * constants with equal text would reach the same entry.
	 */
	public static final String ACM_STEP_EDITOR_VALIDATION_SHARE_OBJECT = "ValidationErrorsObject";
    // TargetOperatingSystem
    
	public static final String ACM_TARGET_OS_KEY = "TargetOS";
	
	// Connection Point 
	
	public static final String ACM_CONNECTION_POINT_KEY = "ConnectionPoint";
			
	public static final String ACM_MASHUP_SERVER_URI = "MashupServerURI";

	/**
	 * A prefix with no trailing separator: appending "1" gives "dev_env_connection_definition1".
	 */
	public static final String ACM_SANDBOX_CONNECTION_PROFILE_PREFIX = "dev_env_connection_definition";

	public static final String ACM_HTTP_SESSION_KEY = "SolutionData";
	
	public static final String ACM_SOLUTION_STR = "solution";

    public static final String ACM_PAGES_LIST = "STEP_PAGES";
    
    public static final String ACM_ACTIVITIES_UI_DATA = "ACTIVITIES_UI_DATA";
	public static final String LOAD_XPDL_RESPONSE = "LOAD_XPDL_RESPONSE";
	/**
	 * The text is "STEP_EDITOR_RESPONSE", not the constant's name; code that writes the literal
	 * must use this value to reach the same entry.
	 */
	public static final String STEP_EDITOR_UI_DATA = "STEP_EDITOR_RESPONSE";
	
	/**
	 * Both page names begin with an underscore. Prefixing "ABC" gives
	 * "ABC_CmAcmSTEP_DEFAULT_PAGE", the same result as joining "ABC", ACM_LINKSTR and the rest
	 * without the underscore.
	 */
	public static final String ACM_DEFAULT_START_PAGE = "_CmAcmSTEP_DEFAULT_PAGE";
	public static final String ACM_DEFAULT_LAUNCH_PAGE = "_CmAcmSTEP_LAUNCH_DEFAULT_PAGE";
	
	public static final String ACM_PRODUCT_NAME=	"IBM Case Builder";

	/**
	 * The four parameter keys share the "_Params" suffix and differ only in the leading word.
	 */
	public static final String ACM_TASK_CASE_PROP_PARAM =	"CaseProperties_Params";
	
	public static final String ACM_TASK_ATTACHMENT_PARAM =	"Attachments_Params";
	
	public static final String ACM_TASK_WORKGROUP_PARAM =	"Workgroups_Params";
	
	public static final String ACM_TASK_DATA_FIELDS_PARAM = "DataFields_Params";
	
	public static final String ACM_UI_TASK_NAME		 = 	"TaskName";
	
	public static final String ACM_UI_TASK_ID		 = 	"TaskId";
	
	public static final String ACM_UI_TASK_DESCRIPTION = "TaskDesc";
	
	public static final String ACM_UI_TASK_PARTICIPANT =   "TaskParticipant";

	public static final String ACM_UI_TASK_RESPONSES = "TaskResponses";

	public static final String ACM_UI_ROUTE_SOURCE =   "RouteSource";

	public static final String ACM_UI_ROUTE_TARGET =   "RouteTarget";

	/**
	 * The text is "Routecondition" with a lower-case c, which differs from ACM_ROUTE_CONDITION
	 * ("Conditions"); only exact matches succeed.
	 */
	public static final String ACM_UI_ROUTE_CONDITIONS ="Routecondition";
	
	public static final String ACM_UI_ACTIVITY_ROUTES ="Routes";
	
	public static final String ACM_UI_ACTIVITY_TASKS="Tasks";
	
	public static final String ACM_UI_WORKGROUPS ="Workgroups";
	
	public static final String ACM_UI_ATTACHMENTS ="Attachments";
	
	/**
	 * The deadline and reminder keys are lower case, and each "_unit" key is its base key plus
	 * that suffix, for example "deadline" and "deadline_unit".
	 */
	public static final String ACM_UI_TASK_DEADLINE_STR ="deadline";
	
	public static final String ACM_UI_TASK_REMINDER_STR =	"reminder";
	
	public static final String ACM_UI_TASK_DEADLINE_UNIT_STR =	"deadline_unit";
	
	public static final String ACM_UI_TASK_REMINDER_UNIT_STR =	"reminder_unit";
	
	public static final String UNSUPPORTED_LANE_STR = "SWIMLANE_NAME_UNSUPPORTED";
	public static final String SWIMLANE_NAME_NO_PARTICPANT_STR = "SWIMLANE_NAME_NO_PARTICPANT";
	
	public static final String LAUNCH_STEP_NAME_STR = "LAUNCH_STEP_NAME";
	
	/**
	 * Ten, the same figure java.util.ArrayList uses by default for its capacity.
	 */
	public static final int ACM_INITIAL_ARRAY_SIZE = 10;
	
	//Solution filename and title constants//
	
	public static final String ACM_SOL_SDF_TITLE = "Solution Definition";
	public static final String ACM_SOL_CONFIG_TITLE = "PE Configuration";
	/**
	 * The leading space lets it follow a name directly: "Claims" + ACM_XPDL_TITLE gives "Claims
	 * Workflow Definition".
	 */
	public static final String ACM_XPDL_TITLE = " Workflow Definition";
	public static final String ACM_GLOBAL_XPDL_TITLE = "Solution Workflow Collection";


	public static final String ACM_SOL_CONFIG_FILENAME = "config.xml";

	public static final String ACM_SOL_SDF_FILENAME = "sdf.xml";

	public static final String ACM_MIMETYPE_TEXT = "text/xml";
	public static final String ACM_MIMETYPE_XPDL = "application/x-filenet-xpdlworkflowdefinition";

	public static final String ACM_TEMP_SDF_TITLE = "TempSdf";
	public static final String ACM_TEMP_CONFIG_TITLE = "TempConfig";

	public static final String ACM_TEMP_SDF_FILENAME = "tempSdf.xml";
	public static final String ACM_TEMP_CONFIG_FILENAME = "tempConfig.xml";

	/**
	 * Both names are "routing.xpdl", so equals() cannot tell them apart, and two files saved under
	 * them in one folder share a name.
	 */
	public static final String ACM_SOL_XPDL_FILENAME = "routing.xpdl";
	public static final String ACM_GLOBAL_XPDL_FILENAME = "routing.xpdl";

	/**
	 * A fixed forward slash rather than File.separator, so paths built with it are the same on
	 * every operating system.
	 */
	public static final String ACM_SOL_PATH_SEPARATOR = "/";

	public static final String SDF_SCHEMA_FILENAME = "SDF-Schema.xsd";
	
	public static final String CMIS_SCHEMA_FILENAME = "CMIS-Core.xsd";

	public static final String ACM_HEARTBEAT = "heartbeatPeriod";
	
	/**
	 * The charset parameter is part of the string, so an equals() test against plain
	 * "application/json" fails.
	 */
	public static final String RESPONSE_CONTENT_TYPE_JSON = "application/json; charset=UTF-8";
	
	public static final String ACM_STEP_EDITOR_VALIDATION_FLAG = "STEP_EDITOR_VALIDATION_FLAG";
	
	public static final String ACM_STEP_EDITOR_BEAN_DIAGRAMMER_OBJECT = "DIAGRAMMER";
	
	public static final String ACM_STEP_EDITOR_BEAN_DIAGRAMMER_COPY_COMPLETE = "COPY_FLAG";
	
	public static final String ACM_DIAGRAMMER_FIRST_TIME = "FIRST_TIME";
	
	public static final String ACM_TASK_SDM_LANE_PROPERTY = "sdm:Lane";
	
	/**
	 * Typed as Object, these six are not compile-time constants. Callers read them at run time
	 * rather than getting a copy, they cannot serve as case labels, and passing one where a String
	 * is required needs a cast. equals() against a String of the same text still returns true.
	 */
	public static final Object  ACM_CASE_SYMBOLIC_NAME_STR = "caseSymbolicName";
	
	public static final Object ACM_ACTIVITY_SYMBOLIC_NAME_STR = "taskSymbolicName";
	
	public static final Object ACM_UI_TASK_ROUTES_CONNECTED =   "RoutesUI";
	
	public static final Object ACM_UI_ROUTE_ID =   "RouteId";
	
	public static final Object ACM_UI_WORKGROUP_PARAMS = "WorkgroupParams";
		
	public static final Object ACM_UI_ATTACHMENT_PARAMS = "AttachmentParams";

	public static final String ACM_DIAGRAMMER_OBJECT_BIDI_LABEL = "BiDiLabel";
	
	/**
	 * YES and NO are the ints 1 and 0, not booleans, so any other int equals neither.
	 */
	public static final int YES =1;
	
	public static final int NO =0;
	
	public static final String SOLUTION_IDENTIFIER = "SolutionIdentifier" ;
	
    
}
