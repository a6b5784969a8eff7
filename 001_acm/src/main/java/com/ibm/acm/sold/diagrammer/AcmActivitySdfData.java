package com.ibm.acm.sold.diagrammer;

import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;
import com.ibm.xmlns.prod.ecm.acm.sdf.WorkflowPropertyMapsType;

import filenet.vw.api.VWWorkflowDefinition;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 *  Container class which encapsulates the sdf data for each
 *  task or a route type object of acm activity. 
 */
public class AcmActivitySdfData {
	/**
	 * Shared logger; in this class only setReusedworkflowDef writes to it.
	 */
	private static final Log log = LogFactory.getLog(AcmActivitySdfData.class.getName());
	
	//Task specific SDF
	private String symbolicName;
	private String designNote;
	/**
	 * The getter never returns null: it creates an empty list on first access.
	 */
	private List<String> filingDocumentTypeList; //used only in collecting document 
	private String propertyPreCondition;
	private boolean isRequired;
	private String launchMode;
	private boolean isRepeatable;
	private boolean userCreatable;
	private String groupID;
	private String id;
	private boolean editable;
	private EnumWorkflowType workflowType;
	private String workflowName;
	private WorkflowPropertyMapsType workflowPropertyMap;
	private String workflowid;
	private String workflowReference;
	private VWWorkflowDefinition reusedworkflowDef;
	private boolean isContainer;
	private String parentTask;
	private List<String> propertyUpdateTrigger;
	private boolean hidden;
	
	/**
	 * @return the isContainer
	 */
	public boolean isContainer() {
		return isContainer;
	}

	/**
	 * @param isContainer the isContainer to set
	 */
	public void setContainer(boolean isContainer) {
		this.isContainer = isContainer;
	}

	/**
	 * @return the parentTask
	 */
	public String getparentTask() {
		return parentTask;
	}

	/**
	 * @param parentTask the parentTask to set
	 */
	public void setparentTask(String parentTask) {
		this.parentTask = parentTask;
	}

	/**
	 * @return the propertyUpdateTrigger
	 */
	public List<String> getpropertyUpdateTrigger() {
		// Created on first access, so callers get a list they can add to without a null check. The
		// returned list is the field itself, so additions are kept. If the setter stores null, the
		// next call here replaces it with a new empty list.
		if(propertyUpdateTrigger==null){
			propertyUpdateTrigger = new ArrayList<String>();
		}
		return propertyUpdateTrigger;
	}

	/**
	 * @param propertyUpdateTrigger the propertyUpdateTrigger to set
	 */
	public void setpropertyUpdateTrigger(List<String> propertyUpdateTrigger) {
		// Stores the reference as given. Null is accepted and becomes an empty list on the next
		// get.
		this.propertyUpdateTrigger = propertyUpdateTrigger;
	}

	/**
	 * @return the hidden
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * @param hidden the hidden to set
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * @return the symbolicName
	 */
	public String getSymbolicName() {
		return symbolicName;
	}

	/**
	 * @return the designNote
	 */
	public String getDesignNote() {
		return designNote;
	}

	/**
	 * @return the filingDocumentTypeList
	 */
	public List<String> getFilingDocumentTypeList() {
		// Created on first access, as with getpropertyUpdateTrigger. The caller receives the live
		// field, so changes to it affect this object.
		if(filingDocumentTypeList==null){
			filingDocumentTypeList = new ArrayList<String>();
		}
		return filingDocumentTypeList;
	}

	/**
	 * @return the propertyPreCondition
	 */
	public String getPropertyPreCondition() {
		return propertyPreCondition;
	}

	/**
	 * @return the isRequired
	 */
	public boolean isRequired() {
		return isRequired;
	}

	/**
	 * @return the launchMode
	 */
	public String getLaunchMode() {
		return launchMode;
	}

	/**
	 * @return the userCreatable
	 */
	public boolean getUserCreatable() {
		// Returns the same field as isUserCreatable; both names read userCreatable.
		return userCreatable;
	}

	/**
	 * @return the isRepeatable
	 */
	public boolean isRepeatable() {
		return isRepeatable;
	}

	/**
	 * Another method to get User creatable
	 * @return the userCreatable
	 */
	public boolean isUserCreatable(){
		return userCreatable;
	}
	/**
	 * @param symbolicName the symbolicName to set
	 */
	public void setSymbolicName(String symbolicName) {
		this.symbolicName = symbolicName;
	}

	/**
	 * @param designNote the designNote to set
	 */
	public void setDesignNote(String designNote) {
		this.designNote = designNote;
	}

	/**
	 * @param filingDocumentTypeList the filingDocumentTypeList to set
	 */
	public void setFilingDocumentTypeList(List<String> filingDocumentTypeList) {
		// Stores the reference as given. Null is accepted and becomes an empty list on the next
		// get.
		this.filingDocumentTypeList = filingDocumentTypeList;
	}

	/**
	 * @param propertyPreCondition the propertyPreCondition to set
	 */
	public void setPropertyPreCondition(String propertyPreCondition) {
		this.propertyPreCondition = propertyPreCondition;
	}

	/**
	 * @param isRequired the isRequired to set
	 */
	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	/**
	 * @param launchMode the launchMode to set
	 */
	public void setLaunchMode(String launchMode) {
		this.launchMode = launchMode;
	}

	/**
	 * @param isRepeatable the isRepeatable to set
	 */
	public void setRepeatable(boolean isRepeatable) {
		this.isRepeatable = isRepeatable;
	}

	/**
	 * @param userCreatable the userCreatable to set
	 */
	public void setUserCreatable(boolean userCreatable) {
		this.userCreatable = userCreatable;
	}
	/**
	 * @param groupID the groupID to set
	 */
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	/**
	 * @return the GroupID 
	 */
	public String getGroupID() {
		return groupID;
	}	
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public String getId(){
		return id;
	}	
	
	/**
	 * @param editable the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * @return the editable
	 */
	public boolean isEditable(){
		return editable;
	}

	public EnumWorkflowType getWorkflowType() {
		return workflowType;
	}

	/*
	 * Set Workflow Type for the Acmactivity  
	 */
	public void setWorkflowType(EnumWorkflowType workflowType) {
		this.workflowType = workflowType;
	}

	public String getWorkflowName() {
		return workflowName;
	}

	public void setWorkflowName(String workflowName) {
		this.workflowName = workflowName;
	}
	
	public WorkflowPropertyMapsType getWorkflowPropertyMap(){
		return workflowPropertyMap;
	}
	public void setWorkflowPropertyMap(WorkflowPropertyMapsType workflowPropertyMap) {
		this.workflowPropertyMap= workflowPropertyMap;
	}
	public VWWorkflowDefinition getReusedworkflowDef(){
		return this.reusedworkflowDef;
	}
	public void setReusedworkflowDef(VWWorkflowDefinition reusedworkflowDef){
		this.reusedworkflowDef = reusedworkflowDef;
		// Logged at info level on every call, including a null argument. The value is rendered
		// through its toString.
		log.info(" Reuse Workflow definition is stored : "+reusedworkflowDef);
	}

	public String getWorkflowid() {
		return workflowid;
	}

	public void setWorkflowid(String workflowid) {
		this.workflowid = workflowid;
	}

	public String getWorkflowReference() {
		return workflowReference;
	}

	public void setWorkflowReference(String workflowReference) {
		this.workflowReference = workflowReference;
	}
}
