package order.view;

import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.order.entity.RecommendTemplateBean;
import com.finance.oneaset.order.entity.SimpleHistoryBeanList;

/**
 * The fixed-term order detail (PropertyDetailOjkFragment), which also shows the recommended
 * auto-continue products. The page names its callbacks differently from OrderDetailPageView, which
 * the presenters call: each of those hands on to the page's name.
 */
public interface RecommendTemplateView extends OrderDetailPageView {
    void showRecommendTemplate(RecommendTemplateBean templateBean);

    void onTemplateSelected(String targetName);

    void onOrderDetailLoaded(OrderDetailBean detailBean);

    void onOperationFailed(boolean isInvest, String errCode, String errorDesc);

    void showTransactionFlow(SimpleHistoryBeanList historyBeanList);

    /** The order's auto-continue status after a switch. */
    void onAutoInvestSwitchResult(Integer newStatus);

    void onCommandError(String errCode, String errMsg);

    void onEmptyCallback();

    default void onRecommendTemplate(RecommendTemplateBean recommendTemplateBean) {
        showRecommendTemplate(recommendTemplateBean);
    }

    default void onAutoContinueName(String name) {
        onTemplateSelected(name);
    }

    @Override
    default void onOrderDetail(OrderDetailBean orderDetailBean) {
        onOrderDetailLoaded(orderDetailBean);
    }

    @Override
    default void onLoadFailed(boolean isInvest, String code, String message) {
        onOperationFailed(isInvest, code, message);
    }

    @Override
    default void showHistoryLoading() {
        onEmptyCallback();
    }

    @Override
    default void onHistoryLoaded(SimpleHistoryBeanList historyList) {
        showTransactionFlow(historyList);
    }

    @Override
    default void onOrderCount(Integer count) {
        onAutoInvestSwitchResult(count);
    }

    @Override
    default void onOrderCountError(String code, String message) {
        onCommandError(code, message);
    }
}
