/*
 * Checks that Connector.getAllXpdl throws the very exception object that a loader stored, when the
 * loader's thread has already finished.
 */
package com.ibm.acm.sold.connector;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.LoadAllXpdlArgs;
import com.ibm.acm.sold.exception.AcmException;

import org.junit.Test;

/**
 * Connector.getAllXpdl on the loader that EditServlet's retrieve leaves in the session's solution data.
 */
public class ConnectorTest {

	@Test
	public void getAllXpdlRethrowsWhatALoaderThatAlreadyEndedStored() throws Exception {
		XpdlLoader loader = new XpdlLoader(null, null, null);
		AcmException failure = new AcmException("no session");
		loader.setAcmexp(failure);
		// The thread is started and joined, so it has finished before getAllXpdl sees it.
		Thread ended = new Thread();
		ended.start();
		ended.join();
		SolutionData solData = new SolutionData();
		solData.setXpdlThread(ended);
		solData.setXpdlloader(loader);
		LoadAllXpdlArgs args = new LoadAllXpdlArgs();
		args.setSolData(solData);

		try {
			new Connector().getAllXpdl(args);
			fail("the loader's failure is lost");
		} catch (AcmException e) {
			// assertSame is used because the stored exception must come back itself, not wrapped
			// or copied.
			assertSame(failure, e);
		}
	}
}
