package com.finance.oneaset.community.home.homepage;

/**
 * The community page of the main screen's finance tab: the community home for a user who has
 * entered the community, else the invite-code gate (see CommunityManagerFragment).
 */
public class CommunityFinanceManagerFragment extends CommunityManagerFragment {

    public static CommunityFinanceManagerFragment newInstance() {
        return new CommunityFinanceManagerFragment();
    }
}
