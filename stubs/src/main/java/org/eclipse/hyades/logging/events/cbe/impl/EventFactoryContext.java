// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.impl.EventFactoryContext): makes the event factory home of the class named by
// setEventFactoryHomeType.
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.hyades.logging.events.cbe.EventFactoryHome;

public final class EventFactoryContext {

	private static final EventFactoryContext INSTANCE = new EventFactoryContext();

	private String homeType;
	private EventFactoryHome home;

	private EventFactoryContext() {
	}

	public static EventFactoryContext getInstance() {
		return INSTANCE;
	}

	public synchronized void setEventFactoryHomeType(String eventFactoryHomeType) {
		if (home != null && !home.getClass().getName().equals(eventFactoryHomeType)) {
			home = null;
		}
		homeType = eventFactoryHomeType;
	}

	/**
	 * An instance of the home type set before, made once. No type set, or a class that cannot be
	 * made or is no EventFactoryHome, throws IllegalStateException.
	 */
	public synchronized EventFactoryHome getEventFactoryHome() {
		if (home == null) {
			if (homeType == null) {
				throw new IllegalStateException("no event factory home type set");
			}
			try {
				home = (EventFactoryHome) Class.forName(homeType).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException | ClassCastException e) {
				throw new IllegalStateException("cannot make event factory home " + homeType, e);
			}
		}
		return home;
	}
}
