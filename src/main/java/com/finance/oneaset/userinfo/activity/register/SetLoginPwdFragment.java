/*
 * Runs the final password step of sign-up. initData reads the phone, code and flags from the
 * arguments, and the confirm button is enabled only while the password field is non-empty. On
 * confirm, a non-empty code sends a register request with the phone, the code and the
 * space-stripped password, and completion finishes the activity. An empty code instead hands the
 * raw field value to PasswordSetter.submitPassword, whose success callback either opens the
 * referral-code screen or skips it before finishing.
 */
package com.finance.oneaset.userinfo.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import callback.PasswordSetCallback;
import app.events.PlaceholderEntity;
import app.input.KeyboardUtils;
import app.userinfo.request.AuthApiRequests;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.referral.ReferralCodeApplyActivity;
import com.finance.oneaset.userinfo.databinding.UserFragmentSetLoginPwdBinding;
import com.finance.oneaset.Logger;

import dialog.NoticeHelper;

import login.PasswordSetter;

import org.greenrobot.eventbus.EventBus;

public class SetLoginPwdFragment extends BaseFinanceFragment<UserFragmentSetLoginPwdBinding> implements View.OnClickListener {
    /**
     * Read from the arguments; when true, the skip link is shown, and it finishes the activity.
     */
    private boolean enableShowSkip;
    /**
     * phone and code start empty but are replaced by getString, which returns null for a missing
     * key; TextUtils.isEmpty in onClick treats null like empty.
     */
    private String phone = "";
    private String code = "";
    //true不填写推荐码直接离开
    private boolean skipReferralCode;

    @Override
    protected UserFragmentSetLoginPwdBinding createBinding() {
        return UserFragmentSetLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            code = getArguments().getString("code");
            // When false, goToReferralOrFinish opens the referral-code screen before finishing.
            skipReferralCode = getArguments().getBoolean("skipReferralCode");
            enableShowSkip = getArguments().getBoolean("enableShowSkip");
        }

        binding.skipTv.setVisibility(enableShowSkip ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.verifyCodeEt.setType(0);
        binding.verifyCodeEt.getEditTextView().setHint(getString(R.string.user_set_password_hint));
        binding.verifyCodeEt.setLifecycleOwner(this);
        // Confirm stays disabled until the watcher sees text; spaces count here, and they are only
        // stripped and validated in submitPassword.
        binding.confirmBt.setEnabled(false);
        binding.verifyCodeEt.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding == null) {
                    return;
                }
                // Any non-empty text enables confirm; the binding check guards against callbacks
                // after the view is destroyed.
                binding.confirmBt.setEnabled(s != null && !TextUtils.isEmpty(s.toString()));
            }
        });
        binding.userBackTv.setOnClickListener(this::onBackPressedClicked);
        binding.skipTv.setOnClickListener(this::onCloseClicked);
        setupListeners(view);
    }

    private void onBackPressedClicked(View v) {
        // The back text behaves like the system back key, while the skip text finishes outright.
        activity.onBackPressed();
    }

    private void onCloseClicked(View v) {
        activity.finish();
    }

    private void setupListeners(View view) {
        binding.verifyCodeEt.setChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));
        binding.confirmBt.setOnClickListener(this);
        binding.step1Container.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm_bt) {
            // A non-empty code means the register request; an empty or null code means the
            // PasswordSetter path.
            if (!TextUtils.isEmpty(code)) {
                submitPassword();
            } else {
                showVerifyDialog();
            }
            // The click event is posted whichever path was taken.
            SensorsDataPoster.newBuilderWithPageId(1002).elementId("0014").click().post();
        } else if (id == R.id.step1_container) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SensorsDataPoster.newBuilderWithPageId(1002).pageCreate().post();
    }

    public static SetLoginPwdFragment newInstance(Bundle args) {
        SetLoginPwdFragment fragment = new SetLoginPwdFragment();
        // The bundle is stored as-is, so its keys must be those read in initData.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.newBuilderWithPageId(1002).pageDestroy().post();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private static void onPasswordFocusChanged(View v, boolean hasFocus) {
        Logger.logVerbose("verifyCode>>hasFocus>>>" + hasFocus);
        // Tracking only, under page 1003 with different element ids for gained and lost; no field
        // content is sent.
        if (hasFocus) {
            SensorsDataPoster.newBuilderWithPageId(1003).elementId("0001").focusGained().post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(1003).elementId("0008").focusLost().post();
        }
    }

    private void goToReferralOrFinish() {
        // The referral screen is opened with its skip option on, and this activity finishes in
        // both cases.
        if (!skipReferralCode) {
            ReferralCodeApplyActivity.launchWithSkipOption(activity, true);
        }

        activity.finish();
    }

    private void submitPassword() {
        // Spaces are removed before validation, and the method returns early when
        // validatePasswordAndNotify rejects the password.
        String password = StringFormatUtils.removeSpaces(binding.verifyCodeEt.getEditTextValue());
        if (!isValidPassword(password)) {
            return;
        }
        // Progress is shown here, so the empty onRequestStarted adds nothing.
        NoticeHelper.showProgress(getActivity());
        AuthApiRequests.requestRegister(activity, phone, code, password, new ApiObserver() {
            @Override
            protected void onData(Object bean) {
                Logger.logVerboseWithTag("RegisterStep1Fragment", "setPassword onNextC");
            }

            @Override
            protected void onApiError(String code, String msg) {
                Logger.logVerboseWithTag("RegisterStep1Fragment", "setPassword onErrorC");
                SensorsDataPoster.newBuilderWithPageId(1043).elementId("0007").exposure().post();
                // The server message is shown through NoticeHelper rather than a toast.
                NoticeHelper.showMessageText(getActivity(), msg);
            }

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void handleComplete() {
                // Completion dismisses progress, posts a PlaceholderEntity on the default EventBus
                // and finishes the activity, without the referral screen.
                NoticeHelper.dismiss();
                SensorsDataPoster.newBuilderWithPageId(1043).elementId("0006").exposure().post();
                EventBus.getDefault().post(new PlaceholderEntity());
                activity.finish();
            }
        });
    }

    private void showVerifyDialog() {
        // The raw field value is passed, spaces included; only onSuccess is overridden, and it
        // leads to goToReferralOrFinish.
        PasswordSetter.submitPassword(activity, binding.verifyCodeEt.getEditTextValue(), new PasswordSetCallback() {
            @Override
            public void onSuccess() {
                goToReferralOrFinish();
            }
        });
    }

    private boolean isValidPassword(String password) {
        // Delegates entirely to StringFormatUtils.validatePasswordAndNotify.
        return StringFormatUtils.validatePasswordAndNotify(password);
    }

    @Override
    protected void onRefreshClick(View clickedView) {
    }

}
