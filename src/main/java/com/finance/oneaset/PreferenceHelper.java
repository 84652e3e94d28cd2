/*
 * Reads and writes SharedPreferences through one shared instance. Every call resolves its file
 * through prefs, and reads choose their fallback through loadDefault. The short getString and
 * putString forms use the default file and private mode. putMap writes many typed entries in one
 * edit.
 */
package com.finance.oneaset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences access behind SpHelper. A null preference name means the app's default file;
 * mode is the Context mode (0 = private). The flags are {keep by user, load default}: with load
 * default false a missing key reads as the type's zero value instead of the given default.
 */
public class PreferenceHelper {

    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context, String preferenceName, int mode) {
        // The null-name file is the package name plus "_preferences", the same file that
        // PreferenceManager's default preferences use; it is opened through the application
        // context.
        String name = preferenceName == null ? context.getPackageName() + "_preferences" : preferenceName;
        return context.getApplicationContext().getSharedPreferences(name, mode);
    }

    private static boolean loadDefault(boolean[] flags) {
        // Missing or short flags count as load default on: null, {} or {true} give true, while
        // {true, false} gives false.
        return flags == null || flags.length < 2 || flags[1];
    }

    public boolean getBoolean(Context context, String preferenceName, String key, boolean defaultValue, int mode, boolean[] flags) {
        // With load default off the fallback is false whatever defaultValue says; a stored value
        // is still returned.
        return prefs(context, preferenceName, mode).getBoolean(key, loadDefault(flags) && defaultValue);
    }

    public float getFloat(Context context, String preferenceName, String key, float defaultValue, int mode, boolean[] flags) {
        return prefs(context, preferenceName, mode).getFloat(key, loadDefault(flags) ? defaultValue : 0f);
    }

    public int getInt(Context context, String preferenceName, String key, int defaultValue, int mode, boolean[] flags) {
        return prefs(context, preferenceName, mode).getInt(key, loadDefault(flags) ? defaultValue : 0);
    }

    public long getLong(Context context, String preferenceName, String key, long defaultValue, int mode, boolean[] flags) {
        return prefs(context, preferenceName, mode).getLong(key, loadDefault(flags) ? defaultValue : 0L);
    }

    public String getString(Context context, String preferenceName, String key, String defaultValue, int mode, boolean[] flags) {
        // With load default off, a missing key reads as null, not defaultValue.
        return prefs(context, preferenceName, mode).getString(key, loadDefault(flags) ? defaultValue : null);
    }

    public String getString(Context context, String key, String defaultValue) {
        return getString(context, null, key, defaultValue, 0, null);
    }

    public void putString(Context context, String key, String value) {
        // apply writes to disk in the background, while the new value is visible to reads at once.
        prefs(context, null, 0).edit().putString(key, value).apply();
    }

    /**
     * Stores each entry by its value's type (Boolean, Integer, Long, Float, a string set, else its
     * text); a null value removes the key.
     */
    @SuppressWarnings("unchecked")
    public void putMap(Context context, String preferenceName, Map<String, Object> values, int mode, boolean[] flags) {
        // All entries go into one editor and a single apply, so they are written together.
        SharedPreferences.Editor editor = prefs(context, preferenceName, mode).edit();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                // Integer and Long are stored as different types: 5 as an Integer becomes an int
                // entry, and reading it back with getLong throws ClassCastException.
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            } else {
                // Any other type is stored as its text, so a Double 1.5 becomes the string "1.5"
                // and must be read back with getString.
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }
}
