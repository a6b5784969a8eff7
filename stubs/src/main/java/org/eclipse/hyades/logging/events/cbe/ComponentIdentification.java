// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.ComponentIdentification): the component that reports the event.
package org.eclipse.hyades.logging.events.cbe;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Only setters here: the library class also has a getter for each of these ten attributes, while
 * this stub gives them back only by writing them out.
 */
public class ComponentIdentification {

	private String application;
	private String component;
	private String componentIdType;
	private String componentType;
	private String executionEnvironment;
	private String location;
	private String locationType;
	private String processId;
	private String subComponent;
	private String threadId;

	public void setApplication(String application) {
		this.application = application;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public void setComponentIdType(String componentIdType) {
		this.componentIdType = componentIdType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public void setExecutionEnvironment(String executionEnvironment) {
		this.executionEnvironment = executionEnvironment;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLocationType(String locationType) {
		this.locationType = locationType;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public void setSubComponent(String subComponent) {
		this.subComponent = subComponent;
	}

	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}

	void writeXML(XMLStreamWriter w) throws XMLStreamException {
		w.writeEmptyElement("sourceComponentId");
		CommonBaseEvent.attribute(w, "application", application);
		CommonBaseEvent.attribute(w, "component", component);
		CommonBaseEvent.attribute(w, "componentIdType", componentIdType);
		CommonBaseEvent.attribute(w, "componentType", componentType);
		CommonBaseEvent.attribute(w, "executionEnvironment", executionEnvironment);
		CommonBaseEvent.attribute(w, "location", location);
		CommonBaseEvent.attribute(w, "locationType", locationType);
		CommonBaseEvent.attribute(w, "processId", processId);
		CommonBaseEvent.attribute(w, "subComponent", subComponent);
		CommonBaseEvent.attribute(w, "threadId", threadId);
	}
}
