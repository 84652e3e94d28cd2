/*
 * Holds one post in flat form: author fields (avatar, uid, userName, vipLevel and the isKol,
 * isOfficial and isSelf flags) sit side by side with the post body and counters that DynamicBean
 * keeps in its nested TimelineInfoBean. The fields carry no @SerializedName, so Gson, when it
 * parses into this class, matches each JSON key to the identically named field.
 */
package com.finance.oneaset.community.home.entity;

import java.util.List;

public class DynamicResultBean {
    private String avatar;
    private int commentCount;
    private String content;
    private String id;
    /**
     * getImageList returns this list itself, and it is null until set.
     */
    private List<String> imageList;
    /**
     * Boolean flags default to false, so an absent value cannot be told apart from an explicit
     * false.
     */
    private boolean isFavorite;
    private boolean isKol;
    private boolean isOfficial;
    private boolean isSelf;
    private int praiseCount;
    /**
     * praiseStatus and recommendStatus are ints, not booleans, and their values pass through
     * unchanged.
     */
    private int praiseStatus;
    /**
     * publishTime is a long, so values past 2147483647 fit without overflow.
     */
    private long publishTime;
    private int recommendStatus;
    private int shareCount;
    private String topicId;
    private String topicName;
    private String uid;
    private String userName;
    /**
     * vipLevel is stored as given, with no range check.
     */
    private int vipLevel;

    public String getAvatar() {
        return avatar;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * isIsFavorite doubles the prefix and pairs with setIsFavorite. For the same field name,
     * TimelineInfoBean uses isFavorite and setFavorite.
     */
    public boolean isIsFavorite() {
        return isFavorite;
    }

    public boolean isIsKol() {
        return isKol;
    }

    public boolean isIsOfficial() {
        return isOfficial;
    }

    public boolean isIsSelf() {
        return isSelf;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * The parameter is named favorite, so the bare name isFavorite refers unambiguously to the
     * field.
     */
    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setIsKol(boolean isKol) {
        this.isKol = isKol;
    }

    public void setIsOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
