package com.ibm.acm.sold.common;

import com.ibm.acm.sold.comm.SolutionData;

import java.util.Locale;

/**
 * Holds the arguments used to load all the xpdl files.
 * 
 *
 */
public class LoadAllXpdlArgs {
	/**
	 * Passed whole to the connector's getAllXpdl; Handle also takes the locale from here for any
	 * error message.
	 */
	private SolutionData solData;
	private Locale locale;

	public SolutionData getSolData() {
		return solData;
	}

	public void setSolData(SolutionData solData) {
		this.solData = solData;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
