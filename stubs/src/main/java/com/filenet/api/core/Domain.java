// Stand-in for the content engine API's Domain: the set of object stores under a connection's directory.
package com.filenet.api.core;

import java.nio.file.Path;

import com.filenet.api.property.PropertyFilter;

public class Domain {
	final Path dir;
	final Connection connection;

	Domain(Connection connection, String name) {
		this.dir = connection.dir;
		this.connection = connection;
	}

	/** Object stores are read when they are fetched, so there is nothing to fetch ahead. */
	public void fetchProperty(String propertyName, PropertyFilter filter) {
	}
}
