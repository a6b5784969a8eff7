// Stand-in for the content engine API's IndependentlyPersistableObject: an object of the store with
// its own text file. It is saved, deleted and refreshed as a whole; a save sends only the properties
// changed since it was read, and fails with E_OBJECT_MODIFIED when someone else saved the object
// since (its UpdateSequenceNumber moved on).
package com.filenet.api.core;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.PropertyFilter;
import com.filenet.api.util.Id;

public abstract class IndependentlyPersistableObject extends EngineObject {
	/** The object's text file; null while the object is new. */
	Path file;
	/** The Id or path of an object only referenced so far (getInstance), fetched on first use. */
	Object lazy;
	/** Actions to carry out on the next save (delete, checkin, checkout, ...). */
	List<Object> pending = new ArrayList<Object>();

	IndependentlyPersistableObject(ObjectStore os, String className) {
		super(os, className, null);
	}

	abstract String kind();

	void load() {
		if (lazy != null) {
			IndependentlyPersistableObject o = (IndependentlyPersistableObject) os.fetch(getClass(), lazy);
			lazy = null;
			loaded(o.file, o.values);
		}
	}

	/** Takes the values read from the file, keeping the ones changed here and not saved yet. */
	void loaded(Path f, Map<String, Object> m) {
		Map<String, Object> v = new TreeMap<String, Object>(m);
		for (String n : changed)
			v.put(n, values.get(n));
		file = f;
		// in place, so a Properties taken from the object before stays live, as it does in the real API
		values.clear();
		values.putAll(v);
		if (m.get("Class") != null)
			className = String.valueOf(m.get("Class"));
	}

	public Id get_Id() {
		if (lazy instanceof Id)
			return (Id) lazy;
		load();
		return (Id) values.get("Id");
	}

	public String get_Name() {
		Object n = get("Name");
		return n != null ? n.toString() : file != null ? file.getFileName().toString().replaceAll("\\.properties$", "") : String.valueOf(get_Id());
	}

	public Date get_DateLastModified() {
		return (Date) get("DateLastModified");
	}

	/** There is no access control on this machine: every right is granted. */
	public int getAccessAllowed() {
		return 0xFFFFFFF;
	}

	public void delete() {
		pending.add("delete");
	}

	public void save(RefreshMode mode) {
		save(mode, null);
	}

	public void save(RefreshMode mode, PropertyFilter filter) {
		ObjectStore.atomically(this::persist);
	}

