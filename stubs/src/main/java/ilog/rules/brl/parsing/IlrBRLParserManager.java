// Stand-in for the rule engine API (ilog.rules.brl.parsing): parses business rule text into its parts
// (definitions, if, then, else). It reads the structure only and reports, as error markers: no language, a
// string or variable quote left open, no "then" part, text before "then" with no "if", an empty condition, an
// empty action part or one not ending in ';', and a 'variable' that is neither a known variable nor set in the
// definitions part. Conditions and actions themselves are not checked against the vocabulary.
package ilog.rules.brl.parsing;

import ilog.rules.brl.IlrBRLDefinition;
import ilog.rules.brl.IlrBRLMarker;
import ilog.rules.brl.IlrBRLParserInput;
import ilog.rules.brl.IlrBRLVariableProvider;
import ilog.rules.brl.bal60.IlrBAL;
import ilog.rules.brl.syntaxtree.IlrSyntaxTree;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scans the text once, skipping quoted strings and recording the spans of the words outside quotes
 * and of each single-quoted variable. It then picks the keywords and cuts the text between them
 * into the tree's parts, reporting problems through the configuration. It stops early at a missing
 * language or an unclosed quote, and never reads the context argument.
 */
public class IlrBRLParserManager {
	private static final Pattern SET_VARIABLE = Pattern.compile("\\bset\\s+'([^']*)'", Pattern.CASE_INSENSITIVE);

	/** The language known by that name ("ilog/rules/brl/bal60/bal"), or null. */
	public IlrBRLDefinition getDefinition(String name, Locale locale) {
		return IlrBAL.NAME.equals(name) ? IlrBAL.getDefinition(locale) : null;
	}

	public IlrSyntaxTree parse(IlrBRLParserInput input, IlrBRLDefaultParserConfiguration config, Object context) {
		IlrSyntaxTree tree = new IlrSyntaxTree();
		String text = input.getText() == null ? "" : input.getText();
		IlrBRLDefinition def = input.getDefinition();
		if (def == null) {
			config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "language", "no rule language definition", 0));
			return tree;
		}
		// words outside quotes, and the 'variables', as {start, end}
		List<int[]> words = new ArrayList<int[]>();
		List<int[]> variables = new ArrayList<int[]>();
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '"' || c == '\'') {
				int close = text.indexOf(c, i + 1);
				// A backslash before a double quote keeps the string open, while single-quoted
				// variables have no escape.
				while (c == '"' && close > 0 && text.charAt(close - 1) == '\\') {
					close = text.indexOf(c, close + 1);
				}
				if (close < 0) {
					config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "syntax",
							(c == '"' ? "string" : "variable") + " not closed", i));
					return tree;
				}
				if (c == '\'') {
					variables.add(new int[] { i + 1, close });
				}
				i = close + 1;
			} else if (Character.isLetter(c)) {
				int start = i;
				while (i < text.length() && Character.isLetterOrDigit(text.charAt(i))) {
					i++;
				}
				words.add(new int[] { start, i });
			} else {
				i++;
			}
		}
		int[] definitionsWord = null, ifWord = null, thenWord = null, elseWord = null;
		for (int w = 0; w < words.size(); w++) {
			String word = text.substring(words.get(w)[0], words.get(w)[1]);
			// Only the first word can open definitions, and "then" and "else" count once each. In
			// "if a then b; else c; then d;" the second "then" stays inside the else text.
			if (w == 0 && word.equalsIgnoreCase(def.getDefinitionsKeyword())) {
				definitionsWord = words.get(w);
			} else if (ifWord == null && thenWord == null && word.equalsIgnoreCase(def.getIfKeyword())) {
				ifWord = words.get(w);
			} else if (thenWord == null && word.equalsIgnoreCase(def.getThenKeyword())) {
				thenWord = words.get(w);
			} else if (thenWord != null && elseWord == null && word.equalsIgnoreCase(def.getElseKeyword())) {
				elseWord = words.get(w);
			}
		}
		int end = text.length();
		int thenStart = thenWord != null ? thenWord[0] : end;
		int conditionEnd = ifWord != null ? ifWord[0] : thenStart;
		Set<String> declared = new HashSet<String>();
		if (definitionsWord != null) {
			String definitions = text.substring(definitionsWord[1], conditionEnd);
			tree.setPart("definitions", definitions.trim());
			if (definitions.trim().length() == 0) {
				config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "syntax", "the definitions part is empty", definitionsWord[0]));
			}
			Matcher m = SET_VARIABLE.matcher(definitions);
			while (m.find()) {
				declared.add(m.group(1));
			}
		} else if (ifWord == null && text.substring(0, thenStart).trim().length() > 0) {
			config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "syntax",
					"unexpected text, a rule starts with '" + def.getIfKeyword() + "' or '" + def.getThenKeyword() + "'", 0));
		}
		if (ifWord != null) {
			String condition = text.substring(ifWord[1], thenStart).trim();
			tree.setPart("if", condition);
			if (condition.length() == 0) {
				config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "syntax", "the condition is empty", ifWord[0]));
			}
		}
		if (thenWord == null) {
			config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "syntax",
					"the rule has no '" + def.getThenKeyword() + "' part", end));
		} else {
			checkActions(tree, config, "then", text.substring(thenWord[1], elseWord != null ? elseWord[0] : end), thenWord[1]);
			if (elseWord != null) {
				checkActions(tree, config, "else", text.substring(elseWord[1], end), elseWord[1]);
			}
		}
		IlrBRLVariableProvider provider = config.getVariableProvider();
		if (provider != null) {
			for (int[] v : variables) {
				String name = text.substring(v[0], v[1]);
				if (!provider.isVariable(name) && !declared.contains(name)) {
					config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "semantic", "unknown variable '" + name + "'", v[0] - 1));
				}
			}
		}
		return tree;
	}

	private static void checkActions(IlrSyntaxTree tree, IlrBRLDefaultParserConfiguration config, String part,
			String actions, int offset) {
		String trimmed = actions.trim();
		tree.setPart(part, trimmed);
		if (trimmed.length() == 0) {
			config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "syntax", "the '" + part + "' part has no action", offset));
		} else if (!trimmed.endsWith(";")) {
			config.addError(new IlrBRLMarker(IlrBRLMarker.ERROR, "syntax", "an action must end with ';'", offset + actions.length()));
		}
	}
}
