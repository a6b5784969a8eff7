/*
 * Deploys the ruleset Run/Check once, with five custom parameters, into the shared execution
 * directory. Each test then runs it through a new RulesRuntimeUtility. Results are read from the
 * returned array or map and from the runtime's getters, which hold the outputs of its last run. A
 * ruleset that was never deployed must raise an error naming its path.
 */
package com.ibm.acm.rules.shared.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.acm.rules.RulesTestSupport;
import com.ibm.acm.rules.deployment.CaseRulesDeploymentUtility;
import com.ibm.acm.rules.shared.misc.ICMIlrRuleService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class RulesRuntimeUtilityTest {
	private static ICMIlrRuleService service;

	@BeforeClass
	public static void deploy() throws Exception {
		String res = RulesTestSupport.resDirectory();
		CaseRulesDeploymentUtility deployer = new CaseRulesDeploymentUtility(res, null, RulesTestSupport.CASE_DISPLAY,
				RulesTestSupport.LOC, RulesTestSupport.names(), RulesTestSupport.caseSchema());
		deployer.buildAndDeployRule("Run", 1, 0, "Check", 1, 0, RulesTestSupport.LOC, 0,
				RulesTestSupport.RULE.getBytes("UTF-8"), "[{\"name\":\"limit\",\"type\":\"integer\"},"
						+ "{\"name\":\"limits\",\"type\":\"integer\",\"cardinality\":\"multi\"},{\"name\":\"due\",\"type\":\"datetime\"},"
						+ "{\"name\":\"flags\",\"type\":\"boolean\",\"cardinality\":\"multi\"},{\"name\":\"note\",\"type\":\"string\"}]");
		// Uses the same directory as the deployer, so the runtime service sees the deployed
		// ruleset.
		service = RulesRuntimeUtility.getICMIlrRuleServiceInstance(null, res);
	}

	@Test
	public void ruleRunsOnACaseAndGivesTheCaseAndTrace() throws Exception {
		RulesRuntimeUtility runtime = new RulesRuntimeUtility();
		String[] result = runtime.executeRule(service, "Run", 1, 0, "Check", 1, 0, true, RulesTestSupport.CASE_XML,
				new HashMap<String, String>());
		// An empty first entry means the run produced no execution output.
		assertEquals("", result[0]);
		// With the flag true, the second entry contains text naming the ruleset.
		assertTrue(result[1], result[1].contains("Check"));
		HashMap<String, ArrayList<Object>> caseObject = runtime.getCaseObjectOutput();
		// Values come back as the XML text, so 1200 stays the string "1200" even though the
		// attribute is an Integer.
		assertEquals(Arrays.asList((Object) "1200"), caseObject.get("LN_Amount"));
		// Repeated elements are gathered into one list in document order.
		assertEquals(Arrays.asList((Object) "a", "b"), caseObject.get("LN_Tags"));
	}

	@Test
	public void singleAndMultiValuesTakeTheParameterTypes() throws Exception {
		RulesRuntimeUtility runtime = new RulesRuntimeUtility();
		HashMap<String, String> custom = new HashMap<String, String>();
		custom.put("limit", "1000");
		// Multi values are written in braces, comma-separated, and each is converted to the
		// parameter's type: {1,2,3} gives Integer[] {1, 2, 3}.
		custom.put("limits", "{1,2,3}");
		custom.put("flags", "{true,false}");
		// Format yyyy-MM-dd HH:mm:ss.
		custom.put("due", "2024-05-01 10:00:00");
		// Not in the signature, so it never reaches the output parameters.
		custom.put("unknown", "dropped");
		runtime.executeRule(service, "Run", 1, 0, "Check", 1, 0, false, RulesTestSupport.CASE_XML, custom);
		Map<String, Object> out = runtime.getOutputParameters();
		assertEquals(Integer.valueOf(1000), out.get("limit"));
		assertArrayEquals(new Integer[] { 1, 2, 3 }, (Integer[]) out.get("limits"));
		assertArrayEquals(new Boolean[] { true, false }, (Boolean[]) out.get("flags"));
		assertTrue(out.get("due") instanceof Date);
		assertTrue(!out.containsKey("unknown"));
	}

	@Test
	public void mapFormGivesTheExecutionOutputEntry() throws Exception {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The map form takes the case XML under the parameter name caseObject.
		params.put("caseObject", RulesTestSupport.CASE_XML);
		Map<String, Object> out = new RulesRuntimeUtility().executeRule(service, "Run", 1, 0, "Check", 1, 0, true, params);
		// The map form returns the execution output under the key _ruleExecutionOutput.
		assertEquals("", out.get("_ruleExecutionOutput"));
	}

	@Test
	public void rulesetNotDeployedIsReported() throws Exception {
		try {
			new RulesRuntimeUtility().executeRule(service, "Run", 1, 0, "Missing", 1, 0, false, RulesTestSupport.CASE_XML,
					new HashMap<String, String>());
			fail("ran a ruleset that is not deployed");
		} catch (Exception e) {
			// The message gives the full path /app/version/ruleset/version of the missing ruleset.
			assertTrue(e.getMessage(), e.getMessage().startsWith("ruleset is not deployed : /Run/1.0/Missing/1.0"));
		}
	}
}
