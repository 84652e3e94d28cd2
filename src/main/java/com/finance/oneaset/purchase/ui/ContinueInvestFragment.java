/*
 * Drives the continue-investment screen. Five sub-layout bindings share the fragment's root view,
 * and user actions on them (amount input, step buttons, coupon row, pay method, terms checkbox,
 * invest button) go to ContinueInvestPresenter, which answers through the PurchaseView callbacks.
 * Amount changes update the extra-pay figure for normal continue orders. For consumption products
 * they also lead to expected-data refreshes, either when the keyboard closes or through a
 * self-reposting idle timer on the main handler. EventBus events for account, coupon, bank and
 * flag changes are routed into the presenter. A ContinuePayResult sends the user to an
 * unpaid-order detail or result screen, posts RefreshEvent and finishes the activity.
 */
package com.finance.oneaset.purchase.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.ClickableSpanMovement;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.BackPlanBean;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixFragmentContinueInvestmentBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundBottomBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundInputAmoutBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundPayMethodBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundReturnCouponBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundTopBinding;
import com.finance.oneaset.purchase.InvestmentResultActivity;
import com.finance.oneaset.purchase.entity.ContinuePayResult;
import com.finance.oneaset.purchase.entity.DedutionDetailBean;
import com.finance.oneaset.purchase.entity.FundExpectedData;
import com.finance.oneaset.purchase.view.LendingAmountView;
import com.finance.oneaset.router.P2pUnpaidOrderDetailRouter;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import events.AccountEvent;
import app.events.CouponHolder;
import app.events.OptionalFlag;
import app.events.RefreshEvent;
import app.events.TopUpBankHolder;

import app.purchase.ui.AgreementSpanBuilder;
import app.purchase.view.PurchaseView;

import dialog.NoticeHelper;

