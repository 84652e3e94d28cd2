/*
 * Checks the user's current phone before a change. It shows the saved number masked, sends an SMS
 * code to it, and submits that code with the MD5 of the login password before adding step two. If
 * sending fails with a captcha error, an image-captcha dialog opens, and a later CaptchaEvent of
 * type 4 retries the send with the entered captcha. The resend countdown lives in the host
 * activity; this fragment only attaches itself as tick listener and detaches in onDestroyView, so
 * a running countdown outlasts view rebuilds. Clicks on send and next, focus changes and fragment
 * destruction post analytics events under page 152.
 */
package com.finance.oneaset.userinfo.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangePhoneNumberStep1Binding;
import com.finance.oneaset.userinfo.entity.ChangePhoneBean;
import com.finance.oneaset.Logger;

import popup.ActionDialog;

import app.events.CaptchaEvent;

import login.LoginManager;

import dialog.NoticeHelper;

import app.userinfo.request.UserApiRequests;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.ListenerCountDownTimer;

import app.session.UserHelper;

import app.common.FragmentNavigator;

public class ChangePhoneNumberStep1Fragment extends BaseFinanceFragment<UserFragmentChangePhoneNumberStep1Binding> implements ListenerCountDownTimer.TickListener, View.OnClickListener {
    /**
     * Set in onAttach only when the host is ChangePhoneNumberActivity; initView, onDestroyView,
     * onFinish and the countdown code use it without a null check.
     */
    ChangePhoneNumberActivity changePhoneActivity;
    /**
     * Holds the code typed for the old phone, kept after validation so goToStep2 can hand it to
     * step two.
     */
    private String verifyCode;

    @Override
    protected UserFragmentChangePhoneNumberStep1Binding createBinding() {
        return UserFragmentChangePhoneNumberStep1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        UserBean userBean = UserHelper.getUserBean();
        // With no saved user or phone number there is nothing to verify, so the user is sent to
        // login and the rest of setup is skipped.
        if (userBean == null || TextUtils.isEmpty(userBean.phoneNumber)) {
            LoginActivity.startLoginOrFingerprint(changePhoneActivity);
            return;
        }
        binding.tipsTextView.setText(StringFormatUtils.maskPhoneNumber(userBean.phoneNumber));


        SensorsDataPoster.newBuilderWithPageId(152).setPageName("oneAsetView").setTitle("change phone number")
                .track();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Relies on onAttach having already stored the host activity.
        changePhoneActivity.setPlainTitle(getString(R.string.user_change_phone_title));
        initFocusListeners();
        binding.passwordEditText.setTypeface(Typeface.DEFAULT);
        initClickListeners();
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_change_phone_number_step_1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 retries the send with an empty captcha, whatever resultCode
        // comes back.
        if (requestCode == 1) {
            sendCode("");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A typed reference is kept only for the expected host; other hosts leave the field null.
        if (getActivity() instanceof ChangePhoneNumberActivity) {
            changePhoneActivity = (ChangePhoneNumberActivity) getActivity();
        }
    }

    @Override
    public void onClick(final View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_send_sms_code) {
            // Sends with an empty captcha; a real captcha is supplied only on the retry from
            // onMessageEvent.
            sendCode("");
            SensorsDataPoster.newBuilderWithPageId(152).setTitle("change phone number")
                    .setElementId("0002")
                    .setElementName("send")
                    .setClickEvent()
                    .track();
        } else if (viewId == R.id.btn_step1_next) {
            checkOldPhoneCaptcha();
            SensorsDataPoster.newBuilderWithPageId(152).setTitle("change phone number")
                    .setElementId("0004")
                    .setElementName("next")
                    .setClickEvent()
                    .track();
        } else if (viewId == R.id.iv_show_pwd) {
            togglePasswordVisibility(binding.passwordEditText, binding.showPasswordImage);
        } else if (viewId == R.id.unable_to_verification_code) {
            // Builds a bottom dialog that back presses and outside taps cannot close. It offers
            // the contact page or cancel, and both buttons dismiss it.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.customView(R.layout.user_dialog_change_phone, false);
            builder.cancelable(false);
            final ActionDialog dialog = new ActionDialog(builder);
            View contentView = dialog.getContentView();
            contentView.findViewById(R.id.go_customer_serviceTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The contact page path is appended directly to the management base URL.
                    String url = ApiHelper.getInstance().getManagementUrl() + "v2/ContactUs";
                    FinancialH5RouterUtil.launchFinancialH5Activity(changePhoneActivity, url, getString(R.string.user_personal_contact_us_title));
                    dialog.dismiss();
                }
            });
            contentView.findViewById(R.id.cancelTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Window width, gravity and background are set before show, giving a full-width panel
            // pinned to the bottom of the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_bg_fff_top_radius_10);
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The return event is logged on every destruction of the fragment, not only on a back
        // press.
        SensorsDataPoster.newBuilderWithPageId(152).setTitle("change phone number")
                .setElementId("0005")
                .setElementName("return")
                .setClickEvent()
                .track();
    }

