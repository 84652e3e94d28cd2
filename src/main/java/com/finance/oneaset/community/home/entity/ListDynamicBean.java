/*
 * Holds one page of feed items: content holds the DynamicBean entries, and nextPage is a String
 * stored and returned unchanged.
 */
package com.finance.oneaset.community.home.entity;

import java.util.List;

public class ListDynamicBean {


    /**
     * content is null until set, so an empty page and a missing list are different values here.
     */
    private List<DynamicBean> content;
    private String nextPage;

    public List<DynamicBean> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setContent(List<DynamicBean> content) {
        this.content = content;
    }


    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
