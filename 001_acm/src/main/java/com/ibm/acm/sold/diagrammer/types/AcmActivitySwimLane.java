/*
 * Models a swimlane of the activity diagram. The constructor reads the lane's type, name, size and
 * coordinates from a diagrammer node and normalises them. It writes the coordinates back to both
 * the plain and the sdm-prefixed properties, and records the node's own id as the first contained
 * task id. infoString joins the name, position, type and size into one comma-separated line.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.model.IlvSDMNode;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents ACM Activity swimlane node.
 */
public class AcmActivitySwimLane {
	private String activityName;
	private String swimLaneName;
	private String swimLaneType;
	private Point position;
	private String description;
	/**
	 * Used when the node has no sdm:LaneSize. A parsed size is truncated from float to int.
	 */
	private int size = 100;
	/**
	 * getTaskIdsContained returns this live list, so changes made by callers affect this object.
	 * Replacing it with null through the setter makes addTaskId throw NullPointerException.
	 */
	private List<String> taskIdsContained = new ArrayList<String>();
	
	public static final String SWIMLANE_ROLE = "ROLE";
	public static final String SWIMLANE_WORKGROUP = "WORKGROUP";
	public static final String SWIMLANE_UNSUPPORTED = "UNSUPPORTED";
	public static final String SWIMLANE_TEMP = "UNDEFINED";
	public static final String SWIMLANE_NAME_UNSUPPORTED = "System";
	public static final String SWIMLANE_NAME_NO_PARTICPANT = "Undefined Participants";
	public static final int SWIMLANE_GAP = 0;
	public static final int SWIMLANE_HEIGHT = 100;

	private static final Log log = LogFactory.getLog(AcmActivitySwimLane.class.getName());
		
	public AcmActivitySwimLane() {
		super();
	}

	/*
	 * Builds the swimlane from a diagrammer lane node and writes the
	 * resolved position back to the node.
	 */
	public AcmActivitySwimLane(IlvDiagrammer diagrammer, IlvSDMNode node)
			throws DiagrammerException {
		super();
		if (log.isDebugEnabled()) log.debug(">> AcmActivitySwimLane()");
		// The property read depends on the type, compared ignoring case: ROLE reads Role,
		// WORKGROUP reads Workgroup, and anything else, null included, reads Name. For example,
		// type "role" reads Role.
		String laneType = (String) diagrammer.getObjectProperty(node, "Type");
		String lane = null;
		if ("ROLE".equalsIgnoreCase(laneType)) {
			lane = (String) diagrammer.getObjectProperty(node, "Role");
		} else if ("WORKGROUP".equalsIgnoreCase(laneType)) {
			lane = (String) diagrammer.getObjectProperty(node, "Workgroup");
		} else {
			lane = (String) diagrammer.getObjectProperty(node, "Name");
		}
		lane = AcmActivityEditorUtil.removeJViewsPadding(lane);
		// An empty name is logged, stored as "" and construction continues. A null name is also
		// stored as "", but the check below then throws.
		if (lane==null || lane.length()==0) {
			log.error("Invalid swimlane name" + lane);
			this.setSwimLaneName("");
		} else {
			this.setSwimLaneName(lane);
		}
		// A missing type or name aborts with the read-error message key, so no swimlane object is
		// returned.
		if (laneType == null || lane == null) {
			log.error("Lane :" + lane + ", LaneType :" + laneType);
			throw new DiagrammerException("B6006E.ERROR_READING_DIAGRAM");
		}
		this.setActivityName("");
		// Normalises the type to one of four constants. Any other value, for example "System",
		// becomes UNDEFINED.
		if (laneType != null) {
			if (laneType.equalsIgnoreCase("WORKGROUP")) {
				this.setSwimLaneType("WORKGROUP");
			} else if (laneType.equalsIgnoreCase("ROLE")) {
				this.setSwimLaneType("ROLE");
			} else if (laneType.equalsIgnoreCase("UNSUPPORTED")) {
				this.setSwimLaneType("UNSUPPORTED");
			}else {
				this.setSwimLaneType("UNDEFINED");
			}
		}	
		this.position = new Point();
		// The sdm-prefixed values are tried first. If sdm:x or sdm:y is missing, toString on null
		// throws NullPointerException and the catch falls back to plain x and y. Example: sdm:x
		// "120.7" gives x 120. A size read before that failure is kept. Unparseable text throws
		// NumberFormatException, which is not caught.
		try {
			if (diagrammer.getObjectProperty(node, "sdm:LaneSize") != null) {
				size = (int)Float.parseFloat(diagrammer.getObjectProperty(node, "sdm:LaneSize").toString());
			}
			this.position.x = (int)Float.parseFloat(diagrammer.getObjectProperty(node, "sdm:x").toString());
			this.position.y = (int)Float.parseFloat(diagrammer.getObjectProperty(node, "sdm:y").toString());
		}
		catch(NullPointerException nullException) {
			this.position.x = 
					(int)Float.parseFloat(diagrammer.getObjectProperty(node, "x").toString());
			this.position.y = 
					(int)Float.parseFloat(diagrammer.getObjectProperty(node, "y").toString());
		}
		// Writes the integer coordinates back to both property pairs, so later reads of either
		// form agree.
		diagrammer.setObjectProperty(node, "x", this.position.x );
		diagrammer.setObjectProperty(node, "y", this.position.y );
		diagrammer.setObjectProperty(node, "sdm:x", this.position.x );
		diagrammer.setObjectProperty(node, "sdm:y", this.position.y );
		this.addTaskId(node.getID());
		if (log.isDebugEnabled()) log.debug("<< AcmActivitySwimLane()");
	}
	
	public void addTaskId(String taskId) {		
		getTaskIdsContained().add(taskId);
	}
	
	public String getActivityName() {
		return activityName;
	}
	public Point getPosition() {
		return position;
	}
	public String getSwimLaneName() {
		return swimLaneName;
	}
	public String getSwimLaneType() {
		return swimLaneType;
	}
	public List<String> getTaskIdsContained() {
		return taskIdsContained;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public void setPosition(Point position) {
		this.position = position;
	}
	public void setSwimLaneName(String swimLaneName) {
		this.swimLaneName = swimLaneName;
	}
	public void setSwimLaneType(String swimLaneType) {
		this.swimLaneType = swimLaneType;
	}
	public void setTaskIdsContained(List<String> taskIdsContained) {
		this.taskIdsContained = taskIdsContained;
	}
	
	/**
	 * Example output: "Sales,0,200,ROLE,100". An object from the no-argument constructor has a
	 * null position, so this throws NullPointerException.
	 */
	public String infoString() {
		return  swimLaneName 
		+ ","
		+ position.x 
		+ "," 
		+ position.y 
		+ ","
		+ getSwimLaneType() 
		+ "," 
		+ size;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getSize() {
		return size;
	}
}
