/*
 * Holds one reply to a comment, including the uid and name of the user it answers, and parcels it
 * field by field for CommentBean's typed reply list. The Parcel constructor must read fields in
 * the same order and types as writeToParcel writes them. It does not override equals, so two
 * replies with the same id are distinct objects. contentSpan is never parcelled.
 */
package com.finance.oneaset.community.dynamicdetails.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyBean implements Parcelable
{
    private boolean isOfficial;
    private String id;
    private String uid;
    private String userName;
    private String avatar;
    private int vipLevel;
    private boolean isSelf;
    private boolean isKol;
    private int replyType;
    /**
     * toUid and toUserName identify the user being answered and may be null; they are parcelled
     * like the other strings.
     */
    private String toUid;
    private String toUserName;
    private long createTime;
    private String content;
    private int praiseStatus;
    private int status;
    private int praiseCount;

    /**
     * Omitted from writeToParcel, so a reply rebuilt from a Parcel has contentSpan null.
     */
    private CharSequence contentSpan;

    /**
     * Leaves all strings null, numbers 0 and flags false until setters run.
     */
    public ReplyBean()
    {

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

    public int getReplyType()
    {
        return replyType;
    }

    public int getStatus()
    {
        return status;
    }

    public String getToUid()
    {
        return toUid;
    }

    public String getToUserName()
    {
        return toUserName;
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

    /**
     * Getter names double the prefix as isIsKol and isIsSelf, while setters are setIsKol and
     * setIsSelf.
     */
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

    public void setIsKol(boolean kol)
    {
        isKol = kol;
    }

    public void setIsSelf(boolean self)
    {
        isSelf = self;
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

    public void setReplyType(int replyType)
    {
        this.replyType = replyType;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setToUid(String toUid)
    {
        this.toUid = toUid;
    }

    public void setToUserName(String toUserName)
    {
        this.toUserName = toUserName;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Booleans are written as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.isOfficial ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeInt(this.vipLevel);
        dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKol ? (byte) 1 : (byte) 0);
        dest.writeInt(this.replyType);
        // toUid and toUserName sit between replyType and createTime; the reader must keep that
        // position.
        dest.writeString(this.toUid);
        dest.writeString(this.toUserName);
        dest.writeLong(this.createTime);
        dest.writeString(this.content);
        dest.writeInt(this.praiseStatus);
        // status is written before praiseCount, unlike the getter order; the Parcel constructor
        // mirrors this, so changing one side alone swaps the two values.
        dest.writeInt(this.status);
        dest.writeInt(this.praiseCount);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; any byte read as nonzero sets its
     * flag true.
     */
    protected ReplyBean(Parcel in)
    {
        this.isOfficial = in.readByte() != 0;
        this.id = in.readString();
        this.uid = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.vipLevel = in.readInt();
        this.isSelf = in.readByte() != 0;
        this.isKol = in.readByte() != 0;
        this.replyType = in.readInt();
        this.toUid = in.readString();
        this.toUserName = in.readString();
        this.createTime = in.readLong();
        this.content = in.readString();
        this.praiseStatus = in.readInt();
        this.status = in.readInt();
        this.praiseCount = in.readInt();
    }

    /**
     * Used by CommentBean's createTypedArrayList to rebuild each reply, and by Android to restore
     * ReplyBean directly.
     */
    public static final Parcelable.Creator<ReplyBean> CREATOR = new Parcelable.Creator<ReplyBean>()
    {
        @Override
        public ReplyBean createFromParcel(Parcel source)
        {
            return new ReplyBean(source);
        }

        @Override
        public ReplyBean[] newArray(int size)
        {
            return new ReplyBean[size];
        }
    };
}
