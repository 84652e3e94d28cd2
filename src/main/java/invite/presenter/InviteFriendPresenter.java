/*
 * Fetches invite-friend data through InviteFriendApi and passes the outcome to the object that
 * getValue returns. Data goes to sendInviteInfo and API errors go to onError.
 */
package invite.presenter;

import view.InviteFriendView;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.InviteFriendBean;
import com.finance.oneaset.net.ApiObserver;

import app.net.InviteFriendApi;

import ui.common.ValueHolder;

public class InviteFriendPresenter extends ValueHolder<InviteFriendView> {

    private BaseFinanceActivity activity;
    private InviteFriendApi inviteService;

    public InviteFriendPresenter(InviteFriendView view) {
        super(view);
        // The view must also be a BaseFinanceActivity, because otherwise this cast throws
        // ClassCastException. The activity is passed to each request.
        this.activity = (BaseFinanceActivity) view;
        this.inviteService = new InviteFriendApi();
    }

    public void requestInviteFriends() {
        inviteService.fetchInviteFriends(activity, new ApiObserver<InviteFriendBean>() {
            @Override
            protected void onApiError(String code, String error) {
                // Only the error message reaches the view; the error code is dropped.
                getValue().onError(error);
            }

            // Completion needs no action here.
            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onData(InviteFriendBean o) {
                getValue().sendInviteInfo(o);
            }
        });
    }
}
