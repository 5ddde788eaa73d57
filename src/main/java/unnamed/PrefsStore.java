package unnamed;

import android.content.SharedPreferences;

/** Reads and writes single values of a SharedPreferences file, committing each write. */
public class PrefsStore {
	private final SharedPreferences prefs;

	public PrefsStore(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public String getString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	/** The stored string, "" when there is none. */
	public String getString(String key) {
		return prefs.getString(key, "");
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
