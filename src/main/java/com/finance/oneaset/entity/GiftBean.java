/*
 * Describes one gift by title, subtitle and type, and passes between Android components as a
 * Parcelable.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftBean implements Parcelable {
    public String title;
    public String subName;
    public int type;

    /**
     * Reads title, subName and type in the same order writeToParcel writes them, so changing one
     * side requires changing the other.
     */
    protected GiftBean(Parcel in) {
        title = in.readString();
        subName = in.readString();
        type = in.readInt();
    }

    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel in) {
            return new GiftBean(in);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subName);
        dest.writeInt(type);
    }
}