    @Override
    public void onDestroyView() {
        Logger.logInfoWithTag("ChangePhoneNumberStep1Fragment", "onDestroyView");
        // Detaches this fragment from the shared timer before its view goes away. The activity's
        // timer keeps counting, and initFocusListeners reattaches the next view.
        changePhoneActivity.clearCountDownListener();
        super.onDestroyView();
        getContext();
    }

    @Override
    public void onFinish() {
        // The shared flag is reset even when no view exists, so the next view built by
        // initFocusListeners shows the plain send label instead of a disabled button.
        changePhoneActivity.setCountingDown(false);
        // Ticks and finish can arrive after the view is destroyed, when binding is null.
        if (binding == null) {
            return;
        }
        setSendButtonEnabled(true);
        binding.sendSmsCodeCheckBox.setText(getString(R.string.user_resend));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent captchaEvent) {
        // Only type 4 is handled, the same type this fragment passes to showImageCaptchaDialog, so
        // captcha events meant for other screens are ignored.
        if (captchaEvent.getType() == 4) {
            sendCode(captchaEvent.getCaptcha());
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (binding == null) {
            return;
        }
        // Shows whole seconds left, using integer division: 119400 ms shows as 119 and 999 ms as
        // 0.
        binding.sendSmsCodeCheckBox.setText(getString(R.string.base_verify_code_time, millisUntilFinished / 1000 + ""));
    }

    private void checkOldPhoneCaptcha() {
        Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "go2NextStep");
        verifyCode = DensityUtil.getTextString(binding.verifyCodeEditText);
        // Both validators show their own toast on failure, so the method just returns.
        if (!StringFormatUtils.validateVerifyCodeWithToast(verifyCode)) {
            return;
        }
        String pwd = DensityUtil.getTextString(binding.passwordEditText);
        if (!StringFormatUtils.validatePasswordWithToast(pwd)) {
            return;
        }
        // The field is read again and only its MD5 hash is sent, after the plain value passed
        // validation.
        pwd = CryptoUtils.md5String(DensityUtil.getTextString(binding.passwordEditText));
        // Step two opens from handleComplete; errors show the server message. Both paths dismiss
        // the progress shown in onRequestStarted and check first that the fragment and activity
        // are still alive.
        UserApiRequests.requestUserInfo((ChangePhoneNumberActivity) getActivity(), verifyCode, pwd, new ApiObserver<String>() {

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                if (!isDetached() && !getActivity().isFinishing()) {
                    goToStep2();
                    Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "checkOldPhoneCaptcha onCompletedC");
                }
            }

            @Override
            protected void onApiError(String code, String message) {
                Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "checkOldPhoneCaptcha onErrorC");
                NoticeHelper.dismiss();
                if (!isDetached() && !getActivity().isFinishing()) {
                    NoticeHelper.showMessageText(getActivity(), message);
                }
            }

