/*
 * Declares a public class in the transition JAXB package with no declared members.
 */
package com.ibm.acm.transition.jaxb;

public class SolutionTypeUtil {
}
