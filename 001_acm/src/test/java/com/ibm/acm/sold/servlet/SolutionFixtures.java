package com.ibm.acm.sold.servlet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Request bodies the designer's client sends, and store look-ups for the tests of the servlets.
 */
final class SolutionFixtures {

	private SolutionFixtures() {
	}

	/**
	 * The UI JSON of a solution as SaveServlet reads it: solution properties, one case type with
	 * case properties, a task group and two tasks, a role with its in-basket, an in-basket with a
	 * column, pages and a string choice list. Ids of "-1" ask the server for new GUIDs.
	 */
	static String solution(String name, String prefix, String description) {
		return ("{\"actualSolution\":{\"solution\":{"
				+ "\"name\":\"NAME\",\"prefix\":\"PFX\",\"description\":\"DESC\",\"designNote\":\"note\","
				+ "\"defaultCasePageName\":\"CasePage\",\"defaultStepPageName\":\"StepPage\","
				+ "\"properties\":{\"property\":["
				+ "{\"id\":\"-1\",\"localName\":\"Amount\",\"displayName\":\"Amount\",\"propertyType\":\"integer\",\"minValue\":\"0\",\"maxValue\":\"1000\",\"defaultValue\":{\"value\":\"5\"}},"
				+ "{\"id\":\"-1\",\"localName\":\"Color\",\"displayName\":\"Color\",\"propertyType\":\"string\",\"maxLength\":\"64\",\"required\":\"true\"},"
				+ "{\"id\":\"-1\",\"localName\":\"Urgent\",\"displayName\":\"Urgent\",\"propertyType\":\"boolean\",\"defaultValue\":{\"value\":\"true\"}}]},"
				+ "\"caseTypes\":{\"caseType\":[{\"id\":\"-1\",\"name\":\"Claim\",\"displayName\":\"Claim\",\"description\":\"A claim\","
				+ "\"casePageName\":\"ClaimPage\",\"caseCreationPageName\":\"ClaimAdd\","
				+ "\"caseProperties\":{\"property\":[{\"localName\":\"Amount\",\"required\":\"true\"},{\"localName\":\"Color\"}]},"
				+ "\"tasks\":{\"taskGroup\":{\"name\":\"G1\",\"groupMode\":\"inclusive\"},\"task\":["
				+ "{\"id\":\"-1\",\"name\":\"Review\",\"displayName\":\"Review\",\"launchMode\":\"automatic\",\"required\":\"true\",\"groupId\":\"G1\",\"workflowType\":\"0\"},"
				+ "{\"id\":\"-1\",\"name\":\"Pay\",\"displayName\":\"Pay\",\"launchMode\":\"manual\",\"hidden\":\"true\",\"workflowType\":\"0\"}]}}]},"
				+ "\"roles\":[{\"name\":\"Adjuster\",\"description\":\"adjusts\",\"inbaskets\":[{\"name\":\"Claims in\",\"queue\":\"PFX_Adjuster\"}]}],"
				+ "\"inbaskets\":[{\"name\":\"Claims in\",\"description\":\"in\",\"type\":\"role\",\"queue\":\"PFX_Adjuster\","
				+ "\"columns\":[{\"name\":\"PFX_Amount\",\"label\":\"Amount\",\"sortable\":\"true\"}]}],"
				+ "\"choiceLists\":{\"choiceList\":[{\"id\":\"-1\",\"type\":\"string\",\"choice\":{\"displayName\":\"Colors\","
				+ "\"choice\":[{\"displayName\":\"Red\",\"value\":\"R\"},{\"displayName\":\"Blue\",\"value\":\"B\"}]}}]}"
				+ "}}}").replace("NAME", name).replace("PFX", prefix).replace("DESC", description);
	}

	/** The body of LoadXpdlServlet: the case type's name and the solution's UI JSON. */
	static String loadXpdl(String caseName, String solutionJson) {
		return "{\"caseName\":\"" + caseName + "\",\"solution\":" + solutionJson + "}";
	}

