/*
 * Drives a payment password change on a custom digit keyboard across three entries, which the
 * tracking labels as the old password, the new one and the new one again. Each press of the
 * keyboard's action key ('a') passes the current entry to handlePasswordInput. That method fills
 * firstPassword, secondPassword and confirmPassword in that order, and step is advanced only to
 * pick which analytics event is sent. The first entry is sent to the server at once through
 * requestSetPassword. The third is compared with the second and, when they match, the first and
 * second are submitted together, after which PaymentPwdManagerStep2Fragment is opened. The host
 * must be PasswordManagerActivity, which is cast in onAttach.
 */
package com.finance.oneaset.userinfo.activity.findpay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.pswmanager.PasswordManagerActivity;
import com.finance.oneaset.userinfo.activity.pswmanager.PaymentPwdManagerStep2Fragment;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangePaymentPasswordStep1Binding;
import com.finance.oneaset.view.DigitKeyboard;
import com.finance.oneaset.view.DigitPasswordView;

import dialog.NoticeHelper;

import app.userinfo.request.MiscApiRequests;

import app.common.FragmentNavigator;

public class ChangePaymentStep1Fragment extends BaseFinanceFragment<UserFragmentChangePaymentPasswordStep1Binding> implements
        DigitKeyboard.OnKeyClickListener, DigitPasswordView.InputDoneListener {
    private static final String TAG = "ChangePaymentStep1Fragment";
    /**
     * Counts action-key presses from 1; onInputStarted and onInputCompleted send an event only for
     * values 1 to 3.
     */
    private int step = 1;

    /**
     * Set in onAttach and used for the title, the messages and fragment navigation.
     */
    PasswordManagerActivity passwordManagerActivity;
    /**
     * A null or empty entry counts as "not entered yet", since handlePasswordInput tests all three
     * with TextUtils.isEmpty.
     */
    private String firstPassword;
    private String secondPassword;
    private String confirmPassword;

    @Override
    protected void initData() {
        SensorsDataPoster.create(165)
                .withPage("oneAsetView")
                .withTitle("change payment password")
                .track();
    }

    @Override
    protected UserFragmentChangePaymentPasswordStep1Binding createBinding() {
        return UserFragmentChangePaymentPasswordStep1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_change_payment_password_step1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        passwordManagerActivity = (PasswordManagerActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records a "return" action with code "0005" whenever the fragment is destroyed.
        SensorsDataPoster.create(165)
                .withTitle("change payment password")
                .withCode("0005")
                .withAction("return")
                .withStateSubmit()
                .track();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        passwordManagerActivity.setTitleRes(R.string.user_pwd_mgt_change_payment_password);

        binding.keyboard.setOnKeyClickListener(this);
        // The action key text is always white; its background and label are switched by
        // setupEnterKeyLabel and setupDoneKeyLabel.
        binding.keyboard.setKeyTextColor(R.id.keypad_ime_opt, getResources().getColor(R.color.common_color_ffffff));
        setupEnterKeyLabel();
        setupKeyboardListener();
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    /**
     * Clears all three entries so the next action-key press is treated as the first entry again;
     * step is not reset.
     */
    private void resetFragmentState() {
        firstPassword = "";
        secondPassword = "";
        confirmPassword = "";

        binding.paymentPasswordTipTv.setText(R.string.user_change_payment_password_tips1);
        setupEnterKeyLabel();
    }

    private void openStep2Fragment() {
        PaymentPwdManagerStep2Fragment newStepFragment = PaymentPwdManagerStep2Fragment.newInstance();
        FragmentNavigator.addFragment(passwordManagerActivity.getSupportFragmentManager(), newStepFragment, true);
    }

    private void setupEnterKeyLabel() {
        binding.keyboard.setKeyBackgroundColor(R.id.keypad_ime_opt, getResources().getColor(R.color.digit_keyboard_color_a8a9b3));
        binding.keyboard.setKeyText(R.id.keypad_ime_opt, getString(R.string.user_find_pay_pwd_enter));
    }

    private void setupKeyboardListener() {
        binding.paymentPasswordEt.setOnInputDoneListener(this);
    }

    private void handlePasswordInput(String input) {
        // Only 6-character entries are accepted; anything else, e.g. 5 digits, shows a message,
        // clears the input and stores nothing.
        if (input.length() != 6) {
            NoticeHelper.showMessageRes(passwordManagerActivity, R.string.base_toast_payment_password_invalid);
            binding.paymentPasswordEt.clear();
            return;
        }

        if (TextUtils.isEmpty(firstPassword)) {
            firstPassword = input;
            // The first entry goes to the server on its own; handleComplete then clears the input
            // and prompts for the second entry.
            requestSetPassword();
        } else if (TextUtils.isEmpty(secondPassword)) {
            secondPassword = input;
            binding.paymentPasswordEt.clear();
            binding.paymentPasswordTipTv.setText(R.string.user_change_payment_password_tips3);
            // After the second entry the action key is relabelled "done", since the third press
            // submits.
            setupDoneKeyLabel();
        } else {
            confirmPassword = input;
            binding.paymentPasswordEt.clear();
            checkPasswordsAndSubmit();
        }
    }

    private void requestSetPassword() {
        NoticeHelper.showProgress(getActivity());

        MiscApiRequests.requestByKey((PasswordManagerActivity) getActivity(), firstPassword, new ApiObserver(){

            @Override
            protected void onData(Object o){
                Logger.logVerboseWithTag(TAG, "setNewPay onNextC");
            }

            @Override
            protected void onApiError(String code, String msg) {
                Logger.logVerboseWithTag(TAG, "setNewPay onErrorC");
                NoticeHelper.dismiss();
                // The UI is touched only while the activity is alive and the fragment attached.
                // "PROFILE.0006" is mapped to a local message, and any other code shows the server
                // text.
                if (getActivity() != null && !isDetached() && !getActivity().isFinishing()) {
                    if (code.equals("PROFILE.0006")) {
                        NoticeHelper.showMessageText(getActivity(), getString(R.string.user_pwd_reset_payment_error));
                    } else {
                        NoticeHelper.showMessageText(getActivity(), msg);
                    }
                    binding.paymentPasswordEt.clear();
                    // Every entry is discarded, so the user starts again from the first entry.
                    resetFragmentState();
                }
            }

            @Override
            protected void onRequestStarted(){
            }
            @Override
            protected void handleComplete(){
                NoticeHelper.dismiss();
                if (binding == null) {
                    return;
                }
                binding.paymentPasswordEt.clear();
                binding.paymentPasswordTipTv.setText(R.string.user_change_payment_password_tips2);
            }

        });
    }

    private void setupDoneKeyLabel() {
        binding.keyboard.setKeyBackgroundColor(R.id.keypad_ime_opt, getResources().getColor(R.color.common_color_3e4a5a));
        binding.keyboard.setKeyText(R.id.keypad_ime_opt, getString(R.string.user_done));
    }

    private void checkPasswordsAndSubmit() {
        Logger.logVerboseWithTag(TAG, "submitPaymentPassword");
        SensorsDataPoster.create(165)
                .withTitle("change payment password")
                .withCode("0004")
                .withAction("done")
                .withStateSubmit()
                .track();
        // On a mismatch only the second and third entries are cleared; firstPassword is kept, so
        // the user re-enters just the new password twice.
        if (confirmPassword.equals(secondPassword)) {
            submitNewPassword();
        } else {
            NoticeHelper.showMessageRes(passwordManagerActivity, R.string.user_pwd_change_pay_pwd_not_match);
            secondPassword = "";
            confirmPassword = "";
            binding.paymentPasswordTipTv.setText(R.string.user_change_payment_password_tips2);
            setupEnterKeyLabel();
        }
    }

    /**
     * 提交新密码
     */
    private void submitNewPassword() {
        NoticeHelper.showProgress(getActivity());

        // Sends the first and second entries; the confirmation has already been checked equal to
        // the second.
        MiscApiRequests.requestPairByEncodedKeys((PasswordManagerActivity) getActivity(), firstPassword, secondPassword, new ApiObserver(){

            @Override
            protected void onData(Object o){
                Logger.logVerboseWithTag(TAG, "setNewPay onNextC");
            }

            @Override
            protected void onApiError(String code, String msg) {
                Logger.logVerboseWithTag(TAG, "setNewPay onErrorC");
                NoticeHelper.dismiss();
                if (getActivity() == null || isDetached() || getActivity().isFinishing()) {
                    return;
                }
                if (code.equals("PROFILE.0006")) {
                    NoticeHelper.showMessageText(getActivity(), getString(R.string.user_pwd_reset_payment_error));
                } else {
                    NoticeHelper.showMessageText(getActivity(), msg);
                }
                // Clears every entry, so the whole sequence must be typed again.
                resetFragmentState();
            }

            @Override
            protected void onRequestStarted(){
            }
            @Override
            protected void handleComplete(){
                NoticeHelper.dismiss();
                // Step 2 is opened from handleComplete, not from onData.
                openStep2Fragment();
            }

        });
    }

    @Override
    public void onInputStarted() {
        // Start-of-input events use step value 1, while onInputCompleted sends the same tips with
        // step value 2.
        if (step == 1) {
            SensorsDataPoster.create(165)
                    .withTitle("change payment password")
                    .withTip("please enter old password")
                    .withStepCode("0001")
                    .withStep(1)
                    .withDefaults()
                    .track();
        } else if (step == 2) {
            SensorsDataPoster.create(165)
                    .withTitle("change payment password")
                    .withTip("please enter new password")
                    .withStepCode("0002")
                    .withStep(1)
                    .withDefaults()
                    .track();
        } else if (step == 3) {
            SensorsDataPoster.create(165)
                    .withTitle("change payment password")
                    .withTip("please re-enter new password")
                    .withStepCode("0003")
                    .withStep(1)
                    .withDefaults()
                    .track();
        }
    }


    @Override
    public void onKeyClick(char key) {
        // 'a' is the action key and is handled as "submit this entry"; every other key is
        // forwarded to the password view.
        if (key == 'a') {
            handlePasswordInput(binding.paymentPasswordEt.getInputString());
            // Incremented after every action-key press, whatever handlePasswordInput decided.
            step++;
        } else {
            binding.paymentPasswordEt.handleKey(key);
        }
    }

    @Override
    public void onInputCompleted(String input) {
        Logger.logInfo("input done");
        if (step == 1) {
            SensorsDataPoster.create(165)
                    .withTitle("change payment password")
                    .withTip("please enter old password")
                    .withStepCode("0001")
                    .withStep(2)
                    .withDefaults()
                    .track();
        } else if (step == 2) {
            SensorsDataPoster.create(165)
                    .withTitle("change payment password")
                    .withTip("please enter new password")
                    .withStepCode("0002")
                    .withStep(2)
                    .withDefaults()
                    .track();
        } else if (step == 3) {
            SensorsDataPoster.create(165)
                    .withTitle("change payment password")
                    .withTip("please re-enter new password")
                    .withStepCode("0003")
                    .withStep(2)
                    .withDefaults()
                    .track();
        }
    }
}
