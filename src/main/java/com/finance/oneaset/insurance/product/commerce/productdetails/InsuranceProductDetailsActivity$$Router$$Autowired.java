/*
 * Router injector that fills the activity's routed fields from its launching Intent. inject casts
 * the target to the activity and reads productCode and thirdPartCode as string extras. It reads
 * productType as an int extra and keeps the field's current value when that extra is absent.
 * preCondition performs no checks.
 */
package com.finance.oneaset.insurance.product.commerce.productdetails;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class InsuranceProductDetailsActivity$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void preCondition(Bundle params) throws ParamException {
  }

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getSingletonImpl();
    InsuranceProductDetailsActivity substitute = (InsuranceProductDetailsActivity)target;
    substitute.productCode = substitute.getIntent().getStringExtra("productCode");
    substitute.thirdPartCode = substitute.getIntent().getStringExtra("thirdPartCode");
    substitute.productType = substitute.getIntent().getIntExtra("productType", substitute.productType);
  }
}
