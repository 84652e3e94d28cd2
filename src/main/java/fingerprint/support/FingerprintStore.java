/*
 * Wraps the SharedPreferences file "fingerprint" as a lazily created, process-wide singleton
 * holding boolean and string values. Reads fall back to false or an empty string for missing keys,
 * and writes use apply, which commits asynchronously.
 */
package fingerprint.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 持久化存储
 */
public class FingerprintStore {

    private static FingerprintStore instance ;
    private SharedPreferences prefs;

    private FingerprintStore(Context context) {
        init(context);
    }

    /**
     * Only the context from the first call is used; once the instance exists, later arguments are
     * ignored.
     */
    public static FingerprintStore getInstance(Context context) {
        if (instance == null) {
            synchronized (FingerprintStore.class) {
                if (instance == null) {
                    instance = new FingerprintStore(context);
                }
            }
        }
        return instance;
    }

    private void init(Context context) {
        prefs = context.getSharedPreferences("fingerprint", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putBoolean(String key, boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, flag);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

}
