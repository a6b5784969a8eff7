package com.ibm.acm.icmbuilder.api.persistence.views;

import com.ibm.json.java.JSONObject;

/**
 * This class represents the content of a view.
 *
 */
public class ViewContent 
{
	/**
	 * Kept in the JSON under "resources".
	 */
	protected String resourceInfo;	
	
	protected String viewTemplate; 
	
	/**
	 * Set only in the constructor and not part of getJSON.
	 */
	protected String viewContainmentName;
	
	/**
	 * Constructor.
	 * @param viewContainmentName
	 */
	public ViewContent(String viewContainmentName)
	{
		this.viewContainmentName = viewContainmentName;
	}
	
	public void setResourceInfo(String resourceInfo)
	{
		this.resourceInfo = resourceInfo;
	}
	
	public String getResourceInfo()
	{
		return resourceInfo;
	}
	
	/**
	 * sets the view template, the document content
	 * html code that renders the view.
	 * @param htmlCode
	 */
	public void setViewTemplate(String htmlCode)
	{
		this.viewTemplate = htmlCode;
	}
	
	/**
	 * Returns the view template.
	 * @return String
	 */
	public String getViewTemplate()
	{
		return this.viewTemplate;
	}
	
	/**
	 * Returns the JSON object representing an instance of the class,
	 * holding the resources and the markup.
	 * @return JSONObject representing this.
	 */
	public JSONObject getJSON()
	{
		// The JSON carries only "resources" and "markup". The containment name is left out.
		JSONObject content = new JSONObject();
		content.put("resources", resourceInfo);
		content.put("markup", viewTemplate);		
		return content;		
	}
}
