/*
 * Stand-in for the diagram library's SDM engine: ties the model to the grapher (one graphic per object) and finds
 * objects by position. A node's box has its top-left corner at its "x"/"y" properties and the size of its
 * "width"/"height" properties, 100 x 50 when they are missing.
 */
package ilog.views.sdm;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.awt.geom.Rectangle2D;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IlvSDMEngine implements Serializable {
	private static final long serialVersionUID = 1L;
	private final IlvGrapher grapher = new IlvGrapher();
	private final IlvSDMModel model = new IlvSDMModel(this);
	private final Map<Object, IlvGraphic> graphics = new IdentityHashMap<Object, IlvGraphic>();
	private final Map<IlvGraphic, Object> objects = new IdentityHashMap<IlvGraphic, Object>();
	private boolean adjusting;

	public IlvSDMModel getModel() {
		return model;
	}

	public IlvGrapher getGrapher() {
		return grapher;
	}

	public void setAdjusting(boolean adjusting) {
		this.adjusting = adjusting;
	}

	synchronized void objectAdded(Object obj) {
		if (graphics.containsKey(obj))
			return;
		IlvGraphic g = new IlvGraphic();
		graphics.put(obj, g);
		objects.put(g, obj);
		grapher.addObject(g, 0);
	}

	synchronized void objectRemoved(Object obj) {
		IlvGraphic g = graphics.remove(obj);
		if (g != null) {
			objects.remove(g);
			grapher.removeObject(g);
		}
	}

	/** The graphic of obj; when create is true, one is made for a model object that has none. */
	public synchronized IlvGraphic getGraphic(Object obj, boolean create) {
		if (create && !graphics.containsKey(obj) && model.contains(obj))
			objectAdded(obj);
		return graphics.get(obj);
	}

	public synchronized Object getObject(IlvGraphic g) {
		return objects.get(g);
	}

	/** Sets a property of obj; the view argument names the view to update and may be null (all of them). */
	public void updateObjectProperties(Object obj, String property, Object value, IlvSDMView view) {
		model.setObjectProperty(obj, property, value);
	}

	/**
	 * Whether a click at (x, y) was taken by the engine itself. The stand-in's graphics have no clickable parts of
	 * their own (the browser draws them), so the click is always left to the caller.
	 */
	public boolean processServerAction(int x, int y, IlvSDMView view) {
		return false;
	}

	/** The node (not link) whose box holds p: the last added one when topMost, else the first added one. */
	public Object getObject(IlvPoint p, IlvSDMView view, boolean topMost) {
		List<Object> hits = hits(p.x, p.y, false);
		if (hits.isEmpty())
			return null;
		return hits.get(topMost ? hits.size() - 1 : 0);
	}

	/** The innermost node that holds children and whose box holds (x, y), or null for the top level. */
	public Object getParent(IlvSDMView view, float x, float y, boolean strict) {
		List<Object> hits = hits(x, y, true);
		return hits.isEmpty() ? null : hits.get(hits.size() - 1);
	}

	private List<Object> hits(float x, float y, boolean containersOnly) {
		List<Object> hits = new ArrayList<Object>();
		for (Iterator<Object> i = model.getAllObjects(); i.hasNext();) {
			Object o = i.next();
			if (model.isLink(o) || (containersOnly && !model.getChildren(o).hasNext()))
				continue;
			if (getBounds(o).contains(x, y))
				hits.add(o);
		}
		return hits;
	}

	/** The box of a node, from its x, y, width and height properties. */
	public Rectangle2D.Float getBounds(Object node) {
		return new Rectangle2D.Float(model.number(node, "x", 0), model.number(node, "y", 0), model.number(node, "width", 100),
				model.number(node, "height", 50));
	}
}
