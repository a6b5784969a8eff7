/*
 * Names the folder property for the integration type and gives its two values, both as int codes
 * and as enum constants.
 */
package com.ibm.acm.sold.common;

/**
 * Class to hold folder data
 * 
 *
 */
public class FolderProperties {
	public static final String ACM_INTEGRATION_TYPE = "CmAcmIntegrationType";
	public static final int ACM_INTEGRATION_TYPE_P8 = 0;
	public static final int ACM_INTEGRATION_TYPE_CM8 = 1;
	
	
	/**
	 * P8 has ordinal 0 and CM8 has ordinal 1, the same as the int codes above.
	 */
	public static enum IntegrationType{
		P8, CM8
	}
	

}