	public void refresh() {
		synchronized (ObjectStore.LOCK) {
			load();
			if (file == null)
				return;
			Map<String, Object> m = ObjectStore.read(file);
			if (m == null)
				throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, get_Name());
			changed.clear();
			pending.clear();
			loaded(file, m);
		}
	}

	public void refresh(PropertyFilter filter) {
		refresh();
	}

	public void fetchProperties(PropertyFilter filter) {
		synchronized (ObjectStore.LOCK) {
			load();
			Map<String, Object> m = file == null ? null : ObjectStore.read(file);
			if (m != null)
				loaded(file, m);
		}
	}

	Object[] snapshot() {
		return new Object[] { file, new TreeMap<String, Object>(values), new HashSet<String>(changed), new ArrayList<Object>(pending) };
	}

	@SuppressWarnings("unchecked")
	void restore(Object[] s) {
		file = (Path) s[0];
		values.clear();
		values.putAll((Map<String, Object>) s[1]);
		changed.clear();
		changed.addAll((java.util.Set<String>) s[2]);
		pending = (List<Object>) s[3];
	}

	/** Writes the object (or deletes it); called under the store's lock. */
	void persist() {
		load();
		if (pending.contains("delete")) {
			if (file != null)
				remove();
			pending.clear();
			changed.clear();
			return;
		}
		boolean isNew = file == null;
		Map<String, Object> out;
		if (isNew) {
			out = new TreeMap<String, Object>(values);
			out.putIfAbsent("Id", Id.createId());
			out.put("Creator", ObjectStore.user());
			out.put("DateCreated", new Date());
			out.put("Class", className);
			out.put("Kind", kind());
			out.put("UpdateSequenceNumber", 0);
		} else {
			out = ObjectStore.read(file);
			if (out == null)
				throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, get_Name());
			Object mine = values.get("UpdateSequenceNumber");
			if (mine != null && !mine.equals(out.get("UpdateSequenceNumber")))
				throw new EngineRuntimeException(ExceptionCode.E_OBJECT_MODIFIED, get_Name() + " was saved by someone else since it was read");
			for (String n : changed)
				out.put(n, values.get(n));
		}
		Object usn = out.get("UpdateSequenceNumber");
		out.put("UpdateSequenceNumber", (usn instanceof Integer ? (Integer) usn : 0) + 1);
		out.put("DateLastModified", new Date());
		out.put("LastModifier", ObjectStore.user());
		Path target = place(out, isNew);
		ObjectStore.write(target, out);
		file = target;
		values.clear();
		values.putAll(out);
		changed.clear();
		os.indexed((Id) out.get("Id"), target);
		saved(isNew);
		pending.clear();
	}

	/** The file the object is written to; checks names and writes what goes with the object. */
	Path place(Map<String, Object> out, boolean isNew) {
		return isNew ? os.objectFile((Id) out.get("Id")) : file;
	}

	/** Work after the object's file is written. */
	void saved(boolean isNew) {
	}

	/** Deletes the object's file and the containments that point at it. */
	void remove() {
		ObjectStore.remove(file);
		unfileAll(get_Id(), null);
		file = null;
	}

	/** Deletes every containment of the object (or of any version of the series). */
	void unfileAll(Id head, Id versionSeries) {
		for (Path f : os.allFiles()) {
			Map<String, Object> m = ObjectStore.read(f);
			if (m == null || !String.valueOf(m.get("Kind")).endsWith("ReferentialContainmentRelationship"))
				continue;
			Object h = m.get("Head"), v = m.get("VersionSeries");
			if (h instanceof ObjectStore.Ref && ((ObjectStore.Ref) h).id.equals(head)
					|| versionSeries != null && v instanceof ObjectStore.Ref && ((ObjectStore.Ref) v).id.equals(versionSeries))
				ObjectStore.remove(f);
		}
	}

	/** The containments of the object (or of any version of the series), in path order. */
	List<ReferentialContainmentRelationship> containers(Id head, Id versionSeries) {
		List<ReferentialContainmentRelationship> list = new ArrayList<ReferentialContainmentRelationship>();
		List<Path> files = os.allFiles();
		java.util.Collections.sort(files);
		for (Path f : files) {
			Map<String, Object> m = ObjectStore.read(f);
			if (m == null || !String.valueOf(m.get("Kind")).endsWith("ReferentialContainmentRelationship"))
				continue;
			Object h = m.get("Head"), v = m.get("VersionSeries");
			if (h instanceof ObjectStore.Ref && ((ObjectStore.Ref) h).id.equals(head)
					|| versionSeries != null && v instanceof ObjectStore.Ref && ((ObjectStore.Ref) v).id.equals(versionSeries))
				list.add((ReferentialContainmentRelationship) os.load(f));
		}
		Path dir = file == null ? null : file.getParent();
		if (dir != null && !dir.getFileName().toString().equals(".objects") && dir.startsWith(os.dir)) {
			// a file put into a folder directory by hand: held by that folder under its file name
			ReferentialContainmentRelationship r = new ReferentialContainmentRelationship(os, "ReferentialContainmentRelationship");
			r.values.put("Head", this);
			r.values.put("Tail", os.load(dir.resolve(ObjectStore.FOLDER_FILE)));
			r.values.put("ContainmentName", file.getFileName().toString().replaceAll("\\.properties$", ""));
			list.add(r);
		}
		return list;
	}
}
