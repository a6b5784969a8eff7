/*
 * Keeps one process-wide registry of SolutionData keyed by string, held in static fields.
 * getInstance lazily creates the instance and, under a class lock with a second check, a
 * synchronized WeakHashMap, so getInstance must run before put or get. Weak keys let an entry
 * vanish once no other code holds its key string. get returns null when the map is empty or the
 * key is missing.
 */
package com.ibm.acm.sold.comm;

import com.ibm.acm.casebuilder.logger.CBLogger;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class CommonDataSingleton {
	
	private static volatile CommonDataSingleton me = null;
	private static volatile Map<String, SolutionData> solutiondata = null;
	private static final Log log = LogFactory.getLog("com.ibm.acm.sold.comm.CommonDataSingleton");
	
	private CommonDataSingleton() {
		
	}
	
	public static CommonDataSingleton getInstance() {
		if(me == null) {
			me = new CommonDataSingleton();
		}
		if(solutiondata == null) {
			synchronized (CommonDataSingleton.class) {
				if(solutiondata == null)
					solutiondata = Collections.synchronizedMap(new WeakHashMap<String, SolutionData>(10));
			}
		}
		return me;
	}
	
	public void put(String key, SolutionData object) {
		log.trace("> put");
		synchronized (solutiondata) {
			solutiondata.put(key, object);
		}
		log.trace("< put");
		return;
	}
	
	public SolutionData get(String key) {
		log.trace("> get");
		if(!solutiondata.isEmpty()) {
			if(solutiondata.containsKey(key)) {
				synchronized(solutiondata) {
					return (SolutionData) solutiondata.get(key);
				}
			}
			else {
				CBLogger.debug(log,"key not found");
			}
		}
		else CBLogger.debug(log,"data is empty");
		return null;	
	}
	
}
