package fund.ranking.view;

import com.finance.oneaset.fund.ranking.entity.FundRankListEntity;

/**
 * One ranking list page as LandeVikListPresenter sees it: a loaded page (first or next) or an error.
 */
public interface FundRankListView {
    void onLandeVikListLoaded(boolean isRefresh, FundRankListEntity data);

    void showError(String msg);
}
