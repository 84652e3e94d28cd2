/*
 * Signs a known user back in with their gesture pattern: the screen shows today's day, the month
 * name and the masked phone number, and a pattern of at least four characters is hashed with MD5
 * and sent through LoginManager for that phone number. Server errors are shown inline or as
 * toasts. Captcha and SMS verification arrive as EventBus events that either open the SMS code
 * dialog or resend the last pattern with the captcha text. The activity closes when a LoginEvent
 * is posted, and two static flags let startWithAuthError request a one-time error toast and a jump
 * to the main screen on back.
 */
package com.finance.oneaset.userinfo.activity.gesture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.login.BaseLoginActivity;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityGestureLoginBinding;
import com.finance.oneaset.userinfo.entity.LoginResultBean;
import com.finance.oneaset.userinfo.view.GestureContentView;
import com.finance.oneaset.userinfo.view.GestureDrawline;

import java.util.Calendar;

import app.events.CaptchaEvent;
import app.events.LoginEvent;
import app.events.TextWithIndex;
import app.session.UserHelper;
import login.LoginManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.LoginCallback;

public class GestureLoginActivity extends BaseLoginActivity<UserActivityGestureLoginBinding> {
    private GestureContentView gestureContentView;
    /**
     * Last valid pattern drawn, kept so onMessageEvent(TextWithIndex) can resend it with a
     * captcha; null until the first valid pattern.
     */
    private String pendingPassword;
    /**
     * Static so startWithAuthError can set them from another activity; showAuthError is cleared in
     * onPause, so the toast shows at most once per start, and launchMainOnBack is cleared after
     * its one use in onBackPressed.
     */
    private static boolean showAuthError = false;
    private static boolean launchMainOnBack = false;

    private void loginWithGesture(String pattern, String captcha) {
        // The pattern is sent as MD5. captcha is empty on the first try and carries the event text
        // when retried from onMessageEvent(TextWithIndex).
        LoginManager.getInstance().loginWithCode(this, UserHelper.getPhoneNumber(), CryptoUtils.md5String(pattern), 2, captcha, new LoginCallback() {
            @Override
            public void onFailure(String errorCode, String msg) {
                GestureLoginActivity.this.showLoginError(errorCode, msg);
            }

            @Override
            public void onSuccess(LoginResultBean loginResultBean) {
                // Success does not finish the activity here; closing is left to the LoginEvent
                // subscriber.
                GestureLoginActivity.this.gestureContentView.showErrorDelayed(0L);
            }
        });
    }

    class LoginGestureListener implements GestureDrawline.GestureListener {
        @Override
        public void onTouchDown() {
        }

        @Override
        public void onTouchUp() {
        }

        @Override
        public void onVerifySuccess() {
        }

        @Override
        public void onVerifyFail() {
        }

        @Override
        public void onPatternSet(String pattern) {
            // Rejects an empty or shorter-than-four pattern with a red shaking tip and no request;
            // pendingPassword keeps its earlier value.
            if (!GestureLoginActivity.this.isPasswordValid(pattern)) {
                String tip = GestureLoginActivity.this.getString(R.string.user_at_least_four_dot);
                GestureLoginActivity.this.binding.textDynamicTip.setText(Html.fromHtml(tip));
                GestureLoginActivity.this.binding.textDynamicTip.setTextColor(ContextCompat.getColor(GestureLoginActivity.this, R.color.common_color_fd6161));
                Animation loadAnimation = AnimationUtils.loadAnimation(GestureLoginActivity.this, R.anim.gesture_shake);
                GestureLoginActivity.this.binding.textDynamicTip.startAnimation(loadAnimation);
                GestureLoginActivity.this.gestureContentView.showErrorDelayed(1300L);
                return;
            }
            GestureLoginActivity.this.pendingPassword = pattern;
            loginWithGesture(pattern, "");
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GestureLoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of this activity and closes
        // activities above it instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, GestureLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startWithAuthError(Activity activity, boolean openMainOnBack) {
        // The flags are set after start() returns; startActivity only queues the launch, so
        // onCreate of a new instance still sees showAuthError. A reused instance does not run
        // onCreate, so it shows no toast.
        start(activity);
        showAuthError = true;
        launchMainOnBack = openMainOnBack;
    }

