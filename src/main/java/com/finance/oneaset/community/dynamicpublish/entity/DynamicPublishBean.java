/*
 * Carries a post's text, id, image paths and topic name, and can be passed between Android
 * components as a Parcelable. Only id, content and imageList go into a Parcel. topicName is left
 * out, so a bean rebuilt through CREATOR has a null topic name even if one was set before writing.
 * The write order in writeToParcel must match the read order in the Parcel constructor field for
 * field.
 */
package com.finance.oneaset.community.dynamicpublish.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicPublishBean implements Parcelable {
    public static final Creator<DynamicPublishBean> CREATOR = new Creator<DynamicPublishBean>() {
        @Override
        public DynamicPublishBean createFromParcel(Parcel in) {
            return new DynamicPublishBean(in);
        }

        @Override
        public DynamicPublishBean[] newArray(int size) {
            return new DynamicPublishBean[size];
        }
    };
    private String content;
    /**
     * transient keeps this out of Java serialization, and writeToParcel also skips it, so it
     * survives neither path.
     */
    private transient String topicName;
    private String id;
    private List<String> imageList;

    public DynamicPublishBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getImageList() {
        return this.imageList;
    }

    public String getTopicName() {
        return this.topicName;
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

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, content, imageList is the contract with the Parcel constructor; reordering
        // either side shifts every field.
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeStringList(this.imageList);
    }

    protected DynamicPublishBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        // If a null list was written, createStringArrayList returns null here rather than an empty
        // list.
        this.imageList = in.createStringArrayList();
    }
}
