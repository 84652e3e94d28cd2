package com.finance.oneaset.community.home.entity;

import java.util.List;

/**
 * The first topic (its discussions run as the barrage) and the others in restList.
 * joinTotal is its own count and need not equal the size of joinAvatarList.
 */
public class RecommendTopicBeanContent {

    private RecommendTopicBean first;
    private List<String> joinAvatarList;
    private int joinTotal;
    private List<RecommendTopicBean> restList;

    public RecommendTopicBean getFirst() {
        return first;
    }

    public List<String> getJoinAvatarList() {
        return joinAvatarList;
    }

    public int getJoinTotal() {
        return joinTotal;
    }

    public List<RecommendTopicBean> getRestList() {
        return restList;
    }

    public void setFirst(RecommendTopicBean first) {
        this.first = first;
    }

    public void setJoinAvatarList(List<String> joinAvatarList) {
        this.joinAvatarList = joinAvatarList;
    }

    public void setJoinTotal(int joinTotal) {
        this.joinTotal = joinTotal;
    }

    public void setRestList(List<RecommendTopicBean> restList) {
        this.restList = restList;
    }

}
