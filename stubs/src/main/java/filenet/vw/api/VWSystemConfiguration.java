// Stand-in for the process engine API's VWSystemConfiguration: the process configuration (queues with fields,
// indexes and work baskets; rosters; event logs; application spaces with roles; step processors). A new one holds
// the system queue "Inbox". exportConfigChanges writes what this object holds as an eProcessConfiguration document,
// toXML appends the same elements without the root, and importConfig reads such text back, replacing items of the
// same name. Lists answer null when they are empty, except the step processors (an empty array).
package filenet.vw.api;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Every queue, roster, log, application space and step processor exists only in this object and in
 * the XML it writes or reads. Unlike the process engine API, where this configuration is fetched
 * from and saved to a running process server, nothing here contacts a server.
 */
public class VWSystemConfiguration {
	public static final String NAMESPACE = "http://filenet.com/vw/api/configuration/1.0";
	public static final String[] SYSTEM_QUEUES = { "Inbox" };

	private final Map<String, VWQueueDefinition> queues = new LinkedHashMap<String, VWQueueDefinition>();
	private final Map<String, VWRosterDefinition> rosters = new LinkedHashMap<String, VWRosterDefinition>();
	private final Map<String, VWLogDefinition> logs = new LinkedHashMap<String, VWLogDefinition>();
	private final Map<String, VWApplicationSpaceDefinition> appSpaces = new LinkedHashMap<String, VWApplicationSpaceDefinition>();
	private final List<VWStepProcessorInfoDefinition> stepProcessors = new ArrayList<VWStepProcessorInfoDefinition>();
	private int nextStepProcessorId = 1;

	public VWSystemConfiguration() {
		for (String q : SYSTEM_QUEUES)
			queues.put(q, new VWQueueDefinition(q, 2, false));
	}

	// ---- queues ----

	/** The queue of that name, or null. */
	public VWQueueDefinition getQueueDefinition(String name) {
		return queues.get(name);
	}

	public VWQueueDefinition[] getQueueDefinitions() {
		return queues.isEmpty() ? null : queues.values().toArray(new VWQueueDefinition[0]);
	}

	public VWQueueDefinition createQueueDefinition(String name, int queueType) {
		if (queues.containsKey(name))
			throw new VWException("vw.queue.exists", "The configuration already has a queue " + name);
		VWQueueDefinition q = new VWQueueDefinition(name, queueType, false);
		queues.put(name, q);
		return q;
	}

	/** Deletes a queue; the system queues cannot be deleted. */
	public void deleteQueueDefinition(String name) {
		if (java.util.Arrays.asList(SYSTEM_QUEUES).contains(name))
			throw new VWException("vw.queue.system", "The system queue " + name + " cannot be deleted");
		if (queues.remove(name) == null)
			throw new VWException("vw.queue.unknown", "The configuration has no queue " + name);
	}

	/** Copies the queue of another configuration into this one, replacing one of the same name. */
	public void importQueueDefinition(VWQueueDefinition queue) {
		Document doc = VWXml.newDocument();
		Element root = doc.createElement("eProcessConfiguration");
		doc.appendChild(root);
		queueToXml(root, queue);
		VWQueueDefinition copy = queueFromXml(VWXml.child(root, "QueueDefinition"));
		queues.put(copy.getName(), copy);
	}

	// ---- rosters and logs ----

	public VWRosterDefinition createRosterDefinition(String name) {
		if (rosters.containsKey(name))
			throw new VWException("vw.roster.exists", "The configuration already has a roster " + name);
		VWRosterDefinition r = new VWRosterDefinition(name);
		rosters.put(name, r);
		return r;
	}

	/** The rosters, or null when there are none. */
	public VWRosterDefinition[] getRosterDefinitions() {
		return rosters.isEmpty() ? null : rosters.values().toArray(new VWRosterDefinition[0]);
	}

	public VWLogDefinition createLogDefinition(String name) {
		if (logs.containsKey(name))
			throw new VWException("vw.log.exists", "The configuration already has an event log " + name);
		VWLogDefinition l = new VWLogDefinition(name);
		logs.put(name, l);
		return l;
	}

	/** The event log of that name, or null. */
	public VWLogDefinition getLogDefinition(String name) {
		return logs.get(name);
	}

	/** The event logs, or null when there are none. */
	public VWLogDefinition[] getLogDefinitions() {
		return logs.isEmpty() ? null : logs.values().toArray(new VWLogDefinition[0]);
	}

