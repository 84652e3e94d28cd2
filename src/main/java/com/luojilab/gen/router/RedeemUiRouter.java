/*
 * Registers five fund purchase and sell pages under host redeem, with no parameter tables. Four
 * paths start with /redeem, while FundSellActivity is mapped from /sell/purchase. /redeem/purchase
 * and the longer paths built on it, ending /unpay/detail and /order/detail, are distinct keys.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.redeem.ui.FundPurchaseActivity;
import com.finance.oneaset.redeem.ui.FundSellActivity;
import com.finance.oneaset.redeem.ui.PurchaseResultActivity;
import com.finance.oneaset.redeem.ui.PurchaseUnpayActivity;
import com.finance.oneaset.redeem.ui.SellResultActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class RedeemUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/sell/purchase",FundSellActivity.class );
    this.routeMapper.put("/redeem/purchase/unpay/detail",PurchaseUnpayActivity.class );
    this.routeMapper.put("/redeem/purchase/order/detail",PurchaseResultActivity.class );
    this.routeMapper.put("/redeem/sell/order/detail",SellResultActivity.class );
    this.routeMapper.put("/redeem/purchase",FundPurchaseActivity.class );
  }

  @Override
  public String getHost() {
    return "redeem";
  }
}
