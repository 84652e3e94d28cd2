/*
 * Lists the calls a presenter makes on the reinvest page: progress, errors and each loaded part of
 * the data. Because it is also a RequestCallback, the page can be passed to request code as its
 * callback. Two methods run the other way and answer the presenter.
 */
package app.purchase.view;

import android.os.Parcelable;

import com.finance.oneaset.entity.BackPlanBean;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.purchase.entity.DedutionDetailBean;
import com.finance.oneaset.purchase.entity.FundExpectedData;

import java.util.List;

import ui.common.RequestCallback;

/**
 * The reinvest page (ContinueInvestFragment) as ContinueInvestPresenter drives it: the matured
 * order's balance, the product, the deductions and the repayment plan, and the outcome.
 */
public interface PurchaseView extends RequestCallback {

    void showProgress();

    void hideProgress();

    void onError(String message);

    void clearInput();

    /**
     * Hands a value back to the presenter instead of taking one, as verifyPassword also does.
     */
    double getAvailableAmount();

    void showAvailableBalance(double amount, boolean editEnable);

    void showBalance(double couponBalance);

    void showBackPlans(List<BackPlanBean> backPlans);

    void showDeductions(List<DedutionDetailBean.DeductionBean> deductionBeans);

    void showFundExpectedData(FundExpectedData expectedData);

    void showHint(String hint);

    void showNotice(String message);

    void showProductDetail(ProductDetailBean productDetailBean);

    void showResult(Parcelable result);

    /**
     * The coupon and a count arrive in one call, so the page gets both together.
     */
    void showSelectedCoupon(CouponBean coupon, int availableCount);

    void showTopUpBank(TopUpBankBeanNew bank);

    boolean verifyPassword(String password);
}
