/*
 * Holds one comment and its nested replies, and carries it between Android components by writing
 * each field to a Parcel and reading it back through CREATOR. The protected Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. replyList is parcelled through
 * ReplyBean's own CREATOR, so the two classes' formats have to stay in step. Equality depends on
 * id alone, and contentSpan lives only in memory.
 */
package com.finance.oneaset.community.dynamicdetails.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentBean implements Parcelable
{
    /**
     * Int codes such as recommendStatus, replyType, praiseStatus and status are only stored and
     * parcelled; nothing in this class interprets their values.
     */
    private int recommendStatus;
    private boolean isOfficial;
    private String id;
    private String uid;
    private String userName;
    private String avatar;
    private int vipLevel;
    private boolean isSelf;
    private boolean isKol;
    private int replyType;
    private long createTime;
    private String content;
    private int praiseStatus;
    private int praiseCount;
    /**
     * replyCount is set independently of replyList, and nothing here keeps it equal to
     * replyList.size().
     */
    private int replyCount;
    /**
     * May be null; writeTypedList writes a length of -1 for null, which createTypedArrayList reads
     * back as null.
     */
    private List<ReplyBean> replyList;
    private int status;

    /**
     * Not written to the Parcel, so a bean rebuilt by CREATOR has contentSpan null and it must be
     * set again.
     */
    private CharSequence contentSpan;

    /**
     * Leaves strings and lists null, ints and createTime 0 and every flag false until setters run.
     */
    public CommentBean()
    {
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares ids only, so two beans with id "a" but different praiseCount are equal; the
        // other bean's id must be non-null because equals is called on it.
        return ((CommentBean) o).getId().equals(getId());
    }

    public String getAvatar()
    {
        return avatar;
    }

    public String getContent()
    {
        return content;
    }

    public CharSequence getContentSpan()
    {
        return contentSpan;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public String getId()
    {
        return id;
    }

    public int getPraiseCount()
    {
        return praiseCount;
    }

    public int getPraiseStatus()
    {
        return praiseStatus;
    }

    public int getRecommendStatus()
    {
        return recommendStatus;
    }

    public int getReplyCount()
    {
        return replyCount;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<ReplyBean> getReplyList()
    {
        return replyList;
    }

    public int getReplyType()
    {
        return replyType;
    }

    public int getStatus()
    {
        return status;
    }

    public String getUid()
    {
        return uid;
    }

    public String getUserName()
    {
        return userName;
    }

    public int getVipLevel()
    {
        return vipLevel;
    }

    public boolean isIsKol()
    {
        return isKol;
    }

    public boolean isIsSelf()
    {
        return isSelf;
    }

    public boolean isOfficial()
    {
        return isOfficial;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setContentSpan(CharSequence contentSpan)
    {
        this.contentSpan = contentSpan;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setIsKol(boolean isKol)
    {
        this.isKol = isKol;
    }

    public void setIsSelf(boolean isSelf)
    {
        this.isSelf = isSelf;
    }

    public void setOfficial(boolean official)
    {
        isOfficial = official;
    }

    public void setPraiseCount(int praiseCount)
    {
        this.praiseCount = praiseCount;
    }

    public void setPraiseStatus(int praiseStatus)
    {
        this.praiseStatus = praiseStatus;
    }

    public void setRecommendStatus(int recommendStatus)
    {
        this.recommendStatus = recommendStatus;
    }

    public void setReplyCount(int replyCount)
    {
        this.replyCount = replyCount;
    }

    public void setReplyList(List<ReplyBean> replyList)
    {
        this.replyList = replyList;
    }

    public void setReplyType(int replyType)
    {
        this.replyType = replyType;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setVipLevel(int vipLevel)
    {
        this.vipLevel = vipLevel;
    }

    @Override
    public int describeContents()
    {
        // 0 tells Android the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.recommendStatus);
        // Each boolean becomes one byte, 1 or 0; the reader treats any nonzero byte as true, so
        // true is written as 1 and read back as true.
        dest.writeByte(this.isOfficial ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeInt(this.vipLevel);
        dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKol ? (byte) 1 : (byte) 0);
        dest.writeInt(this.replyType);
        dest.writeLong(this.createTime);
        dest.writeString(this.content);
        dest.writeInt(this.praiseStatus);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.replyCount);
        // Each ReplyBean is written with its own writeToParcel, after the list length.
        dest.writeTypedList(this.replyList);
        dest.writeInt(this.status);
    }

    /**
     * Reads in write order; swapping two reads, such as vipLevel and replyType, would silently
     * assign each the other's value, and a mismatched type shifts every later field.
     */
    protected CommentBean(Parcel in)
    {
        this.recommendStatus = in.readInt();
        this.isOfficial = in.readByte() != 0;
        this.id = in.readString();
        this.uid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.vipLevel = in.readInt();
        this.isSelf = in.readByte() != 0;
        this.isKol = in.readByte() != 0;
        this.replyType = in.readInt();
        this.createTime = in.readLong();
        this.content = in.readString();
        this.praiseStatus = in.readInt();
        this.praiseCount = in.readInt();
        this.replyCount = in.readInt();
        this.replyList = in.createTypedArrayList(ReplyBean.CREATOR);
        this.status = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild CommentBean objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>()
    {
        @Override
        public CommentBean createFromParcel(Parcel source)
        {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size)
        {
            // Returns an array of nulls that the Parcel code then fills.
            return new CommentBean[size];
        }
    };
}
