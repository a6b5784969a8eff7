package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.diagrammer.types.AcmActivitySwimLane;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Gives every new HTTP session the three attributes that SolutionData.readConfigInfo copies into the
 * activity config: the names of the two default swim lanes and of the launch step.
 */
public class ActivityConfigSessionListener implements HttpSessionListener {

	public void sessionCreated(HttpSessionEvent event) {
		event.getSession().setAttribute("SWIMLANE_NAME_UNSUPPORTED", AcmActivitySwimLane.SWIMLANE_NAME_UNSUPPORTED);
		event.getSession().setAttribute("SWIMLANE_NAME_NO_PARTICPANT", AcmActivitySwimLane.SWIMLANE_NAME_NO_PARTICPANT);
		event.getSession().setAttribute("LAUNCH_STEP_NAME", "LaunchStep");
	}

	public void sessionDestroyed(HttpSessionEvent event) {
	}
}
