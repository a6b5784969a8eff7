// Stand-in for the content engine API's ObjectStore: an object store kept as plain files on this
// machine, under <connection directory>/<object store name>/. That directory is the root folder and
// every folder is a directory below it (with its own values in .folder.properties). A document or
// custom object is a readable text file of its class and properties (java.util.Properties syntax,
// values other than text tagged int:, bool:, float:, date:, bin:, id:, obj:) with its content
// elements as files beside it. Objects made by the program live in .objects/; a folder lists what it
// holds as containment files (<containment name>.properties pointing at the object), and an object
// file put straight into a folder directory by hand is held by that folder under its file name.
// Class definitions are .classes/<symbolic name>.properties; .objectstore.properties lists the
// installed add-ons (AddOns=<Id>,...). All writes of one save or batch are undone when it fails.
package com.filenet.api.core;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.security.auth.Subject;

import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.util.Id;
import com.filenet.api.util.UserContext;

public class ObjectStore extends EngineObject {
	static final Object LOCK = new Object();
	static final String FOLDER_FILE = ".folder.properties";
	private static final String SUFFIX = ".properties";
	/** The classes the project's code creates objects of, with the properties they define. */
	private static final Map<String, String> DEFAULT_CLASSES = new HashMap<String, String>();
	static {
		DEFAULT_CLASSES.put("CmAcmSolutionLockControl", "CmAcmSaveSequenceNumber,CmAcmLockDefinition");
		DEFAULT_CLASSES.put("CmAcmDraftArea", "CmAcmSaveSequenceNumber,CmAcmSavedDefinitions,CmAcmParametersDefinition");
		DEFAULT_CLASSES.put("CmAcmSolutionFolder", "CmAcmPreserveIdentifier,CmAcmIntegrationType,CmAcmIconURI,CmAcmProjectArea");
		DEFAULT_CLASSES.put("CmAcmDeployListControl", "CmAcmSaveSequenceNumber,CmAcmDeploySequenceNumber,CmAcmDeployListDefinition");
	}
	private static final Map<Path, Map<Id, Path>> INDEXES = new ConcurrentHashMap<Path, Map<Id, Path>>();
	/** Undo steps of the save or batch running now (under LOCK), or null. */
	private static List<Runnable> journal;

	/** A stored reference to another object, resolved when read. */
	static final class Ref {
		final Id id;

		Ref(Id id) {
			this.id = id;
		}
	}

	final Path dir;
	private final Domain domain;

	ObjectStore(Domain domain, String name) {
		super(null, "ObjectStore", null);
		this.os = this;
		this.domain = domain;
		this.dir = domain.dir.resolve(name).toAbsolutePath().normalize();
		synchronized (LOCK) {
			Path f = dir.resolve(".objectstore.properties");
			Map<String, Object> m = read(f);
			if (m == null) {
				m = new TreeMap<String, Object>();
				m.put("Id", Id.createId());
				m.put("AddOns", "");
				write(f, m);
			}
			values.putAll(m);
			values.put("Name", name);
		}
	}

	public Domain get_Domain() {
		return domain;
	}

	public Connection getConnection() {
		return domain.connection;
	}

	public String get_Name() {
		return (String) values.get("Name");
	}

	/** True when the add-on's Id is listed in AddOns of .objectstore.properties. */
	public boolean isAddOnInstalled(Id addOn) {
		Map<String, Object> m = read(dir.resolve(".objectstore.properties"));
		for (String s : String.valueOf(m == null ? "" : m.get("AddOns")).split(","))
			if (!s.trim().isEmpty() && new Id(s.trim()).equals(addOn))
				return true;
		return false;
	}

	// ---- the current user -------------------------------------------------------------------

	static String user() {
		Subject s = UserContext.get().getSubject();
		if (s != null && !s.getPrincipals().isEmpty())
			return s.getPrincipals().iterator().next().getName();
		return System.getProperty("user.name");
	}

	// ---- text files -------------------------------------------------------------------------

	private static final String[] TAGS = { "int:", "bool:", "float:", "date:", "bin:", "id:", "obj:", "str:" };

