package fund.ranking.view;

import com.finance.oneaset.fund.ranking.entity.LandeVikListEntity;

/**
 * One ranking list page as LandeVikListPresenter sees it: a loaded page (first or next) or an error.
 */
public interface FundRankListView {
    void onLandeVikListLoaded(boolean isRefresh, LandeVikListEntity data);

    void showError(String msg);
}
