/*
 * Holds an invite code and its remainCount, which Gson fills from the matching JSON keys.
 */
package com.finance.oneaset.community.home.entity;

import com.google.gson.annotations.SerializedName;

public class InviteCodeDetailBean {

    @SerializedName("code")
    private String code;
    /**
     * This is an int, so a missing key reads as 0.
     */
    @SerializedName("remainCount")
    private int remainCount;

    public String getCode() {
        return code;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }
}
