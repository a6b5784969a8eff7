// Stand-in for the content engine API's Folder: a directory of the object store's directory. Its
// own properties are in .folder.properties; what it holds are the object files and containment
// files in it, and its subfolders are its subdirectories.
package com.filenet.api.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.filenet.api.collection.DocumentSet;
import com.filenet.api.collection.FolderSet;
import com.filenet.api.constants.AutoUniqueName;
import com.filenet.api.constants.DefineSecurityParentage;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;

public class Folder extends IndependentlyPersistableObject {
	Folder(ObjectStore os, String className) {
		super(os, className);
	}

	String kind() {
		return "Folder";
	}

	Path dir() {
		load();
		if (file == null)
			throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, "The folder " + values.get("FolderName") + " is not saved yet");
		return file.getParent();
	}

	public String get_FolderName() {
		load();
		if (file == null)
			return (String) values.get("FolderName");
		return file.getParent().equals(os.dir) ? "" : file.getParent().getFileName().toString();
	}

	public String get_Name() {
		return get_FolderName();
	}

	public void set_FolderName(String name) {
		set("FolderName", name);
	}

	public void set_Parent(Folder parent) {
		set("Parent", parent);
	}

	public String get_PathName() {
		return "/" + os.dir.relativize(dir()).toString().replace(java.io.File.separatorChar, '/');
	}

	public Folder get_Parent() {
		load();
		if (file == null)
			return (Folder) get("Parent");
		if (dir().equals(os.dir))
			return null;
		Path p = os.dir.relativize(dir().getParent());
		return os.byPath("/" + p.toString().replace(java.io.File.separatorChar, '/'), Folder.class);
	}

	private List<Path> list() {
		try (Stream<Path> s = Files.list(dir())) {
			return s.filter(p -> !p.getFileName().toString().startsWith(".")).sorted(ObjectStore.byName()).collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FolderSet get_SubFolders() {
		List<Folder> list = new ArrayList<Folder>();
		String path = get_PathName();
		for (Path p : list())
			if (Files.isDirectory(p))
				list.add(os.byPath(path + (path.endsWith("/") ? "" : "/") + p.getFileName(), Folder.class));
		return new FolderSet(list);
	}

	/** The documents the folder holds; for a document filed dynamically, its current version. */
	public DocumentSet get_ContainedDocuments() {
		List<Document> list = new ArrayList<Document>();
		for (Path p : list())
			if (Files.isRegularFile(p) && p.getFileName().toString().endsWith(".properties")) {
				Object o = os.load(p);
				if (o instanceof ReferentialContainmentRelationship)
					o = ((ReferentialContainmentRelationship) o).contained();
				if (o instanceof Document)
					list.add(((Document) o).current());
			}
		return new DocumentSet(list);
	}

	/** Files the object into this folder under the name when the returned containment is saved; with
	 * DEFINE_SECURITY_PARENTAGE the folder becomes the object's SecurityFolder then. */
	public ReferentialContainmentRelationship file(IndependentlyPersistableObject object, AutoUniqueName autoUniqueName,
			String containmentName, DefineSecurityParentage parentage) {
		// autoUniqueName is never read in this stub, so the containment always keeps
		// containmentName exactly as given, unlike the content engine API, where AUTO_UNIQUE makes
		// the server change a name already used in the folder so that it is unique.
		ReferentialContainmentRelationship r = object instanceof Document
				? new DynamicReferentialContainmentRelationship(os, "DynamicReferentialContainmentRelationship")
				: new ReferentialContainmentRelationship(os, "ReferentialContainmentRelationship");
		r.set("Head", object);
		r.set("Tail", this);
		r.set("ContainmentName", containmentName);
		r.securityParent = parentage == DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE;
		return r;
	}

	Path place(Map<String, Object> out, boolean isNew) {
		String name = (String) out.remove("FolderName");
		Object parent = out.remove("Parent");
		out.remove("PathName");
		if (isNew) {
			Folder p = (Folder) resolve(parent);
			if (p == null || name == null)
				throw new EngineRuntimeException(ExceptionCode.E_BAD_VALUE, "A new folder needs a parent and a name");
			Path d = p.dir().resolve(ObjectStore.safeName(name));
			if (Files.exists(d) || Files.exists(p.dir().resolve(ObjectStore.safeName(name) + ".properties")))
				throw new EngineRuntimeException(ExceptionCode.E_NOT_UNIQUE, "A folder " + name + " already exists in " + p.get_PathName());
			ObjectStore.mkdirs(d);
			return d.resolve(ObjectStore.FOLDER_FILE);
		}
		if (name != null && !name.equals(get_FolderName())) {
			Path d = dir().resolveSibling(ObjectStore.safeName(name));
			if (Files.exists(d))
				throw new EngineRuntimeException(ExceptionCode.E_NOT_UNIQUE, "A folder " + name + " already exists");
			ObjectStore.move(dir(), d);
			os.reindex();
			return d.resolve(ObjectStore.FOLDER_FILE);
		}
		return file;
	}

	/** Deletes the folder with everything in it. */
	void remove() {
		List<Path> all;
		try (Stream<Path> s = Files.walk(dir())) {
			all = s.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (Path p : all)
			if (Files.isDirectory(p))
				ObjectStore.removeDir(p);
			else
				ObjectStore.remove(p);
		os.reindex();
		file = null;
	}
}
