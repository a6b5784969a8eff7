// Stand-in for the content engine API's ReferentialContainmentRelationship: an object filed into a
// folder under a containment name, kept as <folder directory>/<containment name>.properties.
package com.filenet.api.core;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;

public class ReferentialContainmentRelationship extends IndependentlyPersistableObject {
	/** Filed with DEFINE_SECURITY_PARENTAGE: the save makes the folder the object's SecurityFolder. */
	boolean securityParent;

	ReferentialContainmentRelationship(ObjectStore os, String className) {
		super(os, className);
	}

	String kind() {
		return "ReferentialContainmentRelationship";
	}

	public String get_ContainmentName() {
		return str("ContainmentName");
	}

	public void set_ContainmentName(String name) {
		set("ContainmentName", name);
	}

	/** The object the folder holds through this containment. */
	Object contained() {
		return get("Head");
	}

	Path place(Map<String, Object> out, boolean isNew) {
		if (!isNew)
			return file;
		Folder tail = (Folder) resolve(out.get("Tail"));
		IndependentlyPersistableObject head = (IndependentlyPersistableObject) resolve(out.get("Head"));
		head.load();
		if (head.file == null)
			throw new EngineRuntimeException(ExceptionCode.E_BAD_VALUE, "Save the object before filing it");
		String name = String.valueOf(out.get("ContainmentName"));
		out.put("Head", new ObjectStore.Ref(head.get_Id()));
		out.put("Tail", new ObjectStore.Ref(tail.get_Id()));
		if (this instanceof DynamicReferentialContainmentRelationship)
			out.put("VersionSeries", head.values.get("VersionSeries"));
		Path f = tail.dir().resolve(ObjectStore.safeName(name) + ".properties");
		if (Files.exists(f) || Files.exists(tail.dir().resolve(ObjectStore.safeName(name))))
			throw new EngineRuntimeException(ExceptionCode.E_NOT_UNIQUE, "An object " + name + " already exists in " + tail.get_PathName());
		if (securityParent) {
			Map<String, Object> h = ObjectStore.read(head.file);
			h.put("SecurityFolder", out.get("Tail"));
			ObjectStore.write(head.file, h);
			head.values.put("SecurityFolder", out.get("Tail"));
		}
		return f;
	}
}
