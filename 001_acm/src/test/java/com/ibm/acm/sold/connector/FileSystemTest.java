/*
 * Exercises FileSystem on real files: a solution JSON is written, listed as both solution and
 * template, read back, deleted twice and read once more, and names that climb out with ../ are
 * refused by read, write and delete.
 */
package com.ibm.acm.sold.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;

import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.sold.exception.AcmException;

/**
 * The local solution files under Constants.defaultPath (the JVM's temporary directory plus
 * SolutionDesigner). Each test uses its own solution name and removes its file.
 */
public class FileSystemTest {

	/**
	 * The UUID's dashes are removed, so the name is only letters and digits, a plain file name.
	 */
	private final String name = "fst" + UUID.randomUUID().toString().replace("-", "");

	@After
	public void removeFile() {
		new File(Constants.defaultPath, name + ".json").delete();
	}

	@Test
	public void writeListReadAndDeleteASolution() throws AcmException {
		FileSystem fs = new FileSystem();
		assertTrue(new File(Constants.defaultPath).isDirectory());
		assertEquals(new File(System.getProperty("java.io.tmpdir"), "SolutionDesigner").getPath(), Constants.defaultPath);

		// The file is named after the JSON's name field, here the random name plus .json, as the
		// next assertions check.
		String json = "{\"name\":\"" + name + "\",\n\"description\":\"local\"}";
		String ids = fs.writeSDFFile(json);
		assertTrue(ids, ids.startsWith("{\"sdfId\":\"") && ids.contains("\"lastModifiedOn\":\""));
		assertTrue(new File(Constants.defaultPath, name + ".json").isFile());

		// Passing true lists solutions and false lists templates; each solution entry uses the
		// file name as its description and readOnly false.
		String list = fs.dirListInJsonStr(true);
		assertTrue(list, list.startsWith("{solutions:{solution:[") && list.endsWith("]}}"));
		assertTrue(list, list.contains("{\"name\":\"" + name + "\",\"description\":\"" + name + ".json\",\"readOnly\":\"false\""));
		String templates = fs.dirListInJsonStr(false);
		assertTrue(templates, templates.startsWith("{templates:{template:[") && templates.contains("\"" + name + "\""));

		// lines are joined without their breaks
		assertEquals("{\"name\":\"" + name + "\",\"description\":\"local\"}", fs.readSDFFile(name));

		assertEquals("\"Solution Deleted\"", fs.deleteSDFFile(name));
		assertFalse(new File(Constants.defaultPath, name + ".json").exists());
		// Deleting a file that is already gone returns an empty string instead of throwing, while
		// reading it throws with the file name in the message.
		assertEquals("", fs.deleteSDFFile(name));
		try {
			fs.readSDFFile(name);
			fail("missing file read");
		} catch (AcmException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(name + ".json"));
		}
		assertEquals("true", FileSystem.allowSolutionCreate());
	}

	@Test
	public void namesOutsideTheDefaultPathAreRefused() {
		FileSystem fs = new FileSystem();
		try {
			fs.readSDFFile("../" + name);
			fail("read outside defaultPath");
		} catch (AcmException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Invalid solution name"));
		}
		try {
			// For write, the refusal is checked by the file's absence in the parent of
			// defaultPath, where ../ would have put it, not by the message.
			fs.writeSDFFile("{\"name\":\"../" + name + "\"}");
			fail("write outside defaultPath");
		} catch (AcmException e) {
			assertFalse(new File(new File(Constants.defaultPath).getParentFile(), name + ".json").exists());
		}
		try {
			fs.deleteSDFFile("../" + name);
			fail("delete outside defaultPath");
		} catch (AcmException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Invalid solution name"));
		}
	}
}
