/*
 * Runs TransitionManager.main in its own JVM on a copy of the shipped configuration and sample
 * with a seeded store, answers its questions through standard input, and checks three results: the
 * console text, the sdf.xml and config.xml written to the run folder, and the two documents saved
 * under the solution's folder in the store, which are tied together by a content id.
 */
package com.ibm.acm.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.filenet.api.core.Connection;
import com.filenet.api.core.Document;
import com.filenet.api.core.Domain;
import com.filenet.api.core.Factory;
import com.filenet.api.core.ObjectStore;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TransitionManager.main on the shipped configuration and sample, answered as a user would.
 */
public class TransitionManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void convertsTheChosenCaseTypeAndSavesTheSolution() throws Exception {
		// The true argument seeds root/store, the store the shipped configuration names, with the
		// connection definition; the fetches below open that same folder.
		File run = ShippedSample.copyTo(tmp.getRoot(), true);

		// 3 is not on the list, so the number is asked again; 2 is the second case type.
		String out = ShippedSample.run(run, "com.ibm.acm.transition.TransitionManager", "3\n2\nVI\n");

		assertTrue(out, out.contains("1: Case Management\n2: Vendor Invoice\n"));
		assertTrue(out, out.contains("Please select correct solution name number!"));
		// Standard error is merged into out, so the check for Exception also catches printed stack
		// traces.
		assertTrue(out, out.endsWith("Convertion completed!\n"));
		assertFalse(out, out.contains("Exception"));
		String sdf = ShippedSample.read(new File(run, "sdf.xml"));
		// The third answer, VI, becomes the prefix and is put before each property name.
		assertTrue(sdf.contains("<sdf:prefix>VI</sdf:prefix>"));
		assertTrue(sdf.contains("<cmis:localName>VI_VendorName</cmis:localName>"));
		// the case type takes the chosen case type's name
		assertTrue(sdf, sdf.contains("<sdf:name>VendorInvoice</sdf:name>"));
		assertTrue(sdf, sdf.contains("<sdf:displayName>Vendor Invoice</sdf:displayName>"));
		// config.xml carries the prefixed role queue, VI_Clerk.
		assertTrue(ShippedSample.read(new File(run, "config.xml")).contains("VI_Clerk"));

		// The solution folder holds the SDF, and the SDF names the saved process configuration.
		Connection conn = Factory.Connection.getConnection(new File(tmp.getRoot(), "store").getPath());
		Domain domain = Factory.Domain.fetchInstance(conn, null, null);
		// CMDOS is the object store whose folder received the seeded connection definition.
		ObjectStore os = Factory.ObjectStore.fetchInstance(domain, "CMDOS", null);
		// The folder takes the display name Vendor Invoice, not the SDF name VendorInvoice.
		String folder = "/IBM Case Manager/Solutions/Vendor Invoice/";
		Document sdfDoc = Factory.Document.fetchInstance(os, folder + "Solution Definition", null);
		Document configDoc = Factory.Document.fetchInstance(os, folder + "PE Configuration", null);
		// Reads content element 0 of the current version in the SDF document's version series.
		String stored = read(((Document) sdfDoc.get_VersionSeries().get_CurrentVersion()).accessContentStream(0));
		assertTrue(stored.contains("<sdf:name>VendorInvoice</sdf:name>"));
		// Captures the text of the contentId element that directly follows processConfiguration;
		// whitespace is allowed between the two tags.
		Matcher m = Pattern.compile("<sdf:processConfiguration>\\s*<sdf:contentId>([^<]*)<").matcher(stored);
		assertTrue(stored, m.find());
		// The SDF points at the version series id of PE Configuration, not at the id of a single
		// version.
		assertEquals(configDoc.get_VersionSeries().get_Id().toString(), m.group(1));
	}

	private static String read(InputStream in) throws Exception {
		// Closes the stream even when reading throws.
		try {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}
}
