/*
 * Reuses OrderDetailPresenter's count loading and cached-history loading for product orders, and
 * replaces only the detail request, which goes to fetchProductOrderDetail.
 */
package order.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.net.ApiObserver;

import app.property.order.OrderLoader;
import dialog.NoticeHelper;
import order.view.OrderDetailPageView;

public class ProductOrderPresenter extends OrderDetailPresenter {
    public ProductOrderPresenter(OrderDetailPageView view) {
        super(view);
    }


    @Override
    public void loadOrderDetail(LifecycleOwner owner, long orderId) {
        // Progress is shown when the request starts and dismissed on completion and on error;
        // failures reach the view as onLoadFailed(false, code, message).
        OrderLoader.fetchProductOrderDetail(owner, orderId, new ApiObserver<OrderDetailBean>() {
            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String code, String message) {
                getView().onLoadFailed(false, code, message);
                NoticeHelper.dismiss();
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress();
            }

            @Override
            protected void onData(OrderDetailBean orderDetailBean) {
                getView().onOrderDetail(orderDetailBean);
            }
        });
    }
}
