/*
 * Holds a user's profile detail: identity fields (uid, nickName, avatar, gender, introduction,
 * lable, level, isKol) plus several counters, each mapped by Gson from the JSON key in its
 * @SerializedName. The fields are protected rather than private, so subclasses and other classes
 * in this package can read and write them directly without the getters. The getters and setters
 * only copy values in and out.
 */
package com.finance.oneaset.community.home.entity;

import com.google.gson.annotations.SerializedName;

public class PersonalDetailBean {
    @SerializedName("attentionCount")
    protected int attentionCount;
    @SerializedName("avatar")
    protected String avatar;
    /**
     * The int counters default to 0 when their key is absent.
     */
    @SerializedName("dynamicCount")
    protected int dynamicCount;//动态数量
    @SerializedName("fansCount")
    protected int fansCount;//粉丝数量
    /**
     * gender is a raw int, and this class gives no mapping from its values.
     */
    @SerializedName("gender")
    protected int gender;
    @SerializedName("introduction")
    protected String introduction;
    /**
     * isKol is an int here, as in CommunityUserBean, rather than a boolean as in DynamicBean.
     */
    @SerializedName("isKol")
    protected int isKol;
    /**
     * The annotation keeps the JSON key spelling "lable"; changing the key string would leave the
     * field null after parsing.
     */
    @SerializedName("lable")
    protected String lable;
    @SerializedName("level")
    protected int level;
    @SerializedName("markCount")
    protected int markCount;
    @SerializedName("nickName")
    protected String nickName;
    @SerializedName("recommendCount")
    protected int recommendCount;
    /**
     * uid is an int here but a String in CommunityUserBean and DynamicBean, so comparing ids
     * across these beans needs a conversion.
     */
    @SerializedName("uid")
    protected int uid;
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
