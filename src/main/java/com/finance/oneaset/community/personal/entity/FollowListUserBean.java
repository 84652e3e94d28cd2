/*
 * Gson-mapped user row for follow lists. It carries the same fields and keys as CommunityUserBean
 * but has no orientation flag.
 */
package com.finance.oneaset.community.personal.entity;

import com.google.gson.annotations.SerializedName;

import app.community.adapter.FollowViewHolderFactory;

public class FollowListUserBean extends AdapterElementBean {
    @SerializedName("uid")
    private int uid;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("isKol")
    private int isKol;

    @SerializedName("level")
    private int level;

    @SerializedName("avatar")
    private String avatar;

    /**
     * The JSON key is spelled "lable" and must stay that way for deserialization to fill this
     * field.
     */
    @SerializedName("lable")
    private String lable;

    @SerializedName("fansCount")
    private int fansCount;

    @SerializedName("status")
    private int status;

    /**
     * Sets every mapped field, for building rows in code. Fields that Gson finds missing stay 0 or
     * null.
     */
    public FollowListUserBean(int uid, String nickName, int isKol, int level, String avatar, String lable, int fansCount, int status) {
        this.uid = uid;
        this.nickName = nickName;
        this.isKol = isKol;
        this.level = level;
        this.avatar = avatar;
        this.lable = lable;
        this.fansCount = fansCount;
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFansCount() {
        return fansCount;
    }


    public int getIsKol() {
        return isKol;
    }

    public String getLable() {
        return lable;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setIsKol(int isKol) {
        this.isKol = isKol;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


    /**
     * Every instance renders with the Follow view-holder layout, whatever its data.
     */
    @Override
    public int getViewHolderFactoryType() {
        return FollowViewHolderFactory.LAYOUT_ID;
    }
}
