/*
 * Profile details for another user's page: all the inherited profile fields plus the viewer's
 * follow flag, a count and a status, each read as an int.
 */
package com.finance.oneaset.community.personal.entity;

import com.google.gson.annotations.SerializedName;

public class OtherPersonalDetailBean extends PersonalDetailBean {
    /**
     * Integer flag from the "isAttentioned" key. It stays 0 when the key is absent.
     */
    @SerializedName("isAttentioned")
    private int isAttentioned;
    @SerializedName("bothChoiceCount")
    private int bothChoiceCount;
    @SerializedName("status")
    private int status;

    public int getBothChoiceCount() {
        return bothChoiceCount;
    }

    public int getIsAttentioned() {
        return isAttentioned;
    }

    public int getStatus() {
        return status;
    }

    public void setBothChoiceCount(int bothChoiceCount) {
        this.bothChoiceCount = bothChoiceCount;
    }

    public void setIsAttentioned(int isAttentioned) {
        this.isAttentioned = isAttentioned;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
