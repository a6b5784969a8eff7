package com.ibm.acm.sold.comm;

import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

/**
 * This class is used to keep SDF XML object in Session.
 * 
 *
 */
public class SdfData {
	
	/**
	 * Named like its type; Java tells the two apart by context in each use.
	 */
	private SolutionType SolutionType;

	/**
	 * @return the solutionType
	 */
	public SolutionType getSolutionType() {
		return SolutionType;
	}

	/**
	 * @param solutionType the solutionType to set
	 */
	public void setSolutionType(SolutionType solutionType) {
		this.SolutionType = solutionType;
	}
	
}
