/*
 * One Gson-mapped page of a follow list: the users on the page plus the server's next-page value.
 */
package com.finance.oneaset.community.personal.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowListBean {
    @SerializedName("content")
    private List<FollowListUserBean> content;

    /**
     * Stays 0 when the key is missing from the JSON, because the field is a primitive with no
     * initializer.
     */
    @SerializedName("nextPage")
    private long nextPage;

    public List<FollowListUserBean> getContent() {
        return content;
    }

    public long getNextPage() {
        return nextPage;
    }

    public void setContent(List<FollowListUserBean> content) {
        this.content = content;
    }

    public void setNextPage(long nextPage) {
        this.nextPage = nextPage;
    }
}