    private void showLoginError(String errorCode, String msg) {
        // Codes other than the two profile codes get the 1300 ms delay on the grid plus a toast,
        // except SMS.0002, which shows nothing more; the profile codes are written into the tip in
        // red with a shake.
        if (!"PROFILE.1000".equals(errorCode) && !"PROFILE.0012".equals(errorCode)) {
            this.gestureContentView.showErrorDelayed(1300L);
            if (!errorCode.equals("SMS.0002")) {
                ToastUtil.showShortToast(msg);
                return;
            }
            return;
        }
        this.binding.textDynamicTip.setText(msg);
        this.binding.textDynamicTip.setTextColor(ContextCompat.getColor(this, R.color.common_color_fd6161));
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.gesture_shake);
        this.binding.textDynamicTip.startAnimation(loadAnimation);
        this.gestureContentView.showErrorDelayed(1300L);
    }

    @Override
    protected UserActivityGestureLoginBinding createBinding() {
        return UserActivityGestureLoginBinding.inflate(getLayoutInflater());
    }

    public void openPasswordLogin() {
        LoginActivity.startLoginPage(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent loginEvent) {
        Logger.logStackTrace("login......." + this);
        // Guard so an event arriving while already finishing does not call finish again.
        if (isFinishing()) {
            return;
        }
        finish();
    }

    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // When requested by startWithAuthError, opens the main screen before the normal back
        // handling and clears the flag so it happens once.
        if (launchMainOnBack) {
            MainAppRouterUtil.launchMainActivity(this);
            launchMainOnBack = false;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Toast for the 401 error, shown only when startWithAuthError set the flag.
        if (showAuthError) {
            ToastUtil.showLongToast(StringFormatUtils.getResString(R.string.base_code_401_error));
        }
        Logger.logVerboseWithTag("GestureActivity", "onCreate....");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.logVerboseWithTag("GestureActivity", "onDestroy....");
    }

    @Override
    protected void onPause() {
        super.onPause();
        showAuthError = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_gesture_login;
    }

    @Override
    protected void initData(Bundle bundle) {
        this.gestureContentView = new GestureContentView(this, false, "", new LoginGestureListener());
        this.gestureContentView.setParentView(this.binding.gestureContainer);
        // The calendar uses the locale from LanguageUtils for the displayed date.
        Calendar now = Calendar.getInstance(LanguageUtils.getLocale(this));
        // Calendar.MONTH counts January as 0.
        this.binding.currentDay.setText(String.valueOf(now.get(Calendar.DAY_OF_MONTH)));
        this.binding.currentMonth.setText(FormatUtils.getMonthName(this, now.get(Calendar.MONTH)));
        this.binding.userName.setText(StringFormatUtils.maskPhoneNumber(UserHelper.getPhoneNumber()));
        // The toolbar navigation routes through onBackPressed so it gets the same main-screen
        // handling as the back key.
        setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GestureLoginActivity.this.onBackPressed();
            }
        });
        this.binding.loginViaPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GestureLoginActivity.this.openPasswordLogin();
            }
        });
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void initListeners() {
    }

    protected void onNavigationClick(View view) {
    }

    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextWithIndex textWithIndex) {
        // Ignores captcha text when no valid pattern has been drawn yet.
        if (TextUtils.isEmpty(this.pendingPassword)) {
            return;
        }
        loginWithGesture(this.pendingPassword, textWithIndex.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent captchaEvent) {
        // Only captcha events of type 12 open the SMS code dialog, passing the same type 12 and
        // the event's value.
        if (captchaEvent.getType() != 12) {
            return;
        }
        LoginManager.getInstance().showSmsCodeDialog(this, UserHelper.getPhoneNumber(), captchaEvent.getValue(), 12);
    }

    private boolean isPasswordValid(String pattern) {
        return !TextUtils.isEmpty(pattern) && pattern.length() >= 4;
    }
}
