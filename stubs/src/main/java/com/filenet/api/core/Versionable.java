// Stand-in for the content engine API's Versionable: one version of a version series.
package com.filenet.api.core;

public interface Versionable {
}
