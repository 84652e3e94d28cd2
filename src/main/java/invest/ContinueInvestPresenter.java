/*
 * Drives the continue-invest purchase screen, from restoring its inputs to paying for the order.
 * restoreState rebuilds the product, the optional continuation order and the coupon from a Bundle,
 * then loads banks, coupons and expected-return data. Each amount change recomputes the expected
 * and coupon returns through updateAmounts. An invest click fills the shared submit bean and
 * checks the order status, then either fetches deductions or opens a payment password dialog whose
 * entry ends in payNormal or payContinue. restoreState must run first, because most methods read
 * product without a null check.
 */
package invest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.AdjustTracker;
import com.finance.oneaset.BigDecimalUtils;
import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.FacebookEventLogger;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NetworkUtil;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponAvailableList;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.PasswordResultBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.entity.ContinuePayResult;
import com.finance.oneaset.purchase.entity.CouponCalculateResponce;
import com.finance.oneaset.purchase.entity.DedutionDetailBean;
import com.finance.oneaset.purchase.entity.FundExpectedData;
import com.finance.oneaset.purchase.entity.TopUpSubmitBean;
import com.finance.oneaset.purchase.ui.ContinueInvestFragment;
import com.finance.oneaset.router.CouponRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.password.ForgotPasswordDialog;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import app.coupon.CouponCalculateCallback;
import app.coupon.CouponCalculator;
import app.events.OptionalFlag;
import app.events.TextOnlyEntity;
import app.purchase.request.PurchaseRequests;
import app.purchase.view.PurchaseView;
import app.session.UserHelper;
import dialog.NoticeHelper;
import ui.common.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContinueInvestPresenter extends BasePresenter<PurchaseView> {

    /**
     * The view cast to the fragment type in the constructor; it serves as the lifecycle owner for
     * requests and supplies strings, the activity and the child fragment manager.
     */
    protected ContinueInvestFragment fragment;

    /**
     * Non-null only in continuation mode (see isContinueOrder). That mode sends product type 2
     * instead of 1, adds continueInterest to the rate and sends the order id.
     */
    private ContinueOrder continueOrder;
    public ProductDetailBean product;
    /**
     * Coupon applied to the order; its id becomes couponId, which is 0 or "" when it is null.
     */
    private CouponBean selectedCoupon;
    private TopUpBankBeanNew bank;
    /**
     * Coupon restored from the Bundle or fetched by loadCoupon; its minAmount is the preferred
     * amount when coupon data is refreshed.
     */
    private CouponBean couponInfo;
    /**
     * The dialog currently collecting a password; each dialog method replaces it, and payment
     * callbacks report success or failure back to it.
     */
    private PayAndWithdrawPwdFragment passwordFragment;
    /**
     * Set through setConfirmed; in continuation mode onInvestClick goes no further until it is
     * true.
     */
    private boolean confirmed = false;
    /**
     * Number of usable coupons shown next to the selected one; it keeps its old value when a
     * coupon query returns an empty list.
     */
    private int couponTotal = 0;
    /**
     * Created lazily and reused by fillSubmitBean; payment methods and onActivityResult read it
     * back.
     */
    private TopUpSubmitBean investBean;
    /**
     * Last computed returns, formatted into the notice and hint by updateAmounts; expectedReturn
     * is also copied into product.retrunAmount on invest.
     */
    private double expectedReturn;
    private double couponReturn;

    public ContinueInvestPresenter(@NonNull PurchaseView view) {
        super(view);
        // Throws ClassCastException if the view is not a ContinueInvestFragment.
        fragment = (ContinueInvestFragment) view;
    }

    /**
     * Computes the return with NumberUtil.calcAccrued over the product's day count, adding
     * continueInterest to the rate in continuation mode. For current products the amount itself is
     * subtracted, so only the part above the principal remains.
     */
    private void calcExpectedReturn(double value) {
        int dayTime = product.getDaysTime();
        double rate = product.getRate();
        double amount = value;
        expectedReturn = NumberUtil.calcAccrued(amount, isContinueOrder() ? product.getRate() + continueOrder.continueInterest : rate, dayTime);
        if (product.isCurrentProduct()) {
            expectedReturn -= amount;
        }
    }

    /**
     * Checks the order status before payment, sending type 2 for continuation orders and 1
     * otherwise. Payment continues from handleComplete through payOrder(investBean), so doInvest
     * must fill investBean first.
     */
    private void submitInvest(double investAmount, long orderId, long productId, long couponId) {
        PurchaseRequests.requestOrderStatus(fragment, investAmount, orderId, productId, couponId, isContinueOrder() ? 2 : 1, new ApiObserver<BaseBean>() {

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress();
            }

            @Override
            protected void onData(BaseBean data) {
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                // onData ignores the response body; reaching completion is the signal to go on to
                // payment.
                payOrder(investBean);
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * Uses the continuation money only when it lies in the inclusive range [base amount, remain],
     * and the base amount otherwise. For example, with base 100000 and remain 500000, a
     * continueMoney of 300000 is used, while 50000 falls back to 100000.
     */
    private double getInvestAmount() {
        double investAmount = product.getBaseAmount();
        if (isContinueOrder()) {
            if (continueOrder.continueMoney <= product.remain && continueOrder.continueMoney >= product.getBaseAmount()) {
                investAmount = continueOrder.continueMoney;
            }
        }
        return investAmount;
    }

    /**
     * Fetches full coupon details by id. It stores the result as both couponInfo and
     * selectedCoupon, then redraws with a total of 1.
     */
    private void loadCoupon(long couponId) {
        PurchaseRequests.queryOrder(fragment, couponId, new ApiObserver<CouponBean>() {

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void onData(CouponBean data) {
                couponInfo = data;
                selectedCoupon = data;
                // Prefers the coupon's minimum amount, falling back to the amount the view
                // currently holds when the response is null.
                double amount = couponInfo == null ? getView().getAvailableAmount() : couponInfo.minAmount;
                updateCoupon(1, couponInfo, amount);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * isShowDialog picks between two outputs: with a progress dialog only the back plans are
     * shown, and without it the whole response, even null, goes to showFundExpectedData.
     */
    private void loadExpectedData(final boolean isShowDialog, String continueFlag, String productId, String couponId) {
        double investAmount = getView().getAvailableAmount();
        final int productType = isContinueOrder() ? 2 : 1;
        PurchaseRequests.requestExpectedFund(fragment, investAmount, continueFlag, productId, couponId, productType, new ApiObserver<FundExpectedData>() {

            @Override
            protected void onRequestStarted() {
                if (isShowDialog) {
                    NoticeHelper.showProgress();
                }
            }

            @Override
            protected void onData(FundExpectedData data) {
                if (isShowDialog) {
                    NoticeHelper.dismiss();
                    if (data != null) {
                        getView().showBackPlans(data.backPlans);
                    }
                } else {
                    getView().showFundExpectedData(data);
                }
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String code, String message) {
                // Consumption products dismiss progress on error even without a dialog request.
                if (isShowDialog || product.isConsumtionProduct()) {
                    NoticeHelper.dismiss();
                }
            }
        });
    }

    /**
     * Queries the coupons usable for this product and amount. couponTotal changes only when the
     * returned list is non-empty.
     */
    private void loadCoupons() {
        double amount = getView().getAvailableAmount();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", getProductId());
        // The amount is sent rounded to an integer.
        params.put("buyAmt", StringFormatUtils.roundToInteger(amount));
        PurchaseRequests.requestPayment(fragment, params, new ApiObserver<CouponAvailableList>() {

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void onData(CouponAvailableList data) {
                if (data != null) {
                    if (!ListUtil.isNullOrEmpty(data.getCouponList())) {
                        couponTotal = data.total;
                    }
                }
                // Same amount choice as in loadCoupon.
                double amount = couponInfo == null ? getView().getAvailableAmount() : couponInfo.minAmount;
                updateCoupon(couponTotal, couponInfo, amount);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * The settle date is now plus the product's day count plus one more day in milliseconds
     * (86,400,000 fits in an int). For example, a 30-day product settles 31 days from now.
     */
    private long getSettleDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, product.getDaysTime());
        return calendar.getTimeInMillis() + 24 * 60 * 60 * 1000;
    }

    /**
     * A bank is required; fillSubmitBean must come before submitInvest, which reads the bean's
     * fields.
     */
    private void doInvest() {
        if (bank == null) {
            ToastUtil.showShortToast(fragment.getString(R.string.bank_choose));
            return;
        }
        fillSubmitBean(bank);
        submitInvest(investBean.investAmount, investBean.orderId, investBean.productId, investBean.couponId);
    }

    /**
     * With a payment password already set, shows the entry dialog: entering it pays, and the
     * cancel listener opens the forgot-password flow. Without one, the set-password dialog opens,
     * and the new password is used to pay.
     */
    public void showPasswordDialog(final TopUpSubmitBean bean) {
        // Cleared first so no earlier dialog stays referenced.
        passwordFragment = null;
        if (UserHelper.isPaymentPwdSet()) {
            passwordFragment = PayAndWithdrawPwdFragment
                    .newInstance(true, 2);
            passwordFragment.show(fragment.getChildFragmentManager(), "continue_invest");
            passwordFragment.setPasswordCallback(password -> onContinuePassword(bean, password));
            passwordFragment.setSensorCancelListener(() -> showForgotPassword(bean));
        } else {
            showSetPasswordDialog(bean);
        }
    }

    private void onContinuePassword(TopUpSubmitBean bean, String password) {
        payWithPassword(bean, password);
    }

    private void showSetPasswordDialog(final TopUpSubmitBean bean) {
        passwordFragment = PayAndWithdrawPwdFragment.newInstance(false, PayAndWithdrawPwdFragment.SOURCE_WITHDRAW);
        passwordFragment.setPasswordCallback(password -> onSetPasswordResult(bean, password));
        passwordFragment.show(fragment.getChildFragmentManager(), "set_password");
    }

    /**
     * Reports success to the open password dialog, posts two EventBus events, logs the purchase
     * for tracking and hands the result to the view. It relies on passwordFragment having been set
     * by one of the dialog methods.
     */
    private void onPaySuccess(Parcelable result) {
        PasswordResultBean resultBean = new PasswordResultBean();
        resultBean.setSuccess(true);
        passwordFragment.onPasswordResult(resultBean);
        EventBus.getDefault().post(new TextOnlyEntity());
        EventBus.getDefault().post(new OptionalFlag());
        AdjustTracker.INSTANCE.trackEvent("7677e8");
        FacebookEventLogger.logPurchaseEvent(fragment.getActivity());
        getView().showResult(result);
    }

    /**
     * Rejects passwords that are not exactly 6 characters and stops when the network is down.
     * Otherwise continueOrderType 0 pays as a normal order and 1 as a continuation; any other
     * value sends nothing.
     */
    private void payWithPassword(TopUpSubmitBean bean, String password) {
        if (password.length() != 6) {
            ToastUtil.showShortToast(fragment.getString(R.string.base_toast_payment_password_invalid));
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showShortToast(fragment.getString(R.string.base_networks_unavailable));
            return;
        }
        if (bean.continueOrderType == 0) {
            payNormal(bean, password);
        } else if (bean.continueOrderType == 1) {
            payContinue(bean, password);
        }
    }

    /**
     * True only when a coupon exists but both its title and subname are empty. restoreState then
     * fetches the full coupon by id; a null coupon gives false.
     */
    private boolean hasNoCouponInfo() {
        return couponInfo != null && TextUtils.isEmpty(couponInfo.title) && TextUtils.isEmpty(couponInfo.subname);
    }

    /**
     * Digits parsed from the input, minus the integer part of the formatted continuation money
     * (text before the first "."), floored at 0. For example, input 250000 against 100000 gives
     * 150000, and input 50000 gives 0.
     */
    public double getMaxInvestAmount(CharSequence s) {
        double inputMoney = NumberUtil.parseDigits(s);
        double continueMoney = getContinueOrder().continueMoney;

        String continueMoneyStr = FormatUtils.formatAmount(continueMoney);
        int intPartEnd = continueMoneyStr.indexOf(".");
        String intPartStr = intPartEnd != -1 ? continueMoneyStr.substring(0, intPartEnd) : continueMoneyStr;
        double intPart = Double.valueOf(intPartStr);

        double maxInvestAmount = BigDecimalUtils.subtractInteger(inputMoney, intPart);
        return (maxInvestAmount < 0) ? 0 : maxInvestAmount;
    }

    /**
     * When both code and message are empty the password dialog is dismissed at once. An empty
     * message falls back to the code, and the shown message's action may then dismiss the dialog.
     */
    private void showPayError(String code, String message) {
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(code)) {
            if (passwordFragment != null) {
                passwordFragment.dismissAllowingStateLoss();
            }
        }
        if (TextUtils.isEmpty(message) && !TextUtils.isEmpty(code)) {
            message = code;
        }

        NoticeHelper.showMessageTextWithAction(fragment.getActivity(),
                message,
                () -> dismissIfNotUnauthorized(code));
    }

    /**
     * A 401 code leaves the password dialog open; any other code dismisses it.
     */
    private void dismissIfNotUnauthorized(String code) {
        if (!TextUtils.isEmpty(code)
                && String.valueOf(HttpURLConnection.HTTP_UNAUTHORIZED).equals(code)) {
            return;
        }
        if (passwordFragment != null) {
            passwordFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Empty input counts as 0, so the returns are still recomputed and shown.
     */
    public void onAmountChanged(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            double parseDigits = NumberUtil.parseDigits(s);
            updateAmounts(parseDigits);
        } else {
            updateAmounts(0);
        }
    }


    /**
     * Returns early when the view's verifyPassword check returns true.
     */
    public void onInvestClick(String amount) {
        if (getView().verifyPassword(amount)) {
            return;
        }
        // Removes every non-digit, so "Rp 1.500.000" parses as 1500000 and "1,5" as 15.
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(amount);
        String strNo = matcher.replaceAll("").trim();
        double doubleAmount = Double.parseDouble(strNo);

        // A product status of 610 stops the flow with the sold-out toast.
        if (product.getStatus() == 610) {
            ToastUtil.showShortToast(fragment.getString(R.string.melmenix_sold_out_content));
            return;
        }

        // An unconfirmed continuation order only builds the sensors event and clears the input;
        // the purchase goes on only after setConfirmed(true).
        if (isContinueOrder() && !confirmed) {
            SensorsDataPoster
                    .newBuilderWithPageId(1047)
                    .setEventCode("0009")
                    .init()
                    .setProductId(getProductId())
                    .setContinueFlag(getContinueFlag());
            getView().clearInput();
            return;
        }
        // Stored on the product before doInvest because fillSubmitBean takes investAmount from
        // product.
        product.investAmount = doubleAmount;
        product.retrunAmount = expectedReturn;
        product.settleDate = getSettleDate();
        doInvest();
    }

    public ContinueOrder getContinueOrder() {
        return continueOrder;
    }

    /**
     * Shows the deduction parts for the amount; progress is dismissed both on data and on error.
     */
    public void fetchDeduction(double amount) {
        PurchaseRequests.requestDeduction(fragment, amount, new ApiObserver<DedutionDetailBean>() {

            @Override
            protected void onRequestStarted() {
                super.onRequestStarted();
                getView().onRequestStarted();
            }

            @Override
            protected void onData(DedutionDetailBean data) {
                if (data != null) {
                    getView().showDeductions(data.parts);
                }
                NoticeHelper.dismiss();
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                getView().onError(message);
            }
        });
    }

    public void requestExpectedData(boolean showDialog) {
        Logger.logStackTrace("getExpectedData");
        // Uses the current continuation flag, product id and coupon id.
        loadExpectedData(showDialog, getContinueFlag(), getProductId(), getCouponId());
    }

    public double getBaseAmount(@NonNull ProductDetailBean bean) {
        return bean.getBaseAmount();
    }

    /**
     * "0" marks a continuation order; normal orders send an empty flag.
     */
    public String getContinueFlag() {
        return isContinueOrder() ? "0" : "";
    }

    /**
     * Picks the first returned bank as the default and keeps the current one when the list is null
     * or empty.
     */
    public void loadBanks() {
        PurchaseRequests.requestTopUpBanks((ContinueInvestFragment) getView(), new ApiObserver<List<TopUpBankBeanNew>>() {

            @Override
            protected void onRequestStarted() {
                super.onRequestStarted();
                getView().onRequestStarted();
            }

            @Override
            protected void onData(List<TopUpBankBeanNew> data) {
                if (data != null && !data.isEmpty()) {
                    bank = data.get(0);
                }
                getView().onRequestEnded();
                getView().showTopUpBank(bank);
                getView().hideProgress();
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String code, String message) {
                getView().onRequestEnded();
                // An error code equal to Integer.MIN_VALUE in text form shows the progress view
                // instead of an error message.
                if (String.valueOf(Integer.MIN_VALUE).equals(code)) {
                    getView().showProgress();
                } else {
                    getView().onError(message);
                }
            }
        });
    }

    @NonNull
    public String getProductId() {
        // Empty text when no product has been restored.
        if (product != null) {
            return product.getId() + "";
        }
        return "";
    }

    public int getPeriodUnit() {
        return product.getPeriodUnit();
    }

    @NonNull
    public String getCouponId() {
        return selectedCoupon != null ? selectedCoupon.id + "" : "";
    }

    public TopUpSubmitBean getSubmitBean() {
        return investBean;
    }

    /**
     * A verified code opens a set-password dialog carrying that code, and the password entered
     * there is used to pay.
     */
    private void showForgotPassword(final TopUpSubmitBean bean) {
        ForgotPasswordDialog dialog = ForgotPasswordDialog.newInstance("2");
        dialog.show(fragment.getChildFragmentManager(), "forgot_pwd");
        dialog.setOnVerifiedListener(verifyCode -> onForgotPasswordResult(bean, verifyCode));
    }

    private void onForgotPasswordResult(TopUpSubmitBean bean, String verifyCode) {
        showSetPassword(bean, verifyCode);
    }

    private void showSetPassword(final TopUpSubmitBean bean, String verifyCode) {
        passwordFragment = PayAndWithdrawPwdFragment.newInstanceWithVerifyCode(false,
                PayAndWithdrawPwdFragment.SOURCE_WITHDRAW, verifyCode);
        passwordFragment.setPasswordCallback(password -> onSetPasswordResult(bean, password));
        passwordFragment.show(fragment.getChildFragmentManager(), "set_password");
    }

    private void onSetPasswordResult(TopUpSubmitBean bean, String password) {
        payWithPassword(bean, password);
    }

    /**
     * Continuation orders of type 1 go straight to the password dialog; all other orders fetch
     * deductions for the amount first. A null bean does nothing.
     */
    public void payOrder(TopUpSubmitBean bean) {
        if (bean == null) {
            return;
        }
        if (isContinueOrder() && getContinueOrder().continueOrderType == 1) {
            showPasswordDialog(bean);
        } else {
            fetchDeduction(bean.investAmount);
        }
    }

    /**
     * Result 273 for request 272 reopens the password dialog with the saved bean. An OK result for
     * request 4100 shows the "continueOrder" parcelable from the returned intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 272
                && resultCode == 273) {
            showPasswordDialog(getSubmitBean());
        } else if (4100 == requestCode
                && Activity.RESULT_OK == resultCode) {
            getView().showResult(data.getParcelableExtra("continueOrder"));
        }
    }


    /**
     * Steps run in a fixed order: product, continuation order and coupon are restored before any
     * view update or request reads them. A null bundle does nothing.
     */
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            product = (ProductDetailBean) bundle.getSerializable("productBean");
            // A current product with 0 days is raised to 1, so settle-date and return calculations
            // cover at least one day.
            if (product != null && product.isCurrentProduct()
                    && product.getDaysTime() == 0) {
                product.setDaysTime(1);
            }
            continueOrder = bundle.getParcelable("continueOrder");
            // Both fields start as the same restored coupon object.
            selectedCoupon = couponInfo = bundle.getParcelable("coupon");
            showProductDetail();
            refreshContinueAmount();
            loadBanks();
            // A coupon restored without display text is fetched by id; otherwise the coupon list
            // is queried.
            if (hasNoCouponInfo()) {
                loadCoupon(couponInfo.id);
            } else {
                loadCoupons();
            }
            requestExpectedData(false);
        }
    }

    /**
     * 是否是消费品
     *
     * @return boolean
     */
    public boolean isConsumption() {
        if (product != null) {
            return product.isConsumtionProduct();
        }
        return false;
    }

    public boolean isContinueOrder() {
        return continueOrder != null;
    }

    /**
     * Opens coupon selection for the given amount and product, passing the selected coupon id, or
     * 0 when there is none.
     */
    public void launchCouponSelect(double amount) {
        FragmentActivity activity = fragment.getActivity();
        long productId = product.getId();
        long couponId = selectedCoupon == null ? 0 : selectedCoupon.id;
        CouponRouterUtil.launchP2pCouponSelectListActivity(activity, amount, productId,
                couponId, isContinueOrder());
    }

    /**
     * Type 0 continuation orders show getInvestAmount flagged as a base amount; other types show
     * continueMoney. A type 1 coupon adds its discount. For example, continueMoney 200000 with a
     * 10000 type-1 discount shows 210000, not flagged as base.
     */
    private void refreshContinueAmount() {
        if (!isContinueOrder()) {
            return;
        }
        double amount = continueOrder.continueMoney ;
        boolean isBase = false;
        if (continueOrder.continueOrderType == 0) {
            amount= getInvestAmount();
            isBase = true;
        }
        if (selectedCoupon != null && 1 == selectedCoupon.type) {
            amount += selectedCoupon.discount;
        }
        getView().showAvailableBalance(amount,isBase);
    }

    private void showProductDetail() {
        if (product != null) {
            if (product.insuranceTips != null) {
                String url = product.insuranceTips.url;
            }
            getView().showProductDetail(product);
        }
    }

    /**
     * pageType is always 3; continueOrderType and orderId are written only in continuation mode.
     */
    private void fillSubmitBean(TopUpBankBeanNew bank) {
        if (investBean == null) {
            investBean = new TopUpSubmitBean();
        }
        investBean.bankId = bank.id;
        investBean.subId = bank.subId;
        investBean.payMethodId = bank.payMethodId;
        investBean.bankUrl = bank.image;
        investBean.bankName = bank.name;
        investBean.productId = product.getId();
        investBean.couponId = selectedCoupon == null ? 0 : selectedCoupon.id;
        investBean.investAmount = product.investAmount;
        investBean.pageType = 3;
        investBean.isContinueOrder = isContinueOrder();
        if (isContinueOrder()) {
            investBean.continueOrderType = continueOrder.continueOrderType;
            investBean.orderId = continueOrder.orderID;
        }
    }

    /**
     * Also guards against null despite the annotation.
     */
    public void onBankSelected(@NonNull TopUpBankBeanNew bank) {
        if (bank == null) {
            return;
        }
        this.bank = bank;
        getView().showTopUpBank(bank);
    }

    /**
     * On success stores the calculator's expected and coupon returns, again subtracting the amount
     * for current products. On failure both earlier values stay.
     */
    private void calculateCoupon(double amount) {
        CouponCalculator.calculate(amount, product, continueOrder, selectedCoupon, new CouponCalculateCallback() {
            @Override
            public void onSuccess(CouponCalculateResponce calculateResult) {
                expectedReturn = calculateResult.expectedReturn;
                if (product.isCurrentProduct()) {
                    expectedReturn -= amount;
                }
                couponReturn = calculateResult.couponReturn;
            }

            @Override
            public void onFailure(String reason) {
            }
        });
    }

    private void updateAmounts(double amount) {
        // Uses the coupon calculator when a coupon is selected, except for current products with a
        // type 4 coupon. The plain calculation changes only expectedReturn.
        if (selectedCoupon != null && (!product.isCurrentProduct() || selectedCoupon.type != 4)) {
            calculateCoupon(amount);
        } else {
            calcExpectedReturn(amount);
        }
        getView().showNotice(FormatUtils.formatRupiah(expectedReturn));
        getView().showHint(FormatUtils.formatRupiah(couponReturn));
    }

    private void trackEvent(String key, String productId, String continueFlag) {
        SensorsDataPoster
                .newBuilderWithPageId(1047)
                .init()
                .setEventCode(key)
                .setProductId(productId)
                .setContinueFlag(continueFlag)
                .track();
    }

    /**
     * Pays a continuation order by order id with the MD5 of the password, adding couponId only
     * when it is positive.
     */
    public void payContinue(TopUpSubmitBean bean, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", bean.productId);
        params.put("orderId", bean.orderId);
        params.put("password", CryptoUtils.md5String(password));
        if (bean.couponId > 0) {
            params.put("couponId", bean.couponId);
        }
        String productId = bean.productId + "";
        PurchaseRequests.retryContinuePay(fragment, params, new ApiObserver<ContinuePayResult>() {

            @Override
            protected void onData(ContinuePayResult data) {
                onPaySuccess(data);
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String code, String message) {
                PasswordResultBean resultBean = new PasswordResultBean();
                resultBean.setSuccess(false);
                resultBean.setErrorCode(code);
                resultBean.setMessage(message);
                // The two PROFILE codes go back to the password dialog so it can react there. The
                // listed item codes are tracked and then shown through showPayError, and any other
                // code is only shown.
                if ("PROFILE.0106".equals(code)) {
                    passwordFragment.onPasswordResult(resultBean);
                    trackEvent("0017", productId, "0");
                } else if ("PROFILE.0112".equals(code)) {
                    passwordFragment.onPasswordResult(resultBean);
                    trackEvent("0018", productId, "0");
                } else if ("item.3023".equals(code)
                        || "item.3024".equals(code)) {
                    trackEvent("0013", productId, "0");
                    showPayError(code, message);
                } else if ("item.3016".equals(code)) {
                    trackEvent("0014", productId, "0");
                    showPayError(code, message);
                } else if ("item.3028".equals(code)
                        || "item.3029".equals(code)) {
                    trackEvent("0015", productId, "0");
                    showPayError(code, message);
                } else if ("item.3017".equals(code)) {
                    trackEvent("0008", productId, "0");
                    showPayError(code, message);
                } else {
                    showPayError(code, message);
                }
            }
        });
    }

    /**
     * Updates the coupon count and selection and shows the coupon's minimum amount. Continuation
     * orders recompute returns for the amount. Other orders show the larger of the amount and the
     * base amount, so 50000 against a 100000 base shows 100000.
     */
    public void updateCoupon(int total, CouponBean bean, double amount) {
        couponTotal = total;
        selectedCoupon = bean;
        PurchaseView view = getView();
        view.showBalance(selectedCoupon == null ? 0 : selectedCoupon.minAmount);
        view.showSelectedCoupon(selectedCoupon, couponTotal);
        if (isContinueOrder()) {
            updateAmounts(amount);
        } else {
            amount = Math.max(amount, getBaseAmount(product));
            view.showAvailableBalance(amount,true);
        }
    }

    /**
     * Only clears the selection; nothing on screen is refreshed.
     */
    public void clearCoupon() {
        selectedCoupon = null;
    }

    public void setConfirmed(boolean isconfirmed) {
        confirmed = isconfirmed;
    }

    /**
     * Pays a normal order with the payment method, sub id and integer-rounded amount instead of an
     * order id. Error codes are handled as in payContinue.
     */
    public void payNormal(TopUpSubmitBean bean, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("productId", bean.productId);
        params.put("password", CryptoUtils.md5String(password));
        if (bean.couponId > 0) {
            params.put("couponId", bean.couponId);
        }
        params.put("payMethodId", bean.payMethodId);
        params.put("subId", bean.subId);
        params.put("amount", StringFormatUtils.roundToInteger(bean.investAmount));
        String productId = bean.productId + "";
        PurchaseRequests.continuePay(fragment, params, new ApiObserver<ContinuePayResult>() {

            @Override
            protected void onData(ContinuePayResult data) {
                onPaySuccess(data);
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String code, String message) {
                PasswordResultBean resultBean = new PasswordResultBean();
                resultBean.setSuccess(false);
                resultBean.setErrorCode(code);
                resultBean.setMessage(message);
                if ("PROFILE.0106".equals(code)) {
                    passwordFragment.onPasswordResult(resultBean);
                    trackEvent("0017", productId, "0");
                } else if ("PROFILE.0112".equals(code)) {
                    passwordFragment.onPasswordResult(resultBean);
                    trackEvent("0018", productId, "0");
                } else if ("item.3023".equals(code)
                        || "item.3024".equals(code)) {
                    trackEvent("0013", productId, "0");
                    showPayError(code, message);
                } else if ("item.3016".equals(code)) {
                    trackEvent("0014", productId, "0");
                    showPayError(code, message);
                } else if ("item.3028".equals(code)
                        || "item.3029".equals(code)) {
                    trackEvent("0015", productId, "0");
                    showPayError(code, message);
                } else if ("item.3017".equals(code)) {
                    trackEvent("0008", productId, "0");
                    showPayError(code, message);
                } else {
                    showPayError(code, message);
                }
            }
        });
    }
}
