// Stand-in for the content engine API's Document: a versioned document of the store. Each version
// is its own text file with its content elements beside it; the versions share a VersionSeries.
// checkin (minor or major), checkout into a reservation (a new version with its own Creator) and
// cancelCheckout are carried out by the next save, as are new content elements.
package com.filenet.api.core;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.filenet.api.collection.ContentElementList;
import com.filenet.api.constants.AutoClassify;
import com.filenet.api.constants.CheckinType;
import com.filenet.api.constants.ReservationType;
import com.filenet.api.constants.VersionStatus;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.Properties;
import com.filenet.api.util.Id;

public class Document extends IndependentlyPersistableObject implements Versionable {
	/** Properties kept by the store itself, not copied into a reservation. */
	private static final Set<String> SYSTEM = new HashSet<String>(Arrays.asList("Id", "Class", "Kind", "Creator",
			"DateCreated", "DateLastModified", "LastModifier", "UpdateSequenceNumber", "VersionSeries",
			"MajorVersionNumber", "MinorVersionNumber", "VersionStatus"));
	private static final String CE = "ContentElement.";

	private ContentElementList content;
	/** The reservation handed out by cancelCheckout, deleted by the next save. */
	private Document cancelled;

	Document(ObjectStore os, String className) {
		super(os, className);
	}

	String kind() {
		return "Document";
	}

	Set<String> builtIn() {
		return Collections.singleton("DocumentTitle");
	}

	void loaded(Path f, Map<String, Object> m) {
		super.loaded(f, m);
		if (!pending.contains("content"))
			content = null;
	}

	public String get_Name() {
		Object t = get("DocumentTitle");
		return t != null ? t.toString() : super.get_Name();
	}

	public String get_Creator() {
		return str("Creator");
	}

	public void set_MimeType(String type) {
		set("MimeType", type);
	}

	public Folder get_SecurityFolder() {
		return (Folder) get("SecurityFolder");
	}

	public void set_SecurityFolder(Folder folder) {
		set("SecurityFolder", folder);
	}

	public Integer get_MajorVersionNumber() {
		return (Integer) get("MajorVersionNumber");
	}

	public VersionStatus get_VersionStatus() {
		Object s = get("VersionStatus");
		return s instanceof Integer ? VersionStatus.getInstanceFromInt((Integer) s) : null;
	}

	private Id seriesId() {
		Object v = values.get("VersionSeries");
		return v instanceof ObjectStore.Ref ? ((ObjectStore.Ref) v).id : null;
	}

	/** The stored series, or null while the document is new. */
	private VersionSeries series() {
		load();
		Id vs = seriesId();
		return vs == null || os.fileOf(vs) == null ? null : os.byId(vs, VersionSeries.class);
	}

	public VersionSeries get_VersionSeries() {
		VersionSeries vs = series();
		if (vs == null)
			throw new EngineRuntimeException(ExceptionCode.E_OBJECT_NOT_FOUND, "The document " + get_Name() + " is not saved yet");
		return vs;
	}

	public Versionable get_CurrentVersion() {
		return get_VersionSeries().get_CurrentVersion();
	}

	public Versionable get_ReleasedVersion() {
		return get_VersionSeries().get_ReleasedVersion();
	}

	/** The current version of the series (this one while it has none). */
	Document current() {
		VersionSeries vs = series();
		Object c = vs == null ? null : vs.get_CurrentVersion();
		return c instanceof Document ? (Document) c : this;
	}

	public Boolean get_IsReserved() {
		VersionSeries vs = series();
		return vs != null && Boolean.TRUE.equals(vs.values.get("IsReserved"));
	}

	public Document get_Reservation() {
		if (cancelled != null && cancelled.pending.contains("cancel"))
			return cancelled;
		VersionSeries vs = series();
		return vs == null ? null : (Document) vs.get("Reservation");
	}

	@SuppressWarnings("unchecked")
	public ContentElementList get_ContentElements() {
		load();
		if (content == null) {
			content = new ContentElementList();
			for (int i = 0; values.containsKey(CE + i + ".File"); i++) {
				ContentTransfer ct = new ContentTransfer();
				ct.file = file.getParent().resolve(String.valueOf(values.get(CE + i + ".File")));
				ct.retrievalName = (String) values.get(CE + i + ".RetrievalName");
				content.add(ct);
			}
		}
		return content;
	}

	/** The size of all content elements together. */
	public Double get_ContentSize() {
		double size = 0;
		for (Object ct : get_ContentElements())
			size += ((ContentTransfer) ct).get_ContentSize();
		return size;
	}

	public java.io.InputStream accessContentStream(int index) {
		return ((ContentTransfer) get_ContentElements().get(index)).accessContentStream();
	}

	public void set_ContentElements(ContentElementList list) {
		content = list;
		if (!pending.contains("content"))
			pending.add("content");
	}

	/**
	 * The AutoClassify argument is ignored here, unlike the content engine, where AUTO_CLASSIFY
	 * has the server classify the content when the checkin is saved.
	 */
	public void checkin(AutoClassify autoClassify, CheckinType type) {
		pending.add(type);
	}

