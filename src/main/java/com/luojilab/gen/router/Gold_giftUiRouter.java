/*
 * Registers four gold gift pages under host gold_gift, putting each path and its activity into
 * routeMapper after the base setup runs. Only GoldTransferDetailActivity gets a parameter table,
 * holding order_id_key with code 8.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.gold.gift.ui.GoldRewardOrderDetailActivity;
import com.finance.oneaset.gold.gift.ui.GoldTransferActivity;
import com.finance.oneaset.gold.gift.ui.GoldTransferDetailActivity;
import com.finance.oneaset.gold.gift.ui.GoldVerifyActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class Gold_giftUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/gold/reward/verify/info",GoldVerifyActivity.class );
    this.routeMapper.put("/gold/tranfer/detail",GoldTransferDetailActivity.class );
    // The table is keyed by the activity class, not by the path, so it stays tied to
    // GoldTransferDetailActivity.
    this.paramsMapper.put(GoldTransferDetailActivity.class, new HashMap<String, Integer>() {
      {
        put("order_id_key", 8); 
      }
    });
    this.routeMapper.put("/gold/tranfer",GoldTransferActivity.class );
    this.routeMapper.put("/gold/reward/order/detail",GoldRewardOrderDetailActivity.class );
  }

  @Override
  public String getHost() {
    return "gold_gift";
  }
}
