/*
 * Copies intent extras into InvestCouponActivity's public fields when inject is called with that
 * activity as the target. The long, boolean and double fields use their current value as the
 * default when a key is absent. The two String fields take getStringExtra's result directly, so a
 * missing key sets them to null. preCondition performs no checks.
 */
package com.finance.oneaset.p2pcoupon;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class InvestCouponActivity$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getSingletonImpl();
    InvestCouponActivity substitute = (InvestCouponActivity)target;
    substitute.productId = substitute.getIntent().getLongExtra("product_id", substitute.productId);
    // No fallback is given, so a missing fund_code replaces the field's initial empty string with
    // null.
    substitute.fundCode = substitute.getIntent().getStringExtra("fund_code");
    substitute.continueOrder = substitute.getIntent().getBooleanExtra("continueOrder", substitute.continueOrder);
    substitute.couponSelectedId = substitute.getIntent().getLongExtra("coupon_selected_id", substitute.couponSelectedId);
    substitute.baseAmount = substitute.getIntent().getDoubleExtra("base_amount", substitute.baseAmount);
    substitute.couponType = substitute.getIntent().getStringExtra("coupon_type");
  }

  @Override
  public void preCondition(Bundle bundle) throws ParamException {
  }
}
