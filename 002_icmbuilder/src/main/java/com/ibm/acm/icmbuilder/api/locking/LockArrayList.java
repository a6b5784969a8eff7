package com.ibm.acm.icmbuilder.api.locking;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * @brief This class is used to handles the list of some or all locks in the solution currently.
 * @project ACM
*/
@XmlRootElement
public class LockArrayList {
	
	private ArrayList<Lock> locks = null;
	private String users = null;
	
	/**
	 * Starts with an empty list so a new instance marshals no lock elements rather than null.
	 * setLockList can still replace it with null.
	 */
	public LockArrayList() {
		locks = new ArrayList<Lock>();
	}

	/**
	 * Each list entry is written as a repeated "lock" element.
	 */
	@XmlElement(name="lock")
	public ArrayList<Lock> getLockList() {
		return locks;
	}

	public void setLockList(ArrayList<Lock> locks) {
		this.locks = locks;
	}
	
	@XmlElement(name="loggedInUsers")
	public String getUsers() {
		return users;
	}

	public void setUsers(String users) {
		this.users = users;
	}
	
}
