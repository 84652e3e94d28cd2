/*
 * One page of the coupon list response: the coupons plus a cursor string for the next page.
 * BaseCouponFragment stores that cursor per channel and sends it back as the page parameter. A
 * null or empty cursor turns load-more off.
 */
package com.finance.oneaset.p2pcoupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.finance.oneaset.entity.CouponBean;

import java.util.List;

public class CouponInfo implements Parcelable {
    private String nextPage; // 用于下一页的页面游标
    private List<CouponBean> content;

    protected CouponInfo(Parcel in) {
        nextPage = in.readString();
        // createTypedArrayList returns null when writeTypedList wrote a null list, so getContents
        // can return null after a parcel round trip.
        content = in.createTypedArrayList(CouponBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextPage);
        dest.writeTypedList(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel in) {
            return new CouponInfo(in);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    public CouponInfo() {
    }

    public List<CouponBean> getContents()
    {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

}
