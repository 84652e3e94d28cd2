/*
 * Runs an investment purchase screen and pushes every result to the TopUpView it holds.
 * restoreState reads the product and coupon from a bundle, then loads insurance tips, banks and
 * coupons; coupon changes trigger a new expected-return request. invest checks the amount, session
 * and bank, fills a reusable TopUpSubmitBean and requests the order status before opening the
 * contract page, and onActivityResult routes the returned request codes. submitTopUp places the
 * order, stores it as pendingOrder and calls present, which then runs submitOrder to show the
 * result or open a signed payment page. The mutable fields carry state between these calls, so
 * their order matters.
 */
package invest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.AdjustTracker;
import com.finance.oneaset.FacebookEventLogger;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.CouponAvailableList;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.P2pDescInsuranceItemBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.SignatureToken;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.entity.FundExpectedData;
import com.finance.oneaset.purchase.entity.OrderItemNew;
import com.finance.oneaset.purchase.entity.TopUpSubmitBean;
import com.finance.oneaset.purchase.ui.BaseInvestFragment;
import com.finance.oneaset.router.CouponRouterUtil;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.net.FinanceApi;
import app.common.SignatureUrlBuilder;
import dialog.NoticeHelper;
import app.events.MarkerEntity;
import app.events.OptionalFlag;
import app.events.TextOnlyEntity;
import org.greenrobot.eventbus.EventBus;
import app.purchase.request.PurchaseRequests;
import app.session.UserHelper;
import ui.common.ValueHolder;
import app.purchase.view.TopUpView;

/**
 * The view held through ValueHolder must also be a BaseInvestFragment, because the constructor
 * casts it and every request, route and string lookup goes through that fragment.
 */
public class InvestPresenter extends ValueHolder<TopUpView> {
    /**
     * Coupon taken from the restored bundle, or replaced by the one loaded by id; the coupon-list
     * callback applies it again as the selection.
     */
    private CouponBean initialCoupon;
    public ProductDetailBean product;
    private CouponBean selectedCoupon;
    private TopUpBankBeanNew selectedBank;
    /**
     * Count shown next to the selected coupon: the list total after loading coupons, 0 for an
     * empty list, or 1 after a single coupon is loaded by id.
     */
    private int couponCount = 0;
    private TopUpSubmitBean topUpSubmit = null;
    /**
     * Set to true only in submitTopUp's success callback when the order has no virtual code;
     * submitOrder uses it to choose between showing the order and opening the signed page.
     */
    private boolean isContinueOrder = false;
    /**
     * Holds the OrderItemNew stored by submitTopUp; submitOrder casts it back to that type.
     */
    private Parcelable pendingOrder = null;
    private String insuranceUrl = "";
    protected BaseInvestFragment fragment;
    /**
     * Makes present run at most once per presenter, so the events, tracking and delayed
     * submitOrder are not repeated.
     */
    private boolean isPresented = false;

    public String getSourceTag() {
        return "";
    }

    /**
     * Throws ClassCastException if the view is not a BaseInvestFragment.
     */
    public InvestPresenter(TopUpView value) {
        super(value);
        this.fragment = (BaseInvestFragment) value;
    }

    /**
     * Returns an empty string when no product is set; the value is sent as the product id for
     * expected-return and coupon-list requests.
     */
    public String productId() {
        ProductDetailBean productDetailBean = this.product;
        return productDetailBean != null ? String.valueOf(productDetailBean.getId()) : "";
    }

    public String bankId() {
        TopUpBankBeanNew topUpBankBeanNew = this.selectedBank;
        return topUpBankBeanNew != null ? String.valueOf(topUpBankBeanNew.id) : "";
    }

    public String couponId() {
        CouponBean couponBean = this.selectedCoupon;
        return couponBean != null ? String.valueOf(couponBean.id) : "";
    }

