/*
 * Points Config's schema paths at the CMIS and SDF schemas of 001_acm, then expects writeOutput to
 * throw TransitionException on an empty solution instead of writing it.
 */
package com.ibm.acm.transition.jaxb;

import com.ibm.acm.transition.ShippedSample;
import com.ibm.acm.transition.common.Config;
import com.ibm.acm.transition.exception.TransitionException;
import com.ibm.xmlns.prod.ecm.acm.sdf.ObjectFactory;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BPFJAXBSingletonTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(expected = TransitionException.class)
	public void aSolutionThatBreaksTheSchemaIsNotWritten() throws Exception {
		// 001_acm sits beside the 004_transition home, so the path goes up one level.
		File schemas = new File(ShippedSample.home(), "../001_acm/src/main/webapp/WEB-INF/schemas");
		Config.setCMISSchemaPath(new File(schemas, "CMIS-Core.xsd").getPath());
		Config.setSDFSchemaPath(new File(schemas, "SDF-Schema.xsd").getPath());

		// a solution needs a name, among others
		BPFJAXBSingleton.getSingleton().writeOutput(new File(tmp.getRoot(), "sdf.xml").getPath(),
				new ObjectFactory().createSolution(new SolutionType()));
	}
}
