// Stand-in for the rule engine API (ilog.rules.vocabulary.model): the vocabulary entry of one business object
// model member, with its roles and sentences.
package ilog.rules.vocabulary.model;

import ilog.rules.bom.IlrMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IlrFactType {
	private final IlrMember member;
	private final List<IlrRole> roles = new ArrayList<IlrRole>();
	private final List<IlrSentence> sentences = new ArrayList<IlrSentence>();

	public IlrFactType(IlrMember member) {
		this.member = member;
	}

	public IlrMember getMember() {
		return member;
	}

	public List getRoles() {
		return Collections.unmodifiableList(roles);
	}

	public List getSentences() {
		return Collections.unmodifiableList(sentences);
	}

	public void addRole(IlrRole role) {
		roles.add(role);
	}

	public void addSentence(IlrSentence sentence) {
		sentences.add(sentence);
	}
}
