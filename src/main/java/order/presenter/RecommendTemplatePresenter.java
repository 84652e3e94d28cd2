/*
 * Extends the order detail presenter with recommendation features: loading a recommend template
 * and the auto-continue product name, opening the continue-product list through the router, and
 * reusing the inherited order count load. The two extra callbacks exist only on
 * RecommendTemplateView, so results are delivered by casting getView().
 */
package order.presenter;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.AutoContinueProduct;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.order.entity.RecommendTemplateBean;
import com.finance.oneaset.router.P2pRouterUtil;

import app.property.order.OrderLoader;
import order.view.RecommendTemplateView;

public class RecommendTemplatePresenter extends OrderDetailPresenter {
    public RecommendTemplatePresenter(RecommendTemplateView view) {
        // Passing a RecommendTemplateView to the parent constructor requires it to be an
        // OrderDetailPageView, and this view is what makes the later casts hold.
        super(view);
    }


    public void loadRecommendTemplate(BaseFinanceFragment fragment, long orderId) {
        OrderLoader.fetchRecommendTemplate(fragment, orderId, new ApiObserver<RecommendTemplateBean>() {
            @Override
            protected void onApiError(String code, String message) {
                // Failures use the inherited onLoadFailed with false, the same call the detail
                // load makes.
                getView().onLoadFailed(false, code, message);
            }

            @Override
            protected void onData(RecommendTemplateBean recommendTemplateBean) {
                ((RecommendTemplateView) getView()).onRecommendTemplate(recommendTemplateBean);

            }

            @Override
            protected void handleComplete() {

            }
        });
    }


    public void initView(Fragment fragment, TextView recommendView) {
    }

    /** Switches the order's auto-continue on or off; the new status reaches onOrderCount. */
    public void cancelAutoInvest(LifecycleOwner owner, long orderId) {
        // The call only runs loadOrderCount, so the outcome reaches the view through onOrderCount
        // or onOrderCountError.
        loadOrderCount(owner, orderId);
    }

    /** Opens the products that the order's money can continue into. */
    public void continueInvestment(Activity activity, long orderId) {
        ContinueOrder continueOrder = new ContinueOrder();
        // Only this type value and the order id are set before the router is called.
        continueOrder.continueOrderType = 1;
        continueOrder.orderID = orderId;
        P2pRouterUtil.launchP2pContinueProductList(activity, continueOrder);
    }

    public void loadAutoContinue(BaseFinanceFragment fragment, long orderId, long shelvesId) {
        OrderLoader.fetchAutoContinue(fragment, orderId, shelvesId, new ApiObserver<AutoContinueProduct>() {
            @Override
            protected void onApiError(String code, String message) {
                getView().onLoadFailed(false, code, message);
            }

            @Override
            protected void onData(AutoContinueProduct autoContinueProduct) {
                ((RecommendTemplateView) getView()).onAutoContinueName(autoContinueProduct.getName());

            }

            @Override
            protected void handleComplete() {

            }
        });
    }


}
