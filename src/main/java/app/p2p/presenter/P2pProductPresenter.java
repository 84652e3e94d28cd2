/*
 * Feeds a P2pProductListView from two requests. loadProducts fetches a product page through
 * ProductRepository using a token. loadConfig calls P2pApi.getRepaymentRate directly through
 * RetrofitClient and ApiHelper. A product error goes to the view as a code and message, while a
 * config error is only toasted.
 */
package app.p2p.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.p2p.entity.P2pProductListBean;
import com.finance.oneaset.p2p.entity.ProductBean;

import java.util.ArrayList;
import java.util.List;

import app.p2p.api.P2pApi;
import app.net.retrofit.RetrofitClient;
import ui.common.ValueHolder;
import repository.ProductRepository;
import app.net.ApiCall;
import p2p.view.P2pProductListView;

public class P2pProductPresenter extends ValueHolder<P2pProductListView> {

    public P2pProductPresenter(P2pProductListView value) {
        super(value);
    }


    /**
     * The token is passed straight to the repository. The view gets the total, the list, the isAdd
     * flag and the response's next-page value together in one call.
     */
    public void loadProducts(BaseFinanceActivity activity, boolean isAdd, String token) {
        ProductRepository.getProductList(activity, token, new ApiObserver<P2pProductListBean>() {

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                getValue().showMessage(errorCode, errorMsg);
            }

            @Override
            protected void onData(P2pProductListBean bean) {
                List<ProductBean> products;
                String t;
                long total;
                // A null body becomes total 0, an empty list and a null next page, so this branch
                // never passes a null list to the view.
                if (bean != null) {
                    t = bean.getNextPage();
                    total = bean.total;
                    products = bean.getP2pProductList();
                } else {
                    t = null;
                    total = 0;
                    products = new ArrayList<>();
                }

                getValue().showProductList(total, products, isAdd, t);
            }

            @Override
            protected void handleComplete() {
            }
        });
    }


    public void loadConfig(LifecycleOwner owner) {
        // Builds the call from the Retrofit service without going through ProductRepository, then
        // subscribes it with the lifecycle owner.
        ApiCall call = RetrofitClient.create(P2pApi.class).getRepaymentRate();
        ApiHelper.getInstance().subscribeData(owner, call, new ApiObserver<String>() {
            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }

            @Override
            protected void onData(String daysStr) {
                // The returned string is passed unchanged to the view's showError method.
                getValue().showError(daysStr);
            }

            @Override
            protected void handleComplete() {
            }
        });
    }
}
