/*
 * Adds one route, /fund/ranking to FundRankingActivity, for host fund_ranking. No parameter table
 * is registered for it.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.fund.ranking.FundRankingActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class Fund_rankingUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/fund/ranking",FundRankingActivity.class );
  }

  @Override
  public String getHost() {
    return "fund_ranking";
  }
}
