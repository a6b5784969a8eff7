package com.ibm.acm.sold.util;

import com.filenet.api.core.Document;
import com.filenet.api.util.Id;

import java.util.List;

/**
 * Helpers for a solution read from a snapshot, where each document is read in the version the
 * snapshot recorded instead of its current version.
 */
public class SnapshotUtils {

	private SnapshotUtils() {
	}

	/**
	 * Picks, from the document versions a snapshot records, the one of the given version series.
	 * 
	 * @param documentsInfo
	 *            the recorded document versions, at most one per version series
	 * @param versionSeriesId
	 *            the version series of the document to read
	 * @return the Id of the recorded version, or null when the list is null, the id is null or
	 *         the snapshot holds no version of that series
	 */
	public static Id findDocumentVersion(List<Document> documentsInfo, Id versionSeriesId) {
		if (documentsInfo == null || versionSeriesId == null) {
			return null;
		}
		for (Document doc : documentsInfo) {
			if (doc != null && doc.get_VersionSeries() != null
					&& versionSeriesId.equals(doc.get_VersionSeries().get_Id())) {
				return doc.get_Id();
			}
		}
		return null;
	}
}
