/*
 * Loads the investor details of one product and passes the list to the view. Errors and the
 * request start are ignored, so the view hears only about successful data.
 */
package invest;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.entity.InvesterDetailBean;

import java.util.List;

import app.purchase.request.PurchaseRequests;
import app.purchase.view.InvesterDetailView;
import ui.common.BasePresenter;

/**
 * 投资列表查看投资详情
 */
public class InvesterDetailPresenter extends BasePresenter<InvesterDetailView> {
    public InvesterDetailPresenter(@NonNull InvesterDetailView view) {
        super(view);
    }

    /**
     * The caller's lifecycle owner scopes the request; any received data, null included, goes to
     * showInvesterDetails.
     */
    public void loadInvesters(LifecycleOwner lifecycleOwner, long productId) {
        PurchaseRequests.requestInvesterDetails(lifecycleOwner, productId, new ApiObserver<List<InvesterDetailBean>>() {

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void onData(List<InvesterDetailBean> data) {
                getView().showInvesterDetails(data);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String code, String message) {
            }
        });
    }
}
