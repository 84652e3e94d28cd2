/*
 * A description row that carries no data; its view type comes from the factory's titleType.
 */
package com.finance.oneaset.purchase.entity;

import itemtype.DisplayItem;
import itemtype.ViewHolderFactory;

public class ProductDescTitleBean implements DisplayItem {

    @Override
    public int type(ViewHolderFactory factory) {
        return factory.titleType(this);
    }
}
