/* Stand-in for the diagram library's default SDM node: tag, id and properties kept in the node itself, so a serialized copy keeps them. */
package ilog.views.sdm.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class IlvDefaultSDMNode implements IlvSDMNode, Serializable {
	private static final long serialVersionUID = 1L;
	private final String tag;
	private String id;
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public IlvDefaultSDMNode(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public synchronized Object getProperty(String name) {
		return properties.get(name);
	}

	/** A null value removes the property. */
	public synchronized void setProperty(String name, Object value) {
		if (value == null)
			properties.remove(name);
		else
			properties.put(name, value);
	}

	public synchronized String[] getPropertyNames() {
		return properties.keySet().toArray(new String[properties.size()]);
	}

	/** The id, by which the project keys steps and routes. */
	public String toString() {
		return id;
	}
}
