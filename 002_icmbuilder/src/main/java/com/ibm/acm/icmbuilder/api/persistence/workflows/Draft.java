/*
 * JAXB-bound holder for one workflow draft: the workflow name, the user holding the lock and the
 * workflow content, serialized in that element order, with a reflective toString for logging.
 */
package com.ibm.acm.icmbuilder.api.persistence.workflows;

import java.lang.reflect.Field;
import java.util.HashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a draft from the composer side
 */
@XmlRootElement
@XmlType(propOrder = { "workflowName", "lockedBy", "workflowContent"})
public class Draft {

	private String workflowName;
	
	private String lockedBy;
		
	private String workflowContent;
	
	public Draft(String wfName, String user, String content)
	{
		this.workflowName = wfName;
		this.lockedBy = user;
		this.workflowContent = content;
	}
	
	// No-argument constructor so JAXB can create the object when unmarshalling; all fields stay
	// null until set.
	public Draft()
	{
		
	}
	
	@XmlElement(name = "workflowName")
	public String getWorkflowName() {
		return workflowName;
	}

	public void setWorkflowName(String wfName) {
		this.workflowName = wfName;
	}
	
	// The XML element is spelled "lockedby" in lower case, unlike the property name.
	@XmlElement(name = "lockedby")
	public String getLockedBy() {
		return lockedBy;
	}

	public void setLockedBy(String lockedBy) {
		this.lockedBy = lockedBy;
	}

	public void setWorkflowContent(String content)
	{
		this.workflowContent = content;
	}
	
	@XmlElement(name = "workflowContent")
	public String getWorkflowContent()
	{
		return this.workflowContent;
	}
		
	/**
	 * Formal method to override to the console out statement.
	 */
	public String toString()
	{
		HashMap<String,String> variables = new HashMap<String,String>();
		
		String name = null;
		String value = null;
		Object obj = null;
		
	    // Lists the declared fields of the runtime class and skips names beginning "ajc$". Any
	    // field that cannot be read is printed to standard error and skipped. The result is
	    // returned in HashMap order.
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
		return variables.toString();
	}
}
