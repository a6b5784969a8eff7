package com.ibm.acm.icmbuilder.api.persistence.workflows;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ArrayList of drafts for marshalling and unmarshalling with the composer
 */
@XmlRootElement
public class DraftArrayList {
	
	private ArrayList<Draft> drafts = new ArrayList<Draft>();
	
	/**
	 * Each Draft is written as a repeated "draft" element. The live list is returned, not a copy.
	 */
	@XmlElement(name = "draft")
	public ArrayList<Draft> getDraftList() {
		return drafts;
	}

	public void setDraftList(ArrayList<Draft> list) {
		this.drafts = list;
	}
}
