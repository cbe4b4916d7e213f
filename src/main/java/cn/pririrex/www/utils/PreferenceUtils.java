/*
 * Static wrappers over one private SharedPreferences file named vipc_preferences. Every call looks
 * the file up again from the given context. Writes use apply, so they return before the data
 * reaches disk.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file.
 */
public class PreferenceUtils {

    /**
     * Every getter and setter goes through here, so renaming the file would hide all values stored
     * before.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vipc_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return preferences(context).getString(key, def);
    }

    /** Null when the key was never stored. */
    public static String getString(Context context, String key) {
        // Passes null as the default, so callers must check for null rather than for an empty
        // string.
        return getString(context, key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once, so a read right after sees the new value
        // even before the disk write finishes.
        preferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return preferences(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
