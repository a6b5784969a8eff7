// Stand-in for the content engine API's UserContext: the thread's locale and stack of JAAS subjects.
// There is no sign-in service on this machine, so createSubject accepts any user and password; the
// user's name is what the store records as creator and modifier.
package com.filenet.api.util;

import java.security.Principal;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

import javax.security.auth.Subject;

import com.filenet.api.core.Connection;

public class UserContext {
	private static final ThreadLocal<UserContext> CURRENT = ThreadLocal.withInitial(UserContext::new);

	private Locale locale = Locale.getDefault();
	private final Deque<Subject> subjects = new ArrayDeque<Subject>();

	public static UserContext get() {
		return CURRENT.get();
	}

	public static void set(UserContext uc) {
		CURRENT.set(uc == null ? new UserContext() : uc);
	}

	public static Subject createSubject(Connection conn, String user, String password, String stanza) {
		final String name = user == null ? "" : user;
		Subject subject = new Subject();
		subject.getPrincipals().add(new Principal() {
			public String getName() {
				return name;
			}

			public String toString() {
				return name;
			}
		});
		return subject;
	}

	public void pushSubject(Subject subject) {
		subjects.push(subject);
	}

	public Subject popSubject() {
		return subjects.isEmpty() ? null : subjects.pop();
	}

	public Subject getSubject() {
		return subjects.peek();
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
