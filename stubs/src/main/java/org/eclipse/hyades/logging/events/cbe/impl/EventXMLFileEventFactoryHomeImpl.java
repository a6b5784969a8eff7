// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.impl.EventXMLFileEventFactoryHomeImpl): the home type CaseMgmtCBELogger names.
// No event template file is read: the factories it hands out fill only what the caller sets.
package org.eclipse.hyades.logging.events.cbe.impl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventFactoryHome;

public class EventXMLFileEventFactoryHomeImpl implements EventFactoryHome {

	private final Map<String, EventFactory> factories = new HashMap<String, EventFactory>();

	public synchronized EventFactory getEventFactory(String factoryName) {
		EventFactory factory = factories.get(factoryName);
		if (factory == null) {
			factory = new EventFactory();
			factories.put(factoryName, factory);
		}
		return factory;
	}
}
