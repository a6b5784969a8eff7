/* Stand-in for the diagram library's script descriptor: names the scripts a renderer needs, after those of its parent. */
package ilog.views.faces.dhtml.renderkit;

import java.io.IOException;
import java.io.Writer;

public class IlvScriptDescriptor {
	private final IlvScriptDescriptor parent;

	public IlvScriptDescriptor(String name, IlvScriptDescriptor parent) {
		this.parent = parent;
	}

	/** Adds this descriptor's own scripts; none here. */
	public void addScriptsToLoad(IlvScriptManager scriptManager, Writer writer) throws IOException {
	}

	void collect(IlvScriptManager scriptManager, Writer writer) throws IOException {
		if (parent != null)
			parent.collect(scriptManager, writer);
		addScriptsToLoad(scriptManager, writer);
	}
}
