package app.home.contract;

import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.entity.RmInfoBean;
import com.finance.oneaset.entity.IMInfoBean;
import com.finance.oneaset.entity.ProWithdrawBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.entity.VersionUpdataBean;
import com.finance.oneaset.userinfo.entity.InviteCouponBean;
import com.finance.oneaset.userinfo.entity.NewCouponNum;

import java.util.List;

/**
 * The screen that HomePresenter feeds: the personal center page of the main tabs.
 */
public interface HomeView {

    void showBanners(List<Banner> banners);

    void showImInfo(IMInfoBean bean);

    void setInviteCoupon(InviteCouponBean bean);

    void showNewCouponNum(NewCouponNum newCouponNum);

    void showError(String title, String message);

    void setUnreadPointVisible(boolean visible);

    void setDataLoaded(boolean dataLoaded);

    /** The unread-notice flag has arrived (the data counts as loaded). */
    void setHasUnreadNotice(boolean hasUnread);

    /** Redraws the marks that depend on the unread notices and the version. */
    void refreshViews();

    /** Clears the withdrawable amount after a failed request. */
    void resetViews();

    void showWithdraw(ProWithdrawBean bean);

    void showRmInfo(RmInfoBean rmInfoBean);

    void stopRefresh();

    boolean isRefreshing();

    void displayLoading();

    void displayNetworkError();

    void showContent();

    void showUserInfo(UserBean userBean);

    void showVersionUpdate(VersionUpdataBean bean);
}
