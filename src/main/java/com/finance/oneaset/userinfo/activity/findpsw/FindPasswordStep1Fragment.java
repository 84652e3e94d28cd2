/*
 * Collects a phone number and a verification code to start a password reset. Sending a code calls
 * AuthApiRequests.requestLoginWithFlag, and its completion starts the activity's countdown. As the
 * TickListener, this fragment relabels the send button each second and re-enables it on finish. If
 * the server answers with one of two captcha error codes, an image-captcha dialog of type 5 opens;
 * its result returns as a CaptchaEvent, which resends the request with the captcha. The next
 * button needs text in both fields, and on click checks the pair with AuthApiRequests.requestLogin
 * before opening SetLoginPwdActivity.
 */
package com.finance.oneaset.userinfo.activity.findpsw;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.register.SetLoginPwdActivity;
import com.finance.oneaset.userinfo.databinding.UserFragmentForgetPasswordStep1Binding;

import dialog.NoticeHelper;

import app.events.CaptchaEvent;

import app.input.KeyboardUtils;

import login.LoginManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.userinfo.request.AuthApiRequests;

import app.session.ListenerCountDownTimer;
import app.session.UserHelper;

/**
 * Function:忘记密码请求验证码
 */
public class FindPasswordStep1Fragment extends BaseFinanceFragment<UserFragmentForgetPasswordStep1Binding> implements ListenerCountDownTimer.TickListener, View.OnClickListener {

    /**
     * Set in onAttach; it owns the countdown timer and the sendingCode flag shared with this
     * fragment.
     */
    protected FindPasswordActivity activity12;
    private String phoneNumber;
    private String verifyCode;
    /**
     * Each flag is updated by one of the two text watchers; the next button is enabled only when
     * both are true.
     */
    private       boolean                phoneFilled = false;
    private       boolean                codeFilled  = false;

    /**
     * Checks the phone first and returns false at the first failing check, so the code is not
     * validated when the phone is invalid.
     */
    private boolean isInputValid() {
        if (!StringFormatUtils.validatePhoneWithToast(binding.phoneNumberEditText.getEditTextValue())) {
            return false;
        }

        if (!StringFormatUtils.validateVerifyCodeWithToast(binding.verifyCodeEditText.getEditTextValue())) {
            return false;
        }

        return true;
    }

    private void bindListeners() {
        binding.phoneNumberEditText.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding == null) {
                    return;
                }
                String phoneNumber = binding.phoneNumberEditText.getEditTextView().getText().toString();
                // While a countdown is running, the send button keeps the disabled state set by
                // startCountdown; otherwise it is enabled whenever the phone field has text.
                if (!activity12.getSendingCode()) {
                    setSendCodeEnabled(!TextUtils.isEmpty(phoneNumber));
                }

