// Stand-in for the content engine API's PropertyDefinition: one property of a class definition,
// with the values the class file gives it (such as PropertyDefaultObject, an object reference).
package com.filenet.api.admin;

import java.util.Map;

import com.filenet.api.core.EngineObject;
import com.filenet.api.core.ObjectStore;

public class PropertyDefinition extends EngineObject {
	public PropertyDefinition(ObjectStore os, Map<String, Object> values) {
		super(os, "PropertyDefinition", values);
	}

	public String get_SymbolicName() {
		return getProperties().getStringValue("SymbolicName");
	}
}
