/*
 * Holds the full detail of one order and moves it through an Android Parcel. It covers amounts,
 * rates, incomes, long-valued times, status codes, auto-continue texts and settings, and a list of
 * BackPlanBean entries. writeToParcel and the Parcel constructor walk the fields in one shared
 * order that differs from the declaration order, so both must be edited together. Two nullable
 * Double fields and one boolean are encoded with a marker byte.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetailBean implements Parcelable {
    /**
     * createFromParcel is the only construction path shown, since the Parcel-reading constructor
     * is the only constructor declared.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {

        @Override
        public OrderDetailBean createFromParcel(Parcel parcel) {
            return new OrderDetailBean(parcel);
        }

        @Override
        public OrderDetailBean[] newArray(int i) {
            return new OrderDetailBean[i];
        }
    };
    public double amount;
    public boolean autoBtn;
    public String autoContent;
    public int autoContinue;
    public String autoLabel;
    public String autoQaContent;
    public String autoQaTitle;
    public String autoStatus;
    public String autoTmplName;
    public int backPeriod;
    public List<BackPlanBean> backPlans;
    public String bestCallTime;
    public double cashBack;
    public String cashBackLabel;
    public double continueInterest;
    public String contractUrl;
    public long createTime;
    public String daysOfIncomeFormat;
    public double expectIncome;
    public String expectIncomeFormat;
    public String formatDayOfMoth;
    public long id;
    /**
     * A boxed Double so it can be null, unlike the primitive double fields, which default to 0.0.
     */
    public Double couponIncome;
    public String couponFormat;
    public double investmentAmount;
    public double principal;
    public long endTime;
    public double increaseRate;
    public double lastIncome;
    public long matureDays;
    public String name;
    public String orderNo;
    public int orderType;
    /**
     * Also a boxed Double that may be null; it is parcelled with the same marker-byte scheme as
     * couponIncome.
     */
    public Double usableAmount;
    public int period;
    public int periodCount;
    public int periodUnit;
    public double totalIncome;
    public double totalBack;
    public long productId;
    public long signEndTime;
    public String subtitle;
    public int status;
    public String totalBackLabel;
    public long uid;
    public double remainAmount;
    public double rate;
    public String wdContent;
    public String wdLabel;

    @Override
    public int describeContents() {
        return 0;
    }

    protected OrderDetailBean(Parcel parcel) {
        this.uid = parcel.readLong();
        this.id = parcel.readLong();
        this.productId = parcel.readLong();
        this.rate = parcel.readDouble();
        this.name = parcel.readString();
        this.bestCallTime = parcel.readString();
        this.amount = parcel.readDouble();
        this.investmentAmount = parcel.readDouble();
        this.principal = parcel.readDouble();
        this.couponFormat = parcel.readString();
        // Reads the marker byte: 0 means couponIncome was null and no double follows; any other
        // value means a double follows. For example, 12.5 is written as byte 1 then 12.5 and read
        // back as 12.5, while null is written as byte 0 alone.
        if (parcel.readByte() == 0) {
            this.couponIncome = null;
        } else {
            this.couponIncome = Double.valueOf(parcel.readDouble());
        }
        this.lastIncome = parcel.readDouble();
        this.totalIncome = parcel.readDouble();
        this.expectIncome = parcel.readDouble();
        this.createTime = parcel.readLong();
        this.endTime = parcel.readLong();
        this.status = parcel.readInt();
        this.orderType = parcel.readInt();
        this.continueInterest = parcel.readDouble();
        this.expectIncomeFormat = parcel.readString();
        this.subtitle = parcel.readString();
        this.increaseRate = parcel.readDouble();
        this.orderNo = parcel.readString();
        this.wdLabel = parcel.readString();
        this.wdContent = parcel.readString();
        this.daysOfIncomeFormat = parcel.readString();
        this.autoContinue = parcel.readInt();
        // Any non-zero byte reads as true, matching the writer's 1 for true and 0 for false.
        this.autoBtn = parcel.readByte() != 0;
        this.autoStatus = parcel.readString();
        this.autoContent = parcel.readString();
        this.autoLabel = parcel.readString();
        this.autoQaTitle = parcel.readString();
        this.autoQaContent = parcel.readString();
        // Same null scheme as couponIncome, written in compact ternary form.
        this.usableAmount = parcel.readByte() != 0 ? Double.valueOf(parcel.readDouble()) : null;
        // Rebuilds the plan list with BackPlanBean.CREATOR, pairing with writeTypedList in
        // writeToParcel.
        this.backPlans = parcel.createTypedArrayList(BackPlanBean.CREATOR);
        this.backPeriod = parcel.readInt();
        this.periodCount = parcel.readInt();
        this.formatDayOfMoth = parcel.readString();
        this.autoTmplName = parcel.readString();
        this.periodUnit = parcel.readInt();
        this.period = parcel.readInt();
        this.contractUrl = parcel.readString();
        this.signEndTime = parcel.readLong();
        this.matureDays = parcel.readLong();
        this.totalBack = parcel.readDouble();
        this.totalBackLabel = parcel.readString();
        this.cashBack = parcel.readDouble();
        this.cashBackLabel = parcel.readString();
        this.remainAmount = parcel.readDouble();
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. Adding a field means
     * adding a write and a read at the same position in both methods; otherwise every value after
     * it is read from the wrong bytes.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.uid);
        parcel.writeLong(this.id);
        parcel.writeLong(this.productId);
        parcel.writeDouble(this.rate);
        parcel.writeString(this.name);
        parcel.writeString(this.bestCallTime);
        parcel.writeDouble(this.amount);
        parcel.writeDouble(this.investmentAmount);
        parcel.writeDouble(this.principal);
        parcel.writeString(this.couponFormat);
        // Writes a presence byte before the value so a null couponIncome can be told apart from
        // 0.0 when read back.
        if (this.couponIncome == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.couponIncome.doubleValue());
        }
        parcel.writeDouble(this.lastIncome);
        parcel.writeDouble(this.totalIncome);
        parcel.writeDouble(this.expectIncome);
        parcel.writeLong(this.createTime);
        parcel.writeLong(this.endTime);
        parcel.writeInt(this.status);
        parcel.writeInt(this.orderType);
        parcel.writeDouble(this.continueInterest);
        parcel.writeString(this.expectIncomeFormat);
        parcel.writeString(this.subtitle);
        parcel.writeDouble(this.increaseRate);
        parcel.writeString(this.orderNo);
        parcel.writeString(this.wdLabel);
        parcel.writeString(this.wdContent);
        parcel.writeString(this.daysOfIncomeFormat);
        parcel.writeInt(this.autoContinue);
        // Stores the boolean as 1 or 0.
        parcel.writeByte(this.autoBtn ? (byte) 1 : 0);
        parcel.writeString(this.autoStatus);
        parcel.writeString(this.autoContent);
        parcel.writeString(this.autoLabel);
        parcel.writeString(this.autoQaTitle);
        parcel.writeString(this.autoQaContent);
        // Same presence-byte encoding as couponIncome.
        if (this.usableAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.usableAmount.doubleValue());
        }
        // writeTypedList writes the list size and then each BackPlanBean's own fields, without
        // class names.
        parcel.writeTypedList(this.backPlans);
        parcel.writeInt(this.backPeriod);
        parcel.writeInt(this.periodCount);
        parcel.writeString(this.formatDayOfMoth);
        parcel.writeString(this.autoTmplName);
        parcel.writeInt(this.periodUnit);
        parcel.writeInt(this.period);
        parcel.writeString(this.contractUrl);
        parcel.writeLong(this.signEndTime);
        parcel.writeLong(this.matureDays);
        parcel.writeDouble(this.totalBack);
        parcel.writeString(this.totalBackLabel);
        parcel.writeDouble(this.cashBack);
        parcel.writeString(this.cashBackLabel);
        parcel.writeDouble(this.remainAmount);
    }
}
