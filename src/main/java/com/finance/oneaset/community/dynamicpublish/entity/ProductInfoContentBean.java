/*
 * Holds a list of ProductInfoBean items together with a nextPage string; both are plain get/set
 * fields with no checks, so either may be null.
 */
package com.finance.oneaset.community.dynamicpublish.entity;

import com.finance.oneaset.community.base.entity.ProductInfoBean;

import java.util.List;

public class ProductInfoContentBean {
    private List<ProductInfoBean> content;
    private String nextPage;

    public List<ProductInfoBean> getContent() {
        return this.content;
    }

    public String getNextPage() {
        return this.nextPage;
    }

    public void setContent(List<ProductInfoBean> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
