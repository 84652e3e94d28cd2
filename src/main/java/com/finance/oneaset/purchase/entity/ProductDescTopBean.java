/*
 * Wraps a product detail as the top row of a product description list. type passes this object to
 * the factory's topType, which decides the view type.
 */
package com.finance.oneaset.purchase.entity;

import com.finance.oneaset.entity.ProductDetailBean;

import itemtype.DisplayItem;
import itemtype.ViewHolderFactory;

public class ProductDescTopBean implements DisplayItem {
    public ProductDetailBean productBean;

    @Override
    public int type(ViewHolderFactory factory) {
        return factory.topType(this);
    }
}
