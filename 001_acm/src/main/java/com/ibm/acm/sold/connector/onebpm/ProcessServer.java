/*
 * Fetches process applications and exposed processes from a BPM engine and turns the JSON replies
 * into immutable value objects. Each public fetch method sends one request through a new request
 * handler and passes the response to the inherited preProcessResponse. It then switches on the
 * resulting status: 200 builds objects from the data payload, 204 gives an empty list or a
 * not-found error, and any other code throws. A process application's default snapshot is the one
 * named by defaultVersion, or else the active snapshot with the latest activeSince time. Exposed
 * processes are kept only when they are not tip entries and belong to the requested snapshot id.
 */
package com.ibm.acm.sold.connector.onebpm;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represent the Process Server within the big picture of BPM (as seen from the connector).
 */
public final class ProcessServer extends ResourceObject {
	
	/**
	 * Used only for trace-level entry, exit and count messages.
	 */
	private static final Log logger = LogFactory.getLog(ProcessServer.class.getName());
	private static final String CLASS_NAME = "ProcessServer";

	private static final String PROCESSAPPSLIST = "processAppsList";
	private static final String SHORTNAME = "shortName";
	private static final String NAME = "name";
	private static final String DESCRIPTION = "description";
	private static final String DEFAULTVERSION = "defaultVersion";
	private static final String INSTALLEDSNAPSHOTS = "installedSnapshots";
	private static final String ACRONYM = "acronym";
	private static final String ACTIVE = "active";
	private static final String ID = "ID"; // Uses ID instead of Id here
	private static final String ACTIVESINCE = "activeSince";
	
	private static final String EXPOSEDITEMLIST = "exposedItemsList";
	private static final String ITEMID = "itemID"; // Uses ID instead of Id here
	private static final String ITEMREFERENCE = "itemReference";
	private static final String SNAPSHOTID = "snapshotID"; // Uses ID instead of Id here
	private static final String DISPLAY = "display";
	private static final String TIP = "tip";

	/**
	 * The T and Z are quoted, so they are matched as literal text and not parsed as a zone; the
	 * UTC zone comes from convertStringToDate instead. A string such as 2000-01-01T10:00:00Z fits
	 * this pattern.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	private static final String UTC = "UTC";

	/**
	 * The 204 branches return these shared lists to callers, so they are wrapped as unmodifiable
	 * to keep any caller from adding to them.
	 */
	private static final List<ProcessApp> EMPTY_PROCESSAPPS_LIST = Collections.unmodifiableList(new ArrayList<ProcessApp>());
	private static final List<ProcessServer.Process> EMPTY_PROCESSES_LIST = Collections.unmodifiableList(new ArrayList<ProcessServer.Process>());
	
	/**
	 * Represents a Process Application.
	 */
	public static final class ProcessApp {

		private final String shortName;
		private final String name;
		private final String description;
		private final String defaultVersion;
		/**
		 * Can be null when installedSnapshots is absent, or when no snapshot matches
		 * defaultVersion and none is active.
		 */
		private final Snapshot defaultSnapshot;
		/**
		 * Wrapped as unmodifiable by generateProcessApp; it is empty when the JSON has no
		 * installedSnapshots array.
		 */
		private final List<Snapshot> snapshots;

		private ProcessApp(String shortName, String name, String description, String defaultVersion, Snapshot defaultSnapshot, List<Snapshot> snapshots) {
			this.shortName = shortName;
			this.name = name;
			this.description = description;
			this.defaultVersion = defaultVersion;
			this.defaultSnapshot = defaultSnapshot;
			this.snapshots = snapshots;
		}
		
		public String getShortName() { return this.shortName; }
		public String getName() { return this.name; }
		public String getDescription() { return this.description; }
		public String getDefaultVersion() { return this.defaultVersion; }
		public Snapshot getDefaultSnapshot() { return this.defaultSnapshot; }
		public List<Snapshot> getSnapshots() { return this.snapshots; }
	}

	/**
	 * Represents a given snapshot for a Process Application.
	 */
	public static final class Snapshot {

		private final String name;
		private final String acronym;
		private final boolean active;
		private final String id;
		/**
		 * Set only for active snapshots; inactive ones keep null here.
		 */
		private final String activeSince;

		private Snapshot(String name, String acronym, boolean active, String id, String activeSince) {
			this.name = name;
			this.acronym = acronym;
			this.active = active;
			this.id = id;
			this.activeSince = activeSince;
		}

