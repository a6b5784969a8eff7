/*
 * Defines public string keys for rule messages: labels for case fields, labels for case states,
 * and one validation message. Each value joins a coded prefix to a name after the dot.
 */
package com.ibm.acm.rules.messages;

public class RuleMsgConstants {
	
	public static final String CASETYPELABLEL="R1001I.CASETYPELABLEL";
	public static final String CREATORLABLEL="R1002I.CREATORLABLEL";
	public static final String DATECREATEDLABLEL="R1003I.DATECREATEDLABLEL";
	/**
	 * The key text for this constant and the next carries a CASE prefix that the field name lacks,
	 * so search by the key text.
	 */
	public static final String LASTMODIFIEDDATELABLEL="R1004I.CASELASTMODIFIEDDATELABLEL";
	public static final String LASTMODIFIERLABLEL="R1005I.CASELASTMODIFIERLABLEL";
	public static final String CASESTATELABLEL="R1006I.CASESTATELABLEL";
	public static final String CASEIDENTIFIERLABLEL="R1007I.CASEIDENTIFIERLABLEL";
	/**
	 * Labels for each case state, followed by a label for the state choice list.
	 */
	public static final String CASESTATE_NEW_LABLEL="R1008I.CASESTATE_NEW_LABLEL";
	public static final String CASESTATE_INITIALIZED_LABLEL="R1009I.CASESTATE_INITIALIZED_LABLEL";
	public static final String CASESTATE_WORKING_LABLEL="R1010I.CASESTATE_WORKING_LABLEL";
	public static final String CASESTATE_COMPLETED_LABLEL="R1011I.CASESTATE_COMPLETED_LABLEL";
	public static final String CASESTATE_FAILED_LABLEL="R1012I.CASESTATE_FAILED_LABLEL";
	public static final String CASESTATE_CHOICELIST_LABLEL="R1013I.CASESTATE_CHOICELIST_LABLEL";
	
	// Validation
	public static final String RULE_VALIDATION_ISSUE_MSG = "R1015I.RULE_VALIDATION_ISSUE";

}
