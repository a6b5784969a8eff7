/*
 * String-keyed bag of shared values backed by a HashMap, with the predefined key names as static
 * fields. addObject refuses a null key and reports whether it stored the value. A later add under
 * the same key replaces the earlier value.
 */
package com.ibm.acm.sold.diagrammer.types;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Class to hold shared values, stored by key.
 *
 */
public class AcmCaseShareInfo {
	
	private Map<String, Object> sharedObject = new HashMap<String, Object>();
	
	/*
	 * Predefined keys for the shared values.
	 */	
	public static String SOL_PREFIX = "SOL_PREFIX";
	public static String SOL_NAME = "SOL_NAME";
	public static String CASE_PROPERTIES_LIST = "CASE_PROPERTIES";
	public static String CASE_PROPERTIES_SYMBOLIC_LIST = "CASE_PROPERTIES_SYMBOLIC";
	public static String QUEUE_ROLE_MAP = "QUEUE_ROLE_MAP";
	public static String ACTIVITY_CONFIG_INFO = "CONFIG_INFO";
	public static String ROSTER_NAME = "ROSTER_NAME";
	public static String EVENT_LOG_NAME = "EVENT_LOG_NAME";
	public static String INBASKET_PROP_MAP = "INBASKET_PROP_MAP";
	
	/**
	 * Returns null both for an unknown key and for a key stored with a null value.
	 */
	public Object getObject(String key) {
		return sharedObject.get(key);
	}
	
	public boolean addObject(String key, Object val) {
		if (key != null) {
			sharedObject.put(key, val);
			return true;
		}
		else {
			return false;
		}
	}
}