		public String getName() { return this.name; } 
		public String getAcronym() { return this.acronym; } 
		public boolean isActive() { return this.active;	}	
		public String getId() { return this.id; }
		public String getActiveSince() { return this.activeSince; } 
	}
	
	/**
	 * Represents a given process.
	 */
	public final static class Process {

		private final String itemId;
		private final String itemReference;
		private final String snapshotId;
		private final String display;
		/**
		 * Entries with tip set to true are dropped by generateExposedProcesses.
		 */
		private final boolean tip;

		private Process(String itemId, String itemReference, String snapshotId, String display, boolean tip) {
			this.itemId = itemId;
			this.itemReference = itemReference;
			this.snapshotId = snapshotId;
			this.display = display;
			this.tip = tip;
		}

		public String getItemId() { return this.itemId; }
		public String getItemReference() { return this.itemReference; }
		public String getSnapshotId() {	return this.snapshotId; }
		public String getDisplay() { return this.display; }
		public boolean isTip() { return this.tip;	}
	}
	
	/**
	 * Create an instance of a ProcessServer object.
	 * @param connInfo The connection info for the ProcessServer object.
	 * @return A ProcessServer object, never is null.
	 * @throws IllegalArgumentException if the connection info is null.
	 */
	public static ProcessServer getFetchlessProcessServer(OneBPMConnectionInfo connInfo) {
		// Only the connection info is stored here; no request is sent until a fetch method is
		// called.
		if(connInfo == null) {throw new IllegalArgumentException();}
		return new ProcessServer(connInfo);
	}
	
	/**
	 * Private, so getFetchlessProcessServer and its null check are the only way to create an
	 * instance.
	 */
	private ProcessServer(OneBPMConnectionInfo connInfo) {
		super(connInfo);
	}
	
	/**
	 * Fetch all of the process applications available in the environment.
	 * @return A list of Process Applications that belong to the Process Server.
	 */
	public List<ProcessApp> fetchProcessApps() throws AcmException {
		
		final String method = "fetchProcessApps()";
		
		logger.trace("Entering ProcessServer" + method);

	
		try {
			
			
			// Prepare request and send it.
			OneBPMRequestHandler requestHandler = new OneBPMRequestHandler();
				
			// All three process-app fetch methods send this same request, and each call reaches
			// the server again because nothing is cached.
			OneBPMResponse response = requestHandler.readProcessApps(connInfo);
		
			// Generate Process Apps.
			PreProcessResponseResult preProcessResult = preProcessResponse(response);
			final JSONObject bpmJObj = preProcessResult.getResponseJson();
			final int statusCode = preProcessResult.getStatusCode();
			List<ProcessApp> fetchResult;
			
			// preProcessResponse has already thrown for codes of 400 or more, so the default
			// branch covers other non-200, non-204 codes such as 201 or 3xx.
			switch(statusCode) {
				case 200: {
					fetchResult = this.generateProcessApps(bpmJObj);
				} break;
					
				case 204: {
					// An empty reply counts as success with no applications, not as an error.
					fetchResult = EMPTY_PROCESSAPPS_LIST;
				} break;

				default: {
					throw new AcmException("A0006E.EXTERNAL_ERROR_MESSAGE" + response.getHttpResponseMsg());
				}
			}
			
			return fetchResult;
			
		} finally {
			logger.trace("Exiting ProcessServer" + method);
		}
	}

	/**
	 * Fetch a Process Application by a given name.
	 * @param processAppName The process application name.
	 * @return The ProcessApp object corresponding to the name.
	 * @throws AcmException if the process application is not found in the Process Server.
	 */
	public ProcessApp fetchProcessAppByName(String processAppName) throws AcmException {
		
		final String method = "fetchProcessAppByName()";
		
		logger.trace("Entering ProcessServer" + method);
		
		try {
			
			
			// Prepare request and send it.
			OneBPMRequestHandler requestHandler = new OneBPMRequestHandler();
			
			OneBPMResponse response = requestHandler.readProcessApps(connInfo);
		
			// Generate Process Apps.
			PreProcessResponseResult preProcessResult = preProcessResponse(response);
			final JSONObject bpmJObj = preProcessResult.getResponseJson();
			final int statusCode = preProcessResult.getStatusCode();
			
			ProcessApp app; 
			
			switch(statusCode) {
				case 200: {
					app = this.findAndGenerateProcessAppByName(bpmJObj, processAppName);
				} break;
					
				case 204: {
					// Here an empty reply means the named application cannot be present, so it is
					// reported as not found.
					throw new AcmException("IBM_BPM_PROCESS_APPLICATION_NOT_FOUND" + processAppName);
				}
				default: {
					throw new AcmException("EXTERNAL_ERROR_MESSAGE" + response.getHttpResponseMsg());
				}
			}
			
			return app;

		} finally {
			logger.trace("Exiting ProcessServer" + method);
		}
		
	}

