package app.purchase.view;

import android.os.Parcelable;

import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.purchase.entity.FundExpectedData;
import com.finance.oneaset.purchase.entity.TopUpSubmitBean;

import ui.common.RequestCallback;

/**
 * The invest page (BaseInvestFragment/InvestFragment) as InvestPresenter drives it: the product,
 * the amount, coupon and bank chosen, and the order's outcome.
 */
public interface TopUpView extends RequestCallback {

    void showProgress();

    void hideProgress();

    void hideProgressDialog();

    void onError(String message);

    void showProductDetail(ProductDetailBean product);

    void showFundExpectedData(FundExpectedData fundExpectedData);

    void showSelectedCoupon(CouponBean coupon, int couponCount);

    void showTopUpBank(TopUpBankBeanNew topUpBankBeanNew);

    void showPaymentTip(String title);

    void showSubmitResult(TopUpSubmitBean bean);

    void showResult(Parcelable result);

    /** The amount typed in. */
    double getAvailableAmount();

    /** Whether the amount typed in may be invested (checked before an order is made). */
    boolean verifyPassword(String password);
}
