// Stand-in for the process engine API's VWAttributeInfo: named custom attributes (string, integer, boolean, float,
// time or arrays of these) carried by workflows, steps, roles, work baskets and columns.
package filenet.vw.api;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class VWAttributeInfo {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public String[] getAttributeNames() {
		return values.isEmpty() ? null : values.keySet().toArray(new String[0]);
	}

	public Object getFieldValue(String name) {
		return values.get(name);
	}

	public void setFieldValue(String name, Object value) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.attribute.name", "An attribute needs a name");
		if (value == null)
			values.remove(name);
		else
			values.put(name, value);
	}

	public boolean isFieldArray(String name) {
		Object v = values.get(name);
		return v != null && v.getClass().isArray();
	}

	/** 1 integer, 2 string, 4 boolean, 8 float, 16 time; 0 for an unknown name. */
	public int getFieldType(String name) {
		Object v = values.get(name);
		if (v == null)
			return 0;
		Class<?> c = v.getClass().isArray() ? v.getClass().getComponentType() : v.getClass();
		return typeOf(c);
	}

	static int typeOf(Class<?> c) {
		if (c == Integer.class || c == int.class || c == Long.class || c == long.class || c == Short.class || c == short.class)
			return 1;
		if (c == Boolean.class || c == boolean.class)
			return 4;
		if (c == Double.class || c == double.class || c == Float.class || c == float.class)
			return 8;
		if (Date.class.isAssignableFrom(c))
			return 16;
		return 2;
	}

	void toXml(Element parent) {
		if (values.isEmpty())
			return;
		Element attrs = VWXml.add(parent, "Attributes");
		for (Map.Entry<String, Object> en : values.entrySet()) {
			Element a = VWXml.add(attrs, "Attribute");
			a.setAttribute("Name", en.getKey());
			a.setAttribute("Type", Integer.toString(getFieldType(en.getKey())));
			Object v = en.getValue();
			if (v.getClass().isArray()) {
				a.setAttribute("IsArray", "true");
				for (int i = 0; i < Array.getLength(v); i++)
					VWXml.addText(a, "Value", text(Array.get(v, i)));
			} else
				VWXml.addText(a, "Value", text(v));
		}
	}

	private static String text(Object v) {
		if (v == null)
			return null;
		return v instanceof Date ? Long.toString(((Date) v).getTime()) : v.toString();
	}

	static VWAttributeInfo fromXml(Element parent) {
		Element attrs = VWXml.child(parent, "Attributes");
		if (attrs == null)
			return null;
		VWAttributeInfo info = new VWAttributeInfo();
		for (Element a : VWXml.children(attrs, "Attribute")) {
			int type = VWXml.getInt(a, "Type", 2);
			List<Element> vals = VWXml.children(a, "Value");
			if (VWXml.getBool(a, "IsArray")) {
				Object arr = Array.newInstance(classOf(type), vals.size());
				for (int i = 0; i < vals.size(); i++)
					Array.set(arr, i, parse(type, vals.get(i)));
				info.values.put(a.getAttribute("Name"), arr);
			} else if (!vals.isEmpty())
				info.setFieldValue(a.getAttribute("Name"), parse(type, vals.get(0)));
		}
		return info;
	}

	private static Class<?> classOf(int type) {
		switch (type) {
		case 1: return Integer.class;
		case 4: return Boolean.class;
		case 8: return Double.class;
		case 16: return Date.class;
		default: return String.class;
		}
	}

	private static Object parse(int type, Element e) {
		if ("true".equals(e.getAttribute("Null")))
			return null;
		String s = e.getTextContent();
		switch (type) {
		case 1: return Integer.valueOf(s);
		case 4: return Boolean.valueOf(s);
		case 8: return Double.valueOf(s);
		case 16: return new Date(Long.parseLong(s));
		default: return s;
		}
	}
}
