/*
 * Holds the metadata of one view (names, description, content and to-do flags, lazily created
 * content) and renders it as a JSON object or as a field dump for logging. Setters fill the
 * object. setContainmentName should run before setViewContentForThisView, because the content is
 * built from the containment name at that moment.
 */
package com.ibm.acm.icmbuilder.api.persistence.views;

import com.ibm.json.java.JSONObject;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * This class should describe a "views".
 * We maintain a hierarchical relationship to reflect
 * the same in the Views folder in the CM Repository.
 */
public class ViewType
{
	protected String uniqueName;
	
	protected String displayName;
	
	protected String description;
	
	/**
	 * Changed only through setHasContentFlag and resetHasContentFlag; getJSON reads it to decide
	 * whether to write the content marker.
	 */
	protected boolean hasContent;
	
	protected String containmentName;
	
	protected ViewContent viewContent;
	
	/**
	 * Can be set to true through setToDo; no member here sets it back to false.
	 */
	protected boolean isToDo; 
	
	public String getUniqueName()
	{
		return uniqueName;
	}

	public void setUniqueName(String name)
	{
		this.uniqueName = name;
	}

	public void setContainmentName(String containmentName)
	{
		this.containmentName = containmentName;
	}

	public String getContainmentName()
	{
		return containmentName;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}
	
	public void setHasContentFlag()
	{
		this.hasContent = true;
	}
	
	public void resetHasContentFlag()
	{
		this.hasContent = false;
	}
	
	public boolean hasContent()
	{
		return this.hasContent;
	}
	
	public boolean isToDo()
	{
		return isToDo;
	}
	
	public void setToDo()
	{
		isToDo = true;
	}
	
	/**
	 * Creates the content at most once; later calls keep the existing object even if the
	 * containment name has changed since.
	 */
	public void setViewContentForThisView()
	{
		if(this.viewContent == null)
		{
			ViewContent vc = new ViewContent(containmentName);
			viewContent = vc;
		}		
	}
	
	/**
	 * @return the viewContent
	 */
	public ViewContent getViewContent() {
		return viewContent;
	}


	public String getDescription() {
		return description;
	}

	public void setDescription(String desc) {
		this.description = desc;
	}

	/**
	 * returns the json string representing this instance.
	 */
	@SuppressWarnings("unchecked")
	public Object getJSON() throws Exception
	{				
		JSONObject view = null;
		String desc = null;

		view = new JSONObject();
		view.put("localName", getUniqueName());
		view.put("displayName", getDisplayName());
		view.put("containmentName", getContainmentName());
		view.put("viewType", "propview");
		
		// The content itself is not serialized here, only the fixed marker, and only when the flag
		// is set.
		if(this.hasContent())
		{
			view.put("content", "Content_PRESENT");
		}		
		desc = this.getDescription();
		// The description is omitted when null, whereas the name keys are always written.
		if(desc != null)
		{
			view.put("description", desc);
		}

		return view;
	}//end method
	
	/**
	 * Formal method to override to the console out statement.
	 */
	public String toString()
	{
		HashMap<String,String> variables = new HashMap<String,String>();
		
		String name = null;
		String value = null;
		Object obj = null;
		
	    // Uses the runtime class, so on a subclass only the subclass's own declared fields are
	    // listed.
	    Field[] fields = this.getClass().getDeclaredFields();
	    for (int i = 0; i < fields.length; i++) 
	    {
	        try 
	        {
		         name = fields[i].getName();	         
		         value = null;
		         obj = fields[i].get(this);
		         if(obj != null)
		         {
		        	 value = obj.toString();
		         }
		         // Fields whose names start with "ajc$" are left out; a field that cannot be read
		         // is reported on standard error and skipped.
		         if(!name.startsWith("ajc$"))
		         {
		        	 variables.put(name, value);
		         }
	        }
	        catch(Exception e)
	        {
	        	e.printStackTrace();
	        }
	    }
		// The output follows HashMap ordering, not declaration order.
		return variables.toString();
	}
}
