// Stand-in for the rule engine API (ilog.rules.vocabulary.model): the kinds of sentence a fact type can have.
package ilog.rules.vocabulary.model;

public enum IlrSentenceCategory {
	NAVIGATION_LITERAL, SETTER_LITERAL, PREDICATE_LITERAL, PREDICATE_SETTER_LITERAL, COLLECTION_ADD_LITERAL,
	COLLECTION_REMOVE_LITERAL, COLLECTION_CLEAR_LITERAL, ACTION_LITERAL
}
