/*
 * Declares a stateless class whose only member is a public no-argument constructor.
 */
package com.ibm.acm.transition.entity;

public class Role {

	public Role() {
	}
	
}
