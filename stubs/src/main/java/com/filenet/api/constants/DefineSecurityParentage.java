// Stand-in for the content engine API constant DefineSecurityParentage: the values the project's code passes.
package com.filenet.api.constants;

public enum DefineSecurityParentage {
	DEFINE_SECURITY_PARENTAGE
}
