/*
 * Carries an order's amount, ID and URL through an Android Parcel. writeToParcel writes amount, id
 * and url in that order, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderItemWeb implements Parcelable {
    public static final Creator<OrderItemWeb> CREATOR = new Creator<OrderItemWeb>() {

        @Override
        public OrderItemWeb createFromParcel(Parcel parcel) {
            return new OrderItemWeb(parcel);
        }

        @Override
        public OrderItemWeb[] newArray(int i) {
            return new OrderItemWeb[i];
        }
    };
    public double amount;
    public long id;
    public String url;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.amount);
        parcel.writeLong(this.id);
        parcel.writeString(this.url);
    }

    /**
     * No-argument constructor for direct use, leaving amount 0.0, id 0 and url null.
     */
    public OrderItemWeb() {
    }

    protected OrderItemWeb(Parcel parcel) {
        this.amount = parcel.readDouble();
        this.id = parcel.readLong();
        this.url = parcel.readString();
    }
}
