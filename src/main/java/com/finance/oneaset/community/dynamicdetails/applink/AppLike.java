/*
 * Component entry point that registers the "community_dynamic" UI host and adds a
 * DynamicDetailsService implementation, a StringCache and an ExtendedTextHolder to the Router,
 * each under its class's simple name. onStop unregisters only the UI host and leaves the services
 * in the Router.
 */
package com.finance.oneaset.community.dynamicdetails.applink;

import com.finance.oneaset.service.community.DynamicDetailsService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import entity.ext.ExtendedTextHolder;

import app.cache.StringCache;

import community.impl.DynamicDetailsServiceImpl;

public class AppLike implements IApplicationLike {

    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();
    @Override
    public void onCreate() {
        uiRouter.registerUI("community_dynamic");
        router.addService(DynamicDetailsService.class.getSimpleName(), new DynamicDetailsServiceImpl());
        router.addService(StringCache.class.getSimpleName(), new StringCache());
        router.addService(ExtendedTextHolder.class.getSimpleName(), new ExtendedTextHolder());
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("community_dynamic");
    }
}
