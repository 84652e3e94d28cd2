package com.finance.oneaset.service.communitypersonal;

import android.content.Context;

/**
 * Opens a community personal page: the user's own, or the one of the given uid.
 */
public interface CommunityPersonalPageService {
    void launchCommunityPersonalPageActivity(Context context);

    void launchCommunityPersonalPageActivity(Context context, String uid);
}
