/*
 * Maps /gold/supply to GoldSupplyInfoActivity under host gold_supply_info, after the base class's
 * initMap. The route carries no parameter table.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.gold.supply.ui.GoldSupplyInfoActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class Gold_supply_infoUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/gold/supply",GoldSupplyInfoActivity.class );
  }

  @Override
  public String getHost() {
    return "gold_supply_info";
  }
}
