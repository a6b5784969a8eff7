// Stand-in for the maker's JSON library (com.ibm.json.java.JSONObject): a JSON object as a HashMap (LinkedHashMap),
// parsed and written through the served Jackson streaming library (see JSONText).
package com.ibm.json.java;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * A JSON object. Keys are Strings; values are String, Long (whole numbers), Double, Boolean, null,
 * JSONObject or JSONArray. A raw HashMap, as the callers use it; kept in insertion order so the
 * written text follows the order of the parsed text or of the puts.
 */
@SuppressWarnings({ "rawtypes", "serial" })
public class JSONObject extends LinkedHashMap {

	public JSONObject() {
		super();
	}

	/** Parses JSON text whose top level is an object. Malformed text throws IOException. */
	public static JSONObject parse(String str) throws IOException {
		return JSONText.parseObject(JSONText.FACTORY.createParser(str));
	}

	/** The compact JSON text of this object, strings escaped. */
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
