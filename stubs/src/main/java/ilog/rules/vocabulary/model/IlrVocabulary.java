// Stand-in for the rule engine API (ilog.rules.vocabulary.model): a vocabulary, the terms and phrases rules are written in.
package ilog.rules.vocabulary.model;

import java.util.Locale;

public interface IlrVocabulary {
	Locale getLocale();

	/** A named property of the vocabulary, or null. */
	Object getProperty(String name);
}
