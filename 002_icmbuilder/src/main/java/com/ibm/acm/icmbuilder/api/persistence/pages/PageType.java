/*
 * Describes one page of a solution: unique and display names, description, containment name, two
 * content flags, an optional PageContent and a page-type constant. Callers fill it through
 * setters; setPageContentForThisPage creates an empty PageContent named after the unique name at
 * that moment, so setUniqueName has to come first. setType maps a type string to a
 * Constants.PageType constant, and toString lists the fields by reflection.
 */
package com.ibm.acm.icmbuilder.api.persistence.pages;

import com.ibm.acm.icmbuilder.api.common.Constants;

import java.lang.reflect.Field;
import java.util.HashMap;

public class PageType {

	protected String		uniqueName;
	protected String		displayName;
	protected String		description;
	/**
	 * Both flags start false and change only through their set and reset methods.
	 */
	protected boolean							hasContent;
	protected boolean							hasDefaultContent;
	protected String containmentName;
	protected PageContent pageContent;
	
	protected Constants.PageType pType;

	public String getUniqueName() {
		return this.uniqueName;
	}

	public void setUniqueName(String name) {
		this.uniqueName = name;
	}

	public void setContainmentName(String containmentName) {
		this.containmentName = containmentName;
	}

	public String getContainmentName() {
		return this.containmentName;
	}
	
	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}
	
	public void setHasContentFlag(){
		this.hasContent = true;
	}

	public void resetHasContentFlag(){
		this.hasContent = false;
	}

	public boolean hasContent(){
		return this.hasContent;
	}

	public void setHasDefaultContentFlag(){
		this.hasDefaultContent = true;
	}
	
	public void resetHasDefaultContentFlag(){
		this.hasDefaultContent = false;
	}

	public boolean hasDefaultContent(){
		return this.hasDefaultContent;
	}

	/**
	 * Content is created only when none exists, so repeated calls keep the same object and its
	 * parts; it takes the unique name current at the first call, and a later setUniqueName does
	 * not rename it.
	 */
	public void setPageContentForThisPage(){
		if(this.pageContent==null){
			PageContent pc = new PageContent(this.uniqueName);
			this.pageContent = pc;
		}
	}
	
	public PageContent getPageContent(){
		return this.pageContent;
	}
	
	public Constants.PageType getType() {
		return pType;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Each constant's toString is compared with the argument ignoring case, and the first match
	 * wins. Any string matching none, including an empty one, falls back to
	 * CmAcmCASE_NEW_DEFAULT_PAGE, which in this method has no branch of its own. A null type
	 * throws NullPointerException from the first comparison.
	 */
	public void setType(String type) {
		if (type.equalsIgnoreCase(Constants.PageType.CmAcm_STATIC_PAGE.toString())) {
			pType = Constants.PageType.CmAcm_STATIC_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcm_STATIC_DEFAULT_PAGE.toString())) {
			pType = Constants.PageType.CmAcm_STATIC_DEFAULT_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcmCASE_PAGE.toString())) {
			pType = Constants.PageType.CmAcmCASE_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcmCASE_DEFAULT_PAGE.toString())) {
			pType = Constants.PageType.CmAcmCASE_DEFAULT_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcmCASE_NEW_PAGE.toString())) {
			pType = Constants.PageType.CmAcmCASE_NEW_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcmSTEP_PAGE.toString())) {
			pType = Constants.PageType.CmAcmSTEP_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcmSTEP_DEFAULT_PAGE.toString())) {
			pType = Constants.PageType.CmAcmSTEP_DEFAULT_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcmSTEP_LAUNCH_PAGE.toString())) {
			pType = Constants.PageType.CmAcmSTEP_LAUNCH_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcm_CASE_SPLIT_PAGE.toString())) {
			pType = Constants.PageType.CmAcm_CASE_SPLIT_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcm_CASE_SPLIT_DEFAULT_PAGE.toString())) {
			pType = Constants.PageType.CmAcm_CASE_SPLIT_DEFAULT_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcmSTEP_LAUNCH_DEFAULT_PAGE.toString())) {
			pType = Constants.PageType.CmAcmSTEP_LAUNCH_DEFAULT_PAGE;
		} else if (type.equalsIgnoreCase(Constants.PageType.CmAcmSTEP_DYNAMIC_PAGE.toString())) {
			pType = Constants.PageType.CmAcmSTEP_DYNAMIC_PAGE;
		}
		 else if (type.equalsIgnoreCase(Constants.PageType.CmAcmSTEP_DYNAMIC_DEFAULT_PAGE.toString())) {
			pType = Constants.PageType.CmAcmSTEP_DYNAMIC_DEFAULT_PAGE;
		}else if (type.equalsIgnoreCase(Constants.PageType.CmAcmCASENEW_ADAPTER.toString())) {
			pType = Constants.PageType.CmAcmCASENEW_ADAPTER;
		}else if (type.equalsIgnoreCase(Constants.PageType.CmAcmCASEDETAILS_ADAPTER.toString())) {
			pType = Constants.PageType.CmAcmCASEDETAILS_ADAPTER;
		}else if (type.equalsIgnoreCase(Constants.PageType.CmAcmCASESPLIT_ADAPTER.toString())) {
			pType = Constants.PageType.CmAcmCASESPLIT_ADAPTER;
		}
		else if (type.equalsIgnoreCase(Constants.PageType.CmAcmPROCESSINSTANCE_ADAPTER.toString())) {
			pType = Constants.PageType.CmAcmPROCESSINSTANCE_ADAPTER;
		}
		else {
			pType = Constants.PageType.CmAcmCASE_NEW_DEFAULT_PAGE;
		}

	}

	public void setDescription(String desc) {
		this.description = desc;
	}

	/**
	 * Lists the fields declared by the runtime class, not by its superclasses, as name=value pairs
	 * in HashMap order; null fields appear as null, and pageContent appears as Object's default
	 * text because PageContent does not override toString. Names starting with ajc$ are skipped,
	 * and a field that cannot be read is left out after its stack trace is printed.
	 */
	@Override
	public String toString() {
		HashMap<String, String> variables = new HashMap<String, String>();
		Field[] fields = this.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			try {
				String name = fields[i].getName();
				String _value = null;
				Object obj = fields[i].get(this);
				if (obj != null)
					_value = obj.toString();
				if (!name.startsWith("ajc$"))
					variables.put(name, _value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return variables.toString();
	}
}
