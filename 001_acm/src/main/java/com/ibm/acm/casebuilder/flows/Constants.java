/*
 * Collects name constants in one place. It holds JSON keys for step fields, capitalized property
 * names for deadline, reminder and reassignment, and time-unit labels with matching integer codes.
 * It also holds the assignee kinds and the keys and values used when parsing front-end JSON that
 * describes a workflow. Several are declared as Object rather than String. These work as map keys
 * but need a cast wherever a String is required.
 */
package com.ibm.acm.casebuilder.flows;

/**
 * 
 * This class will contain all IDs, property names, etc. used within the front-end to encapsulate them centrally.
 * This provides a central location for name constants.
 *
 */

 public class Constants {
    /**
     * General keys for step fields and assignees. They are lower case, unlike the capitalized
     * property names below, and JSON keys match case-sensitively.
     */
    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String INSTRUCTION = "instruction";
    public static final String ASSIGNEE = "assignee";
    public static final String ASSIGNEE_TYPE = "assigneeType";
    public static final String PROPERTIES = "properties";

    /**
     * Capitalized, so "Deadline" here does not match a lower-case "deadline" key.
     */
    public static final String DEADLINE = "Deadline";
    public static final String REMINDER = "Reminder";
    public static final String REASSIGN = "Reassignable";

    public static final String PAGELAYOUT = "PageLayout";
    public static final String PARAMETERS = "Parameters";

    // These are example constants for deadline, etc...
    public static final Object VALUE = "value";
    public static final Object UNITS = "units";
    /**
     * Unit labels, listed in the same order as the integer codes below.
     */
    public static final String SECONDS_STR = "Seconds";
    public static final String MINUTES_STR = "Minutes";
    public static final String HOURS_STR = "Hours";
    public static final String DAYS_STR = "Days";
    public static final String WEEKS_STR = "Weeks";
    public static final String MONTHS_STR = "Months";

    /**
     * Unit codes rise from 1 for seconds to 6 for months, following the order of the *_STR labels;
     * no constant links a code to its label.
     */
    public static final int SECONDS = 1;
    public static final int MINUTES = 2;
    public static final int HOURS = 3;
    public static final int DAYS = 4;
    public static final int WEEKS = 5;
    public static final int MONTHS = 6;

    /**
     * The two assignee kinds, both written in upper case.
     */
    public static final String ROLE = "ROLE";
    public static final String WORKGROUP = "WORKGROUP";

    //ACM Front-end Constants - used to parse JSON input which represents an ACM Workflow
    public static final String ACM_FE_TYPE = "type";
    public static final String ACM_FE_STEP = "step";
    public static final String ACM_FE_COMPOUNDSTEP = "compoundStep";
    public static final String ACM_FE_SUBTYPE = "subType";
    public static final String ACM_FE_TITLE = "title";
    public static final Object ACM_FE_DESCRIPTION = "description";
    public static final String ACM_FE_QUEUE = "queue";
    public static final String ACM_FE_PARTICIPANTS = "participants";
    public static final String ACM_FE_REASSIGNABLE = "reassignable";
    public static final String ACM_FE_PAGENAME = "pageName";
    public static final String ACM_FE_INSTRUCTION = "instruction";
    public static final String ACM_FE_ID = "id";
    public static final Object ACM_FE_VALUE = "value";
    public static final String ACM_FE_JOIN = "join";
    public static final String ACM_FE_RESPONSES = "responses";
    public static final String ACM_FE_OUTCONDITION = "outgoingConditionals";
    public static final String ACM_FE_EXPRESSION = "expression";
    public static final String ACM_FE_REMINDER = "reminder";
    /**
     * ACM_FE_ACCESSRIGHT and ACM_FE_ACCESS share the value "accessRight", and ACM_FE_CUSTOMATTRIBS
     * and ACM_FE_STEP_CUSTOMATTRIBS share "customAttributes", so each pair reads the same JSON
     * key.
     */
    public static final String ACM_FE_ACCESSRIGHT = "accessRight";
    public static final String ACM_FE_CONDITION = "condition";
    public static final String ACM_FE_FROM = "from";
    public static final String ACM_FE_TO = "to";
    public static final String ACM_FE_CUSTOMATTRIBS = "customAttributes";
    public static final String ACM_FE_DATAFIELDS = "dataFields";
    public static final String ACM_FE_ATTACHMENTS = "attachments";
    public static final String ACM_FE_WORKGROUPS = "workgroups";

    public static final String ACM_FE_USER_CREATED = "userCreated";

    /**
     * Keys for the workflow structure (map, nodes, routes, split, merge type), plus the merge
     * values "or" and "and".
     */
    public static final Object ACM_FE_SUBMAP = "subMap";
    public static final Object ACM_FE_SPLIT = "split";
    public static final Object ACM_FE_NAME = "name";
    public static final Object ACM_FE_ACCESS = "accessRight";
    public static final Object ACM_FE_PROMPT = "prompt";
    public static final Object ACM_FE_ISARRY = "array";
    public static final Object ACM_FE_INITIATE = "initiate";
    public static final Object ACM_FE_MERGETYPE = "mergeType";
    public static final Object ACM_FE_OR = "or";
    public static final Object ACM_FE_AND = "and";
    public static final Object ACM_FE_NODES = "nodes";
    public static final Object ACM_FE_ROUTES = "routes";
    public static final Object ACM_FE_WORKFLOW = "workflow";
    public static final Object ACM_FE_MAP = "map";
    public static final Object ACM_FE_STEP_GENERAL = "general";
    public static final Object ACM_FE_STEP_ROUTING = "routing";
    public static final Object ACM_FE_STEP_PARAMETERS = "parameters";
    public static final Object ACM_FE_STEP_CUSTOMATTRIBS = "customAttributes";
    public static final Object ACM_FE_STEP_DEADLINE = "deadline";

    // ID used in generating IDs for Workflow elements
    public static final Object ACM_FE_GENERATED = "generated";
    /**
     * The String marker for generated ids, distinct from the Object key "generated" above it.
     */
    public static final String ACM_FE_GENERATEDID = "GENERATED_ID";
    /**
     * Key under which an element's earlier id can be kept next to a generated one.
     */
    public static final Object ACM_FE_ORIGID = "origId";


    public static final String ACM_FE_INBOX_NAME_CONSTANT = "Inbox";
    /**
     * Ends in a period, so a name concatenated to it needs no extra separator.
     */
    public static final String ACM_FE_CASE_PROP_PARAMETER_PREFIX = "F_CaseFolder.";

    
 }
