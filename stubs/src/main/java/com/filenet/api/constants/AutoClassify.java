// Stand-in for the content engine API constant AutoClassify: the values the project's code passes.
package com.filenet.api.constants;

public enum AutoClassify {
	DO_NOT_AUTO_CLASSIFY
}
