package fingerprint.support;

import android.os.Build;

/**
 * Which fingerprint API the platform offers: BiometricPrompt from Android P, FingerprintManager from
 * Android M; below M there is none.
 */
public class FingerprintSupport {

    public static boolean isSupported() {
        return isAndroidM();
    }

    public static boolean isAndroidM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
