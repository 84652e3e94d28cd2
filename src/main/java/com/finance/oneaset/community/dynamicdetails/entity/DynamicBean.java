/*
 * Plain mutable holder for one post's data: author, text, images, topic, counters and flags, each
 * reachable through a getter and setter. It is not Parcelable, and nothing here derives one field
 * from another, so counts such as commentCount change only when a setter is called.
 * isCommunityUser starts true while every other flag starts false, and string and list fields
 * start null. contentSpan is a display form of the text that is set separately from content.
 */
package com.finance.oneaset.community.dynamicdetails.entity;

import java.util.List;

public class DynamicBean
{
    /**
     * readCount, shareCount, commentCount and praiseCount are plain ints with no bounds checks;
     * negative or stale values are stored as given.
     */
    private int readCount;
    private int shareCount;
    private String topicId;
    /**
     * Its setter is setFavorite and its getter isFavorite, not matching the field name exactly.
     */
    private boolean isFavorite;
    private String topicName;
    private String userName;
    private String id;

    /**
     * followStatus and praiseStatus are int codes whose values this class does not interpret.
     */
    private int followStatus;
    private int commentCount;
    private int praiseStatus;
    private int praiseCount;
    private String uid;
    private String avatar;
    private String content;
    private int vipLevel;// 用户vip等级
    /**
     * publishTime is a long stored and returned unchanged; no unit conversion happens here.
     */
    private long publishTime;
    /**
     * May be null; the getter returns the stored list itself, so caller edits change this bean.
     */
    private List<String> imageList;
    private boolean isOfficial;
    /**
     * Defaults to true, so a bean whose setter is never called reports a community user.
     */
    private boolean isCommunityUser = true; // 是否是社区用户。

    private boolean isSelf;
    private boolean isKol;

    /**
     * Getter names isIsKol and isIsSelf double the prefix, while the setters take the shorter
     * form.
     */
    public boolean isIsKol()
    {
        return isKol;
    }

    public void setIsKol(boolean kol)
    {
        isKol = kol;
    }

    public boolean isIsSelf()
    {
        return isSelf;
    }

    public void setIsSelf(boolean self)
    {
        isSelf = self;
    }

    /**
     * Independent of content; setting content does not refresh contentSpan, so both must be set
     * together.
     */
    private CharSequence contentSpan;

    public int getReadCount()
    {
        return readCount;
    }

    public void setReadCount(int readCount)
    {
        this.readCount = readCount;
    }

    public int getShareCount()
    {
        return shareCount;
    }

    public void setShareCount(int shareCount)
    {
        this.shareCount = shareCount;
    }

    public String getTopicId()
    {
        return topicId;
    }

    public void setTopicId(String topicId)
    {
        this.topicId = topicId;
    }

    public boolean isFavorite()
    {
        return isFavorite;
    }

    public void setFavorite(boolean favorite)
    {
        this.isFavorite = favorite;
    }

    public String getTopicName()
    {
        return topicName;
    }

    public void setTopicName(String topicName)
    {
        this.topicName = topicName;
    }

    public boolean isOfficial()
    {
        return isOfficial;
    }

    public void setOfficial(boolean official)
    {
        isOfficial = official;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public int getVipLevel()
    {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel)
    {
        this.vipLevel = vipLevel;
    }

    public int getFollowStatus()
    {
        return followStatus;
    }

    public void setFollowStatus(int followStatus)
    {
        this.followStatus = followStatus;
    }

    public int getCommentCount()
    {
        return commentCount;
    }

    public void setCommentCount(int commentCount)
    {
        this.commentCount = commentCount;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public int getPraiseStatus()
    {
        return praiseStatus;
    }

    public void setPraiseStatus(int praiseStatus)
    {
        this.praiseStatus = praiseStatus;
    }

    public int getPraiseCount()
    {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount)
    {
        this.praiseCount = praiseCount;
    }

    public long getPublishTime()
    {
        return publishTime;
    }

    public void setPublishTime(long publishTime)
    {
        this.publishTime = publishTime;
    }

    public List<String> getImageList()
    {
        return imageList;
    }

    public void setImageList(List<String> imageList)
    {
        this.imageList = imageList;
    }

    public CharSequence getContentSpan()
    {
        return contentSpan;
    }

    public void setContentSpan(CharSequence contentSpan)
    {
        this.contentSpan = contentSpan;
    }

    public boolean isCommunityUser()
    {
        return isCommunityUser;
    }

    public void setCommunityUser(boolean communityUser)
    {
        isCommunityUser = communityUser;
    }
}
