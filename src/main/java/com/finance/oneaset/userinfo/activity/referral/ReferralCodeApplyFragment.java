/*
 * Collects a referral code from the user and submits it. The skip flag from the arguments picks
 * analytics page id 1004 (skip shown) or 1054 and decides whether the skip text is visible. The
 * submit button is enabled only while the trimmed text is non-empty. On submit, local checks run
 * in order (session, empty code, invested user, already invited, code equal to
 * UserHelper.getReferrerCode()), and the first failure shows a message and stops. Only if all pass
 * is FinanceApi.setReferrer called, and its completion posts BooleanConfig(true) on EventBus and
 * finishes the host activity.
 */
package com.finance.oneaset.userinfo.activity.referral;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentReferralCodeApplyBinding;
import com.finance.oneaset.view.ClearEditText;

import dialog.NoticeHelper;

import app.events.BooleanConfig;

import app.net.FinanceApi;

import login.LoginManager;

import org.greenrobot.eventbus.EventBus;

import app.session.UserHelper;

public class ReferralCodeApplyFragment extends BaseFinanceFragment<UserFragmentReferralCodeApplyBinding>
        implements View.OnClickListener {
    /**
     * Set only from the arguments in initView; stays false if there are none.
     */
    private boolean showSkip;

    @Override
    protected void onRefreshClick(View view) {

    }

    /**
     * Passes the flag through arguments rather than a field so it is available again when the
     * fragment is recreated.
     */
    public static ReferralCodeApplyFragment newInstance(boolean enableShowSkip) {
        Bundle bundle = new Bundle();
        ReferralCodeApplyFragment fragment = new ReferralCodeApplyFragment();
        bundle.putBoolean("enableShowSkip", enableShowSkip);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected UserFragmentReferralCodeApplyBinding createBinding() {
        return UserFragmentReferralCodeApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The prefill comes from the host activity's intent, not the arguments; only
        // launchWithReferrerCode puts it there.
        String s = getActivity().getIntent().getStringExtra("referrerCode");
        if (!TextUtils.isEmpty(s)) {
            binding.referralCodeEditText.setText(s);
            // Puts the cursor after the prefilled text so the user can keep typing at the end.
            binding.referralCodeEditText.setSelection(s.length());
        }
        binding.submitButton.setOnClickListener(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Only the submit view is handled here; the skip text has its own handler below.
        if (v.getId() == R.id.submit_bt) {
            if (showSkip) {
                SensorsDataPoster.newBuilderWithPageId(1004).setElementId("0003").clickEvent().post();
            } else {
                SensorsDataPoster.newBuilderWithPageId(1054).setElementId("0002").clickEvent().post();
            }
            // Clearing focus first fires the focus listener's blur event with the current text
            // before the submit is sent.
            binding.referralCodeEditText.clearFocus();
            // Null text counts as empty, and spaces are trimmed, so "  AB12 " is submitted as
            // "AB12".
            String referrerCode = binding.referralCodeEditText.getText() == null ? "" : binding.referralCodeEditText.getText().toString().trim();
            submitReferrerCode(referrerCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The leave event uses the same page id as the view event posted in initView.
        if (showSkip) {
            SensorsDataPoster.newBuilderWithPageId(1004).pageLeaveEvent().post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(1054).pageLeaveEvent().post();
        }
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            showSkip = bundle.getBoolean("enableShowSkip");
        }
        if (showSkip) {
            SensorsDataPoster.newBuilderWithPageId(1004).pageViewEvent().post();
        } else {
            SensorsDataPoster.newBuilderWithPageId(1054).pageViewEvent().post();
        }
        // The button starts disabled; the text watcher below enables it once the field holds
        // non-blank text.
        binding.skipText.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        binding.submitButton.setEnabled(false);
        binding.referralCodeEditText.setHint(getString(R.string.user_referral_code_hint));
        binding.referralCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v instanceof ClearEditText) {
                    ClearEditText editText = (ClearEditText) v;
                    // With null text no focus or blur event is posted.
                    if(editText.getText()==null){
                        return;
                    }
                    if (hasFocus) {
                        if (showSkip) {
                            SensorsDataPoster.newBuilderWithPageId(1004).setElementId("0001").setContent(editText.getText().toString()).focusEvent().post();
                        } else {
                            SensorsDataPoster.newBuilderWithPageId(1054).setElementId("0001").setContent(editText.getText().toString()).focusEvent().post();
                        }
                    } else {
                        if (showSkip) {
                            SensorsDataPoster.newBuilderWithPageId(1004).setElementId("0001").setContent(editText.getText().toString()).blurEvent().post();
                        } else {
                            SensorsDataPoster.newBuilderWithPageId(1054).setElementId("0001").setContent(editText.getText().toString()).blurEvent().post();
                        }
                    }
                }
            }
        });
        binding.referralCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against a text callback arriving after the binding is gone.
                if (binding == null) {
                    return;
                }
                // "   " gives false after trimming, while " a " gives true.
                boolean enableLogin = s != null && !TextUtils.isEmpty(s.toString().trim());
                binding.submitButton.setEnabled(enableLogin);
            }
        });
        // Skip goes through the activity's back handling, so with skip enabled the main activity
        // is opened.
        binding.skipText.setOnClickListener(this::onSkipClicked);
    }

    /**
     * @param : @param referrerCode  邀请码
     * @return void    返回类型
     * @Title: submitReferrerCode
     * @Description: 提交填写邀请码
     */
    private void submitReferrerCode(String referrerCode) {
        // Unlike the activity launchers, a missing session starts login and sends nothing.
        if (!UserHelper.hasValidSession()) {
            LoginManager.startLogin(activity);
            return;
        }
        if (TextUtils.isEmpty(referrerCode)) {
            NoticeHelper.showMessageText(activity, getString(R.string.base_code_referrer_empty));
            return;
        }
        if (UserHelper.hasInvested()) {
            NoticeHelper.showMessageText(activity, getString(R.string.base_code_referrer_only_for_new_user));
            return;
        }
        if (UserHelper.isInvited()) {
            NoticeHelper.showMessageText(activity, getString(R.string.base_code_referrer_already_used));
            return;
        }
        String bindReferrerCode = UserHelper.getReferrerCode();
        // A blank stored code never matches, so the check only applies when one is stored.
        if (!StringFormatUtils.isBlank(bindReferrerCode) && bindReferrerCode.equals(referrerCode)) {
            NoticeHelper.showMessageText(activity, getString(R.string.base_code_referrer_others));
            return;
        }
        FinanceApi.setReferrer(activity, referrerCode, new ApiObserver<Void>() {
            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                // Only this error code gets an analytics event, with element 0004 when skip is
                // shown and 0003 otherwise; any other error just shows its message.
                if ("REFERRER.0007".equals(errorCode)) {
                    if (showSkip) {
                        SensorsDataPoster.newBuilderWithPageId(1004).setElementId("0004").errorEvent().post();
                    } else {
                        SensorsDataPoster.newBuilderWithPageId(1004).setElementId("0003").errorEvent().post();
                    }
                }
                // Dismisses the progress shown in onRequestStarted before showing the server's
                // message.
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(activity, errorMsg);
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(getActivity());
            }

            @Override
            protected void onData(Void data) {

            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                EventBus.getDefault().post(new BooleanConfig(true));
                // When detached, the activity is finished at once; otherwise it is finished from
                // the success message's callback.
                if (isDetached()) {
                    finishActivity();
                } else {
                    NoticeHelper.showSuccessMessage(activity, StringFormatUtils.getResString(R.string.base_code_referrer_submit_success), new Runnable() {
                        @Override
                        public void run() {
                            finishActivity();
                        }
                    });
                }
            }
        });
    }

    /**
     * @param : @param v
     * @return void    返回类型
     * @Title: onSkipClicked
     * @Description: 点击了skip
     */
    private void onSkipClicked(View v) {
        SensorsDataPoster.newBuilderWithPageId(1004).setElementId("0002").clickEvent().post();
        activity.onBackPressed();
    }

    /**
     * @param : 关闭页面
     * @return void    返回类型
     * @Title: finishActivity
     * @Description: finish Activity
     */
    private void finishActivity() {
        // Skips a null activity or one already finishing, since both paths above can reach here.
        if (this.activity != null && !this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
