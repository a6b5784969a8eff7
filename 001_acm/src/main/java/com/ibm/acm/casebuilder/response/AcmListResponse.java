/*
 * Carries a list result as an AcmResponse, passing status, text and optional id upward.
 */
package com.ibm.acm.casebuilder.response;

public class AcmListResponse extends AcmResponse {

	public AcmListResponse(int stat, String info) {
		super(stat, info);
	}
	public AcmListResponse(int stat, String info, String id) {
		super(stat, info, id);
	}
}
