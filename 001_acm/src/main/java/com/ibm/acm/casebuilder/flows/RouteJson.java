/*
 * Gathers one route's title, description, condition, its own id and the ids of its source and
 * target steps as keys of a single JSON object, which getRouteJson returns.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.json.java.JSONObject;

public class RouteJson {
	private JSONObject route = new JSONObject();

	public void setTitle(String title) {
		route.put("title", title);
	}

	public void setDescription(String desc) {
		route.put(Constants.ACM_FE_DESCRIPTION, desc);
	}

	public void setCondition(String cond) {
		route.put("condition", cond);
	}

	public void setID(int routeId) {
		route.put("id", routeId);
	}

	public void setFromID(int from) {
		route.put("from", from);
	}

	public void setToID(int to) {
		route.put("to", to);
	}

	public Object getRouteJson() {
		return this.route;
	}
}