            @Override
            protected void onRequestStarted() {
                Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "checkOldPhoneCaptcha onStartC");
                NoticeHelper.showProgress(getActivity());
            }

            @Override
            protected void onData(String s) {
                Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "checkOldPhoneCaptcha onNextC");
            }
        });
    }

    private void goToStep2() {
        ChangePhoneNumberStep2Fragment changePhoneNumberStep2Fragment = new ChangePhoneNumberStep2Fragment();
        // Step two receives the old-phone code checked here.
        changePhoneNumberStep2Fragment.setOldCaptcha(verifyCode);
        FragmentNavigator.addFragment(getActivity().getSupportFragmentManager(), changePhoneNumberStep2Fragment, true);
    }

    private void initClickListeners() {
        binding.sendSmsCodeCheckBox.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.showPasswordImage.setOnClickListener(this);
        binding.unableToVerifyCodeTextView.setOnClickListener(this);
    }

    private void initFocusListeners() {
        // If a countdown started before this view existed, the button stays disabled and this
        // fragment takes over the tick listener, so the remaining seconds keep showing.
        if (changePhoneActivity.isCountingDown()) {
            setSendButtonEnabled(false);
            changePhoneActivity.getCountDownTimer().setListener(this);
        } else {
            binding.sendSmsCodeCheckBox.setText(getString(R.string.send));
        }
        // Each field logs state 1 when it gains focus and state 2 when it loses it, under its own
        // field id.
        binding.passwordEditText.addOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    SensorsDataPoster.newBuilderWithPageId(152).setTitle("change phone number")
                            .setContent("please enter login password")
                            .setFieldId("0001")
                            .setState(1)
                            .setFocusEvent()
                            .track();
                } else {
                    SensorsDataPoster.newBuilderWithPageId(152).setTitle("change phone number")
                            .setContent("please enter login password")
                            .setFieldId("0001")
                            .setState(2)
                            .setFocusEvent()
                            .track();
                }
            }
        });
        binding.verifyCodeEditText.addOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    SensorsDataPoster.newBuilderWithPageId(152).setTitle("change phone number")
                            .setContent("Please enter the verification code")
                            .setFieldId("0003")
                            .setState(1)
                            .setFocusEvent()
                            .track();
                } else {
                    SensorsDataPoster.newBuilderWithPageId(152).setTitle("change phone number")
                            .setContent("Please enter the verification code")
                            .setFieldId("0003")
                            .setState(2)
                            .setFocusEvent()
                            .track();
                }
            }
        });
    }

    /**
     * Confirms the send with a toast and starts the shared countdown, which keeps the button
     * disabled until onFinish.
     */
    private void onCodeSent(String captcha) {
        ToastUtil.showShortToast(getString(R.string.base_verify_code_send_tips));
        startCountdown();
    }

    private void sendCode(String captcha) {
        Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "sendCode");
        // Progress is shown before the request; the observer's onRequestStarted only logs, and
        // both the complete and error paths dismiss it.
        NoticeHelper.showProgress(getActivity());
        UserApiRequests.requestChangePhone(((ChangePhoneNumberActivity) getActivity()), UserHelper.getUserBean().phoneNumber, captcha, new ApiObserver<ChangePhoneBean>() {
            // Filled by onData and handed to onCodeSent on completion; it stays empty if no data
            // arrives.
            private String captchaCode = "";

            @Override
            protected void handleComplete() {
                Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "request code onCompletedC");
                NoticeHelper.dismiss();
                onCodeSent(captchaCode);
            }

            @Override
            protected void onApiError(String code, String message) {
                Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "request code onErrorC");
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(message);
                // Either captcha error code opens the image-captcha dialog with type 4.
                // onMessageEvent then sends the code again with the captcha the user entered.
                if (code.equals("CAPTCHA.0001") || code.equals("CAPTCHA.0003")) {
                    String phoneNumber = UserHelper.getUserBean().phoneNumber;
                    LoginManager.getInstance().showImageCaptchaDialog(getActivity(), phoneNumber, 4);
                }
            }

            @Override
            protected void onRequestStarted() {
                Logger.logVerboseWithTag("ChangePhoneNumberStep1Fragment", "request code onStartC");
            }

            @Override
            protected void onData(ChangePhoneBean loginVerifyCodeBean) {
                captchaCode = loginVerifyCodeBean.captcha;
            }
        });
    }

    /**
     * Enabled state and background always change together, so the button's look matches whether it
     * accepts taps.
     */
    private void setSendButtonEnabled(boolean enabled) {
        if (enabled) {
            binding.sendSmsCodeCheckBox.setEnabled(true);
            binding.sendSmsCodeCheckBox.setBackgroundResource(R.drawable.btn_bg_000_fff_redius_max);
        } else {
            binding.sendSmsCodeCheckBox.setEnabled(false);
            binding.sendSmsCodeCheckBox.setBackgroundResource(R.drawable.shape_bg_fff_stroke_1_eff2f7_radius_max);
        }
    }

    private void startCountdown() {
        setSendButtonEnabled(false);
        changePhoneActivity.startCountdown(this);
    }

    private void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // Any input type other than exactly the visible-password variation counts as hidden, so
        // the first tap always reveals the text.
        if (editText.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Password input types can switch the field to a monospace face, so DEFAULT is
            // reapplied after each change, as in initView.
            editText.setTypeface(Typeface.DEFAULT);
            imageView.setImageResource(R.drawable.base_svg_pass_visible);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTypeface(Typeface.DEFAULT);
            imageView.setImageResource(R.drawable.base_ic_can_visible_pass_gone);
        }
        // Puts the cursor back at the end of the text after the input type changes.
        String str = editText.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            editText.setSelection(str.length());
        }
    }
}
