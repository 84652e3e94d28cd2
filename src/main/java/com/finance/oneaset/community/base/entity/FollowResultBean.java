/*
 * Gson-mapped holder for two integers read from the JSON keys attentionUid and status; the
 * SerializedName annotations pin those keys, so renaming the fields does not change the mapping.
 */
package com.finance.oneaset.community.base.entity;

import com.google.gson.annotations.SerializedName;

public class FollowResultBean {

    @SerializedName("attentionUid")
    private int attentionUid;
    @SerializedName("status")
    private int status;

    public int getAttentionUid() {
        return attentionUid;
    }

    public int getStatus() {
        return status;
    }

    public void setAttentionUid(int attentionUid) {
        this.attentionUid = attentionUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
