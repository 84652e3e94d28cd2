/*
 * One page of fund products: content holds the items and nextPage holds the paging value; both
 * stay null until set.
 */
package com.finance.oneaset.fund.select.entity;

import java.util.List;

public class FundProductListBean {
    private List<FundProductBean> content;
    private String nextPage;

    public List<FundProductBean> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setContent(List<FundProductBean> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
