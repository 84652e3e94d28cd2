/*
 * Both load methods build a BorrowerApi call through RetrofitClient and subscribe it with
 * ApiHelper, bound to the given owner. Each request gets its own observer from observer(). That
 * observer forwards the start, the data and the error to the view held in the inherited value
 * field. The presenter keeps no paging state of its own.
 */
package presenter;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BorrowerListBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.borrower.BorrowerListView;
import app.net.retrofit.RetrofitClient;
import ui.common.ValueHolder;

/**
 * Loads the borrower list of a product or an order page by page and hands each page, or the
 * error, to the view.
 */
public class BorrowerListPresenter extends ValueHolder<BorrowerListView> {

    public BorrowerListPresenter(BorrowerListView view) {
        super(view);
    }

    /**
     * nextPage and size go into the request unchanged, so the caller has to pass in the page for
     * each call.
     */
    public void loadProductBorrowers(LifecycleOwner owner, long productId, String nextPage, int size) {
        ApiHelper.getInstance().subscribeData(owner,
                RetrofitClient.create(BorrowerApi.class).fetchProductBorrowers(productId, nextPage, size), observer());
    }

    public void loadOrderBorrowers(LifecycleOwner owner, long orderId, String nextPage, int size) {
        ApiHelper.getInstance().subscribeData(owner,
                RetrofitClient.create(BorrowerApi.class).fetchOrderBorrowers(orderId, nextPage, size), observer());
    }

    /**
     * A fresh observer per call means two overlapping loads report to the view separately.
     */
    private ApiObserver<BorrowerListBean> observer() {
        return new ApiObserver<BorrowerListBean>() {
            @Override
            protected void onRequestStarted() {
                // value can be null, so each callback checks it before touching the view.
                if (value != null) {
                    value.showLoading();
                }
            }

            @Override
            protected void onData(BorrowerListBean data) {
                if (value != null) {
                    value.showBorrowers(data);
                }
            }

            // Nothing is done on completion, so the view hears only of the start, the data or the
            // error.
            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                if (value != null) {
                    value.showError(errorMsg);
                }
            }
        };
    }
}
