/*
 * Collects two sets of page names, step pages and launch step pages, and serializes them to JSON
 * as StepPages and LaunchStepPages arrays of {"Page": name} entries. The three-argument
 * constructor replaces a null or empty set with one default name built from the solution prefix.
 * The no-argument constructor starts with two empty sets. The add methods merge in further names,
 * and the sets drop duplicates.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 *
 * Class to contain all step processor data (pages, step launch pages etc.) together
 *
 */

public class AcmStepProcessorListWrapper {

private Set<String> pages;
	
	private Set<String> launchStepPages;
	
	public AcmStepProcessorListWrapper() {
		pages = new HashSet<String>();
		launchStepPages = new HashSet<String>();
	}
	



	/**
	 * The given sets are used directly, so a default page added here also shows up in the caller's
	 * set. Example: prefix "ABC" with an empty pages set gives {"ABC_CmAcmSTEP_DEFAULT_PAGE"}.
	 */
	public AcmStepProcessorListWrapper(String solPrefix, Set<String> pages,
			Set<String> launchPages) {
		super();
		this.pages = pages;
		this.launchStepPages = launchPages;
		if(this.pages == null) {
			this.pages = new HashSet<String>();
		}
		if(this.pages.size() == 0) {
			this.pages.add(solPrefix + "_CmAcmSTEP_DEFAULT_PAGE");
		}
		
		if(this.launchStepPages == null) {
			this.launchStepPages = new HashSet<String>();
		}
		if(this.launchStepPages.size() == 0) {			
			this.launchStepPages.add(solPrefix + "_CmAcmSTEP_LAUNCH_DEFAULT_PAGE");
		}
	}
	
	/**
	 * A null argument, or a set field made null through its setter, makes addAll throw
	 * NullPointerException.
	 */
	public void addLaunchStepPages(Set<String> launchPages) {
		this.launchStepPages.addAll(launchPages);		
	}
	
	public void addPages(Set<String> pages) {
		this.pages.addAll(pages);
	}
	
	public Set<String> getLaunchStepPages() {
		return launchStepPages;
	}

	public Set<String> getPages() {
		return pages;
	}

	public void setLaunchStepPages(Set<String> launchPages) {
		this.launchStepPages = launchPages;
	}
	
	public void setPages(Set<String> pages) {
		this.pages = pages;
	}
	
	/**
	 * Entries follow HashSet iteration order, not the order the names were added.
	 */
	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		JSONArray pagesJSONArray = new JSONArray();
		JSONArray launchPagesJSONArray = new JSONArray();
		
		
		for(Iterator<String> iter = pages.iterator(); iter.hasNext(); ) {
			JSONObject pageObj = new JSONObject();
			pageObj.put("Page", iter.next());
			pagesJSONArray.add(pageObj);
		}
		
		for(Iterator<String> iter = launchStepPages.iterator(); iter.hasNext(); ) {
			JSONObject launchPageObj = new JSONObject();
			launchPageObj.put("Page", iter.next());			
			launchPagesJSONArray.add(launchPageObj);
		}		
		
		obj.put("StepPages", pagesJSONArray);
		obj.put("LaunchStepPages", launchPagesJSONArray);
		return obj;
	}

	

}