                phoneFilled = !TextUtils.isEmpty(phoneNumber);
                // Same result as phoneFilled && codeFilled, the rule the code field's watcher
                // uses.
                binding.nextStepTextView.setEnabled(!phoneFilled || !codeFilled ? false : true);
            }
        });

        binding.phoneNumberEditText.getEditTextView().addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v instanceof EditText) {
                    if (((EditText) v).getText() != null) {
                        String reportPhoneNumber = ((EditText) v).getText().toString();
                        // Focus events are posted only for a non-blank phone, and the number is
                        // passed through CryptoUtils.md5String rather than posted as typed.
                        if (!StringFormatUtils.isBlank(reportPhoneNumber)) {
                            if (hasFocus) {
                                SensorsDataPoster.newBuilderWithPageId(1042)
                                        .setElementId("0001")
                                        .setElementContent(CryptoUtils.md5String(reportPhoneNumber))
                                        .focusIn()
                                        .post();
                            } else {
                                SensorsDataPoster.newBuilderWithPageId(1042)
                                        .setElementId("0001")
                                        .setElementContent(CryptoUtils.md5String(reportPhoneNumber))
                                        .focusOut()
                                        .post();
                            }

                        }

                    }
                }
            }
        });

        binding.verifyCodeEditText.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding == null) {
                    return;
                }

                codeFilled = s != null && !TextUtils.isEmpty(s.toString());
                // Uses phoneFilled from the phone watcher, so the button reflects both fields
                // after every edit of either one.
                binding.nextStepTextView.setEnabled(phoneFilled && codeFilled);
            }
        });

        binding.verifyCodeEditText.getEditTextView().addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v instanceof EditText) {
                    if (((EditText) v).getText() != null) {
                        if (hasFocus) {
                            SensorsDataPoster.newBuilderWithPageId(1042)
                                    .setElementId("0008")
                                    .focusIn()
                                    .post();
                        } else {
                            SensorsDataPoster.newBuilderWithPageId(1042)
                                    .setElementId("0008")
                                    .focusOut()
                                    .post();
                        }

                    }
                }
            }
        });


        binding.nextStepTextView.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);

        binding.verifyCodeEditText.getmSendCodeBtn().setOnClickListener(FindPasswordStep1Fragment.this::onSendCodeClick);

    }

    public static FindPasswordStep1Fragment newInstance() {
        return new FindPasswordStep1Fragment();
    }

    @Override
    protected UserFragmentForgetPasswordStep1Binding createBinding() {
        return UserFragmentForgetPasswordStep1Binding.inflate(getLayoutInflater());
    }

    private void onSendCodeClick(final View v) {
        SensorsDataPoster.newBuilderWithPageId(1042)
                .setElementId("0002")
                .click()
                .post();

        // The first attempt sends an empty captcha; a real captcha is supplied only on the retry
        // triggered by a CaptchaEvent.
        sendVerifyCode("");
    }

    private void onCodeSent(final String result) {
        ToastUtil.showShortToast(getString(R.string.base_verify_code_send_tips));
        startCountdown();
    }

    private void sendVerifyCode(final String imageCaptcha) {
        // Stored in the field so that the captcha dialog in onApiError and onSaveInstanceState use
        // the number that was actually sent.
        phoneNumber = DensityUtil.getText(binding.phoneNumberEditText.getEditTextView());

        if (!StringFormatUtils.validatePhoneWithToast(phoneNumber)) {
            return;
        }
        NoticeHelper.showProgress(getActivity());

        AuthApiRequests.requestLoginWithFlag(activity12, phoneNumber, false, imageCaptcha, new ApiObserver<String>() {
            // Stays empty unless onData delivers a value before handleComplete passes it to
            // onCodeSent.
            private String result = "";

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                onCodeSent(result);
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                // No toast or dialog is shown once the fragment is detached or the activity is
                // finishing.
                if (!FindPasswordStep1Fragment.this.isDetached() && !activity12.isFinishing()) {
                    ToastUtil.showShortToast(message);
                    // 需要图形验证码时弹出验证框
                    if (code.equals("CAPTCHA.0001") || code.equals("CAPTCHA.0003")) {
                        SensorsDataPoster.newBuilderWithPageId(1042)
                                .setElementId("0007")
                                .expose()
                                .post();
                        // The type 5 passed here is the value onMessageEvent(CaptchaEvent) matches
                        // to send the captcha back into sendVerifyCode.
                        LoginManager.getInstance().showImageCaptchaDialog(FindPasswordStep1Fragment.this.getActivity(), FindPasswordStep1Fragment.this.phoneNumber, 5);
                    }
                }
            }

            @Override
            protected void onData(String data) {
                result = data;
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(activity12);
            }
        });
    }

    private void setSendCodeEnabled(boolean enable) {
        if (binding.verifyCodeEditText.getmSendCodeBtn() == null) {
            return;
        }
        if (enable) {
            binding.verifyCodeEditText.getmSendCodeBtn().setEnabled(true);
        } else {
            binding.verifyCodeEditText.getmSendCodeBtn().setEnabled(false);
        }
    }

    /**
     * Disables the button before the countdown starts, so it cannot be pressed again until
     * onFinish re-enables it. startCountDown also sets sendingCode, which stops the phone watcher
     * from re-enabling the button in the meantime.
     */
    private void startCountdown() {
        setSendCodeEnabled(false);
        activity12.startCountDown(this);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Guards against a tick that arrives when there is no binding or no send button.
        if (binding == null) {
            return;
        }
        if (binding.verifyCodeEditText.getmSendCodeBtn() == null) {
            return;
        }
        // Integer division truncates, so 119500 ms remaining shows as 119.
        binding.verifyCodeEditText.getmSendCodeBtn().setText(getString(R.string.base_verify_code_time,
                millisUntilFinished / 1000 + ""));
    }

    @Override
    protected void initData() {
        SensorsDataPoster.newBuilderWithPageId(124)
                .setPageTitle("forget login password")
                .setReferrer("oneAsetView")
                .post();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent event) {
        // Handles only captchas from the dialog opened with type 5 in sendVerifyCode; all other
        // types are ignored.
        if (event.getCaptchaType() == 5) {
            sendVerifyCode(event.getCaptcha());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.phoneNumberEditText.getEditTextView().setHint(R.string.user_phone_hint_ind);

    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the keys that initView reads back when savedInstanceState is non-null.
        outState.putString("phoneNumber",phoneNumber);
        outState.putString("verifyCode",verifyCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.verifyCodeEditText.setType(1);
        // Watchers are attached before any setText below, so prefilled or restored text runs
        // afterTextChanged and updates phoneFilled, codeFilled and both buttons.
        bindListeners();
        if (!StringFormatUtils.isBlank(UserHelper.getPhoneNumber())) {
            binding.phoneNumberEditText.getEditTextView().setText(UserHelper.getPhoneNumber());
        }

        // A restored state replaces the phone number prefilled from UserHelper just above.
        if (savedInstanceState != null) {
            verifyCode = savedInstanceState.getString("verifyCode");
            phoneNumber = savedInstanceState.getString("phoneNumber");
            binding.phoneNumberEditText.getEditTextView().setText(phoneNumber);
            binding.verifyCodeEditText.getEditTextView().setText(verifyCode);
        }

        binding.verifyCodeEditText.getEditTextView().setHint(getString(R.string.user_verify_code_hint));


        // Recomputes the next button from the flags as they stand after the setText calls above.
        binding.nextStepTextView.setEnabled(!phoneFilled || !codeFilled ? false : true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity12 = (FindPasswordActivity) context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.step1_next) {
            if (isInputValid()) {
                // handleComplete reads the phone and code from the fields again, so edits made
                // while the request is in flight are what reach SetLoginPwdActivity.
                AuthApiRequests.requestLogin(activity12, binding.phoneNumberEditText.getEditTextValue(), binding.verifyCodeEditText.getEditTextValue(), new ApiObserver() {

                    @Override
                    protected void handleComplete() {
                        SetLoginPwdActivity.launchWithCode(activity12, binding.phoneNumberEditText.getEditTextValue(),
                                binding.verifyCodeEditText.getEditTextValue(), false, true);
                    }

                    @Override
                    protected void onApiError(String code, String message) {
                        ToastUtil.showShortToast(message);
                    }

                    @Override
                    protected void onData(Object data) {

                    }
                });

                // The click event is posted as soon as the request is issued, without waiting for
                // its result.
                SensorsDataPoster.newBuilderWithPageId(1042)
                        .setElementId("0009")
                        .click()
                        .post();
            }
        }


        if (v.getId() == R.id.content) {
            // A click on the view with id content only hides the soft keyboard.
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SensorsDataPoster.newBuilderWithPageId(1042)
                .pageStart()
                .post();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the pageStart posted in onCreate for the same page id.
        SensorsDataPoster.newBuilderWithPageId(1042)
                .pageEnd()
                .post();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancelTimer clears the listener of the activity's timer rather than cancelling the
        // timer.
        activity12.cancelTimer();
    }


    @Override
    public void onFinish() {
        // The flag is reset before the binding check, so the activity's state is updated even when
        // the view is already gone.
        activity12.setSendingCode(false);
        if (binding == null) {
            return;
        }
        if (binding.verifyCodeEditText.getmSendCodeBtn() != null) {
            setSendCodeEnabled(true);
            binding.verifyCodeEditText.getmSendCodeBtn().setText(getString(R.string.user_resend));
        }
    }

}
