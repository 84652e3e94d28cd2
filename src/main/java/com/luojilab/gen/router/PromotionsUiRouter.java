/*
 * Registers five pages under host promotions, with every path sharing the /promotions/ProWithdraw
 * prefix: withdraw list, red package, withdraw detail, withdraw and withdraw result. Each put adds
 * one path-to-class entry to routeMapper after the base setup. None of these activities gets a
 * parameter table.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.community.promotions.activity.ProRedPacketActivity;
import com.finance.oneaset.community.promotions.activity.ProWithdrawActivity;
import com.finance.oneaset.community.promotions.activity.ProWithdrawDetailActivity;
import com.finance.oneaset.community.promotions.activity.ProWithdrawListActivity;
import com.finance.oneaset.community.promotions.activity.ProWithdrawResultActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class PromotionsUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/promotions/ProWithdraw/WithdrawList",ProWithdrawListActivity.class );
    this.routeMapper.put("/promotions/ProWithdraw/RedPackage",ProRedPacketActivity.class );
    this.routeMapper.put("/promotions/ProWithdraw/WithdrawDetail",ProWithdrawDetailActivity.class );
    this.routeMapper.put("/promotions/ProWithdraw/Withdraw",ProWithdrawActivity.class );
    this.routeMapper.put("/promotions/ProWithdraw/WithdrawResult",ProWithdrawResultActivity.class );
  }

  @Override
  public String getHost() {
    return "promotions";
  }
}
