// Stand-in for the rule engine API (ilog.rules.vocabulary.verbalization): the verbalizers by language. Only
// English is known; other languages have none.
package ilog.rules.vocabulary.verbalization;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IlrVerbalizerRegistry {
	private static final IlrVerbalizerRegistry DEFAULT = new IlrVerbalizerRegistry();

	private final Map<String, IlrVerbalizer> byLanguage = new HashMap<String, IlrVerbalizer>();

	private IlrVerbalizerRegistry() {
		byLanguage.put("en", new IlrVerbalizer());
	}

	public static IlrVerbalizerRegistry getDefault() {
		return DEFAULT;
	}

	/** The verbalizer for the locale's language, or null. */
	public IlrVerbalizer getVerbalizer(Locale locale) {
		return locale == null ? null : byLanguage.get(locale.getLanguage());
	}
}
