package com.ibm.acm.transition.messages;

public class MsgConstants {

	/** the parameters passed are invalid. */
	public static final String INVALID_ARGUMENT = "B0001E.INVALID_ARGUMENT";
	/** the config file was not found at the expected location. */
	public static final String CONFIG_FILE_MISSING = "B0002E.CONFIG_FILE_MISSING";
	/** there was an error reading from the configuration file. */
	public static final String CONFIG_FILE_ERROR = "B0003E.CONFIG_FILE_ERROR";
	/** the config key CeServer wasn't found in the file.  */
	public static final String MISSING_CESERVER = "B0004E.MISSING_CESERVER";
	/** the system was unable to establish a connection to the server with the specified parameters. */
	public static final String CONNECTION_FAILED = "B0005E.CONNECTION_FAILURE";	
	/** the domain object could not be retrieved with the settings provided. */
	public static final String DOMAIN_FAILED = "B0006E.DOMAIN_FAILURE";
	/** the folder could not be found with the settings specified. */
	public static final String FOLDER_NOT_FOUND = "B0007E.FOLDER_NOT_FOUND";
	/** the SDF file could not be found at the location specified. */
	public static final String SDF_NOT_FOUND = "B0008E.SDF_NOT_FOUND";
	/** the save operation failed. */
	public static final String SAVE_FAILED = "B0009E.SAVE_FAILED";
	/** the save operation on documents has failed */
	public static final String SAVE_FAILED_1 = "B4016E.SAVE_FAILED";
	/** there was an error initializing PeConfig.*/
	public static final String ERROR_INITIALIZING_PECONFIG ="B0010E.ERROR_INITIALIZING_PECONFIG";
	/** a null solution prefix was provided. */
	public static final String NULL_SOLUTION_PREFIX = "B0011E.NULL_SOLUTION_PREFIX";
	/** an invalid prefix was provided. */
	public static final String INVALID_SOLUTION_PREFIX ="B0012E.INVALID_SOLUTION_PREFIX";
	/** an error occured while generating the pe property files. */
	public static final String ERROR_GENERATING_PECONFIG = "B0013E.ERROR_GENERATING_PECONFIG";
	/** a system error occurred. */
	public static final String SYSTEM_ERROR = "B0014E.SYSTEM_ERROR";
	/** this method was called with Invalid Solution Arguments */
	public static final String INVALID_ARGUMENTS_TO_METHOD="B4001E.INVALID_ARGUMENTS_TO_METHOD";
	/** Document creation has failed */
	public static final String DOCUMENT_CREATION_FAILED = "B4002E.DOCUMENT_CREATION_FAILED";
	/** The file could not be transferred to the content store */
	public static final String CONTENT_TRANSFER_FAILED = "B4003E.CONTENT_TRANSFER_FAILED";
	/** The Document has successfully being Created */
	public static final String DOCUMENT_CREATED = "B4004I.DOCUMENT_CREATED";
	/** A Solution is being created with all the required properties */
	public static final String SOLUTION_CREATED = "B4005I.SOLUTION_CREATED";
	/** A new solution is being cancelled. Cleanup will start soon */
	public static final String SOLUTION_CANCELLED = "B4006I.SOLUTION_CANCELLED";
	/** The Solution is already being edited by another user */
	public static final String ANOTHER_USER_EDITING_SOLUTION = "B4007E.ANOTHER_USER_EDITING_THIS_SOLUTION";
	/** Description Length is too Long */
	public static final String INVALID_DESCRIPTION = "B4008E.INVALID_DESCRIPTION";
	/** Invalid Characters in the Solution */
	public static final String INVALID_SOLUTION_NAME = "B4009E.INVALID_SOLUTION_NAME";
	/** Content Engine is not responding */
	public static final String CE_ERROR = "B4010E.CONTENT_ENGINE_ERROR";	
	/** Unable to Check Out the Solution during Save Operation */
	public static final String UNABLE_TO_CHECK_OUT = "B4011E.UNABLE_TO_CHECK_OUT";
	/** Unable to Remove the Solution from ADOS */
	public static final String UNABLE_TO_REMOVE_SOLUTION = "B4034E.UNABLE_TO_REMOVE_SOLUTION";
	/** Unable to retrieve the solution from ADOS */
	public static final String UNABLE_TO_RETRIEVE_SOLUTION = "B4035E.SOLUTION_RETRIEVE_FAILED";
	/**
	 * Codes are not assigned in order of declaration. B4038E sits here while B4036E and B4037E
	 * come further down, so check the whole class for a clash before adding a new code.
	 */
	public static final String TEMPLATE_RETRIEVAL_FAILED = "B4038E.TEMPLATE_RETRIEVAL_FAILED";

