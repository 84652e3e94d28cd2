package goldview;

import com.finance.oneaset.gredemption.entity.GoldBuyOrderBean;
import com.finance.oneaset.gredemption.entity.GoldBuyProductBean;

/**
 * The gold buy page as GoldBuyPresenter drives it.
 */
public interface GoldBuyView {

    /** The buy product could not be loaded. */
    void onRequestFailed(String url, String errorMsg);

    void onProductLoaded(GoldBuyProductBean beanBuy);

    /** The price still stands: the order is placed. */
    void submitBuy();

    /** The order was refused for a changed price: the price is fetched again. */
    void createOrder();

    void updateCouponCount(int count);

    /** The price moved since the page showed it. */
    void onPriceChanged(double productPrice);

    void onOrderCreated(GoldBuyOrderBean goldBuyOrderBean);
}
