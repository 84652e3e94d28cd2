/*
 * Ties the fund ranking module into the component router: the constructor fetches the Router and
 * UIRouter singletons, onCreate registers the "fund_ranking" UI entry and onStop unregisters the
 * same name.
 */
package com.finance.oneaset.fund.ranking.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class FundRankingAppLike implements  IApplicationLike {

    UIRouter uiRouter;
    public FundRankingAppLike(){
        Router.getInstance();
        uiRouter=UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI("fund_ranking");
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("fund_ranking");
    }
}
