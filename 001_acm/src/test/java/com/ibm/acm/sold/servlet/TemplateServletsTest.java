package com.ibm.acm.sold.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

/**
 * ListTemplateServlet and OpenTemplateServlet on templates laid out by hand in the store's
 * templates folder, made from the documents of a solution saved and closed through the servlets.
 */
public class TemplateServletsTest extends WebAppTestSupport {

	@BeforeClass
	public static void seedTemplates() throws Exception {
		startWebApp();
		Client c = new Client("admin");
		c.get("/DeployHelperServlet");
		assertTrue(c.post("/SaveServlet", SolutionFixtures.solution("TemplateSource", "TS", "source")).body.contains("successResponse"));
		assertTrue(c.post("/CloseServlet", "TemplateSource").body.contains("successResponse"));
		File sol = SolutionFixtures.solutionFolder("TemplateSource");
		String sdf = SolutionFixtures.documentContent(sol, "Solution Definition");
		String config = SolutionFixtures.documentContent(sol, "PE Configuration");
		SolutionFixtures.seedTemplate("Claims Template", 0, sdf, config);
		SolutionFixtures.seedTemplate("Content Template", 1, sdf, config);
		// a folder without an integration type is no template of either kind
		new File(SolutionFixtures.objectStore(), "IBM Case Manager/Solution Templates/Untyped").mkdirs();
	}

	private static JSONArray templates(String filterType) throws Exception {
		Response r = new Client("admin").post("/ListTemplateServlet", filterType);
		assertEquals(200, r.status);
		JSONObject js = JSONObject.parse(r.body);
		assertEquals("0", js.get("statusCode"));
		return (JSONArray) ((JSONObject) ((JSONObject) js.get("successResponse")).get("templates")).get("template");
	}

	@Test
	public void listsTheTemplatesOfTheRequestedIntegrationType() throws Exception {
		assertEquals("[\"Claims Template\"]", templates("").toString());
		assertEquals("[\"Content Template\"]", templates("CM8").toString());
		// any other filter text counts as P8
		assertEquals("[\"Claims Template\"]", templates("P8").toString());
	}

	@Test
	public void opensATemplateAsTheSolutionJson() throws Exception {
		Response r = new Client("admin").post("/OpenTemplateServlet", "Claims Template");
		assertEquals(200, r.status);
		JSONObject solution = (JSONObject) ((JSONObject) JSONObject.parse(r.body).get("successResponse")).get("solution");
		assertEquals("TemplateSource", solution.get("name"));
		assertTrue(r.body, r.body.contains("\"Claim\""));
		assertTrue(r.body, r.body.contains("Adjuster"));

		// a missing template answers an error
		r = new Client("admin").post("/OpenTemplateServlet", "No Such Template");
		assertEquals(200, r.status);
		assertEquals("1", JSONObject.parse(r.body).get("statusCode"));
	}
}
