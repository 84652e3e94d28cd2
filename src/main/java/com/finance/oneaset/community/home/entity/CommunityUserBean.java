/*
 * Carries one community user's profile as Gson-mapped fields; each getter and setter reads or
 * writes a single field, with no checks and no derived values.
 */
package com.finance.oneaset.community.home.entity;

import com.google.gson.annotations.SerializedName;

public class CommunityUserBean {

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("fansCount")
    private int fansCount;
    /**
     * isKol is an int, not a boolean, so the JSON value arrives as a number and comparisons are
     * left to the caller; a missing key leaves 0.
     */
    @SerializedName("isKol")
    private int isKol;
    /**
     * The JSON key is spelled "lable", and the annotation must keep that exact spelling or the
     * field stays null after parsing.
     */
    @SerializedName("lable")
    private String lable;
    @SerializedName("level")
    private int level;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("status")
    private int status;
    /**
     * uid is a String here, whereas PersonalDetailBean, TopRankingUserBean and
     * ContactsRelationBean.LockBean keep uid as an int.
     */
    @SerializedName("uid")
    private String uid;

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

    public String getUid() {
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

    public void setUid(String uid) {
        this.uid = uid;
    }
}
