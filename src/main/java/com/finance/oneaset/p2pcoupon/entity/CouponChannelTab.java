/*
 * Holds one coupon channel tab that Gson fills from the JSON keys descEn, descID and value, and
 * passes it between Android components as a Parcelable. BaseCouponFragment labels the tab with
 * descEn or descID depending on the app language, and uses value as the tab's view tag. A null
 * value marks the tab that stands for all channels.
 */
package com.finance.oneaset.p2pcoupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponChannelTab implements Parcelable {
    @SerializedName("descEn")
    private String descEn;
    @SerializedName("descID")
    private String descID;
    @SerializedName("value")
    private String value;

    public String getDescEn() {
        return descEn;
    }

    public String getDescID() {
        return descID;
    }

    public String getValue() {
        return value;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public void setDescID(String descID) {
        this.descID = descID;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reads the three strings in the same order that writeToParcel writes them. Changing one order
     * without the other swaps the fields after a parcel round trip.
     */
    protected CouponChannelTab(Parcel in) {
        this.descEn = in.readString();
        this.descID = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(descEn);
        dest.writeString(descID);
        dest.writeString(value);
    }

    public static final Creator<CouponChannelTab> CREATOR = new Creator<CouponChannelTab>() {
        @Override
        public CouponChannelTab createFromParcel(Parcel in) {
            return new CouponChannelTab(in);
        }

        @Override
        public CouponChannelTab[] newArray(int size) {
            return new CouponChannelTab[size];
        }
    };

}
