// Stand-in for the content engine API constant AutoUniqueName: the values the project's code passes.
package com.filenet.api.constants;

public enum AutoUniqueName {
	NOT_AUTO_UNIQUE
}
