/*
 * Registers a single route, /communityhome/topRanking, for CommunityHomeTopRankingActivity under
 * host community_home. It puts no entry into paramsMapper.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.community.home.activity.CommunityHomeTopRankingActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class Community_homeUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/communityhome/topRanking",CommunityHomeTopRankingActivity.class );
  }

  @Override
  public String getHost() {
    return "community_home";
  }
}
