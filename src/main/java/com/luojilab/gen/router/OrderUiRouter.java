/*
 * Registers nine order pages under host order, putting each path and activity class into
 * routeMapper after super.initMap. None of them gets a parameter table. Eight paths start with
 * /p2p and cover property detail, earnings and summary, the flexible order list and manager,
 * expired orders, and withdraw with its result page. /order/UnpaidOrderDetail is the one path
 * outside that prefix. /p2p/Withdraw and /p2p/WithdrawResult are separate keys despite the shared
 * prefix.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.order.ui.ExpiredOrderActivity;
import com.finance.oneaset.order.ui.FlexibleManagerActivity;
import com.finance.oneaset.order.ui.FlexibleOrderListActivity;
import com.finance.oneaset.order.ui.PropertyDetailActivity;
import com.finance.oneaset.order.ui.PropertyEarningsActivity;
import com.finance.oneaset.order.ui.PropertyOrderSummaryActivity;
import com.finance.oneaset.order.ui.UnpaidOrderDetailActivity;
import com.finance.oneaset.order.ui.WithdrawActivity;
import com.finance.oneaset.order.ui.WithdrawResultActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

public class OrderUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/p2p/property/detail",PropertyDetailActivity.class );
    this.routeMapper.put("/p2p/Expire",ExpiredOrderActivity.class );
    this.routeMapper.put("/order/UnpaidOrderDetail",UnpaidOrderDetailActivity.class );
    this.routeMapper.put("/p2p/flexible/orderList",FlexibleOrderListActivity.class );
    this.routeMapper.put("/p2p/property/earning",PropertyEarningsActivity.class );
    this.routeMapper.put("/p2p/property/order/summary",PropertyOrderSummaryActivity.class );
    this.routeMapper.put("/p2p/flexible/manager",FlexibleManagerActivity.class );
    this.routeMapper.put("/p2p/WithdrawResult",WithdrawResultActivity.class );
    this.routeMapper.put("/p2p/Withdraw",WithdrawActivity.class );
  }

  @Override
  public String getHost() {
    return "order";
  }
}
