/*
 * Holds one page of coupons: the list, a next-page token and a total. It moves between Android
 * components as a Parcelable, and its write and read orders must stay matched.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CouponAvailableList implements Parcelable {

    private String nextPage;
    private List<CouponBean> couponVOS;
    public int total;

    /**
     * On the first call with no list set, creates and keeps an empty list, so callers never get
     * null. Items added to the returned list stay in this object.
     */
    public List<CouponBean> getCouponList() {
        if(couponVOS == null){
            couponVOS = new ArrayList<>();
        }
        return couponVOS;
    }

    public String getNextPage() {
        return nextPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nextPage);
        // A null list is written as a null marker and read back as null, which getCouponList then
        // replaces with an empty list.
        dest.writeTypedList(this.couponVOS);
        dest.writeInt(this.total);
    }

    public CouponAvailableList() {
    }

    protected CouponAvailableList(Parcel in) {
        this.nextPage = in.readString();
        this.couponVOS = in.createTypedArrayList(CouponBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<CouponAvailableList> CREATOR = new Parcelable.Creator<CouponAvailableList>() {
        @Override
        public CouponAvailableList createFromParcel(Parcel source) {
            return new CouponAvailableList(source);
        }

        @Override
        public CouponAvailableList[] newArray(int size) {
            return new CouponAvailableList[size];
        }
    };
}
