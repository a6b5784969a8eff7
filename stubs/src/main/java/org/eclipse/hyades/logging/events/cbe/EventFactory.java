// Stand-in for the CBE logging library (org.eclipse.hyades.logging.events.cbe.EventFactory): makes the event and its parts.
package org.eclipse.hyades.logging.events.cbe;

public class EventFactory {

	/** No event template exists in this stand-in, so there is nothing to complete events from. */
	public void setCompleteEvent(boolean completeEvent) {
	}

	public CommonBaseEvent createCommonBaseEvent() {
		return new CommonBaseEvent();
	}

	public ComponentIdentification createComponentIdentification() {
		return new ComponentIdentification();
	}

	public Situation createSituation() {
		return new Situation();
	}

	public OtherSituation createOtherSituation() {
		return new OtherSituation();
	}

	public MsgDataElement createMsgDataElement() {
		return new MsgDataElement();
	}

	public ExtendedDataElement createExtendedDataElement() {
		return new ExtendedDataElement();
	}
}
