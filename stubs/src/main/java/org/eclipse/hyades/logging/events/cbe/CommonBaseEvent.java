// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.CommonBaseEvent): one event, written as XML by writeXML.
package org.eclipse.hyades.logging.events.cbe;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Holds fewer fields than the library's event, which also has priority, extensionName, repeatCount
 * and context data elements, among others; severity, sequenceNumber and creationTime are plain
 * fields that default to 0 here and are always written, an unset time as the epoch (time 0).
 */
public class CommonBaseEvent {

	private long creationTime;
	private String globalInstanceId;
	private long sequenceNumber;
	private short severity;
	private String msg;
	private ComponentIdentification sourceComponentId;
	private Situation situation;
	private MsgDataElement msgDataElement;
	private final List<ExtendedDataElement> extendedDataElements = new ArrayList<ExtendedDataElement>();

	/** Milliseconds since 1970, written as an ISO-8601 UTC time. */
	public void setCreationTimeAsLong(long creationTime) {
		this.creationTime = creationTime;
	}

	public void setGlobalInstanceId(String globalInstanceId) {
		this.globalInstanceId = globalInstanceId;
	}

	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	/** 10 information, 20 harmless, 30 warning, 40 minor, 50 critical, 60 fatal. */
	public void setSeverity(short severity) {
		this.severity = severity;
	}

	public short getSeverity() {
		return severity;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

	public void setSourceComponentId(ComponentIdentification sourceComponentId) {
		this.sourceComponentId = sourceComponentId;
	}

	public void setSituation(Situation situation) {
		this.situation = situation;
	}

	public void setMsgDataElement(MsgDataElement msgDataElement) {
		this.msgDataElement = msgDataElement;
	}

	public void addExtendedDataElement(ExtendedDataElement extendedDataElement) {
		extendedDataElements.add(extendedDataElement);
	}

	/** Writes one CommonBaseEvent element; unset (null) attributes and parts are left out. */
	public void writeXML(XMLStreamWriter w) throws XMLStreamException {
		w.writeStartElement("CommonBaseEvent");
		w.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
		w.writeAttribute("creationTime", Instant.ofEpochMilli(creationTime).toString());
		attribute(w, "globalInstanceId", globalInstanceId);
		attribute(w, "msg", msg);
		w.writeAttribute("sequenceNumber", Long.toString(sequenceNumber));
		w.writeAttribute("severity", Short.toString(severity));
		if (sourceComponentId != null) {
			sourceComponentId.writeXML(w);
		}
		if (situation != null) {
			situation.writeXML(w);
		}
		if (msgDataElement != null) {
			msgDataElement.writeXML(w);
		}
		for (ExtendedDataElement e : extendedDataElements) {
			e.writeXML(w);
		}
		w.writeEndElement();
	}

	static void attribute(XMLStreamWriter w, String name, String value) throws XMLStreamException {
		if (value != null) {
			w.writeAttribute(name, value);
		}
	}
}
