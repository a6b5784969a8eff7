// Stand-in for the content engine API constant VersionStatus: the state of one version of a
// document (released, in process, reservation or superseded); the store keeps it as its number.
package com.filenet.api.constants;

public enum VersionStatus {
	RELEASED, IN_PROCESS, RESERVATION, SUPERSEDED;

	public int getValue() {
		return ordinal() + 1;
	}

	public static VersionStatus getInstanceFromInt(int value) {
		return values()[value - 1];
	}
}
