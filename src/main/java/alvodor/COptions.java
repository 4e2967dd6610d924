package alvodor;

import java.util.Locale;
import java.util.prefs.Preferences;

/**
 * The user's options, kept in Preferences.
 */
public class COptions {

	/**
	 * The UI language chosen in Preferences, by default the system's language.
	 */
	public String getLanguage() {
		return Preferences.userNodeForPackage(ClientFrame.class).get("language",
				Locale.getDefault().getLanguage());
	}
}
