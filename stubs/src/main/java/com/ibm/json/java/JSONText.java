// Stand-in helper for the maker's JSON library (com.ibm.json.java): builds JSONObject / JSONArray
// trees from the served Jackson streaming parser and writes them through its generator.
package com.ibm.json.java;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

final class JSONText {

	static final JsonFactory FACTORY = new JsonFactory();

	private JSONText() {
	}

	static JSONObject parseObject(JsonParser p) throws IOException {
		Object value = parseTop(p);
		if (!(value instanceof JSONObject)) {
			throw new IOException("JSON text is not an object");
		}
		return (JSONObject) value;
	}

	static JSONArray parseArray(JsonParser p) throws IOException {
		Object value = parseTop(p);
		if (!(value instanceof JSONArray)) {
			throw new IOException("JSON text is not an array");
		}
		return (JSONArray) value;
	}

	/** Reads one value and requires nothing but white space after it. Jackson's errors are IOExceptions. */
	private static Object parseTop(JsonParser p) throws IOException {
		try (JsonParser parser = p) {
			JsonToken token = parser.nextToken();
			if (token == null) {
				throw new IOException("empty JSON text");
			}
			Object value = read(parser, token);
			if (parser.nextToken() != null) {
				throw new IOException("unexpected text after the JSON value at " + parser.currentLocation());
			}
			return value;
		}
	}

	@SuppressWarnings("unchecked")
	private static Object read(JsonParser p, JsonToken token) throws IOException {
		switch (token) {
		case START_OBJECT: {
			JSONObject obj = new JSONObject();
			for (JsonToken t = p.nextToken(); t != JsonToken.END_OBJECT; t = p.nextToken()) {
				String name = p.currentName();
				obj.put(name, read(p, p.nextToken()));
			}
			return obj;
		}
		case START_ARRAY: {
			JSONArray arr = new JSONArray();
			for (JsonToken t = p.nextToken(); t != JsonToken.END_ARRAY; t = p.nextToken()) {
				arr.add(read(p, t));
			}
			return arr;
		}
		case VALUE_STRING:
			return p.getText();
		case VALUE_NUMBER_INT:
			// Whole numbers are Long; only those beyond its range stay BigInteger.
			return p.getNumberType() == JsonParser.NumberType.BIG_INTEGER ? p.getBigIntegerValue() : Long.valueOf(p.getLongValue());
		case VALUE_NUMBER_FLOAT:
			return Double.valueOf(p.getDoubleValue());
		case VALUE_TRUE:
			return Boolean.TRUE;
		case VALUE_FALSE:
			return Boolean.FALSE;
		case VALUE_NULL:
			return null;
		default:
			throw new IOException("unexpected JSON token " + token + " at " + p.currentLocation());
		}
	}

	static String write(Object value) throws IOException {
		StringWriter out = new StringWriter();
		try (JsonGenerator g = FACTORY.createGenerator(out)) {
			write(g, value);
		}
		return out.toString();
	}

	/** Maps and lists nest; numbers and booleans stay as such; any other object is written as its toString(). */
	private static void write(JsonGenerator g, Object value) throws IOException {
		if (value == null) {
			g.writeNull();
		} else if (value instanceof Map) {
			g.writeStartObject();
			for (Iterator<?> it = ((Map<?, ?>) value).entrySet().iterator(); it.hasNext();) {
				Map.Entry<?, ?> e = (Map.Entry<?, ?>) it.next();
				g.writeFieldName(String.valueOf(e.getKey()));
				write(g, e.getValue());
			}
			g.writeEndObject();
		} else if (value instanceof List) {
			g.writeStartArray();
			for (Object o : (List<?>) value) {
				write(g, o);
			}
			g.writeEndArray();
		} else if (value instanceof Object[]) {
			g.writeStartArray();
			for (Object o : (Object[]) value) {
				write(g, o);
			}
			g.writeEndArray();
		} else if (value instanceof Boolean) {
			g.writeBoolean((Boolean) value);
		} else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
			g.writeNumber(((Number) value).longValue());
		} else if (value instanceof BigInteger) {
			g.writeNumber((BigInteger) value);
		} else if (value instanceof BigDecimal) {
			g.writeNumber((BigDecimal) value);
		} else if (value instanceof Double || value instanceof Float) {
			double d = ((Number) value).doubleValue();
			if (Double.isNaN(d) || Double.isInfinite(d)) {
				g.writeNull();
			} else {
				g.writeNumber(d);
			}
		} else {
			g.writeString(value.toString());
		}
	}
}
