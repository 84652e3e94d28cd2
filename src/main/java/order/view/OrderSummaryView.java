package order.view;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.order.entity.OrderBean;

/**
 * The fixed-term holdings summary, fed by PropertyOrderPresenter.
 */
public interface OrderSummaryView {
    void showLoading();

    void hideLoading();

    void showError(String code, String message);

    /** The auto-continue status of an order after a toggle. */
    void showCount(Integer status);

    void showOrderList(boolean isRefresh, BaseBean<OrderBean> orders);
}