	public void deleteLogDefinition(String name) {
		if (logs.remove(name) == null)
			throw new VWException("vw.log.unknown", "The configuration has no event log " + name);
	}

	// ---- application spaces ----

	public VWApplicationSpaceDefinition createApplicationSpaceDefinition(String name) {
		if (appSpaces.containsKey(name))
			throw new VWException("vw.appspace.exists", "The configuration already has an application space " + name);
		VWApplicationSpaceDefinition a = new VWApplicationSpaceDefinition(name);
		appSpaces.put(name, a);
		return a;
	}

	/** The application space of that name, or null. */
	public VWApplicationSpaceDefinition getApplicationSpaceDefinition(String name) {
		return appSpaces.get(name);
	}

	// ---- step processors ----

	/** A new, unnamed step processor with the next free id. */
	public VWStepProcessorInfoDefinition createStepProcessorInfoDefinition() {
		VWStepProcessorInfoDefinition sp = new VWStepProcessorInfoDefinition(nextStepProcessorId++);
		stepProcessors.add(sp);
		return sp;
	}

	/** The step processor of that name, or null. */
	public VWStepProcessorInfoDefinition getStepProcessorInfoDefinition(String name) {
		for (VWStepProcessorInfoDefinition sp : stepProcessors)
			if (sp.getName() != null && sp.getName().equals(name))
				return sp;
		return null;
	}

	public VWStepProcessorInfoDefinition[] getStepProcessorInfoDefinitions() {
		return stepProcessors.toArray(new VWStepProcessorInfoDefinition[0]);
	}

	public void deleteStepProcessorInfoDefinition(VWStepProcessorInfoDefinition sp) {
		if (!stepProcessors.remove(sp))
			throw new VWException("vw.stepprocessor.unknown", "The step processor is not in this configuration");
	}

	// ---- XML ----

	/** Writes this configuration as an eProcessConfiguration document. */
	public void exportConfigChanges(OutputStream out) {
		VWXml.write(toDocument(), out, true);
	}

	/** Appends the configuration's elements (without the eProcessConfiguration root) to the buffer. */
	public void toXML(StringBuffer buffer) {
		Element root = toDocument().getDocumentElement();
		for (Element e : VWXml.children(root, null))
			buffer.append(VWXml.toString(e, false));
	}

	private Document toDocument() {
		Document doc = VWXml.newDocument();
		Element root = doc.createElement("eProcessConfiguration");
		root.setAttribute("xmlns", NAMESPACE);
		root.setAttribute("ApiVersion", "4.0");
		doc.appendChild(root);
		for (VWQueueDefinition q : queues.values())
			queueToXml(root, q);
		for (VWRosterDefinition r : rosters.values())
			fieldsToXml(VWXml.add(root, "RosterDefinition"), r.getName(), r.fields);
		for (VWLogDefinition l : logs.values())
			fieldsToXml(VWXml.add(root, "LogDefinition"), l.getName(), l.fields);
		for (VWApplicationSpaceDefinition a : appSpaces.values()) {
			Element ae = VWXml.add(root, "ApplicationSpaceDefinition");
			ae.setAttribute("Name", a.getName());
			for (VWRoleDefinition r : a.roles) {
				Element re = VWXml.add(ae, "RoleDefinition");
				re.setAttribute("Name", r.getName());
				VWXml.set(re, "Description", r.getDescription());
				if (r.getAttributeInfo() != null)
					r.getAttributeInfo().toXml(re);
				if (r.getWorkBasketDefinitions() != null)
					for (VWWorkBasketDefinition wb : r.getWorkBasketDefinitions()) {
						Element we = VWXml.add(re, "WorkBasket");
						VWXml.set(we, "Queue", wb.getQueueName());
						we.setAttribute("Name", wb.getName());
					}
			}
		}
		for (VWStepProcessorInfoDefinition sp : stepProcessors) {
			Element se = VWXml.add(root, "StepProcessorInfoDefinition");
			VWXml.set(se, "Id", sp.getId());
			VWXml.set(se, "Name", sp.getName());
			VWXml.set(se, "AppType", sp.getAppType());
			VWXml.set(se, "ProcessorType", sp.getProcessorType());
			VWXml.set(se, "Width", sp.getWidth());
			VWXml.set(se, "Height", sp.getHeight());
			for (Map.Entry<Integer, String> l : sp.locations.entrySet()) {
				Element le = VWXml.add(se, "Location");
				le.setAttribute("Key", l.getKey().toString());
				le.setAttribute("Value", l.getValue());
			}
		}
		return doc;
	}

