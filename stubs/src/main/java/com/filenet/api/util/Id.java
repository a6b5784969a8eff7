// Stand-in for the content engine API's Id: a GUID written in braces, compared without regard to case.
package com.filenet.api.util;

import java.util.UUID;

import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;

public final class Id {
	private final UUID uuid;

	public Id(String text) {
		String s = text == null ? "" : text.trim();
		if (s.startsWith("{") && s.endsWith("}"))
			s = s.substring(1, s.length() - 1);
		try {
			uuid = UUID.fromString(s);
		} catch (IllegalArgumentException e) {
			throw new EngineRuntimeException(e, ExceptionCode.E_BAD_VALUE, "Not an Id: " + text);
		}
	}

	public static Id createId() {
		return new Id(UUID.randomUUID().toString());
	}

	public String toString() {
		return "{" + uuid.toString().toUpperCase() + "}";
	}

	public boolean equals(Object o) {
		return o instanceof Id && ((Id) o).uuid.equals(uuid);
	}

	public int hashCode() {
		return uuid.hashCode();
	}
}
