/*
 * First step of recovering a payment password: the user gets an SMS code for the stored phone
 * number and enters it, and the server checks the code before the flow moves on. The send button
 * requests a code with an empty token. If the server answers with a captcha error, an image
 * captcha dialog opens, and its CaptchaEvent reply sends the request again with the solved token.
 * The resend countdown belongs to the host activity, so it outlives this fragment, and
 * initListeners reattaches to a countdown that is still running. When the verify call completes,
 * the phone and code go to FindPaymentPasswordStep2Fragment.
 */
package com.finance.oneaset.userinfo.activity.findpay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentFindPaymentPasswordStep1Binding;

import app.events.CaptchaEvent;

import app.input.KeyboardUtils;

import app.common.FragmentNavigator;

import app.session.ListenerCountDownTimer;

import app.session.UserHelper;

import app.userinfo.request.AuthApiRequests;

import dialog.NoticeHelper;

import login.LoginManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindPaymentPasswordStep1Fragment extends BaseFinanceFragment<UserFragmentFindPaymentPasswordStep1Binding> implements ListenerCountDownTimer.TickListener, View.OnClickListener {

    /**
     * Read from UserHelper in initData and used for both the SMS request and the verification
     * call.
     */
    protected String phone;
    /**
     * Captured in goNext, then passed to step 2 along with the phone.
     */
    protected String verifyCode;
    /**
     * Host activity, set in onAttach. It owns the countdown timer and the counting flag, and its
     * fragment manager handles navigation.
     */
    protected FindPaymentPasswordActivity activity;


    private void goNext() {
        Logger.logInfoWithTag("FindPaymentPasswordStep1Fragment", "go2Next");

        verifyCode = DensityUtil.getInputText(binding.verifyCodeEditText);

        // A code that fails validation stops here, before any progress dialog or network request.
        if (!StringFormatUtils.validateVerifyCodeWithToast(verifyCode)) {
            return;
        }

        NoticeHelper.showProgress(getActivity());
        // The server call takes the phone and the entered code. Navigation to step 2 happens in
        // handleComplete, while onData only logs.
        AuthApiRequests.requestLoginWithToken(activity, phone, verifyCode, new ApiObserver() {
            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void onData(Object o) {
                Logger.logInfoWithTag("FindPaymentPasswordStep1Fragment", "Network request onNext");
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                goToStep2();
            }

            @Override
            protected void onApiError(String errorKeyC, String errorMsg) {
                Logger.logInfo("Network request onErrorC");
                NoticeHelper.dismiss();
                // The error text is shown and the user stays on this step to retry.
                NoticeHelper.showPlainText(getActivity(), errorMsg);
            }
        });
    }

    private void goToStep2() {
        FindPaymentPasswordStep2Fragment nextFragment = FindPaymentPasswordStep2Fragment.newInstance(phone, verifyCode);
        // Step 2 replaces this fragment in the activity's fragment manager and receives the phone
        // and code as arguments.
        FragmentNavigator.replaceFragment(activity.getSupportFragmentManager(), nextFragment, true);
    }

    private void initListeners() {
        binding.nextButton.setOnClickListener(this);
        binding.sendSmsCodeTextView.setOnClickListener(this);
        binding.containerScrollView.setOnClickListener(this);

        // A countdown still running from an earlier instance of this fragment keeps the send
        // button disabled. The timer's listener is pointed at this instance so the ticks update
        // the new view.
        if (activity.isCounting()) {
            setSendButtonEnabled(false);
            activity.getCountDownTimer().setListener(this);
        } else {
            binding.sendSmsCodeTextView.setText(getString(R.string.send));
        }

        binding.verifyCodeEditText.addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus posts focus state 1 and losing focus posts focus state 2 for the
                // code input.
                if (hasFocus) {
                    SensorsDataPoster.newBuilderWithPageId(178)
                            .setPageTitle("forgot payment password")
                            .setInputTitle("Please enter the verification code")
                            .setInputId("0002")
                            .setFocusState(1)
                            .asFocusEvent()
                            .post();

                } else {
                    SensorsDataPoster.newBuilderWithPageId(178)
                            .setPageTitle("forgot payment password")
                            .setInputTitle("Please enter the verification code")
                            .setInputId("0002")
                            .setFocusState(2)
                            .asFocusEvent()
                            .post();
                }
            }
        });
    }

    public static FindPaymentPasswordStep1Fragment newInstance() {
        return new FindPaymentPasswordStep1Fragment();
    }

    private void showCodeSent(String responseValue) {
        ToastUtil.showShortToast(getString(R.string.base_verify_code_send_tips));
        startCountDown();
    }

    /**
     * The token is empty on a plain tap and carries the image captcha result when called from
     * onMessageEvent.
     */
    private void sendVerifyCode(String token) {
        Logger.logVerboseWithTag("FindPaymentPasswordStep1Fragment", "send VerifyCode");

        NoticeHelper.showProgress(getActivity());
        AuthApiRequests.requestLoginWithFlagLegacy(activity, phone, false, token, new ApiObserver<String>() {

            private String responseValue = "";

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void onData(String pResponse) {
                Logger.logVerboseWithTag("FindPaymentPasswordStep1Fragment", "sendVerifyCode onNextC");
                responseValue = pResponse;
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                // The response can arrive after the view is torn down, so the toast and countdown
                // are skipped when the fragment is detached or has no binding.
                if (isDetached() || binding == null) {
                    return;
                }
                showCodeSent(responseValue);
            }

            @Override
            protected void onApiError(String errorKey, String errorMsg) {
                Logger.logVerboseWithTag("FindPaymentPasswordStep1Fragment", "sendVerifyCode onErrorC");
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(errorMsg);

                // Only these two error keys open the image captcha dialog. The 2 passed here is
                // the type that onMessageEvent checks for later.
                if (errorKey.equals("CAPTCHA.0001") || errorKey.equals("CAPTCHA.0003")) {
                    LoginManager.getInstance().showImageCaptchaDialog(getActivity(), phone, 2);
                }

            }
        });

    }

    private void setSendButtonEnabled(boolean enabled) {
        binding.sendSmsCodeTextView.setEnabled(enabled);
    }

    /**
     * Disables the send button at once, then lets the activity run the shared timer with this
     * fragment as its tick listener.
     */
    private void startCountDown() {
        setSendButtonEnabled(false);
        activity.startCountDown(this);
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (binding == null) {
            return;
        }
        // Integer division truncates to whole seconds: 59,999 ms left shows 59, and 999 ms shows
        // 0.
        binding.sendSmsCodeTextView.setText(getString(R.string.base_verify_code_time, "" + millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        NoticeHelper.dismiss();
        // The counting flag is cleared before the binding check, so the activity's state resets
        // even when this fragment's view is already gone.
        activity.setCounting(false);
        if (binding == null) {
            return;
        }
        setSendButtonEnabled(true);
        // After a countdown ends, the label changes from send to resend.
        binding.sendSmsCodeTextView.setText(getString(R.string.user_resend));
    }



    @Override
    protected UserFragmentFindPaymentPasswordStep1Binding createBinding() {
        return UserFragmentFindPaymentPasswordStep1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    protected void initData() {
        // The phone comes from the saved user session, not from user input. A blank number leaves
        // the account field unchanged.
        phone = UserHelper.getPhoneNumber();

        if (!StringFormatUtils.isBlank(phone)) {
            binding.accountTextView.setText(phone);
        }

        SensorsDataPoster.newBuilderWithPageId(178)
                .setEventName("oneAsetView")
                .setPageTitle("forgot payment password")
                .post();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_find_payment_password_step1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FindPaymentPasswordActivity) {
            activity = (FindPaymentPasswordActivity) context;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.step1_next) {
            goNext();
            // The next click event is posted whether or not goNext passed validation.
            SensorsDataPoster.newBuilderWithPageId(178)
                    .setPageTitle("forgot payment password")
                    .setButtonId("0003")
                    .setButtonName("next")
                    .asClickEvent()
                    .post();
        } else if (id == R.id.send_sms_code) {
            String token = "";
            sendVerifyCode(token);

            SensorsDataPoster.newBuilderWithPageId(178)
                    .setPageTitle("forgot payment password")
                    .setButtonId("0001")
                    .setButtonName("send")
                    .asClickEvent()
                    .post();
        } else if (id == R.id.container) {
            // Tapping the scroll container hides the soft keyboard.
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.newBuilderWithPageId(178)
                .setPageTitle("forgot payment password")
                .setButtonId("0004")
                .setButtonName("return")
                .asClickEvent()
                .post();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown keeps this fragment as its listener, so its finish clears counting while
        // the view is gone, and a recreated view re-attaches to it.
        getContext();
    }

    // Type 2 answers the image captcha requested by this screen
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent event) {
        if (event.getType() == 2) {
            // Sends the SMS request again with the solved captcha token. Events of other types are
            // ignored.
            sendVerifyCode(event.getToken());
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // initListeners uses activity, so this needs onAttach to have found a
        // FindPaymentPasswordActivity host.
        initListeners();

        activity.setPlainTitle(getString(R.string.user_find_pay_pwd_title));
    }

}
