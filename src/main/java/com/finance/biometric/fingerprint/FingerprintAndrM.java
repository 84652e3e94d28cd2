/*
 * Drives fingerprint authentication through FingerprintManagerCompat while showing its own
 * FingerprintDialog, and reports outcomes to a FingerprintCallback. The constructor builds the
 * crypto object from CipherManager's cipher and wires the dialog so that a cancel tap reaches the
 * callback and any dismissal cancels the shared CancellationSignal. It also registers for
 * lifecycle events. start() either shows the dialog and begins scanning or, depending on
 * BiometricPrefs and the cipher's state, locks and fails at once. The nested AuthCallback turns
 * system results into dialog tips, callback calls and BiometricPrefs updates, and on ON_DESTROY
 * the callback is dropped so that late results are ignored.
 */
package com.finance.biometric.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.finance.biometric.R;

import java.lang.ref.WeakReference;

import javax.crypto.Cipher;

import fingerprint.FingerprintCallback;
import fingerprint.FingerprintVerifier;

import app.model.AppInfo;

import fingerprint.support.BiometricPrefs;
import fingerprint.support.CipherManager;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintAndrM implements FingerprintVerifier, LifecycleEventObserver {
    /**
     * Used as the fragment tag when the dialog is shown.
     */
    private final String TAG = FingerprintAndrM.class.getName();

    private final Cipher cipher;
    private final FingerprintManagerCompat.CryptoObject cryptoObject;
    private final FingerprintManagerCompat fingerprintManager;
    private FingerprintCallback callback;

    /**
     * Activity and dialog are held weakly so this verifier does not keep them alive; every use
     * goes through getActivity() or a null check on dialogRef.get().
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<FingerprintDialog> dialogRef;

    /**
     * One signal serves the whole lifetime of this object: dialog dismissal, a canceled error and
     * both branches of a success all cancel it.
     */
    private final CancellationSignal cancellationSignal;

    /**
     * Read from the AppInfo count and handed back unchanged through onHelp after a successful
     * scan.
     */
    private final int authMode;


    public FingerprintAndrM(final Activity activity, final AppInfo info, FingerprintCallback callback) {
        this.callback = callback;
        this.activityRef = new WeakReference<>(activity);
        this.authMode = info.getCount();
        this.cipher = CipherManager.getInstance().getCipher();
        this.cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
        fingerprintManager = FingerprintManagerCompat.from(activity.getApplicationContext());

        this.cancellationSignal = new CancellationSignal();
        FingerprintDialog fingerprintDialog = new FingerprintDialog();
        dialogRef = new WeakReference<>(fingerprintDialog);
        fingerprintDialog.setListener(new FingerprintDialog.DialogListener() {
            @Override
            public void onCancel() {
                if (FingerprintAndrM.this.callback != null) {
                    FingerprintAndrM.this.callback.onCancel();
                }
            }

            @Override
            public void onDismiss() {
                // Dismissal for any reason stops the hardware scan; the check skips a second
                // cancel when an error or success path has already canceled.
                if (!cancellationSignal.isCanceled()) {
                    cancellationSignal.cancel();
                }
            }
        });

        // Only an AppCompatActivity exposes a Lifecycle here, so other activities get no automatic
        // ON_DESTROY cleanup.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getLifecycle().addObserver(this);
        }
    }


    /**
     * Only checks readiness and starts no scan: with no sensor or no enrolled fingerprint it
     * reports onLockout to the passed callback and returns false, otherwise it returns true.
     */
    @Override
    public boolean authenticate(Context context, FingerprintCallback callback) {
        if (!FingerprintManagerCompat.from(context.getApplicationContext()).isHardwareDetected()) {
            callback.onLockout();
            return false;
        } else if (!FingerprintManagerCompat.from(context.getApplicationContext()).hasEnrolledFingerprints()) {
            callback.onLockout();
            return false;
        }
        return true;
    }

    @Override
    public void start() {
        if (getActivity() == null) {
            return;
        }
        // True when CipherManager judges the cipher unusable.
        final boolean needStartExpireTime = CipherManager.getInstance().isCipherInvalid(cipher);
        // Since && binds tighter than ||, the prompt runs when the user was never verified, or
        // when the cipher is usable and no lock is set; e.g. a verified user with an unusable
        // cipher is locked and gets onFailed without a prompt.
        if (!BiometricPrefs.isVerified(getActivity()) || !needStartExpireTime && !BiometricPrefs.isLocked(getActivity())) {
            if (dialogRef != null && dialogRef.get() != null) {
                dialogRef.get().show(getActivity().getFragmentManager(), TAG);
            }

            // Flags 0 and a null handler; results arrive in AuthCallback, which holds this object
            // only weakly.
            fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, new AuthCallback(this), null);
        } else {
            // Lock and report failure without showing the prompt
            BiometricPrefs.setLocked(getActivity(), true);
            callback.onFailed();
        }


    }

    /**
     * Returns null once the activity has been collected, so callers must check before using it.
     */
    public Activity getActivity() {
        return activityRef != null && activityRef.get() != null ? activityRef.get() : null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Clearing callback makes every AuthCallback branch a no-op, and clearing the dialog
        // listener stops a later dismissal from calling back in.
        if ((event == Lifecycle.Event.ON_DESTROY)) {
            callback = null;
            if (dialogRef != null && dialogRef.get() != null) {
                dialogRef.get().clearListener();
            }
            if (getActivity() instanceof AppCompatActivity) {
                ((AppCompatActivity) getActivity()).getLifecycle().removeObserver(this);

            }
        }
    }

    /**
     * Static with a weak owner, so a pending system scan cannot keep the verifier and its activity
     * reachable.
     */
    private static class AuthCallback extends FingerprintManagerCompat.AuthenticationCallback {
        WeakReference<FingerprintAndrM> owner;

        public AuthCallback(FingerprintAndrM manager) {
            super();
            owner = new WeakReference<>(manager);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            //Called when an unrecoverable error has been encountered and the operation is complete.
            super.onAuthenticationError(errorCode, errString);
            Log.e(FingerprintAndrM.class.getSimpleName(), "onAuthenticationError>>>" + errorCode + ">" + errString);

            FingerprintAndrM manager = owner.get();
            if (manager != null && manager.dialogRef != null && manager.callback != null) {
                FingerprintDialog dialog = manager.dialogRef.get();
                if (dialog != null) {
                    // A canceled error tells the callback, stops the signal and closes the dialog;
                    // any other error stays on screen as a red tip and is forwarded through
                    // onError. Nothing happens if the dialog or the callback is gone.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        manager.callback.onCancel();
                        manager.cancellationSignal.cancel();
                        dialog.dismiss();
                    } else {
                        dialog.setTip(errString.toString(), R.color.biometricprompt_color_FF5555);
                        manager.callback.onError(errString.toString());
                    }
                }
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            //Called when a recoverable error has been encountered during authentication. The help string is provided to give the user guidance for what went wrong, such as"Sensor dirty, please clean it."
            super.onAuthenticationHelp(helpMsgId, helpString);
            FingerprintAndrM manager = owner.get();
            if (manager != null && manager.callback != null) {
                // Recoverable help messages go to the callback with their id; the dialog is left
                // unchanged.
                manager.callback.onErrorCode(helpMsgId, helpString.toString());

            }
            Log.e(FingerprintAndrM.class.getSimpleName(), " onAuthenticationHelp>>>" + helpMsgId + ">" + helpString);
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            Log.e(FingerprintAndrM.class.getSimpleName(), " onAuthenticationFailed");
            FingerprintAndrM manager = owner.get();
            if (manager != null) {
                if (manager.callback != null && manager.getActivity() != null) {
                    if (manager.dialogRef != null && manager.dialogRef.get() != null) {
                        // A rejected finger keeps the scan running; the dialog tip and the
                        // callback both receive the same localized failure text.
                        manager.dialogRef.get().setTip(manager.getActivity().getString(R.string.biometricprompt_verify_failed), R.color.biometricprompt_color_FF5555);
                    }
                    manager.callback.onMessage(manager.getActivity().getString(R.string.biometricprompt_verify_failed));
                }
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            Log.e(FingerprintAndrM.class.getSimpleName(), " onAuthenticationSucceeded");
            FingerprintAndrM manager = owner.get();

            if (manager != null && manager.callback != null) {
                if (manager.dialogRef != null && manager.dialogRef.get() != null) {
                    manager.dialogRef.get().dismiss();
                }

                if (manager.callback != null && manager.getActivity() != null) {

                    // reset runs before isVerified is read below, so that check sees whatever
                    // state reset leaves.
                    BiometricPrefs.reset(manager.getActivity());
                    Cipher cipher = result.getCryptoObject().getCipher();
                    if (cipher != null) {
                        try {
                            // Use the cipher once to make sure its key is still valid
                            if (BiometricPrefs.isVerified(manager.getActivity())) {
                                // If doFinal throws, the catch cancels the scan, marks the user
                                // locked and reports onFailed instead of success.
                                cipher.doFinal("Very secret message".getBytes());
                            }
                            manager.cancellationSignal.cancel();
                            // The authMode from the constructor is echoed back, and verified is
                            // recorded only after the callback has been told.
                            manager.callback.onHelp(manager.authMode);
                            BiometricPrefs.setVerified(manager.getActivity(), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            manager.cancellationSignal.cancel();
                            BiometricPrefs.setLocked(manager.getActivity(), true);
                            manager.callback.onFailed();
                        }
                    }

                }

            }
        }
    }

}
