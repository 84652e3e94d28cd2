package view;

import com.finance.oneaset.entity.InviteFriendBean;

/**
 * The screen that InviteFriendPresenter fills with the invitation to share.
 */
public interface InviteFriendView {
    void sendInviteInfo(InviteFriendBean shareInfo);

    void onError(String msg);
}
