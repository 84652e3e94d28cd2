/*
 * Runs the first registration step: the user enters a phone number, asks for an SMS code, types
 * the code, and then both are passed to RegisterHelper.register. The host RegisterActivity is
 * taken in onAttach and owns the resend countdown, while this fragment acts as its TickListener,
 * so onTick and onFinish relabel the send button. Two text watchers keep phoneValid and codeValid
 * up to date: the next button needs both, and the send button needs only phoneValid. EventBus
 * subscriptions handle two cases: a type-1 CaptchaEvent repeats the SMS request with the captcha,
 * and a from-1 UserSyncEvent logs in with its token. Phone and code survive recreation through the
 * saved-instance bundle.
 */
package com.finance.oneaset.userinfo.activity.register;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.events.CaptchaEvent;
import app.input.KeyboardUtils;
import app.session.ListenerCountDownTimer;
import app.userinfo.request.MiscApiRequests;
import app.userinfo.request.RegisterApiRequests;
import app.authorization.AuthorizationNavigator;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentRegisterStep1Binding;
import com.finance.oneaset.userinfo.entity.RegisterTipsBean;
import com.finance.oneaset.userinfo.entity.SmsCodeBean;
import com.finance.oneaset.Logger;

import dialog.NoticeHelper;

import login.LoginManager;
import login.RegisterHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import user.sync.UserSyncEvent;

public class RegisterStep1Fragment extends BaseFinanceFragment<UserFragmentRegisterStep1Binding> implements ListenerCountDownTimer.TickListener, View.OnClickListener {
    /**
     * Set in onAttach only when the host is a RegisterActivity; the requests, the countdown, the
     * protocol link and close all dereference it, so this fragment expects that host.
     */
    protected RegisterActivity registerActivity;
    /**
     * Read from the phone field on the next click and on every send-code request, and saved under
     * "loginAccount".
     */
    protected String phone;
    /**
     * Set in onAttach only when the host implements StepCallback; it is used by the login text's
     * click handler.
     */
    private StepCallback callback;
    /**
     * Read from the code field on the next click, then saved and restored under "verifyCode".
     */
    private String verifyCode = "";

    /**
     * True when StringFormatUtils.getPhoneError returns an empty string for the current text; it
     * gates the send-code button on its own and the next button together with codeValid.
     */
    private boolean phoneValid = false;
    /**
     * True when the code field holds any non-blank text; no length or format check happens until
     * the next click.
     */
    private boolean codeValid = false;

    /**
     * Implemented by the host; onRegisterFinished is invoked when the user taps the login text.
     */
    public interface StepCallback {
        void onRegisterFinished();
    }

    public static RegisterStep1Fragment newInstance() {
        return new RegisterStep1Fragment();
    }

    @Override
    protected UserFragmentRegisterStep1Binding createBinding() {
        return UserFragmentRegisterStep1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Tips are requested once per initData; the returned text goes into registerRewardText.
        requestRegisterTips();
    }

