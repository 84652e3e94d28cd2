package listener;

import android.view.View;

import com.finance.oneaset.router.CommunityPersonalPageRouterUtil;

/**
 * Opens the personal page of a community user when a head, name or avatar is clicked. Official
 * accounts have no personal page, so a click on one opens nothing; subclasses add their own work
 * after calling super.onClick.
 */
public class UserClickListener implements View.OnClickListener {
    private final String uid;
    private final boolean official;

    public UserClickListener(String uid, boolean official) {
        this.uid = uid;
        this.official = official;
    }

    @Override
    public void onClick(View view) {
        if (!official && uid != null) {
            CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity(view.getContext(), uid);
        }
    }
}
