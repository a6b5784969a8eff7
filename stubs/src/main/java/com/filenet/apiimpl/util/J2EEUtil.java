// Stand-in for the content engine client's J2EEUtil: the JAAS subject the running code was given
// (null when there is none; the caller then takes the UserContext's subject).
package com.filenet.apiimpl.util;

import java.security.AccessController;

import javax.security.auth.Subject;

public class J2EEUtil {
	private static final J2EEUtil INSTANCE = new J2EEUtil();

	public static J2EEUtil getInstance() {
		return INSTANCE;
	}

	@SuppressWarnings("removal")
	public Subject getCurrentSubject() {
		return Subject.getSubject(AccessController.getContext());
	}
}
