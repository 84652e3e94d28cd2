/*
 * Registers two transaction pages under host p2pTransaction: /pt/history/transactionDetail for
 * TransactionDetailActivity and /pt/transactionRecordsCenter for TransactionRecordsCenterActivity.
 * Both are added after the base setup, with no parameter tables.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.history.TransactionDetailActivity;
import com.finance.oneaset.pt.ui.activity.TransactionRecordsCenterActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class P2pTransactionUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/pt/history/transactionDetail",TransactionDetailActivity.class );
    this.routeMapper.put("/pt/transactionRecordsCenter",TransactionRecordsCenterActivity.class );
  }

  @Override
  public String getHost() {
    return "p2pTransaction";
  }
}
