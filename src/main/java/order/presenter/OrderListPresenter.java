/*
 * Loads one page of orders for a status filter through OrderLoader and hands the result or error
 * to FlexibleOrderView, opening a progress notice at request start unless silent is set.
 */
package order.presenter;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.order.entity.OrderBean;

import app.property.order.OrderLoader;
import dialog.NoticeHelper;
import ui.common.BasePresenter;
import order.view.FlexibleOrderView;

public class OrderListPresenter extends BasePresenter<FlexibleOrderView> {
    public OrderListPresenter(FlexibleOrderView view) {
        super(view);
    }

    /**
     * silent only skips the NoticeHelper.showProgress at request start. Success and error still call dismiss.
     */
    public void loadOrders(BaseFinanceFragment fragment, String orderStatus, int page, boolean silent) {

        // The anonymous observer captures silent and reads it when the request starts; the status
        // and page pass to OrderLoader unchanged.
        OrderLoader.fetchOrders(fragment, orderStatus, page, new ApiObserver<BaseBean<OrderBean>>() {
            @Override
            protected void onApiError(String code, String message) {
                // On both the error and data paths, the notice is dismissed before the view is
                // told.
                NoticeHelper.dismiss();
                getView().showError(code, message);

            }

            @Override
            protected void onRequestStarted() {
                if (!silent) {
                    NoticeHelper.showProgress();
                }
            }

            @Override
            protected void onData(BaseBean<OrderBean> orderBean) {
                NoticeHelper.dismiss();

                // The view gets the whole BaseBean wrapper, not an extracted list.
                getView().showOrders(orderBean);
            }

            @Override
            protected void handleComplete() {

            }
        });

    }
}
