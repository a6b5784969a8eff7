// Stand-in for the process engine base UserContextInfo: the locale of the current request, kept per thread.
package filenet.vw.base;

import java.util.Locale;

public class UserContextInfo {
	private static final ThreadLocal<UserContextInfo> CURRENT = ThreadLocal.withInitial(UserContextInfo::new);
	private Locale locale = Locale.getDefault();

	public static UserContextInfo get() {
		return CURRENT.get();
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale != null ? locale : Locale.getDefault();
	}
}
