/*
 * Maps /fund/transactionCenter to FundTransactionCenterActivity under host fTransaction, after the
 * base class's initMap. No parameter codes are registered.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.fund.transaction.ui.FundTransactionCenterActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class FTransactionUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/fund/transactionCenter",FundTransactionCenterActivity.class );
  }

  @Override
  public String getHost() {
    return "fTransaction";
  }
}
