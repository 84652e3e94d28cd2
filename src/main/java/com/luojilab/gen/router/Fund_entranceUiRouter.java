/*
 * Routes /entrance to FundEntranceActivity under host fund_entrance and gives that activity a
 * one-entry parameter table: tab_key with code 3. Both entries are added after super.initMap, so
 * the base setup comes first.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.fund.entrance.FundEntranceActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class Fund_entranceUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/entrance",FundEntranceActivity.class );
    this.paramsMapper.put(FundEntranceActivity.class, new HashMap<String, Integer>() {
      {
        put("tab_key", 3); 
      }
    });
  }

  @Override
  public String getHost() {
    return "fund_entrance";
  }
}
