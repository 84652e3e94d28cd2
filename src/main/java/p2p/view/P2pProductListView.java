/*
 * Callbacks a product list screen implements to receive a page of products for an order plan, an
 * error code, or a message.
 */
package p2p.view;

import com.finance.oneaset.p2p.entity.ProductBean;

import java.util.List;

public interface P2pProductListView {
    void showProductList(long orderPlanId, List<ProductBean> listFromPage, boolean firstPage, String cursor);

    void showError(String errorCode);

    void showMessage(String code, String errorMessage);
}
