/*
 * Component lifecycle hook. onCreate registers the UI route host "community-dynamic-publish" and
 * adds the publish and route service implementations to the shared Router, keyed by the simple
 * class names of DynamicPublishService and CommunityRouteService. onStop unregisters the UI host
 * but leaves both services registered.
 */
package com.finance.oneaset.community.dynamicpublish.applink;

import com.finance.oneaset.service.community.DynamicPublishService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import service.CommunityRouteService;
import service.DynamicPublishServiceImpl;

public class AppLike implements IApplicationLike {

    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        uiRouter.registerUI("community-dynamic-publish");
        router.addService(DynamicPublishService.class.getSimpleName(), new DynamicPublishServiceImpl());
        router.addService(CommunityRouteService.class.getSimpleName(), new CommunityRouteService());
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("community-dynamic-publish");
    }
}
