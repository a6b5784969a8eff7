package com.ibm.acm.transition.jaxb;

import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.PickLists.PickList;

/**
 * 
 * This class represents the Pick List.
 *
 */
public class BPFPickList {
	
	/**
	 * Pairs a type string with a PickList element; both stay null until their setters are called.
	 */
	private String type;
	private PickList data;
	
	
	
	/**
	 * Returns the type of the Pick List.
	 *  
	 * @return String
	 */
	public String getType() {
		return type;
	}
	/**
	 * Sets the type of the Pick List.
	 *  
	 * @param type String
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * Returns the Pick List element.
	 *  
	 * @return PickList
	 */
	public PickList getData() {
		return data;
	}
	/**
	 * Sets the Pick List element.
	 *  
	 * @param  data PickList
	 */
	public void setData(PickList data) {
		this.data = data;
	}	
	
	
	
}
