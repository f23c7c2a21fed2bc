/*
 * Wraps SharedPreferences files with lazily created instances cached by file name. getDefaultPrefs
 * and getCachePrefs are fixed names for two such files. Writes go through commit, so they are
 * synchronous and return whether they succeeded.
 */
package engage.smartoffice.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import engage.smartoffice.SmartOfficeApplication;

import java.util.HashMap;
import java.util.Map;

// one cached instance per preferences file name
public final class PrefsManager {
    private static Map<String, PrefsManager> instances = new HashMap<>();
    private SharedPreferences prefs;

    private PrefsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefsManager getDefaultPrefs() {
        return getPrefs("SmartOfficePref");
    }

    /**
     * The instance is created on first request for a name and reused afterwards, so every caller
     * using that name shares one SharedPreferences object.
     */
    public static PrefsManager getPrefs(String prefName) {
        if (instances.get(prefName) == null) {
            PrefsManager prefsManager = new PrefsManager(SmartOfficeApplication.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE));
            instances.put(prefName, prefsManager);
        }
        return instances.get(prefName);
    }

    public static PrefsManager getCachePrefs() {
        return getPrefs("cacheSharedPref");
    }

    private SharedPreferences getSharedPrefs() {
        return prefs;
    }

    /**
     * Returns false without writing when the key is null or empty. A null value removes the key,
     * as SharedPreferences defines for putString.
     */
    public boolean putString(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPrefs();
        if (sharedPreferences != null) {
            if (!TextUtils.isEmpty(key)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(key, value);
                return editor.commit();
            }
        }
        return false;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = getSharedPrefs();
        return (sharedPreferences != null) ? sharedPreferences.getBoolean(key, defaultValue) : defaultValue;
    }

    public String getString(String key) {
        SharedPreferences sharedPreferences = getSharedPrefs();
        // Returns null when the key is absent, so callers must handle a missing entry.
        return (sharedPreferences != null) ? sharedPreferences.getString(key, null) : null;
    }

    public boolean putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = getSharedPrefs();
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * Removes every entry in this file and returns the commit result.
     */
    public boolean clear() {
        return prefs.edit().clear().commit();
    }
}
