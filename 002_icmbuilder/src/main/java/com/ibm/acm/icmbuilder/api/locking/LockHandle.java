/*
 * Keeps one LockHandle per solution name and passes every lock operation to the inherited Handle
 * logic. getInstance builds a handle the first time a name is requested, copying the caller's
 * local file system and configuration, and hands back that cached handle afterwards. Callers
 * working on one solution therefore share one instance. Its synchronized overrides let only one of
 * them at a time acquire, release, read, downgrade or commit locks, or change the logged-in users.
 */
package com.ibm.acm.icmbuilder.api.locking;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Handle;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.HashMap;
import java.util.Locale;

/**
 * LockHandle class.
 *
 */
public class LockHandle extends Handle
{

	/**
	 * Keyed by solution name. Entries are never removed, and the map is touched only inside
	 * getInstance, which holds the class lock.
	 */
	private static HashMap<String, LockHandle> handleList = new HashMap<String, LockHandle>();
	
	/**
	 * Gets LockHandle instance.
	 *
	 * @param solutionName the solution name
	 * @param handle the handle
	 * @return the instance
	 */
	public synchronized static LockHandle getInstance(String solutionName, Handle handle){
		
		LockHandle temp1 = handleList.get(solutionName);
		// Only the first handle passed for a solution name supplies the file system and
		// configuration. When an entry already exists, the handle argument is ignored.
		if(temp1 == null){
			
			LockHandle temp2= new LockHandle();
			temp2.setLocalFileSystem(handle.getLocalFileSystem());
			temp2.setConfig(handle.getConfig());
			handleList.put(solutionName, temp2);
			return temp2;
		}
		else
			return temp1;
	}
		
			
	@Override
	public synchronized String releaseLock(SolutionData solData,String solName,String task,String resourceId,ICMResourceTypes type,Locale locale,String ...casetype)
	{
		return super.releaseLock(solData,solName,task,resourceId,type,locale,casetype);
	}
	
	
	@Override
	public synchronized String acquireLock(SolutionData solData,String solName,String task,String resourceId,String displayName,ICMResourceTypes type,String userName,Locale locale,String ...casetype)
	{
		return super.acquireLock(solData,solName,task,resourceId,displayName,type,userName,locale,casetype);
	}
	
	/* 
	 * calls parents get lock method,
	 * 
	 */
	@Override
	public synchronized String getLock(SolutionData solData,String solName,String task,String resourceId,String displayName,ICMResourceTypes type,String userName,boolean isSearch,Locale locale,boolean putTimeStamp,String ...casetype)
	{
		 return super.getLock(solData,solName,task,resourceId,displayName,type,userName,isSearch,locale,putTimeStamp,casetype);
	}
	
	/**
	 * Not synchronized. This check, like checkLocksForCT and getLocksInfo, can run while another
	 * thread is inside one of the synchronized methods on this instance.
	 */
	@Override
	public String checkForLock(SolutionData solData,String solName,String task, String resourceId, ICMResourceTypes type,String userName, Locale locale,String ...casetype)
	{
		return super.checkForLock(solData,solName,task,resourceId,type,userName,locale,casetype);
	}
	
	
	@Override
	public String checkLocksForCT(SolutionData solData,String solName,String caseType, ICMResourceTypes type,String userName, Locale locale,String ...casetype)
	{
		return super.checkLocksForCT(solData,solName,caseType,type,userName,locale,casetype);
	}

	@Override
	public String getLocksInfo(SolutionData solData,String solName,Locale locale)
	{
		return super.getLocksInfo(solData,solName,locale);
	}
	
	/**
	 * Synchronized like acquireLock and releaseLock, so downgrading several locks is not
	 * interleaved with other synchronized lock changes on the same solution's handle.
	 */
	@Override
	public synchronized String downGradeLocks(SolutionData solData,String solName,JSONArray downgradeLocksArray,String userName,Locale locale){
		return super.downGradeLocks(solData,solName,downgradeLocksArray, userName,locale);
		
	}
	
	@Override
	public synchronized String commitSolution(SolutionData solData, String solName, String userName, Locale locale,
			String cmsComments, JSONObject cmsParamsValues) {
		return super.commitSolution(solData, solName, userName, locale,cmsComments,cmsParamsValues);
	}
	
	/**
	 * Login changes share the instance lock with the lock operations, so the logged-in user list
	 * and the lock list of one solution are updated one caller at a time.
	 */
	@Override
	public synchronized void addToLoggedInUsers(SolutionData solData)throws AcmException 
	{
		super.addToLoggedInUsers(solData);
	}
	
	
	@Override
	public synchronized void removeFromLoggedInUsers(SolutionData solData)throws AcmException 
	{
		super.removeFromLoggedInUsers(solData);
	}	
}
