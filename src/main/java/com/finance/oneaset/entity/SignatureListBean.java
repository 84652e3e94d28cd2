/*
 * Holds one page of signature records in content, plus a nextPage string; both stay null until
 * set.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class SignatureListBean {

    private String nextPage;
    private List<SignatureItemBean> content;

    public List<SignatureItemBean> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setContent(List<SignatureItemBean> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
