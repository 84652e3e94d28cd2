/*
 * Carries one smart-invest product (id, name, expected income, coupon, period, rate, amount, type)
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * same nine fields in the same order, and CREATOR is what Android calls to rebuild instances.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.CacheConfig;

public class SmartInvestProductBean implements Parcelable {
    public long productId;
    public String name;
    public double expectIncome;
    public long couponId;
    public int period;
    public int periodUnit;
    public double rate;
    public double amount;
    public int type;

    /**
     * Returns a value read from CacheConfig's timeout settings rather than from any field here, so
     * the result does not change with type or productId.
     */
    public String getProductType(){
        return CacheConfig.TimeoutConfig.writeTimeout;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * only one side shifts every later read.
     */
    protected SmartInvestProductBean(Parcel in) {
        productId = in.readLong();
        name = in.readString();
        expectIncome = in.readDouble();
        couponId = in.readLong();
        period = in.readInt();
        periodUnit = in.readInt();
        rate = in.readDouble();
        amount = in.readDouble();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(productId);
        dest.writeString(name);
        dest.writeDouble(expectIncome);
        dest.writeLong(couponId);
        dest.writeInt(period);
        dest.writeInt(periodUnit);
        dest.writeDouble(rate);
        dest.writeDouble(amount);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SmartInvestProductBean> CREATOR = new Creator<SmartInvestProductBean>() {
        @Override
        public SmartInvestProductBean createFromParcel(Parcel in) {
            return new SmartInvestProductBean(in);
        }

        @Override
        public SmartInvestProductBean[] newArray(int size) {
            return new SmartInvestProductBean[size];
        }
    };
}
