/*
 * Runs the purchase screen for a single investment product. It binds several sub-views onto one
 * root binding and fills them from presenter callbacks: product detail, selected coupon, expected
 * returns, pay bank and results. Taps are turned into presenter calls, each paired with an
 * analytics event under page id 1012. The invest path goes from the button to the agreement check,
 * then presenter invest, then showSubmitResult, then submitTopUp, and finally showResult opens the
 * unpaid order. EventBus messages clear or apply coupons and re-present notices, so the fragment
 * must be registered with the bus for them to arrive.
 */
package com.finance.oneaset.purchase.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixFragmentInvestmentBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewBackAmountLlBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundBottomBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundInputAmoutBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundInsuranceBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundPayMethodBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundReturnCouponBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundTopBinding;
import com.finance.oneaset.purchase.entity.FundExpectedData;
import com.finance.oneaset.purchase.entity.OrderItemNew;
import com.finance.oneaset.purchase.entity.TopUpSubmitBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.router.P2pUnpaidOrderDetailRouter;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.util.UserStatusDialogHelper;
import com.finance.oneaset.view.CustomDialog;

import app.common.DialogHelper;
import app.events.BusEvent;
import app.events.CouponHolder;
import app.events.NoticeParser;
import app.events.OptionalFlag;
import app.session.UserHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import initializer.AppInitializer;

public class InvestFragment extends BaseInvestFragment<MelmenixFragmentInvestmentBinding> implements View.OnClickListener {
    /**
     * Mirrors the terms checkbox; submitInvest refuses to call the presenter while this is false,
     * and it starts unchecked.
     */
    private boolean agreed = false;
    private MelmenixViewFundInputAmoutBinding inputAmountView;
    private MelmenixViewFundTopBinding topView;
    private MelmenixViewFundReturnCouponBinding returnCouponView;
    private MelmenixViewFundPayMethodBinding payMethodView;
    private MelmenixViewFundBottomBinding bottomView;
    private MelmenixViewBackAmountLlBinding backAmountView;
    private MelmenixViewFundInsuranceBinding insuranceView;
    private CustomDialog dialog;
    /**
     * Read from the fragment arguments in initView; a non-zero value overrides the product's base
     * amount as the default input when the session is active.
     */
    private double productDescAmount;
    /**
     * Only overwritten when expected data carries a positive insurance amount, so it keeps its
     * previous value otherwise; showSubmitResult copies it into the submit bean for channel 2
     * products.
     */
    private double insureAmount = 0;

    private void bindListeners() {
        // The coupon row starts disabled; showSelectedCoupon enables it only when at least one
        // coupon is available.
        returnCouponView.couponLayout.setEnabled(false);
        inputAmountView.lendingAmountView.setInputListener(this);
        inputAmountView.lendingAmountView.setOnChangeButtonClickListener(this);
        bottomView.investButton.setOnClickListener(this);
        returnCouponView.couponLayout.setOnClickListener(this);
        payMethodView.payMethodTitleLayout.setOnClickListener(this);
        binding.tvInsuranceTips.setOnClickListener(this);
    }

    private void submitInvest() {
        if (!agreed) {
            AppInitializer.showMessage(getString(R.string.melmenix_accept_agreement_tip));
        } else {
            // Sends the raw text of the amount field, not a parsed number, so the presenter does
            // its own parsing and validation.
            getPresenter().invest(getInvestAmountText());
        }
    }

    @Override
    public void showResult(final Parcelable result) {
        // Opens the order detail on the main thread after a 100 ms delay rather than inside this
        // callback.
        MainThreadHelper.postDelayed(() -> openUnpaidOrderDetail(result), 100);
    }

