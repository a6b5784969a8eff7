// Stand-in for the content engine API's UpdatingBatch: saves its objects in order as one unit;
// when one save fails, none of them stays saved.
package com.filenet.api.core;

import java.util.ArrayList;
import java.util.List;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.property.PropertyFilter;

public class UpdatingBatch {
	private final List<IndependentlyPersistableObject> objects = new ArrayList<IndependentlyPersistableObject>();

	private UpdatingBatch() {
	}

	public static UpdatingBatch createUpdatingBatchInstance(Domain domain, RefreshMode mode) {
		return new UpdatingBatch();
	}

	public void add(IndependentlyPersistableObject object, PropertyFilter filter) {
		objects.add(object);
	}

	public void updateBatch() {
		List<Object[]> before = new ArrayList<Object[]>();
		for (IndependentlyPersistableObject o : objects)
			before.add(o.snapshot());
		try {
			ObjectStore.atomically(() -> {
				for (IndependentlyPersistableObject o : objects)
					o.persist();
			});
		} catch (RuntimeException | Error e) {
			for (int i = 0; i < objects.size(); i++)
				objects.get(i).restore(before.get(i));
			throw e;
		}
	}
}
