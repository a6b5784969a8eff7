/*
 * Holds one filter's name, type, operator, label and unique name, and writes all of them except
 * the unique name as a <filters> XML element into a caller's StringBuffer. The change state comes
 * from TypeState.
 */
package com.ibm.acm.sold.common.type;

import com.ibm.acm.transition.messages.XMLTagger;

public class Filter extends TypeState {
	
	private String name;
	private String operator;
	private String label;
	private String uniqueName;
	
	private String type;
	
	public Filter() {
		super();

	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Null fields are skipped. The operator is escaped with XMLTagger.escapeXMLValue, while the
	 * label is wrapped in a CDATA section instead, and name and type are written as they are.
	 * uniqueName is never written here.
	 */
	public void toXml (StringBuffer sb){
		sb.append("<filters>");
		if (name != null) 
			sb.append("<name>"+name+"</name>");
		if (type != null) 
			sb.append("<type>"+type+"</type>");
		if (operator != null) 
			sb.append("<operator>"+XMLTagger.escapeXMLValue(operator)+"</operator>");
		if (label != null) 
			sb.append("<label>"+"<![CDATA["+label+"]]>"+"</label>");
		sb.append("</filters>");
	}

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	public String getUniqueName() {
		return uniqueName;
	}
}
