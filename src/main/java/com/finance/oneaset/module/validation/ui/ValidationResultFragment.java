/*
 * Shows the screen that follows a completed validation. Each show method posts a TextOnlyEntity to
 * the default EventBus, records a tracker event and pushes a new instance through
 * FragmentNavigator. initView reads the current user to choose between offering a risk assessment
 * and a plain done button. initData fetches promotion banners and keeps the list in a field so the
 * click handler can map a clicked index back to its Banner. Back presses and both buttons end the
 * whole host activity.
 */
package com.finance.oneaset.module.validation.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.finance.oneaset.AdjustTracker;
import com.finance.oneaset.FacebookEventLogger;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.databinding.FragmentVerifyEndBinding;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.entity.BannerBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.HomeBannerView;

import app.common.BannerRouter;
import app.common.FragmentNavigator;
import app.events.TextOnlyEntity;
import app.net.BannerApi;
import app.session.UserHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ValidationResultFragment extends BaseFinanceFragment<FragmentVerifyEndBinding> implements FragmentNavigator.BackInterceptor {

    /**
     * Last banner list received, read by the click listener. An index from the banner view refers
     * to this list because applyBanners builds the view's URLs from it in the same order.
     */
    private List<Banner> banners;

    /**
     * Behaves like showWithBackStack with addBackStack set to true.
     */
    public static void show(BaseFinanceFragment baseFragment) {
        EventBus.getDefault().post(new TextOnlyEntity());
        AdjustTracker.INSTANCE.trackEvent("2g0v97");
        FragmentNavigator.showFragment(baseFragment.getFragmentManager(), new ValidationResultFragment(), true);
    }

    /**
     * Lets the caller choose the back-stack flag that show fixes to true; the event post and
     * tracking call are the same.
     */
    public static void showWithBackStack(BaseFinanceFragment baseFragment, boolean addBackStack) {
        EventBus.getDefault().post(new TextOnlyEntity());
        AdjustTracker.INSTANCE.trackEvent("2g0v97");
        FragmentNavigator.showFragment(baseFragment.getFragmentManager(), new ValidationResultFragment(), addBackStack);
    }

    @Override
    protected FragmentVerifyEndBinding createBinding() {
        return FragmentVerifyEndBinding.inflate(getLayoutInflater());
    }

    /**
     * Finishes the host activity instead of leaving only this fragment, and returns true to report
     * the press as handled.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    protected void initData() {
        loadBanners();
    }

    /**
     * Requests banners for the two given keys. Only successful data reaches applyBanners; errors
     * and completion are ignored, so after a failure the banner view keeps the state the layout
     * gave it.
     */
    public void loadBanners() {
        BannerApi.fetchBanners(this, "promotion", "certificationresult", new ApiObserver<BannerBean>() {
            @Override
            protected void onData(BannerBean data) {
                applyBanners(data.content);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String code, String msg) {
            }
        });
    }

    /**
     * URLs are collected in list order, so index i in the banner view matches banners.get(i). An
     * empty list sets the view to GONE, while any URL makes it visible; for example, two banners
     * give two URLs and a visible view.
     */
    private void applyBanners(List<Banner> banners) {
        this.banners = banners;
        List<String> list = new ArrayList<>();
        for (Banner banner : banners) {
            list.add(banner.getBannerUrl());
        }
        if (list.size() > 0) {
            binding.bannerView.setVisibility(View.VISIBLE);
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }
        binding.bannerView.setUrls(list);
        binding.bannerView.setBannerClickListener(new HomeBannerView.BannerClickListener() {
            @Override
            public void onBannerClick(int index) {
                // The guard reads the field rather than the parameter, so a later applyBanners
                // call replaces the list this listener uses.
                if (!ListUtil.isNullOrEmpty(ValidationResultFragment.this.banners)) {
                    SensorsDataPoster.newBuilderWithPageId(1072).element().position("0002").post();
                    BannerRouter.openBanner(activity, ValidationResultFragment.this.banners.get(index), "");
                }
            }
        });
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
        return 1175;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // A null user keeps the defaults of -1 and false, which select the done-button branch
        // below.
        UserBean userBean = UserHelper.getUserBean();
        boolean enableRiskAppraisal = false;
        int riskAppraisalType = -1;
        if (userBean != null) {
            riskAppraisalType = userBean.riskAppraisalType;
            enableRiskAppraisal = (userBean.enableRiskAppraisal == 1);
        }

        binding.secondaryText.setText(getString(R.string.st_validation_result_success_text));

        // The assessment is offered only when the type is still -1 and the flag was exactly 1. For
        // example, type -1 with flag 0, or any other type, shows the done text and hides the
        // content and primary text.
        if (riskAppraisalType == -1 && enableRiskAppraisal) {
            binding.confirmButton.setText(getString(R.string.st_validation_result_success_button));
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.primaryText.setVisibility(View.VISIBLE);
        } else {
            binding.confirmButton.setText(getString(R.string.st_action_done));
            binding.contentLayout.setVisibility(View.GONE);
            binding.primaryText.setVisibility(View.GONE);
        }

        // The copies are needed because the locals are reassigned above, so the anonymous listener
        // cannot capture them directly.
        int finalRiskAppraisalType = riskAppraisalType;
        boolean finalEnableRiskAppraisal = enableRiskAppraisal;
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same test as the label choice above, so the click always does what the
                // button text offers.
                if (finalRiskAppraisalType == -1 && finalEnableRiskAppraisal) {
                    SensorsDataPoster.newBuilderWithPageId(1155)
                            .element()
                            .position("0001")
                            .post();
                    // Opens the assessment page on the management base URL; the finish below runs
                    // on both branches.
                    FinancialH5RouterUtil.launchFinancialH5Activity(activity, ApiHelper.getInstance().getManagementUrl() + "v2/RiskAssessment/Assessment");
                } else {
                    SensorsDataPoster.newBuilderWithPageId(1175)
                            .element()
                            .position("0001")
                            .post();
                }
                activity.finish();
            }
        });

        // Only reachable while primaryText is visible, which happens only in the assessment
        // branch; it closes the activity without opening anything.
        binding.primaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

    }

    @Override
    protected void onRefreshClick(View view) {

    }
}
