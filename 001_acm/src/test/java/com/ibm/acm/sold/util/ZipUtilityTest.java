/*
 * Checks ZipUtility end to end. writeStreamToFile stores zip bytes built in memory, extractZipFile
 * expands them into a folder named after the zip and returns its canonical path, and
 * getFilesFromZipDirectory lists the relative file paths. A file left in that folder beforehand
 * must not appear in the listing.
 */
package com.ibm.acm.sold.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Arguments come in name and content pairs, with content as UTF-8; closing the stream finishes
	 * the last entry and the zip directory before the bytes are taken.
	 */
	private static byte[] zip(String... namesAndContents) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ZipOutputStream zos = new ZipOutputStream(bos);
		for (int i = 0; i < namesAndContents.length; i += 2) {
			zos.putNextEntry(new ZipEntry(namesAndContents[i]));
			zos.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		zos.close();
		return bos.toByteArray();
	}

	@Test
	public void writtenZipExpandsToItsFilesOnly() throws IOException {
		File dir = tmp.getRoot();
		// Left by an earlier expansion of another version of the same zip.
		File stale = new File(dir, "Claims/old.html");
		stale.getParentFile().mkdirs();
		Files.write(stale.toPath(), new byte[] { 1 });

		File zipFile = new File(dir, "Claims.zip");
		ZipUtility.writeStreamToFile(new ByteArrayInputStream(
				zip("Claims_nls.json", "{\"a\":1}", "templates/Claims.html", "<div/>")), zipFile);
		String expanded = ZipUtility.extractZipFile(zipFile.getPath(), dir.getPath());

		// Claims.zip expands into dir/Claims.
		assertEquals(new File(dir, "Claims").getCanonicalPath(), expanded);
		// Only the two entries, in order, with "/" separators; old.html must not be listed.
		assertEquals(Arrays.asList("Claims_nls.json", "templates/Claims.html"),
				ZipUtility.getFilesFromZipDirectory(expanded));
		assertEquals("<div/>", new String(Files.readAllBytes(new File(expanded, "templates/Claims.html").toPath()),
				StandardCharsets.UTF_8));
	}
}
