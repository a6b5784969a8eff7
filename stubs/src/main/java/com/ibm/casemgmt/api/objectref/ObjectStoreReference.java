// Stand-in for the case management API's ObjectStoreReference: names the object store a design
// object is kept in.
package com.ibm.casemgmt.api.objectref;

import com.filenet.api.core.ObjectStore;

public class ObjectStoreReference {
	private final ObjectStore objectStore;

	public ObjectStoreReference(ObjectStore objectStore) {
		this.objectStore = objectStore;
	}

	public ObjectStore getObjectStore() {
		return objectStore;
	}
}
