/*
 * Stand-in for the diagram library's diagrammer: a diagram (nodes and links by tag, with ids, parents and
 * properties) with its engine, view and selection. Layouts keep the positions as they are.
 */
package ilog.views.diagrammer;

import ilog.views.IlvGraphic;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.IlvSDMView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IlvDiagrammer implements Serializable {
	private static final long serialVersionUID = 1L;
	private final IlvSDMEngine engine = new IlvSDMEngine();
	private final IlvSDMView view = new IlvSDMView(engine);
	private boolean editable = true;
	private boolean editingAllowed = true;
	private int width, height;

	public IlvSDMEngine getEngine() {
		return engine;
	}

	public IlvSDMView getView() {
		return view;
	}

	private IlvSDMModel model() {
		return engine.getModel();
	}

	public Object createNode(String tag) {
		return model().createNode(tag);
	}

	public Object createLink(String tag, Object source, Object target) {
		return model().createLink(tag, source, target);
	}

	public void addObject(Object obj, Object parent) {
		model().addObject(obj, parent);
	}

	public void removeObject(Object obj) {
		model().removeObject(obj);
	}

	/** Removes the selected objects. */
	public void delete() {
		for (Iterator<?> i = getSelectedObjects(); i.hasNext();)
			removeObject(i.next());
	}

	/** The selected objects; a snapshot, so objects may be deleted while it is walked. */
	@SuppressWarnings("rawtypes")
	public Iterator getSelectedObjects() {
		List<Object> selected = new ArrayList<Object>();
		for (IlvGraphic g : engine.getGrapher().getSelectedObjects()) {
			Object obj = engine.getObject(g);
			if (obj != null)
				selected.add(obj);
		}
		return selected.iterator();
	}

	public void setSelected(Object obj, boolean selected) {
		IlvGraphic g = engine.getGraphic(obj, false);
		if (g != null)
			engine.getGrapher().setSelected(g, selected, true);
	}

	public boolean isSelected(Object obj) {
		IlvGraphic g = engine.getGraphic(obj, false);
		return g != null && engine.getGrapher().isSelected(g);
	}

	/** The top-level objects. */
	@SuppressWarnings("rawtypes")
	public Iterator getObjects() {
		return model().getObjects();
	}

	/** All objects, children included. */
	@SuppressWarnings("rawtypes")
	public Iterator getAllObjects() {
		return model().getAllObjects();
	}

	public Object getObject(String id) {
		return model().getObject(id);
	}

	public Object getParent(Object obj) {
		return model().getParent(obj);
	}

	public boolean isLink(Object obj) {
		return model().isLink(obj);
	}

	public Object getSourceNode(Object link) {
		return model().getFrom(link);
	}

	public Object getTargetNode(Object link) {
		return model().getTo(link);
	}

	public void setID(Object obj, String id) {
		model().setID(obj, id);
	}

	public Object getObjectProperty(Object obj, String name) {
		return model().getObjectProperty(obj, name);
	}

	public void setObjectProperty(Object obj, String name, Object value) {
		model().setObjectProperty(obj, name, value);
	}

	public void setAdjusting(boolean adjusting) {
		engine.setAdjusting(adjusting);
	}

	/** Gives every object of the model its graphic again. */
	public void refresh() throws IlvDiagrammerException {
		for (Iterator<Object> i = model().getAllObjects(); i.hasNext();)
			engine.getGraphic(i.next(), true);
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Keeps the positions as they are: the browser places the nodes. */
	public void layoutAllNodes() {
	}

	/** Keeps the positions as they are: the browser places the nodes. */
	public void layoutSelectedNodes() {
	}

	public boolean isEditable() {
		return editable;
	}

	public boolean isEditingAllowed() {
		return editingAllowed;
	}
}
