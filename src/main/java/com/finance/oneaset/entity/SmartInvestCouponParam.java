/*
 * Parcelable holder for a product id and a purchase amount. It is built with the public
 * no-argument constructor and filled through its public fields. writeToParcel and the Parcel
 * constructor then move both values between components in the same order.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  智投优惠券时用的入参
 */
public class SmartInvestCouponParam implements Parcelable {
    public long productId;
    public double buyAmt;

    public SmartInvestCouponParam() {
    }

    /**
     * Order matters: the long goes first and the double second, exactly as the Parcel constructor
     * reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.productId);
        dest.writeDouble(this.buyAmt);
    }


    protected SmartInvestCouponParam(Parcel in) {
        this.productId = in.readLong();
        this.buyAmt = in.readDouble();
    }

    public static final Creator<SmartInvestCouponParam> CREATOR = new Creator<SmartInvestCouponParam>() {
        @Override
        public SmartInvestCouponParam createFromParcel(Parcel source) {return new SmartInvestCouponParam(source);}

        @Override
        public SmartInvestCouponParam[] newArray(int size) {return new SmartInvestCouponParam[size];}
    };

    @Override
    public int describeContents() {return 0;}
}
