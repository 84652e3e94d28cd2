/*
 * Presenter that requests version update data and forwards the outcome to its VersionUpdateView.
 * checkVersion issues the request with the given activity as lifecycle owner. An API error goes to
 * showError with both strings, and data goes to showVersion.
 */
package app.version;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.VersionUpdataBean;
import com.finance.oneaset.net.ApiObserver;

import app.userinfo.request.ProfileApiRequests;

import app.version.view.VersionUpdateView;

import ui.common.BasePresenter;

public class VersionUpdatePresenter extends BasePresenter<VersionUpdateView> {

    /**
     * One request helper per presenter, created with the presenter and reused by every
     * checkVersion call.
     */
    private ProfileApiRequests profileApi = new ProfileApiRequests();

    public VersionUpdatePresenter(VersionUpdateView view) {
        super(view);
    }

    public void checkVersion(BaseFinanceActivity finance) {
        profileApi.requestProfile(finance,
                new ApiObserver<VersionUpdataBean>() {
                    // Request start and completion do nothing; only the error and data callbacks
                    // reach the view.
                    @Override
                    protected void onRequestStarted() {
                    }

                    @Override
                    protected void handleComplete() {

                    }

                    @Override
                    protected void onApiError(String s, String s1) {
                        getView().showError(s, s1);
                    }

                    @Override
                    protected void onData(VersionUpdataBean item) {
                        getView().showVersion(item);
                    }
                });
    }

}
