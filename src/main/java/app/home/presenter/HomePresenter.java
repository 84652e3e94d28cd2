/*
 * Drives the home screen: each load method starts one network request and routes its result to the
 * attached HomeView through getView(). The IM info, new coupon count, pending status and RM info
 * loaders first check UserHelper.hasValidSession and return silently without a session.
 * loadUserInfo checks the session only for a user-started update. Banner, invite coupon,
 * withdrawal and version requests run regardless. The presenter keeps no state beyond the view and
 * two request helper instances; handleComplete is empty everywhere, and several loaders drop
 * errors, leaving the view untouched on failure.
 */
package app.home.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.BannerBean;
import com.finance.oneaset.entity.IMInfoBean;
import com.finance.oneaset.entity.ProWithdrawBean;
import com.finance.oneaset.entity.RmInfoBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.entity.VersionUpdataBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.userinfo.entity.InviteCouponBean;
import com.finance.oneaset.userinfo.entity.NewCouponNum;

import app.events.CountHolder;
import app.net.FinanceApi;
import app.session.UserHelper;
import app.userinfo.request.MiscApiRequests;
import app.userinfo.request.ProfileApiRequests;

import ui.common.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import app.home.contract.HomeView;

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * MiscApiRequests instance used only by loadNewCouponNum; the other MiscApiRequests calls here
     * go through static methods.
     */
    private final MiscApiRequests userInfoRepository = new MiscApiRequests();
    /**
     * ProfileApiRequests instance used only by loadVersionUpdate.
     */
    private final ProfileApiRequests messageRepository = new ProfileApiRequests();

    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * Requests banners for the given type and source and passes the content list to the view.
     * Errors are ignored, so the view is not told about a failed load.
     */
    public void loadBanner(LifecycleOwner owner, String type, String from) {
        FinanceApi.requestBanner(owner, type, from, new ApiObserver<BannerBean>() {
            @Override
            protected void onData(BannerBean date) {
                getView().showBanners(date.content);
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String c, String m) {

            }
        });
    }

    /**
     * Skipped without a valid session. On success the whole IMInfoBean goes to the view, and
     * failures are dropped.
     */
    public void loadImInfo(BaseFinanceActivity activity) {
        if (!UserHelper.hasValidSession()) return;
        FinanceApi.requestImInfo(activity, new ApiObserver<IMInfoBean>() {
            @Override
            protected void onData(IMInfoBean date) {
                getView().showImInfo(date);
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String c, String m) {

            }
        });
    }

    /**
     * Runs whatever the session state. The result goes to setInviteCoupon, and errors are silently
     * ignored.
     */
    public void loadInviteCoupon(BaseFinanceActivity activity) {
        MiscApiRequests.requestInviteCoupon(activity, new ApiObserver<InviteCouponBean>() {
            @Override
            protected void onData(InviteCouponBean date) {
                getView().setInviteCoupon(date);
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String c, String m) {

            }
        });
    }

    /**
     * Needs a session. Unlike the banner or IM loaders, it reports API errors to the view through
     * showError with the code and message.
     */
    public void loadNewCouponNum(BaseFinanceFragment fragment) {
        if (!UserHelper.hasValidSession()) return;
        userInfoRepository.requestDefault(fragment, new ApiObserver<NewCouponNum>() {
            @Override
            protected void onApiError(String c, String m) {
                getView().showError(c, m);
            }

            @Override
            protected void onData(NewCouponNum data) {
                getView().showNewCouponNum(data);
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onRequestStarted() {

            }
        });
    }

    /**
     * On success, records whether unread notices exist and asks the view to redraw. On failure,
     * hides the unread dot and marks the data as not loaded, so a failed request does not leave
     * the dot visible.
     */
    public void loadPendingStatus(BaseFinanceFragment fragment) {
        if (!UserHelper.hasValidSession()) return;
        FinanceApi.requestPendingStatus(fragment, new ApiObserver<Boolean>() {
            @Override
            protected void onApiError(String c, String m) {
                getView().setUnreadPointVisible(false);
                getView().setDataLoaded(false);
            }

            @Override
            protected void onData(Boolean date) {
                getView().setHasUnreadNotice(date);
                getView().refreshViews();
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onRequestStarted() {

            }
        });
    }

    /**
     * Not gated on the session. Any API error calls resetViews instead of showing a message.
     */
    public void loadProWithdraw(LifecycleOwner owner) {
        MiscApiRequests.requestWithdrawal(owner, new ApiObserver<ProWithdrawBean>() {
            @Override
            protected void onApiError(String code, String message) {
                getView().resetViews();
            }

            @Override
            protected void onData(ProWithdrawBean date) {
                getView().showWithdraw(date);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    /**
     * Session-gated. onRequestStarted only defers to the base class, and errors go to showError.
     */
    public void loadRmInfo(BaseFinanceActivity mActivity) {
        if (!UserHelper.hasValidSession()) return;
        FinanceApi.requestRmInfo(mActivity, new ApiObserver<RmInfoBean>() {
            @Override
            protected void onApiError(String c, String m) {
                getView().showError(c, m);
            }

            @Override
            protected void onRequestStarted() {
                super.onRequestStarted();
            }

            @Override
            protected void onData(RmInfoBean date) {
                getView().showRmInfo(date);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    /**
     * isChooseUpdate marks a user-started update: without a session it only stops the refresh and
     * returns. Otherwise it shows the loading view unless a refresh is already in progress. With
     * the flag false, the request runs even with no session; for example, false and logged out
     * still calls requestUser.
     */
    public void loadUserInfo(AppCompatActivity activity, boolean isChooseUpdate) {
        if (!UserHelper.hasValidSession() && isChooseUpdate) {
            getView().stopRefresh();
            return;
        }
        if (isChooseUpdate) {
            if (!getView().isRefreshing()) {
                getView().displayLoading();
            }
        }
        MiscApiRequests.requestUser(activity, new ApiObserver<UserBean>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onApiError(String code, String message) {
                // A 401 code shows the normal content instead of the network error page, and every
                // other code shows the error. In both cases the refresh indicator is stopped.
                if (!code.equals("401")) {
                    getView().displayNetworkError();
                } else {
                    getView().showContent();
                }
                getView().stopRefresh();
            }

            @Override
            protected void onData(UserBean date) {
                // Stores the user through UserHelper before updating the view, then posts a
                // CountHolder(1) event on the default EventBus for other subscribers.
                UserHelper.saveUser(date);
                getView().showUserInfo(date);
                EventBus.getDefault().post(new CountHolder(1));
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    public void loadVersionUpdate(BaseFinanceFragment fragment) {
        // Fetches version update info through the profile helper; errors go to showError.
        messageRepository.requestProfile(fragment, new ApiObserver<VersionUpdataBean>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onApiError(String c, String m) {
                getView().showError(c, m);
            }

            @Override
            protected void onData(VersionUpdataBean date) {
                getView().showVersionUpdate(date);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }
}
