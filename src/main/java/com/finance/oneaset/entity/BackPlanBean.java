package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payout of an order's withdrawal plan: the period and amount as shown, whether it has been
 * paid out, and its date (ms, 0 when unknown).
 */
public class BackPlanBean implements Parcelable {

    public static final Creator<BackPlanBean> CREATOR = new Creator<BackPlanBean>() {
        @Override
        public BackPlanBean createFromParcel(Parcel in) {
            return new BackPlanBean(in);
        }

        @Override
        public BackPlanBean[] newArray(int size) {
            return new BackPlanBean[size];
        }
    };

    public String formatPeriods;
    public String formatAmount;
    public boolean refunded;
    public long endTime;

    public BackPlanBean() {
    }

    protected BackPlanBean(Parcel in) {
        formatPeriods = in.readString();
        formatAmount = in.readString();
        refunded = in.readByte() != 0;
        endTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatPeriods);
        dest.writeString(formatAmount);
        dest.writeByte((byte) (refunded ? 1 : 0));
        dest.writeLong(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
