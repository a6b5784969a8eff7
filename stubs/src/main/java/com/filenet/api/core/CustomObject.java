// Stand-in for the content engine API's CustomObject: an object of the store with properties only.
package com.filenet.api.core;

public class CustomObject extends IndependentlyPersistableObject {
	CustomObject(ObjectStore os, String className) {
		super(os, className);
	}

	String kind() {
		return "CustomObject";
	}
}
