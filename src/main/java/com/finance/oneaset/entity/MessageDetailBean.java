/*
 * Holds a page of message records, each a MessageDetailContent, plus a nextPage string, and makes
 * both levels Parcelable. The outer bean writes nextPage and then the records as a typed list; its
 * Parcel constructor rebuilds that list through MessageDetailContent.CREATOR. Each record writes
 * and reads its fields in one fixed sequence. Records can also be built with a copy constructor or
 * filled by Gson.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageDetailBean implements Parcelable {
    public static final Creator<MessageDetailBean> CREATOR = new Creator<MessageDetailBean>() {

        @Override
        public MessageDetailBean createFromParcel(Parcel parcel) {
            return new MessageDetailBean(parcel);
        }

        @Override
        public MessageDetailBean[] newArray(int i) {
            return new MessageDetailBean[i];
        }
    };
    /**
     * Exposed through getContents and setContents; the field name, not the accessor name, is what
     * Gson and the Parcel code use.
     */
    private List<MessageDetailContent> content;
    private String nextPage;

    public static class MessageDetailContent implements Parcelable {
        public static final Creator<MessageDetailContent> CREATOR = new Creator<MessageDetailContent>() {

            @Override
            public MessageDetailContent createFromParcel(Parcel parcel) {
                return new MessageDetailContent(parcel);
            }

            @Override
            public MessageDetailContent[] newArray(int i) {
                return new MessageDetailContent[i];
            }
        };
        public String appShowContent;
        /**
         * Gson fills newsType from the JSON key contentType, not from a key named newsType.
         */
        @SerializedName("contentType")
        public byte newsType;
        public byte status;
        public String subMsg;
        public byte type;
        public String url;
        public String msg;
        public long id;
        public int uid;
        public long pushTime;
        public int messageType;
        public String templateKey;
        public String title;

        @Override
        public String toString() {
            // Returns a debug string such as MessageDetailBean{id=7, uid=2, type=1, title='Hi',
            // ...}; string fields other than subMsg are wrapped in single quotes.
            return "MessageDetailBean{id=" + this.id + ", uid=" + this.uid + ", type=" + ((int) this.type) + ", title='" + this.title + "', msg='" + this.msg + "', status=" + ((int) this.status) + ", pushTime=" + this.pushTime + ", url='" + this.url + "', newsType=" + ((int) this.newsType) + ", subMsg=" + this.subMsg + ", messageType=" + this.messageType + ", messageType=" + this.messageType + "}";
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Write order is id, uid, type, title, msg, status, pushTime, url, templateKey, newsType,
         * subMsg, messageType, appShowContent. The Parcel constructor must read exactly this
         * sequence; otherwise every later field shifts and takes another field's bytes.
         */
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.id);
            parcel.writeInt(this.uid);
            parcel.writeByte(this.type);
            parcel.writeString(this.title);
            parcel.writeString(this.msg);
            parcel.writeByte(this.status);
            parcel.writeLong(this.pushTime);
            parcel.writeString(this.url);
            parcel.writeString(this.templateKey);
            parcel.writeByte(this.newsType);
            parcel.writeString(this.subMsg);
            parcel.writeInt(this.messageType);
            parcel.writeString(this.appShowContent);
        }

        protected MessageDetailContent(Parcel parcel) {
            // Set to "" first, then replaced by whatever readString returns for the last value
            // written.
            this.appShowContent = "";
            this.id = parcel.readLong();
            this.uid = parcel.readInt();
            this.type = parcel.readByte();
            this.title = parcel.readString();
            this.msg = parcel.readString();
            this.status = parcel.readByte();
            this.pushTime = parcel.readLong();
            this.url = parcel.readString();
            this.templateKey = parcel.readString();
            this.newsType = parcel.readByte();
            this.subMsg = parcel.readString();
            this.messageType = parcel.readInt();
            this.appShowContent = parcel.readString();
        }

        /**
         * Builds a separate record from another one: scalar fields are copied by value, and string
         * fields point at the same String objects, which cannot change.
         */
        public MessageDetailContent(MessageDetailContent messageDetailContent) {
            this.appShowContent = "";
            this.id = messageDetailContent.id;
            this.uid = messageDetailContent.uid;
            this.type = messageDetailContent.type;
            this.title = messageDetailContent.title;
            this.msg = messageDetailContent.msg;
            this.status = messageDetailContent.status;
            this.pushTime = messageDetailContent.pushTime;
            this.url = messageDetailContent.url;
            this.newsType = messageDetailContent.newsType;
            this.subMsg = messageDetailContent.subMsg;
            this.templateKey = messageDetailContent.templateKey;
        }

        public MessageDetailContent() {
            this.appShowContent = "";
        }
    }

    public int describeContents() {
        return 0;
    }

    public List<MessageDetailContent> getContents() {
        return this.content;
    }

    public String getNextPage() {
        return this.nextPage;
    }

    public void setContents(List<MessageDetailContent> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.nextPage);
        // writeTypedList writes each record's fields without a class name, so createTypedArrayList
        // in the constructor below relies on MessageDetailContent.CREATOR to read them back.
        parcel.writeTypedList(this.content);
    }

    public MessageDetailBean() {
    }

    protected MessageDetailBean(Parcel parcel) {
        this.nextPage = parcel.readString();
        this.content = parcel.createTypedArrayList(MessageDetailContent.CREATOR);
    }
}
