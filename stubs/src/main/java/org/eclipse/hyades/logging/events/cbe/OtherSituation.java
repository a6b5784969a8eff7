// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.OtherSituation): a situation of no predefined category.
package org.eclipse.hyades.logging.events.cbe;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class OtherSituation {

	private String reasoningScope;
	private String any;

	public void setReasoningScope(String reasoningScope) {
		this.reasoningScope = reasoningScope;
	}

	/** Free text, written as the element's content. */
	public void setAny(String any) {
		this.any = any;
	}

	void writeXML(XMLStreamWriter w) throws XMLStreamException {
		w.writeStartElement("situationType");
		w.writeAttribute("xsi:type", "OtherSituation");
		CommonBaseEvent.attribute(w, "reasoningScope", reasoningScope);
		if (any != null) {
			w.writeCharacters(any);
		}
		w.writeEndElement();
	}
}
