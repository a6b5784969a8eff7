/* Stand-in for the diagram library's manager: holds graphics on numbered layers and keeps the selection. */
package ilog.views;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IlvManager extends IlvGraphic implements IlvGraphicBag {
	private static final long serialVersionUID = 1L;
	private final List<IlvManagerLayer> layers = new ArrayList<IlvManagerLayer>();
	private final Map<IlvGraphic, Integer> layerOf = new IdentityHashMap<IlvGraphic, Integer>();
	private final Set<IlvGraphic> selection = new LinkedHashSet<IlvGraphic>();
	private boolean selectionAdjusting, contentsAdjusting;

	public IlvManager() {
		layers.add(new IlvManagerLayer(0));
	}

	public synchronized void addObject(IlvGraphic g, int layer) {
		while (layers.size() <= layer)
			layers.add(new IlvManagerLayer(layers.size()));
		layerOf.put(g, layer);
		g.setGraphicBag(this);
	}

	public synchronized void removeObject(IlvGraphic g) {
		if (layerOf.remove(g) != null) {
			selection.remove(g);
			g.setGraphicBag(null);
		}
	}

	/** The layer index of g, or -1 when g is not in this manager. */
	public synchronized int getLayer(IlvGraphic g) {
		Integer layer = layerOf.get(g);
		return layer == null ? -1 : layer;
	}

	public synchronized IlvManagerLayer[] getManagerLayers() {
		return layers.toArray(new IlvManagerLayer[layers.size()]);
	}

	public synchronized boolean isSelectable(IlvGraphic g) {
		return layerOf.containsKey(g);
	}

	public synchronized boolean isSelected(IlvGraphic g) {
		return selection.contains(g);
	}

	/**
	 * The redraw argument is ignored in this stub, whereas JViews redraws the object when it is
	 * true.
	 */
	public synchronized void setSelected(IlvGraphic g, boolean selected, boolean redraw) {
		if (!selected)
			selection.remove(g);
		else if (isSelectable(g))
			selection.add(g);
	}

	/**
	 * Both flags are ignored here, whereas in JViews redraw triggers a redraw and traverse also
	 * clears the selection in nested managers.
	 */
	public synchronized void deSelectAll(boolean redraw, boolean traverse) {
		selection.clear();
	}

	public synchronized IlvGraphic[] getSelectedObjects() {
		return selection.toArray(new IlvGraphic[selection.size()]);
	}

	public void setSelectionAdjusting(boolean adjusting) {
		selectionAdjusting = adjusting;
	}

	public void setContentsAdjusting(boolean adjusting, boolean traverse) {
		contentsAdjusting = adjusting;
	}
}
