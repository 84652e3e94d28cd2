/*
 * Registers five gold pages under host gredemption, on paths beginning /gold/buy or /gold/sell.
 * routeMapper takes all five paths after super.initMap. paramsMapper holds a table only for
 * GoldBuyActivity.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.gredemption.ui.GoldBuyActivity;
import com.finance.oneaset.gredemption.ui.GoldBuyResultActivity;
import com.finance.oneaset.gredemption.ui.GoldBuyUnpayActivity;
import com.finance.oneaset.gredemption.ui.GoldSellActivity;
import com.finance.oneaset.gredemption.ui.GoldSellResultActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class GredemptionUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/gold/sell",GoldSellActivity.class );
    this.routeMapper.put("/gold/buy/order/detail",GoldBuyResultActivity.class );
    this.routeMapper.put("/gold/buy",GoldBuyActivity.class );
    // GoldBuyActivity's table has one key, gold_product_id, with code 8. It is stored right after
    // that activity's route.
    this.paramsMapper.put(GoldBuyActivity.class, new HashMap<String, Integer>() {
      {
        put("gold_product_id", 8); 
      }
    });
    this.routeMapper.put("/gold/sell/order/detail",GoldSellResultActivity.class );
    this.routeMapper.put("/gold/buy/order/unpay",GoldBuyUnpayActivity.class );
  }

  @Override
  public String getHost() {
    return "gredemption";
  }
}
