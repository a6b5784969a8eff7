/*
 * Holds the string constants used by the 1BPM connector: Content Engine class and property
 * symbolic names for reading the integration data object, and type and cardinality names for
 * parameters. OneBPMConnectionInfo reads the class name, the integration data and default object
 * property names, the host, port and secure flag, both credential sets with their date strings,
 * and the X1 and X2 key properties. The private constructor keeps the class from being
 * instantiated.
 */
package com.ibm.acm.sold.connector.onebpm;

/**
 * This class represents constants for 1BPM connector.
 *
 */
public final class OneBPMConstants {

	// ExtendedProperty Constants
	public static final String TARGET_OBJECT_STORE_ADDON_ID = "{AC500ADD-0000-0000-0000-000000000002}";

	// 1BPM Class Definitions
	public static final String TASK_WORKFLOW_LAUNCH_SUBSCRIPTION_CLASS_NAME = "CmAcmTaskWorkflowLaunchSubscription";

	// Custom Properties
	public static final String EXTERN_PROP_OVP_SYMNAME_INTDATA = "CmAcmIntegrationData";
	/**
	 * Property of a property definition whose engine object value is the integration data object
	 * itself.
	 */
	public static final String DEFAULT_OBJECT_PROPERTY_NAME = "PropertyDefaultObject";
	// DefaultObject - OneBPM
	public static final String ONEBPM_CUSTOM_OBJECT = "CmAcmOneBPMIntegrationData";
	public static final String ONEBPM_HOST_NAME = "CmAcmHostName";
	public static final String ONEBPM_HOST_PORT = "CmAcmHostPort";
	public static final String ONEBPM_USE_SECURED_PROTOCOL = "CmAcmUseSecuredProtocol";
	/**
	 * Set 1 and set 2 each pair a user name, a password and a date string; each date string feeds
	 * key derivation together with X1 or X2 respectively.
	 */
	public static final String ONEBPM_USER_NAME_1 = "CmAcmUserName1"; 
	public static final String ONEBPM_USER_PASSWORD_1 = "CmAcmUserPassword1";	
	public static final String ONEBPM_USER_DATE_TIME_1 = "CmAcmUserPasswordDateTime1";
	public static final String ONEBPM_USER_NAME_2 = "CmAcmUserName2"; 
	public static final String ONEBPM_USER_PASSWORD_2 = "CmAcmUserPassword2";
	public static final String ONEBPM_USER_DATE_TIME_2 = "CmAcmUserPasswordDateTime2";
	public static final String ONEBPM_X1 = "CmAcmX1";
	public static final String ONEBPM_X2 = "CmAcmX2";
	

	// Generic Parameter Types
	public static final String TYPE_INTEGER = "integer";
	public static final String TYPE_BOOLEAN = "boolean";
	public static final String TYPE_FLOAT = "float";
	public static final String TYPE_STRING = "string";
	public static final String TYPE_DATETIME = "datetime";
	public static final String TYPE_OBJECT = "object";
	
	// Generic Parameter Cardinality
	public static final String CARDINALITY_SINGLE = "single";
	public static final String CARDINALITY_MULTI = "multi";
	
	// Event Parameter Types
	public static final String BPM_TYPE_INTEGER = "Integer";
	/**
	 * The event type names are capitalized and use Decimal and Date where the generic list has
	 * float and datetime.
	 */
	public static final String BPM_TYPE_BOOLEAN = "Boolean";
	public static final String BPM_TYPE_DECIMAL = "Decimal";
	public static final String BPM_TYPE_STRING = "String";
	public static final String BPM_TYPE_DATE = "Date";
	public static final String BPM_TYPE_OBJECT = "Object";


	public static final String GENERIC_ERROR = "error";

	// Only constants can be defined in this class.
	private OneBPMConstants()
	{
	}
}