	/** The body of ActivityDataServlet for a task the step editor opens for the first time. */
	static String newTask(String caseName, String task, String launchMode) {
		return "{\"isNewTask\":\"true\",\"caseName\":\"" + caseName + "\",\"caseId\":\"-1\",\"task\":{\"id\":\"-1\",\"name\":\""
				+ task + "\",\"displayName\":\"" + task + "\",\"launchMode\":\"" + launchMode + "\",\"workflowType\":\"0\"}}";
	}

	/**
	 * What the client sends when the step editor first opens the case type of solution() after its
	 * first save: the case type's processes are loaded (LoadXpdlServlet) and each task is announced
	 * to ActivityDataServlet, which gives it its process (workflow). The next save stores them.
	 */
	static void openTasks(WebAppTestSupport.Client c, String solutionJson) throws IOException {
		for (String[] req : new String[][] { { "/LoadXpdlServlet", loadXpdl("Claim", solutionJson) },
				{ "/ActivityDataServlet", newTask("Claim", "Review", "automatic") },
				{ "/ActivityDataServlet", newTask("Claim", "Pay", "manual") } }) {
			WebAppTestSupport.Response r = c.post(req[0], req[1]);
			if (!r.body.startsWith("{\"statusCode\":\"0\"")) {
				throw new IllegalStateException(req[0] + ": " + r);
			}
		}
	}

	/** The object store's root folder. */
	static File objectStore() {
		return new File(WebAppTestSupport.store(), "CMDOS");
	}

	static File solutionFolder(String name) {
		return new File(objectStore(), "IBM Case Manager/Solutions/" + name);
	}

	/**
	 * The text of the latest content of the document a folder holds under containmentName: the
	 * newest version with content of the containment's version series, as the store keeps it.
	 */
	static String documentContent(File folder, String containmentName) throws IOException {
		String series = load(new File(folder, containmentName + ".properties")).getProperty("VersionSeries");
		String file = null;
		int newest = -1;
		for (File f : new File(objectStore(), ".objects").listFiles((d, n) -> n.endsWith(".properties"))) {
			Properties doc = load(f);
			if (series.equals(doc.getProperty("VersionSeries")) && doc.getProperty("ContentElement.0.File") != null) {
				int version = number(doc, "MajorVersionNumber") * 1000 + number(doc, "MinorVersionNumber");
				if (version > newest) {
					newest = version;
					file = doc.getProperty("ContentElement.0.File");
				}
			}
		}
		return new String(Files.readAllBytes(new File(objectStore(), ".objects/" + file).toPath()), StandardCharsets.UTF_8);
	}

	private static int number(Properties p, String name) {
		return Integer.parseInt(p.getProperty(name, "int:0").substring("int:".length()));
	}

	/**
	 * Lays out a solution template by hand in the store's templates folder: the folder with its
	 * integration type (0 P8, 1 CM8) and the two documents the designer opens.
	 */
	static void seedTemplate(String name, int integrationType, String sdfXml, String configXml) throws IOException {
		File folder = new File(objectStore(), "IBM Case Manager/Solution Templates/" + name);
		folder.mkdirs();
		write(new File(folder, ".folder.properties"), "Class=CmAcmSolutionFolder\nCmAcmIntegrationType=int:" + integrationType + "\n");
		write(new File(folder, "sdf.xml"), sdfXml);
		write(new File(folder, "config.xml"), configXml);
		write(new File(folder, "Solution Definition.properties"), "DocumentTitle=Solution Definition\nContentElement.0.File=sdf.xml\n");
		write(new File(folder, "PE Configuration.properties"), "DocumentTitle=PE Configuration\nContentElement.0.File=config.xml\n");
	}

	private static void write(File f, String text) throws IOException {
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static Properties load(File f) throws IOException {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(f)) {
			p.load(in);
		}
		return p;
	}
}
