/*
 * Holds a list of TopicInfoBean items together with a nextPage string, as plain fields with no
 * validation.
 */
package com.finance.oneaset.community.dynamicpublish.entity;

import java.util.List;

public class TopicInfoContentBean {
    private List<TopicInfoBean> content;
    private String nextPage;

    public List<TopicInfoBean> getContent() {
        return this.content;
    }

    public String getNextPage() {
        return this.nextPage;
    }

    public void setContent(List<TopicInfoBean> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
