package com.ibm.acm.casebuilder.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.ibm.acm.sold.exception.AcmException;

public class ResourcePathTest {

	private static final String HANDLER = "com.ibm.acm.casebuilder.flows.handlers.FlowEditorHandler";

	/** W27: main registers the flow editor path and resolves its own template to the handler. */
	@Test
	public void mainPrintsTheKeyAndTheHandler() {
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

	@Test
	public void wildcardSegmentsMatchAnyNameOfTheSameDepth() throws AcmException {
		ResourcePath p = new ResourcePath();
		assertEquals(HANDLER, p.getHandler("solution/S1/casetype/C1/task/T1"));
		assertEquals(HANDLER, p.getHandler("solution/*/casetype/*/task/*"));
		p.putPath("solution/{s}/info", "x.Info");
		assertEquals("x.Info", p.getHandler("solution/S1/info"));
	}

	@Test
	public void otherPathsHaveNoHandler() {
		ResourcePath p = new ResourcePath();
		for (String path : new String[] { "solution/S1/casetype/C1/task", "solution/S1/casetype/C1/task/T1/x",
				"solution/S1/casetype/C1/step/T1", "" }) {
			try {
				p.getHandler(path);
				fail(path);
			} catch (AcmException e) {
				assertTrue(e.getMessage(), e.getMessage().contains("No suitable method found."));
			}
		}
	}
}
