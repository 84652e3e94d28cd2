/*
 * Serves the unpaid-order detail screen. One method passes a caller-supplied observer straight to
 * OrderLoader; the other fetches the unpaid order detail with a progress notice and forwards it to
 * OrderDetailView.
 */
package order.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.CommonUnpaidOrderDetailBean;
import com.finance.oneaset.net.ApiObserver;

import app.net.FinanceApi;
import app.property.order.OrderLoader;
import dialog.NoticeHelper;
import ui.common.BasePresenter;
import order.view.OrderDetailView;

public class CommonUnpaidPresenter extends BasePresenter<OrderDetailView> {
    public CommonUnpaidPresenter(OrderDetailView view) {
        super(view);
    }


    public void requestCommonUnpaid(LifecycleOwner owner, String internalId, ApiObserver<BaseBean> subscriber) {
        // The caller's observer receives every callback; this presenter adds no view handling.
        OrderLoader.requestCommonUnpaid(owner, internalId, subscriber);
    }

    public void loadCommonUnpaidDetail(BaseFinanceActivity activity, String internalId, int timeoutRenewCount) {
        // Progress is shown before the request and dismissed only in onData; the error path hands
        // code and message to the view without calling dismiss.
        NoticeHelper.showProgress();
        FinanceApi.fetchUnpaidOrderInfo(activity, internalId, timeoutRenewCount, new ApiObserver<CommonUnpaidOrderDetailBean>() {
            @Override
            protected void onApiError(String code, String message) {
                getView().onLoadError(code, message);

            }

            @Override
            protected void onData(CommonUnpaidOrderDetailBean orderDetailBean) {

                NoticeHelper.dismiss();

                getView().onCommonUnpaidDetail(orderDetailBean);

            }

            @Override
            protected void handleComplete() {

            }
        });


    }
}
