/*
 * Drives the order detail page: it loads the order count, the status history and the order detail,
 * each through OrderLoader tied to a lifecycle owner, and passes the results to
 * OrderDetailPageView. The history list is kept in a field after its first success, so later calls
 * answer from memory without a request. The detail load shows a progress notice when the request
 * starts and clears it on completion or error. Subclasses reuse the count and history loads and
 * replace loadOrderDetail.
 */
package order.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.order.R;
import com.finance.oneaset.order.entity.SimpleHistoryBeanList;

import app.property.order.OrderLoader;
import dialog.NoticeHelper;
import ui.common.BasePresenter;
import order.view.OrderDetailPageView;

public class OrderDetailPresenter extends BasePresenter<OrderDetailPageView> {
    /**
     * Null until a history request succeeds; it is never cleared, so it lasts as long as the
     * presenter.
     */
    private SimpleHistoryBeanList historyList;


    public OrderDetailPresenter(OrderDetailPageView view) {
        super(view);
    }


    public void loadOrderCount(LifecycleOwner owner, long orderId) {
        OrderLoader.fetchOrderCount(owner, orderId, new ApiObserver<Integer>() {
            @Override
            protected void onApiError(String code, String message) {
                getView().onOrderCountError(code, message);

            }

            @Override
            protected void onData(Integer count) {
                getView().onOrderCount(count);

            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    public void loadHistory(LifecycleOwner owner, long orderId) {

        // The history is cached after the first successful load
        if (historyList == null) {

            OrderLoader.fetchHistory(owner, orderId, new ApiObserver<SimpleHistoryBeanList>() {
                @Override
                protected void onApiError(String code, String message) {

                    // History errors show a message with an icon instead of a view callback.
                    NoticeHelper.showMessageWithIcon(null, message, null, R.drawable.message_icon);


                }

                @Override
                protected void onRequestStarted() {
                    getView().showHistoryLoading();
                }

                @Override
                protected void onData(SimpleHistoryBeanList simpleHistoryBeanList) {
                    historyList = simpleHistoryBeanList;

                    getView().onHistoryLoaded(simpleHistoryBeanList);

                }

                @Override
                protected void handleComplete() {

                }
            });

        } else {
            getView().onHistoryLoaded(historyList);

        }

    }

    public void loadOrderDetail(LifecycleOwner owner, long orderId) {

        OrderLoader.fetchOrderDetail(owner, orderId, new ApiObserver<OrderDetailBean>() {
            @Override
            protected void handleComplete() {

                // Both handleComplete and onApiError call dismiss, so the notice closes on either
                // ending.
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
