// Stand-in for the content engine API's VersionSeries: the versions of one document, with its
// current and released version and the reservation of a checkout. Deleting it deletes every version.
package com.filenet.api.core;

import java.nio.file.Path;

import com.filenet.api.util.Id;

public class VersionSeries extends IndependentlyPersistableObject {
	VersionSeries(ObjectStore os, String className) {
		super(os, className);
	}

	String kind() {
		return "VersionSeries";
	}

	public Versionable get_CurrentVersion() {
		return (Versionable) get("CurrentVersion");
	}

	public Versionable get_ReleasedVersion() {
		return (Versionable) get("ReleasedVersion");
	}

	void remove() {
		for (String v : String.valueOf(values.getOrDefault("Versions", "")).split(",")) {
			Path f = v.isEmpty() ? null : os.fileOf(new Id(v));
			if (f != null)
				((Document) os.load(f)).removeFiles();
		}
		super.remove();
		unfileAll(null, get_Id());
	}
}
