// Stand-in for the content engine API's DocumentSet: the Documents read from a folder, iterated once read.
package com.filenet.api.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public class DocumentSet {
	private final ArrayList items;

	@SuppressWarnings("unchecked")
	public DocumentSet(Collection items) {
		this.items = new ArrayList(items);
	}

	public Iterator iterator() {
		return items.iterator();
	}
}
