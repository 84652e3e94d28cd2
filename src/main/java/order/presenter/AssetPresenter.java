/*
 * Loads the four parts of the asset home screen, each through its own OrderLoader request bound to
 * the given lifecycle owner, and forwards each result to the matching HomeView callback. Failures
 * of the index, portfolio and income requests reach onLoadError with a tag naming the source, so
 * the view can tell which part failed. The requests are independent and can be issued in any
 * order. None of them shows or hides a progress notice.
 */
package order.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.order.entity.AssetIndexBean;
import com.finance.oneaset.order.entity.IncomeTrendData;
import com.finance.oneaset.order.entity.PortfolioDetailBean;

import app.property.order.OrderLoader;
import app.session.UserHelper;
import ui.common.BasePresenter;
import order.view.HomeView;

public class AssetPresenter extends BasePresenter<HomeView> {
    public AssetPresenter(HomeView view) {
        super(view);
    }

    public void loadAssetIndex(LifecycleOwner owner) {
        // Without a valid session no request is sent and the view gets no callback at all, neither
        // data nor error; the other loads skip this check.
        if (!UserHelper.hasValidSession()) {
            return;
        }


        OrderLoader.fetchAssetIndex(owner, new ApiObserver<AssetIndexBean>() {
            @Override
            protected void onApiError(String code, String message) {
                getView().onLoadError("data_from_asset_index", message);

            }

            @Override
            protected void onData(AssetIndexBean assetIndexBean) {

                getView().onAssetIndex(assetIndexBean);
            }

            @Override
            protected void handleComplete() {

            }
        });



    }

    public void loadTotalAmount(LifecycleOwner owner) {
        // API errors here produce no view call, so the view is not told of a failed total.
        OrderLoader.fetchTotalAmount(owner, new ApiObserver<Double>() {
            @Override
            protected void onData(Double totalAmount) {

                getView().onTotalAmount(totalAmount);
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String httpCode, String errorMessage) {
            }
        });

    }

    public void loadPortfolioDetail(LifecycleOwner owner) {
        OrderLoader.fetchPortfolioDetail(owner, new ApiObserver<PortfolioDetailBean>() {
            @Override
            protected void onApiError(String code, String message) {
                getView().onLoadError("data_from_portfolio_detail", message);
            }

            @Override
            protected void onData(PortfolioDetailBean portfolioDetailBean) {

                getView().onPortfolioDetail(portfolioDetailBean);
            }

            @Override
            protected void handleComplete() {

            }
        });

    }

    public void loadIncomeTrend(LifecycleOwner owner) {

        OrderLoader.fetchIncomeTrend(owner, new ApiObserver<IncomeTrendData>() {
            @Override
            protected void onApiError(String code, String message) {


                // The view receives this exact tag string for income trend failures.
                getView().onLoadError("data_from_portfolio_profit_chart", message);

            }

            @Override
            protected void onData(IncomeTrendData portfolioIncomeBean) {

                getView().onIncomeTrend(portfolioIncomeBean);
            }

            @Override
            protected void handleComplete() {

            }
        });


    }
}
