// Stand-in for the rule engine API (ilog.rules.vocabulary.model.helper): look-ups on fact types.
package ilog.rules.vocabulary.model.helper;

import ilog.rules.vocabulary.model.IlrFactType;
import ilog.rules.vocabulary.model.IlrRole;
import ilog.rules.vocabulary.model.IlrSentence;
import ilog.rules.vocabulary.model.IlrSentenceCategory;

import java.util.ArrayList;
import java.util.List;

public final class IlrVocabularyHelper {
	private IlrVocabularyHelper() {
	}

	/** The role standing for the member itself, or null (methods have none). */
	public static IlrRole getOwnedRole(IlrFactType factType) {
		if (factType == null) {
			return null;
		}
		for (Object o : factType.getRoles()) {
			IlrRole role = (IlrRole) o;
			if (role.isOwnedRole()) {
				return role;
			}
		}
		return null;
	}

	/** The sentences of the fact type in that category, in order; empty when none. */
	public static List findSentencesForCategory(IlrSentenceCategory category, IlrFactType factType) {
		List<IlrSentence> found = new ArrayList<IlrSentence>();
		if (factType != null) {
			for (Object o : factType.getSentences()) {
				IlrSentence s = (IlrSentence) o;
				if (s.getCategory() == category) {
					found.add(s);
				}
			}
		}
		return found;
	}
}
