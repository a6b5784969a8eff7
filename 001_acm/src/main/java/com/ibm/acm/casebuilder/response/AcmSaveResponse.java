/*
 * Carries a save result as an AcmResponse, adding no behaviour of its own.
 */
package com.ibm.acm.casebuilder.response;

public class AcmSaveResponse extends AcmResponse {


	public AcmSaveResponse(int stat, String info) {
		super(stat, info);
	}
	
}
