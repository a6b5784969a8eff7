// Stand-in for the content engine API's Factory: creates, fetches (at once) and gets (fetched on
// first use) the objects of the store on this machine, by Id or by path.
package com.filenet.api.core;

import java.util.Map;

import com.filenet.api.collection.ContentElementList;
import com.filenet.api.collection.PropertyDefinitionList;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;

public class Factory {
	static <T extends IndependentlyPersistableObject> T lazy(T o, Object idOrPath) {
		o.lazy = idOrPath;
		return o;
	}

	public static class Connection {
		public static com.filenet.api.core.Connection getConnection(String uri) {
			return new com.filenet.api.core.Connection(uri);
		}
	}

	public static class Domain {
		/**
		 * The name is ignored in this stub, so every domain name gives the directory of the
		 * connection.
		 */
		public static com.filenet.api.core.Domain getInstance(com.filenet.api.core.Connection connection, String name) {
			return new com.filenet.api.core.Domain(connection, name);
		}

		/**
		 * The name and the filter are ignored, and nothing is fetched at once, unlike the content
		 * engine, where fetchInstance makes a round trip to the server.
		 */
		public static com.filenet.api.core.Domain fetchInstance(com.filenet.api.core.Connection connection, String name, PropertyFilter filter) {
			return new com.filenet.api.core.Domain(connection, name);
		}
	}

	/** An object store's directory is made on first use. */
	public static class ObjectStore {
		public static com.filenet.api.core.ObjectStore getInstance(com.filenet.api.core.Domain domain, String name) {
			return new com.filenet.api.core.ObjectStore(domain, name);
		}

		/**
		 * The filter is ignored and nothing is read yet, unlike the content engine, which fetches
		 * the object store at once.
		 */
		public static com.filenet.api.core.ObjectStore fetchInstance(com.filenet.api.core.Domain domain, String name, PropertyFilter filter) {
			return new com.filenet.api.core.ObjectStore(domain, name);
		}
	}

	public static class Document {
		public static com.filenet.api.core.Document createInstance(com.filenet.api.core.ObjectStore os, String className) {
			com.filenet.api.core.Document d = new com.filenet.api.core.Document(os, className);
			d.values.put("Id", Id.createId());
			return d;
		}

		public static com.filenet.api.core.Document getInstance(com.filenet.api.core.ObjectStore os, String className, String path) {
			return lazy(new com.filenet.api.core.Document(os, className), path);
		}

		public static com.filenet.api.core.Document getInstance(com.filenet.api.core.ObjectStore os, String className, Id id) {
			return lazy(new com.filenet.api.core.Document(os, className), id);
		}

		/**
		 * The filter is ignored here, and every property in the object's file is loaded, whereas
		 * the content engine returns only the properties the filter asks for.
		 */
		public static com.filenet.api.core.Document fetchInstance(com.filenet.api.core.ObjectStore os, String path, PropertyFilter filter) {
			return os.fetch(com.filenet.api.core.Document.class, path);
		}

		public static com.filenet.api.core.Document fetchInstance(com.filenet.api.core.ObjectStore os, Id id, PropertyFilter filter) {
			return os.fetch(com.filenet.api.core.Document.class, id);
		}
	}

	public static class CustomObject {
		public static com.filenet.api.core.CustomObject createInstance(com.filenet.api.core.ObjectStore os, String className) {
			com.filenet.api.core.CustomObject o = new com.filenet.api.core.CustomObject(os, className);
			o.values.put("Id", Id.createId());
			return o;
		}

		public static com.filenet.api.core.CustomObject fetchInstance(com.filenet.api.core.ObjectStore os, String path, PropertyFilter filter) {
			return os.fetch(com.filenet.api.core.CustomObject.class, path);
		}

		public static com.filenet.api.core.CustomObject fetchInstance(com.filenet.api.core.ObjectStore os, Id id, PropertyFilter filter) {
			return os.fetch(com.filenet.api.core.CustomObject.class, id);
		}
	}

	public static class Folder {
		public static com.filenet.api.core.Folder createInstance(com.filenet.api.core.ObjectStore os, String className) {
			com.filenet.api.core.Folder f = new com.filenet.api.core.Folder(os, className);
			f.values.put("Id", Id.createId());
			return f;
		}

		public static com.filenet.api.core.Folder getInstance(com.filenet.api.core.ObjectStore os, String className, String path) {
			return lazy(new com.filenet.api.core.Folder(os, className), path);
		}

		public static com.filenet.api.core.Folder fetchInstance(com.filenet.api.core.ObjectStore os, String path, PropertyFilter filter) {
			return os.fetch(com.filenet.api.core.Folder.class, path);
		}
	}

	public static class VersionSeries {
		public static com.filenet.api.core.VersionSeries fetchInstance(com.filenet.api.core.ObjectStore os, Id id, PropertyFilter filter) {
			return os.fetch(com.filenet.api.core.VersionSeries.class, id);
		}
	}

	public static class ContentElement {
		public static ContentElementList createList() {
			return new ContentElementList();
		}
	}

	public static class ContentTransfer {
		public static com.filenet.api.core.ContentTransfer createInstance() {
			return new com.filenet.api.core.ContentTransfer();
		}
	}

	/** A class definition is .classes/<symbolic name>.properties in the store: PropertyDefinitions
	 * lists the property names, and <name>.<property> gives a value of that property definition. */
	public static class ClassDefinition {
		@SuppressWarnings("unchecked")
		public static com.filenet.api.admin.ClassDefinition fetchInstance(com.filenet.api.core.ObjectStore os, String symbolicName, PropertyFilter filter) {
			Map<String, Object> m = os.classValues(symbolicName, true);
			if (m == null)
				throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, "Class definition " + symbolicName
						+ " in object store " + os.get_Name());
			PropertyDefinitionList list = new PropertyDefinitionList();
			for (String name : os.definedProperties(symbolicName)) {
				Map<String, Object> v = new java.util.TreeMap<String, Object>();
				v.put("SymbolicName", name);
				for (Map.Entry<String, Object> e : m.entrySet())
					if (e.getKey().startsWith(name + "."))
						v.put(e.getKey().substring(name.length() + 1), e.getValue());
				list.add(new com.filenet.api.admin.PropertyDefinition(os, v));
			}
			return new com.filenet.api.admin.ClassDefinition(os, symbolicName, list);
		}
	}
}
