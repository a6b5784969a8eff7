/*
 * Integer error codes for lock, connection, domain, solution-folder and draft failures, numbered 1
 * through 18.
 */
package com.ibm.acm.rules.messages;

public class ErrorCodes
{
	public static final int LOCK_OBJECT_NOT_FOUND = 1;
	public static final int RESOURCE_NOT_LOCKED = 2;
	public static final int RESOURCE_ALREADY_LOCKED = 3;
	public static final int JAXB_EXCEPTION = 4;
	public static final int ACQUIRE_LOCK_FAILURE = 5;
	/**
	 * This is an alias rather than a new number, so a failure to acquire a lock and a failure to
	 * delete one both report code 5.
	 */
	public static final int DELETE_LOCK_FAILURE = ACQUIRE_LOCK_FAILURE;
	public static final int CONNECTION_FAILED = 6;
	public static final int DOMAIN_FAILED = 7;
	public static final int GET_SOLUTIONS_FOLDER_FAILED = 8;
	public static final int DRAFTAREA_CREATE_ERROR = 9;
	public static final int DRAFTELEMENT_PERSIST_ERROR = 10;
	public static final int DRAFTELEMENT_NOT_FOUND = 11;
	public static final int LOCK_OBJECT_EMPTY = 12;
	public static final int DRAFT_OBJECT_NOT_FOUND = 13;
  /**
   * The draft-element codes continue from 13 up to 18 with no gaps.
   */
  public static final int DRAFT_ELEM_ALREADY_EXISTS = 14;
  public static final int DRAFT_ELEM_NOT_EXISTS = 15;
  public static final int DRAFT_ALREADY_EXISTS = 16;
  public static final int ADD_DRAFT_ELEM_FAILURE = 17;
  public static final int UPDATE_SAVESEQ_ERROR = 18;
	
}
