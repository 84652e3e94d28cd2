/*
 * Shows the detail page of an investment-linked insurance product: a header image, feature
 * pictures, illustration pictures and a claim FAQ laid out under a three-tab elevator bar, plus an
 * amount and period input that recalculates the expected return. initData asks the view model for
 * each data set and binds an observer per result. The observers fill the views and seed two shared
 * maps: requestParams feeds the debounced calculation request, and trackParams is sent when the
 * user buys. lastInvestAmount and lastInvestPeriod keep the last accepted input so that a failed
 * calculation can roll the input back.
 */
package com.finance.oneaset.insurance.product.investlinked.productdetails;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceClaimProblemUnitBinding;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentLinkedInsuranceDetailsBinding;
import com.finance.oneaset.insurance.databinding.InsuranceLinkedInsuranceTitleBinding;
import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean;
import com.finance.oneaset.insurance.entity.InsuranceProductBasicInfoBean;
import com.finance.oneaset.insurance.entity.InsuranceProductFeatureBean;
import com.finance.oneaset.insurance.entity.LInkedInsuranceCalculateExpectBean;
import com.finance.oneaset.insurance.entity.LinkedInsuranceExpectedInfoBean;
import com.finance.oneaset.insurance.entity.LinkedInsuranceIllustrationBean;
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductType;
import com.finance.oneaset.insurance.ui.InsuranceInvestigateActivity;
import com.finance.oneaset.insurance.view.TabLayout;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.Logger;

import dialog.NoticeHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.animation.PositionedLabel;

import app.common.ImageLoader;

/**
 * Reads its product codes from the arguments in onCreate, so instances should come from
 * newInstance. Tab selection and scrolling are kept in step through a scroll listener that is
 * detached and reattached.
 */
public class InsuranceLinkedProductDetailsFragment extends BaseFinanceFragment<InsuranceFragmentLinkedInsuranceDetailsBinding> {
    private static final String TAG = "InsuranceLinkedProductDetailsFragment";

    private static final String LOG_ARGUMENT_PRODUCT_CODE = "productCode";

    private static final String LOG_ARGUMENT_THIRD_PART_CODE = "thirdPartCode";

    private static final String LOG_ARGUMENT_PRODUCT_TYPE = "productType";

