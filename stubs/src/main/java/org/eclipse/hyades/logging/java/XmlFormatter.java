// Stand-in for the CBE logging library (org.eclipse.hyades.logging.java.XmlFormatter): one XML element
// per record, written with the JDK's javax.xml.stream writer (which escapes the text).
package org.eclipse.hyades.logging.java;

import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class XmlFormatter extends Formatter {

	private static final XMLOutputFactory FACTORY = XMLOutputFactory.newInstance();

	/**
	 * A record carrying an event gives its CommonBaseEvent element and a line end; any other record
	 * (CommonBaseEventFilter keeps those away) just its formatted message.
	 */
	@Override
	public String format(LogRecord record) {
		if (!(record instanceof CommonBaseEventLogRecord)) {
			return formatMessage(record) + System.lineSeparator();
		}
		CommonBaseEvent event = ((CommonBaseEventLogRecord) record).getCommonBaseEvent();
		StringWriter out = new StringWriter();
		try {
			XMLStreamWriter w = FACTORY.createXMLStreamWriter(out);
			event.writeXML(w);
			w.close();
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
		return out.append(System.lineSeparator()).toString();
	}
}
