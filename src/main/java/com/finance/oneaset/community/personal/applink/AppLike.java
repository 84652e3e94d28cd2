/*
 * Module lifecycle hook. onCreate registers a CommunityPersonalPageServiceImpl under the simple
 * class name of CommunityPersonalPageService and registers the "personal" UI host. onStop removes
 * both, using the same keys.
 */
package com.finance.oneaset.community.personal.applink;

import com.finance.oneaset.service.communitypersonal.CommunityPersonalPageService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import personalpage.CommunityPersonalPageServiceImpl;

public class AppLike implements IApplicationLike {
    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        router.addService(CommunityPersonalPageService.class.getSimpleName(), new CommunityPersonalPageServiceImpl());
        uiRouter.registerUI("personal");
    }

    @Override
    public void onStop() {
        // The key here must match the one used in onCreate, or the removal will not find the
        // registered service.
        router.removeService(CommunityPersonalPageService.class.getSimpleName());
        uiRouter.unregisterUI("personal");
    }
}
