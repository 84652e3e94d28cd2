/*
 * Parcelable holder for the gold-claim summary: the total amount available, the product ID, the
 * user names and a display name. Its fields are written and read in the same fixed order, so it
 * can pass between Android components inside a Bundle or Intent.
 */
package com.finance.oneaset.gold.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoldReceiveInfo implements Parcelable {

    /** 可领取总量 */
    public double totalNum;
    /** 产品Id */
    public int productId;
    /** 用户姓名 */
    public List<String> userNames;
    /** 显示名称 */
    public String showName;

    /**
     * Must read in exactly the order writeToParcel writes: double, int, string list, string.
     * Changing either side alone would misalign every later field.
     */
    protected GoldReceiveInfo(Parcel in) {
        totalNum = in.readDouble();
        productId = in.readInt();
        userNames = in.createStringArrayList();
        showName = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(totalNum);
        dest.writeInt(productId);
        dest.writeStringList(userNames);
        dest.writeString(showName);
    }

    /**
     * Required by Parcelable so the framework can rebuild single objects and typed arrays from a
     * Parcel.
     */
    public static final Creator<GoldReceiveInfo> CREATOR = new Creator<GoldReceiveInfo>() {
        @Override
        public GoldReceiveInfo createFromParcel(Parcel in) {
            return new GoldReceiveInfo(in);
        }

        @Override
        public GoldReceiveInfo[] newArray(int size) {
            return new GoldReceiveInfo[size];
        }
    };
}