    private void requestRegisterTips() {
        // Errors and completion are ignored, so on failure the reward text keeps whatever the
        // layout gives it.
        RegisterApiRequests.requestRegisterTips(registerActivity, new ApiObserver<RegisterTipsBean>() {
            @Override
            protected void onData(RegisterTipsBean registerTipsBean) {
                showRegisterTips(registerTipsBean);
            }

            @Override
            protected void onApiError(String code, String msg) {
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts are guarded by instanceof, so a host of another type leaves the field null.
        if (context instanceof RegisterActivity) {
            registerActivity = (RegisterActivity) context;
        }
        if (context instanceof StepCallback) {
            callback = (StepCallback) context;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.step1_next) {
            // The phone is validated first; on failure the validator shows a toast, an exposure
            // event is posted, and the code is not read at all.
            this.phone = binding.phoneNumEditText.getEditTextValue();
            if (!StringFormatUtils.validatePhoneWithToast(this.phone)) {
                SensorsDataPoster.newBuilderWithPageId(1002).elementId("0016").exposure().post();
                return;
            }
            // The code is read and checked only after the phone passes.
            this.verifyCode = binding.verifyCodeEditText.getEditTextValue();
            if (!StringFormatUtils.validateVerifyCodeWithToast(this.verifyCode)) {
                return;
            }
            // Registration starts with the stored phone and verifyCode, and the click event is
            // posted after it.
            goToNextStep();
            SensorsDataPoster.newBuilderWithPageId(1002).elementId("0014").click().post();
        } else if (id == R.id.step1_container) {
            // Tapping the container background only hides the keyboard.
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page create and destroy are tracked in onCreate and onDestroy, so they span the
        // fragment's life rather than its view's.
        SensorsDataPoster.newBuilderWithPageId(1002).pageCreate().post();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.newBuilderWithPageId(1002).pageDestroy().post();
    }

    @Override
    public void onDestroyView() {
        // The activity-owned countdown is cancelled before the view goes, so no ticks are sent to
        // a dying view; onTick and onFinish also check binding for null.
        registerActivity.cancelCountDown();
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onFinish() {
        // The timer can fire after the view is gone, when binding is null.
        if (binding == null) {
            return;
        }
        // Once the countdown ends, the send button is made usable again and labelled for
        // resending.
        binding.verifyCodeEditText.getmSendCodeBtn().setClickable(true);
        binding.verifyCodeEditText.getmSendCodeBtn().setEnabled(true);
        binding.verifyCodeEditText.getmSendCodeBtn().setText(getString(R.string.user_resend));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent eventBean) {
        // Only type 1 is handled: the captcha entered in the image dialog is passed on, and the
        // SMS request is repeated with it.
        if (eventBean.getType() == 1)
            sendVerifyCode(eventBean.getCaptcha());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is reapplied on every resume, not only when the view is created.
        binding.phoneNumEditText.getEditTextView().setHint(R.string.user_phone_hint);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These two keys are the ones read back in initView when the fragment is recreated.
        outState.putString("loginAccount", phone);
        outState.putString("verifyCode", verifyCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (binding == null) {
            return;
        }
        // Integer division gives whole seconds, e.g. 59400 ms becomes 59, which is formatted into
        // base_verify_code_time.
        binding.verifyCodeEditText.getmSendCodeBtn().setText(getString(R.string.base_verify_code_time, millisUntilFinished / 1000 + ""));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The texts are restored here before setupListeners adds the watchers, so these setText
        // calls do not update phoneValid or codeValid.
        if (savedInstanceState != null) {
            verifyCode = savedInstanceState.getString("verifyCode");
            phone = savedInstanceState.getString("loginAccount");
            binding.phoneNumEditText.getEditTextView().setText(phone);
            binding.verifyCodeEditText.getEditTextView().setText(verifyCode);
        }
        binding.verifyCodeEditText.setType(1);
        binding.verifyCodeEditText.getEditTextView().setHint(getString(R.string.user_verify_code_hint));
        binding.verifyCodeEditText.setLifecycleOwner(this);
        setupListeners(view);
        binding.loginText.setOnClickListener(this::onBackButtonClicked);
        binding.userBackIcon.setOnClickListener(this::onCloseClicked);
        binding.otherWayText.setOnClickListener(this::onSupportClicked);
        // Both buttons start from the flags, which are false until the watchers run.
        binding.stepNextText.setEnabled(phoneValid && codeValid);
        binding.verifyCodeEditText.getmSendCodeBtn().setEnabled(phoneValid);

        String text = getString(R.string.user_register_protocol_text);
        // the link runs from the first quote to the end of the text
        int firstIndex = text.indexOf('"');
        SpannableString ss = new SpannableString(text);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick( @NonNull View view) {
                // The contract page URL is the management URL plus a fixed path, opened for result
                // on the activity with request code 4134.
                String url = ApiHelper.getInstance().getManagementUrl() + "v2/RegisterContract";
                FinancialH5RouterUtil.launchFinancialH5ActivityForResult(registerActivity, url, getString(R.string.contract), 4134);
            }

            @Override
            public void updateDrawState( @NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // The default link drawing is overridden: no underline, and the app's link colour
                // from resources.
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextCompat.getColor(registerActivity, R.color.common_color_4099f));
            }
        };
        // The protocol string must contain a double quote; otherwise indexOf gives -1 and setSpan
        // throws.
        ss.setSpan(span, firstIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not route taps to the ClickableSpan.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolText.setText(ss);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSyncEvent event) {
        // Only events whose source is 1 are handled; their token is handed to loginWithToken.
        if (event.getFrom() != 1) {
            return;
        }
        String data = event.getToken();
        LoginManager.getInstance().loginWithToken(registerActivity, data);
    }

    private void setupListeners(View view) {
        binding.phoneNumEditText.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher can run after the view is destroyed, so it checks binding before
                // touching views.
                if (binding == null) {
                    return;
                }
                if (s != null) {
                    // Validity comes only from getPhoneError returning nothing; the leading-zero
                    // check below only drives the error label.
                    String errorPhone = StringFormatUtils.getPhoneError(s.toString());
                    phoneValid = TextUtils.isEmpty(errorPhone);
                    // When the text does not start with zero, accountErrorText shows
                    // login_phone_in_08; otherwise it is hidden. For example, "812…" shows the
                    // label and "0812…" hides it.
                    boolean startZero = StringFormatUtils.startsWithZero(s.toString());
                    boolean error = !startZero;
                    if (error) {
                        binding.accountErrorText.setText(R.string.login_phone_in_08);
                    }
                    binding.accountErrorText.setVisibility(error ? View.VISIBLE : View.GONE);
                    binding.stepNextText.setEnabled(phoneValid && codeValid);
                    binding.verifyCodeEditText.getmSendCodeBtn().setEnabled(phoneValid);
                }
            }
        });
        binding.verifyCodeEditText.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is updated before the binding check, so it stays current even when the
                // view is gone.
                codeValid = s != null && !StringFormatUtils.isBlank(s.toString());
                if (binding == null) {
                    return;
                }
                binding.stepNextText.setEnabled(phoneValid && codeValid);
            }
        });
        // The focus listeners for both fields only log and post tracking events.
        binding.phoneNumEditText.setExternalFocusListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));

        binding.verifyCodeEditText.setChangeListener((v, hasFocus) -> onVerifyCodeFocusChanged(v, hasFocus));
        binding.stepNextText.setOnClickListener(this);
        // The send button has its own handler rather than going through onClick, and it starts a
        // request with no captcha.
        binding.verifyCodeEditText.getmSendCodeBtn().setOnClickListener(this::onSendCodeClicked);
        binding.stepContainerLayout.setOnClickListener(this);
    }

    /**
     * Static, and it works only on the focused view; an event is posted only when the field is
     * non-blank, with content built from md5String of editText.toString().
     */
    private static void onPhoneFocusChanged(View v, boolean hasFocus) {
        Logger.logVerbose("phoneNumber>>hasFocus>>>" + hasFocus);
        EditText editText = (EditText) v;
        String value = editText.getText().toString();
        if (!StringFormatUtils.isBlank(value)) {
            if (hasFocus) {
                SensorsDataPoster.newBuilderWithPageId(1002).elementId("0001").content(CryptoUtils.md5String(editText.toString())).focusGained().post();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1002).elementId("0001").content(CryptoUtils.md5String(editText.toString())).focusLost().post();
            }
        }
    }

    private static void onVerifyCodeFocusChanged(View v, boolean hasFocus) {
        Logger.logVerbose("verifyCode>>hasFocus>>>" + hasFocus);
        EditText editText = (EditText) v;
        String value = editText.getText().toString();
        if (!StringFormatUtils.isBlank(value)) {
            if (hasFocus) {
                SensorsDataPoster.newBuilderWithPageId(1002).elementId("0008").content(editText.toString()).focusGained().post();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1002).elementId("0008").content(CryptoUtils.md5String(editText.toString())).focusLost().post();
            }
        }


    }

    private void onSendCodeClicked(View v) {
        // An empty captcha marks a plain request; captcha retries come through the CaptchaEvent
        // subscriber instead.
        sendVerifyCode("");
        SensorsDataPoster.newBuilderWithPageId(1002).elementId("0002").click().post();
    }

    private void onBackButtonClicked(View v) {
        callback.onRegisterFinished();
    }

    private void onCloseClicked(View v) {
        registerActivity.finish();
    }

    private void onSupportClicked(View v) {
        AuthorizationNavigator.openAuthorization(registerActivity);
        SensorsDataPoster.newBuilderWithPageId(1002).elementId("0019").content(1 + "").click().post();
    }

    private void onVerifyCodeSent(String captcha) {
        // On success the activity's countdown starts with this fragment as listener, and the send
        // button stays disabled until onFinish re-enables it.
        ToastUtil.showShortToast(getString(R.string.base_verify_code_send_tips));
        registerCountdownListener();
        binding.verifyCodeEditText.getmSendCodeBtn().setClickable(false);
        binding.verifyCodeEditText.getmSendCodeBtn().setEnabled(false);
    }

    private void goToNextStep() {
        RegisterHelper.register(registerActivity, phone, verifyCode);
    }

    private void sendVerifyCode(String captcha) {
        Logger.logVerboseWithTag("RegisterStep1Fragment", "send VerifyCode");
        // The phone is re-read from the field, so captcha retries use the current text rather than
        // an older value.
        phone = binding.phoneNumEditText.getEditTextValue();
        if (!StringFormatUtils.validatePhoneWithToast(phone)) {
            return;
        }
        String finalPhone = phone;
        // The 1 passed here is also passed to showImageCaptchaDialog and matches the CaptchaEvent
        // type this fragment accepts.
        MiscApiRequests.requestSmsCode(registerActivity, finalPhone, captcha, 1, new ApiObserver<SmsCodeBean>() {
            @Override
            protected void onRequestStarted() {
                // The progress shown here is dismissed in onApiError and in handleComplete.
                NoticeHelper.showProgress(getActivity());
            }

            @Override
            protected void onData(SmsCodeBean smsCodeBean) {
                Logger.logVerboseWithTag("RegisterStep1Fragment", "sendVerifyCode onNextC");
                // A null body does nothing, so no toast is shown and no countdown starts.
                if (smsCodeBean != null) {
                    onVerifyCodeSent(smsCodeBean.captcha);
                }
            }

            @Override
            protected void onApiError( String code, String msg) {
                Logger.logVerboseWithTag("RegisterStep1Fragment", "sendVerifyCode onErrorC");
                NoticeHelper.dismiss();
                // CAPTCHA.0001 gets no toast but opens the image captcha dialog; CAPTCHA.0003 gets
                // the toast and the dialog; every other code gets only the toast.
                if (!code.equals("CAPTCHA.0001")) {
                    ToastUtil.showShortToast(msg);
                }
                if (code.equals("CAPTCHA.0001") || code.equals("CAPTCHA.0003")) {
                    SensorsDataPoster.newBuilderWithPageId(1002).elementId("0007").exposure().post();
                    LoginManager.getInstance().showImageCaptchaDialog(getActivity(), phone, 1);
                }
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }
        });
    }

    private void showRegisterTips(RegisterTipsBean registerTipsBean) {
        // The server's fullText is shown as-is, with no formatting.
        String fullText = registerTipsBean.fullText;
        binding.registerRewardText.setText(fullText);
    }

    private void registerCountdownListener() {
        // The activity holds the timer, and this fragment only registers as its tick listener.
        registerActivity.startCountDown(this);
    }

    @Override
    protected void onRefreshClick(View clickedView) {

    }
}
