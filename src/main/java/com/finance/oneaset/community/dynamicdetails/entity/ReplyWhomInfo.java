/*
 * Describes the item a reply targets: a fixed id and replyType set at construction, plus a mutable
 * content and toUserName filled in afterwards. All four fields travel through a Parcel in one
 * fixed order.
 */
package com.finance.oneaset.community.dynamicdetails.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyWhomInfo implements Parcelable
{
    public final String id;
    public final int replyType;
    /**
     * Not set by the public constructor, so they stay null until assigned, and are parcelled as
     * null.
     */
    public String content;
    public String toUserName;

    public ReplyWhomInfo(String id, int type)
    {
        this.id=id;
        this.replyType=type;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeInt(this.replyType);
        dest.writeString(this.content);
        dest.writeString(this.toUserName);
    }

    /**
     * Reads id, replyType, content and toUserName in write order; this constructor can set the
     * final fields because it is a constructor.
     */
    protected ReplyWhomInfo(Parcel in)
    {
        this.id = in.readString();
        this.replyType = in.readInt();
        this.content = in.readString();
        this.toUserName = in.readString();
    }

    public static final Parcelable.Creator<ReplyWhomInfo> CREATOR = new Parcelable.Creator<ReplyWhomInfo>()
    {
        @Override
        public ReplyWhomInfo createFromParcel(Parcel source)
        {
            return new ReplyWhomInfo(source);
        }

        @Override
        public ReplyWhomInfo[] newArray(int size)
        {
            return new ReplyWhomInfo[size];
        }
    };
}
