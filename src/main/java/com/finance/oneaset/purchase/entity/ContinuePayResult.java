/*
 * Carries a payment result for an order between Android components as a Parcelable: ids, income
 * timing, creation time, principal, invested amount and returns. The Parcel constructor and
 * writeToParcel must stay in step, field for field.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContinuePayResult implements Parcelable {
    public long payId;
    public long orderId;
    public String incomeOfDay;
    public long timeOfIncome;
    public long createTime;
    public double principal;
    public double investmentAmount;
    public double amount;
    public double totalIncome;
    public double expectIncome;

    /**
     * Reads two longs, a string, two more longs and then five doubles, in the order payId,
     * orderId, incomeOfDay, timeOfIncome, createTime, principal, investmentAmount, amount,
     * totalIncome, expectIncome.
     */
    protected ContinuePayResult(Parcel in) {
        payId = in.readLong();
        orderId = in.readLong();
        incomeOfDay = in.readString();
        timeOfIncome = in.readLong();
        createTime = in.readLong();
        principal = in.readDouble();
        investmentAmount = in.readDouble();
        amount = in.readDouble();
        totalIncome = in.readDouble();
        expectIncome = in.readDouble();
    }

    /**
     * Mirrors the constructor's order. A new field must be added at the same position in both
     * methods, or every later value is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(payId);
        dest.writeLong(orderId);
        dest.writeString(incomeOfDay);
        dest.writeLong(timeOfIncome);
        dest.writeLong(createTime);
        dest.writeDouble(principal);
        dest.writeDouble(investmentAmount);
        dest.writeDouble(amount);
        dest.writeDouble(totalIncome);
        dest.writeDouble(expectIncome);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContinuePayResult> CREATOR = new Creator<ContinuePayResult>() {
        @Override
        public ContinuePayResult createFromParcel(Parcel in) {
            return new ContinuePayResult(in);
        }

        @Override
        public ContinuePayResult[] newArray(int size) {
            return new ContinuePayResult[size];
        }
    };
}