    /**
     * Body of the expected-return calculation. thirdPartyCode is set once in onCreate,
     * investPeriodUnit comes from showExpectedInfo, and investAmount and investPeriod are
     * overwritten before each request.
     */
    private final Map<String, Object> requestParams = new ArrayMap<>();
    /**
     * Kept as a field so the same listener instance can be reattached on every touch after a tab
     * tap has cleared it.
     */
    private final NestedScrollView.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY);
    };
    private LinkedInsuranceProductDetailsViewModel viewModel;

    private String productCode;
    private String thirdPartyCode;
    private int productType;
    /**
     * Period currently chosen, read by every calculation and purchase. It stays -1 until
     * showExpectedInfo sets it from the server default.
     */
    private int selectedPeriod = -1;
    /**
     * Amount and period of the last calculation that succeeded, or the server defaults.
     * onCalculateError restores them when the failure's position is 2.
     */
    private long lastInvestAmount = 0;
    private int lastInvestPeriod = -1;
    /**
     * Period choices for the picker dialog. While this is null, onPeriodClick does nothing.
     */
    private int[] investPeriodOptions;
    private final Handler handler = new Handler();
    /**
     * Single Runnable instance, so removeCallbacks can cancel a pending calculation before a new
     * one is posted.
     */
    private final Runnable calculateTask = this::requestCalculate;

    /**
     * Collects product, input and result values over the page's life and is passed whole to
     * loadPremiumEstimate on purchase.
     */
    private final Map<String, Object> trackParams = new ArrayMap<>();

    /**
     * Puts the three values under the keys that onCreate reads back. productType falls back to the
     * business-insurance type when it is absent.
     */
    public static InsuranceLinkedProductDetailsFragment newInstance(String productCode, String thirdPartyCode, int productType) {
        InsuranceLinkedProductDetailsFragment fragment = new InsuranceLinkedProductDetailsFragment();
        Bundle args = new Bundle();
        args.putString(LOG_ARGUMENT_PRODUCT_CODE, productCode);
        args.putString(LOG_ARGUMENT_THIRD_PART_CODE, thirdPartyCode);
        args.putInt(LOG_ARGUMENT_PRODUCT_TYPE, productType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected InsuranceFragmentLinkedInsuranceDetailsBinding createBinding() {
        return InsuranceFragmentLinkedInsuranceDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The tab titles come from a string array. scrollToTab and onNestedScroll assume exactly
        // three sections.
        String[] tabTitles = getResources().getStringArray(R.array.insurance_link_details_elevator_tab);

        // INVISIBLE rather than GONE keeps their layout space. showExpectedInfo makes them VISIBLE
        // once limits and defaults have arrived.
        binding.investAmount.setVisibility(View.INVISIBLE);
        binding.investPeriodValueTv.setVisibility(View.INVISIBLE);

        binding.detailsElevatorTab.setSelectedTextStyle(R.style.style_000_14_bold);
        binding.detailsElevatorTab.setUnSelectedTextStyle(R.style.style_000_14);

        binding.detailsElevatorTab.addTabs(tabTitles);
        binding.detailsElevatorTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(int position) {
                Logger.logVerboseWithTag(TAG, "onTabUnselected position = " + position);
            }

            @Override
            public void onTabSelected(int position) {
                Logger.logVerboseWithTag(TAG, "onTabSelected position = " + position);
                // Collapses the app bar and detaches the scroll listener before the programmatic
                // scroll. Otherwise onNestedScroll would call selectTab for each intermediate
                // position while the smooth scroll runs.
                binding.appbar.setExpanded(false, true);
                binding.productDetailsNv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                scrollToTab(position);
                SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0007").click().setValue("" + position).post();
            }

            @Override
            public void onTabReselected(int position) {
                Logger.logVerboseWithTag(TAG, "onTabReselected position = " + position);
                binding.appbar.setExpanded(false, true);
                binding.productDetailsNv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                scrollToTab(position);

            }

            // Positions 0 and 1 map to the first two containers, and any other value maps to the
            // third. The scroll runs smoothly over 300 ms to the container's top edge.
            private void scrollToTab(int position) {
                int y;
                if (position == 0) {
                    y = binding.firstTabContainer.getTop();
                } else if (position == 1) {
                    y = binding.secondTabContainer.getTop();
                } else {
                    y = binding.tabThirdContainer.getTop();
                }
                binding.productDetailsNv.smoothScrollTo(0, y, 300);
            }
        });


        // Returning false from the touch handler lets the scroll view still handle the touch; the
        // handler only reattaches the scroll listener.
        binding.productDetailsNv.setOnTouchListener(this::onContentTouch);

        binding.purchaseTv.setOnClickListener(this::onBuyClick);

        binding.investAmount.setOnAmountChangedListener(this::onAmountChanged);

        binding.investAmount.setOnFocusChangeListener(this::onAmountFocusChanged);

        binding.investPeriodValueTv.setOnClickListener(this::onPeriodClick);

        binding.tipImg.setOnClickListener(this::onTipClick);
        binding.investAmount.setOnAmountInputStateListener(this::onAmountInputState);
    }

    // Tab selection detaches the scroll listener; a touch on the content attaches it again.
    private boolean onContentTouch(View view, MotionEvent motionEvent) {
        binding.productDetailsNv.setOnScrollChangeListener(scrollListener);
        return false;
    }

    @Override
    protected void onRefreshClick(View view) {

    }


    /**
     * The rate is rounded to two decimals with HALF_UP before being put into the period-and-return
     * sentence. For example, 7.125 becomes "7.13". The amount line is taken from the input's
     * current amount, not from the result.
     */
    private void showPeriodText(double rate, String investPeriod) {
        binding.investAmountTv.setText(FormatUtils.formatRupiah(binding.investAmount.getAmount()));
        BigDecimal bigDecimal = BigDecimal.valueOf(rate);
        String rateText = bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
        String text = String.format(getString(R.string.insurance_invest_period_and_expected), investPeriod, rateText);
        binding.investInfoTv.setText(text);
    }


    /**
     * Checks the amount against the input's limits first and shows the rule text if it fails. A
     * valid purchase stores the current amount and period in trackParams and sends the whole map
     * to loadPremiumEstimate.
     */
    private void onBuyClick(View view) {
        if (ClickUtil.isValidClick()) {
            if (!binding.investAmount.isValidAmount(binding.investAmount.getAmount())) {
                NoticeHelper.showMessageText(activity, getAmountRuleText());

                return;
            }
            trackParams.put("investAmount", binding.investAmount.getAmount());
            trackParams.put("investPeriod", selectedPeriod);
            viewModel.loadPremiumEstimate(this, trackParams);
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0009")
                    .click().post();
        }
    }

    /**
     * Called once from onCreate, after productCode and productType have been read from the
     * arguments.
     */
    private void putInitialTrackParams() {
        trackParams.put("step", 1);
        trackParams.put("productCode", productCode);
        trackParams.put("productType", productType);
    }

    /**
     * Tracking depends on opFlag: values 1 and 0 post click events, 2 posts an input event with
     * the amount, and 3 returns early with no tracking and no recalculation. Any pending
     * calculation is cancelled, and a new one is scheduled only when legal is true.
     */
    private void onAmountChanged(long amount, int opFlag, boolean legal) {
        Logger.logVerboseWithTag(TAG, "amount = " + amount);
        Logger.logVerboseWithTag(TAG, "legal = " + legal);
        Logger.logVerboseWithTag(TAG, "opType = " + opFlag);
        if (opFlag == 3) {
            // ignore
            return;
        }
        if (opFlag == 1) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0002")
                    .click().post();
        } else if (opFlag == 0) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0003")
                    .click().post();
        } else if (opFlag == 2) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0004")
                    .setInputAction(2).setContent("" + amount).input().post();
        }

        handler.removeCallbacks(calculateTask);
        // This check comes after the cancel, so a late callback after the view is destroyed still
        // clears the queued task without touching the views.
        if (binding == null) {
            return;
        }
        if (legal) {
            scheduleCalculate();
        }
    }

    /**
     * Posts an input event only when the amount field gains focus. Losing focus is not tracked.
     */
    private void onAmountFocusChanged(View view, boolean hasFocus) {

        if (hasFocus) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0004")
                    .setInputAction(1).input().post();
        }
    }

    /**
     * Called by the picker dialog. It stores the period code and shows its label, then
     * re-validates the current amount because the period change alone does not trigger
     * onAmountChanged.
     */
    private void onPeriodChosen(String chooseTime, int chooseValue) {
        Logger.logVerboseWithTag(TAG, "choosePeriod = " + chooseTime);
        Logger.logVerboseWithTag(TAG, "periodCode = " + chooseValue);
        selectedPeriod = chooseValue;
        binding.investPeriodValueTv.setText(chooseTime);
        handler.removeCallbacks(calculateTask);
        boolean legal = binding.investAmount.isValidAmount(binding.investAmount.getAmount());
        // The tracked value is the period code divided by 3 using integer division. For example,
        // 12 gives 4.
        SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0006")
                .click().setValue("" + chooseValue / 3).post();
        if (legal) {
            scheduleCalculate();
        }
    }

    private void onPeriodClick(View view) {
        if (ClickUtil.isValidClick()) {
            if (investPeriodOptions == null) {
                return;
            }
            // The dialog opens with the current selectedPeriod so it can start on the active
            // choice. The listener is set after show(), and choices arrive through onPeriodChosen.
            InsuranceInvestPeriodSelectDialog dialog = InsuranceInvestPeriodSelectDialog.newInstance(investPeriodOptions, selectedPeriod);
            dialog.show(getChildFragmentManager(), null);
            dialog.setOnPeriodSelectedListener(this::onPeriodChosen);
        }
    }

    private void onTipClick(View view) {
        if (ClickUtil.isValidClick()) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0001")
                    .click().post();
            InsuranceInvestTipDialog dialog = InsuranceInvestTipDialog.newInstance();
            dialog.show(getChildFragmentManager(), null);
        }
    }

    /**
     * errorType 0 hides the error tip. Any other value shows the amount rule text and posts an
     * exposure event carrying the error type.
     */
    private void onAmountInputState(int errorType) {
        if (binding == null) {
            return;
        }
        boolean show = errorType != 0;
        binding.inputErrorTipTv.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            SensorsDataPoster.newBuilderWithPageId(getSensorsPageId()).setElementId("0005")
                    .exposure().setContent(getAmountRuleText()).setValue("" + errorType).post();
            binding.inputErrorTipTv.setText(getAmountRuleText());
        }
    }

    @Override
    protected void initData() {
        // The four load requests go out before the observers are registered. Each result is then
        // handled by the matching show method below. Claim data is requested separately in
        // onResume.
        viewModel.loadFeature(this, productCode);
        viewModel.loadIllustration(this, productCode);
        viewModel.loadExpectedInfo(this, productCode);
        viewModel.loadBasicInfo(this, productCode);
        viewModel.getBasicInfo().observe(this, this::loadDetailImage);
        viewModel.getFeature().observe(this, this::showFeatures);
        viewModel.getIllustration().observe(this, this::showIllustration);
        viewModel.getClaimDescribe().observe(this, this::showClaimFaq);
        viewModel.getExpectedInfo().observe(this, this::showExpectedInfo);
        viewModel.getCalculateExpect().observe(this, this::showCalculateResult);
        viewModel.getBaseResponse().observe(this, this::onSubmitResult);
        // Only the label and position of the PositionedLabel are used, in onCalculateError.
        viewModel.getPaymentInfo().observe(this, info -> onCalculateError(info));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productCode = getArguments().getString(LOG_ARGUMENT_PRODUCT_CODE);
            thirdPartyCode = getArguments().getString(LOG_ARGUMENT_THIRD_PART_CODE);
            // When no arguments are present, the codes stay null and productType stays 0. Even so,
            // thirdPartyCode is still written to requestParams below.
            productType = getArguments().getInt(LOG_ARGUMENT_PRODUCT_TYPE, InsuranceProductType.BUSINESS_INSURANCE_PRODUCT.type);
        }
        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this fragment.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LinkedInsuranceProductDetailsViewModel.class);
        requestParams.put("thirdPartyCode", thirdPartyCode);
        putInitialTrackParams();
    }

    /**
     * Shows the label, or a generic request-error string when the label is empty. Only position 2
     * rolls the amount, the period label and selectedPeriod back to the last accepted values. For
     * example, if 12 months succeeded and 24 then fails, the field shows "12" plus the months
     * string again.
     */
    private void onCalculateError(PositionedLabel positionedLabel) {
        String errorText = positionedLabel.label;
        if (TextUtils.isEmpty(errorText)) {
            errorText = getString(R.string.insurance_request_error);
        }
        NoticeHelper.showMessageText(activity, errorText);
        if (positionedLabel.position == 2) {
            Logger.logVerboseWithTag(TAG, "calculate earning failed " + positionedLabel.label);
            binding.investAmount.setAmount(lastInvestAmount);
            String p = lastInvestPeriod + " " + getString(R.string.insurance_moths);
            binding.investPeriodValueTv.setText(p);
            selectedPeriod = lastInvestPeriod;
        }

    }

    /**
     * Opens the investigation screen with the product identifiers only when the response reports
     * success. Otherwise nothing is shown.
     */
    private void onSubmitResult(BaseBean baseBean) {
        Logger.logVerboseWithTag(TAG, "提交成功");
        if (baseBean.success) {
            InsuranceInvestigateActivity.start(activity, productType, thirdPartyCode, productCode);
        }
    }

    /**
     * Updates only the rate, the expected income and the death-benefit value. The formatted rate
     * string goes through Html.fromHtml, so markup in the resource text is rendered.
     */
    private void fillTopSummary(double expectIncome, double annualizedReturnRate, long securityPayment) {
        Log.e(TAG, "fillTopFromNet: " + String.format(getString(R.string.insurance_expected_annualized_return), BigDecimal.valueOf(annualizedReturnRate).setScale(2, RoundingMode.HALF_UP).toString()));
        binding.expectedAnnualizedReturnTv.setText(Html.fromHtml(String.format(getString(R.string.insurance_expected_annualized_return), BigDecimal.valueOf(annualizedReturnRate).setScale(2, RoundingMode.HALF_UP).toString())));
        binding.expectReturnValueTv.setText(FormatUtils.formatRupiahPattern(expectIncome));
        binding.deathInsurance.describeValueTv.setText(FormatUtils.formatRupiah(securityPayment));
    }

    /**
     * Records the amount and period that produced this result, so later failures roll back to
     * them. It also dismisses the progress shown by requestCalculate and copies the four result
     * figures into trackParams for the purchase call.
     */
    private void showCalculateResult(LInkedInsuranceCalculateExpectBean calculateExpectBean) {
        lastInvestAmount = binding.investAmount.getAmount();
        lastInvestPeriod = selectedPeriod;
        Logger.logVerboseWithTag(TAG, "lastInvestAmount = " + lastInvestAmount);
        Logger.logVerboseWithTag(TAG, "lastInvestPeriod = " + lastInvestPeriod);
        NoticeHelper.dismiss();
        fillTopSummary(calculateExpectBean.getExpectIncome(), calculateExpectBean.getRate(), calculateExpectBean.getSecurityPayments());
        String period = selectedPeriod + " " + getString(R.string.insurance_moths);
        showPeriodText(calculateExpectBean.getRate(), period);
        trackParams.put("securityPayments", calculateExpectBean.getSecurityPayments());
        trackParams.put("rate", calculateExpectBean.getRate());
        trackParams.put("expectIncome", calculateExpectBean.getExpectIncome());
        trackParams.put("insurancePremium", calculateExpectBean.getInsurancePremium());
    }

    /**
     * Sets up the input from the server defaults. Min, max and step are set before the default
     * amount, then the amount and period controls become visible. The default amount and period
     * also become the rollback values and the first selectedPeriod.
     */
    private void showExpectedInfo(LinkedInsuranceExpectedInfoBean infoBean) {
        Logger.logVerboseWithTag(TAG, "maxAmount = " + infoBean.getMaxAmount());
        Logger.logVerboseWithTag(TAG, "minAmount = " + infoBean.getMinAmount());
        Logger.logVerboseWithTag(TAG, "addInvestAmount = " + infoBean.getAddInvestAmount());
        Logger.logVerboseWithTag(TAG, "investAmount = " + infoBean.getInvestAmount());
        // On first load, expected income uses formatSignedOptions with the "Rp" prefix. Later
        // results use formatRupiahPattern in fillTopSummary.
        binding.expectReturnValueTv.setText(FormatUtils.formatSignedOptions("Rp", infoBean.getExpectIncome(), false, false));
        binding.investAmount.setMinAmount(infoBean.getMinAmount());
        binding.investAmount.setMaxAmount(infoBean.getMaxAmount());
        binding.investAmount.setOpAmountStep(infoBean.getAddInvestAmount());
        binding.investAmount.setAmount(infoBean.getInvestAmount());
        binding.investAmount.setVisibility(View.VISIBLE);
        binding.investPeriodValueTv.setVisibility(View.VISIBLE);

        lastInvestAmount = infoBean.getInvestAmount();
        investPeriodOptions = infoBean.getInvestPeriodList();
        lastInvestPeriod = infoBean.getInvestPeriod();
        selectedPeriod = lastInvestPeriod;
        String period = selectedPeriod + " " + getString(R.string.insurance_moths);
        binding.investPeriodValueTv.setText(period);
        Log.e(TAG, "ssfillTopFromNet: " + String.format(getString(R.string.insurance_expected_annualized_return), BigDecimal.valueOf(infoBean.getRate()).setScale(2, RoundingMode.HALF_UP).toString()));
        binding.expectedAnnualizedReturnTv.setText(Html.fromHtml(String.format(getString(R.string.insurance_expected_annualized_return), BigDecimal.valueOf(infoBean.getRate()).setScale(2, RoundingMode.HALF_UP).toString())));
        binding.deathInsurance.describeNameTv.setText(getString(R.string.insurance_death_benefit));
        binding.deathInsurance.describeValueTv.setText(FormatUtils.formatRupiah(infoBean.getSecurityPayments()));
        binding.coveragePeriod.describeNameTv.setText(getString(R.string.insurance_linked_coverage));
        binding.coveragePeriod.describeValueTv.setText(getString(R.string.insurance_until_the_insured_100_years_old));

        showPeriodText(infoBean.getRate(), period);
        // The period unit is written to requestParams only here and carries over into every later
        // calculation request.
        requestParams.put("investPeriodUnit", infoBean.getInvestPeriodUnit());
        requestParams.put("investAmount", infoBean.getInvestAmount());
        requestParams.put("investPeriod", infoBean.getInvestPeriod());

        trackParams.put("investAmount", infoBean.getInvestAmount());
        trackParams.put("investPeriod", infoBean.getInvestPeriod());
        trackParams.put("investPeriodUnit", infoBean.getInvestPeriodUnit());
        trackParams.put("expectIncome", infoBean.getExpectIncome());
        trackParams.put("securityPayments", infoBean.getSecurityPayments());
        trackParams.put("rate", infoBean.getRate());
        trackParams.put("insurancePremium", infoBean.getInsurancePremium());

    }

    @Override
    public void onDestroyView() {
        // Drops a queued calculation so requestCalculate cannot run after the binding is gone. The
        // focus listener is detached before super clears the view.
        handler.removeCallbacks(calculateTask);
        binding.investAmount.detachFocusListener();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Claim data is fetched again on every resume. For this reason showClaimFaq clears its
        // container before rebuilding it.
        viewModel.loadClaimDescribe(this, thirdPartyCode);
    }

    /**
     * Does nothing when the feature list is null or empty. Otherwise the image URLs are added to
     * the first tab's container in list order.
     */
    private void showFeatures(InsuranceProductFeatureBean featureBean) {
        List<InsuranceProductFeatureBean.FeatureBean> list = featureBean.getFeature();
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        List<String> images = new ArrayList<>();
        for (InsuranceProductFeatureBean.FeatureBean bean : list) {
            images.add(bean.getImageUrl());
        }
        addImages(binding.firstTabContainer, images);
    }


    /**
     * Like showFeatures, but for the second tab. A title view is inflated and attached before the
     * images are added, so it appears above them.
     */
    private void showIllustration(LinkedInsuranceIllustrationBean illustrationBean) {
        List<LinkedInsuranceIllustrationBean.IllustrationPicBean> list = illustrationBean.getIllustration();
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }

        List<String> images = new ArrayList<>();
        for (LinkedInsuranceIllustrationBean.IllustrationPicBean bean : list) {
            images.add(bean.getImageUrl());
        }

        TextView title = InsuranceLinkedInsuranceTitleBinding.inflate(getLayoutInflater(), binding.secondTabContainer, true).getRoot();
        title.setText(R.string.insurance_illustration);
        addImages(binding.secondTabContainer, images);
    }

    /**
     * Returns early, leaving the previous FAQ in place, when the claim instruction is null.
     * Otherwise it replaces the third tab's content with a title and the question list.
     */
    private void showClaimFaq(InsuranceClaimDescribeBean claimDescribeBean) {
        if (claimDescribeBean.getClaimInstruction() == null) {
            return;
        }
        binding.tabThirdContainer.removeAllViews();
        TextView title = InsuranceLinkedInsuranceTitleBinding.inflate(getLayoutInflater(), binding.tabThirdContainer, true).getRoot();
        title.setText(R.string.insurance_fqa);
        addQuestions(binding.tabThirdContainer, claimDescribeBean.getQuestion());
    }

    /**
     * Each image gets a full-width, wrap-height ImageView. The view shows a plain color resource
     * until ImageLoader fits the picture to the view's width. The container gets 16 dp of
     * horizontal padding.
     */
    private void addImages(LinearLayout target, List<String> images) {
        int size = images.size();
        int padding = DensityUtil.dp2px(activity, 16.0F);
        target.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < size; i++) {
            String image = images.get(i);
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setImageResource(R.color.common_color_f0f0f2);
            target.addView(imageView, params);
            ImageLoader.loadFitWidth(this, imageView, image, R.drawable.insurance_loading, R.drawable.banner_default);
        }
    }

    /**
     * A null or empty list adds nothing and leaves the padding unchanged. Questions are numbered
     * from Q1, and every answer is shown expanded.
     */
    private void addQuestions(LinearLayout target, List<InsuranceClaimDescribeBean.QuestionBean> questionBeanList) {
        if (questionBeanList == null || questionBeanList.size() == 0) {
            return;
        }
        int size = questionBeanList.size();
        int padding = DensityUtil.dp2px(activity, 16.0F);
        target.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < size; i++) {
            InsuranceClaimDescribeBean.QuestionBean question = questionBeanList.get(i);
            // The item is inflated with the third-tab container as its parent for layout params
            // but is not attached there; it is added to target on the next lines.
            InsuranceClaimProblemUnitBinding questionBinding = InsuranceClaimProblemUnitBinding.inflate(getLayoutInflater(), binding.tabThirdContainer, false);
            questionBinding.questionMarkTv.setText("Q" + (i + 1));
            questionBinding.questionTv.setText(question.getQuestion());
            questionBinding.answerTv.setText(question.getAnswer());
            questionBinding.answerTv.setVisibility(View.VISIBLE);
            target.addView(questionBinding.getRoot());
        }
    }

    /**
     * Amounts are shown in millions. The division and the int cast drop any fraction. For example,
     * a min of 5,000,000, a max of 200,000,000 and a step of 1,500,000 give 5, 200 and 1.
     */
    private String getAmountRuleText() {
        int min = (int) (binding.investAmount.getMinAmount() / 1_000_000);
        int max = (int) (binding.investAmount.getMaxAmount() / 1_000_000);
        int step = (int) (binding.investAmount.getOpAmountStep() / 1_000_000);
        return String.format(getString(R.string.insurance_invest_amount_rule), min, max, step);
    }

    @Override
    protected int getSensorsPageId() {
        return 1144;
    }

    private void loadDetailImage(InsuranceProductBasicInfoBean basicInfoBean) {
        String imageUrl = basicInfoBean.getDetailImageUrl();
        ImageLoader.loadFitWidth(this, binding.headImg, imageUrl, R.drawable.insurance_loading, R.drawable.banner_default);
    }

    /**
     * Picks the tab from the scroll offset and the container bottoms. For example, an offset below
     * the first container's bottom selects tab 0, an offset below the second container's bottom
     * selects tab 1, and anything further selects tab 2.
     */
    private void onNestedScroll(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        Logger.logVerboseWithTag(TAG, "dy = " + (y - oldY));
        Logger.logVerboseWithTag(TAG, "yyy = " + binding.investAmount.getY());
        if (y < binding.firstTabContainer.getBottom()) {
            binding.detailsElevatorTab.selectTab(0);
        } else if (y < binding.secondTabContainer.getBottom()) {
            binding.detailsElevatorTab.selectTab(1);
        } else {
            binding.detailsElevatorTab.selectTab(2);
        }
    }

    /**
     * Runs from the handler about one second after the last valid change. It shows progress, which
     * showCalculateResult dismisses, and writes the current amount and period over the values from
     * earlier requests.
     */
    private void requestCalculate() {
        NoticeHelper.showProgress();
        requestParams.put("investAmount", binding.investAmount.getAmount());
        requestParams.put("investPeriod", selectedPeriod);
        viewModel.loadCalculateExpect(this, requestParams);
    }

    /**
     * Callers first remove any pending task, so a burst of edits sends only one request. For
     * example, changes at 0 ms and 400 ms produce a single request at about 1400 ms.
     */
    private void scheduleCalculate() {
        handler.postDelayed(calculateTask, 1000);
    }
}
