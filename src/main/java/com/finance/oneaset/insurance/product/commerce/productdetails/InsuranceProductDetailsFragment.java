/*
 * Renders an insurance product detail page from several LiveData streams of an activity-scoped
 * ViewModel, and turns the purchase form into an order request. initData reads the product code,
 * starts loadAll and the discount request, then binds one observer per stream: basic info fills
 * the coverage list, feature and claim data fill the image and step sections, and purchase details
 * build the relationship choices, period options, count stepper, effective date and protocol text.
 * Those builders, and the count, period, relationship and discount handlers, all write into the
 * shared requestParams map, which submitOrder completes with the typed names and IDs and posts
 * through the ViewModel. A tab strip and the scroll view stay in step because the scroll listener
 * is attached on touch and detached when a tab is picked.
 */
package com.finance.oneaset.insurance.product.commerce.productdetails;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.ClickableSpanMovement;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.insurance.InsuranceConstant.RelationshipEnum;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceBasicNoteUnitBinding;
import com.finance.oneaset.insurance.databinding.InsuranceClaimProblemUnitBinding;
import com.finance.oneaset.insurance.databinding.InsuranceClaimStepUnitBinding;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentInsuranceDetails2Binding;
import com.finance.oneaset.insurance.databinding.InsurancePlanUnit1Binding;
import com.finance.oneaset.insurance.databinding.InsurancePlanUnit2Binding;
import com.finance.oneaset.insurance.databinding.InsurancePurchaseForWhomUnitBinding;
import com.finance.oneaset.insurance.databinding.InsurancePurchaseNormalUnitBinding;
import com.finance.oneaset.insurance.databinding.InsurancePurchasePlanNewInsuredPeriodBinding;
import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderPostResultBean;
import com.finance.oneaset.insurance.entity.InsuranceProductBasicInfoBean;
import com.finance.oneaset.insurance.entity.InsuranceProductFeatureBean;
import com.finance.oneaset.insurance.entity.InsurancePurchaseDetailsBean;
import com.finance.oneaset.insurance.entity.InsuranceUserDiscountInfoBean;
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.InsuranceOrderConfirmActivity;
import com.finance.oneaset.insurance.view.TabLayout;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.FlexBoxRadioGroup;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.common.ImageLoader;
import app.common.ServiceLocator;
import app.events.CountHolder;
import app.insurance.agreement.AgreementContent;
import app.insurance.agreement.InsuranceAgreementText;
import app.insurance.agreement.LoginGuard;
import app.session.UserHelper;
import app.ui.animation.HeightAnimator;

import dialog.NoticeHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type inflated by createBinding is what the inherited binding field refers to in
 * every method below.
 */
public class InsuranceProductDetailsFragment extends BaseFinanceFragment<InsuranceFragmentInsuranceDetails2Binding> {
    /**
     * Argument key written by newInstance and read back by initData.
     */
    private static final String PARAM_PRODUCT_CODE = "productCode";
    private static final String TAG = "InsuranceDetailsFragment";

    private AppCompatActivity hostActivity;
    /**
     * Mirrors the protocol checkbox; validateForm refuses to submit while it is false.
     */
    private boolean mhasRead = false;
    private InsuranceProductDetailsViewModel viewModel;
    private LoginGuard validator;
    /**
     * Builds the order body across many handlers: productCode and productType from basic info, the
     * relationship on radio change, count and amounts from updatePremium, verification and
     * requestId from applyDiscount, names, IDs and an optional periodCode at submit. Entries are
     * only overwritten, never removed, so a later submit reuses earlier values.
     */
    private final Map<String, Object> requestParams = new ArrayMap<>();
    /**
     * Kept as one instance so it can be reattached on every touch and detached when a tab is
     * tapped, which keeps a tab-driven smooth scroll from re-selecting tabs along the way.
     */
    private final NestedScrollView.OnScrollChangeListener scrollListener = this::onNestedScrollChanged;
    /**
     * Relationship code whose values the insured fields currently hold; saveRelationship uses it
     * to decide where the edited text is stored before it moves to the new selection.
     */
    private int relationshipId;
    /**
     * Local midnight in epoch millis, set in showPurchasePlan and formatted for the effective date
     * row.
     */
    private long effectiveTime;
    /**
     * Integer.MIN_VALUE means no period has been chosen; submitOrder checks this to decide whether
     * to send periodCode and which URL to post to.
     */
    private int selectedPeriod = Integer.MIN_VALUE;
    private String productCode;
    /**
     * Keeps the product-off dialog to a single showing, since four request types can report the
     * same error code.
     */
    private boolean notFound = false;
    /**
     * Share of the price the user pays, where 100 means no discount; for example 80 turns a
     * premium of 200000 into 160000 and the badge shows -20%.
     */
    private int discountPercent = 100;
    /**
     * Comes from the self info; when true the self fields are disabled and validateForm skips the
     * policyholder ID check.
     */
    private boolean isVerified = false;
    /**
     * Index into the period rules list, matching the period radio buttons whose view ids are their
     * indexes; it is not the period code.
     */
    private int checkedPeriod = 0;

