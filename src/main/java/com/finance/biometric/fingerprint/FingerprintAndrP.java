/*
 * Performs fingerprint authentication through the platform BiometricPrompt and reports outcomes to
 * a FingerprintCallback. The constructor builds the prompt once from AppInfo texts, with a
 * negative button that only cancels the current CancellationSignal, and registers for lifecycle
 * events. Each start() either launches the prompt with a fresh signal and the CipherManager
 * cipher, or, depending on BiometricPrefs and the cipher's state, locks and fails without showing
 * it. The nested AuthCallback maps system results onto the callback and BiometricPrefs, and
 * ON_DESTROY drops the callback so later results are ignored.
 */
package com.finance.biometric.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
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

@RequiresApi(api = Build.VERSION_CODES.P)
public class FingerprintAndrP implements FingerprintVerifier, LifecycleEventObserver {


    /**
     * Built once in the constructor and reused by every start().
     */
    private BiometricPrompt biometricPrompt;
    private Cipher cipher = null;
    private BiometricPrompt.CryptoObject cryptoObject;

    /**
     * Weak so the verifier does not keep the activity alive; always read through getContext().
     */
    private final WeakReference<Context> contextRef;
    /**
     * Replaced on each start(), so the negative button and the success path cancel the newest
     * authentication.
     */
    private CancellationSignal cancellationSignal;
    private FingerprintCallback callback;
    private int authMode;


    public FingerprintAndrP(final Activity activity, final AppInfo info, final FingerprintCallback callback) {
        this.contextRef = new WeakReference<>(activity);
        this.callback = callback;
        this.authMode = info.getCount();
        String title = info.getTitle();
        this.cipher = CipherManager.getInstance().getCipher();

        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getLifecycle().addObserver(this);
        }
        String negative = "";

        // The prompt title comes from the subtitle, or a string resource when that is empty; the
        // negative button text comes from the message, with its own string resource as fallback.
        title = TextUtils.isEmpty(info.getSubtitle()) ? activity.getString(R.string.biometricprompt_fingerprint_verification) : info.getSubtitle();
        negative = TextUtils.isEmpty(info.getMessage()) ? activity.getString(R.string.biometricprompt_cancel) : info.getMessage();

        cancellationSignal = new CancellationSignal();

        // The negative button's executor cancels the authentication instead of running the task
        BiometricPrompt.Builder b = new BiometricPrompt.Builder(activity.getApplicationContext())
                .setTitle(title)
                .setNegativeButton(negative, (Runnable r) -> onNegativeClick(r), (dialogInterface, i) -> onDialogClick(dialogInterface, i));

