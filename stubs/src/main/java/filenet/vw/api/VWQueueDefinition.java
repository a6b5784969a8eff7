// Stand-in for the process engine API's VWQueueDefinition: a work queue with its exposed fields, indexes and work
// baskets. Lists answer null when they are empty.
package filenet.vw.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VWQueueDefinition {
	private final String name;
	private final int queueType;
	private boolean isConnectorQueue;
	private String description;
	final Map<String, VWExposedFieldDefinition> fields = new LinkedHashMap<String, VWExposedFieldDefinition>();
	final List<VWIndexDefinition> indexes = new ArrayList<VWIndexDefinition>();
	final Map<String, VWWorkBasketDefinition> workBaskets = new LinkedHashMap<String, VWWorkBasketDefinition>();

	VWQueueDefinition(String name, int queueType, boolean isConnectorQueue) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.queue.name", "A queue needs a name");
		this.name = name;
		this.queueType = queueType;
		this.isConnectorQueue = isConnectorQueue;
	}

	public String getName() {
		return name;
	}

	public int getQueueType() {
		return queueType;
	}

	/** True for a queue served by a component (connector), not by people. */
	public boolean getIsConnectorQueue() {
		return isConnectorQueue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public VWExposedFieldDefinition createFieldDefinition(String name, int fieldType, int length) {
		if (fields.containsKey(name))
			throw new VWException("vw.field.exists", "Queue " + this.name + " already has a field " + name);
		VWExposedFieldDefinition f = new VWExposedFieldDefinition(name, fieldType, length);
		fields.put(name, f);
		return f;
	}

	/** The field of that name, or null. */
	public VWExposedFieldDefinition getField(String name) {
		return fields.get(name);
	}

	/** Deletes the field; one still shown by a work basket column or filter cannot be deleted. */
	public void deleteFieldDefinition(String name) {
		if (!fields.containsKey(name))
			throw new VWException("vw.field.unknown", "Queue " + this.name + " has no field " + name);
		for (VWWorkBasketDefinition wb : workBaskets.values()) {
			for (VWWorkBasketColumnDefinition c : wb.getWorkBasketColumnDefinitions())
				if (c.getColumn().getName().equals(name))
					throw new VWException("vw.field.used", "Field " + name + " is a column of work basket " + wb.getName());
			for (VWWorkBasketFilterDefinition f : wb.getWorkBasketFilterDefinitions())
				if (f.getSearchField() != null && f.getSearchField().getName().equals(name))
					throw new VWException("vw.field.used", "Field " + name + " is a filter of work basket " + wb.getName());
		}
		fields.remove(name);
		for (VWIndexDefinition i : new ArrayList<VWIndexDefinition>(indexes))
			if (java.util.Arrays.asList(i.getAuthoredFieldNames()).contains(name))
				indexes.remove(i);
	}

	public VWIndexDefinition createIndexDefinition(String name, String[] fieldNames) {
		for (String f : fieldNames)
			if (!fields.containsKey(f))
				throw new VWException("vw.index.field", "Queue " + this.name + " has no field " + f + " to index");
		VWIndexDefinition i = new VWIndexDefinition(name, fieldNames);
		indexes.add(i);
		return i;
	}

	/** The indexes, or null when there are none. */
	public VWIndexDefinition[] getIndexes() {
		return indexes.isEmpty() ? null : indexes.toArray(new VWIndexDefinition[0]);
	}

	/** Deletes the index of that name, else the indexes over the field of that name. */
	public void deleteIndexDefinition(String name) {
		if (!indexes.removeIf(i -> i.getName().equals(name))
				&& !indexes.removeIf(i -> java.util.Arrays.asList(i.getAuthoredFieldNames()).contains(name)))
			throw new VWException("vw.index.unknown", "Queue " + this.name + " has no index " + name);
	}

	public VWWorkBasketDefinition createWorkBasketDefinition(String name) {
		if (workBaskets.containsKey(name))
			throw new VWException("vw.workbasket.exists", "Queue " + this.name + " already has a work basket " + name);
		VWWorkBasketDefinition wb = new VWWorkBasketDefinition(name, this.name);
		workBaskets.put(name, wb);
		return wb;
	}

	/** The work basket of that name, or null. */
	public VWWorkBasketDefinition getWorkBasketDefinition(String name) {
		return workBaskets.get(name);
	}

	/** The work baskets, or null when there are none. */
	public VWWorkBasketDefinition[] getWorkBasketDefinitions() {
		return workBaskets.isEmpty() ? null : workBaskets.values().toArray(new VWWorkBasketDefinition[0]);
	}

	public void deleteWorkBasketDefinition(String name) {
		if (workBaskets.remove(name) == null)
			throw new VWException("vw.workbasket.unknown", "Queue " + this.name + " has no work basket " + name);
	}
}
