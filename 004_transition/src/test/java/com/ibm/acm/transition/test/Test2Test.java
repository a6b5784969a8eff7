/*
 * Starts Test2.main in its own JVM from the run folder of a copied sample, with no store seeded,
 * and checks the solution XML it prints.
 */
package com.ibm.acm.transition.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.acm.transition.ShippedSample;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Test2.main, started where the shipped configuration's run folder is.
 */
public class Test2Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsTheShippedSampleAndMarshalsASolution() throws Exception {
		File run = ShippedSample.copyTo(tmp.getRoot(), false);

		String out = ShippedSample.run(run, "com.ibm.acm.transition.test.Test2", "");

		// Standard error is merged into out, so any printed stack trace fails this check.
		assertFalse(out, out.contains("Exception"));
		assertTrue(out, out.contains("<sdf:solution "));
		assertTrue(out, out.contains("<sdf:description>hello world</sdf:description>"));
		assertTrue(out, out.contains("<cmis:choice displayName=\"dn\">"));
	}
}
