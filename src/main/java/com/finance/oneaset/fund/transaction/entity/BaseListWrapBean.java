/*
 * Holds one page of results: the items in content, the nextPage value as a string, and a public
 * total count, all stored as given without checks.
 */
package com.finance.oneaset.fund.transaction.entity;

import java.util.List;

public class BaseListWrapBean<T> {
    private List<T> content;
    private String nextPage;
    public long total;

    public List<T> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

}