	/**
	 * Fetch a Process Application by a given acronym.
	 * @param processAppAcronym The process application acronym.
	 * @return The ProcessApp object corresponding to the acronym.
	 * @throws AcmException if the process application is not found in the Process Server.
	 */
	public ProcessApp fetchProcessAppByAcronym(String processAppAcronym) throws AcmException {
		
		final String method = "fetchProcessAppByAcronym()";
		
		logger.trace("Entering ProcessServer" + method);
		
		try {
			
			
			// Prepare request and send it.
			OneBPMRequestHandler requestHandler = new OneBPMRequestHandler();
			
			OneBPMResponse response = requestHandler.readProcessApps(connInfo);
		
			// Generate Process Apps.
			PreProcessResponseResult preProcessResult = preProcessResponse(response);
			final JSONObject bpmJObj = preProcessResult.getResponseJson();
			final int statusCode = preProcessResult.getStatusCode();
			
			ProcessApp app; 
			
			switch(statusCode) {
				case 200: {
					app = this.findAndGenerateProcessAppByAcronym(bpmJObj, processAppAcronym);
				} break;
					
				case 204: {
					throw new AcmException("IBM_BPM_PROCESS_APPLICATION_NOT_FOUND" + processAppAcronym);
				}
				default: {
					throw new AcmException("EXTERNAL_ERROR_MESSAGE" + response.getHttpResponseMsg());
				}
			}
			
			return app;
			
		} finally {
			logger.trace("Exiting ProcessServer" + method);
		}
	}

	/**
	 * Generate all Process Applications available in the BPM engine.
	 */
	private List<ProcessApp> generateProcessApps(JSONObject bpmJObj) throws AcmException {
		
		try {
			final JSONObject joData = this.getDataPayloadObject(bpmJObj);
			// If the key is missing, the cast yields null and the size call below throws
			// NullPointerException; the catch turns it into an AcmException.
			final JSONArray joProcessAppsList = (JSONArray) joData.get(PROCESSAPPSLIST);

			logger.trace("Number of process applications: " + joProcessAppsList.size());
			
			List<ProcessApp> processApps = new ArrayList<ProcessApp>();
			
			// Each element must be a JSON object, otherwise the cast throws and the whole list
			// fails.
			for(Object obj : joProcessAppsList) {
				final JSONObject jObj = (JSONObject) obj;
				processApps.add(this.generateProcessApp(jObj));
			}

			return Collections.unmodifiableList(processApps);

		} catch(Exception e) {
			throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
		}
	}

