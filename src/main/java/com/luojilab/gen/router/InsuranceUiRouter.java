/*
 * Registers seven insurance pages under host insurance. routeMapper gets each path and activity
 * class after super.initMap, and paramsMapper gets a table for InsuranceProductDetailsActivity
 * alone. The order, claim and investigate pages share the /insurance prefix, while the product
 * details page sits at /productDetails.
 */
package com.luojilab.gen.router;

import com.finance.oneaset.insurance.product.commerce.orderconfirmation.InsuranceOrderConfirmActivity;
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductDetailsActivity;
import com.finance.oneaset.insurance.product.commerce.unpaidorder.InsuranceUnpaidOrderDetailsActivity;
import com.finance.oneaset.insurance.ui.InsuranceClaimDetailActivity;
import com.finance.oneaset.insurance.ui.InsuranceInvestigateActivity;
import com.finance.oneaset.insurance.ui.InsuranceOrderDetailActivity;
import com.finance.oneaset.insurance.ui.InsuranceOrderListActivity;
import com.luojilab.component.componentlib.router.ui.BaseCompRouter;

import java.util.HashMap;

public class InsuranceUiRouter extends BaseCompRouter{

  @Override
  public void initMap() {
    super.initMap();
    this.routeMapper.put("/insurance/UnpaidOrderDetails",InsuranceUnpaidOrderDetailsActivity.class );
    this.routeMapper.put("/insurance/OrderConfirm",InsuranceOrderConfirmActivity.class );
    this.routeMapper.put("/productDetails",InsuranceProductDetailsActivity.class );
    // The product details table names three keys: productCode and thirdPartCode, both with code 8,
    // and productType with code 3. Each table is a plain HashMap, so the order of the keys carries
    // no meaning.
    this.paramsMapper.put(InsuranceProductDetailsActivity.class, new HashMap<String, Integer>() {
      {
        put("productCode", 8); 
        put("thirdPartCode", 8); 
        put("productType", 3); 
      }
    });
    this.routeMapper.put("/insurance/InvestigateActivity",InsuranceInvestigateActivity.class );
    this.routeMapper.put("/insurance/ClaimDetail",InsuranceClaimDetailActivity.class );
    this.routeMapper.put("/insurance/OrderList",InsuranceOrderListActivity.class );
    this.routeMapper.put("/insurance/OrderDetail",InsuranceOrderDetailActivity.class );
  }

  @Override
  public String getHost() {
    return "insurance";
  }
}
