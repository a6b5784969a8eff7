// Stand-in for the rule SDK API (com.ibm.rules.sdk.builder): collects business rules and decision tables and
// builds a ruleset archive: a zip holding "ruleset.properties" (ruleset name, rules, and the signature: each
// parameter's name, type, label and direction) and each rule's content under "rules/" (.brl text, .dta XML).
// Building parses every business rule and checks every decision table; what it finds becomes build issues.
// export writes the same content as a rule project, with the object model and vocabulary.
package com.ibm.rules.sdk.builder;

import com.ibm.rules.sdk.builder.issues.BuildIssueSeverity;
import com.ibm.rules.sdk.builder.issues.IBuildIssue;

import ilog.rules.bom.IlrClass;
import ilog.rules.bom.IlrMember;
import ilog.rules.brl.IlrBRLMarker;
import ilog.rules.brl.bal60.IlrBAL;
import ilog.rules.brl.brldf.IlrBRLParameter;
import ilog.rules.brl.parsing.IlrBRLDefaultParserConfiguration;
import ilog.rules.brl.parsing.IlrBRLDefaultParserInput;
import ilog.rules.dt.IlrDTController;
import ilog.rules.dt.error.IlrDTError;
import ilog.rules.dt.model.IlrDTModel;
import ilog.rules.dt.model.helper.IlrDTHelper;
import ilog.rules.vocabulary.model.bom.io.IlrBOMVocabularyIOHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.ParserConfigurationException;

public class RulesetBuilder {
	/** The archive entry holding the ruleset description and signature. */
	public static final String DESCRIPTOR = "ruleset.properties";

	private final RuleLanguageService ruleLanguageService;
	private final boolean warningsAsErrors;
	private final List<Object[]> rules = new ArrayList<Object[]>(); // {name, locale, String text | IlrDTModel}
	private final List<IBuildIssue> issues = new ArrayList<IBuildIssue>();
	private Set<IlrBRLParameter> signature;

	/** warningsAsErrors makes every build warning an error. */
	public RulesetBuilder(RuleLanguageService ruleLanguageService, boolean warningsAsErrors) {
		this.ruleLanguageService = ruleLanguageService;
		this.warningsAsErrors = warningsAsErrors;
	}

	public void addBusinessRule(Locale locale, String name, String text) {
		rules.add(new Object[] { name, locale, text });
	}

	public void addDecisionTable(Locale locale, String name, IlrDTModel table) {
		rules.add(new Object[] { name, locale, table });
	}

