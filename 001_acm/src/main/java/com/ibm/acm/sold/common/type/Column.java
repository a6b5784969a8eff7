/*
 * Holds the settings for one table column, a name, a label and three sort flags, and writes them
 * as a <columns> XML element. Callers fill the fields through the setters and then hand a shared
 * StringBuffer to toXml, which appends to it. The change state inherited from TypeState starts as
 * DELETED.
 */
package com.ibm.acm.sold.common.type;

import com.ibm.acm.transition.messages.XMLTagger;

public class Column extends TypeState {
	private String name;
	private String label;
	private boolean sortable;
	private boolean sortDefault;
	private boolean sortAscending;
	
	
	public Column() {
		super();

	}

	public boolean isSortable() {
		return sortable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

	public boolean isSortDefault() {
		return sortDefault;
	}

	public void setSortDefault(boolean sortDefault) {
		this.sortDefault = sortDefault;
	}

	public boolean isSortAscending() {
		return sortAscending;
	}

	public void setSortAscending(boolean sortAscending) {
		this.sortAscending = sortAscending;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	
	/**
	 * Appends rather than returns. A null name or label and each false flag are left out, so a
	 * column with all defaults yields just <columns></columns>. Only the label goes through
	 * XMLTagger.escapeXMLValue; the name is written as it is.
	 */
	public void toXml (StringBuffer sb){
		sb.append("<columns>");
		if (name != null) 
			sb.append("<name>"+name+"</name>");
		if (label != null) 
			sb.append("<label>"+XMLTagger.escapeXMLValue(label)+"</label>");
		if (sortable) 
			sb.append("<sortable>"+sortable+"</sortable>");
		if (sortDefault) 
			sb.append("<sortDefault>"+sortDefault+"</sortDefault>");
		if (sortAscending) 
			sb.append("<sortAscending>"+sortAscending+"</sortAscending>");
		sb.append("</columns>");
	}

}
