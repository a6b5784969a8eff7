// Stand-in for the content engine API's Property: one named value of an object's property
// collection, read through the accessor of its kind.
package com.filenet.api.property;

import com.filenet.api.core.EngineObject;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;

/**
 * A class holding one name and value in this stub; the content engine API's Property is an
 * interface.
 */
public class Property {
	private final String name;
	private final Object value;

	Property(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getPropertyName() {
		return name;
	}

	public Object getObjectValue() {
		return value;
	}

	private <T> T as(Class<T> type) {
		if (value == null || type.isInstance(value))
			return type.cast(value);
		throw new EngineRuntimeException(ExceptionCode.E_BAD_VALUE, "Property " + name + " holds a "
				+ value.getClass().getSimpleName() + ", not a " + type.getSimpleName());
	}

	public String getStringValue() {
		return as(String.class);
	}

	public Integer getInteger32Value() {
		return as(Integer.class);
	}

	public Boolean getBooleanValue() {
		return as(Boolean.class);
	}

	public byte[] getBinaryValue() {
		return as(byte[].class);
	}

	public EngineObject getEngineObjectValue() {
		return as(EngineObject.class);
	}
}
