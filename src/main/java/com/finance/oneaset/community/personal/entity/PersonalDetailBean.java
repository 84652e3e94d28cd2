/*
 * Gson-mapped user profile: identity, avatar, introduction, gender code, KOL flag, level, label
 * and several activity counts. Its fields are protected so that OtherPersonalDetailBean can extend
 * it with fields for viewing another user.
 */
package com.finance.oneaset.community.personal.entity;

import com.google.gson.annotations.SerializedName;

public class PersonalDetailBean{
    @SerializedName("uid")
    protected int uid;
    @SerializedName("nickName")
    protected String nickName;
    @SerializedName("fansCount")
    protected int fansCount;
    @SerializedName("attentionCount")
    protected int attentionCount;

    @SerializedName("avatar")
    protected String avatar;
    @SerializedName("introduction")
    protected String introduction;
    /**
     * Integer gender code. The gender selector dialog in this module uses 1 for male and 2 for
     * female, and it leaves both buttons unchecked for any other value.
     */
    @SerializedName("gender")
    protected int gender;

    /**
     * Kept as an int rather than a boolean, so callers compare it with a number.
     */
    @SerializedName("isKol")
    protected int isKol;
    @SerializedName("level")
    protected int level;
    /**
     * Mapped from the key "lable", which is spelled that way in the payload.
     */
    @SerializedName("lable")
    protected String lable;

    /**
     * This count and the three below are independent ints from the payload. The class computes no
     * total from them, and any count missing from the JSON stays 0.
     */
    @SerializedName("recommendCount")
    protected int recommendCount;
    @SerializedName("dynamicCount")
    protected int dynamicCount;
    @SerializedName("markCount")
    protected int markCount;
    @SerializedName("wantBuyCount")
    protected int wantBuyCount;

    public int getAttentionCount() {
        return attentionCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getGender() {
        return gender;
    }

    public String getIntroduction() {
        return introduction;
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

    public int getMarkCount() {
        return markCount;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public int getUid() {
        return uid;
    }

    public int getWantBuyCount() {
        return wantBuyCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setWantBuyCount(int wantBuyCount) {
        this.wantBuyCount = wantBuyCount;
    }
}
