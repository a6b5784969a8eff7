/*
 * Tests deployment through one CaseRulesDeploymentUtility that is built once for the class against
 * the shared rule execution directory. Each test deploys under its own rule app name, so tests
 * that share the directory never see each other's rulesets. Results are checked two ways: on disk
 * under res_data/<app>/1.0/<ruleset>/1.0, and through the ruleset signature read from a stateful
 * session. The tests pass type 0 with business rule text and type 1 with a decision table.
 */
package com.ibm.acm.rules.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.acm.rules.RulesTestSupport;
import com.ibm.acm.rules.exceptions.RulesException;
import com.ibm.acm.rules.shared.misc.ICMIlrRuleService;

import ilog.rules.res.model.IlrPath;
import ilog.rules.res.model.IlrRulesetParameter;
import ilog.rules.res.model.IlrVersion;
import ilog.rules.res.session.IlrStatefulSession;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class CaseRulesDeploymentUtilityTest {
	private static String res;
	/**
	 * Shared by every test; it carries the vocabulary built from the case schema and display names
	 * in the class setup.
	 */
	private static CaseRulesDeploymentUtility deployer;

	@BeforeClass
	public static void vocabulary() throws Exception {
		res = RulesTestSupport.resDirectory();
		deployer = new CaseRulesDeploymentUtility(res, null, RulesTestSupport.CASE_DISPLAY, RulesTestSupport.LOC,
				RulesTestSupport.names(), RulesTestSupport.caseSchema());
	}

	/**
	 * Both versions are 1.0 because deploy always passes major 1, minor 0; ("DeployBr", "Check")
	 * gives <res>/res_data/DeployBr/1.0/Check/1.0.
	 */
	private static File rulesetDir(String app, String ruleset) {
		return new File(res, "res_data/" + app + "/1.0/" + ruleset + "/1.0");
	}

	/**
	 * Params may be null, empty, one JSON object or a JSON array; the tests use all four forms.
	 */
	private static void deploy(String app, String ruleset, int type, String content, String params) throws Exception {
		deployer.buildAndDeployRule(app, 1, 0, ruleset, 1, 0, RulesTestSupport.LOC, type, content.getBytes("UTF-8"), params);
	}

	/** The deployed signature: parameter name to type. */
	private static Map<String, String> signature(String app, String ruleset) throws Exception {
		// Opens a session on the deployed path only to read its signature, and closes it before
		// returning.
		IlrStatefulSession session = ICMIlrRuleService.getICMIlrRuleServiceInstance(null, res).getSessionFactory()
				.createStatefulSession(new IlrPath(app, new IlrVersion(1, 0), ruleset, new IlrVersion(1, 0)), null, null, false);
		Map<String, String> types = new HashMap<String, String>();
		for (Object o : session.getRulesetSignature()) {
			types.put(((IlrRulesetParameter) o).getName(), ((IlrRulesetParameter) o).getType());
		}
		session.close();
		return types;
	}

	@Test
	public void businessRuleIsBuiltAndDeployed() throws Exception {
		deploy("DeployBr", "Check", 0, RulesTestSupport.RULE, null);
		assertTrue(new File(rulesetDir("DeployBr", "Check"), "ruleset.jar").isFile());
		// The case parameter caseObject takes the class built from the schema's caseType
		// complexType.
		assertEquals("com.ilog.rules.icm.CaseType", signature("DeployBr", "Check").get("caseObject"));
	}

	@Test
	public void decisionTableIsBuiltAndDeployed() throws Exception {
		// The row splits on "|" into two cells, matching the table's one condition and one action
		// column.
		deploy("DeployDt", "Table", 1, RulesTestSupport.decisionTable("1000|\"review\""), "");
		assertTrue(rulesetDir("DeployDt", "Table").isDirectory());
	}

	@Test
	public void customParameterTypesMapToJavaTypes() throws Exception {
		// The rule's 1000 becomes the parameter's displayName, so the rule reads the custom
		// parameter. A MULTI parameter gives an array of the mapped type: float gives
		// java.lang.Double[].
		deploy("DeployParams", "Check", 0, RulesTestSupport.RULE.replace("1000", "'the limit'"),
				"[{\"name\":\"limit\",\"displayName\":\"the limit\",\"type\":\"integer\"},"
						+ "{\"name\":\"rates\",\"type\":\"float\",\"cardinality\":\"MULTI\"},"
						+ "{\"name\":\"due\",\"type\":\"datetime\"},{\"name\":\"flag\",\"type\":\"boolean\"}]");
		Map<String, String> types = signature("DeployParams", "Check");
		assertEquals("java.lang.Integer", types.get("limit"));
		assertEquals("java.lang.Double[]", types.get("rates"));
		assertEquals("java.util.Date", types.get("due"));
		assertEquals("java.lang.Boolean", types.get("flag"));
	}

	@Test
	public void parametersOfAnEarlierRuleAreDropped() throws Exception {
		deploy("DeployTwice", "First", 0, RulesTestSupport.RULE, "{\"name\":\"limit\",\"type\":\"integer\"}");
		// Deployed by the same deployer right after First, which had a limit parameter; Second,
		// with null params, must not carry that parameter over.
		deploy("DeployTwice", "Second", 0, RulesTestSupport.RULE, null);
		assertFalse(signature("DeployTwice", "Second").containsKey("limit"));
	}

	@Test
	public void invalidRuleIsRefusedAndNotDeployed() throws Exception {
		try {
			// Has no then part, so validation fails before anything is written.
			deploy("DeployBad", "NoThen", 0, "if the Amount of 'Loan' is more than 1000", null);
			fail("a rule without then part was deployed");
		} catch (RulesException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("validation"));
		}
		// A refused rule leaves no ruleset directory behind.
		assertFalse(rulesetDir("DeployBad", "NoThen").exists());
	}

	@Test
	public void lastRulesetUndeployedRemovesTheRuleAppVersion() throws Exception {
		deploy("Undeploy", "A", 0, RulesTestSupport.RULE, null);
		deploy("Undeploy", "B", 0, RulesTestSupport.RULE, null);
		deployer.undeployRuleSet("Undeploy", 1, 0, "A", 1, 0);
		// The parent is res_data/Undeploy/1.0/A, so A is gone while the app version stays, because
		// B is still deployed.
		assertFalse(rulesetDir("Undeploy", "A").getParentFile().exists());
		assertTrue(new File(res, "res_data/Undeploy/1.0").isDirectory());
		deployer.undeployRuleSet("Undeploy", 1, 0, "B", 1, 0);
		// Removing B, the last ruleset, also removes the app version directory.
		assertFalse(new File(res, "res_data/Undeploy/1.0").exists());
	}

	@Test
	public void allRulesetsAndTheRuleAppAreUndeployed() throws Exception {
		deploy("UndeployAll", "A", 0, RulesTestSupport.RULE, null);
		deploy("UndeployAll", "B", 0, RulesTestSupport.RULE, null);
		// The static forms take the directory themselves. Removing all rulesets leaves the rule
		// app, which undeployRuleApp then removes.
		CaseRulesDeploymentUtility.undeployAllRuleSets(null, res, "UndeployAll", 1, 0);
		assertFalse(rulesetDir("UndeployAll", "A").exists());
		assertFalse(rulesetDir("UndeployAll", "B").exists());
		CaseRulesDeploymentUtility.undeployRuleApp(null, res, "UndeployAll");
		assertFalse(new File(res, "res_data/UndeployAll").exists());
	}
}
