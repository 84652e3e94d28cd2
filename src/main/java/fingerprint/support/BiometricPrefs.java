package fingerprint.support;

import android.content.Context;

/**
 * The fingerprint flags kept in FingerprintStore: whether the first prompt was shown, whether a scan
 * has been verified with the key, whether the key check locked fingerprint login, and the enabled
 * flag that CipherManager writes.
 */
public class BiometricPrefs {
    static final String PROMPT_SHOWN = "prompt_shown";
    static final String VERIFIED = "verified";
    static final String LOCKED = "locked";
    static final String ENABLED = "fingerprint_enabled";

    private static FingerprintStore store(Context context) {
        return FingerprintStore.getInstance(context.getApplicationContext());
    }

    public static boolean isPromptShown(Context context) {
        return store(context).getBoolean(PROMPT_SHOWN);
    }

    public static void setPromptShown(Context context) {
        store(context).putBoolean(PROMPT_SHOWN, true);
    }

    public static boolean isVerified(Context context) {
        return store(context).getBoolean(VERIFIED);
    }

    public static void setVerified(Context context, boolean verified) {
        store(context).putBoolean(VERIFIED, verified);
    }

    public static boolean isLocked(Context context) {
        return store(context).getBoolean(LOCKED);
    }

    /** The lock that a failed key check stores (the same flag as {@link #isLocked}). */
    public static boolean isFingerprintLocked(Context context) {
        return isLocked(context);
    }

    public static void setLocked(Context context, boolean locked) {
        store(context).putBoolean(LOCKED, locked);
    }

    public static boolean isFingerprintEnabled(Context context) {
        return store(context).getBoolean(ENABLED);
    }

    /** Lifts the lock before a new scan result is judged. */
    public static void reset(Context context) {
        setLocked(context, false);
    }

    /** Drops every stored fingerprint flag. */
    public static void clear(Context context) {
        FingerprintStore store = store(context);
        for (String key : new String[]{PROMPT_SHOWN, VERIFIED, LOCKED, ENABLED}) {
            store.putBoolean(key, false);
        }
    }
}