	/** Builds the archive; the problems found are in getBuildIssues, and the archive is returned all the same. */
	public byte[] buildRuleset(String rulesetName) throws BuilderException {
		issues.clear();
		signature = new LinkedHashSet<IlrBRLParameter>(ruleLanguageService.getParameters());
		if (rules.isEmpty()) {
			addIssue(BuildIssueSeverity.ERROR, "ruleset " + rulesetName + " has no rule");
		}
		for (Object[] rule : rules) {
			check(rule);
		}
		Properties descriptor = new Properties();
		descriptor.setProperty("ruleset.name", rulesetName);
		int p = 0;
		for (IlrBRLParameter param : signature) {
			descriptor.setProperty("parameter." + p + ".name", param.getName());
			descriptor.setProperty("parameter." + p + ".type", param.getType());
			descriptor.setProperty("parameter." + p + ".label", param.getLabel());
			descriptor.setProperty("parameter." + p + ".direction", param.getDirection());
			p++;
		}
		descriptor.setProperty("parameter.count", String.valueOf(p));
		descriptor.setProperty("rule.count", String.valueOf(rules.size()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			ZipOutputStream zip = new ZipOutputStream(bytes);
			for (int r = 0; r < rules.size(); r++) {
				String entry = entryName(rules.get(r));
				descriptor.setProperty("rule." + r + ".name", (String) rules.get(r)[0]);
				descriptor.setProperty("rule." + r + ".entry", entry);
				putEntry(zip, entry, content(rules.get(r)));
			}
			zip.putNextEntry(new ZipEntry(DESCRIPTOR));
			descriptor.store(zip, "ruleset " + rulesetName);
			zip.closeEntry();
			zip.close();
		} catch (IOException e) {
			throw new BuilderException(e.getMessage(), e);
		}
		return bytes.toByteArray();
	}

	private void check(Object[] rule) {
		String name = (String) rule[0];
		if (rule[2] instanceof String) {
			IlrBRLDefaultParserConfiguration config = new IlrBRLDefaultParserConfiguration(new Vector());
			config.setReportingErrors(true);
			config.setVariableProvider(ruleLanguageService.getVariableProvider((Locale) rule[1]));
			ruleLanguageService.getParserManager().parse(
					new IlrBRLDefaultParserInput((String) rule[2], (Locale) rule[1], IlrBAL.getDefinition((Locale) rule[1])),
					config, null);
			for (Object o : config.getErrors()) {
				IlrBRLMarker m = (IlrBRLMarker) o;
				addIssue(m.isError() ? BuildIssueSeverity.ERROR : BuildIssueSeverity.WARNING, name + ": " + m.getMessage());
			}
		} else {
			IlrDTModel table = (IlrDTModel) rule[2];
			for (String problem : table.getDefinitionProblems()) {
				addIssue(BuildIssueSeverity.ERROR, name + ": " + problem);
			}
			Collection errors = IlrDTHelper.check(new IlrDTController(table), true);
			for (Object o : errors) {
				IlrDTError e = (IlrDTError) o;
				addIssue(e.getSeverity() == IlrDTError.ERROR ? BuildIssueSeverity.ERROR : BuildIssueSeverity.WARNING,
						e.getFormattedMessage(table, true));
			}
		}
	}

	private void addIssue(BuildIssueSeverity severity, final String message) {
		final BuildIssueSeverity s = warningsAsErrors ? BuildIssueSeverity.ERROR : severity;
		issues.add(new IBuildIssue() {
			public BuildIssueSeverity getSeverity() {
				return s;
			}

			public String getMessage() {
				return message;
			}

			public String toString() {
				return s + ": " + message;
			}
		});
	}

	private static String entryName(Object[] rule) {
		return "rules/" + rule[0] + (rule[2] instanceof String ? ".brl" : ".dta");
	}

	private static String content(Object[] rule) {
		return rule[2] instanceof String ? (String) rule[2] : ((IlrDTModel) rule[2]).getXML();
	}

	private static void putEntry(ZipOutputStream zip, String name, String text) throws IOException {
		zip.putNextEntry(new ZipEntry(name));
		zip.write(text.getBytes(StandardCharsets.UTF_8));
		zip.closeEntry();
	}

	/** The issues of the last build. */
	public List getBuildIssues() {
		return new ArrayList<IBuildIssue>(issues);
	}

	/** The parameters of the last build, or the current ones before any build. */
	public Set getRulesetSignature() {
		return signature != null ? new LinkedHashSet<IlrBRLParameter>(signature)
				: new LinkedHashSet<IlrBRLParameter>(ruleLanguageService.getParameters());
	}

	/**
	 * Writes the rule project under projectName/: rules/ (each rule), bom/model.txt (the object model),
	 * vocabulary/<locale>.voc (the vocabulary of each rule locale) and parameters.properties; then closes the zip.
	 */
	public void export(ZipOutputStream out, String projectName) throws IOException {
		String root = projectName + "/";
		Set<Locale> locales = new LinkedHashSet<Locale>();
		for (Object[] rule : rules) {
			putEntry(out, root + entryName(rule), content(rule));
			locales.add((Locale) rule[1]);
		}
		StringBuilder bom = new StringBuilder();
		for (IlrClass c : ruleLanguageService.getObjectModel().getClasses()) {
			bom.append("class ").append(c.getFullyQualifiedName()).append('\n');
			List<Object> members = new ArrayList<Object>(c.getAttributes());
			members.addAll(c.getMethods());
			for (Object o : members) {
				IlrMember m = (IlrMember) o;
				bom.append("  ").append(m.isStatic() ? "static " : "").append(m.getMemberType().getFullyQualifiedName())
						.append(' ').append(m.getName()).append('\n');
			}
		}
		putEntry(out, root + "bom/model.txt", bom.toString());
		for (Locale locale : locales) {
			StringWriter voc = new StringWriter();
			try {
				IlrBOMVocabularyIOHelper.writeBOMVocabulary(ruleLanguageService.getVocabulary(locale), voc, true);
			} catch (ParserConfigurationException e) {
				throw new IOException(e);
			}
			putEntry(out, root + "vocabulary/" + locale + ".voc", voc.toString());
		}
		Properties params = new Properties();
		for (IlrBRLParameter p : ruleLanguageService.getParameters()) {
			params.setProperty(p.getName(), p.getType() + ";" + p.getLabel() + ";" + p.getDirection());
		}
		out.putNextEntry(new ZipEntry(root + "parameters.properties"));
		Writer w = new OutputStreamWriter(out, StandardCharsets.UTF_8);
		params.store(w, projectName);
		w.flush();
		out.closeEntry();
		out.close();
	}
}