	/**
	 * The ReservationType argument is ignored here, so every reservation behaves alike, whereas
	 * the content engine tells exclusive reservations from collaborative ones, which decides who
	 * may check the reservation in.
	 */
	public void checkout(ReservationType type, Id reservationId, String className, Properties properties) {
		pending.add(new Object[] { reservationId, className, properties });
	}

	/** Cancels the checkout of the series; the reservation is deleted when it or this is saved. */
	public Document cancelCheckout() {
		Document r = get_Reservation();
		if (r == null)
			throw new EngineRuntimeException(ExceptionCode.E_BAD_VALUE, "The document " + get_Name() + " is not checked out");
		if (r != this)
			cancelled = r;
		r.pending.add("cancel");
		pending.add("cancel");
		return r;
	}

	private CheckinType checkinType() {
		for (Object p : pending)
			if (p instanceof CheckinType)
				return (CheckinType) p;
		return null;
	}

	void persist() {
		load();
		if (pending.remove("cancel")) {
			cancelled = null;
			VersionSeries vs = series();
			Document r = vs == null ? null : (Document) vs.get("Reservation");
			if (r != null) {
				r.removeFiles();
				vs.values.remove("Reservation");
				vs.values.put("IsReserved", Boolean.FALSE);
				vs.changed.add("Reservation");
				vs.changed.add("IsReserved");
				vs.persist();
			}
			if (Integer.valueOf(VersionStatus.RESERVATION.getValue()).equals(values.get("VersionStatus"))) {
				// the cancelled reservation itself is gone now
				file = null;
				pending.clear();
				changed.clear();
				return;
			}
		}
		super.persist();
	}

	Path place(Map<String, Object> out, boolean isNew) {
		Path target = super.place(out, isNew);
		if (out.get("VersionSeries") == null)
			out.put("VersionSeries", new ObjectStore.Ref(Id.createId()));
		if (pending.contains("content"))
			writeContent(out, target);
		CheckinType ci = checkinType();
		if (ci != null) {
			VersionSeries vs = series();
			Document cur = vs == null ? null : (Document) vs.get("CurrentVersion");
			int major = 0, minor = 0;
			if (cur != null && !cur.get_Id().equals(out.get("Id"))) {
				major = (Integer) cur.values.getOrDefault("MajorVersionNumber", 0);
				minor = (Integer) cur.values.getOrDefault("MinorVersionNumber", 0);
			}
			boolean isMajor = ci == CheckinType.MAJOR_VERSION;
			out.put("MajorVersionNumber", isMajor ? major + 1 : major);
			out.put("MinorVersionNumber", isMajor ? 0 : minor + 1);
			out.put("VersionStatus", (isMajor ? VersionStatus.RELEASED : VersionStatus.IN_PROCESS).getValue());
		} else if (isNew) {
			out.putIfAbsent("MajorVersionNumber", 0);
			out.putIfAbsent("MinorVersionNumber", 0);
			out.put("VersionStatus", VersionStatus.RESERVATION.getValue());
		}
		return target;
	}

	@SuppressWarnings("unchecked")
	private void writeContent(Map<String, Object> out, Path target) {
		List<String> old = new ArrayList<String>();
		for (String k : new ArrayList<String>(out.keySet()))
			if (k.startsWith(CE)) {
				if (k.endsWith(".File"))
					old.add(String.valueOf(out.get(k)));
				out.remove(k);
			}
		String base = target.getFileName().toString().replaceAll("\\.properties$", "");
		List<byte[]> data = new ArrayList<byte[]>();
		for (Object o : content)
			data.add(((ContentTransfer) o).bytes());
		for (int i = 0; i < content.size(); i++) {
			ContentTransfer ct = (ContentTransfer) content.get(i);
			String name = base + "." + i + "." + ObjectStore.safeName(ct.retrievalName == null ? "content" : ct.retrievalName);
			if (name.endsWith(".properties"))
				name += "_";
			ct.file = target.getParent().resolve(name);
			ct.data = data.get(i);
			ObjectStore.writeBytes(ct.file, ct.data);
			old.remove(name);
			out.put(CE + i + ".File", name);
			if (ct.retrievalName != null)
				out.put(CE + i + ".RetrievalName", ct.retrievalName);
		}
		for (String name : old)
			ObjectStore.remove(target.getParent().resolve(name));
	}

