/*
 * Header element in the product list: a title and a recommend flag set by the constructor, plus a
 * recommendType that stays null until callers assign it.
 */
package com.finance.oneaset.p2p.entity;

import typefactory.ViewHolderFactory;

public class ProductTitleBean implements P2pProductElement {
    public boolean isRecommend;
    public String recommendTitle;
    public String recommendType;

    public ProductTitleBean(String content, boolean b) {
        this.recommendTitle = content;
        this.isRecommend = b;
    }

    @Override
    public int type(ViewHolderFactory factory) {
        return factory.typeOf(this);
    }
}
