/*
 * Holds one user in a top ranking list, mapped by Gson from JSON keys; the getters and setters
 * copy single fields with no checks.
 */
package com.finance.oneaset.community.home.entity;

import com.google.gson.annotations.SerializedName;

public class TopRankingUserBean {

    @SerializedName("avatar")
    private String avatar;
    /**
     * fansCount is a long here, while CommunityUserBean and PersonalDetailBean use int, so it
     * holds counts above 2147483647 without overflow.
     */
    @SerializedName("fansCount")
    private long fansCount;
    @SerializedName("isKol")
    private int isKol;
    /**
     * The key is spelled "lable" to match the JSON; changing the string breaks the mapping.
     */
    @SerializedName("lable")
    private String lable;
    @SerializedName("level")
    private int level;
    @SerializedName("nickName")
    private String nickName;
    /**
     * uid is an int here, not a String as in CommunityUserBean.
     */
    @SerializedName("uid")
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public long getFansCount() {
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

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansCount(long fansCount) {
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

    public void setUid(int uid) {
        this.uid = uid;
    }
}