	/**
	 * The constants ending in _1, and this one, reuse the suffix of an earlier constant under a
	 * different code. For example, DOCUMENT_CREATION_FAILED is B4002E and
	 * DOCUMENT_CREATION_FAILED_1 is B4018E. Equal suffixes therefore do not mean the same key.
	 */
	public static final String DOCUMENT_INVALID_ARGUMENTS_TO_METHOD = "B4017E.INVALID_ARGUMENTS_TO_METHOD";
	/** Document creation has failed */
	public static final String DOCUMENT_CREATION_FAILED_1 = "B4018E.DOCUMENT_CREATION_FAILED";
	/** The file could not be transferred to the content store */
	public static final String CONTENT_TRANSFER_FAILED_1 = "B4019E.CONTENT_TRANSFER_FAILED";
	/** The Document has successfully being Created */
	public static final String DOCUMENT_CREATED_1 = "B4020I.DOCUMENT_CREATED";
	/** A Solution is being created with all the required properties */
	public static final String SOLUTION_CREATED_1 = "B4021I.SOLUTION_CREATED";
	/** A new solution is being cancelled. Cleanup will start soon */
	public static final String SOLUTION_CANCELLED_1= "B4022I.SOLUTION_CANCELLED";
	/** Solution is being deleted from the system */
	public static final String SOLUTION_DELETED = "B4023I.SOLUTION_DELETED" ;
	/** A solution is being closed and cleanup will start soon */
	public static final String SOLUTION_CLOSED = "B4024I.SOLUTION_CLOSED";
	/** An invalid Connection profile has been passed to the Service Layer */
	public static final String CONNECTION_PROFILE_NOT_FOUND = "B4025E.CONNECTION_PROFILE_NOT_FOUND";
	/** The content of the files have not been retrieved */
	public static final String CONTENT_RETRIEVAL_FAILED = "B4026E.CONTENT_RETRIEVAL_FAILED";
	/** An unexpected key has been passed */
	public static final String UNHANDLED_KEY = "B4027E.UNHANDLED_KEY";
	
	/**
	 * This is not the same key as JAXB_EXCEPTION below. This one is B4028E.JAXBException, while
	 * JAXB_EXCEPTION holds B4030E.SOLUTION_CORRUPTED.
	 */
	public static final String JAXBException = "B4028E.JAXBException";
	
	public static final String XPDL_NOT_AVAILABLE = "B4029E.XPDL_NOT_AVAILABLE";
	
	public static final String CLOSE_SOLUTION_FAILED = "B4036E.CLOSE_SOLUTION_FAILED";
	
	public static final String SOLUTION_UPDATE_FAILED = "B4037E.SOLUTION_UPDATE_FAILED";
	
	/** the JAXB Marshalling has failed */
	public static final String JAXB_EXCEPTION= "B4030E.SOLUTION_CORRUPTED";	
	/** Encoding Failed for the Error Message */
	public static final String ENCODING_EXCEPTION ="B4031E.CONVERSION_EXCEPTION";
	
	public static final String NO_TASKS_FOUND = "B4032I.NO_TASKS_FOUND";
	
	public static final String VALIDATE_SUCCESS_CASETYPE = "B4033I.VALIDATE_SUCCESS_CASETYPE";
	
	public static final String GET_SOLUTIONS_FOLDER_FAILED = "B4039E.GET_SOLUTIONS_FOLDER_FAILED";
	
	public static final String GET_TEMPLATES_FOLDER_FAILED = "B4040E.GET_TEMPLATES_FOLDER_FAILED";
	
	/**
	 * This is the only key in the class that carries the W letter.
	 */
	public static final String SOLUTION_ALREADY_IN_EDIT_MODE = "B4041W.SOLUTION_ALREADY_IN_EDIT_MODE";
	
	public static final String FILE_NOT_FOUND = "B4042E.FILE_NOT_FOUND";
	
	public static final String SOLUTION_ALREADY_IN_ADOS = "B4044E.SOLUTION_ALREADY_IN_ADOS";
	
	public static final String ERROR_RETRIEVE_XPDL = "B4060E.ERROR_RETRIEVE_XPDL";
	
	public static final String CREATE_TASK_ERROR = "B4061E.CREATE_TASK_ERROR";
	
	public static final String NULL_SOLUTION_TYPE = "B4062E.NULL_SOLUTION_TYPE";
	
	public static final String PE_CONFIG_ERROR = "B4063E.PE_CONFIG_ERROR";
	
	public static final String ERROR_DIAGRAM_MODEL = "B4064E.ERROR_DIAGRAM_MODEL";
	
	public static final String ERROR_IO_EXCEPTION = "B4065E.ERROR_IO_EXCEPTION";
	
	public static final String VW_EXCEPTION = "B4066E.VW_EXCEPTION";
	
	/** Another session is already editing this solution. */
	public static final String ANOTHER_SESSION_EDITING_THIS_SOLUTION = "B4012E.ANOTHER_SESSION_EDITING_THIS_SOLUTION";
	
