/*
 * Opens a community member's personal page. Two overloads delegate to CommunityPersonalPageService
 * from ServiceLocator, and the String-uid overload opens the page URI directly with the uid in a
 * bundle. Because of this, the int overload reaches the page through the service and not through
 * this class's URI route.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import router.ServiceLocator;

import com.finance.oneaset.service.communitypersonal.CommunityPersonalPageService;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class CommunityPersonalPageRouterUtil {

    // 个人主页
    public static void launchCommunityPersonalPageActivity(Context context) {
        ((CommunityPersonalPageService) ServiceLocator.getServiceOrNull(CommunityPersonalPageService.class.getSimpleName())).launchCommunityPersonalPageActivity(context);
    }

    /**
     * Builds the route here instead of calling the service, storing the uid under
     * CommunityPersonalPage_key_uid.
     */
    public static void launchCommunityPersonalPageActivity(Context context, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("CommunityPersonalPage_key_uid", uid);
        UIRouter.getInstance().openUri(context, "DDComp://personal/personal/page", bundle);

    }

    /**
     * Converts the int uid with String.valueOf, so 1024 becomes "1024", and hands it to the
     * service's String overload.
     */
    public static void launchCommunityPersonalPageActivity(Context context, int uid) {
        ((CommunityPersonalPageService) ServiceLocator.getServiceOrNull(CommunityPersonalPageService.class.getSimpleName())).launchCommunityPersonalPageActivity(context, String.valueOf(uid));
    }
}
