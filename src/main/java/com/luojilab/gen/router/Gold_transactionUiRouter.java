/*
 * Registers /gold/transactionCenter for GoldTransactionCenterActivity under host gold_transaction.
 * Its parameter table has one key, selectedIndex, with code 3. That is the same code that
 * fund_entrance's tab_key and app's expect_main_tab use.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.gold.transaction.ui.GoldTransactionCenterActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class Gold_transactionUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/gold/transactionCenter",GoldTransactionCenterActivity.class );
    this.paramsMapper.put(GoldTransactionCenterActivity.class, new HashMap<String, Integer>() {
      {
        put("selectedIndex", 3); 
      }
    });
  }

  @Override
  public String getHost() {
    return "gold_transaction";
  }
}
