package com.ibm.acm.icmbuilder.api.locking;

import java.lang.reflect.Field;
import java.util.HashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *  Class to represent lock information.
 */

@XmlRootElement
@XmlType(propOrder = {"type","task","resourceId","displayName","caseType","lockedBy","timestamp"})
public class Lock {
	private String 	resource;
	private String 	resourceId;
	private String 	displayName;
	private String 	lockedBy;
	private int 	type;
	private String  caseType;
	private String timestamp;
	
	/**
	 * @param resource
	 * @param type
	 * @param lockedBy
	 * @param timestamp
	 */
	public Lock(String resource, String displayName,int type, String lockedBy,String timestamp) {
		super();
		this.resource = resource;
		this.displayName = displayName;
		this.lockedBy = lockedBy;
		this.type = type;
		this.timestamp = timestamp;
	}

	/**
	 * @param resource
	 * @param type
	 * @param lockedBy
	 * @param timestamp
	 */
	public Lock(String resource, String displayName, int type, String casetype, String lockedBy,String timestamp) {
		super();
		this.resource = resource;
		this.displayName = displayName;
		this.caseType = casetype;
		this.lockedBy = lockedBy;
		this.type = type;
		this.timestamp = timestamp;
	}
	
	// JAXB needs this no-argument constructor to build instances when unmarshalling.
	public Lock() {
		super();
	}

	
	/**
	 * @return the resource
	 */
	@XmlElement(name="resource")
	public String getTask() {
		return resource;
	}
	/**
	 * @param resource the resource to set
	 */
	public void setTask(String resource) {
		this.resource = resource;
	}
	
	@XmlElement(name="resourceId")
	public String getResourceId() {
		return this.resourceId;
	}
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
	
	/**
	 * @return the dispayname
	 */
	@XmlElement(name="displayName")
	public String getDisplayName() {
		return displayName;
	}
	/**
	 * @param dispname the display name to set
	 */
	public void setDisplayName(String dispname) {
		this.displayName = dispname;
	}
	
	
	/**
	 * @return the type
	 */
	@XmlElement(name="type")
	public int getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}
	
	@XmlElement(name="caseType")
	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}
	
	/**
	 * @return the lockedBy
	 */
	@XmlElement(name="lockedby")
	public String getLockedBy() {
		return lockedBy;
	}
	/**
	 * @param lockedBy the lockedBy to set
	 */
	public void setLockedBy(String lockedBy) {
		this.lockedBy = lockedBy;
	}
	/**
	 * @return the timestamp
	 */
	@XmlElement(name="timestamp")
	public String getTimestamp() {
		return timestamp;
	}
	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	
	
	@Override
	public String toString() {

		HashMap<String, String> variables = new HashMap<String, String>();
		// getClass() means a subclass lists only the fields it declares itself.
		Field[] fields = this.getClass().getDeclaredFields();  
		for(int i=0; i<fields.length; i++)  
		{ 
		  try
		  {  
		    String name = fields[i].getName();
		    String value = null;
		    Object o = fields[i].get(this);
		    if(o != null) {
		    	value = o.toString();	  
		    }
		    	
		    // skip fields woven in by AspectJ
		    if(!name.startsWith("ajc$")) {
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
