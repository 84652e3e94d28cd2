/*
 * Carries a payment order between Android components as a Parcelable: coupon details, a status
 * code and message, amounts and the per-product parts. It mirrors most fields of
 * SmartInvestCalculateBean, but payId is a string and priorRemark stands where that class has
 * priorName.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SmartInvestOrderItem implements Parcelable {
    /**
     * Has the same value, 1, as the constant of the same name in SmartInvestCalculateBean; it is
     * the only status constant declared here.
     */
    public final static int UN_AVAILABLE_COUPON = 1;

    public String payId;

    public double totalReturn;
    public long couponId;
    public int couponType;
    public String couponTitle;
    public String couponName;
    public double useAmount;
    public double maxAmount;
    public int bizCode;
    public String bizMsg;
    public String priorRemark;
    public int priorCode;
    public double baseAmount;
    public double increaseAmount;
    public List<SmartInvestProductBean> parts;


    /**
     * Reads fifteen fields in the order writeToParcel writes them. The last is parts, rebuilt
     * through SmartInvestProductBean.CREATOR, so a parts list that was null when written comes
     * back as null.
     */
    protected SmartInvestOrderItem(Parcel in) {
        payId = in.readString();
        totalReturn = in.readDouble();
        couponId = in.readLong();
        couponType = in.readInt();
        couponTitle = in.readString();
        couponName = in.readString();
        useAmount = in.readDouble();
        maxAmount = in.readDouble();
        bizCode = in.readInt();
        bizMsg = in.readString();
        priorRemark = in.readString();
        priorCode = in.readInt();
        baseAmount = in.readDouble();
        increaseAmount = in.readDouble();
        parts = in.createTypedArrayList(SmartInvestProductBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps parts last, so every scalar and string field is read before the list. Inserting a
     * field anywhere requires the same insertion in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payId);
        dest.writeDouble(totalReturn);
        dest.writeLong(couponId);
        dest.writeInt(couponType);
        dest.writeString(couponTitle);
        dest.writeString(couponName);
        dest.writeDouble(useAmount);
        dest.writeDouble(maxAmount);
        dest.writeInt(bizCode);
        dest.writeString(bizMsg);
        dest.writeString(priorRemark);
        dest.writeInt(priorCode);
        dest.writeDouble(baseAmount);
        dest.writeDouble(increaseAmount);
        dest.writeTypedList(parts);
    }

    public static final Creator<SmartInvestOrderItem> CREATOR = new Creator<SmartInvestOrderItem>() {
        @Override
        public SmartInvestOrderItem createFromParcel(Parcel in) {
            return new SmartInvestOrderItem(in);
        }

        @Override
        public SmartInvestOrderItem[] newArray(int size) {
            return new SmartInvestOrderItem[size];
        }
    };
}
