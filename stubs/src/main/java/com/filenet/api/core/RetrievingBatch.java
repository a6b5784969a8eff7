// Stand-in for the content engine API's RetrievingBatch: fetches its objects together; an object
// that cannot be fetched stays unfetched (and fails when it is used).
package com.filenet.api.core;

import java.util.ArrayList;
import java.util.List;

import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.property.PropertyFilter;

public class RetrievingBatch {
	private final List<IndependentlyPersistableObject> objects = new ArrayList<IndependentlyPersistableObject>();

	private RetrievingBatch() {
	}

	public static RetrievingBatch createRetrievingBatchInstance(Domain domain) {
		return new RetrievingBatch();
	}

	public void add(IndependentlyPersistableObject object, PropertyFilter filter) {
		objects.add(object);
	}

	public void retrieveBatch() {
		for (IndependentlyPersistableObject o : objects)
			try {
				o.fetchProperties(null);
			} catch (EngineRuntimeException e) {
				// left unfetched, as the item's own error in a batch
			}
	}
}
