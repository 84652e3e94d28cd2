/*
 * Second step of changing the account phone number: the user enters a new number, requests an SMS
 * code for it, then submits that code together with their password and the old-number code passed
 * in through the arguments. Sending goes through sendNewPhoneCaptcha, which may detour through an
 * image-captcha dialog whose answer comes back as a CaptchaEvent. A successful send starts a
 * 120-second countdown that keeps the send button disabled through the shared sending flag. On a
 * completed submit the new number is stored on the host activity, the result fragment replaces
 * this one and a PhoneChangedEvent is posted.
 */
package com.finance.oneaset.userinfo.activity.phone;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangePhoneNumberStep2Binding;
import com.finance.oneaset.userinfo.entity.ChangePhoneBean;

import dialog.NoticeHelper;
import app.events.CaptchaEvent;
import app.events.PhoneChangedEvent;
import app.common.FragmentNavigator;
import login.LoginManager;
import app.userinfo.request.UserApiRequests;
import app.session.ListenerCountDownTimer;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 更换手机号
 */
public class ChangePhoneNumberStep2Fragment extends BaseFinanceFragment<UserFragmentChangePhoneNumberStep2Binding> implements View.OnClickListener {
    /**
     * Host activity, set in onAttach only when the host is a ChangePhoneNumberActivity; initView
     * and onPhoneChangeVerified dereference it without a check, so the fragment must be hosted by
     * that activity.
     */
    ChangePhoneNumberActivity activity14;
    /**
     * True from startCountDown until the timer's onFinish; while set, typing in the phone field
     * cannot re-enable the send button.
     */
    private boolean sending;
    /**
     * Code from the first (old-number) step, read from the arguments in initView and sent with the
     * update request.
     */
    private String oldCaptcha = "";
    private String newCaptcha = "";
    private String newPhone = "";
    private String encryptedPassword = "";
    private ListenerCountDownTimer countDownTimer;

    @Override
    protected UserFragmentChangePhoneNumberStep2Binding createBinding() {
        return UserFragmentChangePhoneNumberStep2Binding.inflate(getLayoutInflater());
    }

