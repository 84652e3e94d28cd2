/*
 * Describes a topic by id, display name and a hot flag, and can be passed between Android
 * components as a Parcelable. writeToParcel stores id, then name, then the flag, and the protected
 * Parcel constructor reads them back in that same order. Any new field has to be added at the same
 * position on both sides.
 */
package com.finance.oneaset.community.dynamicpublish.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicInfoBean implements Parcelable {
    public static final Creator<TopicInfoBean> CREATOR = new Creator<TopicInfoBean>() {
        @Override
        public TopicInfoBean createFromParcel(Parcel in) {
            return new TopicInfoBean(in);
        }

        @Override
        public TopicInfoBean[] newArray(int size) {
            return new TopicInfoBean[size];
        }
    };
    private String id;
    private boolean isHot;
    private String name;

    public TopicInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIsHot() {
        return this.isHot;
    }

    public String getName() {
        return this.name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // Parcel has no boolean write here, so the flag travels as one byte, 1 for true and 0 for
        // false, and is read back as "nonzero means true".
        dest.writeByte(this.isHot ? (byte) 1 : 0);
    }

    protected TopicInfoBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.isHot = in.readByte() != 0;
    }
}
