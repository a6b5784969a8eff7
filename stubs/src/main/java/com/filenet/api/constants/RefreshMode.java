// Stand-in for the content engine API constant RefreshMode: the values the project's code passes.
package com.filenet.api.constants;

public enum RefreshMode {
	REFRESH, NO_REFRESH
}
