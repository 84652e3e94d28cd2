package order.view;

import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.order.entity.SimpleHistoryBeanList;

/**
 * An order's detail page, fed by OrderDetailPresenter: the detail, its transaction history and the
 * auto-continue status that a toggle returns.
 */
public interface OrderDetailPageView {
    void onOrderDetail(OrderDetailBean orderDetailBean);

    void onLoadFailed(boolean isInvest, String code, String message);

    void showHistoryLoading();

    void onHistoryLoaded(SimpleHistoryBeanList historyList);

    void onOrderCount(Integer count);

    void onOrderCountError(String code, String message);
}
