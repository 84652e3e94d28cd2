/*
 * Fills PurchaseActivity's productId and templateId from the "product_id" and "template_id" long
 * extras, keeping each field's current value when its extra is absent. It also reads the "coupon"
 * and "continueOrder" parcelable extras. preCondition performs no checks on the bundle.
 */
package com.finance.oneaset.purchase;

import android.os.Bundle;

import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class PurchaseActivity$$Router$$Autowired implements ISyringe {
  private JsonService serializationService;

  @Override
  public void inject(Object target) {
    // The JSON service is taken from its factory singleton before injection.
    serializationService = JsonService.Factory.getSingletonImpl();
    PurchaseActivity substitute = (PurchaseActivity)target;
    substitute.productId = substitute.getIntent().getLongExtra("product_id", substitute.productId);
    substitute.templateId = substitute.getIntent().getLongExtra("template_id", substitute.templateId);
    CouponBean coupon = substitute.getIntent().getParcelableExtra("coupon");
    ContinueOrder continueOrder = substitute.getIntent().getParcelableExtra("continueOrder");
  }

  @Override
  public void preCondition(Bundle bundle) throws ParamException {
    
  }
}
