package order.view;

import com.finance.oneaset.order.entity.UnpaidOrderBean;

/**
 * The expired-order list, fed by UnpaidOrderPresenter.
 */
public interface ExpiredOrderView {
    void showLoading();

    void showOrders(UnpaidOrderBean unpaidOrderBean);

    void showError(String code, String message);
}
