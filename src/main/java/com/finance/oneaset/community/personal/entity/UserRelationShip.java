/*
 * Gson-mapped follow relation: a status code and the uid the relation points to, both ints that
 * default to 0 when absent.
 */
package com.finance.oneaset.community.personal.entity;

import com.google.gson.annotations.SerializedName;

public class UserRelationShip {
    @SerializedName("status")
    private int status;
    @SerializedName("attentionUid")
    private int attentionUid;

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
