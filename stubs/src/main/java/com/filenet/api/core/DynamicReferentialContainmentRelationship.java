// Stand-in for the content engine API's DynamicReferentialContainmentRelationship: a document filed
// into a folder; the folder holds the current version of the document's version series.
package com.filenet.api.core;

public class DynamicReferentialContainmentRelationship extends ReferentialContainmentRelationship {
	DynamicReferentialContainmentRelationship(ObjectStore os, String className) {
		super(os, className);
	}

	String kind() {
		return "DynamicReferentialContainmentRelationship";
	}

	Object contained() {
		Object head = super.contained();
		return head instanceof Document ? ((Document) head).current() : head;
	}
}
