package com.ibm.acm.sold.args;

import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.xmlns.prod.ecm.acm.sdf.OneBPMIntegrationInfoType;

import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * OneBPMArgs holds the OneBPM integration info (process application and
 * snapshot information), the case type info and the client locale.
 */
public class OneBPMArgs {

	/**
	 * Holds onebpm (process application and snapshot) information.
	 */
	private OneBPMIntegrationInfoType oneBPMIntegrationInfo = null;
	private OneBPMCaseTypeInfo caseType = null;

	/**
	 * Holds client (web browser) locale information.
	 */
	private Locale clientLocale = null;

	/**
	 * Logs under the shared category name "CB", not under this class name.
	 */
	private final static  Log log = LogFactory.getLog("CB");

	public OneBPMArgs() {

	}
		
	public void setCaseType(OneBPMCaseTypeInfo caseType) {
		this.caseType = caseType;
	}

	/**
	 * Never returns null. An empty case type is created on first use, and after setCaseType(null).
	 */
	public OneBPMCaseTypeInfo getCaseType() {
		if(null == caseType)
			caseType = new OneBPMCaseTypeInfo();
		return caseType;
	}

	/**
	 * Stores a copy of the given
	 * <code>{@link OneBPMIntegrationInfoType}</code> with its process
	 * application and snapshot information.
	 * 
	 * @param oneBPMIntegrationInfo
	 *            the integration info to copy
	 * 
	 */
	public void setOneBPMIntegrationInfo(
			OneBPMIntegrationInfoType oneBPMIntegrationInfo) {

		// The stored value is a new object holding only the six process application and snapshot
		// fields. Later changes to the argument do not reach it, and any other fields stay at
		// their defaults.
		OneBPMIntegrationInfoType testintInfo = new OneBPMIntegrationInfoType();
		// The argument must not be null; it is dereferenced here before anything is stored.
		CBLogger.debug(log, "Setting Process APP Acronym : " + oneBPMIntegrationInfo.getProcessApplicationAcronym());
		testintInfo.setProcessApplicationAcronym(
				oneBPMIntegrationInfo.getProcessApplicationAcronym());
		CBLogger.debug(log, "Setting Process APP Desc: " + oneBPMIntegrationInfo.getProcessApplicationDescription());
		testintInfo.setProcessApplicationDescription(
				oneBPMIntegrationInfo.getProcessApplicationDescription());
		CBLogger.debug(log, "Setting Process App Name :" + oneBPMIntegrationInfo.getProcessApplicationName());
		testintInfo.setProcessApplicationName(
				oneBPMIntegrationInfo.getProcessApplicationName());

		log.info("Setting Snapshot Acronym :" + oneBPMIntegrationInfo.getSnapshotAcronym());
		testintInfo.setSnapshotAcronym(
				oneBPMIntegrationInfo.getSnapshotAcronym());
		
		log.info("Setting Snapshot ID :" + oneBPMIntegrationInfo.getSnapshotId());
		testintInfo.setSnapshotId(oneBPMIntegrationInfo.getSnapshotId());
		
		log.info("Setting Snapshot Name :" + oneBPMIntegrationInfo.getSnapshotName());
		testintInfo.setSnapshotName(oneBPMIntegrationInfo.getSnapshotName());


		this.oneBPMIntegrationInfo = testintInfo;
	}
	
	/**
	 * Get the value from Onebpm Integration Info, this information is
	 * set after above setter API is called.
	 * 
	 * @return the stored integration info
	 */
	public OneBPMIntegrationInfoType getOneBPMIntegrationInfo() {
		// Returns null until the setter has run. The stored copy itself is returned, so changes
		// made through it are kept.
		return oneBPMIntegrationInfo;
	}

	/**
	 * Set value to client locale.
	 * 
	 * @param locale
	 *            the client locale
	 */
	public void setClientLocale(Locale locale) {
		this.clientLocale = locale;

	}

	/**
	 * Get value from client locale.
	 * 
	 * @return the client locale
	 */
	public Locale getClientLocale() {
		return this.clientLocale;
	}
}
