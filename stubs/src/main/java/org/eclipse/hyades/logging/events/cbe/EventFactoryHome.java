// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.EventFactoryHome): hands out named event factories.
package org.eclipse.hyades.logging.events.cbe;

public interface EventFactoryHome {

	/** The factory of that name, made on first request and the same one after. */
	EventFactory getEventFactory(String factoryName);
}
