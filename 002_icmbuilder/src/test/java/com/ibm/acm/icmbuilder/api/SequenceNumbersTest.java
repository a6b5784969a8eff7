/*
 * Makes several writers of the same lock object or deploy list, each from its own session or
 * fetch, so that each saves on a copy another writer has saved since. Every test then reads
 * through a fresh copy, from a third user or a new DeployListUtils, to check that no change was
 * lost: the sequence numbers, the lock list and the pending deploy list.
 */
package com.ibm.acm.icmbuilder.api;

import static org.junit.Assert.assertEquals;

import com.ibm.acm.icmbuilder.api.deploylist.DeployList;
import com.ibm.acm.icmbuilder.api.deploylist.DeployListUtils;
import com.ibm.acm.icmbuilder.api.locking.ICMResourceTypes;
import com.ibm.acm.icmbuilder.api.locking.LockUnlockUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Writers of one lock object or deploy list that hold copies read at different times: a save on a
 * copy that another writer has saved since fails with E_OBJECT_MODIFIED, and the writer refreshes
 * and applies its change again.
 */
public class SequenceNumbersTest {

	private static final String SOL = SavedSolution.SOLUTION;

	private SavedSolution store;

	@Before
	public void openStore() throws Exception {
		store = new SavedSolution();
	}

	@Test
	public void saveSequenceNumberCountsEveryWriterOfAStaleCopy() throws Exception {
		LockUnlockUtils alice = store.session("alice").getLockUnlockUtils();
		LockUnlockUtils bob = store.session("bob").getLockUnlockUtils();

		// Both copies are read before either update, so alice's update lands on a copy bob has
		// already saved over.
		bob.updateSaveSequenceNumber();
		alice.updateSaveSequenceNumber();

		// Three after two updates shows alice's increment counted on top of bob's rather than
		// replacing it, and carol's fresh copy agrees.
		assertEquals(3, alice.getSaveSequenceNumber());
		assertEquals(3, store.session("carol").getLockUnlockUtils().getSaveSequenceNumber());
	}

	@Test
	public void locksTakenAtTheSameTimeAreAllKept() throws Exception {
		final List<Throwable> errors = new ArrayList<Throwable>();
		List<Thread> threads = new ArrayList<Thread>();
		for (final String user : new String[] { "alice", "bob" }) {
			final LockUnlockUtils locks = store.session(user).getLockUnlockUtils();
			threads.add(new Thread() {
				public void run() {
					try {
						// Each thread takes ten page locks named user plus index, so the two
						// threads take twenty distinct locks at the same time.
						for (int i = 0; i < 10; i++)
							locks.aquireLock(user + i, user + i, ICMResourceTypes.PAGE, user);
					} catch (Throwable t) {
						errors.add(t);
					}
				}
			});
		}
		for (Thread t : threads)
			t.start();
		for (Thread t : threads)
			t.join();

		assertEquals(new ArrayList<Throwable>(), errors);
		// Carol's fresh copy holds all twenty, so no lock was dropped by the concurrent saves.
		assertEquals(20, store.session("carol").getLockUnlockUtils().getLocksArray().size());
	}

	@Test
	public void deploySequenceNumbersCountSavesAndDeploys() throws Exception {
		DeployListUtils first = new DeployListUtils(store.os, SOL, null);
		DeployListUtils second = new DeployListUtils(store.os, SOL, null);
		first.setDeployContent("{\"sdfModified\":true,\"peConfigModified\":false,\"pages\":[\"CL_Intake\"]}");

		first.updateSaveSequenceNumber();
		second.updateSaveSequenceNumber();
		second.updateDeploySequenceNumber();
		// The first copy is stale here; clearing still empties the pending list and brings both
		// numbers to 2, as the reader sees.
		first.clearPendingListAndUpdateDeploySeqNumber();

		DeployListUtils reader = new DeployListUtils(store.os, SOL, null);
		assertEquals(2, reader.getSaveSequenceNumber());
		assertEquals(2, reader.getDeploySequenceNumber());
		DeployList pending = new DeployList(reader.getDeployContent());
		assertEquals(false, pending.isSdfModified());
		assertEquals(false, pending.isPagesModified());

		// Resetting sets only the deploy number to 0 and leaves the save number at 2.
		reader.resetDeploySequenceNumber();
		assertEquals(0, new DeployListUtils(store.os, SOL, null).getDeploySequenceNumber());
		assertEquals(2, new DeployListUtils(store.os, SOL, null).getSaveSequenceNumber());
	}
}
