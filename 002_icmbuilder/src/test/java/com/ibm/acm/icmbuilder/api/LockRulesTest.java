/*
 * Checks how one LockHandle arbitrates between two sessions, alice and bob, on the same solution
 * by comparing the JSON its lock calls return. A refusal comes back as statusCode 1 with message
 * B7002E, built by error(); a success has statusCode 0. The cases cover refusal while another user
 * holds a lock, release by a user who does not hold it, duplicate names of a new resource,
 * case-type locks held through a view, downgrading a list of locks, and the logged-in user list.
 */
package com.ibm.acm.icmbuilder.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.acm.icmbuilder.api.locking.ICMResourceTypes;
import com.ibm.acm.icmbuilder.api.locking.LockHandle;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Handle;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/**
 * Locks of two users on one solution, through LockHandle.
 */
public class LockRulesTest {

	private static final String SOL = SavedSolution.SOLUTION;
	private static final String CT = SavedSolution.CASE_TYPE;
	private static final Locale EN = Locale.ENGLISH;

	private LockHandle locks;
	private SolutionData alice;
	private SolutionData bob;

	@Before
	public void openStore() throws Exception {
		SavedSolution store = new SavedSolution();
		Handle handle = new Handle();
		handle.setConfig(store.config());
		locks = LockHandle.getInstance(store.dir + "/" + SOL, handle);
		alice = store.session("alice");
		bob = store.session("bob");
	}

	/**
	 * The refusal JSON that acquireLock and checkLocksForCT return, with the given message text.
	 */
	private static String error(String text) {
		return "{\"statusCode\":\"1\",\"errorResponse\":{\"userMessage\":{\"uniqueID\":\"B7002E\",\"text\":\"" + text + "\"}}}";
	}

	@Test
	public void secondUserIsRefusedUntilTheFirstReleases() {
		// The owner is given as "Alice" while the session's user is "alice", which the release
		// below has to match.
		locks.acquireLock(alice, SOL, "CL_Intake", null, "Intake", ICMResourceTypes.PAGE, "Alice", EN);

		assertEquals(error("The resource Intake is already locked."),
				locks.acquireLock(bob, SOL, "CL_Intake", null, "Intake", ICMResourceTypes.PAGE, "bob", EN));
		// the owner is matched without regard to case
		locks.releaseLock(alice, SOL, "CL_Intake", null, ICMResourceTypes.PAGE, EN);
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{\"gotLockforme\":\"true\"}}",
				locks.acquireLock(bob, SOL, "CL_Intake", null, "Intake", ICMResourceTypes.PAGE, "bob", EN));
	}

	@Test
	public void releasingAnotherUsersLockLeavesIt() {
		locks.acquireLock(alice, SOL, "CL_Intake", null, "Intake", ICMResourceTypes.PAGE, "alice", EN);

		// Bob's release of alice's lock still answers with success and an empty response, yet the
		// lock remains, as checkForLock shows.
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{}}", locks.releaseLock(bob, SOL, "CL_Intake", null, ICMResourceTypes.PAGE, EN));

		String check = locks.checkForLock(bob, SOL, "CL_Intake", null, ICMResourceTypes.PAGE, "bob", EN);
		assertTrue(check, check.contains("\"text\":\"The page CL_Intake is locked by another user.\""));
	}

	@Test
	public void getLockTellsWhichNameOfANewResourceClashes() {
		// Alice takes the page with containment name "Intake" and unique name "CL_Intake", with
		// the flag true as this test uses for a new resource.
		locks.getLock(alice, SOL, "Intake", "CL_Intake", "Intake", ICMResourceTypes.PAGE, "alice", true, EN, false);

		// Bob asks for a new containment name but the same unique name, so only isSymbNameDup is
		// true.
		assertEquals("{\"statusCode\":\"1\",\"errorResponse\":{\"isContNameDup\":\"false\",\"isSymbNameDup\":\"true\"}}",
				locks.getLock(bob, SOL, "Intake2", "CL_Intake", "Intake2", ICMResourceTypes.PAGE, "bob", true, EN, false));
		// With the flag false and no unique name, the same containment name is reported as locked
		// by another user.
		String taken = locks.getLock(bob, SOL, "Intake", null, "Intake", ICMResourceTypes.PAGE, "bob", false, EN, false);
		assertTrue(taken, taken.contains("\"text\":\"The page Intake is locked by another user.\""));
	}

	@Test
	public void caseTypeIsLockedWhileAnotherUserHoldsOneOfItsViews() {
		// The view lock is taken under the case type, so the whole case type counts as locked for
		// anyone else.
		locks.acquireLock(alice, SOL, "CL_Summary", null, "Summary", ICMResourceTypes.VIEW, "alice", EN, CT);

		assertEquals(error("The resource " + CT + " is already locked."), locks.checkLocksForCT(bob, SOL, CT, ICMResourceTypes.VIEW, "bob", EN));
		// For the holder herself the case type is free, with an empty lockedCaseTypes list.
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{\"lockedCaseTypes\":[]}}",
				locks.checkLocksForCT(alice, SOL, CT, ICMResourceTypes.VIEW, "alice", EN));
	}

	@Test
	public void downgradeGivesUpOnlyTheUsersOwnListedLocks() throws Exception {
		locks.acquireLock(alice, SOL, "CL_Intake", null, "Intake", ICMResourceTypes.PAGE, "alice", EN);
		locks.acquireLock(alice, SOL, "CL_Summary", null, "Summary", ICMResourceTypes.VIEW, "alice", EN, CT);
		locks.acquireLock(bob, SOL, "CL_Escalate", null, "Escalate", ICMResourceTypes.RULE, "bob", EN, CT);
		JSONArray listed = new JSONArray();
		// The list names alice's page and bob's rule, but not alice's view.
		listed.add(JSONObject.parse("{\"resource\":\"CL_Intake\",\"type\":2}"));
		listed.add(JSONObject.parse("{\"resource\":\"CL_Escalate\",\"type\":4,\"caseType\":\"" + CT + "\"}"));

		// Only alice's listed page lock is dropped: her unlisted view stays, and bob's rule stays
		// though it is listed, leaving two locks in the order checked below.
		String left = locks.downGradeLocks(alice, SOL, listed, "alice", EN);

		JSONArray remaining = (JSONArray) JSONObject.parse(left).get("successResponse");
		assertEquals(2, remaining.size());
		assertEquals("CL_Summary", ((JSONObject) remaining.get(0)).get("resource"));
		assertEquals("CL_Escalate", ((JSONObject) remaining.get(1)).get("resource"));
	}

	@Test
	public void loggedInUsersAreAddedAndRemovedWhateverTheirCase() throws Exception {
		locks.addToLoggedInUsers(alice);
		locks.addToLoggedInUsers(bob);
		locks.acquireLock(bob, SOL, "sdf", null, "Solution Definition", ICMResourceTypes.SDF_FILE, "bob", EN);
		// The name changes case before removal, and alice is still removed, leaving only bob,
		// whose SDF lock stays.
		alice.setUserName("ALICE");

		locks.removeFromLoggedInUsers(alice);

		assertEquals("bob", bob.getLockUnlockUtils().getLoggedInUsers());
		assertTrue(bob.getLockUnlockUtils().isSDFLocked("bob"));
	}
}
