// Stand-in for the content engine API's PropertyFilter: the properties a caller asks for. The store
// on this machine always reads whole objects, so the filter is accepted and kept only.
package com.filenet.api.property;

import java.util.ArrayList;
import java.util.List;

public class PropertyFilter {
	private final List<FilterElement> includes = new ArrayList<FilterElement>();

	public void addIncludeProperty(FilterElement element) {
		includes.add(element);
	}

	public void addIncludeProperty(int maxRecursion, Long maxSize, Boolean levelDependents, String value, Integer pageSize) {
		includes.add(new FilterElement(maxRecursion, maxSize, levelDependents, value, pageSize));
	}
}
