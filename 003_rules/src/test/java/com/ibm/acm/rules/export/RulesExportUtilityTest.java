/*
 * Exports a rule project, built from the case schema and display names, as a zip file in a fresh
 * temp directory, then reads the entries back. The zip is named after the project, and its entries
 * are <project>/rules/<ruleset>.brl and <project>/vocabulary/<locale>.voc. An invalid decision
 * table must fail without leaving a zip.
 */
package com.ibm.acm.rules.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.acm.rules.RulesTestSupport;
import com.ibm.acm.rules.exceptions.RulesException;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;

public class RulesExportUtilityTest {

	@Test
	public void ruleProjectIsExportedAsZip() throws Exception {
		File dir = Files.createTempDirectory("rules-export").toFile();
		// the project name labels the case parameter, so rules name the case by it
		new RulesExportUtility(dir.getPath(), "Loan", RulesTestSupport.LOC, RulesTestSupport.names(), RulesTestSupport.caseSchema())
				.buildAndExportRulesetArchive("Loan", "Check", 0, RulesTestSupport.RULE.getBytes("UTF-8"), "");
		File zip = new File(dir, "Loan.zip");
		ZipFile zf = new ZipFile(zip);
		Set<String> names = new HashSet<String>();
		for (ZipEntry e : java.util.Collections.list(zf.entries())) {
			names.add(e.getName());
		}
		assertTrue(names.toString(), names.contains("Loan/rules/Check.brl"));
		assertTrue(names.toString(), names.contains("Loan/vocabulary/en_US.voc"));
		// The rule file holds the submitted text byte for byte.
		String rule = new String(zf.getInputStream(zf.getEntry("Loan/rules/Check.brl")).readAllBytes(), "UTF-8");
		assertEquals(RulesTestSupport.RULE, rule);
		zf.close();
		zip.delete();
		dir.delete();
	}

	@Test
	public void invalidDecisionTableIsNotExported() throws Exception {
		File dir = Files.createTempDirectory("rules-export").toFile();
		try {
			new RulesExportUtility(dir.getPath(), "Loan", RulesTestSupport.LOC, RulesTestSupport.names(), RulesTestSupport.caseSchema())
					.buildAndExportRulesetArchive("Loan", "Table", 1, "<DT><Body/></DT>".getBytes("UTF-8"), null);
			fail("a table without definition was exported");
		} catch (RulesException e) {
			// The failed export must not leave a partial zip.
			assertTrue(!new File(dir, "Loan.zip").exists());
		}
		dir.delete();
	}
}
