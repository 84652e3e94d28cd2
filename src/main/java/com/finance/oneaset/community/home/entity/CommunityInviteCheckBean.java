/*
 * Holds the result of an invite check as plain fields that Gson fills from the JSON keys named in
 * @SerializedName; the getters read them back unchanged.
 */
package com.finance.oneaset.community.home.entity;

import com.google.gson.annotations.SerializedName;

public class CommunityInviteCheckBean {
    @SerializedName("code")
    private String code;
    /**
     * These Integer fields stay null when the JSON omits the key, where an int would read as 0, so
     * unboxing one straight into an int throws NullPointerException.
     */
    @SerializedName("inputAccessKeyType")
    private Integer inputAccessKeyType;
    @SerializedName("originalUid")
    private Integer originalUid;
    @SerializedName("type")
    private Integer type;

    public String getCode() {
        return code;
    }

    public Integer getInputAccessKeyType() {
        return inputAccessKeyType;
    }

    public Integer getOriginalUid() {
        return originalUid;
    }

    public Integer getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInputAccessKeyType(Integer inputAccessKeyType) {
        this.inputAccessKeyType = inputAccessKeyType;
    }

    public void setOriginalUid(Integer originalUid) {
        this.originalUid = originalUid;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