    /**
     * After the first call, every later call returns at once. The first call posts two events,
     * records tracking, and then schedules submitOrder on the main thread after delay
     * milliseconds.
     */
    public void present(long delay) {
        Logger.logStackTrace("InvestPresent");
        if (this.isPresented) {
            return;
        }
        this.isPresented = true;
        EventBus.getDefault().post(new TextOnlyEntity());
        EventBus.getDefault().post(new OptionalFlag());
        AdjustTracker.INSTANCE.trackEvent("7677e8");
        FacebookEventLogger.logPurchaseEvent(this.fragment.getActivity());
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                InvestPresenter.this.submitOrder();
            }
        }, delay);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, CharSequence from) {
        // Cancelled results are ignored. For 4097 the data intent must be non-null.
        if (Activity.RESULT_OK == resultCode) {
            if (4097 == requestCode) {
                showContinueOrder(data.getParcelableExtra("continueOrder"));
            } else if (requestCode == 4101) {
                refreshOrder();
            } else if (requestCode == 4135) {
                getValue().hideProgressDialog();
            }
        }
    }

    /**
     * Does nothing for a null bundle. A restored product is used directly, so its id and days feed
     * the later requests and settle date.
     */
    public void restoreState(Bundle restored) {
        if (restored != null) {
            ProductDetailBean productDetailBean = (ProductDetailBean) restored.getSerializable("productBean");
            this.product = productDetailBean;
            // A current product with 0 days is raised to 1, so computeSettleDate gives now plus 2
            // days instead of now plus 1.
            if (productDetailBean != null && productDetailBean.isCurrentProduct() && this.product.getDaysTime() == 0) {
                this.product.setDaysTime(1);
            }
            CouponBean couponBean = (CouponBean) restored.getParcelable("coupon");
            this.selectedCoupon = couponBean;
            this.initialCoupon = couponBean;
            loadInsuranceTips();
            loadBanks();
            // A coupon with no title and subname is fetched again by id; any other case, including
            // no coupon, loads the available-coupon list.
            if (isCouponEmpty()) {
                loadCoupon(this.initialCoupon.id);
            } else {
                loadAvailableCoupons();
            }
        }
    }

    /**
     * Passes the current coupon id, or 0 when none is selected, to the selection screen. The
     * product must already be set, or getId fails.
     */
    public void selectCoupon(double amount) {
        FragmentActivity activity = this.fragment.getActivity();
        long id = this.product.getId();
        CouponBean couponBean = this.selectedCoupon;
        CouponRouterUtil.launchP2pCouponSelectListActivity(activity, amount, id, couponBean == null ? 0L : couponBean.id, false);
    }

    /**
     * A null bean is ignored, so the previous selection and its display stay.
     */
    public void selectBank(TopUpBankBeanNew bean) {
        if (bean == null) {
            return;
        }
        this.selectedBank = bean;
        getValue().showTopUpBank(this.selectedBank);
    }

    /**
     * After storing and showing the coupon, this requests expected returns again, so the figures
     * use the new coupon id from couponId().
     */
    public void applyCoupon(int count, CouponBean bean) {
        this.couponCount = count;
        this.selectedCoupon = bean;
        getValue().showSelectedCoupon(this.selectedCoupon, this.couponCount);
        fetchExpectedData(false);
    }

    /**
     * The list reload ends in applyCoupon with initialCoupon, so the selection goes back to that
     * coupon. If initialCoupon is the bare placeholder, selectedCoupon stays null and nothing is
     * refreshed.
     */
    public void clearCoupon() {
        this.selectedCoupon = null;
        if (!isCouponEmpty()) {
            loadAvailableCoupons();
        }
    }

    /**
     * Shows progress and places the order. The flag argument is 1 when the session is not active
     * and 0 otherwise.
     */
    public void submitTopUp(final TopUpSubmitBean bean) {
        NoticeHelper.showProgress();
        final String productId = String.valueOf(bean.productId);
        boolean shouldCreateVirtualOrder = !UserHelper.isSessionActive();
        PurchaseRequests.submitOrder(this.fragment, bean.payMethodId, bean.subId, bean.bankId, bean.productId, bean.investAmount, bean.couponId, bean.rmId, shouldCreateVirtualOrder ? 1 : 0, bean.insureAmount, new ApiObserver<OrderItemNew>() {
            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                // This code shows the payment tip instead of a message and sends no tracking. Each
                // other code listed below sends its tracking event first, and every code except
                // this one ends with the message text.
                if ("ASSET.SELECT.1001".equals(code)) {
                    InvestPresenter.this.getValue().showPaymentTip(msg);
                    return;
                }
                if ("PROFILE.0106".equals(code)) {
                    InvestPresenter.this.sendTrackingEvent("0004", productId);
                } else if ("PROFILE.0112".equals(code)) {
                    InvestPresenter.this.sendTrackingEvent("0005", productId);
                } else if ("item.3024".equals(code) || "item.3023".equals(code)) {
                    InvestPresenter.this.sendTrackingEvent("0013", productId);
                } else if ("item.3016".equals(code)) {
                    InvestPresenter.this.sendTrackingEvent("0014", productId);
                } else if ("item.3029".equals(code) || "item.3028".equals(code)) {
                    InvestPresenter.this.sendTrackingEvent("0015", productId);
                } else if ("item.3011".equals(code)) {
                    InvestPresenter.this.sendTrackingEvent("0010", productId);
                } else if ("item.3017".equals(code)) {
                    InvestPresenter.this.sendTrackingEvent("0008", productId);
                }
                NoticeHelper.showMessageText(null, msg);
            }

            @Override
            protected void onData(OrderItemNew data) {
                // Copies the submitted bank id onto the returned order before it is stored as
                // pendingOrder.
                data.bankId = bean.bankId;
                Logger.logVerbose("virtualCode>>>>" + data.virtualCode);
                // An empty or null virtual code makes submitOrder open the signed payment page;
                // otherwise it only shows the order.
                if (TextUtils.isEmpty(data.virtualCode)) {
                    InvestPresenter investPresenter = InvestPresenter.this;
                    investPresenter.isContinueOrder = true;
                }
                InvestPresenter.this.pendingOrder = data;
                // Waits 500 ms, then calls present unless it has already run; present repeats the
                // same check.
                MainThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!InvestPresenter.this.isPresented) {
                            InvestPresenter.this.present(0L);
                        }
                    }
                }, 500L);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }
        });
    }

    public void onRetry(CharSequence from) {
        reloadExpectedData();
    }

    /**
     * Stops when verifyPassword returns true. Every character that is not a digit is removed
     * before parsing, so "1,000,000" becomes 1000000.0 and "12.50" becomes 1250.0. A string with
     * no digits makes parseDouble throw NumberFormatException.
     */
    public void invest(String amount) {
        if (getValue().verifyPassword(amount)) {
            return;
        }
        double recordAmount = Double.parseDouble(Pattern.compile("[^0-9]").matcher(amount).replaceAll("").trim());
        // Status 610 shows the sold-out toast. With no valid session the user is sent to login;
        // only then are the amount and settle date stored and the bank checked.
        if (this.product.getStatus() == 610) {
            ToastUtil.showShortToast(this.fragment.getString(R.string.melmenix_sold_out_content));
        } else if (!UserHelper.hasValidSession()) {
            LoginRouterUtil.jumpLoginActivity(this.fragment.getActivity());
        } else {
            ProductDetailBean productDetailBean = this.product;
            productDetailBean.investAmount = recordAmount;
            // The amount and settle date are written onto the product before the bank check, so
            // they stay there even when the bank toast stops the flow.
            productDetailBean.settleDate = computeSettleDate();
            if (this.selectedBank == null) {
                ToastUtil.showShortToast(this.fragment.getString(R.string.bank_choose));
                return;
            }
            fillSubmitBean(this.selectedBank);
            TopUpSubmitBean topUpSubmitBean = this.topUpSubmit;
            // topUpSubmit cannot be null here because fillSubmitBean has just created or reused
            // it.
            requestContract(topUpSubmitBean.investAmount, topUpSubmitBean.orderId, topUpSubmitBean.productId, topUpSubmitBean.couponId);
        }
    }

    /**
     * lazyCheck only decides whether an error dismisses the progress dialog in loadExpectedData.
     */
    public void fetchExpectedData(boolean lazyCheck) {
        Logger.logStackTrace("getExpectedData");
        loadExpectedData(lazyCheck, getSourceTag(), productId(), couponId());
    }

    // A coupon handed over without title and subname still has to be loaded by its id.
    private boolean isCouponEmpty() {
        CouponBean couponBean = this.initialCoupon;
        // A null initialCoupon counts as not empty, so restoreState loads the coupon list for it.
        return couponBean != null && TextUtils.isEmpty(couponBean.title) && TextUtils.isEmpty(this.initialCoupon.subname);
    }

    /**
     * Creates the bean on first use and reuses it afterwards, overwriting the bank, product,
     * coupon and amount fields each time. orderId is not set here, so requestContract receives
     * whatever the bean already holds.
     */
    private void fillSubmitBean(TopUpBankBeanNew bank) {
        if (this.topUpSubmit == null) {
            this.topUpSubmit = new TopUpSubmitBean();
        }
        TopUpSubmitBean submitBean = this.topUpSubmit;
        submitBean.bankId = bank.id;
        submitBean.subId = bank.subId;
        submitBean.payMethodId = bank.payMethodId;
        submitBean.bankUrl = bank.image;
        submitBean.bankName = bank.name;
        submitBean.productId = this.product.getId();
        CouponBean couponBean = this.selectedCoupon;
        // Coupon id 0 stands for no coupon, as in selectCoupon.
        submitBean.couponId = couponBean == null ? 0L : couponBean.id;
        submitBean.investAmount = this.product.investAmount;
        submitBean.pageType = 1;
        submitBean.isContinueOrder = false;
    }

    /**
     * Progress is shown when the request starts and dismissed on error or completion. On success
     * the contract URL is the management base URL plus "v2/InvestContract", opened with 4101 so
     * onActivityResult calls refreshOrder.
     */
    private void requestContract(double investAmount, long orderId, long productId, long couponId) {
        PurchaseRequests.requestOrderStatus(this.fragment, investAmount, orderId, productId, couponId, 1, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean data) {
                String url = ApiHelper.getInstance().getManagementUrl() + "v2/InvestContract";
                BaseInvestFragment baseInvestFragment = InvestPresenter.this.fragment;
                FinancialH5RouterUtil.launchFinancialH5ActivityForResult(baseInvestFragment, url, baseInvestFragment.getString(R.string.contract), 4101);
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress();
            }

            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(msg);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }
        });
    }

    /**
     * On success the loaded coupon becomes both the initial and the selected coupon and is applied
     * with count 1, which also refreshes expected returns. Errors only show a toast.
     */
    private void loadCoupon(long id) {
        PurchaseRequests.queryOrder(this.fragment, id, new ApiObserver<CouponBean>() {
            @Override
            protected void onData(CouponBean data) {
                InvestPresenter.this.initialCoupon = data;
                InvestPresenter investPresenter = InvestPresenter.this;
                investPresenter.selectedCoupon = investPresenter.initialCoupon;
                investPresenter.applyCoupon(1, InvestPresenter.this.initialCoupon);
            }

            @Override
            protected void onApiError(String code, String msg) {
                ToastUtil.showShortToast(msg);
            }

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }
        });
    }

    /**
     * The amount comes from the view when the call is made. The result goes straight to the view.
     * On error the progress is dismissed only for a lazy check or a consumption product, and the
     * product must be set or that check fails.
     */
    private void loadExpectedData(boolean lazyCheck, String source, String productId, String couponId) {
        final boolean finalLazyCheck = lazyCheck;
        double amount = getValue().getAvailableAmount();
        PurchaseRequests.requestExpectedFund(this.fragment, amount, source, productId, couponId, 1, new ApiObserver<FundExpectedData>() {
            @Override
            protected void onData(FundExpectedData data) {
                InvestPresenter.this.getValue().showFundExpectedData(data);
            }

            @Override
            protected void onApiError(String code, String msg) {
                if (finalLazyCheck || InvestPresenter.this.product.isConsumtionProduct()) {
                    NoticeHelper.dismiss();
                }
            }

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * buyAmt is the available amount rounded to an integer. The list decides only couponCount: its
     * total, or 0 when it is null or empty. The coupon applied afterwards is always initialCoupon,
     * which may be null.
     */
    private void loadAvailableCoupons() {
        double amount = getValue().getAvailableAmount();
        String productId = productId();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("buyAmt", StringFormatUtils.roundToInteger(amount));
        FinanceApi.fetchCouponList(this.fragment, params, new ApiObserver<CouponAvailableList>() {
            @Override
            protected void onData(CouponAvailableList result) {
                if (result != null && !ListUtil.isNullOrEmpty(result.getCouponList())) {
                    InvestPresenter.this.couponCount = result.total;
                } else {
                    InvestPresenter.this.couponCount = 0;
                }
                InvestPresenter investPresenter = InvestPresenter.this;
                investPresenter.applyCoupon(investPresenter.couponCount, InvestPresenter.this.initialCoupon);
            }

            @Override
            protected void onApiError(String code, String msg) {
                ToastUtil.showShortToast(msg);
            }

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }
        });
    }

    /**
     * The result is now plus daysTime days plus one more day in milliseconds, so with daysTime 30
     * it lies 31 days ahead.
     */
    private long computeSettleDate() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.DATE, this.product.getDaysTime());
        long settleDate = currentDate.getTimeInMillis();
        // Calendar.add handles month ends, so 31 January plus one day is 1 February. The added
        // 86400000 ms is a fixed 24 hours.
        return settleDate + 86400000L;
    }

    /**
     * Fetches a signature token, then opens the signed page for the order with request code 4135.
     * A blank token opens nothing, but the progress is still dismissed.
     */
    private void openSignedH5(final String orderId) {
        FinanceApi.fetchSignatureToken(this.fragment, new ApiObserver<SignatureToken>() {
            @Override
            protected void onData(SignatureToken model) {
                NoticeHelper.dismiss();
                String token = model.accessToken;
                if (!StringFormatUtils.isBlank(token)) {
                    FinancialH5RouterUtil.launchFinancialH5ActivityForResult(InvestPresenter.this.fragment, SignatureUrlBuilder.buildPayingAddressUrl(token, orderId), "", 4135);
                }
            }

            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * Shows the bean last filled by invest, the same one the contract page was opened for.
     */
    private void refreshOrder() {
        getValue().showSubmitResult(this.topUpSubmit);
    }

    private void showContinueOrder(Parcelable orderItem) {
        getValue().showResult(orderItem);
    }

    /**
     * With no product nothing is shown. insuranceUrl keeps its previous value, "" at first, when
     * the product has no insurance tips.
     */
    private void loadInsuranceTips() {
        ProductDetailBean productDetailBean = this.product;
        if (productDetailBean != null) {
            P2pDescInsuranceItemBean item = productDetailBean.insuranceTips;
            if (item != null) {
                this.insuranceUrl = item.url;
            }
            getValue().showProductDetail(this.product);
        }
    }

    public String getInsuranceUrl() {
        return this.insuranceUrl;
    }

    /**
     * The product passed in must be non-null.
     */
    public double baseAmountOf(ProductDetailBean productDetailBean) {
        return productDetailBean.getBaseAmount();
    }

    /**
     * Without the continue flag, the stored order is shown as the result, which is null if no
     * order was placed. Otherwise a marker event is posted and the signed page opens for the order
     * id.
     */
    public void submitOrder() {
        if (!this.isContinueOrder) {
            showContinueOrder(this.pendingOrder);
            return;
        }
        EventBus.getDefault().post(new MarkerEntity());
        StringBuilder orderIdBuilder = new StringBuilder();
        OrderItemNew orderItemNew = (OrderItemNew) this.pendingOrder;
        orderIdBuilder.append(orderItemNew.orderId);
        // Appending "" only turns the id into text, so order id 123 becomes "123".
        orderIdBuilder.append("");
        openSignedH5(orderIdBuilder.toString());
    }

    private void reloadExpectedData() {
        fetchExpectedData(false);
    }

    /**
     * On success the first bank becomes the selection. An empty or null list keeps the previous
     * selection, which may be null, and it is still shown. The error code "-2147483648"
     * (Integer.MIN_VALUE) only hides the progress; any other error shows its message.
     */
    public void loadBanks() {
        PurchaseRequests.requestTopUpBanks((BaseInvestFragment) getValue(), new ApiObserver<List<TopUpBankBeanNew>>() {
            @Override
            protected void onRequestStarted() {
                super.onRequestStarted();
                InvestPresenter.this.getValue().onRequestStarted();
            }

            @Override
            protected void onApiError(String code, String msg) {
                InvestPresenter.this.getValue().onRequestEnded();
                if (String.valueOf(Integer.MIN_VALUE).equals(code)) {
                    InvestPresenter.this.getValue().hideProgress();
                } else {
                    InvestPresenter.this.getValue().onError(msg);
                }
            }

            @Override
            protected void onData(List<TopUpBankBeanNew> result) {
                if (result != null && !result.isEmpty()) {
                    InvestPresenter.this.selectedBank = result.get(0);
                }
                InvestPresenter.this.getValue().onRequestEnded();
                InvestPresenter.this.getValue().showTopUpBank(InvestPresenter.this.selectedBank);
                InvestPresenter.this.getValue().showProgress();
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * Posts a tracking event for page 1012 with the given event code and product id.
     */
    private void sendTrackingEvent(String status, String productId) {
        SensorsDataPoster.newBuilderWithPageId(1012).asEvent().setEventCode(status).setProductId(productId).post();
    }
}
