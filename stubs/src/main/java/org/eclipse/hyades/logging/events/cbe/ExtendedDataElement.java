// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.ExtendedDataElement): a named, typed list of values added to an event.
package org.eclipse.hyades.logging.events.cbe;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Unlike the library's element, it has no hexValue or nested child elements.
 */
public class ExtendedDataElement {

	private String name;
	private String type;
	private String[] values;

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValues(String[] values) {
		this.values = values == null ? null : values.clone();
	}

	void writeXML(XMLStreamWriter w) throws XMLStreamException {
		w.writeStartElement("extendedDataElements");
		CommonBaseEvent.attribute(w, "name", name);
		CommonBaseEvent.attribute(w, "type", type);
		if (values != null) {
			for (String v : values) {
				w.writeStartElement("values");
				w.writeCharacters(v == null ? "" : v);
				w.writeEndElement();
			}
		}
		w.writeEndElement();
	}
}
