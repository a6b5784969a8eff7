package com.ibm.acm.sold.diagrammer.types;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AcmTaskParameterSetWrapper {
	
	private Set<String> casePropertyParameters = new HashSet<String>();
	private Set<String> attachmentParameters = new HashSet<String>();
	private Set<String> workgroupParameters = new HashSet<String>();
	private Set<String> dataFieldParameters = new HashSet<String>();
	
	
	private Set<AcmWorkGroupDefinition> workgroupDefs = new HashSet<AcmWorkGroupDefinition>();
	private Set<AcmActivityAttachment> attachmentDefs = new HashSet<AcmActivityAttachment>();
	
	
	
	/**
	 * Sorts a list of AcmTaskParameters into case property, attachment (datatype 32),
	 * workgroup (datatype 64) and other data field parameters.
	 * 
	 * @param parameters
	 * @param caseProperties
	 */
	AcmTaskParameterSetWrapper(List<AcmTaskParameter> parameters,Set<String> caseProperties){

		Iterator<AcmTaskParameter> iterator = parameters.iterator();
		
		// Each parameter lands in exactly one name set. Case-property membership is checked before
		// data type, so an attachment or workgroup parameter that is also a case property gets no
		// definition object.
		while (iterator.hasNext()) {
			AcmTaskParameter param = iterator.next();
			
			//First check if its in the Case Properties Set.  If so, add it there
			if (caseProperties.contains(param.getName())){
				casePropertyParameters.add(param.getName());
			} else{ // if not then add to its own bucket
				// do not add to any other set if its a property already
				
				//If its not a property and its a attachment param
				if (param.getDataType() == 32){
					attachmentParameters.add(param.getName());
					this.attachmentDefs.add(new AcmActivityAttachment(param.getName(),param.getDescription(),param.isInitiateAttachment()));
				} else if (param.getDataType() == 64){ //its a workgroup parameter
					workgroupParameters.add(param.getName());
					// AcmWorkGroupDefinition.equals is an overload, so two parameters with the
					// same name give two entries here while workgroupParameters keeps one.
					this.workgroupDefs.add(new AcmWorkGroupDefinition(param.getName(),param.getDescription()));
				} else{ //its any other
					dataFieldParameters.add(param.getName());
				}
			}
			
		}
		
		
	}

	/**
	 * Getters return the live sets, so changes made by callers show in the wrapper.
	 */
	public Set<AcmWorkGroupDefinition> getWorkgroupDefs() {
		return workgroupDefs;
	}

	
	
	public Set<AcmActivityAttachment> getAttachmentDefs() {
		return attachmentDefs;
	}

	/**
	 * Setters replace only the name sets. workgroupDefs and attachmentDefs keep what the
	 * constructor built, so the two can disagree afterwards.
	 */
	public void setCasePropertyParameters(Set<String> casePropertyParameters) {
		this.casePropertyParameters = casePropertyParameters;
	}

	public Set<String> getCasePropertyParameters() {
		return casePropertyParameters;
	}

	public Set<String> getAttachmentParameters() {
		return attachmentParameters;
	}

	public Set<String> getWorkgroupParameters() {
		return workgroupParameters;
	}

	public Set<String> getDataFieldParameters() {
		return dataFieldParameters;
	}

	public void setAttachmentParameters(Set<String> attachmentParameters) {
		this.attachmentParameters = attachmentParameters;
	}

	public void setWorkgroupParameters(Set<String> workgroupParameters) {
		this.workgroupParameters = workgroupParameters;
	}

	public void setDataFieldParameters(Set<String> dataFieldParameters) {
		this.dataFieldParameters = dataFieldParameters;
	}

	/**
	 * 
	 * Returns All workgroupDefinitions (includes Workgroup Name and description)
	 */
	public Set<AcmWorkGroupDefinition> returnWorkGroupDefs() {
		// Same set as getWorkgroupDefs.
		return workgroupDefs;
	}
		
}