	private static SimpleDateFormat dates() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f;
	}

	static String encode(Object v) {
		if (v instanceof Integer)
			return "int:" + v;
		if (v instanceof Boolean)
			return "bool:" + v;
		if (v instanceof Double)
			return "float:" + v;
		if (v instanceof Date)
			return "date:" + dates().format((Date) v);
		if (v instanceof byte[])
			return "bin:" + Base64.getEncoder().encodeToString((byte[]) v);
		if (v instanceof Id)
			return "id:" + v;
		if (v instanceof Ref)
			return "obj:" + ((Ref) v).id;
		if (v instanceof IndependentlyPersistableObject)
			return "obj:" + ((IndependentlyPersistableObject) v).get_Id();
		String s = String.valueOf(v);
		for (String t : TAGS)
			if (s.startsWith(t))
				return "str:" + s;
		return s;
	}

	static Object decode(String s) {
		try {
			if (s.startsWith("int:"))
				return Integer.valueOf(s.substring(4).trim());
			if (s.startsWith("bool:"))
				return Boolean.valueOf(s.substring(5).trim());
			if (s.startsWith("float:"))
				return Double.valueOf(s.substring(6).trim());
			if (s.startsWith("date:"))
				return dates().parse(s.substring(5).trim());
			if (s.startsWith("bin:"))
				return Base64.getDecoder().decode(s.substring(4).trim());
			if (s.startsWith("id:"))
				return new Id(s.substring(3));
			if (s.startsWith("obj:"))
				return new Ref(new Id(s.substring(4)));
			if (s.startsWith("str:"))
				return s.substring(4);
		} catch (Exception e) {
			throw new EngineRuntimeException(e, ExceptionCode.E_BAD_VALUE, "Cannot read the value " + s);
		}
		return s;
	}

	/** The values of a text file, or null when there is none. */
	static Map<String, Object> read(Path f) {
		if (!Files.isRegularFile(f))
			return null;
		java.util.Properties p = new java.util.Properties();
		try {
			p.load(new StringReader(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Map<String, Object> m = new TreeMap<String, Object>();
		for (String k : p.stringPropertyNames())
			m.put(k, decode(p.getProperty(k)));
		return m;
	}

	static void write(Path f, Map<String, Object> m) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Object> e : m.entrySet())
			if (e.getValue() != null)
				text.append(escape(e.getKey(), true)).append('=').append(escape(encode(e.getValue()), false)).append('\n');
		writeBytes(f, text.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Escapes as java.util.Properties reads it back, leaving the text readable. */
	private static String escape(String s, boolean key) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\')
				b.append("\\\\");
			else if (c == '\n')
				b.append("\\n");
			else if (c == '\r')
				b.append("\\r");
			else if (c == '\t')
				b.append("\\t");
			else if (c < 0x20)
				b.append(String.format("\\u%04x", (int) c));
			else if (c == ' ' && (key || i == 0) || key && "=:#!".indexOf(c) >= 0)
				b.append('\\').append(c);
			else
				b.append(c);
		}
		return b.toString();
	}

	// ---- journalled file changes --------------------------------------------------------------

	static void writeBytes(Path f, byte[] data) {
		record(f);
		try {
			mkdirs(f.getParent());
			// written beside and moved in, so a reader never sees half a file
			Path tmp = f.resolveSibling("." + f.getFileName() + ".tmp");
			Files.write(tmp, data);
			Files.move(tmp, f, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static void remove(Path f) {
		record(f);
		try {
			Files.deleteIfExists(f);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static void removeDir(Path d) {
		try {
			Files.deleteIfExists(d);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (journal != null)
			journal.add(() -> mkdirs(d));
	}

	static void mkdirs(Path d) {
		if (d == null || Files.isDirectory(d))
			return;
		mkdirs(d.getParent());
		try {
			Files.createDirectory(d);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (journal != null)
			journal.add(() -> {
				try {
					Files.deleteIfExists(d);
				} catch (IOException e) {
					// not empty: leave it
				}
			});
	}

	static void move(Path from, Path to) {
		try {
			Files.move(from, to);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (journal != null)
			journal.add(() -> {
				try {
					Files.move(to, from);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			});
	}

	private static void record(Path f) {
		if (journal == null)
			return;
		try {
			byte[] old = Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
			journal.add(() -> {
				try {
					if (old == null)
						Files.deleteIfExists(f);
					else
						Files.write(f, old);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			});
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Runs the work so that either all its file changes stay or none do. */
	static void atomically(Runnable work) {
		synchronized (LOCK) {
			if (journal != null) {
				work.run();
				return;
			}
			journal = new ArrayList<Runnable>();
			try {
				work.run();
			} catch (RuntimeException | Error e) {
				List<Runnable> undo = journal;
				journal = null;
				for (int i = undo.size() - 1; i >= 0; i--)
					undo.get(i).run();
				INDEXES.clear();
				throw e;
			} finally {
				journal = null;
			}
		}
	}

	// ---- where objects are ------------------------------------------------------------------

	static String safeName(String name) {
		String s = name == null ? "" : name.replaceAll("[/\\\\:*?\"<>|\\x00-\\x1f]", "_").trim();
		if (s.isEmpty() || s.startsWith("."))
			s = "_" + s;
		return s;
	}

	Path objectFile(Id id) {
		return dir.resolve(".objects").resolve(id.toString().replaceAll("[{}]", "") + SUFFIX);
	}

	/** The directory of a folder path such as "/IBM Case Manager/Solutions". */
	Path folderDir(String path) {
		Path d = dir;
		for (String part : path.split("/"))
			if (!part.isEmpty())
				d = d.resolve(safeName(part));
		return d;
	}

	void reindex() {
		INDEXES.remove(dir);
	}

	void indexed(Id id, Path f) {
		Map<Id, Path> idx = INDEXES.get(dir);
		if (idx != null)
			idx.put(id, f);
	}

	private Map<Id, Path> index(boolean rebuild) {
		Map<Id, Path> idx = INDEXES.get(dir);
		if (idx != null && !rebuild)
			return idx;
		idx = new ConcurrentHashMap<Id, Path>();
		INDEXES.put(dir, idx);
		List<Path> files;
		try (Stream<Path> s = Files.walk(dir)) {
			files = s.sorted().collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (Path p : files) {
			Path rel = dir.relativize(p);
			boolean hidden = false;
			for (int i = 0; i < rel.getNameCount() - 1; i++)
				if (rel.getName(i).toString().startsWith(".") && !rel.getName(i).toString().equals(".objects"))
					hidden = true;
			String n = p.getFileName().toString();
			if (hidden)
				continue;
			if (Files.isDirectory(p) && !n.startsWith(".") || p.equals(dir))
				adoptFolder(p, idx);
			else if (Files.isRegularFile(p) && n.endsWith(SUFFIX) && !n.startsWith(".") && rel.getNameCount() > 0)
				adoptObject(p, idx);
		}
		return idx;
	}

	private void adoptFolder(Path d, Map<Id, Path> idx) {
		Path f = d.resolve(FOLDER_FILE);
		Map<String, Object> m = read(f);
		if (m == null || !(m.get("Id") instanceof Id)) {
			m = m == null ? new TreeMap<String, Object>() : m;
			m.put("Id", Id.createId());
			m.putIfAbsent("Class", "Folder");
			m.put("Kind", "Folder");
			m.putIfAbsent("UpdateSequenceNumber", 1);
			write(f, m);
		}
		idx.put((Id) m.get("Id"), f);
	}

	/** Indexes an object file; one written by hand gets an Id (and a document its version series). */
	private void adoptObject(Path f, Map<Id, Path> idx) {
		Map<String, Object> m = read(f);
		if (!(m.get("Id") instanceof Id)) {
			Id id = m.get("Id") instanceof String && ((String) m.get("Id")).matches("\\{?[0-9A-Fa-f-]{36}\\}?")
					? new Id((String) m.get("Id")) : Id.createId();
			m.put("Id", id);
			m.putIfAbsent("Kind", "Document");
			m.putIfAbsent("Class", m.get("Kind"));
			m.putIfAbsent("UpdateSequenceNumber", 1);
			m.putIfAbsent("Creator", user());
			m.putIfAbsent("DateLastModified", new Date());
			if ("Document".equals(m.get("Kind")) && m.get("VersionSeries") == null) {
				Id vs = Id.createId();
				Map<String, Object> v = new TreeMap<String, Object>();
				v.put("Id", vs);
				v.put("Kind", "VersionSeries");
				v.put("Class", "VersionSeries");
				v.put("UpdateSequenceNumber", 1);
				v.put("Versions", id.toString());
				v.put("CurrentVersion", new Ref(id));
				v.put("ReleasedVersion", new Ref(id));
				v.put("IsReserved", Boolean.FALSE);
				write(objectFile(vs), v);
				idx.put(vs, objectFile(vs));
				m.put("VersionSeries", new Ref(vs));
				m.putIfAbsent("MajorVersionNumber", 1);
				m.putIfAbsent("MinorVersionNumber", 0);
				m.putIfAbsent("VersionStatus", 1);
			}
			write(f, m);
		}
		idx.put((Id) m.get("Id"), f);
	}

	/** The file of the object with this Id, or null. */
	Path fileOf(Id id) {
		Path f = index(false).get(id);
		if (f == null || !Files.isRegularFile(f))
			f = index(true).get(id);
		return f != null && Files.isRegularFile(f) ? f : null;
	}

	/** Every object file of the store (for finding containments). */
	List<Path> allFiles() {
		return new ArrayList<Path>(index(true).values());
	}

	static IndependentlyPersistableObject create(ObjectStore os, String kind, String className) {
		switch (kind) {
		case "Folder":
			return new Folder(os, className);
		case "CustomObject":
			return new CustomObject(os, className);
		case "VersionSeries":
			return new VersionSeries(os, className);
		case "ReferentialContainmentRelationship":
			return new ReferentialContainmentRelationship(os, className);
		case "DynamicReferentialContainmentRelationship":
			return new DynamicReferentialContainmentRelationship(os, className);
		default:
			return new Document(os, className);
		}
	}

	/** The object kept in this file. */
	IndependentlyPersistableObject load(Path f) {
		Map<String, Object> m = read(f);
		if (m == null)
			throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, f.toString());
		if (!(m.get("Id") instanceof Id)) {
			// written by hand: give it an Id (and what goes with it) first
			synchronized (LOCK) {
				if (f.getFileName().toString().equals(FOLDER_FILE))
					adoptFolder(f.getParent(), index(false));
				else
					adoptObject(f, index(false));
			}
			m = read(f);
		}
		String kind = String.valueOf(m.getOrDefault("Kind", "Document"));
		IndependentlyPersistableObject o = create(this, kind, String.valueOf(m.getOrDefault("Class", kind)));
		o.loaded(f, m);
		return o;
	}

	<T> T checked(Class<T> type, Object o, Object key) {
		if (!type.isInstance(o))
			throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, "No " + type.getSimpleName() + " " + key
					+ " in object store " + get_Name() + " (found a " + o.getClass().getSimpleName() + ")");
		return type.cast(o);
	}

	<T> T byId(Id id, Class<T> type) {
		Path f = fileOf(id);
		if (f == null)
			throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, type.getSimpleName() + " " + id
					+ " in object store " + get_Name());
		return checked(type, load(f), id);
	}

	/** The object at a path; a folder path of one or two levels is made on first use. */
	<T> T byPath(String path, Class<T> type) {
		String p = path.replace('\\', '/');
		Path d = folderDir(p);
		if (Files.isDirectory(d)) {
			index(false);
			if (!Files.isRegularFile(d.resolve(FOLDER_FILE)))
				synchronized (LOCK) {
					adoptFolder(d, index(false));
				}
			return checked(type, load(d.resolve(FOLDER_FILE)), path);
		}
		String[] parts = Arrays.stream(p.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
		if (parts.length > 0) {
			Path f = d.getParent().resolve(safeName(parts[parts.length - 1]) + SUFFIX);
			if (Files.isRegularFile(f) && Files.isDirectory(d.getParent())) {
				index(false);
				Object o = load(f);
				if (o instanceof ReferentialContainmentRelationship)
					o = ((ReferentialContainmentRelationship) o).contained();
				else if (o instanceof Document)
					o = ((Document) o).current();
				return checked(type, o, path);
			}
		}
		if (type == Folder.class && parts.length <= 2) {
			synchronized (LOCK) {
				mkdirs(d);
				Map<Id, Path> idx = index(false);
				adoptFolder(d, idx);
			}
			return checked(type, load(d.resolve(FOLDER_FILE)), path);
		}
		throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, type.getSimpleName() + " " + path
				+ " in object store " + get_Name());
	}

	<T> T fetch(Class<T> type, Object idOrPath) {
		return idOrPath instanceof Id ? byId((Id) idOrPath, type) : byPath(String.valueOf(idOrPath), type);
	}

	// ---- class definitions ------------------------------------------------------------------

	Path classFile(String symbolicName) {
		return dir.resolve(".classes").resolve(safeName(symbolicName) + SUFFIX);
	}

	/** The class file's values; a class the code creates objects of gets its file on first use. */
	Map<String, Object> classValues(String symbolicName, boolean create) {
		Path f = classFile(symbolicName);
		Map<String, Object> m = read(f);
		if (m == null && DEFAULT_CLASSES.containsKey(symbolicName)) {
			m = new TreeMap<String, Object>();
			m.put("SymbolicName", symbolicName);
			m.put("PropertyDefinitions", DEFAULT_CLASSES.get(symbolicName));
			if (create)
				synchronized (LOCK) {
					write(f, m);
				}
		}
		return m;
	}

	Set<String> definedProperties(String className) {
		Map<String, Object> m = className == null ? null : classValues(className, false);
		Set<String> names = new LinkedHashSet<String>();
		if (m != null)
			for (String s : String.valueOf(m.getOrDefault("PropertyDefinitions", "")).split(","))
				if (!s.trim().isEmpty())
					names.add(s.trim());
		return names;
	}

	static Comparator<Path> byName() {
		return Comparator.comparing(p -> p.getFileName().toString());
	}
}
