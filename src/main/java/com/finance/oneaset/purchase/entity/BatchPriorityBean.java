/*
 * Holds one priority option (a name, a numeric code, a remark and a default flag) and parcels it
 * so it can be passed between Android components.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchPriorityBean implements Parcelable {

    public String name;
    public long code;
    public String remark;
    public boolean isDefault;


    /**
     * Reads name, code, remark and then the flag, in the order writeToParcel writes them. The flag
     * travels as one byte, so 1 reads back as true and 0 as false.
     */
    protected BatchPriorityBean(Parcel in) {
        name = in.readString();
        code = in.readLong();
        remark = in.readString();
        isDefault = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(code);
        dest.writeString(remark);
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BatchPriorityBean> CREATOR = new Creator<BatchPriorityBean>() {
        @Override
        public BatchPriorityBean createFromParcel(Parcel in) {
            return new BatchPriorityBean(in);
        }

        @Override
        public BatchPriorityBean[] newArray(int size) {
            return new BatchPriorityBean[size];
        }
    };
}
