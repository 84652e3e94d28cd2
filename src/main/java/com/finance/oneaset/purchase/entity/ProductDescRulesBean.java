/*
 * Holds a list of ProductDetailBean.PoructCallncomeDTO entries as one description row. Its view
 * type comes from the factory's rulesType method.
 */
package com.finance.oneaset.purchase.entity;

import com.finance.oneaset.entity.ProductDetailBean;

import itemtype.DisplayItem;
import itemtype.ViewHolderFactory;

import java.util.List;

public class ProductDescRulesBean implements DisplayItem {
    public List<ProductDetailBean.PoructCallncomeDTO> rules;

    @Override
    public int type(ViewHolderFactory factory) {
        return factory.rulesType(this);
    }
}
