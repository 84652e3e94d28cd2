/*
 * Holds one recommended topic: its id, name, introduction, counters, hot flag and a list of member
 * avatar strings, all mapped by Gson from the JSON keys named in the @SerializedName annotations.
 * The getters and setters copy single fields in and out.
 */
package com.finance.oneaset.community.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelcomeRecommendTopicBean {

    @SerializedName("discussionCount")
    private int discussionCount;
    @SerializedName("id")
    private String id;
    @SerializedName("introduction")
    private String introduction;
    /**
     * Gson sets this boolean from a JSON true or false, and it stays false when the key is absent.
     */
    @SerializedName("isHot")
    private boolean isHot;
    /**
     * joinAvatarList and joinMemberSize arrive as separate values, and nothing here ties the
     * list's size to the count, so the two can differ.
     */
    @SerializedName("joinAvatarList")
    private List<String> joinAvatarList;
    @SerializedName("joinMemberSize")
    private int joinMemberSize;
    @SerializedName("name")
    private String name;
    @SerializedName("readCount")
    private int readCount;
    @SerializedName("shareCount")
    private int shareCount;

    public int getDiscussionCount() {
        return discussionCount;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Returns the stored list itself, which is null when the key is absent.
     */
    public List<String> getJoinAvatarList() {
        return joinAvatarList;
    }

    public int getJoinMemberSize() {
        return joinMemberSize;
    }

    public String getName() {
        return name;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * The getter is named isIsHot, doubling the prefix so it matches the field isHot.
     */
    public boolean isIsHot() {
        return isHot;
    }

    public void setDiscussionCount(int discussionCount) {
        this.discussionCount = discussionCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setJoinAvatarList(List<String> joinAvatarList) {
        this.joinAvatarList = joinAvatarList;
    }

    public void setJoinMemberSize(int joinMemberSize) {
        this.joinMemberSize = joinMemberSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
