package order.view;

import com.finance.oneaset.entity.CommonUnpaidOrderDetailBean;

/**
 * The unpaid-order detail (UnpaidOrderDetailFragment), fed by CommonUnpaidPresenter. The page
 * names its callbacks onDetailLoaded and onRequestFailed; the presenter's names hand on to them.
 */
public interface OrderDetailView {
    void onDetailLoaded(CommonUnpaidOrderDetailBean unpaidOrderDetailBean);

    void onRequestFailed(String code, String msg);

    default void onCommonUnpaidDetail(CommonUnpaidOrderDetailBean orderDetailBean) {
        onDetailLoaded(orderDetailBean);
    }

    default void onLoadError(String code, String message) {
        onRequestFailed(code, message);
    }
}
