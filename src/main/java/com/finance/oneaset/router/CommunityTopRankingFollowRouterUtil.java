/*
 * Opens the community top ranking page through a UIRouter URI.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class CommunityTopRankingFollowRouterUtil {

    public static void launchCommunityTopRankingActivity(Context context) {
        // An empty bundle is passed here, not null.
        Bundle bundle = new Bundle();
        UIRouter.getInstance().openUri(context, "DDComp://community_home/communityhome/topRanking", bundle);
    }

}
