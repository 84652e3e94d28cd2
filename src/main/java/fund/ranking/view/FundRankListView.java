package fund.ranking.view;

import com.finance.oneaset.fund.ranking.entity.FundRankListEntity;

/**
 * One ranking list page as FundRankListPresenter sees it: a loaded page (first or next) or an error.
 */
public interface FundRankListView {
    void onFundRankListLoaded(boolean isRefresh, FundRankListEntity data);

    void showError(String msg);
}
