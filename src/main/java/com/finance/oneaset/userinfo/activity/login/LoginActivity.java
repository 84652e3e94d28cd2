/*
 * Runs a phone-number login screen that switches between password and SMS-code modes, checks the
 * input, and passes the request to LoginManager; results come back through methods subscribed for
 * greenrobot EventBus delivery on the main thread. Two text watchers keep per-field flags that
 * decide whether the login and send-code buttons are enabled. switchLoginMode detaches the code
 * watcher, clears the code field and re-attaches the watcher on every switch. Two static flags are
 * set by the static launchers and shared across instances: one shows a toast on create, the other
 * makes back or finish open the main activity once. After a code is sent, a 60-second timer drives
 * the TickListener callbacks that lock and relabel the send-code button.
 */
package com.finance.oneaset.userinfo.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.entity.PushMessageBean;
import com.finance.oneaset.pushmessage.MessageDispatcher;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.findpsw.FindPasswordActivity;
import com.finance.oneaset.userinfo.activity.register.RegisterActivity;
import com.finance.oneaset.userinfo.activity.register.SetLoginPwdActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityLoginBinding;
import com.finance.oneaset.userinfo.entity.LoginRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.luojilab.router.facade.annotation.RouteNode;

import app.authorization.AuthorizationNavigator;
import callback.VerifyCodeCallback;
import app.session.ListenerCountDownTimer;
import app.session.UserHelper;
import dialog.NoticeHelper;
import app.events.CaptchaEvent;
import events.LoginCaptchaEvent;
import app.events.LoginEvent;
import fingerprint.support.FingerprintSupport;
import app.input.KeyboardUtils;
import login.LoginManager;
import login.RegisterHelper;
import app.common.FingerprintUtils;
import user.sync.LoginSubmitEvent;
import user.sync.UserSyncEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
@RouteNode(path = "/app/login", desc = "登录页面")
public class LoginActivity extends BaseLoginActivity<UserActivityLoginBinding> implements View.OnClickListener,
        ListenerCountDownTimer.TickListener {

    /**
     * Static, so it outlives any one instance. Only the non-fingerprint path of startWithFlag sets
     * it, onCreate reads it, and onPause clears it, so the toast shows only for that launch.
     */
    private static boolean showCode401Error = false;
    /**
     * Static and set only by the launchers. onBackPressed and finish consume it and reset it so
     * the main activity is opened at most once; onDestroy also resets it so a later instance does
     * not inherit it.
     */
    private static boolean launchMainOnFinish = false;

    @Override
    protected void onRefreshClick(View refreshView) {
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    /**
     * Set by the phone watcher from the phone check, or set directly when a saved phone is
     * prefilled in afterInit.
     */
    private boolean mPhoneHasContent = false;
    private boolean mCodeHasContent = false;
    /**
     * Defaults to false, so afterInit opens the screen in password mode.
     */
    private boolean mIsSmsLogin;
    /**
     * Phone of the last login attempt that passed validation; a later CaptchaEvent of type 10
     * reuses it to open the SMS code dialog.
     */
    private String mUserPhone;
    private ListenerCountDownTimer mCountDownTimer;

    /**
     * Parcelable taken from the launch extras; finish opens it after this screen closes.
     */
    private PushMessageBean pushMessage;

    @Override
    protected UserActivityLoginBinding createBinding() {
        return UserActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted. On success it rereads the phone and the space-stripped
        // password and takes the same RegisterHelper path as the LoginSubmitEvent handler.
        if (Activity.RESULT_OK == resultCode) {
            String phone = DensityUtil.getTextOf(binding.phoneNumEt.getEditTextView());
            String password = StringFormatUtils.removeSpaces(binding.pwdEt.getEditTextValue());
            RegisterHelper.getInstance().onRegisterClick(this, phone, password);
        }
    }

    @Override
    public void onBackPressed() {
        // The main activity is launched before the default back handling, and the flag is cleared
        // so the finish that follows does not launch it a second time.
        if (launchMainOnFinish) {
            MainAppRouterUtil.launchMainActivity(this);
            launchMainOnFinish = false;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks for the views registered in initListeners. Tracking uses page id 1088
        // in SMS mode and 1005 in password mode, the same split used for page start and end.
        int id = v.getId();
        if (id == R.id.pwd_log_tv) {  // 切换到输入密码的登录
            KeyboardUtils.hideKeyboard(this);
            switchLoginMode(false);
            SensorsDataPoster.newBuilderWithPageId(1005)
                    .setElement("0016")
                    .withClick()
                    .track();
        } else if (id == R.id.btn_login) {
            // The first attempt carries an empty captcha; retries that need a captcha arrive later
            // through CaptchaEvent or LoginCaptchaEvent.
            loginWithInput("");
            // loginWithInput never changes the mode, so this check still matches the request that
            // was just sent.
            if (mIsSmsLogin) {
                SensorsDataPoster.newBuilderWithPageId(1088)
                        .setElement("0012")
                        .withClick()
                        .track();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1005)
                        .setElement("0003")
                        .withClick()
                        .track();
            }
        } else if (id == R.id.forget_pwd_tv) {
            KeyboardUtils.hideKeyboard(this);
            FindPasswordActivity.start(this);
            SensorsDataPoster.newBuilderWithPageId(1005)
                    .setElement("0005")
                    .withClick()
                    .track();
        } else if (id == R.id.content) {
            hideSoftInput();
        } else if (id == R.id.log_sms_tv) {  // 切换到短信登录的页面
            KeyboardUtils.hideKeyboard(this);
            switchLoginMode(true);
            SensorsDataPoster.newBuilderWithPageId(1005)
                    .setElement("0011")
                    .withClick()
                    .track();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        // Reflects only a launch through startWithFlag, because onPause clears the static flag.
        if (showCode401Error) {
            ToastUtil.showLongToast(StringFormatUtils.getResString(R.string.base_code_401_error));
        }

        // Extras are optional; pushMessage stays null when there are none or when the key is
        // absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pushMessage = bundle.getParcelable("pushed_message_bean");
        }
    }

    @Override
    protected void onDestroy() {
        // Watchers are detached before teardown so that later text changes cannot reach the
        // binding.
        binding.pwdEt.getEditTextView().removeTextChangedListener(mCodeTextWatcher);
        binding.phoneNumEt.getEditTextView().removeTextChangedListener(mPhoneTextWatcher);
        ImmersionBar.destroy(this, null);
        super.onDestroy();
        launchMainOnFinish = false;
        // Closes the tracking page of whichever mode was active last, matching the pageStart sent
        // by switchLoginMode.
        if (mIsSmsLogin) {
            SensorsDataPoster.newBuilderWithPageId(1088)
                    .pageEnd()
                    .track();
        } else {
            SensorsDataPoster.newBuilderWithPageId(1005)
                    .pageEnd()
                    .track();
        }
        // Cancelling the timer stops onTick and onFinish from touching views after destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        showCode401Error = false;
    }

    @Override
    protected void afterInit() {
        setLeftIconVisibility(View.GONE);
        setRightIcon(R.drawable.user_ic_login_close);
        // Prefills the saved phone and puts the cursor at its end. The flag is set directly
        // because the phone watcher is only attached at the end of this method, so this setText
        // does not run the phone check.
        String phone = UserHelper.getPhoneNumber();
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneNumEt.getEditTextView().setText(phone);
            binding.phoneNumEt.getEditTextView().setSelection(phone.length());
            mPhoneHasContent = true;
        }

        setNavigationClickListener(this::onNavigationClick);

        binding.pwdEt.setLifecycleOwner(this);
        binding.phoneNumEt.bindLifecycle(this);

        binding.phoneNumEt.setExternalFocusListener(this::onInputFocusChanged);

        // Applies the starting mode (password). This also clears the code field and attaches the
        // code watcher.
        switchLoginMode(mIsSmsLogin);

        // The code field was just cleared, so the button normally starts disabled.
        binding.btnLogin.setEnabled(mPhoneHasContent && mCodeHasContent);

        // Attached last so the prefill above does not trigger it.
        binding.phoneNumEt.addTextWatcher(mPhoneTextWatcher);
    }

    @Override
    protected void onVisible() {
        binding.userBackTv.setOnClickListener(this::onCloseClick);
        binding.registerTv.setOnClickListener(this::onRegisterClick);
    }

    @Override
    protected void initListeners() {
        binding.btnLogin.setOnClickListener(this);
        binding.forgetPwdTv.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.logSmsTv.setOnClickListener(this);
        binding.pwdLogTv.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.otherWayTv.setOnClickListener(this::onAgreementClick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent event) {
        // Routes on the event type: 10 opens the SMS code dialog for the remembered phone, 14
        // resends the SMS code with the captcha value, and 6 retries login with it. Other types
        // are ignored.
        if (event.getType() == 10) {
            LoginManager.getInstance().showSmsCodeDialog(this, mUserPhone, event.getValue(), 10);
        } else if (event.getType() == 14) {
            sendSmsCode(event.getValue());
        } else if (event.getType() == 6) {
            loginWithInput(event.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginCaptchaEvent event) {
        // Retries login with the captcha the event carries, rebuilding the request from the
        // current field contents.
        loginWithInput(event.getCaptcha());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSubmitEvent event) {
        // Same registration handoff as onActivityResult, using the current phone and
        // space-stripped password.
        String phone = DensityUtil.getTextOf(binding.phoneNumEt.getEditTextView());
        String password = StringFormatUtils.removeSpaces(binding.pwdEt.getEditTextValue());
        RegisterHelper.getInstance().onRegisterClick(this, phone, password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSyncEvent loginEvent) {
        // Only events whose origin is 0 are handled; the token is passed to LoginManager to log
        // in.
        if (loginEvent.getFrom() != 0) {
            return;
        }

        String token = loginEvent.getToken();
        LoginManager.getInstance().loginWithToken(this, token);
    }

    /**
     * Static, so the mode is passed in rather than read from the field. Gaining focus records a
     * focus event and losing it records a text-change event. Only the SMS branch attaches the
     * field's text.
     */
    private static void onCodeFocusChanged(boolean isSmsLogin, View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (isSmsLogin) {
            // 短信登录
            if (hasFocus) {
                SensorsDataPoster.newBuilderWithPageId(1088)
                        .setElement("0008")
                        .withFocus()
                        .track();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1088)
                        .setElement("0008")
                        .withText(editText.getText().toString())
                        .withTextChanged()
                        .track();
            }

        } else {
            if (hasFocus) {
                SensorsDataPoster.newBuilderWithPageId(1005)
                        .setElement("0002")
                        .withFocus()
                        .track();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1005)
                        .setElement("0002")
                        .withTextChanged()
                        .track();
            }
        }
    }

    private final TextWatcher mPhoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // An empty result from getPhoneError marks the phone as valid. The error label is shown
        // when the text does not start with zero, for example "812…", and hidden for "0812…". Both
        // buttons are then re-evaluated. The send-code button is skipped when the getter returns
        // null.
        @Override
        public void afterTextChanged(Editable s) {
            // Text callbacks can arrive when no binding is set; returning early avoids a null
            // dereference.
            if (binding == null) {
                return;
            }
            if (s != null) {
                String result = StringFormatUtils.getPhoneError(s.toString());
                mPhoneHasContent = TextUtils.isEmpty(result);
                boolean status = !StringFormatUtils.startsWithZero(s.toString());
                if (status) {
                    binding.accountErrorTv.setText(R.string.login_phone_in_08);
                }
                binding.accountErrorTv.setVisibility(status ? View.VISIBLE : View.GONE);

                binding.btnLogin.setEnabled(mPhoneHasContent && mCodeHasContent);
                if (binding.pwdEt.getmSendCodeBtn() != null) {
                    binding.pwdEt.getmSendCodeBtn().setEnabled(mPhoneHasContent);
                }
            }
        }
    };

    private final TextWatcher mCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Null or whitespace-only text counts as empty, so "   " keeps the login button disabled.
        @Override
        public void afterTextChanged(Editable s) {
            if (binding == null) {
                return;
            }
            mCodeHasContent = s != null && !StringFormatUtils.isBlank(s.toString());
            binding.btnLogin.setEnabled(mPhoneHasContent && mCodeHasContent);

            mCodeHasContent = s != null && !StringFormatUtils.isBlank(s.toString());
            binding.btnLogin.setEnabled(mPhoneHasContent && mCodeHasContent);
        }
    };

    private void onCloseClick(View view) {
        navigateBack();
    }

    /**
     * Clears focus from both inputs before leaving for registration. It then passes an intent with
     * from=0 and CLEAR_TOP|SINGLE_TOP to RegisterActivity.startRegister.
     */
    private void onRegisterClick(View view) {
        SensorsDataPoster.newBuilderWithPageId(1005)
                .setElement("0004")
                .withClick()
                .track();
        if (binding.phoneNumEt.getEditTextView().hasFocus()) {
            binding.phoneNumEt.getEditTextView().clearFocus();
        }
        if (binding.pwdEt.getEditTextView().hasFocus()) {
            binding.pwdEt.getEditTextView().clearFocus();
        }
        Intent intent = new Intent();
        intent.putExtra("from", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        RegisterActivity.startRegister(this, intent);
    }

    /**
     * Tracks focus on the phone field with element 0001 on the page of the current mode. Losing
     * focus also sends the entered text in both modes.
     */
    private void onInputFocusChanged(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (mIsSmsLogin) {
            if (hasFocus) {
                SensorsDataPoster.newBuilderWithPageId(1088)
                        .setElement("0001")
                        .withFocus()
                        .track();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1088)
                        .setElement("0001")
                        .withText(editText.getText().toString())
                        .withTextChanged()
                        .track();
            }
        } else {
            if (hasFocus) {
                SensorsDataPoster.newBuilderWithPageId(1005)
                        .setElement("0001")
                        .withFocus()
                        .track();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1005)
                        .setElement("0001")
                        .withText(editText.getText().toString())
                        .withTextChanged()
                        .track();
            }
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * The authorization screen opens in either mode, but the click is tracked only in password
     * mode.
     */
    private void onAgreementClick(View view) {
        AuthorizationNavigator.openAuthorization(this);
        if (!mIsSmsLogin) {
            SensorsDataPoster.newBuilderWithPageId(1005)
                    .setElement("0012")
                    .withText("1")
                    .withClick()
                    .track();
        }
    }

    /**
     * Sends without a captcha; if a captcha is required, the retry comes back as a CaptchaEvent of
     * type 14.
     */
    private void onSendCodeClick(View view) {
        sendSmsCode("");
        SensorsDataPoster.newBuilderWithPageId(1088)
                .setElement("0002")
                .withClick()
                .track();
    }

    /**
     * The watcher is removed first so that it is not registered twice across switches, and so that
     * clearing the field at the end does not fire it. It is re-added as the last step.
     */
    private void switchLoginMode(boolean toSmsLogin) {
        binding.verifyCodeErrorTv.setVisibility(View.GONE);

        binding.pwdEt.getEditTextView().removeTextChangedListener(mCodeTextWatcher);

        mIsSmsLogin = toSmsLogin;
        // Type 1 is passed for SMS mode and 0 for password mode.
        binding.pwdEt.setType(toSmsLogin ? 1 : 0);

        if (toSmsLogin) {
            SensorsDataPoster.newBuilderWithPageId(1088)
                    .pageStart()
                    .track();
        } else {
            SensorsDataPoster.newBuilderWithPageId(1005)
                    .pageStart()
                    .track();
        }

        if (toSmsLogin) {
            setRightIconVisibility(View.GONE);
            binding.titleTv.setText(getString(R.string.user_log_with_sms));
            binding.containerLl.setVisibility(View.GONE);
            binding.pwdLogTv.setVisibility(View.VISIBLE);

            // The send-code button follows the phone's validity at the moment of switching; the
            // phone watcher keeps it in step afterwards.
            binding.pwdEt.getmSendCodeBtn().setEnabled(mPhoneHasContent);
            binding.pwdEt.getEditTextView().setHint(getString(R.string.user_verify_code_hint));
            binding.pwdEt.getmSendCodeBtn().setOnClickListener(this::onSendCodeClick);
            // The lambda reads mIsSmsLogin each time it is called, not the value at the time of
            // registration.
            binding.pwdEt.setChangeListener((view, hasFocus) -> onCodeFocusChanged(mIsSmsLogin, view, hasFocus));
        } else {
            setRightIconVisibility(View.VISIBLE);
            binding.titleTv.setText(getString(R.string.user_log_with_pwd));
            binding.containerLl.setVisibility(View.VISIBLE);
            binding.pwdLogTv.setVisibility(View.GONE);
            binding.pwdEt.getEditTextView().setHint(getString(R.string.login_password_hint));
        }

        // Each switch discards whatever was typed in the code field.
        binding.pwdEt.getEditTextView().setText("");
        binding.pwdEt.getEditTextView().addTextChangedListener(mCodeTextWatcher);
    }

    private void loginWithInput(String captcha) {
        LoginRequest request = buildLoginRequest();
        // A failed validation only posts an error tracking event, and nothing is sent.
        if (isRequestValid(request)) {
            KeyboardUtils.hideKeyboard(this);
            // Remembered so that a later CaptchaEvent of type 10 can open the SMS dialog for this
            // phone.
            mUserPhone = request.userName;
            doLogin(request, captcha);
        } else {
            SensorsDataPoster.newBuilderWithPageId(1005)
                    .setElement("0007")
                    .withError()
                    .track();
        }
    }

    private LoginRequest buildLoginRequest() {
        String phone = DensityUtil.getTextOf(binding.phoneNumEt.getEditTextView());
        // Spaces are stripped from the code or password before validation and sending.
        String code = StringFormatUtils.removeSpaces(binding.pwdEt.getEditTextValue());

        LoginRequest request = new LoginRequest();
        request.userName = phone;
        request.codeOrPwd = code;

        return request;
    }

    private void doLogin(LoginRequest request, String captcha) {
        NoticeHelper.showProgress(this);

        // An SMS code is sent as typed, while a password is sent as its CryptoUtils.md5String
        // digest.
        String value = mIsSmsLogin ? request.codeOrPwd : CryptoUtils.md5String(request.codeOrPwd);

        // 3: verify code login, 1: password login
        final int type = mIsSmsLogin ? 3 : 1;
        LoginManager.getInstance().login(this, request.userName, value, type, captcha);
    }

    private boolean isRequestValid(LoginRequest request) {
        Logger.logInfoWithTag("LoginActivity", "filter");
        // Checks run in order: phone first, then either the verify code or the password depending
        // on the mode. The first failure returns false.
        if (request == null) {
            return false;
        }

        if (!StringFormatUtils.validatePhoneWithToast(request.userName)) {
            return false;
        }

        if (mIsSmsLogin) {
            if (!StringFormatUtils.validateVerifyCodeWithToast(request.codeOrPwd)) {
                return false;
            }
        } else {
            if (!StringFormatUtils.validatePasswordWithToast(request.codeOrPwd)) {
                return false;
            }
        }

        return true;
    }

    private void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void sendSmsCode(String captcha) {
        // Requests a code for the raw phone value with type 14. The callback acts only on a
        // non-null token, so a null result changes nothing on screen.
        LoginManager.getInstance().requestSmsCaptcha(this, binding.phoneNumEt.getEditTextValue(), captcha, 14,
                new VerifyCodeCallback() {
                    @Override
                    public void onResult(String token) {
                        if (token != null) {
                            onVerifyCodeSent(token);
                        }
                    }
                });
    }

    private void onVerifyCodeSent(String token) {
        // Both clickable and enabled are turned off, so the phone watcher cannot make the button
        // usable again until onFinish.
        ToastUtil.showShortToast(self.getString(R.string.base_verify_code_send_tips));
        startCountdown();
        binding.pwdEt.getmSendCodeBtn().setClickable(false);
        binding.pwdEt.getmSendCodeBtn().setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (binding == null) {
            return;
        }
        // Integer division gives whole seconds, for example 59400 ms becomes "59".
        binding.pwdEt.getmSendCodeBtn().setText(self.getString(R.string.base_verify_code_time, "" + millisUntilFinished / 1000L));

    }

    @Override
    public void onFinish() {
        if (binding == null) {
            return;
        }
        // Re-enables the button and shows the resend label, whatever the phone field currently
        // holds.
        binding.pwdEt.getmSendCodeBtn().setClickable(true);
        binding.pwdEt.getmSendCodeBtn().setEnabled(true);
        binding.pwdEt.getmSendCodeBtn().setText(self.getString(R.string.user_resend));
    }

    public void startCountdown() {
        // Any running timer is cancelled first so that only one timer ever updates the button.
        // With 60000 ms in steps of 1000 ms it ticks about once per second.
        CountDownTimer timer = mCountDownTimer;
        if (timer != null) {
            timer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new ListenerCountDownTimer(60000L, 1000L, this);
        mCountDownTimer.start();
    }

    @Override
    public void finish() {
        // The main activity is launched before finishing, and the flag is cleared so onBackPressed
        // cannot repeat it.
        if (launchMainOnFinish) {
            MainAppRouterUtil.launchMainActivity(this);
            launchMainOnFinish = false;
        }

        super.finish();

        // After finishing, this activity is removed from ActivityStackManager and the pushed
        // message is opened using this context.
        if (pushMessage != null) {
            ActivityStackManager.getInstance().removeActivity(this);

            MessageDispatcher.openPushMessage(this, pushMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent bean) {
        Logger.logStackTrace("login......." + this);

        // A failure with any code other than 5 opens SetLoginPwdActivity with the phone and true,
        // passing true as the last argument only when the code is 3. Success and failure alike
        // then finish this screen.
        if (!bean.success) {
            int code = bean.code;
            if (5 != code) {
                boolean status401 = 3 == code;
                SetLoginPwdActivity.launch(self, binding.phoneNumEt.getEditTextValue(), true, status401);
            }
        }

        // The check prevents a second finish when the screen is already closing.
        if (!isFinishing()) {
            finish();
        }
    }

    public static void startLoginPage(Context context, Bundle... bundle) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);

        // Only the first bundle is used; when the varargs array is null or empty, no extras are
        // added.
        if (bundle != null && bundle.length > 0) {
            intent.putExtras(bundle[0]);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        context.startActivity(intent);
    }

    public static void startLoginOrFingerprint(Context context, Bundle... bundle) {
        // The fingerprint screen is used only when it is both supported and enabled; otherwise
        // this login page opens.
        if (FingerprintSupport.isSupported() && FingerprintUtils.isFingerprintEnabled()) {
            FingerPrintLoginActivity.start(context, bundle);
        } else {
            startLoginPage(context, bundle);
        }
    }

    public static void startForResult(Activity activity, int requestCode) {
        // Unlike startLoginPage, the non-fingerprint path here adds no extras.
        if (FingerprintSupport.isSupported() && FingerprintUtils.isFingerprintEnabled()) {
            FingerPrintLoginActivity.startForResult(activity, requestCode);
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void startWithMainRedirect(Context context) {
        // The static flag is set only on the non-fingerprint path, just before
        // startLoginOrFingerprint repeats the same check.
        if (FingerprintSupport.isSupported() && FingerprintUtils.isFingerprintEnabled()) {
            FingerPrintLoginActivity.startAndLaunchMain(context);
        } else {
            launchMainOnFinish = true;
            startLoginOrFingerprint(context);
        }
    }

    /**
     * The parameter shadows the static field, which is why the assignment below qualifies it with
     * the class name. Only this path turns on the toast shown in onCreate.
     */
    public static void startWithFlag(Context context, boolean launchMainOnFinish) {
        if (FingerprintSupport.isSupported() && FingerprintUtils.isFingerprintEnabled()) {
            FingerPrintLoginActivity.startWithFlag(context, launchMainOnFinish);
        } else {
            showCode401Error = true;
            LoginActivity.launchMainOnFinish = launchMainOnFinish;
            startLoginOrFingerprint(context);
        }
    }
}
