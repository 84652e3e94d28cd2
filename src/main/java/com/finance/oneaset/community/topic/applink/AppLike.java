/*
 * Hooks into the router singletons over the application's lifecycle. onCreate registers the
 * "topic" UI and adds a ShareImageServiceImpl under the simple name of IShareImageService. onStop
 * unregisters the UI only, so the added service stays in the router.
 */
package com.finance.oneaset.community.topic.applink;

import com.finance.oneaset.service.community.IShareImageService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import app.community.share.ShareImageServiceImpl;

public class AppLike implements IApplicationLike {

  Router router = Router.getInstance();
  UIRouter uiRouter = UIRouter.getInstance();

  @Override
  public void onCreate() {
    uiRouter.registerUI("topic");
    router.addService(IShareImageService.class.getSimpleName(), new ShareImageServiceImpl());
  }

  @Override
  public void onStop() {
    uiRouter.unregisterUI("topic");
  }
}
