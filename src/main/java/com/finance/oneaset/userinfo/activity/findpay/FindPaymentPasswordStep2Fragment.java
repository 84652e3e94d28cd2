/*
 * Second step of payment password recovery: the user types a six-digit password twice on a custom
 * digit keyboard. A matching pair is submitted with the phone and SMS code from step 1. While
 * firstPassword is empty, the first entry is pending; after that, the next entry is the
 * confirmation. A mismatch clears both entries and goes back to the first one. On success the host
 * activity finishes with RESULT_OK and the password as an extra.
 */
package com.finance.oneaset.userinfo.activity.findpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentFindPaymentPasswordStep2Binding;
import com.finance.oneaset.Logger;
import com.finance.oneaset.view.DigitKeyboard;
import com.finance.oneaset.view.DigitPasswordView;

import app.userinfo.request.AuthApiRequests;

import dialog.NoticeHelper;

public class FindPaymentPasswordStep2Fragment extends BaseFinanceFragment<UserFragmentFindPaymentPasswordStep2Binding> implements DigitKeyboard.OnKeyClickListener, DigitPasswordView.InputDoneListener {

    /**
     * Set by an unchecked cast in onAttach, so the host must be a FindPaymentPasswordActivity.
     */
    private FindPaymentPasswordActivity activity;

    /**
     * Starts as null and is reset to an empty string. TextUtils.isEmpty treats both as the
     * first-entry state.
     */
    private String firstPassword;
    private String confirmPassword;
    private String loginAccount;
    private String captcha;

    /**
     * Goes back to the first-entry state after a mismatch: both passwords are cleared, and the
     * first-entry tip and the enter-style action key return.
     */
    private void resetInputs() {
        firstPassword = confirmPassword = "";
        binding.tipTextView.setText(R.string.user_change_payment_password_tips2);
        showEnterHint();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The extra holds confirmPassword, which equals firstPassword because submission only
        // happens after they match.
        bundle.putString("ARG_PAY_PASSWORD", confirmPassword);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void showEnterHint() {
        binding.keyboard.setKeyBackgroundColor(R.id.keypad_ime_opt, getResources().getColor(R.color.digit_keyboard_color_a8a9b3));
        binding.keyboard.setKeyText(R.id.keypad_ime_opt, getString(R.string.user_find_pay_pwd_enter));
    }

    /**
     * The arguments carry the phone and the verified SMS code from step 1, which initData reads
     * back.
     */
    public static FindPaymentPasswordStep2Fragment newInstance(String phone, String code) {
        FindPaymentPasswordStep2Fragment fragment = new FindPaymentPasswordStep2Fragment();
        Bundle args = new Bundle();
        args.putString("login_account", phone);
        args.putString("captcha", code);
        fragment.setArguments(args);
        return fragment;
    }

    private void handleInput(final String pPassword) {
        // Any length other than six is rejected and cleared without changing which entry is
        // pending. For example, a 4-digit input leaves firstPassword as it was.
        if (pPassword.length() != 6) {
            NoticeHelper.showMessageRes(activity, R.string.base_toast_payment_password_invalid);
            binding.passwordView.clear();
            return;
        }

        // The first six-digit entry is stored, and the screen switches to the confirm tip and a
        // done-style action key.
        if (TextUtils.isEmpty(firstPassword)) {
            firstPassword = pPassword;
            binding.passwordView.clear();
            binding.tipTextView.setText(R.string.user_change_payment_password_tips3);
            showConfirmHint();
        } else {
            confirmPassword = pPassword;
            binding.passwordView.clear();
            checkPasswordMatch();
        }
    }

    private void showConfirmHint() {
        binding.keyboard.setKeyBackgroundColor(R.id.keypad_ime_opt, getResources().getColor(R.color.common_color_3e4a5a));
        binding.keyboard.setKeyText(R.id.keypad_ime_opt, getString(R.string.user_done));
    }

    private void checkPasswordMatch() {
        Logger.logVerboseWithTag("FindPaymentPasswordStep2Fragment", "submitPaymentPassword");
        // For example, 123456 followed by 123457 fails here and the flow restarts from the first
        // entry.
        if (!confirmPassword.equals(firstPassword)) {
            NoticeHelper.showMessageRes(activity, R.string.base_toast_payment_password_noequals);
            resetInputs();
        } else {
            submitPassword();
        }
    }

    private void submitPassword() {
        NoticeHelper.showProgress(getActivity());
        // Sends the new password with the account and captcha from step 1.
        AuthApiRequests.requestRegisterWithCode(activity, loginAccount, captcha, firstPassword, new ApiObserver() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onData(Object o) {
                Logger.logVerboseWithTag("FindPaymentPasswordStep2Fragment", "setNewPay onNextC");
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                // The request may finish after the user has left, so no result is set once the
                // activity is gone, detached or finishing.
                if (getActivity() == null || isDetached() || getActivity().isFinishing()) {
                    return;
                }
                finishWithResult();
            }

            @Override
            protected void onApiError(String errorKey, String errorMsg) {
                Logger.logVerboseWithTag("FindPaymentPasswordStep2Fragment", "setNewPay onErrorC");
                NoticeHelper.dismiss();
                if (getActivity() == null || isDetached() || getActivity().isFinishing()) {
                    return;
                }
                // Both stored passwords are kept on error, so the next entry counts as another
                // confirmation.
                NoticeHelper.showMessageText(getActivity(), errorMsg);
            }
        });
    }

    @Override
    protected UserFragmentFindPaymentPasswordStep2Binding createBinding() {
        return UserFragmentFindPaymentPasswordStep2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    public void onKeyClick(char key) {
        // 'a' is sent by the keyboard's action key
        if (key == 'a') {
            handleInput(binding.passwordView.getInputString());

        } else {
            // All other keys go to the password view, which keeps the typed string.
            binding.passwordView.handleKey(key);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            loginAccount = bundle.getString("login_account");
            captcha = bundle.getString("captcha");
        }

        SensorsDataPoster.newBuilderWithPageId(179)
                .setPageTitle("set new payment password")
                .setEventName("oneAsetView")
                .post();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_find_payment_password_step2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FindPaymentPasswordActivity) context;
        // The title is set on attach, before the view is built.
        activity.setTitleRes(R.string.user_find_pay_pwd_title_2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.keyboard.setOnKeyClickListener(this);
        // The text colour is set once, because showEnterHint and showConfirmHint change only the
        // background and the label.
        binding.keyboard.setKeyTextColor(R.id.keypad_ime_opt, getResources().getColor(R.color.common_color_ffffff));
        showEnterHint();
        binding.passwordView.setOnInputDoneListener(this);
    }

    @Override
    public void onInputStarted() {

    }

    @Override
    public void onInputCompleted(String input) {
        Logger.logInfo("input completed");
        // A completed entry also runs handleInput, so the flow moves on without the action key.
        handleInput(binding.passwordView.getInputString());
    }
}
