package com.ibm.acm.casebuilder.flows;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;

/**
 * The getters return the live containers, so changes made through them affect this object.
 */
public class MapJson {
	
	private JSONObject map = new JSONObject();
	private JSONArray nodes = new JSONArray();
	private JSONArray routes = new JSONArray();
	private JSONObject workflow = new JSONObject();
	
	public void addNode(Object nodeJson){
		nodes.add(nodeJson);
	}
	
	public void addRoute(Object routeJson){
		routes.add(routeJson);
	}
	
	public Object getNodes(){
		return nodes;
	}
	
	public Object getRoutes(){
		return routes;
	}
	
	public Object getJson(){
		String nodeJsonStr = null;
		// The four parts are placed under their own keys in one object. If parsing throws IOException, the empty object
		// created above is returned.
		nodeJsonStr = "{\"map\":" + map.toString() + ",\"nodes\":" + nodes.toString() + ",\"routes\":" + routes.toString() + ",\"workflow\":" + workflow.toString() + "}";
		JSONObject json = new JSONObject();
		try {
			json = (JSONObject)JSONObject.parse(nodeJsonStr);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	public Object getWorkflow(){
		return workflow;
	}
	
	public Object getMap(){
		return map;
	}
}
