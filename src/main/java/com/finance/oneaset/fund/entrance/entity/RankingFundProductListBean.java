/*
 * One page of ranking funds: content holds the funds for this page, and nextPage keeps the
 * next-page marker as a string. Both stay null until they are set.
 */
package com.finance.oneaset.fund.entrance.entity;

import java.util.List;

public class RankingFundProductListBean {

    private List<RankingFundProductBean> content;
    private String nextPage;

    public List<RankingFundProductBean> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setContent(List<RankingFundProductBean> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }


}
