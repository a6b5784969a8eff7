// Stand-in for the maker's JSON library (com.ibm.json.java.JSONArray): a JSON array as an ArrayList,
// parsed and written through the served Jackson streaming library (see JSONText).
package com.ibm.json.java;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A JSON array. Elements are String, Long (whole numbers), Double, Boolean, null, JSONObject or
 * JSONArray. Raw ArrayList, as the callers use it.
 */
@SuppressWarnings({ "rawtypes", "serial" })
public class JSONArray extends ArrayList {

	public JSONArray() {
		super();
	}

	public JSONArray(int initialCapacity) {
		super(initialCapacity);
	}

	/** Parses JSON text whose top level is an array. Malformed text throws IOException. */
	public static JSONArray parse(String str) throws IOException {
		return JSONText.parseArray(JSONText.FACTORY.createParser(str));
	}

	/** The compact JSON text of this array, strings escaped. */
	public String serialize() throws IOException {
		return JSONText.write(this);
	}

	@Override
	public String toString() {
		try {
			return serialize();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
