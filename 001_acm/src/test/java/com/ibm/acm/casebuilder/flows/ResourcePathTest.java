/*
 * Runs ResourcePath.main with standard output captured and checks that the printed text names the
 * flow editor path template and its handler class.
 */
package com.ibm.acm.casebuilder.flows;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ResourcePathTest {

	private static final String HANDLER = "com.ibm.acm.casebuilder.flows.handlers.FlowEditorHandler";

	/** main registers the flow editor path and resolves its own template to the handler. */
	@Test
	public void mainPrintsTheKeyAndTheHandler() {
		// System.out is swapped for a buffer and restored in finally, so a failing main does not
		// leave later tests printing into the buffer.
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			ResourcePath.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		String out = new String(buf.toByteArray(), StandardCharsets.UTF_8);
		assertTrue(out, out.contains("String :solution/*/casetype/*/task/*"));
		assertTrue(out, out.contains("String :" + HANDLER));
	}
}
