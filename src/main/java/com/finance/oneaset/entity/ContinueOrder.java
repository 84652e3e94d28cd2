/*
 * Parcelable order-continuation data: writeToParcel writes type, order id, interest and money as
 * int, long, double, double, and the Parcel constructor reads them back in that exact order.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order whose money is invested again: the order id, the amount to reinvest, the extra interest
 * of reinvesting, and the kind of continuation (continueOrderType).
 */
public class ContinueOrder implements Parcelable {

    public static final Creator<ContinueOrder> CREATOR = new Creator<ContinueOrder>() {
        @Override
        public ContinueOrder createFromParcel(Parcel in) {
            return new ContinueOrder(in);
        }

        @Override
        public ContinueOrder[] newArray(int size) {
            return new ContinueOrder[size];
        }
    };

    public int continueOrderType;
    public long orderID;
    public double continueInterest;
    public double continueMoney;

    public ContinueOrder() {
    }

    /**
     * Sets only money, interest and type; orderID stays 0 until the public field is assigned. The
     * two leading doubles come in money, interest order, unlike the field order, and swapping them
     * compiles.
     */
    public ContinueOrder(double continueMoney, double continueInterest, int continueOrderType) {
        this.continueMoney = continueMoney;
        this.continueInterest = continueInterest;
        this.continueOrderType = continueOrderType;
    }

    protected ContinueOrder(Parcel in) {
        // Must mirror writeToParcel step for step; a mismatch would misread every later value.
        continueOrderType = in.readInt();
        orderID = in.readLong();
        continueInterest = in.readDouble();
        continueMoney = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(continueOrderType);
        dest.writeLong(orderID);
        dest.writeDouble(continueInterest);
        dest.writeDouble(continueMoney);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
