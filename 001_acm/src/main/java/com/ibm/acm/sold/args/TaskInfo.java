package com.ibm.acm.sold.args;

import com.ibm.xmlns.prod.ecm.acm.sdf.WorkflowPropertyMapsType;

/**
 * One case builder task to validate against the OneBPM server: the workflow (process) it runs,
 * the task's symbolic name and the workflow fields its properties map to.
 */
public class TaskInfo {

	private WorkflowPropertyMapsType fieldList;
	private String workFlowName;
	private String cbTaskSymName;

	public TaskInfo() {

	}

	/**
	 * @return the workflow property maps, or null when none were set
	 */
	public WorkflowPropertyMapsType getFieldList() {
		return fieldList;
	}

	public void setFieldList(WorkflowPropertyMapsType fieldList) {
		this.fieldList = fieldList;
	}

	public String getWorkFlowName() {
		return workFlowName;
	}

	public void setWorkFlowName(String workFlowName) {
		this.workFlowName = workFlowName;
	}

	public String getCbTaskSymName() {
		return cbTaskSymName;
	}

	public void setCbTaskSymName(String cbTaskSymName) {
		this.cbTaskSymName = cbTaskSymName;
	}
}
