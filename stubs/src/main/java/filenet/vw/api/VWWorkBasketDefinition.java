// Stand-in for the process engine API's VWWorkBasketDefinition: a work basket (in-basket) of a queue with its query
// filter, columns, user filters and attributes.
package filenet.vw.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a work basket's settings, columns and filters in memory, in the order they were added. The
 * create methods refuse a name that the matching lookup already finds, so a new column also
 * clashes with an existing column's field name. The delete methods throw when nothing matches.
 * setWorkBasketColumnDefinitions replaces all the columns without either check.
 */
public class VWWorkBasketDefinition {
	private final String name;
	private final String queueName;
	private String description;
	private String queryFilterString;
	private boolean showWorkForAllUsers;
	private VWAttributeInfo attributeInfo = new VWAttributeInfo();
	private final List<VWWorkBasketColumnDefinition> columns = new ArrayList<VWWorkBasketColumnDefinition>();
	private final List<VWWorkBasketFilterDefinition> filters = new ArrayList<VWWorkBasketFilterDefinition>();

	VWWorkBasketDefinition(String name, String queueName) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.workbasket.name", "A work basket needs a name");
		this.name = name;
		this.queueName = queueName;
	}

	public String getName() {
		return name;
	}

	public String getQueueName() {
		return queueName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getQueryFilterString() {
		return queryFilterString;
	}

	public void setQueryFilterString(String queryFilterString) {
		this.queryFilterString = queryFilterString;
	}

	public boolean isShowWorkForAllUsers() {
		return showWorkForAllUsers;
	}

	public void setShowWorkForAllUsers(boolean showWorkForAllUsers) {
		this.showWorkForAllUsers = showWorkForAllUsers;
	}

	public VWAttributeInfo getAttributeInfo() {
		return attributeInfo;
	}

	public void setAttributeInfo(VWAttributeInfo attributeInfo) {
		this.attributeInfo = attributeInfo;
	}

	public VWWorkBasketColumnDefinition createWorkBasketColumnDefinition(String name, VWExposedFieldDefinition field) {
		if (getWorkBasketColumnDefinition(name) != null)
			throw new VWException("vw.column.exists", "Work basket " + this.name + " already has a column " + name);
		VWWorkBasketColumnDefinition c = new VWWorkBasketColumnDefinition(name, field);
		columns.add(c);
		return c;
	}

	/** The column of that name, else the first column showing the field of that name, or null. */
	public VWWorkBasketColumnDefinition getWorkBasketColumnDefinition(String name) {
		for (VWWorkBasketColumnDefinition c : columns)
			if (c.getName().equals(name))
				return c;
		for (VWWorkBasketColumnDefinition c : columns)
			if (c.getColumn().getName().equals(name))
				return c;
		return null;
	}

	public VWWorkBasketColumnDefinition[] getWorkBasketColumnDefinitions() {
		return columns.toArray(new VWWorkBasketColumnDefinition[0]);
	}

	/** Replaces the columns by these, in this order. */
	public void setWorkBasketColumnDefinitions(VWWorkBasketColumnDefinition[] defs) {
		columns.clear();
		if (defs != null)
			for (VWWorkBasketColumnDefinition c : defs)
				columns.add(c);
	}

	public void deleteWorkBasketColumnDefinition(String name) {
		if (!columns.remove(getWorkBasketColumnDefinition(name)))
			throw new VWException("vw.column.unknown", "Work basket " + this.name + " has no column " + name);
	}

	public VWWorkBasketFilterDefinition createWorkBasketFilterDefinition(String name) {
		if (getWorkBasketFilterDefinition(name) != null)
			throw new VWException("vw.filter.exists", "Work basket " + this.name + " already has a filter " + name);
		VWWorkBasketFilterDefinition f = new VWWorkBasketFilterDefinition(name);
		filters.add(f);
		return f;
	}

	/** The filter of that name, or null. */
	public VWWorkBasketFilterDefinition getWorkBasketFilterDefinition(String name) {
		for (VWWorkBasketFilterDefinition f : filters)
			if (f.getName().equals(name))
				return f;
		return null;
	}

	public VWWorkBasketFilterDefinition[] getWorkBasketFilterDefinitions() {
		return filters.toArray(new VWWorkBasketFilterDefinition[0]);
	}

	public void deleteWorkBasketFilterDefinition(String name) {
		if (!filters.remove(getWorkBasketFilterDefinition(name)))
			throw new VWException("vw.filter.unknown", "Work basket " + this.name + " has no filter " + name);
	}
}
