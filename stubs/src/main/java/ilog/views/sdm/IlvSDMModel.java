/*
 * Stand-in for the diagram library's SDM model: the graph of nodes and links, with their parents, ids and properties.
 * Like the library, it gives a node the pseudo-property "sdm:Lane": the name (LaneName) of the lane it lies in.
 */
package ilog.views.sdm;

import ilog.views.sdm.model.IlvDefaultSDMLink;
import ilog.views.sdm.model.IlvDefaultSDMNode;
import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IlvSDMModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private final IlvSDMEngine engine;
	/** Every object of the model, in the order it was added. */
	private final List<Object> objects = new ArrayList<Object>();
	private final Map<Object, Object> parents = new IdentityHashMap<Object, Object>();
	private int lastId;

	IlvSDMModel(IlvSDMEngine engine) {
		this.engine = engine;
	}

	/** A new node, not yet added, with an id unique in this model. */
	public synchronized Object createNode(String tag) {
		IlvDefaultSDMNode node = new IlvDefaultSDMNode(tag);
		node.setID(newID(tag));
		return node;
	}

	public synchronized Object createLink(String tag, Object from, Object to) {
		IlvDefaultSDMLink link = new IlvDefaultSDMLink(tag, (IlvSDMNode) from, (IlvSDMNode) to);
		link.setID(newID(tag));
		return link;
	}

	private String newID(String tag) {
		String id;
		do {
			id = (tag == null ? "obj" : tag) + "_" + (++lastId);
		} while (getObject(id) != null);
		return id;
	}

	/** Adds obj under parent (null for the top level). An object without id gets one. */
	public void addObject(Object obj, Object parent) {
		synchronized (this) {
			if (contains(obj))
				return;
			if (getID(obj) == null)
				setID(obj, newID(getTag(obj)));
			objects.add(obj);
			if (parent != null)
				parents.put(obj, parent);
		}
		engine.objectAdded(obj);
	}

	/** Removes obj, its children and the links that start or end at it. */
	public void removeObject(Object obj) {
		List<Object> gone = new ArrayList<Object>();
		synchronized (this) {
			if (!contains(obj))
				return;
			for (Object o : new ArrayList<Object>(objects))
				if (o != obj && (getParent(o) == obj || (isLink(o) && (getFrom(o) == obj || getTo(o) == obj))))
					gone.add(o);
			objects.remove(obj);
			parents.remove(obj);
		}
		engine.objectRemoved(obj);
		for (Object o : gone)
			removeObject(o);
	}

	public synchronized boolean contains(Object obj) {
		for (Object o : objects)
			if (o == obj)
				return true;
		return false;
	}

	/** The top-level objects. */
	public synchronized Iterator<Object> getObjects() {
		List<Object> top = new ArrayList<Object>();
		for (Object o : objects)
			if (!parents.containsKey(o))
				top.add(o);
		return top.iterator();
	}

	/** Every object, children included; a snapshot, so the model may change while it is walked. */
	public synchronized Iterator<Object> getAllObjects() {
		return new ArrayList<Object>(objects).iterator();
	}

	public synchronized Iterator<Object> getChildren(Object parent) {
		List<Object> children = new ArrayList<Object>();
		for (Object o : objects)
			if (parents.get(o) == parent)
				children.add(o);
		return children.iterator();
	}

	public synchronized Object getParent(Object obj) {
		return parents.get(obj);
	}

	public synchronized Object getObject(String id) {
		for (Object o : objects)
			if (id != null && id.equals(getID(o)))
				return o;
		return null;
	}

	public boolean isLink(Object obj) {
		return obj instanceof IlvSDMLink;
	}

	public Object getFrom(Object link) {
		return ((IlvSDMLink) link).getFrom();
	}

	public Object getTo(Object link) {
		return ((IlvSDMLink) link).getTo();
	}

	public String getTag(Object obj) {
		return ((IlvSDMNode) obj).getTag();
	}

	public String getID(Object obj) {
		return ((IlvSDMNode) obj).getID();
	}

	public void setID(Object obj, String id) {
		((IlvDefaultSDMNode) obj).setID(id);
	}

	public Object getObjectProperty(Object obj, String name) {
		Object value = ((IlvSDMNode) obj).getProperty(name);
		return value == null && "sdm:Lane".equals(name) ? laneOf(obj) : value;
	}

	/**
	 * The name of the lane node (a node carrying LaneName) that is obj's parent, or else in whose band (its y to y +
	 * sdm:LaneSize, 100 without it) obj's y lies; null when there is none.
	 */
	private Object laneOf(Object obj) {
		Object parent = getParent(obj);
		if (parent != null && getObjectProperty(parent, "LaneName") != null)
			return getObjectProperty(parent, "LaneName");
		if (isLink(obj) || getObjectProperty(obj, "y") == null)
			return null;
		float y = number(obj, "y", 0);
		for (Iterator<Object> i = getAllObjects(); i.hasNext();) {
			Object lane = i.next();
			if (lane != obj && !isLink(lane) && getObjectProperty(lane, "LaneName") != null) {
				float top = number(lane, "y", 0);
				if (y >= top && y < top + number(lane, "sdm:LaneSize", 100))
					return getObjectProperty(lane, "LaneName");
			}
		}
		return null;
	}

	/** A numeric property of obj, dflt when it is missing or not a number. */
	float number(Object obj, String name, float dflt) {
		Object v = getObjectProperty(obj, name);
		if (v == null)
			return dflt;
		try {
			return Float.parseFloat(v.toString());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	public void setObjectProperty(Object obj, String name, Object value) {
		((IlvDefaultSDMNode) obj).setProperty(name, value);
	}
}
