// Stand-in for the content engine API's EngineObject: the shared core of every object of the
// stand-in. It holds the object's class name and its property values (the text file's content).
package com.filenet.api.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.filenet.api.property.Properties;

public class EngineObject {
	protected ObjectStore os;
	protected String className;
	protected Map<String, Object> values = new TreeMap<String, Object>();
	protected Set<String> changed = new HashSet<String>();

	protected EngineObject(ObjectStore os, String className, Map<String, Object> values) {
		this.os = os;
		this.className = className;
		if (values != null)
			this.values.putAll(values);
	}

	/** Fetches the object when it was only referenced so far (getInstance); nothing otherwise. */
	void load() {
	}

	public Properties getProperties() {
		try {
			load();
		} catch (com.filenet.api.exception.EngineRuntimeException e) {
			// an object referenced before it is saved (getInstance): values can be put already
		}
		Set<String> defined = os == null ? new HashSet<String>() : os.definedProperties(className);
		defined.addAll(builtIn());
		return new Properties(values, changed, defined, this::resolve);
	}

	public String getClassName() {
		load();
		return className;
	}

	public ObjectStore getObjectStore() {
		return os;
	}

	/** Properties every object of this kind has, set or not. */
	Set<String> builtIn() {
		return Collections.<String>emptySet();
	}

	Object resolve(Object v) {
		return v instanceof ObjectStore.Ref ? os.byId(((ObjectStore.Ref) v).id, EngineObject.class) : v;
	}

	Object get(String name) {
		load();
		return resolve(values.get(name));
	}

	String str(String name) {
		Object v = get(name);
		return v == null ? null : v.toString();
	}

	/** Changing a value needs no fetch; the save sends the change. */
	void set(String name, Object value) {
		values.put(name, value);
		changed.add(name);
	}
}
