/*
 * Copies launch-intent extras into the DynamicDetailsActivity passed as target, so any other
 * target type fails the cast. The element-type extra overwrites elementType, and the field's own
 * value is the default, so a missing extra leaves it unchanged. preCondition checks nothing, so no
 * bundle is rejected.
 */
package com.finance.oneaset.community.dynamicdetails.dynamic;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class DynamicDetailsActivity$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getSingletonImpl();
    DynamicDetailsActivity substitute = (DynamicDetailsActivity)target;
    substitute.elementType = substitute.getIntent().getIntExtra("dynamic_element_type_key", substitute.elementType);
    String dynamicId = substitute.getIntent().getStringExtra("dynamic_details_id_key");
  }

  @Override
  public void preCondition(Bundle bundle) throws ParamException {
  }
}
