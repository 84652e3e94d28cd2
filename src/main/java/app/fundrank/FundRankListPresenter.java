/*
 * Loads one page of the fund ranking through FundRankApi and passes the outcome to the
 * FundRankListView given at construction. A page goes to onFundRankListLoaded with the refresh
 * flag, and an API error's message goes to showError.
 */
package app.fundrank;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.fund.ranking.entity.FundRankListEntity;
import com.finance.oneaset.net.ApiObserver;

import fund.ranking.view.FundRankListView;

import ui.common.ValueHolder;

/**
 * 分页基金列表的 Presenter（处理器）, 继承自底层Presenter
 */
public class FundRankListPresenter extends ValueHolder<FundRankListView> {

    /**
     * ValueHolder keeps the view, and each callback reads it back through getValue().
     */
    public FundRankListPresenter(FundRankListView fundFilterView) {
        super(fundFilterView);
    }

    /**
     * @param isRefresh   是否是刷新状态，刷新会覆盖旧数据，加载更多追加数据
     * @param source      生命周期对象，解绑请求用
     * @param orderField  排序字段
     * @param order       排序规则
     * @param riskLevel   风险等级
     * @param fundType    基金类型
     * @param pageNo      页码
     * @param pageSize    页大小
     * @param searchValue 查询关键字
     */
    public void loadFundRankList(final boolean isRefresh, LifecycleOwner source, String orderField, String order,
                                 String riskLevel, String fundType, int pageNo, int pageSize, String searchValue) {
        // The filter and paging arguments go to FundRankApi unchanged; isRefresh is never sent and
        // only rides along to the view.
        FundRankApi.requestFundRankList(source, orderField, order, riskLevel, fundType, pageNo, pageSize,
                searchValue, new ApiObserver<FundRankListEntity>() {

                    @Override
                    protected void onData(FundRankListEntity data) {
                        getValue().onFundRankListLoaded(isRefresh, data);
                    }

                    @Override
                    protected void onApiError(String errCode, String msg) {
                        getValue().showError(msg);
                    }

                    // Nothing runs on completion.
                    @Override
                    protected void handleComplete() {
                    }
                });
    }
}
