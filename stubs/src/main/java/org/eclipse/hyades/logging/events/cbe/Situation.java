// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.Situation): the kind of situation the event reports.
package org.eclipse.hyades.logging.events.cbe;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Takes only an OtherSituation, where the library accepts any situation type.
 */
public class Situation {

	private String categoryName;
	private OtherSituation situationType;

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setSituationType(OtherSituation situationType) {
		this.situationType = situationType;
	}

	void writeXML(XMLStreamWriter w) throws XMLStreamException {
		w.writeStartElement("situation");
		CommonBaseEvent.attribute(w, "categoryName", categoryName);
		if (situationType != null) {
			situationType.writeXML(w);
		}
		w.writeEndElement();
	}
}
