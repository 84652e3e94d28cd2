package order.view;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.order.entity.OrderBean;

/**
 * The flexible order list, fed by OrderListPresenter with one page at a time.
 */
public interface FlexibleOrderView {
    void onOrders(BaseBean<OrderBean> orderBean);

    void showRequestError(String code, String message);
}