	/**
	 * Find in all Process Applications available in the BPM engine.
	 */
	private ProcessApp findAndGenerateProcessAppByName(JSONObject bmpJObj, String processAppName) throws AcmException {

		try {
			final JSONObject joData = this.getDataPayloadObject(bmpJObj);
			final JSONArray joProcessAppsList = (JSONArray) joData.get(PROCESSAPPSLIST);

			JSONObject foundJO = null;
			for(Object obj : joProcessAppsList) {
				final JSONObject jObj = (JSONObject) obj;
				// The comparison is case-sensitive and the first match wins. An entry without a
				// name throws NullPointerException, which is caught below.
				if(jObj.get(NAME).equals(processAppName)) {
					foundJO = jObj;
					break;
				}

			}

			if(foundJO == null) {
				// This exception is thrown inside the try, so the catch below wraps it into a new
				// AcmException whose message embeds this one.
				throw new AcmException("IBM_BPM_PROCESS_APPLICATION_NOT_FOUND" + processAppName);
			}

			return this.generateProcessApp(foundJO); 

		} catch(Exception e) {
			throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e) ;
		}

	}

	/**
	 * Find in all Process Applications available in the BPM engine.
	 */
	private ProcessApp findAndGenerateProcessAppByAcronym(JSONObject bmpJObj, String processAppAcronym) throws AcmException {

		try {

			final JSONObject joData = this.getDataPayloadObject(bmpJObj);
			final JSONArray joProcessAppsList = (JSONArray) joData.get(PROCESSAPPSLIST);

			JSONObject foundJO = null;
			for(Object obj : joProcessAppsList) {
				final JSONObject jObj = (JSONObject) obj;
				// The acronym is compared against the shortName key, case-sensitively; the first
				// match wins.
				if(jObj.get(SHORTNAME).equals(processAppAcronym)) {
					foundJO = jObj;
					break;
				}

			}

			if(foundJO == null) {
				throw new AcmException("IBM_BPM_PROCESS_APPLICATION_NOT_FOUND" + processAppAcronym);
			}

			return this.generateProcessApp(foundJO); 

		} catch(Exception e) {
			throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
		}
	
	}
	
	private ProcessApp generateProcessApp(JSONObject jObj) throws AcmException {

		try {

			final String shortName = (String) jObj.get(SHORTNAME);
			final String name = (String) jObj.get(NAME);
			final String description = (String) jObj.get(DESCRIPTION);
			final String defaultVersion = (String) jObj.get(DEFAULTVERSION);
			
			// Process Installed Snapshots.
			final JSONArray joInstalledSnapshots = (JSONArray) jObj.get(INSTALLEDSNAPSHOTS);
	
			// A missing installedSnapshots array is allowed: the application is then built with no
			// snapshots and a null default.
			if(joInstalledSnapshots != null)
				logger.trace("Number of installed snapshots: " + joInstalledSnapshots.size());

			// Logic: 1) Snapshot named by defaultVersion, 2) Latest active snapshot, 3) null.
			List<Snapshot> snapshots = new ArrayList<Snapshot>();		
			Snapshot defaultSnapshot = null;
			if(joInstalledSnapshots != null) {
				Snapshot snapshot;
				for(Object obj : joInstalledSnapshots) {
					final JSONObject jsObj = (JSONObject) obj;
					snapshot = this.generateSnapshot(jsObj);
	
					// The loop never breaks, so if several snapshots share the defaultVersion
					// name, the last one becomes the default.
					if(snapshot.getName().equals(defaultVersion)) {
						defaultSnapshot = snapshot;
						logger.trace("Default snapshot found based on defaultVersion: " + snapshot.getName());
					}
	
					snapshots.add(snapshot);
				}
	
				// This fallback runs only when no name matched, and it may still leave the default
				// null if no snapshot is active.
				if(defaultSnapshot == null) {
					defaultSnapshot = this.getLatestActiveSnapshot(snapshots);
				}
			}

			// The list is wrapped as unmodifiable so callers of getSnapshots cannot change the
			// application's snapshot set.
			return new ProcessApp(shortName, name, description, defaultVersion, defaultSnapshot, Collections.unmodifiableList(snapshots));

		} catch(Exception e) {
			throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
		}
	}

	// Returns null when no snapshots are found active
	private Snapshot getLatestActiveSnapshot(List<Snapshot> snapshots) throws AcmException {

		// The first active snapshot seeds the search. On that first pass it is compared with
		// itself, which gives zero and changes nothing.
		Snapshot defaultSnapshot = null;

		for(Snapshot snapshot : snapshots) {
			if(snapshot.isActive()) {

				if(defaultSnapshot == null) {
					defaultSnapshot = snapshot;
				}

				try {
					// An active snapshot with no activeSince passes null to parse; the resulting
					// runtime exception is not a ParseException, so it reaches
					// generateProcessApp's catch.
					final Date currentDate = this.convertStringToDate(snapshot.getActiveSince());
					final Date latestDate = this.convertStringToDate(defaultSnapshot.getActiveSince());

					// Only a strictly later time replaces the current pick. For example, a seed
					// active since 10:00 and a candidate since 11:00 on the same day gives a
					// negative result, so the candidate wins. Equal times keep the earlier entry
					// in list order.
					if(latestDate.compareTo(currentDate) < 0) {
						defaultSnapshot = snapshot;
					}
				} catch(ParseException e) {
					throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
				}

			}
		}

		if(defaultSnapshot != null) {
			logger.trace("Latest active snapshot found based on activeSince: " + defaultSnapshot.getName());
		}

		return defaultSnapshot;	
	}

	private Snapshot generateSnapshot(JSONObject jObj) throws AcmException {
		
		try {

			final String name = (String) jObj.get(NAME);
			final String acronym = (String) jObj.get(ACRONYM);
			// The active flag is required: a missing key unboxes null and throws, and a
			// non-Boolean value fails the cast. Either is wrapped as an AcmException.
			final boolean active = ((Boolean) jObj.get(ACTIVE)).booleanValue();
			final String id = (String) jObj.get(ID);
			String activeSince = null;
			// activeSince is read only for active snapshots, which matches how
			// getLatestActiveSnapshot uses it.
			if(active) {
				activeSince = (String) jObj.get(ACTIVESINCE);
			}
			return new Snapshot(name, acronym, active, id, activeSince);
			
		} catch(Exception e) {
			throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
		}
		
	}

	/**
	 * Fetch all of the processes available in the environment for a given snapshot id.
	 * @return A list of exposed processes that belong to the given snapshot.
	 */
	public List<Process> fetchExposedProcessesForSnapshotId(String snapshotId) throws AcmException {
		
		final String method = "fetchExposedProcessesForSnapshotId()";
		
		logger.trace("Entering ProcessServer" + method);

		try {

			// Prepare request and send it.
			OneBPMRequestHandler requestHandler = new OneBPMRequestHandler();
			
			// The server returns every exposed item, and filtering by snapshot id happens in this
			// class.
			OneBPMResponse response = requestHandler.readExposedProcesses(connInfo);

			// Generate Processes.
			PreProcessResponseResult preProcessResult = preProcessResponse(response);
			final JSONObject bpmJObj = preProcessResult.getResponseJson();
			final int statusCode = preProcessResult.getStatusCode();
			
			List<Process> fetchResult;
			
			// This follows the same status handling as fetchProcessApps, and a 204 reply yields
			// the shared empty list.
			switch(statusCode) {
				case 200: {
					fetchResult = this.generateExposedProcesses(bpmJObj, snapshotId);
				} break;
					
				case 204: {
					fetchResult = EMPTY_PROCESSES_LIST;
				} break;

				default: {
					throw new AcmException("EXTERNAL_ERROR_MESSAGE" + response.getHttpResponseMsg());
				}
			}

			return fetchResult;
			
		} finally {
			logger.trace("Exiting ProcessServer" + method);
		}
	}
		
	/**
	 * Generate all exposed processes available in the BPM engine for a given snapshot id.
	 */
	private List<Process> generateExposedProcesses(JSONObject bpmJObj, String snapshotId) throws AcmException {
		
		try {
			final JSONObject joData = this.getDataPayloadObject(bpmJObj);
			final JSONArray joExposedItemList = (JSONArray) joData.get(EXPOSEDITEMLIST);
	
			// A missing exposedItemsList key gives null here, and the NullPointerException is
			// wrapped by the catch below.
			logger.trace("Number of exposed processes: " + joExposedItemList.size());

			List<Process> processes = new ArrayList<Process>();
			
			Process process;
			for(Object obj : joExposedItemList) {
				final JSONObject jObj = (JSONObject) obj;
				
				process = this.generateProcess(jObj);

				// Items are kept only when tip is false and the snapshot ids match ignoring case.
				// A null snapshotId argument makes equalsIgnoreCase return false, so the result is
				// empty, while an item with no snapshotID throws.
				if(!process.isTip() && process.getSnapshotId().equalsIgnoreCase(snapshotId)) {
					// A fresh Process is built from the same JSON object, so it holds the same
					// values as the one just tested.
					processes.add(this.generateProcess(jObj));
				}
			}
				
			return Collections.unmodifiableList(processes);

		} catch(Exception e) {
			throw new AcmException("A0006E.EXTERNAL_ERROR_MESSAGE" + e);
		}

	}

	private Process generateProcess(JSONObject jObj) throws AcmException {
		
		try {

			final String itemId = (String) jObj.get(ITEMID);
			final String itemReference = (String) jObj.get(ITEMREFERENCE);
			final String snapshotId = (String) jObj.get(SNAPSHOTID);
			final String display = (String) jObj.get(DISPLAY);
			// Like active in generateSnapshot, a missing or non-Boolean tip value throws, and the
			// whole exposed-process list fails.
			final boolean tip = ((Boolean) jObj.get(TIP)).booleanValue();
			return new Process(itemId, itemReference, snapshotId, display, tip);
			
		} catch(Exception e) {
			throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
		}
		
	}

	// Converts a UTC date into a date object.
	private Date convertStringToDate(String strDate) throws ParseException {								
        // A new formatter is made for each call, so no formatter state is shared between calls or
        // threads.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);
		// A zero offset makes the literal Z text mean UTC; without this line, parse would read the
		// time in the JVM's default zone.
		dateFormatter.setTimeZone(new SimpleTimeZone(0, UTC));
        // DateFormat.parse(String) parses from the start of the string and can stop before its
        // end, so extra trailing text is ignored, while text that does not fit the pattern throws
        // ParseException.
        Date parsedDate = dateFormatter.parse(strDate);
		return parsedDate;
	}

}