	void saved(boolean isNew) {
		Id vsId = seriesId();
		VersionSeries vs = series();
		if (vs == null) {
			vs = new VersionSeries(os, "VersionSeries");
			vs.values.put("Id", vsId);
			vs.values.put("IsReserved", Boolean.FALSE);
		}
		String id = get_Id().toString();
		String versions = (String) vs.values.getOrDefault("Versions", "");
		if (!versions.contains(id))
			vs.set("Versions", versions.isEmpty() ? id : versions + "," + id);
		CheckinType ci = checkinType();
		if (ci != null) {
			for (String other : versions.split(",")) {
				Path f = other.isEmpty() || other.equals(id) ? null : os.fileOf(new Id(other));
				Map<String, Object> m = f == null ? null : ObjectStore.read(f);
				Object st = m == null ? null : m.get("VersionStatus");
				if (st != null && (st.equals(VersionStatus.IN_PROCESS.getValue())
						|| ci == CheckinType.MAJOR_VERSION && st.equals(VersionStatus.RELEASED.getValue()))) {
					m.put("VersionStatus", VersionStatus.SUPERSEDED.getValue());
					m.put("UpdateSequenceNumber", (Integer) m.getOrDefault("UpdateSequenceNumber", 0) + 1);
					ObjectStore.write(f, m);
				}
			}
			vs.set("CurrentVersion", this);
			if (ci == CheckinType.MAJOR_VERSION)
				vs.set("ReleasedVersion", this);
			Object r = vs.values.get("Reservation");
			if (r instanceof ObjectStore.Ref && ((ObjectStore.Ref) r).id.equals(get_Id())) {
				vs.set("Reservation", null);
				vs.set("IsReserved", Boolean.FALSE);
			}
		} else if (isNew) {
			vs.set("Reservation", this);
			vs.set("IsReserved", Boolean.TRUE);
		}
		for (Object p : pending)
			if (p instanceof Object[]) {
				if (Boolean.TRUE.equals(vs.values.get("IsReserved")))
					throw new EngineRuntimeException(ExceptionCode.E_BAD_VALUE, "The document " + get_Name() + " is already checked out");
				Object[] co = (Object[]) p;
				vs.set("Reservation", reserve((Id) co[0], (String) co[1], (Properties) co[2]));
				vs.set("IsReserved", Boolean.TRUE);
			}
		vs.persist();
	}

	/** Writes the reservation of a checkout: a copy of this version's properties (with the given
	 * ones put over them), without content. */
	private Document reserve(Id id, String reservationClass, Properties given) {
		Map<String, Object> m = new TreeMap<String, Object>();
		for (Map.Entry<String, Object> e : values.entrySet())
			if (!SYSTEM.contains(e.getKey()) && !e.getKey().startsWith(CE) && e.getValue() != null)
				m.put(e.getKey(), e.getValue());
		if (given != null)
			for (com.filenet.api.property.Property p : given.toArray())
				if (!SYSTEM.contains(p.getPropertyName()) && !p.getPropertyName().startsWith(CE) && p.getObjectValue() != null)
					m.put(p.getPropertyName(), p.getObjectValue());
		Id rid = id != null ? id : Id.createId();
		m.put("Id", rid);
		m.put("Class", reservationClass != null ? reservationClass : className);
		m.put("Kind", "Document");
		m.put("Creator", ObjectStore.user());
		m.put("DateCreated", new java.util.Date());
		m.put("DateLastModified", new java.util.Date());
		m.put("LastModifier", ObjectStore.user());
		m.put("UpdateSequenceNumber", 1);
		m.put("VersionSeries", values.get("VersionSeries"));
		m.put("MajorVersionNumber", values.get("MajorVersionNumber"));
		m.put("MinorVersionNumber", values.get("MinorVersionNumber"));
		m.put("VersionStatus", VersionStatus.RESERVATION.getValue());
		Path f = os.objectFile(rid);
		ObjectStore.write(f, m);
		os.indexed(rid, f);
		return (Document) os.load(f);
	}

	/** Deletes this version's file and content files. */
	void removeFiles() {
		load();
		if (file == null)
			return;
		for (Map.Entry<String, Object> e : values.entrySet())
			if (e.getKey().startsWith(CE) && e.getKey().endsWith(".File"))
				ObjectStore.remove(file.getParent().resolve(String.valueOf(e.getValue())));
		ObjectStore.remove(file);
		unfileAll(get_Id(), null);
	}

	/** Deleting one version takes it out of its series; the series goes with its last version. */
	void remove() {
		VersionSeries vs = series();
		removeFiles();
		file = null;
		if (vs == null)
			return;
		String id = get_Id().toString();
		List<String> rest = new ArrayList<String>();
		for (String v : String.valueOf(vs.values.getOrDefault("Versions", "")).split(","))
			if (!v.isEmpty() && !v.equals(id))
				rest.add(v);
		if (rest.isEmpty()) {
			ObjectStore.remove(vs.file);
			vs.unfileAll(vs.get_Id(), vs.get_Id());
			return;
		}
		vs.set("Versions", String.join(",", rest));
		for (String p : new String[] { "CurrentVersion", "ReleasedVersion", "Reservation" }) {
			Object r = vs.values.get(p);
			if (r instanceof ObjectStore.Ref && ((ObjectStore.Ref) r).id.toString().equals(id))
				vs.set(p, p.equals("CurrentVersion") ? new ObjectStore.Ref(new Id(rest.get(rest.size() - 1))) : null);
		}
		if (vs.values.get("Reservation") == null)
			vs.set("IsReserved", Boolean.FALSE);
		vs.persist();
	}

	/** The folders that hold this document or another version of its series. */
	public List<ReferentialContainmentRelationship> get_Containers() {
		load();
		return containers(get_Id(), seriesId());
	}
}
