/*
 * Drives the P2P home screen. Each public load method calls ProductRepository with a lifecycle
 * owner and an ApiObserver, and the observer callbacks push results to the held P2pHomeView
 * through getValue(). loadCategories opens a progress notice through NoticeHelper and dismisses it
 * only on error. The product loaders dismiss the notice after data or after an error. loadProducts
 * chooses between a continue-order query built from explicit params and a plain by-category query.
 * Both product paths end in showProducts, which turns a null response into an empty list with no
 * next page.
 */
package app.p2p.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.p2p.entity.BatchEnterBean;
import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.p2p.entity.P2pProductListBean;
import com.finance.oneaset.p2p.entity.P2pTypeInfoBean;
import com.finance.oneaset.p2p.entity.ProductBean;

import dialog.NoticeHelper;
import ui.common.ValueHolder;
import repository.ProductRepository;
import p2p.view.P2pHomeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class P2pHomePresenter extends ValueHolder<P2pHomeView> {

    public P2pHomePresenter(P2pHomeView value) {
        super(value);
    }

    /**
     * Copies the response into a fresh list so the view is never handed a null list. A null
     * response yields an empty list and a null nextPage; for example, data == null leads to
     * showProducts([], isAdd, null, category). isAdd and category pass through unchanged.
     */
    private void showProducts(P2pProductListBean data, boolean isAdd, int category) {
        ArrayList<ProductBean> products = new ArrayList<>();
        String nextPage = null;
        if (data != null) {
            products.addAll(data.getP2pProductList());
            nextPage = data.getNextPage();
        }
        getValue().showProducts(products, isAdd, nextPage, category);
    }

    /**
     * Requests banners of kind "promotion" for the given position. Errors are swallowed, so the
     * view only hears about a successful result.
     */
    public void loadBanner(LifecycleOwner owner, String position) {
        ProductRepository.getBanners(owner, "promotion", position, new ApiObserver<P2pBannerBean>() {

            @Override
            protected void onData(P2pBannerBean data) {
                getValue().showBanner(data);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                //do nothing
            }


        });
    }

    /**
     * Loads products for one category. The progress notice is dismissed after the data is shown
     * and also on error, where the view receives the raw error code and message.
     */
    public void loadProductsByType(LifecycleOwner owner, boolean isAdd, int category) {
        ProductRepository.getProductsByType(owner, category, new ApiObserver<P2pProductListBean>() {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                NoticeHelper.dismiss();
                getValue().showMessage(errorCode, errorMsg);
            }

            @Override
            protected void onData(P2pProductListBean bean) {
                showProducts(bean, isAdd, category);
                NoticeHelper.dismiss();
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * Shows a blocking progress notice before the request. On error it dismisses the notice and
     * toasts the message. On success the list goes to the view and the notice stays up, to be
     * closed by another NoticeHelper.dismiss() call such as the ones in the product loaders.
     */
    public void loadCategories(LifecycleOwner owner) {
        NoticeHelper.showProgress();
        ProductRepository.getTypeInfo(owner, new ApiObserver<List<P2pTypeInfoBean>>() {
            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(errorMsg);
            }

            @Override
            protected void onData(List<P2pTypeInfoBean> list) {
                getValue().showTypeList(list);
            }

            @Override
            protected void handleComplete() {
            }

            protected void onFinish() {
            }
        });
    }

    /**
     * buyStatus is sent as "1" or "0", and the second argument is always "2". On error the message
     * is only toasted and the view is not told.
     */
    public void loadBatchEnter(LifecycleOwner owner, boolean buyStatus) {
        ProductRepository.getBatchEnter(owner, buyStatus ? "1" : "0", "2", new ApiObserver<BatchEnterBean>() {
            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }

            @Override
            protected void onData(BatchEnterBean data) {
                getValue().showBatchEnter(data);
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * Handles results the same way as loadProductsByType, but the query is the caller-built params
     * map. isLoadMore reaches showProducts as its isAdd flag.
     */
    private void loadProductsWithParams(LifecycleOwner owner, Map<String, Object> params, boolean isLoadMore, int category) {
        ProductRepository.getProductsWithParams(owner, params, new ApiObserver<P2pProductListBean>() {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                NoticeHelper.dismiss();
                getValue().showMessage(errorCode, errorMsg);
            }

            @Override
            protected void onData(P2pProductListBean data) {
                showProducts(data, isLoadMore, category);
                NoticeHelper.dismiss();
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * Asks the view whether it is in continue-order mode and picks the query from that. In that
     * mode order must be non-null, because its continueOrderType is read. orderId is added as a
     * string only when continueOrderType is 1, while productCategory is always added. Example:
     * type 1, orderID 42 and category 3 give {orderId="42", productCategory=3}. Outside that mode,
     * order is ignored.
     */
    public void loadProducts(LifecycleOwner owner, boolean isLoadMore, ContinueOrder order, int productCategory) {
        if (getValue().isContinueOrder()) {
            HashMap<String, Object> params = new HashMap<>();
            if (1 == order.continueOrderType) {
                params.put("orderId", "" + order.orderID);
            }
            params.put("productCategory", productCategory);
            loadProductsWithParams(owner, params, isLoadMore, productCategory);
        } else {
            loadProductsByType(owner, isLoadMore, productCategory);
        }
    }
}
