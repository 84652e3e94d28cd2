/*
 * Injects router parameters into a FundEntranceActivity. inject reads the int extra "tab_key" from
 * the activity's launch intent into tabIndex, and keeps the field's current value when the extra
 * is absent.
 */
package com.finance.oneaset.fund.entrance;

import android.content.Intent;
import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class FundEntranceActivity$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getSingletonImpl();
    FundEntranceActivity substitute = (FundEntranceActivity)target;
    Intent intent = substitute.getIntent();
    substitute.tabIndex = intent.getIntExtra("tab_key", substitute.tabIndex);
  }

  /**
   * This check is empty, so no parameter is ever rejected with a ParamException.
   */
  @Override
  public void preCondition(Bundle bundle) throws ParamException {
  }
}
