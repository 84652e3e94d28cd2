/*
 * Carries one coupon's terms and state, from amount and period limits to usability and delivery
 * channel, and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order with the same types. They follow their
 * own order, not the declaration order, with periodUnit placed before minAmount. A field added to
 * one side but not the other shifts every later read.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {

    public long id;
    /**
     * Boxed so it can be absent; the parcel code keeps that null apart from a real 0.
     */
    public Long uid;
    public int type;
    public int status;

    public long createTime;
    public double discount;
    //发券条件（申购金额）
    public double triggerAmount;
    public long deadline;

    public int action;
    public int currency;

    public double increaseRate;
    //周期下限
    public int minPeriod;
    //周期上限
    public int maxPeriod;
    //金额最小值
    public double minAmount;
    //金额最大值
    public double maxAmount;
    //劵使用的申购周期的单位
    public int periodUnit;

    public String desc;

    public int total;

    public int channel;
    public String channelDesc;

    public boolean usable;//优惠券可使用
    public String reason;//优惠券不可使用原因

    public  String title;
    public  String subname;//副标题
    public double expectIncome;//预计收益

    public int sendType;//优惠券发放途径
    public CouponBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // A presence byte comes first. A null uid writes only 0; otherwise the code writes 1 and
        // then the long, so the reader knows whether a long follows.
        if (this.uid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.uid);
        }
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeLong(this.createTime);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.triggerAmount);
        dest.writeLong(this.deadline);
        dest.writeInt(this.action);
        dest.writeInt(this.currency);
        dest.writeDouble(this.increaseRate);
        dest.writeInt(this.minPeriod);
        dest.writeInt(this.maxPeriod);
        // periodUnit is written here, ahead of minAmount and maxAmount, and the constructor reads
        // it at the same point.
        dest.writeInt(this.periodUnit);
        dest.writeDouble(this.minAmount);
        dest.writeDouble(this.maxAmount);
        dest.writeString(this.desc);
        dest.writeInt(this.total);
        dest.writeString(this.title);
        dest.writeString(this.subname);
        dest.writeDouble(this.expectIncome);
        dest.writeInt(this.sendType);
        // usable goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.usable ? (byte) 1 : (byte) 0);
        dest.writeString(this.reason);
        dest.writeInt(this.channel);
        dest.writeString(this.channelDesc);
    }

    protected CouponBean(Parcel in) {
        this.id = in.readLong();
        // Mirrors the presence byte. A 0 leaves uid null without consuming a long; any other value
        // reads the long that follows.
        if (in.readByte() == 0) {
            this.uid = null;
        } else {
            this.uid = in.readLong();
        }
        this.type = in.readInt();
        this.status = in.readInt();
        this.createTime = in.readLong();
        this.discount = in.readDouble();
        this.triggerAmount = in.readDouble();
        this.deadline = in.readLong();
        this.action = in.readInt();
        this.currency = in.readInt();
        this.increaseRate = in.readDouble();
        this.minPeriod = in.readInt();
        this.maxPeriod = in.readInt();
        this.periodUnit = in.readInt();
        this.minAmount = in.readDouble();
        this.maxAmount = in.readDouble();
        this.desc = in.readString();
        this.total = in.readInt();
        this.title = in.readString();
        this.subname = in.readString();
        this.expectIncome = in.readDouble();
        this.sendType = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 written for usable.
        this.usable = in.readByte() != 0;
        this.reason = in.readString();
        this.channel = in.readInt();
        this.channelDesc = in.readString();
    }

    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
