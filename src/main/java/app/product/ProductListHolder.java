/*
 * Wraps a product list; it stores and returns the caller's ArrayList itself without copying, so
 * changes made through either reference are shared.
 */
package app.product;

import com.finance.oneaset.community.personal.entity.ProductTypeBean;

import java.util.ArrayList;

public class ProductListHolder {
    private ArrayList<ProductTypeBean.Product> products;

    public ProductListHolder(ArrayList<ProductTypeBean.Product> products) {
        this.products = products;
    }

    public ArrayList<ProductTypeBean.Product> getProducts() {
        return products;
    }
}
