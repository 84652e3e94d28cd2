/*
 * Data holder for one news-flash entry: content id, text, publish time and share count, read and
 * written through plain accessors.
 */
package com.finance.oneaset.home.entity;

public class FreshNews {

    /**
     * id : 内容ID
     * content : 内容
     * publishTime : 发布时间
     * shareCount : 分享数
     */
    private long id;
    private String content;
    /**
     * A raw long with no unit set in this class; formatting is done by whoever reads it.
     */
    private long publishTime;
    /**
     * Reads 0 when never set.
     */
    private int shareCount;

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