    @Override
    protected MelmenixFragmentInvestmentBinding createBinding() {
        return MelmenixFragmentInvestmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideProgressDialog() {
        // Besides ending the progress state, this opens the property order summary (argument 1)
        // and finishes the hosting activity, so the screen closes.
        P2pOrderRouterUtil.launchPropertyOrderSummary(activity, 1);
        activity.finish();
    }

    private void openUnpaidOrderDetail(Parcelable result) {
        if (result instanceof OrderItemNew) {
            OrderItemNew order = (OrderItemNew) result;
            // The detail screen gets type 3 for a current product and 1 otherwise. Order id and
            // product id are passed as strings, with request code 256.
            int type = getPresenter().product.isCurrentProduct() ? 3 : 1;// 是否是活期金融
            if (getPresenter().product != null) {
                P2pUnpaidOrderDetailRouter.launchUnpaidOrderDetailActivity(getContext(), 1, type, 1, order.orderId + "", getPresenter().product.getId() + "", 256);
            }
        }
    }

    @Override
    public void showPaymentTip(String title) {
        DialogHelper.createSingleButtonDialog(activity, getString(R.string.base_tv_tips), title, getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's confirm button pops this fragment off the back stack, then posts an
                // empty BusEvent so other subscribers can react.
                getParentFragmentManager().popBackStack();
                EventBus.getDefault().post(new BusEvent());
            }
        }, null, null);
    }

    @Override
    public void showTopUpBank(TopUpBankBeanNew topUpBankBeanNew) {
        if (topUpBankBeanNew != null) {
            // A null bank leaves the payment method text unchanged.
            payMethodView.paymentMethodsText.setText(topUpBankBeanNew.name);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each sub-view binding is bound against the same root view before super.onViewCreated
        // runs. initView and the view callbacks dereference them without null checks.
        inputAmountView = MelmenixViewFundInputAmoutBinding.bind(binding.getRoot());
        topView = MelmenixViewFundTopBinding.bind(binding.getRoot());
        returnCouponView = MelmenixViewFundReturnCouponBinding.bind(binding.getRoot());
        payMethodView = MelmenixViewFundPayMethodBinding.bind(binding.getRoot());
        bottomView = MelmenixViewFundBottomBinding.bind(binding.getRoot());
        backAmountView = MelmenixViewBackAmountLlBinding.bind(binding.getRoot());
        insuranceView = MelmenixViewFundInsuranceBinding.bind(binding.getRoot());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // With no arguments, or no key, the value stays 0, which makes showProductDetail fall
            // back to the product's base amount.
            productDescAmount = getArguments().getDouble("productDescAmount", 0);
        }

        super.initView(view, savedInstanceState);
        // Listeners are attached only after super.initView has run.
        bindListeners();
        inputAmountView.investAmountText.setText(getString(R.string.funding_amount));

        // Page start event; onDestroy posts the matching pageEnd for the same product id.
        SensorsDataPoster.newBuilderWithPageId(1012)
                .pageStart()
                .productId(getPresenter().productId())
                .post();
        insuranceView.fundInsuranceLayout.setVisibility(View.VISIBLE);

        bottomView.bottomLayout.setVisibility(View.VISIBLE);
        bottomView.payAmountText.setText(R.string.melmenix_user_channel_des);
        bottomView.payAmountText.setTextAppearance(activity, R.style.style_000_12);
        bottomView.payAmountText.setOnClickListener(v -> showUserNotice(v));

        // Each toggle overwrites agreed directly, so unchecking blocks invest again.
        bottomView.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                agreed = b;
            }
        });// 勾选服务协议与隐私协议
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStepChanged(int step) {
        // Takes the typed amount as a number for the event. Step 0 reports code "0016" and any
        // other step reports "0011".
        double baseFundAmount = NumberUtil.parseDigits(inputAmountView.lendingAmountView.getEtInvestAmountText());
        String appPoint = step == 0 ? "0016" : "0011";

        SensorsDataPoster.newBuilderWithPageId(1012)
                .click()
                .code(appPoint)
                .amount(baseFundAmount + "")
                .productId(getPresenter().productId())
                .post();
    }

    /**
     * 展示个人阶层信息弹窗
     */
    private void showUserNotice(View view) {
        UserStatusDialogHelper.getInstance().showCommonTipsDialog(activity, getString(R.string.melmenix_user_i_konow), getString(R.string.melmenix_user_contenet));
    }


    //保险金额提示弹窗
    private void showInsureAmountTip(FundExpectedData data, View view) {
        DialogHelper.createSingleButtonDialog(requireContext(), data.insureAmountLabel, data.insureAmountRemark,
                getString(R.string.ok), null, null, null);
    }

    //展示回款总额提示
    private void showTotalBackTip(FundExpectedData data, View view) {
        DialogHelper.createSingleButtonDialog(requireContext(), data.totalBackLabel, data.totalBackTip,
                getString(R.string.ok), null, null, null);
    }

    /**
     * Despite the name, this leaves the amount alone; it blanks the coupon text and clears the
     * presenter's coupon.
     */
    private void resetInvestAmount() {
        returnCouponView.couponAmountText.setText("");
        getPresenter().clearCoupon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OptionalFlag event) {
        // Bus events can arrive while the view is not present.
        if (binding == null) {
            //这里由于生命周期 可能binding 此时会为null
            return;
        }
        this.resetInvestAmount();
    }

    private void setInsuranceVisible(int visible) {
        // Any value other than VISIBLE maps to GONE, so passing INVISIBLE hides the four insurance
        // rows the same way as GONE.
        insuranceView.dividerView.setVisibility(visible == View.VISIBLE ? View.VISIBLE : View.GONE);
        insuranceView.insuranceDesText.setVisibility(visible == View.VISIBLE ? View.VISIBLE : View.GONE);
        insuranceView.insuranceAmountText.setVisibility(visible == View.VISIBLE ? View.VISIBLE : View.GONE);
        insuranceView.insuranceSubDesText.setVisibility(visible == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFundExpectedData(FundExpectedData fundExpectedData) {
        // Fills the return section from the presenter's estimate. The end date and coupon income
        // are always refreshed, while the other rows depend on positive amounts.
        String endDate = FormatUtils.formatDate(fundExpectedData.endTime);
        returnCouponView.arrivalDayText.setText(endDate);
        showCouponIncome(FormatUtils.formatRupiah(fundExpectedData.couponIncome));
        // Payment and funding rows update only when paymentAmount is positive; otherwise their
        // earlier text stays.
        if (fundExpectedData.paymentAmount > 0) {
            insuranceView.paymentAmountDesText.setText(fundExpectedData.paymentAmountLabel);
            insuranceView.paymentAmountText.setText(FormatUtils.formatRupiahPlain(fundExpectedData.paymentAmount));
            insuranceView.fundingAmountDesText.setText(fundExpectedData.fundAmountLabel);
            insuranceView.fundingAmountText.setText(FormatUtils.formatRupiahPlain(fundExpectedData.fundAmount));
        }
        insuranceView.fundInsuranceLayout.setVisibility(View.VISIBLE);
        // For example, insureAmount 50000 caches the value, sets the label, sub text and formatted
        // amount, and shows the rows. An amount of 0 hides them but keeps the cached field.
        if (fundExpectedData.insureAmount > 0) {
            this.insureAmount = fundExpectedData.insureAmount;
            insuranceView.insuranceDesText.setText(fundExpectedData.insureAmountLabel);
            insuranceView.insuranceDesText.setOnClickListener(view -> showInsureAmountTip(fundExpectedData, view));// 展示提示弹窗
            insuranceView.insuranceSubDesText.setText(fundExpectedData.insureAmountSub);
            insuranceView.insuranceAmountText.setText(FormatUtils.formatRupiahPlain(fundExpectedData.insureAmount));
            setInsuranceVisible(View.VISIBLE);
        } else {
            setInsuranceVisible(View.GONE);
        }

        // The total-back row is made visible only here and never hidden by this method, so a later
        // zero total leaves it showing.
        if (fundExpectedData.totalBack > 0) {
            backAmountView.descText.setText(fundExpectedData.totalBackLabel);
            backAmountView.amountText.setText(FormatUtils.formatRupiahPlain(fundExpectedData.totalBack));
            backAmountView.amountLayout.setVisibility(View.VISIBLE);
            backAmountView.descText.setOnClickListener(view -> showTotalBackTip(fundExpectedData, view));
        }
    }

    @Override
    public boolean verifyPassword(String password) {
        // The result is whatever the amount view's checkAmount returns for the given string.
        return inputAmountView.lendingAmountView.checkAmount(password);
    }

    @Override
    public void showProductDetail(ProductDetailBean product) {
        if (product == null) {
            return;
        }
        topView.productNameText.setText(product.getName());
        String rateText = getString(R.string.rate, FormatUtils.formatOneDecimal(product.getRate()), "%");
        topView.productRateText.setText(rateText);
        topView.periodText.setText(NumberUtil.formatPeriod(this.getContext(), product.getPeriod(), product.getPeriodUnit()));
        inputAmountView.lendingAmountView.setManauChoose(true);
        boolean sessionActive = UserHelper.isSessionActive();
        // For example, an active session with productDescAmount 1000000 pre-fills 1000000. A
        // logged-out user, or a value of 0, gets presenter.baseAmountOf(product) instead. The
        // false flag marks these as programmatic sets, not button clicks.
        if (sessionActive && productDescAmount != 0) {
            setInvestAmount(productDescAmount, false);
        } else {
            double baseAmount = getPresenter().baseAmountOf(product);
            this.setInvestAmount(baseAmount, false);
        }
    }

    public void setInvestAmount(double value, boolean buttonClick) {
        inputAmountView.lendingAmountView.setDefaultAmountAndEnable(value, buttonClick);
    }

    public String getInvestAmountText() {
        // Returns the field text unparsed; it may be empty.
        String investAmount = inputAmountView.lendingAmountView.getEtInvestAmountText().toString();

        return investAmount;
    }

    public void showCouponIncome(String income) {
        // Income is shown only when a coupon id is set and the product is not a current product.
        // Otherwise the line is hidden whatever income says.
        if (!TextUtils.isEmpty(getPresenter().couponId()) && !getPresenter().product.isCurrentProduct()) {
            returnCouponView.couponExpectedReturnText.setVisibility(View.VISIBLE);
            returnCouponView.couponExpectedReturnText.setText(Html.fromHtml(getString(R.string.melmenix_tv_coupon_expected_return, income)));
        } else {
            returnCouponView.couponExpectedReturnText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSelectedCoupon(CouponBean coupon, int couponCount) {
        String couponTypeText;
        String couponDescText;
        // couponCount decides the state. For example, 0 gives grey "no available" text, an empty
        // description, a disabled row and a hidden arrow. A positive count with a chosen coupon
        // shows its title and subname in black. A positive count with no coupon shows green count
        // text, using the plural string above 1 and the singular one for exactly 1.
        boolean canChecked = couponCount > 0;
        if (canChecked) {
            if (coupon != null) {
                //显示优惠券名称
                couponDescText = coupon.title + " " + coupon.subname;
                returnCouponView.couponAmountText.setTextColor(ContextCompat.getColor(activity, R.color.common_color_000000));
            } else {
                returnCouponView.couponAmountText.setTextColor(ContextCompat.getColor(activity, R.color.common_color_02c95a));
                //显示可用优惠券数量
                if (couponCount > 1) {
                    couponDescText = getString(R.string.melmenix_coupon_available_nums, couponCount);
                } else {
                    couponDescText = getString(R.string.melmenix_coupon_available_num, couponCount);
                }
            }
            couponTypeText = getString(R.string.melmenix_coupon_available);
        } else {
            returnCouponView.couponAmountText.setTextColor(ContextCompat.getColor(activity, R.color.common_color_98a1b3));
            couponTypeText = getString(R.string.melmenix_coupon_no_available);
            couponDescText = "";
        }
        returnCouponView.couponLayout.setEnabled(canChecked);
        returnCouponView.arrowIcon.setVisibility(canChecked ? View.VISIBLE : View.GONE);
        returnCouponView.couponTypeText.setText(couponTypeText);
        returnCouponView.couponAmountText.setText(couponDescText);
    }

    @Override
    public void showSubmitResult(TopUpSubmitBean bean) {
        if (bean == null) {
            // A null bean is dropped and no top-up is submitted.
            return;
        }
        double investAmount = bean.investAmount;
        Logger.logVerbose("real investAmount : " + investAmount);
        // Only channel 2 products get the cached insurance amount attached. Other channels submit
        // the bean as received.
        if (getPresenter().product.channel == 2) {
            bean.investAmount = investAmount;
            bean.insureAmount = insureAmount;
        }
        getPresenter().submitTopUp(bean);
    }

    @Override
    public double getAvailableAmount() {
        // Parses the typed amount, so it reflects what the user entered rather than any account
        // balance.
        return NumberUtil.parseDigits(inputAmountView.lendingAmountView.getEtInvestAmountText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives the activity result along with the current amount text, so it can
        // act on the entered amount.
        getPresenter().onActivityResult(requestCode, resultCode, data, inputAmountView.lendingAmountView.getEtInvestAmountText());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.investBT) {
            // The handler proceeds only when isValidClick returns true, which filters repeated
            // taps.
            if (ClickUtil.isValidClick()) {
                // Clearing focus before reading the field lets the amount view finish any editing
                // state first.
                inputAmountView.lendingAmountView.getEtInvestAmount().clearFocus();
                // A blank field is reported as "0". The event is posted even when submitInvest
                // rejects the tap for a missing agreement.
                String amount = (!StringFormatUtils.isBlank(inputAmountView.lendingAmountView.getEtInvestAmountText().toString())) ?
                        inputAmountView.lendingAmountView.getEtInvestAmountText().toString() : "0";
                submitInvest();
                SensorsDataPoster.newBuilderWithPageId(1012)
                        .click()
                        .code("0007")
                        .amount(amount)
                        .productId(getPresenter().productId())
                        .bankId(getPresenter().bankId())
                        .couponId(getPresenter().couponId())
                        .post();
            }
        } else if (v.getId() == R.id.couponRL) {
            // Coupon choice is based on the currently typed amount, so changing the amount later
            // does not re-run selection.
            getPresenter().selectCoupon(getAvailableAmount());
            SensorsDataPoster.newBuilderWithPageId(1012)
                    .click()
                    .code("0002")
                    .productId(getPresenter().productId())
                    .post();
        } else if (v.getId() == R.id.ll_pay_method_title) {
            SensorsDataPoster.newBuilderWithPageId(1012)
                    .click()
                    .code("0004")
                    .productId(getPresenter().productId())
                    .post();
            BankListActivity.startBankList(activity, getPresenter().productId());

        } else if (v.getId() == R.id.tv_insurance_tips) {
            String onlineUrl = getPresenter().getInsuranceUrl();
            // A blank insurance URL makes the tap do nothing.
            if (!StringFormatUtils.isBlank(onlineUrl)) {
                FinancialH5RouterUtil.launchFinancialH5Activity(activity,
                        onlineUrl, "insurance");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops any dialog still held, so it does not outlive the fragment.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Closes the pageStart event from initView. It runs after super.onDestroy but still uses
        // the presenter for the product id.
        SensorsDataPoster.newBuilderWithPageId(1012)
                .pageEnd()
                .productId(getPresenter().productId())
                .post();
    }

    @Override
    public void onDestroyView() {
        // The channel text is cleared while the binding is still usable, before super tears the
        // view down.
        bottomView.payAmountText.setText("");
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoticeParser parser) {
        // Notices are ignored unless the fragment is resumed; when they are handled, the presenter
        // is asked to present code 1600.
        if (isResumed()) {
            getPresenter().present(1600);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponHolder holder) {
        if (binding == null) {
            //这里由于生命周期 可能binding 此时会为null
            return;
        }
        // Passes the holder's count and coupon to the presenter, which is expected to call back
        // into showSelectedCoupon.
        getPresenter().applyCoupon(holder.count, holder.coupon);
    }
}
