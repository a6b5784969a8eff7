// Stand-in for the content engine API constant ReservationType: the values the project's code passes.
package com.filenet.api.constants;

public enum ReservationType {
	EXCLUSIVE, COLLABORATIVE
}
