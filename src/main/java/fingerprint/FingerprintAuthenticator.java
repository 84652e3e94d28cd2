/*
 * Picks a fingerprint verifier for the running Android version and decides whether to start it,
 * all inside the constructor that Builder.build() calls. After authenticate succeeds, the
 * BiometricPrefs first-prompt and lockout state, together with the configured type, decides the
 * outcome: the constructor records the prompt as shown, reports onFailed, or disables fingerprint
 * in CipherManager before calling start().
 */
package fingerprint;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.model.AppInfo;
import com.finance.biometric.fingerprint.FingerprintAndrM;
import com.finance.biometric.fingerprint.FingerprintAndrP;

import javax.crypto.Cipher;

import fingerprint.support.BiometricPrefs;
import fingerprint.support.CipherManager;
import fingerprint.support.FingerprintSupport;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintAuthenticator {
    public FingerprintAuthenticator(Builder builder) {
        AppInfo appInfo = new AppInfo();
        appInfo.setCount(Builder.getType(builder));
        appInfo.setTitle(Builder.getHint(builder));
        FingerprintVerifier mFingerprintDialog;

        // P is tested before M so that newer devices get FingerprintAndrP; below M the callback
        // gets onLockout and nothing starts.
        if (FingerprintSupport.isAndroidP()) {
            mFingerprintDialog = new FingerprintAndrP(Builder.getActivity(builder), appInfo, Builder.getCallback(builder));
        } else if (FingerprintSupport.isAndroidM()) {
            mFingerprintDialog = new FingerprintAndrM(Builder.getActivity(builder), appInfo, Builder.getCallback(builder));
        }else {
            Builder.getCallback(builder).onLockout();
            return;
        }
        boolean isAuthenticate = mFingerprintDialog.authenticate(Builder.getActivity(builder),Builder.getCallback(builder));
        // A false result from authenticate ends the constructor before any prefs change or start
        // call.
        if (!isAuthenticate) {
            return;
        }
        boolean isFirstShown = !BiometricPrefs.isPromptShown(Builder.getActivity(builder));
        // availability is only checked when the prompt has not been shown yet
        boolean isShown = (isFirstShown && isFingerprintAvailable(Builder.getActivity(builder)));
        // Type 1, the Builder default, always takes the first branch: the prompt is recorded as
        // shown and start runs with no lockout check.
        boolean isInvalidate = (Builder.getType(builder) == 1);
        if (isInvalidate || isShown) {
            BiometricPrefs.setPromptShown(Builder.getActivity(builder));
        } else {
            // This branch runs with a type other than 1 when the prompt was already shown or
            // fingerprint is unavailable: a recorded lockout ends with onFailed, otherwise
            // fingerprint is disabled and start still runs.
            final boolean isLockout = BiometricPrefs.isFingerprintLocked(Builder.getActivity(builder));
            if (isLockout) {
                Builder.getCallback(builder).onFailed();
                return;
            }  else {
                CipherManager.getInstance().setFingerprintEnabled(Builder.getActivity(builder), false);
            }
        }
        mFingerprintDialog.start();
    }

    /**
     * A stored enabled flag returns true at once; otherwise setFingerprintEnabled is called with
     * false, and the result is whether a newly created cipher passes isCipherValid.
     */
    public static boolean isFingerprintAvailable(Context context) {
        if (BiometricPrefs.isFingerprintEnabled(context)) {
            return true;
        } else {
            CipherManager.getInstance().setFingerprintEnabled(context, false);
            Cipher cipher = CipherManager.getInstance().createCipher();
            return CipherManager.getInstance().isCipherValid(cipher);
        }
    }

    public static class Builder {

        private int type = 1;
        private String hint = "";
        private Activity activity;
        private FingerprintCallback callback;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        public FingerprintAuthenticator build() {
            return new FingerprintAuthenticator(this);
        }

        public Builder setCallback(@NonNull FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        static FingerprintCallback getCallback(Builder builder) {
            return builder.callback;
        }

        static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        static String getHint(Builder builder) {
            return builder.hint;
        }

        static int getType(Builder builder) {
            return builder.type;
        }
    }
}