	private static void fieldsToXml(Element e, String name, Map<String, VWExposedFieldDefinition> fields) {
		e.setAttribute("Name", name);
		for (VWExposedFieldDefinition f : fields.values())
			f.toXml(e);
	}

	private static void queueToXml(Element root, VWQueueDefinition q) {
		Element qe = VWXml.add(root, "QueueDefinition");
		qe.setAttribute("Name", q.getName());
		VWXml.set(qe, "Type", q.getQueueType());
		VWXml.set(qe, "ConnectorQueue", q.getIsConnectorQueue());
		VWXml.set(qe, "Description", q.getDescription());
		for (VWExposedFieldDefinition f : q.fields.values())
			f.toXml(qe);
		for (VWIndexDefinition i : q.indexes) {
			Element ie = VWXml.add(qe, "Index");
			ie.setAttribute("Name", i.getName());
			for (String f : i.getAuthoredFieldNames())
				VWXml.add(ie, "IndexField").setAttribute("Name", f);
		}
		for (VWWorkBasketDefinition wb : q.workBaskets.values()) {
			Element we = VWXml.add(qe, "WorkBasket");
			we.setAttribute("Name", wb.getName());
			VWXml.set(we, "Description", wb.getDescription());
			VWXml.set(we, "QueryFilter", wb.getQueryFilterString());
			VWXml.set(we, "ShowWorkForAllUsers", wb.isShowWorkForAllUsers());
			if (wb.getAttributeInfo() != null)
				wb.getAttributeInfo().toXml(we);
			for (VWWorkBasketColumnDefinition c : wb.getWorkBasketColumnDefinitions()) {
				Element ce = VWXml.add(we, "Column");
				ce.setAttribute("Name", c.getName());
				ce.setAttribute("Field", c.getColumn().getName());
				VWXml.set(ce, "Prompt", c.getPrompt());
				VWXml.set(ce, "Sortable", c.isSortable());
				if (c.getAttributeInfo() != null)
					c.getAttributeInfo().toXml(ce);
			}
			for (VWWorkBasketFilterDefinition f : wb.getWorkBasketFilterDefinitions()) {
				Element fe = VWXml.add(we, "Filter");
				fe.setAttribute("Name", f.getName());
				if (f.getSearchField() != null)
					fe.setAttribute("Field", f.getSearchField().getName());
				VWXml.set(fe, "Operator", f.getOperator());
				VWXml.set(fe, "Prompt", f.getPrompt());
			}
		}
	}

	/** Reads an eProcessConfiguration document; its items replace those of the same name here. */
	public void importConfig(InputStream in) {
		Element root = VWXml.parse(in).getDocumentElement();
		if (!"eProcessConfiguration".equals(VWXml.localName(root)))
			throw new VWException("vw.config.root", "Not a process configuration: the root element is " + root.getTagName());
		for (Element qe : VWXml.children(root, "QueueDefinition")) {
			VWQueueDefinition q = queueFromXml(qe);
			queues.put(q.getName(), q);
		}
		for (Element re : VWXml.children(root, "RosterDefinition")) {
			VWRosterDefinition r = new VWRosterDefinition(re.getAttribute("Name"));
			for (Element fe : VWXml.children(re, "Field"))
				r.fields.put(fe.getAttribute("Name"), VWExposedFieldDefinition.fromXml(fe));
			rosters.put(r.getName(), r);
		}
		for (Element le : VWXml.children(root, "LogDefinition")) {
			VWLogDefinition l = new VWLogDefinition(le.getAttribute("Name"));
			for (Element fe : VWXml.children(le, "Field"))
				l.fields.put(fe.getAttribute("Name"), VWExposedFieldDefinition.fromXml(fe));
			logs.put(l.getName(), l);
		}
		for (Element ae : VWXml.children(root, "ApplicationSpaceDefinition")) {
			VWApplicationSpaceDefinition a = new VWApplicationSpaceDefinition(ae.getAttribute("Name"));
			for (Element re : VWXml.children(ae, "RoleDefinition")) {
				VWRoleDefinition r = a.createRoleDefinition(re.getAttribute("Name"));
				r.setDescription(VWXml.get(re, "Description"));
				VWAttributeInfo info = VWAttributeInfo.fromXml(re);
				r.setAttributeInfo(info != null ? info : new VWAttributeInfo());
				List<VWWorkBasketDefinition> wbs = new ArrayList<VWWorkBasketDefinition>();
				for (Element we : VWXml.children(re, "WorkBasket")) {
					VWQueueDefinition q = queues.get(VWXml.get(we, "Queue"));
					VWWorkBasketDefinition wb = q != null ? q.getWorkBasketDefinition(we.getAttribute("Name")) : null;
					if (wb == null)
						throw new VWException("vw.role.workbasket", "Role " + r.getName() + " refers to work basket " + we.getAttribute("Name")
								+ " of queue " + VWXml.get(we, "Queue") + ", which is not in the configuration");
					wbs.add(wb);
				}
				r.setWorkBasketDefinitions(wbs.toArray(new VWWorkBasketDefinition[0]));
			}
			appSpaces.put(a.getName(), a);
		}
		for (Element se : VWXml.children(root, "StepProcessorInfoDefinition")) {
			String name = VWXml.get(se, "Name");
			VWStepProcessorInfoDefinition old = getStepProcessorInfoDefinition(name);
			if (old != null)
				stepProcessors.remove(old);
			int id = VWXml.getInt(se, "Id", nextStepProcessorId);
			VWStepProcessorInfoDefinition sp = new VWStepProcessorInfoDefinition(id);
			nextStepProcessorId = Math.max(nextStepProcessorId, id + 1);
			sp.setName(name);
			sp.setAppType(VWXml.getInt(se, "AppType", 0));
			sp.setProcessorType(VWXml.getInt(se, "ProcessorType", 0));
			sp.setWidth(VWXml.getInt(se, "Width", 0));
			sp.setHeight(VWXml.getInt(se, "Height", 0));
			for (Element le : VWXml.children(se, "Location"))
				sp.locations.put(Integer.valueOf(le.getAttribute("Key")), le.getAttribute("Value"));
			stepProcessors.add(sp);
		}
	}

