// Stand-in for the process engine API's VWStepProcessorInfoDefinition: a step processor (the page that opens a step),
// with its id, application and processor type codes, window size and locations (location code to value).
package filenet.vw.api;

import java.util.Hashtable;

public class VWStepProcessorInfoDefinition {
	private final int id;
	private String name;
	private int appType;
	private int processorType;
	private int width;
	private int height;
	private boolean hasChanged;
	final Hashtable<Integer, String> locations = new Hashtable<Integer, String>();

	VWStepProcessorInfoDefinition(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAppType() {
		return appType;
	}

	public void setAppType(int appType) {
		this.appType = appType;
	}

	public int getProcessorType() {
		return processorType;
	}

	public void setProcessorType(int processorType) {
		this.processorType = processorType;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHasChanged(boolean hasChanged) {
		this.hasChanged = hasChanged;
	}

	/** Location code to location (for example a URL or "[STANDALONE - false]"). */
	public Hashtable<Integer, String> getLocations() {
		return new Hashtable<Integer, String>(locations);
	}
}
