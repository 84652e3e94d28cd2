/*
 * Shows a fingerprint login screen that starts a biometric prompt when it is created and again
 * when the login button is pressed, and offers gesture or password login from a bottom dialog. In
 * the biometric callback, onHelp reads the stored biometric id and passes it to LoginManager,
 * whose callback stores the refreshed token on the activity. Two static flags, set by the start
 * helpers, decide whether a session-expired toast is shown and whether the main screen is launched
 * on finish or back. EventBus login events then either clear the biometric prefs or save the token
 * as the biometric id, and close the screen.
 */
package com.finance.oneaset.userinfo.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.entity.PushMessageBean;
import com.finance.oneaset.pushmessage.MessageDispatcher;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.gesture.GestureLoginActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityFingerLoginBinding;
import com.finance.oneaset.view.CustomDialog;

import fingerprint.support.BiometricPrefs;

import app.common.FingerprintUtils;

import app.events.FingerLoginEvent;
import app.events.LoginEvent;

import fingerprint.FingerprintAuthenticator;
import fingerprint.FingerprintCallback;

import java.lang.ref.WeakReference;

import login.LoginManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.UserHelper;
import app.session.UserStore;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerPrintLoginActivity extends BaseLoginActivity<UserActivityFingerLoginBinding> implements View.OnClickListener {

    private PushMessageBean pushMessage;
    /**
     * Static so the start helpers can set it from outside an instance. afterInit reads it and
     * onPause clears it, so the toast appears only until the screen is first paused.
     */
    private static boolean errorPending = false;
    /**
     * Static. finish and onBackPressed read it and reset it, and onDestroy clears it, so each set
     * leads to at most one launch of the main screen.
     */
    private static boolean launchMainOnFinish = false;
    /**
     * Set only by the LoginManager callback and null until then. An empty value makes the
     * LoginEvent handler clear the biometric prefs.
     */
    private String token;

    /**
     * Only the first bundle becomes extras. CLEAR_TOP together with SINGLE_TOP reuses an instance
     * already at the top instead of stacking a second one.
     */
    public static void start(Context context, Bundle... bundle) {
        Intent intent = new Intent();
        intent.setClass(context, FingerPrintLoginActivity.class);
        if (bundle != null && bundle.length > 0)
            intent.putExtras(bundle[0]);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The flag is set after startActivity returns. It is static, so the instance still sees it
     * later in finish or onBackPressed.
     */
    public static void startAndLaunchMain(Context context) {
        start(context);
        launchMainOnFinish = true;
    }

    /**
     * Unlike start, this passes no extras, so pushMessage stays null on this path.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, FingerPrintLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Setting errorPending to true makes afterInit show the 401 error toast. isBackToMain decides
     * whether the main screen opens when the screen is left.
     */
    public static void startWithFlag(Context context, boolean isBackToMain) {
        start(context);
        errorPending = true;
        launchMainOnFinish = isBackToMain;
    }

    /**
     * Each call builds a new authenticator bound to a fresh callback.
     */
    private void startFingerprintAuth() {
        new FingerprintAuthenticator.Builder(self).setCallback(new FingerprintAuthCallback(this)).setType(2).build();
    }

    /**
     * Holds the activity weakly, so the guarded callbacks do nothing once it has been collected.
     * onCancel, onLockout and onErrorCode only log, and onError also toasts the raw message.
     */
    private static class FingerprintAuthCallback implements FingerprintCallback {
        private WeakReference<FingerPrintLoginActivity> activityRef;

        public FingerprintAuthCallback(FingerPrintLoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onMessage(String s) {
            if (activityRef != null && activityRef.get() != null) {
                ToastUtil.showShortToast(activityRef.get().getString(R.string.user_finger_login_verify_fail));
                Logger.logVerbose("onFailed>>>" + s);
            }
        }

        @Override
        public void onCancel() {
            Logger.logVerbose("onCancel");
        }

        @Override
        public void onLockout() {
            Logger.logVerbose("onUnavailable");
        }

        @Override
        public void onError(String s) {
            Logger.logVerbose("onError>>>" + s);
            ToastUtil.showShortToast(s);
        }

        @Override
        public void onErrorCode(int code, String s) {
            Logger.logVerbose("OnAuthenticationHelp>>>" + s);
        }

        /**
         * The level argument is ignored. A null or empty stored biometric id turns fingerprint
         * login off and shows a toast. Otherwise the id is used to log in.
         */
        @Override
        public void onHelp(int level) {
            if (activityRef != null && activityRef.get() != null) {
                String token = UserStore.getInstance().getBiometricId();
                if (TextUtils.isEmpty(token)) {
                    FingerprintUtils.setFingerprintEnabled(false);
                    ToastUtil.showShortToast(activityRef.get().getString(R.string.user_finger_invalid));
                } else {
                    loginWithTokenStatic(activityRef.get(), token);
                }
            }
        }

        @Override
        public void onAuthenticated() {
            // Runs before the reference check, so the setting is turned off even when the activity
            // is already gone.
            FingerprintUtils.setFingerprintEnabled(false);
            if (activityRef != null && activityRef.get() != null) {
                ToastUtil.showShortToast(activityRef.get().getString(R.string.user_finger_off));
            }
        }

        @Override
        public void onFailed() {
            if (activityRef != null && activityRef.get() != null) {
                ToastUtil.showShortToast(activityRef.get().getString(R.string.user_biometric_info_change));
            }
        }
    }

    /**
     * Lets the static nested callback reach the private instance method.
     */
    private static void loginWithTokenStatic(FingerPrintLoginActivity fingerPrintLoginActivity, String token) {
        fingerPrintLoginActivity.loginWithToken(token);
    }

    private void loginWithToken(String biometricId) {
        final FingerPrintLoginActivity activity = this;
        // The lambda holds a strong reference to the activity until LoginManager calls it. The
        // refreshed token becomes the value both event handlers read.
        LoginManager.getInstance().loginWithBiometric(self, biometricId, refreshedToken -> {
            activity.setToken(refreshedToken);
        });
    }

    private void setToken(String token) {
        this.token = token;
    }

    private CustomDialog dialog;

    /**
     * The dialog and its listener are built once and reused on later calls.
     */
    private void showLoginMethodDialog() {
        if (dialog == null) {
            dialog = new CustomDialog(self, R.layout.user_dialog_login_method_select).setWidthPercent(100)
                    .setCancelable(true).setWindowAnimations(R.style.BottomInOutAnimation)
                    .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM)
                    .setCanceledOnTouchOutside(true);
            final View contentView = dialog.getContentView();
            LoginMethodClickListener listener = new LoginMethodClickListener(this);
            contentView.findViewById(R.id.gesture_login_tv).setOnClickListener(listener);
            contentView.findViewById(R.id.pwd_login_tv).setOnClickListener(listener);
            contentView.findViewById(R.id.tv_cancle).setOnClickListener(listener);
        }
        dialog.show();
    }

    private static class LoginMethodClickListener implements View.OnClickListener {
        private WeakReference<FingerPrintLoginActivity> activityRef;

        public LoginMethodClickListener(FingerPrintLoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Dismisses the dialog for any of the three views, then routes by view id.
         */
        @Override
        public void onClick(View v) {
            if (activityRef == null || activityRef.get() == null) return;
            FingerPrintLoginActivity activity = activityRef.get();
            if (activity.getDialog() != null) {
                activity.getDialog().dismiss();
            }
            if (v.getId() == R.id.gesture_login_tv) {
                // The gesture screen opens only when legacy auth is on. Otherwise a toast reports
                // that gesture login is off.
                if (UserHelper.isLegacyAuth()) {
                    GestureLoginActivity.start(activity);
                } else {
                    ToastUtil.showShortToast(activity.getString(R.string.user_gesture_login_off));
                }
                // The click event is posted whether or not the gesture screen opened.
                SensorsDataPoster.newBuilderWithPageId(1095).setElementId("0003").asClick().post();
            } else if (v.getId() == R.id.pwd_login_tv) {
                SensorsDataPoster.newBuilderWithPageId(1095).setElementId("0004").asClick().post();
                LoginActivity.startLoginPage(activity);
            } else if (v.getId() == R.id.tv_cancle) {
                SensorsDataPoster.newBuilderWithPageId(1095).setElementId("0005").asClick().post();
            }
        }
    }

    private CustomDialog getDialog() {
        return dialog;
    }

    @Override
    protected UserActivityFingerLoginBinding createBinding() {
        return UserActivityFingerLoginBinding.inflate(getLayoutInflater());
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    protected void afterInit() {
        // Set by startWithFlag and shown on every afterInit until onPause clears it.
        if (errorPending) {
            ToastUtil.showLongToast(StringFormatUtils.getResString(R.string.base_code_401_error));
        }
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A push message passed in the extras is kept so finish can open it.
            pushMessage = extras.getParcelable("pushed_message_bean");
        }
        setFooterVisibility(View.GONE);
        String username = UserHelper.getFullName();
        // When the full name is empty, the masked phone number is shown instead.
        if (TextUtils.isEmpty(username))
            username = StringFormatUtils.maskPhoneNumber(UserHelper.getPhoneNumber());
        binding.userNameTv.setText(username);
        setNavigationClickListener(this::onBackClicked);
    }

    @Override
    protected void onVisible() {
        setFooterVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        binding.btnLogin.setOnClickListener(this);
        binding.switchLoginMethodTv.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // Dismissing the dialog before finishing keeps its window from outliving the activity.
        if (dialog != null) dialog.dismiss();
        // Resetting the flag right after launching means a second finish or back call will not
        // launch main again.
        if (launchMainOnFinish) {
            MainAppRouterUtil.launchMainActivity(this);
            launchMainOnFinish = false;
        }
        super.finish();
        // Runs after super.finish on every finish once a push bean has arrived. The activity is
        // removed from the stack manager, then the message is opened using this activity as the
        // context.
        if (pushMessage != null) {
            ActivityStackManager.getInstance().removeActivity(this);
            MessageDispatcher.openPushMessage(this, pushMessage);
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is reset before the default back handling, so if that handling calls finish,
        // the main screen is not launched a second time.
        if (launchMainOnFinish) {
            MainAppRouterUtil.launchMainActivity(this);
            launchMainOnFinish = false;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            SensorsDataPoster.newBuilderWithPageId(1095).setElementId("0001").asClick().post();
            startFingerprintAuth();
        } else if (id == R.id.switch_login_method_tv) {
            showLoginMethodDialog();
            SensorsDataPoster.newBuilderWithPageId(1095).setElementId("0002").asClick().post();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SensorsDataPoster.newBuilderWithPageId(1095).asPageStart().post();
        // Prompts at once on creation. onClick reruns the prompt when the button is pressed.
        startFingerprintAuth();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that a later start without the flag does not inherit a stale value.
        launchMainOnFinish = false;
        SensorsDataPoster.newBuilderWithPageId(1095).asPageEnd().post();
    }

    /**
     * Runs on the main thread. When no token has arrived from the biometric login, it clears the
     * biometric prefs and closes unless the screen is already finishing. When a token is present,
     * it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        Logger.logVerbose("LoginEvent>>>" + token);
        if (TextUtils.isEmpty(token)) {
            BiometricPrefs.clear(self);
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FingerLoginEvent event) {
        Logger.logVerbose("FingerLoginEvent");
        // Stores whatever the token holds, which is null if the LoginManager callback has not run
        // yet, and then closes the screen.
        UserStore.getInstance().setBiometricId(token);
        if (!isFinishing())
            finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here keeps the 401 toast from repeating when afterInit runs again.
        errorPending = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
