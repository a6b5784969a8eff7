/*
 * Drives the workflow-draft methods of SolutionPersistence through one session on a freshly saved
 * solution, then reads drafts back by case type, workflow and owner. The owner is a separate
 * argument from the session, so the one persistence object can also add and remove another user's
 * draft. Refusals come back as an ICMLockException, whose error code each failing case checks.
 */
package com.ibm.acm.icmbuilder.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ibm.acm.icmbuilder.api.common.ICMLockException;
import com.ibm.acm.icmbuilder.api.persistence.workflows.SolutionPersistence;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * The workflow drafts a user keeps per case type, until they are committed.
 */
public class DraftTest {

	private static final String CT = SavedSolution.CASE_TYPE;
	private static final String WF = SavedSolution.WORKFLOW;

	private SavedSolution store;
	private SolutionPersistence alice;

	@Before
	public void openStore() throws Exception {
		// A new store for each test, so no draft carries over from an earlier test.
		store = new SavedSolution();
		alice = new SolutionPersistence(store.session("alice"), true);
	}

	@Test
	public void draftIsAddedReplacedAndRemoved() throws Exception {
		alice.addDraft(CT, WF, "alice", "v1");
		assertEquals("v1", alice.getDraft(CT, WF, "alice"));

		alice.replaceDraftContent(CT, WF, "alice", "v2");
		assertEquals("v2", alice.getDraft(CT, WF, "alice"));

		alice.deleteDraft(CT, WF, "alice");
		assertNull(alice.getDraft(CT, WF, "alice"));
	}

	@Test
	public void eachUserKeepsAnOwnDraftOfTheSameWorkflow() throws Exception {
		alice.addDraft(CT, WF, "alice", "hers");
		// Bob's entry sits beside alice's for the same workflow, because an entry is matched on
		// workflow and owner together.
		alice.addDraft(CT, WF, "bob", "his");

		// Owner names match with case ignored, so "ALICE" removes alice's entry and leaves bob's.
		alice.deleteDraft(CT, WF, "ALICE");

		assertNull(alice.getDraft(CT, WF, "alice"));
		assertEquals("his", alice.getDraft(CT, WF, "bob"));
		assertEquals(Arrays.asList(WF), alice.getMyDraftWorkflowNames(CT, "bob"));
	}

	@Test
	public void secondDraftOfTheSameWorkflowIsRefused() throws Exception {
		alice.addDraft(CT, WF, "alice", "v1");
		try {
			alice.addDraft(CT, WF, "alice", "v2");
			fail();
		} catch (ICMLockException e) {
			assertEquals(16, e.getErrorCode());
		}
		assertEquals("v1", alice.getDraft(CT, WF, "alice"));
	}

	@Test
	public void missingDraftCannotBeReplacedOrRemoved() throws Exception {
		alice.addDraft(CT, WF, "bob", "his");
		try {
			alice.replaceDraftContent(CT, WF, "alice", "v2");
			fail();
		} catch (ICMLockException e) {
			// Code 17 although bob holds a draft of this workflow, since only alice's own entry is
			// looked for.
			assertEquals(17, e.getErrorCode());
		}
		try {
			alice.deleteDraft(CT, WF, "alice");
			fail();
		} catch (ICMLockException e) {
			assertEquals(17, e.getErrorCode());
		}
	}
}
