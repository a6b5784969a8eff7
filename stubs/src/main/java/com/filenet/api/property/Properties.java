// Stand-in for the content engine API's Properties: the property collection of an object. It holds
// the values set on the object and the properties its class definition names (present, even unset).
package com.filenet.api.property;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import com.filenet.api.core.EngineObject;

public class Properties {
	private final Map<String, Object> values;
	private final Set<String> changed;
	private final Set<String> defined;
	private final Function<Object, Object> resolver;

	/** values: the object's stored values; changed: names put since the last save; defined: the
	 * names its class defines; resolver: turns a stored object reference into the object. */
	public Properties(Map<String, Object> values, Set<String> changed, Set<String> defined, Function<Object, Object> resolver) {
		this.values = values;
		this.changed = changed;
		this.defined = defined;
		this.resolver = resolver;
	}

	/** The properties that hold a value. */
	public Property[] toArray() {
		java.util.List<Property> list = new java.util.ArrayList<Property>();
		for (Map.Entry<String, Object> e : values.entrySet())
			if (e.getValue() != null)
				list.add(new Property(e.getKey(), resolver.apply(e.getValue())));
		return list.toArray(new Property[0]);
	}

	public boolean isPropertyPresent(String name) {
		return values.containsKey(name) || defined.contains(name);
	}

	/** Returns null for a property the object neither holds nor its class defines. */
	public Property get(String name) {
		if (!isPropertyPresent(name))
			return null;
		return new Property(name, resolver.apply(values.get(name)));
	}

	private Property prop(String name) {
		return new Property(name, resolver.apply(values.get(name)));
	}

	public String getStringValue(String name) {
		return prop(name).getStringValue();
	}

	public Integer getInteger32Value(String name) {
		return prop(name).getInteger32Value();
	}

	public Boolean getBooleanValue(String name) {
		return prop(name).getBooleanValue();
	}

	public byte[] getBinaryValue(String name) {
		return prop(name).getBinaryValue();
	}

	private void put(String name, Object value) {
		values.put(name, value);
		changed.add(name);
	}

	public void putValue(String name, String value) {
		put(name, value);
	}

	public void putValue(String name, Integer value) {
		put(name, value);
	}

	public void putValue(String name, EngineObject value) {
		put(name, value);
	}
}
