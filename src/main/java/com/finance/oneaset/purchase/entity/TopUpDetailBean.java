/*
 * Holds the details shown for one top-up (bank name and URL, virtual account, amount, bank id and
 * pay type) and carries them across components as a Parcelable. The write side and the read side
 * mirror each other field by field.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpDetailBean implements Parcelable {
    public String bankName;

    public String virtualAccount;
    /**
     * 充值的金额
     */
    public double topupAmount;
    /**
     * 银行类型
     */
    public long bankId;
    /**
     * 支付类型
     */
    public int payType;

    public String bankUrl;

    /**
     * No-arg constructor for building the bean by hand and filling the public fields; the
     * protected constructor is only used for unparceling.
     */
    public TopUpDetailBean(){

    }

    /**
     * Must read in the same order writeToParcel writes: string, string, double, long, int, string.
     */
    protected TopUpDetailBean(Parcel in) {
        bankName = in.readString();
        virtualAccount = in.readString();
        topupAmount = in.readDouble();
        bankId = in.readLong();
        payType = in.readInt();
        bankUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(virtualAccount);
        dest.writeDouble(topupAmount);
        dest.writeLong(bankId);
        dest.writeInt(payType);
        dest.writeString(bankUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopUpDetailBean> CREATOR = new Creator<TopUpDetailBean>() {
        @Override
        public TopUpDetailBean createFromParcel(Parcel in) {
            return new TopUpDetailBean(in);
        }

        @Override
        public TopUpDetailBean[] newArray(int size) {
            return new TopUpDetailBean[size];
        }
    };


}
