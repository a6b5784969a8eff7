// Stand-in for the process engine base VWString: looks strings up in the resource bundle "filenet.vw.base.VWStrings"
// for the current request's locale (UserContextInfo); with no such bundle the key itself is the string.
package filenet.vw.base;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class VWString {
	private static final ThreadLocal<Locale> BUNDLE_LOCALE = new ThreadLocal<Locale>();

	public static String getStringFromKey(String key) {
		Locale locale = UserContextInfo.get().getLocale();
		try {
			ResourceBundle bundle = ResourceBundle.getBundle("filenet.vw.base.VWStrings", locale);
			BUNDLE_LOCALE.set(bundle.getLocale());
			return bundle.containsKey(key) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			BUNDLE_LOCALE.set(locale);
			return key;
		}
	}

	public static Locale getResourceBundleLocale() {
		Locale locale = BUNDLE_LOCALE.get();
		return locale != null ? locale : UserContextInfo.get().getLocale();
	}
}
