/*
 * Holds a solution's pending deploy list as two stored change flags and five sets of names. The
 * constructor fills them by parsing a JSON text, and toString writes them back under the same
 * seven keys, so parsing toString output restores the same contents. The isXModified checks are
 * derived from whether the matching set is non-empty. The getters hand out the live sets.
 */
package com.ibm.acm.icmbuilder.api.deploylist;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * The Deploy List Object.
 */
public class DeployList {
	private boolean isSdfModified;
	private boolean isPEConfigModified;
	/**
	 * HashSet drops duplicates, so a JSON array ["a","a"] yields one entry, and toString emits
	 * names in hash order rather than input order.
	 */
	private Set<String> pages;
	private Set<String> views;
	private Set<String> rules;
	private Set<String> caseTypes;
	private Set<String> todoCaseTypes;

	/**
	 * Construct a deploy list objects which is nearer to a Java Bean. A deploy
	 * list JSON formated contents stored in ACM is passed in and all the
	 * properties are initialized accordingly.
	 * 
	 * @param jsonContent
	 *            A String contains deploy list JSON contents
	 * @see com.ibm.json.java
	 */
	public DeployList(String jsonContent) {
		// A null or zero-length text takes the else branch and yields both flags false and five
		// empty sets, the same start state the parse branch builds before reading JSON.
		if (jsonContent != null && jsonContent.length() > 0) {

			this.setSdfModified(false);
			this.setPEConfigModified(false);
			pages = new HashSet<String>();
			views = new HashSet<String>();
			rules = new HashSet<String>();
			caseTypes = new HashSet<String>();
			todoCaseTypes = new HashSet<String>();
			try {
				JSONObject curJson = JSONObject.parse(jsonContent);
				// Unboxing the Boolean throws NullPointerException when the key is absent; it is
				// caught below and parsing stops there, e.g. a text lacking peConfigModified keeps
				// sdfModified but loads no pages.
				setSdfModified((Boolean) curJson.get("sdfModified"));
				setPEConfigModified((Boolean) curJson.get("peConfigModified"));
				JSONArray pagesArray = (JSONArray) curJson.get("pages");
				// A missing array key leaves its set empty; a non-string element throws
				// ClassCastException, which is not caught and leaves the constructor.
				if (pagesArray != null) {
					for (int i = 0; i < pagesArray.size(); i++) {
						pages.add((String) pagesArray.get(i));
					}
				}
				JSONArray viewsArray = (JSONArray) curJson.get("views");
				if (viewsArray != null) {
					for (int i = 0; i < viewsArray.size(); i++) {
						views.add((String) viewsArray.get(i));
					}
				}
				JSONArray rulesArray = (JSONArray) curJson.get("rules");
				if (rulesArray != null) {
					for (int i = 0; i < rulesArray.size(); i++) {
						rules.add((String) rulesArray.get(i));
					}
				}
				JSONArray caseTypesArray = (JSONArray) curJson
						.get("caseTypes");
				if (caseTypesArray != null) {
					for (int i = 0; i < caseTypesArray.size(); i++) {
						caseTypes.add((String) caseTypesArray.get(i));
					}
				}
				JSONArray todoCaseTypesArray = (JSONArray) curJson
						.get("todoCaseTypes");
				if (todoCaseTypesArray != null) {
					for (int i = 0; i < todoCaseTypesArray.size(); i++) {
						todoCaseTypes.add((String) todoCaseTypesArray.get(i));
					}
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (IOException e) {
				// A parse failure keeps the defaults set above.
				e.printStackTrace();
			}
		} else {
			this.setSdfModified(false);
			this.setPEConfigModified(false);
			pages = new HashSet<String>();
			views = new HashSet<String>();
			rules = new HashSet<String>();
			caseTypes = new HashSet<String>();
			todoCaseTypes = new HashSet<String>();
		}
	}

	public boolean isSdfModified() {
		return isSdfModified;
	}

	public void setSdfModified(boolean isSdfModified) {
		this.isSdfModified = isSdfModified;
	}

	public boolean isPEConfigModified() {
		return isPEConfigModified;
	}

	public void setPEConfigModified(boolean isPEConfigModified) {
		this.isPEConfigModified = isPEConfigModified;
	}

	/**
	 * True once at least one page name is held; an empty or absent pages array gives false.
	 */
	public boolean isPagesModified() {
		return (pages.size() > 0);
	}

	public boolean isViewsModified() {
		return (views.size() > 0);
	}

	public boolean isRulesModified() {
		return (rules.size() > 0);
	}

	public boolean isCaseTypesModified() {
		return (caseTypes.size() > 0);
	}

	public boolean isTodoTasksModified() {
		return (todoCaseTypes.size() > 0);
	}

	/**
	 * Returns the field itself, so adding to it changes later toString output and isPagesModified.
	 */
	public Set<String> getPages() {
		return pages;
	}

	public Set<String> getRules() {
		return rules;
	}

	public Set<String> getViews() {
		return views;
	}

	public Set<String> getCaseTypes() {
		return caseTypes;
	}

	public Set<String> getTodoCaseTypes() {
		return todoCaseTypes;
	}

	@Override
	public String toString() {

		JSONObject json = new JSONObject();
		JSONArray pagesArray = new JSONArray();
		JSONArray rulesArray = new JSONArray();
		JSONArray viewsArray = new JSONArray();
		JSONArray caseTypesArray = new JSONArray();
		JSONArray todoCaseTypesArray = new JSONArray();
		for (String page : pages) {
			pagesArray.add(page);
		}
		for (String view : views) {
			viewsArray.add(view);
		}
		for (String rule : rules) {
			rulesArray.add(rule);
		}
		for (String caseType : caseTypes) {
			caseTypesArray.add(caseType);
		}
		for (String todoTask : todoCaseTypes) {
			todoCaseTypesArray.add(todoTask);
		}
		// Every set is written even when empty, so the output always carries all seven keys the
		// constructor reads.
		json.put("sdfModified", isSdfModified);
		json.put("peConfigModified", isPEConfigModified);
		json.put("pages", pagesArray);
		json.put("views", viewsArray);
		json.put("rules", rulesArray);
		json.put("caseTypes", caseTypesArray);
		json.put("todoCaseTypes", todoCaseTypesArray);
		return json.toString();
	}

}
