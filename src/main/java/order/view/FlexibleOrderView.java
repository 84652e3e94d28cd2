package order.view;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.order.entity.OrderBean;

/**
 * The flexible order list, fed by OrderListPresenter with one page at a time.
 */
public interface FlexibleOrderView {
    void showOrders(BaseBean<OrderBean> orderBean);

    void showError(String code, String message);
}
