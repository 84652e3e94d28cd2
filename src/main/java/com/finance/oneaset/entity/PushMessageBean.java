/*
 * Holds one push or message-center message and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes url, title, body, type, id, the local-id flag,
 * templateKey, action and extraData in a fixed order, and the Parcel constructor reads them back
 * in that same order. uid and logoPath are not part of the parcel, so after a round trip they hold
 * their defaults.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PushMessageBean implements Parcelable {
    /**
     * 消息类型：2 消息中心，3 Push
     */
    public int messageType;
    /**
     * 消息id
     */
    public long id;
    /**
     * 是否需要生成Id
     */
    public boolean isIdCreateLocal;

    public String url;

    public String messageTitle;

    public String messageBody;

    public long uid;
    /**
     * 模板key
     */
    public String templateKey;
    public int messageAction;
    /**
     * 信息体
     */
    public Map<String, String> extraData;

    /**
     * 站外logo
     */
    public String logoPath;


    @Override
    public String toString() {
        // The action value is printed under the label code, and messageType and logoPath are not
        // printed.
        return "PushMessageBean{" +
                "url='" + url + '\'' +
                ", messageTitle='" + messageTitle + '\'' +
                ", messageBody='" + messageBody + '\'' +
                ", id=" + id +
                ", isIdCreateLocal=" + isIdCreateLocal +
                ", uid=" + uid +
                ", templateKey='" + templateKey + '\'' +
                ", code=" + messageAction +
                ", extraData=" + extraData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields have no names, so this order must match the constructor's read order
        // exactly; a new field has to go at the same position on both sides.
        dest.writeString(this.url);
        dest.writeString(this.messageTitle);
        dest.writeString(this.messageBody);
        dest.writeInt(this.messageType);
        dest.writeLong(this.id);
        // The boolean goes out as one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.isIdCreateLocal ? (byte) 1 : (byte) 0);
        dest.writeString(this.templateKey);
        dest.writeInt(this.messageAction);
        // extraData must be non-null here because its size is read first; the map is written as a
        // count followed by key and value pairs, so an empty map writes only a count of 0.
        dest.writeInt(this.extraData.size());
        for (Map.Entry<String, String> entry : this.extraData.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public PushMessageBean() {
    }

    protected PushMessageBean(Parcel in) {
        this.url = in.readString();
        this.messageTitle = in.readString();
        this.messageBody = in.readString();
        this.messageType = in.readInt();
        this.id = in.readLong();
        this.isIdCreateLocal = in.readByte() != 0;
        this.templateKey = in.readString();
        this.messageAction = in.readInt();
        int extraDataSize = in.readInt();
        // The map is rebuilt with the count as its initial capacity; for a count of 2 the loop
        // reads key, value, key, value.
        this.extraData = new HashMap<>(extraDataSize);
        for (int i = 0; i < extraDataSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.extraData.put(key, value);
        }
    }

    public static final Creator<PushMessageBean> CREATOR = new Creator<PushMessageBean>() {
        @Override
        public PushMessageBean createFromParcel(Parcel source) {
            return new PushMessageBean(source);
        }

        @Override
        public PushMessageBean[] newArray(int size) {
            return new PushMessageBean[size];
        }
    };
}
