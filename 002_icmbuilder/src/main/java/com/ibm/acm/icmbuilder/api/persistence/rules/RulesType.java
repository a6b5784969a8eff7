/*
 * Keeps, per solution, case and user, a working set of Rule objects together with separate records
 * of the rules added, modified and deleted. It also resolves the repository folders where rules
 * are stored. Callers get the shared instance through getInstance, fill the collections through
 * the add methods and read them back through the getters. getRulesFolder supplies the parent
 * folder that getCaseRulesFolder takes.
 */
package com.ibm.acm.icmbuilder.api.persistence.rules;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Folder;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.connector.CEManager;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***
 * This class should describe a "rules".
 * We maintain a hierarchical relationship to reflect
 * the same in the Rules Type folder in the CM Repository.
 */
public class RulesType {

	/**
	 * Structure maintained to manipulate Rule objects.
	 * mapping name:object as rules identified by this name.  
	 */
	protected HashMap<String, Rule> rules = new HashMap<String,Rule>(100);

	/**
	 * Rules changed since the last reset, keyed by rule name; a later put with the same name
	 * replaces the earlier entry.
	 */
	protected HashMap<String, Rule> rulesModified = new HashMap<String,Rule>(50);
	
	protected HashMap<String, Rule> rulesAdded = new HashMap<String, Rule>(50);

	/**
	 * Names of deleted rules; unlike the maps, the list keeps duplicates and insertion order.
	 */
	protected ArrayList<String> rulesDeleted = new ArrayList<String>(50);


	/**
	 * Shared registry of instances, one per key built in getInstance; this class only adds entries
	 * and never removes them.
	 */
	private static HashMap<String, RulesType> ruleInstancePerCase = new HashMap<String, RulesType>();
	private static final Log log = LogFactory.getLog(RulesType.class.getName());

	/**
	 * Add a rule to the rules list.
	 * @param keyName
	 * @param pt
	 */
	public void addRule(String keyName, Rule pt)
	{
		rules.put(keyName, pt);
	}
	
	/**
	 * Returns a hash map with the rule name as the key and the 
	 * Rule object as the value.
	 * @return HashMap
	 */
	public HashMap<String, Rule> getRules()
	{
		return rules;
	}

	/**
	 * Returns the instance for the key and creates it on the first request. For solution "S", case
	 * "C" and user "u" the key is "SC:u". The method is synchronized so two threads asking for a
	 * new key do not each create an instance.
	 */
	public static synchronized RulesType getInstance(String solutionName, String caseName, String uName)
	{
		RulesType instance = null;
		String listKey = solutionName + caseName + ":" + uName;
		if(ruleInstancePerCase.get(listKey)== null)
		{
			instance = new RulesType();
			ruleInstancePerCase.put(listKey, instance);
		}
		else
		{
			instance = ruleInstancePerCase.get(listKey);
		}
		return instance;
	}
	
	/**
	 * Replaces all four collections with new empty ones. Maps or lists handed out earlier by the
	 * getters keep their old contents and are no longer updated.
	 */
	public void resetRules()
	{
		rules = new HashMap<String,Rule>(100);
		rulesModified = new HashMap<String,Rule>(50);
		rulesAdded = new HashMap<String, Rule>(50);
		rulesDeleted = new ArrayList<String>(50);
	}
	
	public HashMap<String,Rule> getAddedRules()
	{
		return rulesAdded;
	}
	
	public HashMap<String,Rule> getModifiedRules()
	{
		return rulesModified;
	}
	
	public ArrayList<String> getDeletedRules()
	{
		return rulesDeleted;
	}
	
	public void addToAddedRules(String keyName, Rule pt)
	{
		rulesAdded.put(keyName, pt);
	}
	
	public void addToModifiedRules(String keyName, Rule pt)
	{
		rulesModified.put(keyName, pt);
	}
	
	public void addToDeletedRules(String keyName)
	{
		rulesDeleted.add(keyName);
	}
	
	/**
	 * Returns a folder already cached in the persistence object as is. Otherwise it creates and
	 * saves one; if the save fails because the folder already exists, it retries the cached
	 * lookup. Any other engine error is rethrown. The result is cached with setRulesFolder.
	 */
	public synchronized Folder getRulesFolder(Folder solutionFolder, RulePersistence rules, CEManager cem) throws AcmException
	{
		Folder rulesFolder;
		
		rulesFolder = rules.getRulesFolder();		
		if(rulesFolder != null)
		{
			return rulesFolder;
		}
		
		rulesFolder = cem.createRulesFolder(solutionFolder);
		
		try
		{
			rulesFolder.save(RefreshMode.REFRESH);
		}		
		catch (EngineRuntimeException e)
		{
			//get existing folder
			if (e.getExceptionCode().getKey().equals(ExceptionCode.E_NOT_UNIQUE.getKey()))
			{								
				rulesFolder = rules.getRulesFolder();						
			}
			else
			{
				throw e;
			}
		}
		rules.setRulesFolder(rulesFolder);
		return rulesFolder;
	}
	
	/**
	 * Uses the same pattern for the per-case-type folder under rulesFolder, keyed by the case type
	 * name. Only a successful save records the new folder in the caseTypeFolder map; a duplicate
	 * falls back to getCaseRulesFolder.
	 */
	public synchronized Folder getCaseRulesFolder(Folder rulesFolder, RulePersistence rules, CaseTypeType caseType) throws AcmException
	{
		Folder caseRulesFolder = null;
		
		caseRulesFolder = rules.getCaseRulesFolder(caseType.getName());
		if(caseRulesFolder == null)
		{
			caseRulesFolder = rules.createCaseRulesFolder(caseType.getName(), rulesFolder);
			
			try
			{
				caseRulesFolder.save(RefreshMode.REFRESH);
				rules.caseTypeFolder.put(caseType.getName(), caseRulesFolder);
			}		
			catch (EngineRuntimeException e)
			{
				//get existing folder
				if (e.getExceptionCode().getKey().equals(ExceptionCode.E_NOT_UNIQUE.getKey()))
				{				
					caseRulesFolder = rules.getCaseRulesFolder(caseType.getName());
				}
				else
				{
					throw e;
				}
			}
			
		}
		return caseRulesFolder;
	}
}
