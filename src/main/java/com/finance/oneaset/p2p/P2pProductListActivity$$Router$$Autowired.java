/*
 * Fills P2pProductListActivity's continueOrder field from the launching intent's "continueOrder"
 * parcelable extra when inject is given the activity. preCondition checks nothing, so a missing
 * extra simply leaves the field null.
 */
package com.finance.oneaset.p2p;

import android.os.Bundle;

import com.finance.oneaset.entity.ContinueOrder;
import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class P2pProductListActivity$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;
  @Override
  public void inject(Object target) {
    jsonService = JsonService.Factory.getSingletonImpl();
    P2pProductListActivity substitute = (P2pProductListActivity)target;
    substitute.continueOrder = substitute.getIntent().getParcelableExtra("continueOrder");
  }

  @Override
  public void preCondition(Bundle bundle) throws ParamException {
  }
}