    /**
     * The product code travels in the fragment arguments, so a recreated fragment still finds it
     * in initData.
     */
    public static InsuranceProductDetailsFragment newInstance(String productCode) {
        InsuranceProductDetailsFragment fragment = new InsuranceProductDetailsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_PRODUCT_CODE, productCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            productCode = args.getString(PARAM_PRODUCT_CODE);
        }
        // Scoped to the host activity, so the ViewModel outlives this fragment's view and is
        // shared with other fragments of that activity. It relies on hostActivity having been set in
        // onAttach.
        viewModel = new ViewModelProvider(hostActivity, new ViewModelProvider.NewInstanceFactory()).get(InsuranceProductDetailsViewModel.class);
        // The observers attached below still receive a value posted before they subscribe, because
        // LiveData hands its latest value to a newly active observer.
        viewModel.loadAll(this, productCode);
        // Asks for discount info only when logged in; the CountHolder event repeats this request
        // later.
        requestUserInfo();
        viewModel.getBasicInfo().observe(this, this::bindBasicInfo);
        viewModel.getFeature().observe(this, this::showFeatures);
        viewModel.getClaimDescribe().observe(this, this::showClaimInfo);
        viewModel.getPurchaseDetails().observe(this, this::showPurchaseInfo);
        viewModel.getOrderPostResult().observe(this, this::navigateToOrderConfirm);
        viewModel.getRequestType().observe(this, InsuranceProductDetailsFragment::handleRequestType);
        viewModel.getRequestError().observe(this, this::handleRequestError);
        viewModel.getUserDiscountInfo().observe(this, this::handleDiscountInfo);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = (AppCompatActivity) context;
        validator = new LoginGuard(hostActivity);
    }

    /**
     * EventBus calls this on the main thread; the reloaded discount info flows back through
     * handleDiscountInfo, which refreshes the price and the self fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountHolder event) {
        Logger.logVerbose("UserDetailRefreshEvent");
        requestUserInfo();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        String[] tabs = getResources().getStringArray(R.array.insurance_details_elevator_tab);
        // INVISIBLE keeps its space in the layout; showFeatures, showClaimInfo and
        // showPurchaseInfo each make it visible once their data arrives.
        binding.detailsElevatorTab.setVisibility(View.INVISIBLE);
        binding.detailsElevatorTab.addTabs(tabs);
        binding.detailsElevatorTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(int position) {
                Logger.logVerboseWithTag(TAG, "onTabUnselected position = " + position);
            }

            @Override
            public void onTabSelected(int position) {
                Logger.logVerboseWithTag(TAG, "onTabSelected position = " + position);
                // Detaching stops the smooth scroll below from firing onNestedScrollChanged and
                // flicking through the tabs in between; onScrollTouch reattaches it on the next
                // touch. The cast picks the NestedScrollView overload over the inherited View
                // listener setter.
                binding.productDetailsNs.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                scrollToTab(position);
                sendTabSensors(position);
            }

            @Override
            public void onTabReselected(int position) {
                Logger.logVerboseWithTag(TAG, "onTabReselected position = " + position);
                // Unlike onTabSelected, this leaves the scroll listener as it is.
                scrollToTab(position);
                sendTabSensors(position);
            }

            // Position 0 targets the feature section and 1 the claim steps; any other position
            // goes to the purchase form. The scroll runs over 300 ms.
            private void scrollToTab(int position) {
                int yDistance;
                if (position == 0) {
                    yDistance = binding.feature.getRoot().getTop();
                } else if (position == 1) {
                    yDistance = binding.claimStep.getRoot().getTop();
                } else {
                    yDistance = binding.insureForWhom.getRoot().getTop();
                }
                binding.productDetailsNs.smoothScrollTo(0, yDistance, 300);
            }
        });
        // The touch handler returns false, so the scroll view still handles the gesture itself.
        binding.productDetailsNs.setOnTouchListener(this::onScrollTouch);
        binding.nextTv.setOnClickListener(this::onBuyClick);
        binding.totalTv.setText(R.string.insurance_total);
    }

    private boolean onScrollTouch(View view, MotionEvent motionEvent) {
        // Reattaching on every touch is harmless because the same listener instance replaces
        // itself.
        binding.productDetailsNs.setOnScrollChangeListener(scrollListener);
        return false;
    }

    private void onBuyClick(View view) {
        // submitOrder runs only when ClickUtil.isClickAllowed returns true for this tap.
        if (ClickUtil.isClickAllowed()) {
            submitOrder();
        }
    }

    /**
     * Maps the scroll offset to a tab by section bottoms. If feature ends at 900 and claimQuestion
     * at 2400, then scrollY 500 selects tab 0, 1500 selects tab 1 and 3000 selects tab 2. dy only
     * feeds the log.
     */
    private void onNestedScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int dy = scrollY - oldScrollY;
        Logger.logVerboseWithTag(TAG, "dy = " + dy);
        if (scrollY < binding.feature.getRoot().getBottom()) {
            binding.detailsElevatorTab.selectTab(0);
        } else {
            if (scrollY < binding.claimQuestion.getRoot().getBottom()) {
                binding.detailsElevatorTab.selectTab(1);
            } else {
                binding.detailsElevatorTab.selectTab(2);
            }
        }
    }

    @Override
    protected void onRefreshClick(View v) {
        // Reloads the product data only; discount info is requested again only through
        // requestUserInfo.
        viewModel.loadAll(this, productCode);
    }

    @Override
    protected InsuranceFragmentInsuranceDetails2Binding createBinding() {
        return InsuranceFragmentInsuranceDetails2Binding.inflate(getLayoutInflater());
    }

    private static void handleRequestType(DataProvider.RequestType type) {
    }

    /**
     * The four content requests share one rule: the matching error code opens a blocking dialog
     * that closes the activity. Order posting and self-info failures show the server message
     * instead, and any other request type is ignored.
     */
    private void handleRequestError(DataProvider.RequestError requestError) {
        switch (requestError.requestType) {
            case BASIC_INFO:
            case FEATURE:
            case CLAIM:
            case INSURANCE_PLAN:
                // notFound is checked first, so errors from the remaining content requests do not
                // stack more dialogs.
                if (!notFound && requestError.code.equals("INSURE.ERROR.0001")) {
                    notFound = true;
                    showProductOffDialog();
                }
                break;
            case POST_INSURANCE_ORDER:
            case SELF_INFO:
                NoticeHelper.showMessageText(hostActivity, requestError.message);
                break;
        }
    }

    /**
     * A non-empty name and identification are pushed into the ViewModel self entry and update
     * isVerified; otherwise isVerified keeps its old value. The three calls below run in every
     * case, after isVerified is set, because they read it to enable or disable the fields.
     */
    private void handleDiscountInfo(InsuranceUserDiscountInfoBean bean) {
        if (TextUtils.isEmpty(bean.getSelfInfo().getName())
                || TextUtils.isEmpty(bean.getSelfInfo().getIdentification())) {
        } else {
            viewModel.setValues(bean.getSelfInfo().getName(), bean.getSelfInfo().getIdentification());
            isVerified = bean.getSelfInfo().isIsVerified();
        }
        applyDiscount(bean);
        fillPolicyholderSelf();
        autoFillIfPersonal();
    }

    /**
     * Duties and then safeguard plans share one index sequence. The first five go to the
     * always-visible part and the rest, plus the note, go to the collapsible list. With 3 duties
     * and 4 plans, indexes 0-2 are duties and 3-4 are plans 0-1 in the part list, while indexes
     * 5-6 are plans 2-3 in the full list.
     */
    private void bindBasicInfo(InsuranceProductBasicInfoBean bean) {
        if (bean == null) {
            return;
        }
        String imageUrl = bean.getDetailImageUrl();
        ImageLoader.loadFitWidth(this, binding.headImg, imageUrl, R.drawable.insurance_loading, R.drawable.banner_default);
        binding.commonTitle.getRoot().setText(R.string.insurance_coverage);
        List<InsuranceProductBasicInfoBean.InsureDutyJson> insureDutyJson = bean.getInsureDutyJson();
        List<InsuranceProductBasicInfoBean.SafeguardPlanInfoBean> safeguardPlanInfo = bean.getSafeguardPlanInfo();
        int count = (insureDutyJson == null ? 0 : insureDutyJson.size()) + (safeguardPlanInfo == null ? 0 : safeguardPlanInfo.size());
        int limit = 5;
        int dutyLength = insureDutyJson == null ? 0 : insureDutyJson.size();
        // The more toggle is shown even when five or fewer items leave only the note in the full
        // list.
        binding.moreContainer.getRoot().setVisibility(View.VISIBLE);
        // Both containers are cleared, so delivering basic info again after a refresh does not
        // duplicate rows.
        binding.securityPlanAll.removeAllViews();
        binding.securityPlanPart.removeAllViews();
        for (int i = 0; i < count; i++) {
            if (i < limit) {
                if (i < dutyLength) {
                    InsuranceProductBasicInfoBean.InsureDutyJson duty = insureDutyJson.get(i);
                    addDutyItem(binding.securityPlanPart, duty);
                } else {
                    InsuranceProductBasicInfoBean.SafeguardPlanInfoBean safeguardPlan = safeguardPlanInfo.get(i - dutyLength);
                    addSafeguardItem(binding.securityPlanPart, safeguardPlan);
                }
            } else {
                if (i < dutyLength) {
                    InsuranceProductBasicInfoBean.InsureDutyJson duty = insureDutyJson.get(i);
                    addDutyItem(binding.securityPlanAll, duty);
                } else {
                    InsuranceProductBasicInfoBean.SafeguardPlanInfoBean safeguardPlan = safeguardPlanInfo.get(i - dutyLength);
                    addSafeguardItem(binding.securityPlanAll, safeguardPlan);
                }
            }
        }
        InsuranceBasicNoteUnitBinding node = InsuranceBasicNoteUnitBinding.inflate(getLayoutInflater(), binding.securityPlanAll, false);
        node.getRoot().setText(bean.getNoteInfo());
        binding.securityPlanAll.addView(node.getRoot());
        // A new animator and click listener replace the previous ones on each bind, and every
        // click reuses the animator captured here.
        HeightAnimator animator = HeightAnimator.create(binding.securityPlanAll);
        binding.moreContainer.moreTv.setOnClickListener((view) -> onDetailToggleClick(animator, view));
        // These fields come from the loaded bean, not from the productCode argument.
        requestParams.put("productCode", bean.getProductCode());
        requestParams.put("productType", bean.getBizType());
    }

    /**
     * The icon is chosen from the state before toggling: a collapsed list is about to expand, so
     * it gets the up arrow.
     */
    private void onDetailToggleClick(HeightAnimator animator, View view) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                animator.isCollapsed() ? R.drawable.insurance_arrow_up : R.drawable.insurance_arrow_down,
                null);
        if (drawable != null) {
            // setCompoundDrawables draws nothing without explicit bounds, unlike
            // setCompoundDrawablesWithIntrinsicBounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
        }
        binding.moreContainer.moreTv.setCompoundDrawables(null, null, drawable, null);
        animator.toggle();
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setClickType().setEventCode("0003")
                .setProductCode(productCode).post();
    }

    private void showFeatures(InsuranceProductFeatureBean bean) {
        if (bean == null) {
            return;
        }
        binding.detailsElevatorTab.setVisibility(View.VISIBLE);
        List<InsuranceProductFeatureBean.FeatureBean> feature = bean.getFeature();
        showFeatureImages(feature);
    }

    /**
     * The insure amount must be a numeric string: Double.parseDouble throws NumberFormatException
     * on other text and NullPointerException on null before the row is built.
     */
    private void addDutyItem(LinearLayout layout, InsuranceProductBasicInfoBean.InsureDutyJson bean) {
        if (bean == null) {
            return;
        }
        String title = bean.getContent();
        String subtitle = bean.getInsureAmount();
        String formatDouble = FormatUtils.formatRupiah(Double.parseDouble(subtitle));
        String remark = bean.getRemark();
        boolean hasRemark = !TextUtils.isEmpty(remark);
        InsurancePlanUnit2Binding titleLy = InsurancePlanUnit2Binding.inflate(getLayoutInflater(), layout, false);
        titleLy.subTitleTv.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        titleLy.titleTv.setText(title);
        titleLy.subTitleTv.setText(remark);
        titleLy.detailsTv.setText(formatDouble);
        // Rows without a remark lose their padding; rows with one keep the layout padding next to
        // the visible subtitle.
        if (!hasRemark) {
            titleLy.getRoot().setPadding(0, 0, 0, 0);
        }
        layout.addView(titleLy.getRoot());
    }

    private void addSafeguardItem(LinearLayout layout, InsuranceProductBasicInfoBean.SafeguardPlanInfoBean bean) {
        if (bean == null) {
            return;
        }
        String title = bean.getTitle();
        String description = bean.getContent();
        InsurancePlanUnit1Binding titleLy = InsurancePlanUnit1Binding.inflate(getLayoutInflater(), layout, false);
        titleLy.titleTv.setText(title);
        titleLy.detailsTv.setText(description);
        layout.addView(titleLy.getRoot());
    }

    /**
     * Each feature becomes a full-width image with 16dp side margins. Only the first gets a 12dp
     * top margin and only the last a 12dp bottom margin, so a single image gets both. The 8dp
     * divider is appended even when there are no features.
     */
    private void showFeatureImages(List<InsuranceProductFeatureBean.FeatureBean> feature) {
        int i = 0;
        int size = feature == null ? 0 : feature.size();
        binding.feature.getRoot().removeAllViews();
        for (; i < size; i++) {
            InsuranceProductFeatureBean.FeatureBean bean = feature.get(i);
            String imageUrl = bean.getImageUrl();

            ImageView imageView = new ImageView(hostActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = DensityUtil.dp(hostActivity, 16);
            layoutParams.rightMargin = DensityUtil.dp(hostActivity, 16);
            // The grey color fills the image until ImageLoader replaces it.
            imageView.setImageResource(R.color.common_color_f0f0f2);
            if (i == 0) {
                layoutParams.topMargin = DensityUtil.dp(hostActivity, 12);
            }
            if (i == size - 1) {
                layoutParams.bottomMargin = DensityUtil.dp(hostActivity, 12);
            }
            binding.feature.getRoot().addView(imageView, layoutParams);
            ImageLoader.loadFitWidth(this, imageView, imageUrl, R.drawable.insurance_loading, R.drawable.banner_default);
        }
        View divider = new View(hostActivity);
        divider.setBackgroundColor(getResources().getColor(R.color.common_color_eff2f7));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp(hostActivity, 8));
        binding.feature.getRoot().addView(divider, layoutParams);
    }

    private void showClaimInfo(InsuranceClaimDescribeBean bean) {
        if (bean == null) {
            return;
        }
        binding.detailsElevatorTab.setVisibility(View.VISIBLE);
        showClaimInstructions(bean.getClaimInstruction());
        showQuestions(bean.getQuestion());
    }

    /**
     * An empty or null list leaves the section untouched, title included. The top connector is
     * hidden on the first step and the bottom one on the last, so a single step shows neither.
     */
    private void showClaimInstructions(List<InsuranceClaimDescribeBean.ClaimInstructionBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        binding.claimStep.commonTitle.getRoot().setText(R.string.insurance_claim_instructions);
        binding.claimStep.claimStepContainer.removeAllViews();

        int len = beans.size();
        for (int i = 0; i < len; i++) {
            InsuranceClaimDescribeBean.ClaimInstructionBean bean = beans.get(i);
            InsuranceClaimStepUnitBinding unitView = InsuranceClaimStepUnitBinding.inflate(getLayoutInflater(), binding.claimStep.claimStepContainer, false);
            unitView.titleTv.setText(bean.getTitle());
            // HTML conversion can end with newlines; the subsequence keeps the spans but cuts at
            // the trimmed length. For "Call us\n\n", 9 characters, the trimmed length is 7, so
            // characters 0-6 are kept.
            Spanned spanned = HtmlCompat.fromHtml(bean.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            CharSequence desc = spanned.subSequence(0, spanned.toString().trim().length());
            unitView.describeTv.setText(desc);
            unitView.topLineV.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
            unitView.bottomLineV.setVisibility(i == len - 1 ? View.INVISIBLE : View.VISIBLE);
            // Makes links inside the converted HTML respond to taps.
            unitView.describeTv.setMovementMethod(LinkMovementMethod.getInstance());
            binding.claimStep.claimStepContainer.addView(unitView.getRoot());
        }
    }

    /**
     * The FAQ block becomes visible only when questions exist. Every answer starts GONE with a
     * down arrow.
     */
    private void showQuestions(List<InsuranceClaimDescribeBean.QuestionBean> questions) {
        if (questions == null || questions.size() == 0) {
            return;
        }
        binding.claimQuestion.getRoot().setVisibility(View.VISIBLE);
        binding.claimQuestion.commonTitle.getRoot().setText(R.string.insurance_fqa);
        binding.claimQuestion.problemContainer.removeAllViews();

        int len = questions.size();
        for (int i = 0; i < len; i++) {
            InsuranceClaimDescribeBean.QuestionBean question = questions.get(i);
            InsuranceClaimProblemUnitBinding unitView = InsuranceClaimProblemUnitBinding.inflate(getLayoutInflater(), binding.claimQuestion.problemContainer, false);
            unitView.questionTv.setText(question.getQuestion());
            unitView.answerTv.setText(question.getAnswer());
            unitView.answerTv.setVisibility(View.GONE);
            unitView.indicatorImg.setImageResource(R.drawable.insurance_arrow_down);
            // Each row captures its own animator in its click lambda, so the rows expand and
            // collapse independently.
            HeightAnimator animator = HeightAnimator.create(unitView.answerTv);
            unitView.getRoot().setOnClickListener((view) -> onQuestionToggle(animator, unitView, view));
            binding.claimQuestion.problemContainer.addView(unitView.getRoot());
        }
    }

    /**
     * Reads the state before toggling: a collapsed answer is about to expand, so the arrow turns
     * up.
     */
    private static void onQuestionToggle(HeightAnimator animator, InsuranceClaimProblemUnitBinding unitView, View view) {
        boolean collapsed = animator.isCollapsed();
        animator.toggle();
        unitView.indicatorImg.setImageResource(collapsed ? R.drawable.insurance_arrow_up : R.drawable.insurance_arrow_down);
    }

    private void showPurchaseInfo(InsurancePurchaseDetailsBean bean) {
        if (bean == null) {
            return;
        }
        binding.detailsElevatorTab.setVisibility(View.VISIBLE);
        showRelationOptions(bean.getRelationList());
        showPurchasePlan(bean);
    }

    /**
     * Section numbers 1 and 2 and the policyholder inputs are set up even when the list is empty.
     * The insured inputs, radio buttons and focus listeners appear only with a non-empty list.
     * Each button's view id is its relation code, which is why checked ids and findViewById are
     * compared with RelationshipEnum codes.
     */
    private void showRelationOptions(List<InsurancePurchaseDetailsBean.RelationListBean> beans) {
        binding.insureForWhom.policyHolder.serialNumTv.setVisibility(View.VISIBLE);
        binding.insureForWhom.policyHolder.serialNumTv.setText(String.valueOf(1));
        binding.insureForWhom.policyHolder.titleTv.setText(R.string.insurance_policy_holder_information);
        binding.insureForWhom.policyHolderNameEt.setVisibility(View.VISIBLE);
        binding.insureForWhom.policyHolderIdEt.setVisibility(View.VISIBLE);
        binding.insureForWhom.insured.serialNumTv.setVisibility(View.VISIBLE);
        binding.insureForWhom.insured.serialNumTv.setText(String.valueOf(2));
        binding.insureForWhom.insured.titleTv.setText(R.string.insurance_insured);
        if (beans == null || beans.size() == 0) {
            return;
        }
        binding.insureForWhom.insuredIdEt.setVisibility(View.VISIBLE);
        binding.insureForWhom.insuredNameEt.setVisibility(View.VISIBLE);
        binding.insureForWhom.whomContainer.setOnCheckedChangeListener(this::onRelationshipChanged);

        int len = beans.size();
        // Clearing first keeps a repeated delivery from duplicating buttons.
        binding.insureForWhom.whomContainer.removeAllViews();
        for (int i = 0; i < len; i++) {
            InsurancePurchaseDetailsBean.RelationListBean bean = beans.get(i);
            InsurancePurchaseForWhomUnitBinding unitView = InsurancePurchaseForWhomUnitBinding.inflate(getLayoutInflater(), binding.insureForWhom.whomContainer, false);
            unitView.getRoot().setText(bean.getFormatDesc());
            unitView.getRoot().setId(bean.getCode());
            // The Personal option is checked and relationshipId is set directly, then fillSelfInfo
            // loads the insured fields from the ViewModel default entry.
            if (RelationshipEnum.Personal.getCode() == bean.getCode()) {
                unitView.getRoot().setChecked(true);
                relationshipId = bean.getCode();
                fillSelfInfo();
            }
            // Inflating with the container as parent, not attached, gives the layout params of the
            // container's type, which this cast relies on.
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) unitView.getRoot().getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dp(hostActivity, 6);
            layoutParams.rightMargin = DensityUtil.dp(hostActivity, 6);
            layoutParams.bottomMargin = DensityUtil.dp(hostActivity, 12);
            unitView.getRoot().setLayoutParams(layoutParams);
            binding.insureForWhom.whomContainer.addView(unitView.getRoot());
        }
        // Bound only here, after the insured inputs are shown, so a product with no relations
        // never gets these focus handlers.
        bindFormFocusListeners();
    }

    /**
     * The order matters: the values typed for the old relationship are saved before relationshipId
     * moves to checkedId, and only then are the fields refilled. Switching from Personal to
     * another code stores the name and ID as self values, then loads that code's stored entry.
     */
    private void onRelationshipChanged(FlexBoxRadioGroup group, int checkedId) {
        Logger.logVerboseWithTag(TAG, "checkedId = " + checkedId);
        // The only write of this key; validateForm, onAddOrSubtractCount and sendFieldSensors
        // later cast it back to int.
        requestParams.put("relationshipWithPolicyholder", checkedId);
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setClickType().setEventCode("0007")
                .setRelationship(checkedId + "").setProductCode(productCode).post();

        saveRelationship(checkedId);

        if (checkedId == RelationshipEnum.Personal.getCode()) {
            fillSelfInfo();
        } else {
            fillInsuredFromRelation();
        }
    }

    /**
     * Enables the insured inputs and loads the ViewModel entry for the checked code, title into
     * name and subtitle into ID, with each cursor placed after the text.
     */
    private void fillInsuredFromRelation() {
        binding.insureForWhom.insuredIdEt.setEnabled(true);
        binding.insureForWhom.insuredNameEt.setEnabled(true);
        int checkId = binding.insureForWhom.whomContainer.getCheckedRadioButtonId();
        AgreementContent entry = viewModel.getEntry(checkId);
        String title = entry.getTitle();
        String subtitle = entry.getSubtitle();
        binding.insureForWhom.insuredNameEt.setText(title);
        binding.insureForWhom.insuredIdEt.setText(subtitle);
        binding.insureForWhom.insuredIdEt.setSelection(subtitle.length());
        binding.insureForWhom.insuredNameEt.setSelection(title.length());
    }

    /**
     * Stores the insured inputs under the relationship being left: Personal goes to setValues, the
     * self entry, and any other code to setEntryValues under that code. A null editable becomes an
     * empty string.
     */
    private void saveRelationship(int checkedId) {
        Editable etNameText = binding.insureForWhom.insuredNameEt.getText();
        Editable idText = binding.insureForWhom.insuredIdEt.getText();
        String name = etNameText == null ? "" : binding.insureForWhom.insuredNameEt.getText().toString();
        String id = idText == null ? "" : binding.insureForWhom.insuredIdEt.getText().toString();
        if (relationshipId == RelationshipEnum.Personal.getCode()) {
            viewModel.setValues(name, id);
        } else {
            viewModel.setEntryValues(relationshipId, name, id);
        }
        relationshipId = checkedId;
    }

    /**
     * Builds section 3 in order: the period block, the count stepper and premium, the effective
     * date, the protocol and the bottom bar. A product with selectable periods but no rules
     * returns early, so none of the later steps are set up.
     */
    private void showPurchasePlan(InsurancePurchaseDetailsBean bean) {
        binding.insurePurchasePlan.commonTitle.serialNumTv.setVisibility(View.VISIBLE);
        binding.insurePurchasePlan.commonTitle.serialNumTv.setText(String.valueOf(3));
        binding.insurePurchasePlan.commonTitle.titleTv.setText(R.string.insurance_insurance_plan);

        if (bean.isPeriodSelectable()) {
            List<InsurancePurchaseDetailsBean.PeriodRuleBean> beans = bean.getPeriodRules();
            if (beans == null || beans.isEmpty()) {
                return;
            }
            InsurancePurchasePlanNewInsuredPeriodBinding newInsuredPeriodBinding = InsurancePurchasePlanNewInsuredPeriodBinding.inflate(getLayoutInflater(), binding.insurePurchasePlan.purchasePlanContainer, false);
            // Reset so a rebuilt list starts on the first period, matching setChecked(i == 0)
            // below.
            checkedPeriod = 0;
            int minw = DensityUtil.dp(hostActivity, 6);
            int maxw = DensityUtil.dp(hostActivity, 101);
            for (int i = 0; i < beans.size(); i++) {
                InsurancePurchaseDetailsBean.PeriodRuleBean periodsBean = beans.get(i);
                InsurancePurchaseForWhomUnitBinding unitBinding = InsurancePurchaseForWhomUnitBinding.inflate(getLayoutInflater(), newInsuredPeriodBinding.periodButtonContainer, false);
                // Buttons are at least 101dp wide, with 6dp gaps between them, no outer margin on
                // the first and last, and a 12dp bottom margin.
                unitBinding.getRoot().setMinWidth(maxw);
                unitBinding.getRoot().setText(periodsBean.getInsurePeriodInfo());
                // The index becomes the view id, so onPeriodChanged uses checkedId directly as a
                // list index.
                unitBinding.getRoot().setId(i);
                unitBinding.getRoot().setChecked(i == 0);
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) unitBinding.getRoot().getLayoutParams();
                layoutParams.leftMargin = i == 0 ? 0 : minw;
                layoutParams.rightMargin = i == beans.size() - 1 ? 0 : minw;
                layoutParams.bottomMargin = minw * 2;
                newInsuredPeriodBinding.periodButtonContainer.addView(unitBinding.getRoot(), layoutParams);
            }
            // Index 0 puts the period block above any views already in the container.
            binding.insurePurchasePlan.purchasePlanContainer.addView(newInsuredPeriodBinding.getRoot(), 0);
            // The first rule's code is the initial selection until the user picks another period.
            selectedPeriod = bean.getPeriodRules().get(checkedPeriod).getPeriodCode();//选中的 保险期 code
            newInsuredPeriodBinding.periodButtonContainer.setOnCheckedChangeListener((group, checkedId) -> onPeriodChanged(bean, beans, group, checkedId));
        } else {
            InsurancePurchaseNormalUnitBinding normalRs = InsurancePurchaseNormalUnitBinding.inflate(getLayoutInflater(), binding.insurePurchasePlan.purchasePlanContainer, false);
            normalRs.titleTv.setText(R.string.insurance_insured_period);
            normalRs.describeTv.setText(bean.getInsurePeriodInfo());
            // Fixed-period products show the period at index 0 and the payment method at index 1
            // instead of radio buttons.
            binding.insurePurchasePlan.purchasePlanContainer.addView(normalRs.getRoot(), 0);

            InsurancePurchaseNormalUnitBinding normalRwp = InsurancePurchaseNormalUnitBinding.inflate(getLayoutInflater(), binding.insurePurchasePlan.purchasePlanContainer, false);
            normalRwp.titleTv.setText(R.string.insurance_how_to_pay_for_it);
            normalRwp.describeTv.setText(bean.getPaymentMethod());
            binding.insurePurchasePlan.purchasePlanContainer.addView(normalRwp.getRoot(), 1);
        }
        binding.insurePurchasePlan.insuranceProductCount.titleTv.setText(R.string.insurance_quantity);
        binding.insurePurchasePlan.insuranceProductCount.addOrSubGroup.setVisibility(View.VISIBLE);
        binding.insurePurchasePlan.insuranceProductCount.addOrSubGroup.setMaxCount(bean.getSellRuleJson().getBuyCountMax());
        binding.insurePurchasePlan.insuranceProductCount.addOrSubGroup.setMinCount(bean.getSellRuleJson().getBuyCountMin());
        // step 2 数量
        int count = binding.insurePurchasePlan.insuranceProductCount.addOrSubGroup.getCount();
        Logger.logVerboseWithTag(TAG, "count = " + count);
        // Starts from the stepper's current count; for selectable periods the premium is the first
        // rule's, since checkedPeriod was just reset.
        updatePremium(bean.getInsureAmount(), getPremiumForSelection(bean), count);
        // Later stepper clicks reuse this bean, so each recompute sees the current checkedPeriod.
        binding.insurePurchasePlan.insuranceProductCount.addOrSubGroup.setOnAddOrSubClickListener((increase, countIn) -> onAddOrSubtractCount(bean, increase, countIn));

        // step 3 投保日期
        binding.insurePurchasePlan.effectiveDate.titleTv.setText(R.string.insurance_effective_date);
        // Today at local midnight for selectable-period products, tomorrow at midnight otherwise.
        // At 15:30 on a fixed-period product, the date moves one day ahead and hour, minute,
        // second and millisecond are zeroed.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        instance.add(Calendar.DAY_OF_MONTH, bean.isPeriodSelectable() ? 0 : 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        effectiveTime = instance.getTimeInMillis();
        // The raw offset only appears in the logs; effectiveTime is displayed and kept unchanged.
        int rawOffset = TimeZone.getDefault().getRawOffset();
        Logger.logVerboseWithTag(TAG, "rawOffset = " + rawOffset);
        Logger.logVerboseWithTag(TAG, "curEffectiveTime = " + effectiveTime);
        Logger.logVerboseWithTag(TAG, "final = " + (effectiveTime + rawOffset));
        binding.insurePurchasePlan.effectiveDate.describeTv.setText(FormatUtils.getDateFormat().format(effectiveTime));

        // step 4 保险计划书
        InsuranceProductType productType = InsuranceProductType.getTypeByInt(bean.getBizType());
        showProtocolText(productType);
        // Checking the box sets mhasRead, which validateForm requires before posting.
        binding.insurePurchasePlan.purchaseProtocol.termsCb.setOnCheckedChangeListener(this::onProtocolCheckedChanged);

        // step 5 保额
        binding.insurePurchasePlan.sumAssured.titleTv.setText(R.string.insurance_sum_assured);
        binding.insurePurchasePlan.purchaseProtocol.getRoot().setVisibility(View.VISIBLE);

        // The bottom bar appears only once the plan has been built.
        binding.bottomContainer.setVisibility(View.VISIBLE);
        binding.nextTv.setText(bean.getButtonInfo());//buttonInfo
    }

    /**
     * checkedId is the button's index, so it picks the period code and the premium from the same
     * rule; the total is recomputed with the stepper's current count.
     */
    private void onPeriodChanged(InsurancePurchaseDetailsBean bean, List<InsurancePurchaseDetailsBean.PeriodRuleBean> beans, FlexBoxRadioGroup group, int checkedId) {
        checkedPeriod = checkedId;
        selectedPeriod = bean.getPeriodRules().get(checkedPeriod).getPeriodCode();
        Logger.logVerboseWithTag(TAG, "checkedPeriod = " + checkedPeriod);
        int countNow = binding.insurePurchasePlan.insuranceProductCount.addOrSubGroup.getCount();//获取当前购买数量
        double premium = beans.get(checkedId).getInsurancePremium();//获取保险费用
        updatePremium(bean.getInsureAmount(), premium, countNow);
    }

    /**
     * Per-policy premium: the checked rule's premium when periods are selectable and present,
     * otherwise the bean's flat price.
     */
    private double getPremiumForSelection(InsurancePurchaseDetailsBean bean) {
        if (bean.isPeriodSelectable() && bean.getPeriodRules() != null && !bean.getPeriodRules().isEmpty()) {
            return bean.getPeriodRules().get(checkedPeriod).getInsurancePremium();
        } else {
            return bean.getPrice();
        }
    }

    private void onAddOrSubtractCount(InsurancePurchaseDetailsBean bean, boolean increase, int count) {
        // Taking focus away first lets a focused input's blur handler store its text before the
        // recompute.
        clearFocus();
        double premium = getPremiumForSelection(bean);
        updatePremium(bean.getInsureAmount(), premium, count);
        // The event code depends on whether the stepper went up or down.
        String eventCode = increase ? "0010" : "0011";
        String rs = String.valueOf((int) requestParams.get("relationshipWithPolicyholder"));
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setClickType().setEventCode(eventCode).setValue(count + "")
                .setProductCode(productCode).setRelationship(rs)
                .post();
    }

    private void onProtocolCheckedChanged(CompoundButton button, boolean isChecked) {
        mhasRead = isChecked;
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setClickType().setEventCode("0014")
                .setStatus(isChecked ? 1 : 2)
                .setProductCode(productCode).post();

        // Taps on the checkbox also take focus away from the form, so the blur handlers run.
        clearFocus();
    }

    private void sendTabSensors(int position) {
        // Positions beyond 2 send a null event code.
        String tabSensors = position == 0 ? "0004" :
                (position == 1 ? "0005" : (position == 2 ? "0006" : null));
        SensorsDataPoster.newBuilderWithPageId(1105).setClickType()
                .setEventCode(tabSensors).setProductCode(productCode).post();
    }

    private void navigateToOrderConfirm(InsuranceOrderPostResultBean bean) {
        // Passes the order id from the post result and the fixed BUSINESS_INSURANCE_PRODUCT type
        // constant.
        InsuranceOrderConfirmActivity.start(hostActivity, bean.getInsureOrderId(), productCode, InsuranceProductType.BUSINESS_INSURANCE_PRODUCT.type);
    }

    /**
     * The steps run in order: analytics, clearing focus so blur handlers save the fields, the
     * isAllTasks gate, form validation, then copying the four inputs into requestParams. Any
     * chosen period adds periodCode and switches to the /period endpoint.
     */
    private void submitOrder() {
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setClickType().setEventCode("0016")
                .setProductCode(productCode).post();
        clearFocus();
        if (!checkNetworkAvailable()) {
            return;
        }
        if (!validateForm()) {
            return;
        }
        requestParams.put("recognizeeName", binding.insureForWhom.insuredNameEt.getEditableText().toString());
        requestParams.put("recognizeeIdentification", binding.insureForWhom.insuredIdEt.getEditableText().toString());
        requestParams.put("policyholderName", binding.insureForWhom.policyHolderNameEt.getEditableText().toString());
        requestParams.put("policyholderIdentification", binding.insureForWhom.policyHolderIdEt.getEditableText().toString());

        // Fixed-period products never assign selectedPeriod, so it stays MIN_VALUE and the plain
        // examine path is used.
        boolean hasPeriod = selectedPeriod != Integer.MIN_VALUE;
        if (hasPeriod) {
            requestParams.put("periodCode", selectedPeriod);//选中的 保险期 code
        }
        String orderPostUrl = hasPeriod ? "/api/app/biz/order/insure/ordered/examine/period" : "/api/app/biz/order/insure/ordered/examine";

        viewModel.postInsuranceOrder(this, orderPostUrl, requestParams);
    }

    // Checks login, names, identification numbers and the protocol agreement before posting an order
    private boolean validateForm() {
        // Without a ready account this opens login and fails; each later check shows its own
        // message resource and stops at the first failure.
        if (!LoginGuard.isAccountReady()) {
            ServiceLocator.getService(LoginService.class).launchLogin(hostActivity);
            return false;
        }
        if (!LoginGuard.validateNotEmpty(hostActivity, binding.insureForWhom.policyHolderNameEt.getEditableText().toString().trim(),
                R.string.insurance_policy_holder_name_empty)) {
            return false;
        }
        if (!LoginGuard.validateNotEmpty(hostActivity, binding.insureForWhom.insuredNameEt.getEditableText().toString().trim(),
                R.string.insurance_insured_name_error)) {
            return false;
        }
        // The insured ID check is skipped only for a verified user insuring themself (Personal);
        // any other relation, or an unverified user, gets it checked.
        boolean checkInsuredId = !(isVerified
                && (int) requestParams.get("relationshipWithPolicyholder") == RelationshipEnum.Personal.getCode());
        // The policyholder ID is validated only for unverified users.
        if (!isVerified && !LoginGuard.validateIdCard(hostActivity, binding.insureForWhom.policyHolderIdEt.getEditableText().toString(),
                R.string.insurance_policy_holder_id_empty, R.string.insurance_policy_holder_id_length_error,
                R.string.insurance_policy_holder_id_error)) {
            return false;
        }
        if (checkInsuredId && !LoginGuard.validateIdCard(hostActivity, binding.insureForWhom.insuredIdEt.getEditableText().toString(),
                R.string.insurance_insured_id_empty, R.string.insurance_insured_id_length_error,
                R.string.insurance_insured_id_error)) {
            return false;
        }
        if (!mhasRead) {
            NoticeHelper.showMessageRes(hostActivity, R.string.insurance_check_protocol_first);
            return false;
        }
        return true;
    }

    /**
     * The dialog cannot be cancelled and its cancel button is hidden, so confirming, which closes
     * the host activity, is the only way out.
     */
    private void showProductOffDialog() {
        CustomDialog alertDialog = new CustomDialog(hostActivity, R.layout.base_dialog_common_tips)
                .setWidthMargin(DensityUtil.dp(20))
                .setCancelable(false);
        View contentView = alertDialog.getContentView();
        TextView tipsTv = contentView.findViewById(R.id.tv_tips);
        tipsTv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tipsTv.setText(getString(R.string.insurance_product_off_title));
        TextView contentTv = contentView.findViewById(R.id.tv_content);
        contentTv.setText(getString(R.string.insurance_product_off_content));
        TextView ensureBtn = contentView.findViewById(R.id.tv_ok);
        ensureBtn.setText(getString(R.string.insurance_product_off_ok));
        contentView.findViewById(R.id.tv_cancle).setVisibility(View.GONE);
        ensureBtn.setOnClickListener((view) -> onExpireDialogConfirm(alertDialog, view));
        alertDialog.show();
    }

    private void onExpireDialogConfirm(CustomDialog dialog, View view) {
        dialog.dismiss();
        hostActivity.finish();
    }

    /**
     * Totals for count policies: sum assured = insured amount × count, premium = per-policy
     * premium × count, payable = premium × discountPercent / 100. For 50000000 and 150000 with
     * count 2 at 90, that gives a sum of 100000000, a premium of 300000 and a payable of 270000.
     */
    private void updatePremium(double insuredAmountPrice, double premiumCost/*每单的费用*/, int count) {
        Logger.logVerboseWithTag(TAG, "count = " + count);
        double insuredAmount = insuredAmountPrice * count;
        binding.insurePurchasePlan.sumAssured.describeTv.setText(FormatUtils.formatRupiah(insuredAmount));
        premiumCost = premiumCost * count;//新保费 = 保费金额 * 购买
        double insurancePrice = premiumCost * discountPercent / 100.0D;//保费 = 保费 * 折扣
        updatePriceDisplay(premiumCost, insurancePrice);
        requestParams.put("insuranceCount", count);//保险单数
        // The long casts drop any fraction of the amounts stored for the request.
        requestParams.put("insurancePremium", (long) premiumCost);//保费总计
        requestParams.put("sumInsured", (long) insuredAmount);//保额总计
        requestParams.put("insurancePrice", (long) insurancePrice);//支付价格
    }


    /**
     * The agreement text comes from the product-type-specific source, and its link clicks go to
     * onAgreementLinkClick. A transparent highlight color hides the tint when a link is pressed.
     */
    private void showProtocolText(InsuranceProductType productType) {
        Spanned spanned = InsuranceAgreementText.forProductType(productType)
                .buildAgreementSpan(hostActivity, R.color.common_color_636d80, R.color.common_color_000000, this::onAgreementLinkClick);
        binding.insurePurchasePlan.purchaseProtocol.termsTv.setMovementMethod(new ClickableSpanMovement());
        binding.insurePurchasePlan.purchaseProtocol.termsTv.setHighlightColor(hostActivity.getResources().getColor(R.color.common_transparency));
        binding.insurePurchasePlan.purchaseProtocol.termsTv.setText(spanned);
    }

    private void onAgreementLinkClick(View view) {
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setEventCode("0015")
                .setClickType().setProductCode(productCode).post();
    }

    /**
     * Without a discount the total label shows and the discount row is hidden; with one they swap.
     * The original price is struck through, and the badge shows 100 minus the percent, so 85 gives
     * -15%.
     */
    private void updatePriceDisplay(double total, double payable) {
        boolean discounted = discountPercent != 100;
        binding.amountTv.setText(FormatUtils.formatRupiah(payable));
        binding.totalTv.setVisibility(discounted ? View.INVISIBLE : View.VISIBLE);
        binding.discountContainer.setVisibility(discounted ? View.VISIBLE : View.INVISIBLE);
        binding.originPriceTv.setText(FormatUtils.formatRupiah(total));
        binding.originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        String discount = 100 - discountPercent + "%";
        binding.discountTv.setText("-" + discount);
    }

    /**
     * The result is validator.isAllTasks(); a false result also takes focus away from the form.
     */
    private boolean checkNetworkAvailable() {
        if (!validator.isAllTasks()) {
            clearFocus();
            return false;
        }
        return true;
    }

    /**
     * Making the root focusable in touch mode lets it take focus, which pulls focus from whichever
     * input holds it and fires that input's blur listener.
     */
    private void clearFocus() {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
    }

    private void bindFormFocusListeners() {
        binding.insureForWhom.insuredIdEt.setOnFocusChangeListener((view, hasFocus) -> onRecognizeeIdFocusChange(view, hasFocus));
        binding.insureForWhom.insuredNameEt.setOnFocusChangeListener((view, hasFocus) -> onRecognizeeNameFocusChange(view, hasFocus));
        binding.insureForWhom.policyHolderNameEt.setOnFocusChangeListener((view, hasFocus) -> onPolicyholderNameFocusChange(view, hasFocus));
        binding.insureForWhom.policyHolderIdEt.setOnFocusChangeListener((view, hasFocus) -> onPolicyholderIdFocusChange(view, hasFocus));
    }

    /**
     * On focus gain, a failed isAllTasks check ends the handler. On blur with Personal checked,
     * the typed ID becomes the self primary value and is copied into the policyholder fields.
     * Analytics are sent only for active users.
     */
    private void onRecognizeeIdFocusChange(View view, boolean hasFocus) {
        // A null binding ends the handler before any view is touched.
        if (binding == null) {
            return;
        }
        if (hasFocus) {
            if (!checkNetworkAvailable()) {
                return;
            }
        } else {
            if (binding.insureForWhom.whomContainer.getCheckedRadioButtonId() != RelationshipEnum.Personal.getCode()) {
            } else {
                viewModel.setPrimaryValue(binding.insureForWhom.insuredIdEt.getEditableText().toString());
                fillPolicyholderSelf();
            }
        }
        if (!UserHelper.isActiveUser()) {
            return;
        }
        sendFieldSensors("0009", binding.insureForWhom.insuredIdEt, !hasFocus);
    }

    /**
     * Mirrors the ID handler, but the name goes to the self secondary value under its own event
     * code.
     */
    private void onRecognizeeNameFocusChange(View view, boolean hasFocus) {
        if (binding == null) {
            return;
        }
        if (hasFocus) {
            if (!checkNetworkAvailable()) {
                return;
            }
        } else {
            if (binding.insureForWhom.whomContainer.getCheckedRadioButtonId() != RelationshipEnum.Personal.getCode()) {
            } else {
                viewModel.setSecondaryValue(binding.insureForWhom.insuredNameEt.getEditableText().toString());
                fillPolicyholderSelf();
            }
        }
        if (!UserHelper.isActiveUser()) {
            return;
        }
        sendFieldSensors("0008", binding.insureForWhom.insuredNameEt, !hasFocus);
    }

    /**
     * Unlike the insured handlers, the isAllTasks result is ignored on focus gain and no analytics
     * are sent. On blur the name always updates the self secondary value, and it is copied into
     * the insured fields only while Personal is checked.
     */
    private void onPolicyholderNameFocusChange(View view, boolean hasFocus) {
        if (binding == null) {
            return;
        }
        if (hasFocus) {
            checkNetworkAvailable();
        } else {
            viewModel.setSecondaryValue(binding.insureForWhom.policyHolderNameEt.getEditableText().toString());
            fillRecognizeeSelf();
        }
    }

    /**
     * The ID counterpart of the policyholder name handler, writing the self primary value.
     */
    private void onPolicyholderIdFocusChange(View view, boolean hasFocus) {
        if (binding == null) {
            return;
        }
        if (hasFocus) {
            checkNetworkAvailable();
        } else {
            viewModel.setPrimaryValue(binding.insureForWhom.policyHolderIdEt.getEditableText().toString());
            fillRecognizeeSelf();
        }
    }

    /**
     * Copies the self entry into the insured fields only while Personal is checked, so both forms
     * match when insuring oneself; verified users get read-only fields.
     */
    private void fillRecognizeeSelf() {
        int checkRela = binding.insureForWhom.whomContainer.getCheckedRadioButtonId();
        if (checkRela != RelationshipEnum.Personal.getCode()) {
            return;
        }
        AgreementContent entry = viewModel.getDefaultEntry();
        binding.insureForWhom.insuredNameEt.setText(entry.getTitle());
        binding.insureForWhom.insuredIdEt.setText(entry.getSubtitle());
        binding.insureForWhom.insuredNameEt.setEnabled(!isVerified);
        binding.insureForWhom.insuredIdEt.setEnabled(!isVerified);
    }

    /**
     * The policyholder always shows the self entry, whatever relation is checked, and verified
     * users cannot edit it.
     */
    private void fillPolicyholderSelf() {
        AgreementContent entry = viewModel.getDefaultEntry();
        binding.insureForWhom.policyHolderIdEt.setText(entry.getSubtitle());
        binding.insureForWhom.policyHolderNameEt.setText(entry.getTitle());
        binding.insureForWhom.policyHolderIdEt.setEnabled(!isVerified);
        binding.insureForWhom.policyHolderNameEt.setEnabled(!isVerified);
    }

    /**
     * Both branches set the same text; only unverified users get their cursors moved to the end.
     * The fields are editable exactly when the user is unverified.
     */
    private void fillSelfInfo() {
        if (isVerified) {
            AgreementContent entry = viewModel.getDefaultEntry();
            binding.insureForWhom.insuredNameEt.setText(entry.getTitle());
            binding.insureForWhom.insuredIdEt.setText(entry.getSubtitle());
        } else {
            AgreementContent entry = viewModel.getDefaultEntry();
            binding.insureForWhom.insuredNameEt.setText(entry.getTitle());
            binding.insureForWhom.insuredIdEt.setText(entry.getSubtitle());
            binding.insureForWhom.insuredIdEt.setSelection(entry.getSubtitle().length());
            binding.insureForWhom.insuredNameEt.setSelection(entry.getTitle().length());
        }
        binding.insureForWhom.insuredIdEt.setEnabled(!isVerified);
        binding.insureForWhom.insuredNameEt.setEnabled(!isVerified);
    }

    private void sendFieldSensors(String eventCode, EditText view, boolean isBlur) {
        Editable value = view.getEditableText();
        // Empty input is reported as a null value, and the status is always 2 here.
        String s = TextUtils.isEmpty(value) ? null : value.toString();
        String relationship = String.valueOf((int) requestParams.get("relationshipWithPolicyholder"));
        SensorsDataPoster.newBuilderWithPageId(1105)
                .setInputType().setEventCode(eventCode).setStatus(2).setValue(s)
                .setProductCode(productCode).setRelationship(relationship)
                .post();
    }

    private void autoFillIfPersonal() {
        // Finds the Personal button by its code used as the view id. If the relation list lacks it
        // or has not been built yet, nothing happens.
        RadioButton button = binding.insureForWhom.whomContainer.findViewById(RelationshipEnum.Personal.getCode());
        if (button == null) {
            return;
        }
        boolean checked = button.isChecked();
        // Only a checked Personal button refills the insured fields from the updated self entry.
        if (!checked) {
        } else {
            fillSelfInfo();
        }
    }

    private void requestUserInfo() {
        // Without a ready account no discount is requested, and discountPercent stays at its
        // current value.
        boolean hasLogin = LoginGuard.isAccountReady();
        if (!hasLogin) {
            return;
        }
        viewModel.loadUserDiscountInfo(this, productCode);
    }

    /**
     * Stores the discount and verification fields for the order. If updatePremium has already
     * stored a price, it is rescaled by the new percent and redrawn, with the previous stored
     * price shown as the struck-through total. Before that there is nothing to rescale, and
     * updatePremium applies discountPercent itself later.
     */
    private void applyDiscount(InsuranceUserDiscountInfoBean bean) {
        discountPercent = bean.getDiscount();
        requestParams.put("isVerified", isVerified);
        requestParams.put("requestId", bean.getRequestId());
        Object insurancePrice = requestParams.get("insurancePrice");
        if (insurancePrice == null) {
            return;
        }
        long price = (long) insurancePrice;
        // Float arithmetic truncated back to long: a stored 300000 at 90 becomes 270000.
        price = (long) (price * discountPercent / 100f);
        requestParams.put("insurancePrice", price);
        updatePriceDisplay((long) insurancePrice, price);
    }
}
