/*
 * Wraps one list of ProductTypeBean items behind a getter and setter, stored as given.
 */
package com.finance.oneaset.community.dynamicpublish.entity;

import java.util.List;

public class ProductTypeContentBean {
    private List<ProductTypeBean> content;

    public List<ProductTypeBean> getContent() {
        return this.content;
    }

    public void setContent(List<ProductTypeBean> content) {
        this.content = content;
    }
}
