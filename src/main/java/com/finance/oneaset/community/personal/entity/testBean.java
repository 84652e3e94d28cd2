/*
 * Gson-mapped response envelope holding a list of community users, a server time value and a
 * success flag.
 */
package com.finance.oneaset.community.personal.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class testBean {

    /**
     * Null when the key is absent. Its elements are CommunityUserBean rows that start
     * non-vertical.
     */
    @SerializedName("data")
    private List<CommunityUserBean> data;
    @SerializedName("sysTime")
    private long sysTime;
    /**
     * Defaults to false when the payload omits it.
     */
    @SerializedName("success")
    private boolean success;

    public List<CommunityUserBean> getData() {
        return data;
    }

    public long getSysTime() {
        return sysTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<CommunityUserBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }



}
