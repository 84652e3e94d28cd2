/*
 * Maps the path /app/third/party/manager to ThirdPartyToolManagerActivity for host home, after the
 * base setup. It registers no parameter table.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.home.thirdparty.ThirdPartyToolManagerActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class HomeUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/app/third/party/manager",ThirdPartyToolManagerActivity.class );
  }

  @Override
  public String getHost() {
    return "home";
  }
}
