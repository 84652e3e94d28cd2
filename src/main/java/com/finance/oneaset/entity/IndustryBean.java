/*
 * Describes one industry entry by name, id and entry type, and passes between Android components
 * as a Parcelable.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IndustryBean implements Parcelable {
    public String name;
    public String id;//父分类id
    public int entryId;//录入类型

    /**
     * Public no-argument constructor; the Parcel constructor is protected and used by CREATOR.
     */
    public IndustryBean() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeInt(this.entryId);
    }

    /**
     * Reads name, id and entryId in the order writeToParcel writes them, so the two must change
     * together.
     */
    protected IndustryBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.entryId = in.readInt();
    }

    public static final Parcelable.Creator<IndustryBean> CREATOR = new Parcelable.Creator<IndustryBean>() {
        public IndustryBean createFromParcel(Parcel source) {
            return new IndustryBean(source);
        }

        public IndustryBean[] newArray(int size) {
            return new IndustryBean[size];
        }
    };
}
