/*
 * Holds payment and order ids, a product id, an amount, an order type and income timing, and
 * parcels them so they can be passed between Android components.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchResultBean implements Parcelable {
    public long payId;
    public double amount;
    public String incomeOfDay;
    public long timeOfIncome;
    public long orderId;
    public long productId;
    public int orderType;

    /**
     * The no-argument constructor lets callers set the public fields directly before parceling.
     */
    public BatchResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.payId);
        dest.writeDouble(this.amount);
        dest.writeString(this.incomeOfDay);
        dest.writeLong(this.timeOfIncome);
        dest.writeLong(this.orderId);
        dest.writeLong(this.productId);
        dest.writeInt(this.orderType);
    }

    /**
     * Reads the seven fields in writeToParcel's order: payId, amount, incomeOfDay, timeOfIncome,
     * orderId, productId, orderType. Reordering one side alone shifts every later value onto the
     * wrong bytes.
     */
    protected BatchResultBean(Parcel in) {
        this.payId = in.readLong();
        this.amount = in.readDouble();
        this.incomeOfDay = in.readString();
        this.timeOfIncome = in.readLong();
        this.orderId = in.readLong();
        this.productId = in.readLong();
        this.orderType = in.readInt();
    }

    public static final Creator<BatchResultBean> CREATOR = new Creator<BatchResultBean>() {
        @Override
        public BatchResultBean createFromParcel(Parcel source) {
            return new BatchResultBean(source);
        }

        @Override
        public BatchResultBean[] newArray(int size) {
            return new BatchResultBean[size];
        }
    };
}
