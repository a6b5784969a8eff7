// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.MsgDataElement): the message id and catalog of the event.
package org.eclipse.hyades.logging.events.cbe;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Lacks the library's msgCatalogId and msgCatalogTokens; only these five fields are kept and
 * written.
 */
public class MsgDataElement {

	private String msgId;
	private String msgIdType;
	private String msgCatalog;
	private String msgCatalogType;
	private String msgLocale;

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setMsgIdType(String msgIdType) {
		this.msgIdType = msgIdType;
	}

	public void setMsgCatalog(String msgCatalog) {
		this.msgCatalog = msgCatalog;
	}

	public void setMsgCatalogType(String msgCatalogType) {
		this.msgCatalogType = msgCatalogType;
	}

	public void setMsgLocale(String msgLocale) {
		this.msgLocale = msgLocale;
	}

	void writeXML(XMLStreamWriter w) throws XMLStreamException {
		w.writeStartElement("msgDataElement");
		CommonBaseEvent.attribute(w, "msgLocale", msgLocale);
		element(w, "msgId", msgId);
		element(w, "msgIdType", msgIdType);
		element(w, "msgCatalog", msgCatalog);
		element(w, "msgCatalogType", msgCatalogType);
		w.writeEndElement();
	}

	private static void element(XMLStreamWriter w, String name, String text) throws XMLStreamException {
		if (text != null) {
			w.writeStartElement(name);
			w.writeCharacters(text);
			w.writeEndElement();
		}
	}
}
