/*
 * Utility.getResourceAsString must throw TransitionException for a path under a fresh temporary
 * folder, where no file exists.
 */
package com.ibm.acm.transition.common;

import com.ibm.acm.transition.exception.TransitionException;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(expected = TransitionException.class)
	public void aFileThatIsNotThereCannotBeRead() throws Exception {
		Utility.getResourceAsString(new File(tmp.getRoot(), "missing.xml").getPath());
	}
}
