/*
 * Names the process engine attributes for in-basket, primary queue and sort settings, with the
 * sort order values, and lists the field type codes beside their lowercase type names.
 */
package com.ibm.acm.sold.common;

/**
 * Process engine attribute and field type constants
 * 
 *
 */
public class PEConstants {
	
	public static final String ATTR_CB_INBASKET = "CB_Inbasket";
	public static final String ATTR_CB_PRIMARYQUEUE = "CB_PrimaryQueue";

	public static final String ATTR_SORT_DEFAULT = "ECM_SortDefault";
	public static final String ATTR_SORT_ORDER = "ECM_SortOrder";

	public static final String ATTR_VALUE_ASCENDING = "Ascending";
	public static final String ATTR_VALUE_DESCENDING = "Descending";

	/**
	 * Each code is a distinct power of two: 1, 2, 4, 8, 16.
	 */
	public static final int INT_PE_FIELD_TYPE = 1;
	public static final int STRING_PE_FIELD_TYPE = 2;
	public static final int BOOLEAN_PE_FIELD_TYPE = 4;
	public static final int FLOAT_PE_FIELD_TYPE = 8;
	public static final int DATETIME_PE_FIELD_TYPE = 16;
	
	/**
	 * Each name pairs with the code above that shares its prefix, but this class holds no map from
	 * one to the other.
	 */
	public static final String INT_PE_FIELD_TYPE_STR = "integer";
	public static final String STRING_PE_FIELD_TYPE_STR = "string";
	public static final String BOOLEAN_PE_FIELD_TYPE_STR = "boolean";
	public static final String FLOAT_PE_FIELD_TYPE_STR = "float";
	public static final String DATETIME_PE_FIELD_TYPE_STR = "datetime";

}
