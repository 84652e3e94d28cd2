/*
 * When the component's onCreate runs, registers a PushServiceImpl with the Router under the simple
 * name of PushMessageService; onStop does nothing.
 */
package com.finance.oneaset.push.applink;

import com.finance.oneaset.service.push.PushMessageService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;

import pushservice.PushServiceImpl;

public class PushAppLike implements IApplicationLike {
    Router router;

    public PushAppLike() {
        router = Router.getInstance();
    }

    @Override
    public void onCreate() {
        router.addService(PushMessageService.class.getSimpleName(), new PushServiceImpl());
    }

    @Override
    public void onStop() {

    }
}
