package order.view;

import com.finance.oneaset.order.entity.AssetIndexBean;
import com.finance.oneaset.order.entity.IncomeTrendData;
import com.finance.oneaset.order.entity.PortfolioDetailBean;

/**
 * The portfolio tab, fed by AssetPresenter. onLoadError's tag names the request that failed
 * ("data_from_asset_index", "data_from_portfolio_detail", "data_from_portfolio_profit_chart").
 */
public interface HomeView {
    void onAssetIndex(AssetIndexBean assetIndexBean);

    void onTotalAmount(Double totalAmount);

    void onPortfolioDetail(PortfolioDetailBean portfolioDetailBean);

    void onIncomeTrend(IncomeTrendData incomeTrendData);

    void onLoadError(String tag, String message);
}
