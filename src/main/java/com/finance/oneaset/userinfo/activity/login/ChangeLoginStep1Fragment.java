/*
 * Screen for changing the login password, where the user enters the current password and a new
 * one. The inputs are validated, and valid values are kept in two fields that the request then
 * reads. The request sends both values through MiscApiRequests.requestPairByCodes. Completion
 * shows a success notice and finishes the host activity one second later, while errors show a
 * message. Eye icons toggle each field's visibility, and tracking events are posted on entry,
 * submit and destroy.
 */
package com.finance.oneaset.userinfo.activity.login;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.pswmanager.PasswordManagerActivity;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangeLoginStep1Binding;

import dialog.NoticeHelper;
import app.input.KeyboardUtils;
import app.userinfo.request.MiscApiRequests;

public class ChangeLoginStep1Fragment extends BaseFinanceFragment<UserFragmentChangeLoginStep1Binding> implements View.OnClickListener {

    private static final String LOG_TAG = "ChangeLoginStep1Fragment";

    /**
     * Set only by validateInputs once every check passes and read by submitNewPassword. A failed
     * validation leaves any earlier values in place.
     */
    private String newPassword;
    private String oldPassword;

    /**
     * Runs the checks in order and stops at the first failure, each with its own notice. First the
     * format of the current password is checked, then whether the new password is empty, then
     * whether it equals the current one, then its length. Example: if the current password passes
     * the format check and both fields hold "abc123", the second check passes and the third stops
     * with the same-password notice, leaving the fields unchanged.
     */
    private boolean validateInputs() {
        String currentPassword = DensityUtil.getTrimmedText(binding.editTextCurrentPassword);
        String desiredPassword = DensityUtil.getTrimmedText(binding.editTextNewPassword);


        if (!StringFormatUtils.validatePasswordWithToast(currentPassword)) {
            return false;
        }

        if (TextUtils.isEmpty(desiredPassword)) {
            NoticeHelper.showMessageRes(getActivity(), R.string.user_new_login_password_empty_notice);
            return false;
        }

        if (currentPassword.equals(desiredPassword)) {
            NoticeHelper.showMessageRes(getActivity(), R.string.user_new_same_old_notice);
            return false;
        }

        if (!StringFormatUtils.isPasswordLengthValid(desiredPassword)) {
            NoticeHelper.showMessageRes(getActivity(), R.string.user_change_login_password_new_password_notice);
            return false;
        }

        oldPassword = currentPassword;
        newPassword = desiredPassword;

        Logger.logVerboseWithTag(LOG_TAG, "password is ok");

        return true;
    }

    /**
     * Shows the success text and finishes the activity 1000 ms later through
     * MainThreadHelper.postDelayed, so the notice stays visible for that time.
     */
    private void onChangeSucceeded() {
        NoticeHelper.showPlainText(activity, getString(R.string.base_change_pwd_succeed));

        MainThreadHelper.postDelayed(this::finishActivity, 1000L);
    }

    private void bindClickListeners() {
        binding.ivShowPwd.setOnClickListener(this);
        binding.ivShowPwd2.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.submitBt.setOnClickListener(this);
    }

    private void finishActivity() {
        activity.finish();
    }

    /**
     * The blank check guards calls made before validation has filled the fields. The progress
     * notice is shown here rather than in onRequestStarted, and both callbacks dismiss it before
     * they check that the fragment is still attached.
     */
    private void submitNewPassword() {
        Logger.logVerboseWithTag(LOG_TAG, "submit");
        if (StringFormatUtils.isBlank(oldPassword) || StringFormatUtils.isBlank(newPassword)) {
            return;
        }
        NoticeHelper.showProgress(getActivity());

        MiscApiRequests.requestPairByCodes((PasswordManagerActivity) getActivity(), oldPassword, newPassword, new ApiObserver() {
            @Override
            protected void handleComplete() {
                Logger.logVerboseWithTag(LOG_TAG, "setNewLogin onCompletedC");

                NoticeHelper.dismiss();

                // The success notice and finish run only while the fragment is attached to an
                // activity that is not finishing; otherwise only the progress notice is dismissed.
                if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
                    return;
                }

                onChangeSucceeded();
            }

            @Override
            protected void onApiError(String code, String msg) {
                Logger.logVerboseWithTag(LOG_TAG, "setNewLogin onErrorC");

                NoticeHelper.dismiss();
                if (getActivity() == null || isDetached() || getActivity().isFinishing()) {
                    return;
                }

                // PROFILE.0006 is replaced by a local string; any other code shows the server
                // message as received.
                if (code.equals("PROFILE.0006")) {
                    String tips = getString(R.string.user_pwd_reset_login_error);
                    NoticeHelper.showMessageText(getActivity(), tips);
                } else {
                    NoticeHelper.showMessageText(getActivity(), msg);
                }
            }

            @Override
            protected void onData(Object data) {
                Logger.logVerboseWithTag(LOG_TAG, "setNewLogin onNextC");
            }

            @Override
            protected void onRequestStarted() {
                Logger.logVerboseWithTag(LOG_TAG, "setNewLogin onStartC");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        Logger.logInfoWithTag(LOG_TAG, "onAttach");
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_show_pwd) {                                   //旧密码眼睛
            togglePasswordVisibility(binding.editTextCurrentPassword, binding.ivShowPwd);


        } else if (id == R.id.iv_show_pwd2) {                           //密码眼睛
            togglePasswordVisibility(binding.editTextNewPassword, binding.ivShowPwd2);

        } else if (id == R.id.content_ll) {                           //空白处
            KeyboardUtils.hideKeyboard(activity);

        } else if (id == R.id.submit_bt) {                             //提交
            trySubmit();
            // This tracking event is posted on every tap, whether or not validation passes.
            SensorsDataPoster.newBuilderWithPageId(164).setEventName("change login password").setActionCode("0004").setAction("submit")
                    .setCompleted().track();
        }
    }

    /**
     * Same toggle as on the gesture verification screen. An exact input-type match decides visible
     * or hidden, the typeface is reset because the input type change can alter it, and the cursor
     * moves to the end of any non-empty text.
     */
    private void togglePasswordVisibility(EditText target, ImageView toggleButton) {
        if (target.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            target.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            target.setTypeface(Typeface.DEFAULT);
            toggleButton.setImageResource(R.drawable.base_svg_pass_visible);
        } else {
            target.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            target.setTypeface(Typeface.DEFAULT);
            toggleButton.setImageResource(R.drawable.base_ic_can_visible_pass_gone);
        }

        String pwd = target.getText().toString();
        if (!TextUtils.isEmpty(pwd)) {
            target.setSelection(pwd.length());
        }
    }

    private void trySubmit() {
        Logger.logVerboseWithTag(LOG_TAG, "trySubmit");

        if (validateInputs()) {
            submitNewPassword();
        }
    }

    @Override
    protected UserFragmentChangeLoginStep1Binding createBinding() {
        return UserFragmentChangeLoginStep1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        //进入页面埋点
        SensorsDataPoster.newBuilderWithPageId(164).setPage("oneAsetView").setEventName("change login password").track();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        bindClickListeners();
        activity.setPlainTitle(getString(R.string.user_pwd_mgt_change_login_password));
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts the return tracking event (action code 0005) each time the fragment is destroyed.
        SensorsDataPoster.newBuilderWithPageId(164).setEventName("change login password").setActionCode("0005").setAction("return")
                .setCompleted().track();
    }
}