    /**
     * Replaces any existing arguments with a new Bundle holding only the old code, so call it
     * before the fragment is added.
     */
    public void setOldCaptcha(String oldCaptcha) {
        Bundle arguments = new Bundle();
        arguments.putString("oldCaptcha", oldCaptcha);
        setArguments(arguments);
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    protected void initData() {

        binding.countryCodeTextView.setText(R.string.country_code_ind);
        SensorsDataPoster.builder(153).setEventName("oneAsetView")
            .setPageTitle("change new phone number")
            .send();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves activity14 null.
        if (getActivity() instanceof ChangePhoneNumberActivity) {
            activity14 = (ChangePhoneNumberActivity) getActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logged whenever the fragment is destroyed, not only when the user taps back.
        SensorsDataPoster.builder(153)
                .setPageTitle("change new phone number")
                .setButtonId("0005")
                .setButtonName("return")
                .clickEvent()
                .send();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The timer is cancelled here and again in onDetach so no tick touches a view that no longer
     * exists; calling cancel twice is harmless.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Context context=getContext();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        int id= v.getId();
        if (id == R.id.btn_send_sms_code) {
            // The first request carries an empty image captcha; a captcha error from the server
            // starts the image-captcha round in onApiError.
            sendNewPhoneCaptcha("");
            SensorsDataPoster.builder(153).setPageTitle("change new phone number").setButtonId("0002").setButtonName("send").clickEvent().send();
        } else if (id == R.id.btn_step1_next) {
            submitPhoneChange();
            SensorsDataPoster.builder(153).setPageTitle("change new phone number").setButtonId("0004").setButtonName("submit").clickEvent().send();
        } else if (id == R.id.iv_show_pwd) {
            togglePasswordVisibility(binding.passwordEditText, binding.showPasswordImage);
        }
    }

    /**
     * Type 3 matches the type passed to showImageCaptchaDialog below, so only answers from this
     * screen's dialog resend the request, now with the solved captcha.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent event) {
        if (event.getType() == 3) {
            sendNewPhoneCaptcha(event.getCaptcha());
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Must run before any send or submit, since submitPhoneChange forwards oldCaptcha as is.
        loadOldCaptcha();

        // The button starts disabled and is enabled only once the phone field holds text.
        setSendButtonState(false);
        setClickAndTextListeners();
        activity14.setPlainTitle(getString(R.string.user_change_phone_title));
    }

    private void loadOldCaptcha() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            oldCaptcha = bundle.getString("oldCaptcha");
        }
    }

    private void showResultPage() {
        ChangePhoneNumberResultFragment fragment = new ChangePhoneNumberResultFragment();
        FragmentNavigator.replaceFragment(getActivity().getSupportFragmentManager(), fragment,
                true);
    }

    private void setClickAndTextListeners() {
        binding.sendSmsCodeCheckBox.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.countryCodeTextView.setOnClickListener(this);
        binding.showPasswordImage.setOnClickListener(this);
        binding.phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changes can still fire after the binding is gone, so bail out rather than
                // touch views.
                if (binding == null) {
                    return;
                }
                String phone = binding.phoneNumberEditText.getText().toString();
                // Example: during the countdown the user edits the number; sending is true, so the
                // button stays disabled until onFinish re-enables it.
                if (!sending) {
                    setSendButtonState(!TextUtils.isEmpty(phone));
                }
            }
        });
        binding.phoneNumberEditText.addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsDataPoster.builder(153).setPageTitle("change new phone number").setInputName("please enter new phone number").setInputId("0001").setFocusState(1).focusEvent().send();
                } else {
                    SensorsDataPoster.builder(153).setPageTitle("change new phone number").setInputName("please enter new phone number").setInputId("0001").setFocusState(2).focusEvent().send();
                }
            }
        });
        binding.verifyCodeEditText.addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsDataPoster.builder(153).setPageTitle("change new phone number").setInputName("Please enter the verification code").setInputId("0003").setFocusState(1).focusEvent().send();
                } else {
                    SensorsDataPoster.builder(153).setPageTitle("change new phone number").setInputName("Please enter the verification code").setInputId("0003").setFocusState(2).focusEvent().send();
                }
            }
        });

    }

    private void sendNewPhoneCaptcha(String captcha) {
        // A blank number shows a notice on the top activity; a non-blank but invalid one is
        // reported by validatePhoneWithToast, which returns false.
        String phone = DensityUtil.getText(binding.phoneNumberEditText);
        if (StringFormatUtils.isBlank(phone)) {
            NoticeHelper.showMessageRes(ActivityStackManager.getInstance().getTopActivity(), R.string.user_new_login_phone_empty_notice);
            return;
        }
        if (!StringFormatUtils.validatePhoneWithToast(phone)) {
            return;
        }
        NoticeHelper.showProgress(getActivity());
        UserApiRequests.requestChangePhone((ChangePhoneNumberActivity) getActivity(), phone, captcha, new ApiObserver<ChangePhoneBean>() {
            // Holds the code from the response so handleComplete can pass it on; it stays empty if
            // onData never runs.
            private String sentCaptcha = "";

            @Override
            protected void onData(ChangePhoneBean t) {
                sentCaptcha = t.captcha;
            }

            @Override
            protected void onRequestStarted() {
                Logger.logDebugWithTag("ChangePhoneNumberStep2Fragment", "request code onStartC");
            }

            @Override
            protected void handleComplete() {
                Logger.logDebugWithTag("ChangePhoneNumberStep2Fragment", "request code onCompletedC");
                NoticeHelper.dismiss();
                // The progress dialog is dismissed before this check so it never stays up after
                // the view is gone.
                if (binding == null) {
                    return;
                }
                onCaptchaSent(sentCaptcha);
            }

            @Override
            protected void onApiError(String code, String message) {
                Logger.logDebugWithTag("ChangePhoneNumberStep2Fragment", "getNewPhoneCaptcha onErrorC");
                NoticeHelper.dismiss();
                // Skips any UI when the fragment has left its activity or the activity is closing.
                if (getActivity() == null || isDetached() || getActivity().isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(message);
                // For these two codes the image-captcha dialog opens with type 3, and its answer
                // returns through onMessageEvent.
                if (code.equals("CAPTCHA.0001") || code.equals("CAPTCHA.0003")) {//验证码错误，弹出验证码校验
                    LoginManager.getInstance().showImageCaptchaDialog(getActivity(), phone, 3);
                }
            }
        });
    }

    /**
     * The captcha argument is not used; the method only confirms the send and starts the
     * countdown.
     */
    private void onCaptchaSent(String captcha) {
        ToastUtil.showShortToast(getString(R.string.base_verify_code_send_tips));
        startCountDown();
    }

    /**
     * Enabled state and background change together, so the button's look always matches whether it
     * can be tapped.
     */
    private void setSendButtonState(boolean enable) {
        if (enable) {
            binding.sendSmsCodeCheckBox.setEnabled(true);
            binding.sendSmsCodeCheckBox.setBackgroundResource(R.drawable.btn_bg_000_fff_redius_max);
        } else {
            binding.sendSmsCodeCheckBox.setEnabled(false);
            binding.sendSmsCodeCheckBox.setBackgroundResource(R.drawable.shape_bg_fff_stroke_1_eff2f7_radius_max);

        }
    }

    private void startCountDown() {
        sending = true;
        // Dropping any earlier timer stops two countdowns from writing to the same button label
        // after a resend.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs 120000 ms with a 1000 ms tick, which is 120 seconds; a tick at 119500 ms shows
        // 119500 / 1000 = 119 through integer division.
        countDownTimer = new ListenerCountDownTimer(120000L, 1000L, new ListenerCountDownTimer.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding == null) {
                    return;
                }
                binding.sendSmsCodeCheckBox.setText(getString(R.string.base_verify_code_time, "" + millisUntilFinished / 1000));
                // Disabled again on every tick so no text change can enable the button
                // mid-countdown.
                setSendButtonState(false);
            }

            @Override
            public void onFinish() {
                // Cleared before the binding check so the flag resets even when the view is
                // already gone.
                sending = false;
                if (binding == null) {
                    return;
                }
                binding.sendSmsCodeCheckBox.setText(getString(R.string.user_resend));
                setSendButtonState(true);
            }
        });
        countDownTimer.start();
        // Disables the button at once, before the first tick arrives.
        setSendButtonState(false);
    }

    private void onPhoneChangeVerified() {
        // Reads the field again rather than using newPhone, so it reflects the text at completion
        // time.
        activity14.newPhoneNumber = binding.phoneNumberEditText.getText().toString();
        showResultPage();
        // Posted after the result page is shown, letting other screens refresh the stored number.
        EventBus.getDefault().post(new PhoneChangedEvent());
    }

    private void submitPhoneChange() {
        // The verify code is not checked locally; the server decides whether it is valid.
        newPhone = DensityUtil.getText(binding.phoneNumberEditText);
        newCaptcha = DensityUtil.getText(binding.verifyCodeEditText);
        if (!StringFormatUtils.validatePhoneWithToast(newPhone)) {
            return;
        }
        if (!StringFormatUtils.validatePasswordWithToast(DensityUtil.getText(binding.passwordEditText))) {
            return;
        }
        // Only the MD5 hash of the password is sent, computed after validation passes.
        encryptedPassword = CryptoUtils.md5String(DensityUtil.getText(binding.passwordEditText));
        UserApiRequests.requestUserUpdate((ChangePhoneNumberActivity) getActivity(), newPhone, encryptedPassword, oldCaptcha, newCaptcha, new ApiObserver() {
            @Override
            protected void onData(Object t) {
                Logger.logDebugWithTag("ChangePhoneNumberStep2Fragment", "checkNewPhoneCaptcha onNextC");
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(getActivity());
            }

            // Moves to the result page whenever the request completes through this callback;
            // failures are shown in onApiError.
            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                onPhoneChangeVerified();
            }

            @Override
            protected void onApiError(String code, String message) {
                Logger.logDebugWithTag("ChangePhoneNumberStep2Fragment", "checkNewPhoneCaptcha onErrorC");
                NoticeHelper.dismiss();
                if (getActivity() == null || isDetached() || getActivity().isFinishing()) {
                    return;
                }
                // Server errors on submit appear as a message dialog, while send errors use a
                // toast.
                NoticeHelper.showMessageText(getActivity(), message);
            }
        });
    }

    private void togglePasswordVisibility(EditText editText, ImageView imageView) {

        // Compared against the bare visible-password variation, so any other input type, including
        // the initial one, is treated as hidden and the first tap reveals the text.
        if (editText.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTypeface(Typeface.DEFAULT);//切换输入类型后恢复默认字体
            imageView.setImageResource(R.drawable.base_svg_pass_visible);
        } else {
            // Hiding sets both the text class and the password variation, so the next check sees a
            // type that differs from the visible variation.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTypeface(Typeface.DEFAULT);//切换输入类型后恢复默认字体
            imageView.setImageResource(R.drawable.base_ic_can_visible_pass_gone);
        }
        String text = editText.getText().toString();
        // Puts the cursor back at the end after the input type change; skipped for an empty field.
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(text.length());
        }

    }

}
