/*
 * Shows a success screen after validation, using the same entry steps as the result screen: an
 * EventBus post, a tracker event and a FragmentNavigator push onto the back stack. initView reads
 * the current user once and applies the same rule to set the title text, which serves as the main
 * button. The same rule decides whether the subtitle and content are shown. Back presses and both
 * clickable texts end the host activity.
 */
package com.finance.oneaset.module.validation.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.finance.oneaset.AdjustTracker;
import com.finance.oneaset.FacebookEventLogger;
import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.databinding.FragmentVerifySuccessBinding;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.common.FragmentNavigator;
import app.events.TextOnlyEntity;
import app.session.UserHelper;

import org.greenrobot.eventbus.EventBus;

public class ValidationSuccessFragment extends BaseFinanceFragment<FragmentVerifySuccessBinding> implements FragmentNavigator.BackInterceptor {

    public static void show(BaseFinanceFragment baseFragment) {
        EventBus.getDefault().post(new TextOnlyEntity());
        AdjustTracker.INSTANCE.trackEvent("2g0v97");
        FragmentNavigator.showFragment(baseFragment.getFragmentManager(), new ValidationSuccessFragment(), true);
    }

    @Override
    protected FragmentVerifySuccessBinding createBinding() {
        return FragmentVerifySuccessBinding.inflate(getLayoutInflater());
    }

    /**
     * Finishes the host activity and returns true to report the press as handled.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    /**
     * No data is loaded here; the screen is built entirely in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookEventLogger.logLevelAchievedEvent(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getSensorsPageId() {
        return 1176;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // With no user, the type stays -1 and the flag false, which hides the subtitle and shows
        // the done text.
        UserBean userBean = UserHelper.getUserBean();
        boolean enableRiskAppraisal = false;
        int riskAppraisalType = -1;
        if (userBean != null) {
            riskAppraisalType = userBean.riskAppraisalType;
            enableRiskAppraisal = (userBean.enableRiskAppraisal == 1);
        }

        // Final copies let the anonymous listener capture the values of locals that are reassigned
        // above.
        int finalRiskAppraisalType = riskAppraisalType;
        boolean finalEnableRiskAppraisal = enableRiskAppraisal;
        // The title acts as the button. In the assessment case it logs position 0001 and opens the
        // assessment page; otherwise it only finishes. The click and the label below use the same
        // test, so they always agree.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalRiskAppraisalType == -1 && finalEnableRiskAppraisal) {
                    SensorsDataPoster.newBuilderWithPageId(1176)
                            .element()
                            .position("0001")
                            .post();
                    FinancialH5RouterUtil.launchFinancialH5Activity(activity, ApiHelper.getInstance().getManagementUrl() + "v2/RiskAssessment/Assessment");
                }
                activity.finish();
            }
        });

        if (riskAppraisalType == -1 && enableRiskAppraisal) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(getString(R.string.st_validation_result_success_button));
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.titleText.setText(getString(R.string.st_action_done));
            binding.contentLayout.setVisibility(View.GONE);
        }

        // Only visible in the assessment case. finish is called before logging, but the logging
        // still runs because finish only requests that the activity close.
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                SensorsDataPoster.newBuilderWithPageId(1176)
                        .element()
                        .position("0002")
                        .post();
            }
        });

    }

    @Override
    protected void onRefreshClick(View view) {

    }
}
