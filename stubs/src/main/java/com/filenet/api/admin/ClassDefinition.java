// Stand-in for the content engine API's ClassDefinition: a class of the store and the properties
// it defines (read from the store's .classes directory).
package com.filenet.api.admin;

import java.util.Collections;

import com.filenet.api.collection.PropertyDefinitionList;
import com.filenet.api.core.EngineObject;
import com.filenet.api.core.ObjectStore;

public class ClassDefinition extends EngineObject {
	private final PropertyDefinitionList definitions;

	public ClassDefinition(ObjectStore os, String symbolicName, PropertyDefinitionList definitions) {
		super(os, "ClassDefinition", Collections.<String, Object>singletonMap("SymbolicName", symbolicName));
		this.definitions = definitions;
	}

	public String get_SymbolicName() {
		return (String) getProperties().getStringValue("SymbolicName");
	}

	public PropertyDefinitionList get_PropertyDefinitions() {
		return definitions;
	}
}