        // Subtitle and description are set only when the label and summary are non-empty, so the
        // prompt omits those lines otherwise.
        if (!TextUtils.isEmpty(info.getLabel())) {
            b.setSubtitle(info.getLabel());
        }
        if (!TextUtils.isEmpty(info.getSummary())) {
            b.setDescription(info.getSummary());
        }
        biometricPrompt = b.build();

    }

    private static void onDialogClick(DialogInterface dialogInterface, int i) {

    }

    /**
     * Reads the field at click time, so it cancels whichever signal the latest start() created.
     */
    private void onNegativeClick(Runnable r) {
        cancellationSignal.cancel();
    }

    /**
     * Only checks readiness, through FingerprintManagerCompat rather than BiometricPrompt: no
     * sensor or no enrolled fingerprint reports onLockout and returns false; otherwise it returns
     * true with nothing started.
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
        if (getContext() == null) {
            return;
        }

        final boolean needStartExpireTime = CipherManager.getInstance().isCipherInvalid(cipher);
        Context context = getContext();
        // The prompt runs when the user was never verified, or when the cipher is usable and no
        // lock is set; a verified user with an unusable cipher or a lock set is locked again and
        // gets onFailed.
        if (!BiometricPrefs.isVerified(context) || (!needStartExpireTime && !BiometricPrefs.isLocked(context))) {
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
            AuthCallback authCallback = new AuthCallback(this);
            // A canceled CancellationSignal stays canceled, so each attempt gets its own.
            cancellationSignal = new CancellationSignal();
            // The main executor delivers every AuthCallback method on the main thread.
            biometricPrompt.authenticate(cryptoObject, cancellationSignal, context.getMainExecutor(), authCallback);
        } else {
            // Lock and report failure without showing the prompt
            BiometricPrefs.setLocked(context, true);
            callback.onFailed();
        }

    }


    public Context getContext() {
        return contextRef != null && contextRef.get() != null ? contextRef.get() : null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // With callback null, every AuthCallback branch skips its work.
        if ((event == Lifecycle.Event.ON_DESTROY)) {
            callback = null;
            if (getContext() instanceof AppCompatActivity) {
                ((AppCompatActivity) getContext()).getLifecycle().removeObserver(this);
            }
        }
    }

    /**
     * Static and holding the verifier weakly, so a running prompt does not pin it in memory.
     */
    private static class AuthCallback extends BiometricPrompt.AuthenticationCallback {
        WeakReference<FingerprintAndrP> owner;

        public AuthCallback(FingerprintAndrP manager) {
            super();
            owner = new WeakReference<>(manager);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            //Called when an unrecoverable error has been encountered and the operation is complete.
            super.onAuthenticationError(errorCode, errString);
            FingerprintAndrP manager = owner.get();
            if (manager != null) {
                Log.e(FingerprintAndrP.class.getSimpleName(), "onAuthenticationError>>>" + errorCode + ">" + errString);

                if (manager.callback != null) {
                    // A cancel becomes onCancel; any other error goes to onError, with a fixed
                    // fallback text when the system supplies an empty one.
                    if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                        manager.callback.onCancel();
                    } else {
                        if (TextUtils.isEmpty(errString)) {
                            errString = "onAuthenticationError";
                        }
                        manager.callback.onError(errString.toString());
                    }
                }
            }


        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            //Called when a recoverable error has been encountered during authentication. The help string is provided to give the user guidance for what went wrong, such as"Sensor dirty, please clean it."
            super.onAuthenticationHelp(helpMsgId, helpString);
            FingerprintAndrP manager = owner.get();
            if (manager != null) {
                if (manager.callback != null) {
                    // Recoverable messages pass straight to the callback with their id.
                    manager.callback.onErrorCode(helpMsgId, helpString.toString());
                }
                Log.e(FingerprintAndrP.class.getSimpleName(), " onAuthenticationHelp>>>" + helpMsgId + ">" + helpString);

            }

        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            FingerprintAndrP manager = owner.get();
            if (manager != null && manager.getContext() != null) {
                Context mContext = manager.getContext();
                Log.e(FingerprintAndrP.class.getSimpleName(), " onAuthenticationFailed");
                if (manager.callback != null && mContext != null) {
                    // A rejected finger does not end the prompt; the callback just gets the
                    // localized failure text.
                    manager.callback.onMessage(mContext.getString(R.string.biometricprompt_verify_failed));

                }
            }
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            Log.e(FingerprintAndrP.class.getSimpleName(), " onAuthenticationSucceeded");
            FingerprintAndrP manager = owner.get();

            if (manager != null) {


                Context context = manager.getContext();
                if (manager.callback != null && context != null) {

                    // Without a crypto object there is no cipher to check, so the callback gets an
                    // empty message and BiometricPrefs is left untouched.
                    if (result.getCryptoObject() == null) {
                        manager.callback.onMessage("");
                        return;
                    }


                    // reset runs before isVerified is read below, so that check sees whatever
                    // state reset leaves.
                    BiometricPrefs.reset(manager.getContext());
                    Cipher cipher = result.getCryptoObject().getCipher();
                    if (cipher != null) {
                        try {
                            // Use the cipher once to make sure its key is still valid
                            if (BiometricPrefs.isVerified(context)) {
                                // An exception from doFinal lands in the catch: the scan is
                                // canceled, the user is locked and onFailed is reported instead of
                                // onHelp.
                                cipher.doFinal("Very secret message".getBytes());
                            }
                            manager.cancellationSignal.cancel();
                            // authMode is passed back first, and only then is the user recorded as
                            // verified.
                            manager.callback.onHelp(manager.authMode);
                            BiometricPrefs.setVerified(context, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            manager.cancellationSignal.cancel();
                            BiometricPrefs.setLocked(context, true);
                            manager.callback.onFailed();
                        }
                    }
                }

            }

        }
    }
}
