// Stand-in for the rule engine API (ilog.rules.vocabulary.verbalization): writes the text template of a sentence
// from its category and the labels of its roles (English phrasing).
package ilog.rules.vocabulary.verbalization;

import ilog.rules.vocabulary.model.IlrRole;
import ilog.rules.vocabulary.model.IlrSentence;

import java.util.List;

public class IlrVerbalizer {

	/**
	 * {0} stands for the holder, {1} for the first other role. The phrase names the member by the label of the
	 * last non-holder role, or by the member name when that label is null.
	 */
	public String generateTemplate(IlrSentence sentence, List syntacticRoles) {
		String label = null;
		for (Object o : syntacticRoles) {
			IlrRole role = (IlrRole) o;
			if (!role.isHolderRole()) {
				label = role.getLabel();
			}
		}
		String memberName = sentence.getFactType().getMember().getName();
		if (label == null) {
			label = memberName;
		}
		switch (sentence.getCategory()) {
		case NAVIGATION_LITERAL:
			// the navigated role is read out by its label, so a new label shows without a new template
			return "the {1} of {0}";
		case SETTER_LITERAL:
			return "set the " + label + " of {0} to {1}";
		case PREDICATE_LITERAL:
			return "{0} is " + label;
		case PREDICATE_SETTER_LITERAL:
			return "make it {1} that {0} is " + label;
		case COLLECTION_ADD_LITERAL:
			return "add {1} to the " + label + " of {0}";
		case COLLECTION_REMOVE_LITERAL:
			return "remove {1} from the " + label + " of {0}";
		case COLLECTION_CLEAR_LITERAL:
			return "clear the " + label + " of {0}";
		default:
			// an action: the verb is the method name up to its first underscore
			int underscore = memberName.indexOf('_');
			String verb = underscore > 0 ? memberName.substring(0, underscore) : memberName;
			return verb + " {1} as " + label + " of {0}";
		}
	}
}
