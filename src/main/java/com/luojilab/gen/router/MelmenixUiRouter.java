/*
 * Registers four purchase pages under host melmenix: three on /p2p paths and the bank list on
 * /purchase/banklist. Only PurchaseActivity receives a parameter table, added right after its
 * route.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.purchase.InvestmentResultActivity;
import com.finance.oneaset.purchase.PurchaseActivity;
import com.finance.oneaset.purchase.ui.BankListActivity;
import com.finance.oneaset.purchase.ui.WithdrawalPlanActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class MelmenixUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/p2p/invest/result",InvestmentResultActivity.class );
    this.routeMapper.put("/p2p/purchase/withdrawplan",WithdrawalPlanActivity.class );
    this.routeMapper.put("/purchase/banklist",BankListActivity.class );
    this.routeMapper.put("/p2p/purchase/productDesc",PurchaseActivity.class );
    // Four keys here: coupon and continueOrder with code 9, and product_id and template_id with
    // code 4.
    this.paramsMapper.put(PurchaseActivity.class, new HashMap<String, Integer>() {
      {
        put("coupon", 9); 
        put("continueOrder", 9); 
        put("product_id", 4); 
        put("template_id", 4); 
      }
    });
  }

  @Override
  public String getHost() {
    return "melmenix";
  }
}