	private static VWQueueDefinition queueFromXml(Element qe) {
		VWQueueDefinition q = new VWQueueDefinition(qe.getAttribute("Name"), VWXml.getInt(qe, "Type", 1), VWXml.getBool(qe, "ConnectorQueue"));
		q.setDescription(VWXml.get(qe, "Description"));
		for (Element fe : VWXml.children(qe, "Field"))
			q.fields.put(fe.getAttribute("Name"), VWExposedFieldDefinition.fromXml(fe));
		for (Element ie : VWXml.children(qe, "Index")) {
			List<String> names = new ArrayList<String>();
			for (Element f : VWXml.children(ie, "IndexField"))
				names.add(f.getAttribute("Name"));
			q.createIndexDefinition(ie.getAttribute("Name"), names.toArray(new String[0]));
		}
		for (Element we : VWXml.children(qe, "WorkBasket")) {
			VWWorkBasketDefinition wb = q.createWorkBasketDefinition(we.getAttribute("Name"));
			wb.setDescription(VWXml.get(we, "Description"));
			wb.setQueryFilterString(VWXml.get(we, "QueryFilter"));
			wb.setShowWorkForAllUsers(VWXml.getBool(we, "ShowWorkForAllUsers"));
			VWAttributeInfo info = VWAttributeInfo.fromXml(we);
			wb.setAttributeInfo(info != null ? info : new VWAttributeInfo());
			for (Element ce : VWXml.children(we, "Column")) {
				VWWorkBasketColumnDefinition c = wb.createWorkBasketColumnDefinition(ce.getAttribute("Name"), field(q, ce));
				c.setPrompt(VWXml.get(ce, "Prompt"));
				c.setSortable(VWXml.getBool(ce, "Sortable"));
				VWAttributeInfo ci = VWAttributeInfo.fromXml(ce);
				c.setAttributeInfo(ci != null ? ci : new VWAttributeInfo());
			}
			for (Element fe : VWXml.children(we, "Filter")) {
				VWWorkBasketFilterDefinition f = wb.createWorkBasketFilterDefinition(fe.getAttribute("Name"));
				f.setSearchField(VWXml.get(fe, "Field") != null ? field(q, fe) : null, VWXml.getInt(fe, "Operator", 0));
				f.setPrompt(VWXml.get(fe, "Prompt"));
			}
		}
		return q;
	}

	private static VWExposedFieldDefinition field(VWQueueDefinition q, Element e) {
		VWExposedFieldDefinition f = q.getField(e.getAttribute("Field"));
		if (f == null)
			throw new VWException("vw.queue.field", "Queue " + q.getName() + " has no field " + e.getAttribute("Field"));
		return f;
	}
}
