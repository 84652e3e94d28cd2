/*
 * Registers fund holding pages under host holding. /holding/holdDetail goes to
 * FundHoldDetailActivity. Two put calls use the path /fund/holding/return, first with
 * FundAllReturnDetailActivity and then with FundReturnDetailActivity. No parameter tables are
 * added.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.fund.holding.ui.FundAllReturnDetailActivity;
import com.finance.oneaset.fund.holding.ui.FundHoldDetailActivity;
import com.finance.oneaset.fund.holding.ui.FundReturnDetailActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class HoldingUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/holding/holdDetail",FundHoldDetailActivity.class );
    this.routeMapper.put("/fund/holding/return",FundAllReturnDetailActivity.class );
    this.routeMapper.put("/fund/holding/return",FundReturnDetailActivity.class );
  }

  @Override
  public String getHost() {
    return "holding";
  }
}
