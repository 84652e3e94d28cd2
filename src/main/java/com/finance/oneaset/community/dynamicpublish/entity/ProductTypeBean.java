package com.finance.oneaset.community.dynamicpublish.entity;

/**
 * A kind of product that a post can link (fund, P2P, gold, insurance): its type code and its tab
 * title.
 */
public class ProductTypeBean {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
