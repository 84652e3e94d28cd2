package order.view;

import com.finance.oneaset.order.entity.UnpaidOrderBean;

/**
 * The expired-order list, fed by UnpaidOrderPresenter.
 */
public interface ExpiredOrderView {
    void showUnpaidOrderLoading();

    void onUnpaidOrder(UnpaidOrderBean unpaidOrderBean);

    void showRequestError(String code, String message);
}
