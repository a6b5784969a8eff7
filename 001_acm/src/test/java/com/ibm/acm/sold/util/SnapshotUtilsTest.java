/*
 * Checks that SnapshotUtils.findDocumentVersion picks, from a list of document versions, the one
 * that belongs to a given version series. It must return the id of the listed version even after
 * the series gains a newer one, and null for a series with no listed member. The documents are
 * kept in an object store opened on a temporary folder through the FileNet Factory API.
 */
package com.ibm.acm.sold.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.filenet.api.constants.AutoClassify;
import com.filenet.api.constants.CheckinType;
import com.filenet.api.constants.RefreshMode;
import com.filenet.api.constants.ReservationType;
import com.filenet.api.core.Document;
import com.filenet.api.core.Factory;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.util.Id;

public class SnapshotUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Checking in as a major version and saving makes the new document version 1 of its own
	 * series.
	 */
	private static Document newDocument(ObjectStore os) {
		Document doc = Factory.Document.createInstance(os, "Document");
		doc.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY, CheckinType.MAJOR_VERSION);
		doc.save(RefreshMode.REFRESH);
		return doc;
	}

	@Test
	public void picksTheRecordedVersionOfTheSeriesNotItsCurrentOne() {
		// The connection URI is the temporary folder's path, the domain name is null and the store
		// is named TARGET.
		ObjectStore os = Factory.ObjectStore.getInstance(
				Factory.Domain.getInstance(Factory.Connection.getConnection(tmp.getRoot().getPath()), null), "TARGET");
		Document page = newDocument(os);
		Document view = newDocument(os);
		// The snapshot records version 1 of both documents.
		List<Document> snapshot = Arrays.asList(view, page);

		// Version 2 of the page is made after the snapshot.
		page.checkout(ReservationType.EXCLUSIVE, null, null, null);
		// Saving the checkout creates the reservation, which becomes version 2 of the same series
		// once it is checked in.
		page.save(RefreshMode.REFRESH);
		Document page2 = page.get_Reservation();
		page2.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY, CheckinType.MAJOR_VERSION);
		page2.save(RefreshMode.REFRESH);
		Id series = page2.get_VersionSeries().get_Id();
		// The ids must differ, or the next assertion could not tell version 1 from version 2.
		assertFalse(page.get_Id().equals(page2.get_Id()));

		// The series now has version 2 as its current one, yet the lookup must give page's id, the
		// version held in the list.
		assertEquals(page.get_Id(), SnapshotUtils.findDocumentVersion(snapshot, series));
		assertEquals(view.get_Id(), SnapshotUtils.findDocumentVersion(snapshot, view.get_VersionSeries().get_Id()));
		// a series the snapshot holds no version of
		assertNull(SnapshotUtils.findDocumentVersion(snapshot, Id.createId()));
	}
}
