/*
 * Parses a JSON string into a OneBPMIntegrationInfoType describing a process application and
 * snapshot. The constructor creates an empty info object, process fills it, and getOneBPMInfo
 * returns that same instance, so callers must call process before reading it. Keys missing from
 * the JSON are only logged and leave the matching field unset.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.OneBPMIntegrationInfoType;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmOneBPMInfo {
	/**
	 * The logger is looked up by the name "CB", not by this class name.
	 */
	private static final Log log = LogFactory.getLog("CB");
	/**
	 * Each constant's value equals its name and is used as the JSON key for the matching field.
	 */
	public static final String processApplicationName="processApplicationName";
    public static final String processApplicationDescription="processApplicationDescription";
    public static final String processApplicationAcronym="processApplicationAcronym";
    public static final String snapshotId="snapshotId";
    public static final String snapshotAcronym="snapshotAcronym";
    public static final String snapshotName="snapshotName";
	private String jsonStr=null;
	private OneBPMIntegrationInfoType oneBPMInfo = null;
	
	public AcmOneBPMInfo(String jsonStr) {
		this.jsonStr = jsonStr;
		this.oneBPMInfo = new OneBPMIntegrationInfoType();
	}
	
	public OneBPMIntegrationInfoType getOneBPMInfo() {
		return oneBPMInfo;
	}
	
	/**
	 * Each of the six keys is copied with toString when present; any JSON type therefore ends up
	 * as its text form.
	 */
	public void process() throws AcmException
	{
		JSONObject jsonObj = null;
		try 
		{
			jsonObj = JSONObject.parse(jsonStr);
			// If parsing yields null, only an error is logged and the method returns normally,
			// leaving every field of the info object unset.
			if(jsonObj != null)
			{
				Object tempObject = jsonObj.get(processApplicationAcronym);
				if(tempObject != null)
				{
					oneBPMInfo.setProcessApplicationAcronym(tempObject.toString());
					log.debug("processApplicationAcronym : "+oneBPMInfo.getProcessApplicationAcronym());
				}
				else
				{
					log.debug("processApplicationAcronym is not set ");
				}
				tempObject = jsonObj.get(processApplicationDescription);
				if(tempObject != null)
				{
					oneBPMInfo.setProcessApplicationDescription(tempObject.toString());
					log.debug("processApplicationDescription : "+oneBPMInfo.getProcessApplicationDescription());
				}
				else
				{
					log.debug("processApplicationDescription is not set");
				}
				tempObject = jsonObj.get(processApplicationName);
				if(tempObject != null)
				{
					oneBPMInfo.setProcessApplicationName(tempObject.toString());
					log.debug("processApplicationName : "+oneBPMInfo.getProcessApplicationName());
				}
				else
				{
					log.debug("processApplicationName is not set");
				}
				tempObject = jsonObj.get(snapshotAcronym);
				if(tempObject != null)
				{
					oneBPMInfo.setSnapshotAcronym(tempObject.toString());
					log.debug("snapshotAcronym : "+oneBPMInfo.getSnapshotAcronym());
				}
				else
				{
					log.debug("snapshotAcronym is not set");
				}
				tempObject = jsonObj.get(snapshotId);
				if(tempObject != null)
				{
					oneBPMInfo.setSnapshotId(tempObject.toString());
					log.debug("snapshotId : "+oneBPMInfo.getSnapshotId());
				}
				else
				{
					log.debug("snapshotId is not set");
				}
				tempObject = jsonObj.get(snapshotName);
				if(tempObject != null)
				{
					oneBPMInfo.setSnapshotName(tempObject.toString());
					log.debug("snapshotName : "+oneBPMInfo.getSnapshotName());
				}
				else
				{
					log.debug("snapshotName is not set");
				}
			}
			else 
			{
				log.error("Parsing error");
			}
		} catch (IOException e) {
			// Read failures are logged and rethrown as AcmException with message B4065E, wrapping
			// the original IOException.
			log.error(e,e);
			final Message msg = new Message("B4065E.ERROR_IO_EXCEPTION", e);
			throw new AcmException(msg, e);
		}
	}
	
	
}
