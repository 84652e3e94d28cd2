/*
 * Copies router parameters into a GoldTransactionCenterActivity: inject reads the int extra
 * "selectedIndex" into the activity's public field.
 */
package com.finance.oneaset.gold.transaction.ui;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class GoldTransactionCenterActivity$$Router$$Autowired implements ISyringe {
  /**
   * auto create
   */
  private JsonService jsonService;

  @Override
  public void preCondition(Bundle savedInstanceState) throws ParamException {
  }

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getSingletonImpl();
    GoldTransactionCenterActivity substitute = (GoldTransactionCenterActivity) target;
    // A missing extra keeps the field's current value, which is 0 by default.
    substitute.selectedIndex = substitute.getIntent().getIntExtra("selectedIndex", substitute.selectedIndex);
  }
}
