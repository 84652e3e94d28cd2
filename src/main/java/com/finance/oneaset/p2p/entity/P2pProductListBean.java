/*
 * One page of product results: the products, a total count and a nextPage string.
 * getP2pProductList and setP2pProductList read and write the field named content.
 */
package com.finance.oneaset.p2p.entity;

import java.util.List;

public class P2pProductListBean {
    private String nextPage;
    private List<ProductBean> content;
    public long total;

    public String getNextPage() {
        return this.nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

     public List<ProductBean> getP2pProductList() {
        return this.content;
    }

    public void setP2pProductList(final List<ProductBean> p2pProductList) {
        this.content = p2pProductList;
    }

}
