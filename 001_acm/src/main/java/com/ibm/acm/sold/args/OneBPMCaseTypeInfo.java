package com.ibm.acm.sold.args;

import java.util.ArrayList;
import java.util.List;

public class OneBPMCaseTypeInfo {

	private String CaseIdentifier;
	private List<TaskInfo> taskList;

	public OneBPMCaseTypeInfo() {

	}

	/**
	 * @return the caseIdentifier
	 */
	public String getCaseIdentifier() {
		return CaseIdentifier;
	}

	/**
	 * @param caseIdentifier
	 *            the caseIdentifier to set
	 */
	public void setCaseIdentifier(String caseIdentifier) {
		CaseIdentifier = caseIdentifier;
	}

	/**
	 * @return the taskList
	 */
	public List<TaskInfo> getTaskList() {
		// Never returns null. The stored list is returned, so callers can add tasks to it
		// directly; setTaskList(null) resets it to a new empty list.
		if(null == taskList)
			taskList = new ArrayList<TaskInfo>();
		return taskList;
	}

	/**
	 * @param taskList
	 *            the taskList to set
	 */
	public void setTaskList(List<TaskInfo> taskList) {
		this.taskList = taskList;
	}
}
