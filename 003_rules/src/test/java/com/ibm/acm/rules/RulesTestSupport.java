package com.ibm.acm.rules;

import com.ibm.acm.rules.jaxb.JAXBSingleton;
import com.ibm.acm.rules.shared.SolutionDataProcessor;
import com.ibm.acm.rules.shared.misc.ICMIlrRuleService;
import com.ibm.acm.rules.shared.sdf.SolutionDataPropertyExtractor;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;

/**
 * A small solution (case type LN_Loan, display name "Loan": an integer Amount, a string Decision
 * on a choice list, a multi-valued string Tags) and the rule execution directory the tests share:
 * the rule service is a JVM-wide singleton fixed to the first directory it is given.
 */
public final class RulesTestSupport {
	public static final Locale LOC = Locale.US;
	public static final String CASE = "LN_Loan";
	public static final String CASE_DISPLAY = "Loan";
	public static final String CASE_XML = "<caseType><LN_Amount>1200</LN_Amount><LN_Tags>a</LN_Tags><LN_Tags>b</LN_Tags></caseType>";
	public static final String RULE = "if the Amount of 'Loan' is more than 1000 then set the Decision of 'Loan' to \"review\" ;";

	/** The solution, read relative to the project root (where the build runs). */
	public static final String SDF_FILE = "003_rules/src/test/resources/loans-sdf.xml";

	private RulesTestSupport() {
	}

	public static SolutionType solution() throws IOException {
		try (InputStream in = new FileInputStream(SDF_FILE)) {
			return (SolutionType) JAXBSingleton.getSingleton().deserializeStream(in);
		}
	}

	/** The case type's XSD, as SolutionDataProcessor makes it. */
	public static String caseSchema() throws Exception {
		return new SolutionDataProcessor(solution(), LOC).getCasePropertiesSchema(CASE);
	}

	/** Symbolic name to display name of the solution's properties. */
	public static HashMap<String, String> names() throws Exception {
		SolutionDataPropertyExtractor extractor = new SolutionDataPropertyExtractor(solution());
		extractor.extractInfo();
		return extractor.getSymbolicNameMapping();
	}

	/** The directory of the rule service singleton, made on first use. */
	public static synchronized String resDirectory() throws IOException {
		if (ICMIlrRuleService.getResDirectory() == null) {
			File dir = Files.createTempDirectory("rules-res").toFile();
			dir.deleteOnExit();
			ICMIlrRuleService.getICMIlrRuleServiceInstance(null, dir.getAbsolutePath());
		}
		return ICMIlrRuleService.getResDirectory();
	}

	/** A decision table on the Amount: one condition column, one action column. */
	public static String decisionTable(String... rows) {
		StringBuilder sb = new StringBuilder("<DT><Definition><Condition>the Amount of 'Loan' is at least &lt;a number&gt;</Condition>"
				+ "<Action>set the Decision of 'Loan' to &lt;a string&gt;</Action></Definition><Body>");
		for (String row : rows) {
			sb.append("<Row>");
			for (String cell : row.split("\\|", -1)) {
				sb.append("<Cell>").append(cell).append("</Cell>");
			}
			sb.append("</Row>");
		}
		return sb.append("</Body></DT>").toString();
	}
}
