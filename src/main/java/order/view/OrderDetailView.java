package order.view;

import com.finance.oneaset.entity.CommonUnpaidOrderDetailBean;

/**
 * The unpaid-order detail, fed by CommonUnpaidPresenter.
 */
public interface OrderDetailView {
    void onCommonUnpaidDetail(CommonUnpaidOrderDetailBean orderDetailBean);

    void onLoadError(String code, String message);
}
