// Stand-in for the content engine API constant CheckinType: the values the project's code passes.
package com.filenet.api.constants;

public enum CheckinType {
	MAJOR_VERSION, MINOR_VERSION
}
