/*
 * Fetches an unpaid order by internal id and renewal count and reports loading, data and errors to
 * ExpiredOrderView. No progress notice is used; the view shows its own loading state.
 */
package order.presenter;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.order.entity.UnpaidOrderBean;

import app.property.order.OrderLoader;
import ui.common.BasePresenter;
import order.view.ExpiredOrderView;

public class UnpaidOrderPresenter extends BasePresenter<ExpiredOrderView> {

    public UnpaidOrderPresenter(ExpiredOrderView view) {
        super(view);
    }

    public void loadUnpaidOrder(BaseFinanceActivity activity, String internalId, int timeoutRenewCount) {
        // The fixed value 128 goes to OrderLoader on every call, together with the caller's id and
        // renewal count.
        OrderLoader.fetchUnpaidOrder(activity, internalId, timeoutRenewCount, 128, new ApiObserver<UnpaidOrderBean>() {
            @Override
            protected void onApiError(String code, String message) {
                getView().showError(code, message);
            }

            @Override
            protected void onRequestStarted() {
                // Loading ends only through showOrders or showError, because
                // handleComplete does nothing.
                getView().showLoading();
            }

            @Override
            protected void onData(UnpaidOrderBean unpaidOrderBean) {
                getView().showOrders(unpaidOrderBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }
}
