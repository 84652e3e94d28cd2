/*
 * Describes one order payment target: ids as longs, and the amount, account and bank details as
 * strings. It passes between Android components as a Parcelable. The amount stays a string, so
 * this class never parses or rounds it.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderItemNew implements Parcelable {
    public long bankId;
    public long orderId;
    public long payId;
    public String amount;
    public String bankVacctNo;
    public String description;
    public String bankName;
    public String virtualCode;

    /**
     * Lets callers build an item and set its public fields before it is parceled.
     */
    public OrderItemNew() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three longs before the five strings, and the Parcel constructor depends on this
     * order. A new field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bankId);
        dest.writeLong(this.orderId);
        dest.writeLong(this.payId);
        dest.writeString(this.amount);
        dest.writeString(this.bankVacctNo);
        dest.writeString(this.description);
        dest.writeString(this.bankName);
        dest.writeString(this.virtualCode);
    }

    /**
     * Reads bankId, orderId, payId, then amount, bankVacctNo, description, bankName, virtualCode,
     * in the same order writeToParcel writes them.
     */
    protected OrderItemNew(Parcel in) {
        this.bankId = in.readLong();
        this.orderId = in.readLong();
        this.payId = in.readLong();
        this.amount = in.readString();
        this.bankVacctNo = in.readString();
        this.description = in.readString();
        this.bankName = in.readString();
        this.virtualCode = in.readString();
    }

    public static final Creator<OrderItemNew> CREATOR = new Creator<OrderItemNew>() {
        @Override
        public OrderItemNew createFromParcel(Parcel source) {
            return new OrderItemNew(source);
        }

        @Override
        public OrderItemNew[] newArray(int size) {
            return new OrderItemNew[size];
        }
    };
}
