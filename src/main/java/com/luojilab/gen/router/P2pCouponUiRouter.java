package com.luojilab.gen.router;

import com.finance.oneaset.p2pcoupon.CouponActivity;
import com.finance.oneaset.p2pcoupon.InvestCouponActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class P2pCouponUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/coupon/selectList",InvestCouponActivity.class );
    // "continueOrder" is paired with 0 here, but with 9 in P2pUiRouter and MelmenixUiRouter. Each
    // integer belongs to its own activity's entry.
    this.paramsMapper.put(InvestCouponActivity.class, new HashMap<String, Integer>() {
      {
        put("coupon_selected_id", 4); 
        put("continueOrder", 0); 
        put("product_id", 4); 
        put("base_amount", 7); 
        put("fund_code", 8); 
        put("coupon_type", 8); 
      }
    });
    this.routeMapper.put("/coupon/couponList",CouponActivity.class );
  }

  @Override
  public String getHost() {
    return "p2pCoupon";
  }
}
