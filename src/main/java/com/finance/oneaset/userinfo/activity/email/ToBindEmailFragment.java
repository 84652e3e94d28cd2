/*
 * Collects a new email address, requests a verification code for it, and on success opens
 * VerifyCodeEmailFragment with that address. initView wires the input listeners and the code
 * button. The button is enabled whenever the field has text and disabled when the field is
 * emptied. A click validates the address before any request is sent. Analytics record focus
 * entering and leaving the field, with the typed text on leaving, plus page entry and each code
 * request that passes validation.
 */
package com.finance.oneaset.userinfo.activity.email;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentToBindEmailBinding;

import app.common.FragmentNavigator;
import app.userinfo.request.MiscApiRequests;

public class ToBindEmailFragment extends BaseFinanceFragment<UserFragmentToBindEmailBinding> implements View.OnClickListener {

    public static ToBindEmailFragment newInstance() {
        return new ToBindEmailFragment();
    }

    @Override
    protected UserFragmentToBindEmailBinding createBinding() {
        return UserFragmentToBindEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }


    private void setupInputListeners() {
        // Both focus events use element "0001". State 1 is sent on gaining focus and state 2 on
        // losing it; only the second carries the field's current text.
        binding.emailInputEditTv.addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 聚焦  新邮箱输入框
                    SensorsDataPoster.newBuilderWithPageId(1126).focusChange()
                            .elementId("0001")
                            .focusState(1)
                            .post();
                } else {
                    //失焦   输入新邮箱框
                    SensorsDataPoster.newBuilderWithPageId(1126).focusChange()
                            .elementId("0001")
                            .focusState(2)
                            .inputContent(binding.emailInputEditTv.getText().toString())
                            .post();
                }
            }
        });

        binding.emailInputEditTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The null check keeps a late text change from touching a binding that is no
                // longer set.
                if (binding != null) {
                    // Typing one character enables the button, and clearing the field disables it
                    // again.
                    binding.emailVerifyCodeTv.setEnabled(s != null && s.length() > 0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.email_verify_code_tv) {
            // 点击获取验证码
            requestVerifyCode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 进入验证邮箱页面
        SensorsDataPoster.newBuilderWithPageId(1126).pageEnter()
                .post();
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity.setTitleRes(R.string.user_email);
        setupInputListeners();
        binding.emailVerifyCodeTv.setOnClickListener(this);
    }

    private boolean isEmailValid(String email) {
        return StringFormatUtils.isValidEmailStrict(email);
    }

    /**
     * Validates the field text, starts the code request, and posts the click event right after
     * starting the request. The event therefore counts attempts whatever the server answers.
     */
    private void requestVerifyCode() {
        Editable editable = binding.emailInputEditTv.getText();
        // A null Editable ends the click silently, with no toast and no event.
        if (editable == null) {
            return;
        }
        final String email = editable.toString();
        // An invalid address shows a toast and returns before both the request and the click
        // event.
        if (!isEmailValid(email)) {
            ToastUtil.showShortToast(getString(R.string.user_please_enter_valid_email));
            return;
        }
        // The observer is raw-typed, so onData receives an Object, and the payload is not used;
        // only success matters.
        MiscApiRequests.requestByCode(getActivity(), email, new ApiObserver() {
            @Override
            protected void onApiError(String code, String message) {
                // A server error shows the returned message, and the user stays on this page.
                ToastUtil.showShortToast(message);
            }

            @Override
            protected void onData(Object data) {
                // 跳转到验证码验证
                openVerifyCodePage(email);
            }

            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void handleComplete() {
            }
        });
        // 1 向新邮箱获取验证码
        SensorsDataPoster.newBuilderWithPageId(1126).click()
                .elementId("0002")
                .post();
    }

    private void openVerifyCodePage(String email) {
        Fragment fragment = VerifyCodeEmailFragment.newInstance();
        Bundle bundle = new Bundle();
        // The address is stored under "newEmail", the same key BindEmailSuccessFragment reads.
        bundle.putString("newEmail", email);
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(activity.getSupportFragmentManager(), fragment, true);
    }
}
