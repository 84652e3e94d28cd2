/*
 * Two-step contract that FingerprintAuthenticator uses: it calls start only after authenticate has
 * returned true.
 */
package fingerprint;

import android.content.Context;

public interface FingerprintVerifier {
    boolean authenticate(Context context,FingerprintCallback callback);
    void start();
}
