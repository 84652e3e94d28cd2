/*
 * Gson-mapped search hit for a post: its id, the author's nickname and avatar, text content,
 * share, comment and praise counts, and a list of image strings.
 */
package com.finance.oneaset.community.personal.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultBean {
    @SerializedName("id")
    private int id;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("content")
    private String content;
    @SerializedName("shareCount")
    private int shareCount;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("praiseCount")
    private int praiseCount;
    /**
     * Null when the payload omits "imageList", so callers should check before iterating.
     */
    @SerializedName("imageList")
    private List<String> imageList;

    public String getAvatar() {
        return avatar;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * Plain setters with no validation. Negative counts or null strings are stored as given.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
