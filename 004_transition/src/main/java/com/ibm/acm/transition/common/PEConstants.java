/*
 * Defines process engine field type codes, each a distinct power of two (1, 2, 4, 8, 16), and a
 * lowercase type name for each; the codes and names pair only by naming, and nothing here maps one
 * to the other.
 */
package com.ibm.acm.transition.common;

/**
 * Process engine field type codes and their names.
 * 
 */
public class PEConstants {

    public final static int INT_PE_FIELD_TYPE = 1;
    public final static int STRING_PE_FIELD_TYPE = 2;
    public final static int BOOLEAN_PE_FIELD_TYPE = 4;
    public final static int FLOAT_PE_FIELD_TYPE = 8;
    public final static int DATETIME_PE_FIELD_TYPE = 16;

    public final static String INT_PE_FIELD_TYPE_STR = "integer";
    public final static String STRING_PE_FIELD_TYPE_STR = "string";
    public final static String BOOLEAN_PE_FIELD_TYPE_STR = "boolean";
    public final static String FLOAT_PE_FIELD_TYPE_STR = "float";
    public final static String DATETIME_PE_FIELD_TYPE_STR = "datetime";

}
