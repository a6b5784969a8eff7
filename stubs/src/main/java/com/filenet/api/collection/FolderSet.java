// Stand-in for the content engine API's FolderSet: the Folders read from a folder, iterated once read.
package com.filenet.api.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public class FolderSet {
	private final ArrayList items;

	@SuppressWarnings("unchecked")
	public FolderSet(Collection items) {
		this.items = new ArrayList(items);
	}

	public Iterator iterator() {
		return items.iterator();
	}
}
