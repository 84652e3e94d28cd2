/*
 * Registers three product pages under host p2p after super.initMap, and gives only
 * P2pProductListActivity a parameter table.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.p2p.P2pProductListActivity;
import com.finance.oneaset.p2p.ProductListByCouponInfoActivity;
import com.finance.oneaset.p2p.SelectProductActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class P2pUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/p2p/coupon/productList",ProductListByCouponInfoActivity.class );
    this.routeMapper.put("/p2p/product/select",SelectProductActivity.class );
    this.routeMapper.put("/p2p/productList",P2pProductListActivity.class );
    // Its single key, continueOrder, carries code 9, the same pairing MelmenixUiRouter uses for
    // PurchaseActivity.
    this.paramsMapper.put(P2pProductListActivity.class, new HashMap<String, Integer>() {
      {
        put("continueOrder", 9); 
      }
    });
  }

  @Override
  public String getHost() {
    return "p2p";
  }
}
