/*
 * Implements the router's ISyringe injection for FinancialH5Activity. inject copies the "url" and
 * "title" string extras from the target's launching intent into targetUrl and pageTitle, and
 * preCondition performs no checks.
 */
package com.finance.oneaset.module.webview.financial;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class FinancialH5Activity$$Router$$Autowired implements ISyringe {
  private JsonService jsonService;

  @Override
  public void inject(Object target) {
    this.jsonService=JsonService.Factory.getSingletonImpl();
    FinancialH5Activity substitute =(FinancialH5Activity)target;
   // An absent extra leaves the field null; FinancialH5Activity.initData reads the same two keys
   // again from the extras bundle.
   substitute.targetUrl= ((FinancialH5Activity)target).getIntent().getStringExtra("url");
   substitute.pageTitle= ((FinancialH5Activity)target).getIntent().getStringExtra("title");

  }

  @Override
  public void preCondition(Bundle target) throws ParamException {
  }
}
