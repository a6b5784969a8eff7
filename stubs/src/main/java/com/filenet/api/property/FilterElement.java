// Stand-in for the content engine API's FilterElement: one entry of a PropertyFilter (kept only).
package com.filenet.api.property;

public class FilterElement {
	private final String value;

	public FilterElement(Integer maxRecursion, Long maxSize, Boolean levelDependents, String value, Integer pageSize) {
		this.value = value;
	}

	public String toString() {
		return value;
	}
}
