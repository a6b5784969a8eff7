// Stand-in for the rule engine API (ilog.rules.vocabulary.model): a vocabulary made of other vocabularies.
package ilog.rules.vocabulary.model;

import java.util.List;

public interface IlrVocabularySet extends IlrVocabulary {
	List getVocabularies();
}