import invest.ContinueInvestPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContinueInvestFragment extends BaseFinanceMvpFragment<ContinueInvestPresenter, MelmenixFragmentContinueInvestmentBinding> implements
        PurchaseView,
        LendingAmountView.AmountInputListener,
        LendingAmountView.AmountChangeListener,
        View.OnClickListener {

    /**
     * Amount captured when the keyboard opens; it is compared when the keyboard closes so expected
     * data is re-requested only if the amount changed.
     */
    private double lastSelectedAmount = 0;

    /**
     * These bindings are bound onto binding's root in onViewCreated, so each one looks up its
     * views inside the single inflated layout.
     */
    private MelmenixViewFundInputAmoutBinding inputAmountBinding;
    private MelmenixViewFundTopBinding topBinding;
    private MelmenixViewFundReturnCouponBinding returnCouponBinding;
    private MelmenixViewFundPayMethodBinding payMethodBinding;
    private MelmenixViewFundBottomBinding bottomBinding;
    /**
     * Time of the last step-button change; pollTask measures idle time from it.
     */
    private long lastInputTime = 0;
    /**
     * Warm-prompt dialog, built once on first use in clearInput and released in onDestroy.
     */
    private CustomDialog dialog;
    /**
     * Static, so this slot is shared by every instance; it stays null until the first step change
     * on a consumption product starts pollTask.
     */
    private static Handler timerHandler;
    /**
     * Extra pay computed only for normal continue orders (type 0); showResult treats a positive
     * value as the signal to open the unpaid-order detail.
     */
    private double investAmount = 0;

    /**
     * Agreement text built from presenter state; callers pass different text and link colours for
     * the bottom bar and the warm-prompt dialog.
     */
    private SpannableStringBuilder buildProtocolText(int textColor, int linkColor) {
        return AgreementSpanBuilder.buildAgreementText(activity, getPresenter().isContinueOrder(), getPresenter().isConsumption(), getPresenter().getProductId(), getPresenter().getPeriodUnit(), textColor, linkColor);
    }

    /**
     * Adds CENTER_VERTICAL to the name's existing layout params; it is used only for current
     * products.
     */
    private void centerTitleVertically() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBinding.productNameText.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topBinding.productNameText.setLayoutParams(layoutParams);
    }

    private void bindListeners() {
        bottomBinding.termsCheckBox.setOnCheckedChangeListener(this::onProtocolCheckedChanged);
        // The coupon row starts disabled, and showSelectedCoupon enables it once at least one
        // coupon is available.
        returnCouponBinding.couponLayout.setEnabled(false);
        inputAmountBinding.lendingAmountView.setInputListener(this);
        inputAmountBinding.lendingAmountView.setOnChangeButtonClickListener(this);
        bottomBinding.investButton.setOnClickListener(this);
        returnCouponBinding.couponLayout.setOnClickListener(this);
        payMethodBinding.payMethodTitleLayout.setOnClickListener(this);
    }

    private void setupToolbar() {
        activity.setStatusBarTheme(true, ContextCompat.getColor(activity, R.color.common_color_ffffff));
        activity.setTitleRes(R.string.melmenix_title_investment);
        activity.setFooterVisibility(View.VISIBLE);
        activity.setNavigationIconRes(R.drawable.base_ic_back);
        activity.setTitleColor(R.color.common_color_3e4a5a);
        activity.setToolbarBackgroundRes(R.color.common_color_ffffff);
    }

    /**
     * Keeps the presenter's confirmed flag in step with the checkbox, and logs element 0002 on
     * check and 0003 on uncheck.
     */
    private void onProtocolCheckedChanged(CompoundButton b, boolean checked) {
        getPresenter().setConfirmed(checked);
        String actionId = checked ? "0002" : "0003";
        SensorsDataPoster.create(1047)
                .click()
                .setElementId(actionId)
                .setProductId(getPresenter().getProductId())
                .setContinueFlag(getPresenter().getContinueFlag())
                .post();
    }

    /**
     * Only consumption products respond; this path asks for expected data with true, while the
     * input-driven refreshes pass false.
     */
    private void onConsumptionProductClick(View v) {
        if (getPresenter().product.isConsumtionProduct()) {
            getPresenter().requestExpectedData(true);
            SensorsDataPoster.create(1047)
                    .click()
                    .setElementId("0016")
                    .setProductId(getPresenter().getProductId())
                    .setContinueFlag(getPresenter().getContinueFlag())
                    .post();
        }
    }

    /**
     * The event's content is not used; any account event reopens the password dialog with the
     * presenter's current submit bean.
     */
    private void refreshAfterEvent(AccountEvent event) {
        getPresenter().showPasswordDialog(getPresenter().getSubmitBean());
    }

    private void onWarmPromptConfirm(View v) {
        dialog.dismiss();
        // Checking the box fires onProtocolCheckedChanged first, which sets the presenter's
        // confirmed flag, so the submit that follows runs with consent already recorded.
        bottomBinding.termsCheckBox.setChecked(true);
        submitInvestAmount();
    }

    private void onWarmPromptClose(View v) {
        dialog.dismiss();
    }

    protected void submitInvestAmount() {
        // Passes the raw field text; parsing and validation are left to the presenter.
        getPresenter().onInvestClick(inputAmountBinding.lendingAmountView.getEtInvestAmountText().toString());
    }

    private void updateInvestAmount(CharSequence charSequence) {
        //当走续投的时候需要将计算出的续投补缴的费用展现出来
        if (getPresenter().getContinueOrder().continueOrderType == 0) {
            // For type 1 orders nothing here runs, so investAmount keeps its initial 0 and
            // showResult opens the result screen.
            investAmount = getPresenter().getMaxInvestAmount(charSequence);
            binding.tvExtraPay.setText(FormatUtils.formatRupiah(getPresenter().getMaxInvestAmount(charSequence)));
        }
    }

    private void resetInvestInput() {
        // Clears the label and the presenter's coupon together so the screen and the order agree.
        returnCouponBinding.couponAmountText.setText("");
        getPresenter().clearCoupon();
    }

    /**
     * Set on the arrival-day text of consumption products in showProductDetail.
     */
    protected View.OnClickListener investClickListener = v -> onConsumptionProductClick(v);

    @Override
    public void showFundExpectedData(FundExpectedData expectedData) {
        // Current products show the start date. Other products show the end date, except
        // consumption products that have back plans, which show the first plan's end time.
        if (getPresenter().product.isCurrentProduct()) {
            returnCouponBinding.arrivalDayText.setText(FormatUtils.formatDate(expectedData.startTime));
        } else {
            String arrivalDayText = FormatUtils.formatDate(expectedData.endTime);
            if (getPresenter().product.isConsumtionProduct() && !ListUtil.isNullOrEmpty(expectedData.backPlans)) {
                long firstPlansDate = expectedData.backPlans.get(0).endTime;
                arrivalDayText = getString(R.string.melmenix_first_withdrawal_plan, FormatUtils.formatDate(firstPlansDate));
            }
            returnCouponBinding.arrivalDayText.setText(arrivalDayText);
        }
        if (getPresenter().product.isConsumtionProduct()) {
            // Expected return is the entered principal plus total income, e.g. 1,000,000 entered
            // with 25,000 income shows 1,025,000.
            double expectedReturn = getAvailableAmount() + expectedData.totalIncome;
            returnCouponBinding.expectedReturnText.setText(FormatUtils.formatRupiah(expectedReturn));
            returnCouponBinding.couponExpectedReturnText.setText(Html.fromHtml(getString(R.string.melmenix_tv_coupon_expected_return, FormatUtils.formatRupiah(expectedData.couponIncome))));
        }
    }

    @Override
    public boolean verifyPassword(String password) {
        return inputAmountBinding.lendingAmountView.checkAmount(password);
    }

    @Override
    public void showProductDetail(ProductDetailBean productDetailBean) {
        // A null detail leaves every view unchanged.
        if (productDetailBean != null) {
            if (productDetailBean.isCurrentProduct()) {
                centerTitleVertically();
            }

            topBinding.productNameText.setText(productDetailBean.getName());
            // Continue orders add the order's continueInterest to the base rate, so a 10.0 rate
            // with 0.5 extra shows 10.5%.
            String rate = getPresenter().isContinueOrder() ? getString(R.string.rate,
                    FormatUtils.formatOneDecimal(productDetailBean.getRate() + getPresenter().getContinueOrder().continueInterest), "%")
                    : getString(R.string.rate, FormatUtils.formatOneDecimal(productDetailBean.getRate()), "%");
            topBinding.productRateText.setText(rate);
            topBinding.periodText.setText(NumberUtil.formatPeriod(getContext(),
                    productDetailBean.getPeriod(), productDetailBean.getPeriodUnit()));
            double totalAmount = productDetailBean.total;
            // Current products cap input by maxAmount instead of total and relabel the return and
            // arrival rows.
            if (productDetailBean.isCurrentProduct()) {
                totalAmount = productDetailBean.getMaxAmount();
                returnCouponBinding.expectedReturnTitleText.setText(getString(R.string.expected_daily_earnings));
                returnCouponBinding.arrivalDayTitleText.setText(getString(R.string.arrival_time_of_first));
            } else if (productDetailBean.isConsumtionProduct()) {
                returnCouponBinding.arrivalDayTitleText.setText(getString(R.string.withdrawal_plan));
                Drawable rightDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.melmenix_ic_arrow, null);
                returnCouponBinding.arrivalDayText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                returnCouponBinding.arrivalDayText.setOnClickListener(investClickListener);
            }

            inputAmountBinding.lendingAmountView.setMaxAmountLenByTotalAmount(totalAmount);
            // Both the minimum and the default amount come from the presenter's base amount, while
            // the hint shows the product's own base amount.
            inputAmountBinding.lendingAmountView.setMinAmount(getPresenter().getBaseAmount(productDetailBean));
            inputAmountBinding.lendingAmountView.setIncreaseAmount(productDetailBean.getIncreaseAmount());
            inputAmountBinding.lendingAmountView.setContinueInvestment(getPresenter().isContinueOrder());
            inputAmountBinding.lendingAmountView.setDefaultAmount(getPresenter().getBaseAmount(productDetailBean));
            inputAmountBinding.lendingAmountView.setAmountHint(getString(R.string.melmenix_invest_range,
                    FormatUtils.formatWholeNumber(productDetailBean.getBaseAmount())));

            inputAmountBinding.lendingAmountView.setRemainAmount(getPresenter().product.getRemain());
        }
    }

    @Override
    public double getAvailableAmount() {
        // Coupon selection, coupon updates and the expected-return sum all use the amount parsed
        // here.
        return NumberUtil.parseDigits(inputAmountBinding.lendingAmountView.getEtInvestAmountText());
    }

    @Override
    public void showAvailableBalance(double amount, boolean editEnable) {
        inputAmountBinding.lendingAmountView.setDefaultAmountAndEnable(amount, editEnable);
    }

    @Override
    public void showHint(String hint) {
        // The coupon return line is visible only when a coupon id is set and the product is not a
        // current product; the hint is inserted into an HTML string resource.
        if (!TextUtils.isEmpty(getPresenter().getCouponId()) && !getPresenter().product.isCurrentProduct()) {
            returnCouponBinding.couponExpectedReturnText.setVisibility(View.VISIBLE);
            returnCouponBinding.couponExpectedReturnText.setText(Html.fromHtml(getString(R.string.melmenix_tv_coupon_expected_return, hint)));
        } else {
            returnCouponBinding.couponExpectedReturnText.setVisibility(View.GONE);
        }
    }

    @Override
    protected ContinueInvestPresenter createPresenter() {
        return new ContinueInvestPresenter(this);
    }

    @Override
    public void showBalance(double couponBalance) {
        inputAmountBinding.lendingAmountView.setCouponMinAmount(couponBalance);
    }

    @Override
    public void clearInput() {
        // Shows the warm-prompt dialog. The first call builds it, later calls reuse it, and show
        // is skipped while it is already visible.
        if (dialog == null) {
            dialog = new CustomDialog(activity, R.layout.melmenix_dialog_warm_prompt)
                    .setWidthPercent(85);
            View rootView = dialog.getContentView();
            TextView protocolText = rootView.findViewById(R.id.tv_protocol);
            protocolText.setHighlightColor(getResources().getColor(R.color.common_transparency));
            // ClickableSpanMovement makes the agreement links clickable, and the transparent
            // highlight hides the tap highlight on them.
            protocolText.setMovementMethod(new ClickableSpanMovement());
            protocolText.setText(buildProtocolText(R.color.color_8a8c8f, R.color.common_color_144C97));
            rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onWarmPromptConfirm(v));
            rootView.findViewById(R.id.tv_close).setOnClickListener(v -> onWarmPromptClose(v));
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected MelmenixFragmentContinueInvestmentBinding createBinding() {
        return MelmenixFragmentContinueInvestmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showNotice(String message) {
        // For consumption products expectedReturnText is filled by showFundExpectedData, so the
        // message is dropped here.
        if (!getPresenter().product.isConsumtionProduct()) {
            returnCouponBinding.expectedReturnText.setText(message);
        }
    }

    @Override
    public void onRequestEnded() {
        NoticeHelper.dismiss();
    }

    @Override
    public void onAmountTextChanged(CharSequence charSequence) {
        // The presenter is updated first, then the extra-pay display is derived from the same
        // text.
        getPresenter().onAmountChanged(charSequence);
        updateInvestAmount(charSequence);
    }

    @Override
    public void showDeductions(List<DedutionDetailBean.DeductionBean> deductionBeans) {
        // Opens the deduction list for result with request code 272; a null or empty list opens
        // nothing. The answer comes back through onActivityResult to the presenter.
        if (!ListUtil.isNullOrEmpty(deductionBeans)) {
            DeductionDetailActivity.launch(
                    this,
                    (ArrayList<DedutionDetailBean.DeductionBean>) deductionBeans,
                    272
            );
        }
    }

    @Override
    public void onRequestStarted() {
        NoticeHelper.showProgress(activity);
    }

    @Override
    public void showBackPlans(List<BackPlanBean> backPlans) {
        if (!ListUtil.isNullOrEmpty(backPlans)) {
            WithdrawalPlanActivity.start(activity, (ArrayList<BackPlanBean>) backPlans);
        }
    }

    @Override
    public void onKeyboardStateChanged(boolean visible) {
        // Read before branching so the close branch compares the amount as it is now.
        double currentAmount = getAvailableAmount();
        if (visible) {
            lastSelectedAmount = getAvailableAmount();
            SensorsDataPoster.create(1012)
                    .inputFocus()
                    .setElementId("0001")
                    .setProductId(getPresenter().getProductId())
                    .post();
        } else {
            // Example: 500,000 on open and 500,000 on close sends nothing, while 500,000 then
            // 600,000 sends one request; non-consumption products never request here.
            if (getPresenter().product.isConsumtionProduct() && currentAmount != lastSelectedAmount) {
                getPresenter().requestExpectedData(false);
            }
            SensorsDataPoster.create(1012)
                    .inputBlur()
                    .setElementId("0001")
                    .setProductId(getPresenter().getProductId())
                    .post();
        }
    }

    @Override
    public void hideProgress() {
        showContentView();
    }

    @Override
    public void showProgress() {
        showNetworkError();
    }

    @Override
    public void showTopUpBank(TopUpBankBeanNew bank) {
        if (bank != null) {
            payMethodBinding.paymentMethodsText.setText(bank.name);
        }
    }

    @Override
    public void showSelectedCoupon(CouponBean coupon, int availableCount) {
        String title = "";
        String couponType = "";
        // The row is enabled only when at least one coupon is available. With coupons available
        // but none chosen, the text turns red and shows the count, using the singular string for 1
        // and the plural for more.
        boolean enable = availableCount > 0;

        if (enable) {
            if (coupon != null) {
                title = coupon.title + " " + coupon.subname;
                returnCouponBinding.couponAmountText.setTextColor(ContextCompat.getColor(activity, R.color.common_color_000000));
            } else {
                returnCouponBinding.couponAmountText.setTextColor(ContextCompat.getColor(activity, R.color.common_color_e62016));
                title = availableCount > 1 ? getString(R.string.melmenix_coupon_available_nums, availableCount) : getString(R.string.melmenix_coupon_available_num, availableCount);
            }
            couponType = getString(R.string.melmenix_coupon_available);
        } else {
            returnCouponBinding.couponAmountText.setTextColor(ContextCompat.getColor(activity, R.color.common_color_98a1b3));
            couponType = getString(R.string.melmenix_coupon_no_available);
        }

        returnCouponBinding.couponLayout.setEnabled(enable);
        returnCouponBinding.arrowIcon.setVisibility(!enable ? View.GONE : View.VISIBLE);
        returnCouponBinding.couponTypeText.setText(couponType);
        returnCouponBinding.couponAmountText.setText(title);
    }

    @Override
    protected void initData() {
        // The same link handling as the dialog, so agreement links in the bottom bar respond to
        // taps.
        bottomBinding.payAmountText.setMovementMethod(new ClickableSpanMovement());
        bottomBinding.payAmountText.setHighlightColor(getResources().getColor(R.color.common_transparency));
        bottomBinding.payAmountText.setText(buildProtocolText(R.color.common_color_a8aab4, R.color.common_color_3e4a5a));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results from screens opened for result, such as the deduction list, reach the presenter
        // after the base class handles them.
        getPresenter().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.investBT) {
            // Taps rejected by ClickUtil return before any logging or submission.
            if (!ClickUtil.isClickAllowed())
                return;

            inputAmountBinding.lendingAmountView.getEtInvestAmount().clearFocus();

            SensorsDataPoster.create(1047)
                    .click()
                    .setElementId("0004")
                    .setProductId(getPresenter().getProductId())
                    .setContinueFlag(getPresenter().getContinueFlag())
                    .post();

            submitInvestAmount();

        } else if (v.getId() == R.id.couponRL) {
            // The coupon screen gets the current amount; tracking is sent only for continue
            // orders.
            getPresenter().launchCouponSelect(getAvailableAmount());
            if (getPresenter().isContinueOrder()) {
                SensorsDataPoster.create(1047)
                        .click()
                        .setElementId("0001")
                        .setProductId(getPresenter().getProductId())
                        .setContinueFlag(getPresenter().getContinueFlag())
                        .post();
            }
        } else if (v.getId() == R.id.ll_pay_method_title) {
            BankListActivity.startBankList(activity, getPresenter().getProductId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the fragment.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // pollTask reposts itself every second, so removing it is what stops the loop; clearing
        // the static handler lets a later instance start polling again.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(pollTask);
            pollTask = null;
            timerHandler = null;
        }
        SensorsDataPoster.create(1047)
                .pageLeave()
                .setContinueFlag(getPresenter().getContinueFlag())
                .setProductId(getPresenter().getProductId())
                .post();
    }

    @Override
    public void onDestroyView() {
        bottomBinding.payAmountText.setText("");
        super.onDestroyView();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShortToast(message);
    }

    /**
     * Wrapping the event in LiveData observed with this fragment as owner delays refreshAfterEvent
     * until the fragment is at least started, so an event that arrives while it is stopped runs on
     * return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountEvent event) {
        MutableLiveData<AccountEvent> liveData = new MutableLiveData<>();
        liveData.setValue(event);
        liveData.observe(this, accountEvent -> {
            refreshAfterEvent(accountEvent);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // All five wrap the same root, so they must be bound after binding exists and before
        // anything reads them.
        inputAmountBinding = MelmenixViewFundInputAmoutBinding.bind(binding.getRoot());
        topBinding = MelmenixViewFundTopBinding.bind(binding.getRoot());
        returnCouponBinding = MelmenixViewFundReturnCouponBinding.bind(binding.getRoot());
        payMethodBinding = MelmenixViewFundPayMethodBinding.bind(binding.getRoot());
        bottomBinding = MelmenixViewFundBottomBinding.bind(binding.getRoot());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showResult(Parcelable result) {
        // Only ContinuePayResult is handled. Without a loaded product the method returns without
        // posting a refresh or finishing.
        if (result instanceof ContinuePayResult) {
            if (getPresenter().product != null) {
                boolean isCurrent = false;
                int productType = 1;
                // Current products use product type 3 and the current flag; all others use type 1.
                if (getPresenter().product.isCurrentProduct()) {
                    isCurrent = true;
                    productType = 3;
                }
                ContinuePayResult payResult = (ContinuePayResult) result;
                // A positive extra pay sends the user to the unpaid-order detail with request code
                // 256; otherwise the investment result screen opens.
                if (investAmount > 0) {
                    //跳转到待支付详情页面
                    P2pUnpaidOrderDetailRouter.launchUnpaidOrderDetailActivity(getContext(), 1, productType, 1, payResult.orderId + "", getPresenter().product.getId() + "", 256);
                } else {
                    InvestmentResultActivity.launch(activity, payResult.orderId, isCurrent);
                }
            } else {
                return;
            }
            // Listeners of RefreshEvent reload before this screen closes.
            EventBus.getDefault().post(new RefreshEvent());
            activity.finish();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceSate) {
        bindListeners();

        setupToolbar();

        // Arguments must be restored before the continue order is read below.
        getPresenter().restoreState(getArguments());
        activity.setTitleRes(R.string.continue_funding);
        inputAmountBinding.investAmountText.setText(getString(R.string.melmenix_continue_fund_amount));
        //差额补缴
        if (getPresenter().getContinueOrder().continueOrderType == 1) {
            binding.llContinueBalance.setVisibility(View.GONE);
            payMethodBinding.payMethodTitleLayout.setVisibility(View.GONE);
            binding.rlContinueExtraPay.setVisibility(View.GONE);
        }
        //续投的类型 0是正常的续投，1是差额补缴
        inputAmountBinding.lendingAmountView.setContinueType(getPresenter().getContinueOrder().continueOrderType);
        binding.tvContinueBalance.setText(FormatUtils.formatRupiah(getPresenter().getContinueOrder().continueMoney));
        bottomBinding.investButton.setText(getString(R.string.melmenix_continue_funding_now));
        SensorsDataPoster.create(1047)
                .pageView()
                .setProductId(getPresenter().getProductId())
                .setContinueFlag(getPresenter().getContinueFlag())
                .post();

    }

    @Override
    protected void onRefreshClick(View view) {
        getPresenter().loadBanks();
    }

    @Override
    public void onStepChanged(int action) {
        double curFund = NumberUtil.parseDigits(inputAmountBinding.lendingAmountView.getEtInvestAmountText());
        // On consumption products each step change resets the idle clock, and only the first one
        // starts pollTask, because the handler is then no longer null.
        if (getPresenter().product.isConsumtionProduct()) {
            if (timerHandler == null) {
                timerHandler = MainThreadHelper.getMainHandler();
                timerHandler.post(pollTask);
            }
            lastInputTime = System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OptionalFlag event) {
        // Events can arrive after the view is gone, when binding is null.
        if (binding == null) {
            return;
        }
        resetInvestInput();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponHolder event) {
        if (binding == null) {
            return;
        }

        // The presenter receives the new coupon and count together with the current amount, and
        // consumption products then refresh expected data.
        getPresenter().updateCoupon(event.count, event.coupon, NumberUtil.parseDigits(inputAmountBinding.lendingAmountView.getEtInvestAmountText()));
        if (getPresenter().product.isConsumtionProduct()) {
            getPresenter().requestExpectedData(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TopUpBankHolder holder) {
        getPresenter().onBankSelected(holder.getBank());
    }

    // Refreshes the expected data once input has been idle for one to two seconds
    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // Runs once a second. Only a tick that sees an idle time above 1000 and up to 2000 ms
            // requests, so one pause yields one request: with the last input at 0 s and ticks at
            // 0.4, 1.4 and 2.4 s, only the 1.4 s tick fires.
            long delta = System.currentTimeMillis() - lastInputTime;

            if (delta > 1000 && delta <= 2000) {
                getPresenter().requestExpectedData(false);
            }

            // Reposts itself unconditionally; only onDestroy removes it.
            timerHandler.postDelayed(pollTask, 1000);
        }
    };
}