	/**
	 * The code is B4043E even though it is declared after B4066E.
	 */
	public static final String THREAD_INTERRUPTED = "B4043E.THREAD_INTERRUPTED";
	/*add all the json parsing strings here*/
	
	
	public static final String LOAD_SESSION_FAILED = "B6001E.LOAD_SESSION_FAILED";
	/**
	 * The keys from here on use the B6 prefix, except GLOBAL_NO_TASKS_FOUND, which stays in the B4
	 * range.
	 */
	public static final String LOAD_BEAN_JSON_FAILED = "B6002E.LOAD_BEAN_JSON_FAILED";
	public static final String ERROR_INAVLID_JSON = "B6003E.ERROR_INVALID_JSON";
	public static final String INVALID_TASK_OBJECT = "B6004E.INVALID_TASK_OBJECT";
	public static final String ERROR_UPDATING_PE_MODEL = "B6005E.ERROR_UPDATING_PE_MODEL";
	public static final String ERROR_READING_DIAGRAM = "B6006E.ERROR_READING_DIAGRAM";
	public static final String ERROR_CREATING_TASK_MODEL = "B6007E.ERROR_CREATING_TASK_MODEL";
	public static final String INVALID_TASK_PROPERTY = "B6008E.INVALID_TASK_PROPERTY";
	public static final String INVALID_SWIMLANE_NAME = "B6009E.INVALID_SWIMLANE_NAME";
	public static final String SWIMLANE_EXISTS = "B6010E.SWIMLANE_EXISTS";
	public static final String STEP_OUTSIDE_LANE = "B6011E.STEP_OUTSIDE_LANE";
	public static final String STEP_IN_UNSUPPORTED_LANE = "B6012E.STEP_IN_UNSUPPORTED_LANE";
	public static final String INVALID_TASK_PROPERTY_DEADLINE = "B6013E.INVALID_TASK_PROPERTY_DEADLINE" ;
	public static final String INVALID_TASK_PROPERTY_REMINDER = "B6014E.INVALID_TASK_PROPERTY_REMINDER" ;
	public static final String INVALID_TASK_TASK_NOT_FOUND = "B6015E.INVALID_TASK_TASK_NOT_FOUND" ;
	public static final String INVALID_TASK_APPLY_DIAGRAM = "B6016E.INVALID_TASK_APPLY_DIAGRAM" ;
	public static final String GLOBAL_NO_TASKS_FOUND= "B4067I.GLOBAL_NO_TASKS_FOUND";
	/**
	 * B6026E is declared before B6025E. The highest B6 code in use is B6026E.
	 */
	public static final String IBPM_VALIDATION_ERROR = "B6026E.IBPM_VALIDATION_ERROR";

	//SOLUTION_MISSING_PROCESS_INFORMATION
	public static final String SOLUTION_MISSING_PROCESS_INFORMATION = "B6025E.SOLUTION_MISSING_PROCESS_INFORMATION" ;
	
	
	
	//IBM BPM Specific Error Keys
	
	/** 
	 * Solution references an IBM BPM Process Container which could not be found
	 */
	public static final String IBM_BPM_PROCESS_APPLICATION_NOT_FOUND= "B6017E.IBM_BPM_PROCESS_APPLICATION_NOT_FOUND";
	
	/** 
	 * Solution references a process snapshot, not bound to the default snapshot and could not be lifted into the default snapshot
	 */
	public static final String IBM_BPM_SNAPSHOT_NOT_DEFAULT = "B6018E.IBM_BPM_SNAPSHOT_NOT_DEFAULT";
	
	/** 
	 * Solution references a process snapshot, not bound to the default snapshot and could not be found, or is not Active
	 */
	public static final String IBM_BPM_SNAPSHOT_NOT_ACTIVE = "B6019E.IBM_BPM_SNAPSHOT_NOT_ACTIVE";
	
	
	
	
	/** 
	 * Solution references a process, not Exposed on Coach View / REST API to the Default Snapshot / Must have a Public Service Name
	 */
	public static final String IBM_BPM_PROCESS_NOT_EXPOSED = "B6020E.IBM_BPM_PROCESS_NOT_EXPOSED";
	
	/** 
	 * Solution references a process, not bound to the snapshot, but unable to lift to exposed API
	 */
	public static final String IBM_BPM_PROCESS_SNAPSHOT_NOT_MAPPED = "B6021E.IBM_BPM_PROCESS_SNAPSHOT_NOT_MAPPED";
	
	
	/** 
	 * The data field specified in the solution was not found on the Public Process API service
	 */
	public static final String IBM_BPM_DATA_FIELD_NOT_FOUND = "B6022E.IBM_BPM_DATA_FIELD_NOT_FOUND";
	
		
	/** 
	 * The data field specified in the solution was found on the Public Process API service, but type mismatch occured
	 */
	public static final String IBM_BPM_DATA_FIELD_NOT_COMPATIBLE = "B6023E.IBM_BPM_DATA_FIELD_NOT_COMPATIBLE";
	
	/** 
	 * The data field specified in the solution was not found on the Default Snapshot, and unable to lift into the default snapshot
	 */
	public static final String IBM_BPM_DATA_FIELD_NOT_MAPPED = "B6024E.IBM_BPM_DATA_FIELD_NOT_MAPPED";
	
}
