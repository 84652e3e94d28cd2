/*
 * Callbacks a purchase screen implements: showing the product and the order, refreshing, reporting
 * errors and success, and receiving a VIP status change as an int.
 */
package app.redeem.view;

import com.finance.oneaset.redeem.entity.FundPurchaseProductBean;
import com.finance.oneaset.redeem.entity.PurchaseOrderBean;

public interface PurchaseView {

    void showProduct(FundPurchaseProductBean product);

    void showPurchaseOrder(PurchaseOrderBean orderBean);

    void onRefresh();

    void onError(String errorCode, String errorMsg);

    void onSuccess(String location);

    void onStatusChanged(int vipStatus);
}
