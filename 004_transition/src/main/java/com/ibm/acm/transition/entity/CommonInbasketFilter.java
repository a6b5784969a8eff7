package com.ibm.acm.transition.entity;

/**
 * One condition of a BPF inbasket filter: the BPF field name, the operator (">", ">=", "<",
 * "<=", "=" or "%") and the name of the parameter the user fills in, such as "Param1".
 */
public class CommonInbasketFilter {

	private String fieldName;
	private String operator;
	private String param;

	public CommonInbasketFilter(String fieldName, String operator, String param) {
		super();
		this.fieldName = fieldName;
		this.operator = operator;
		this.param = param;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getOperator() {
		return operator;
	}

	public String getParam() {
		return param;
	}

}
