/*
 * Carries one batch of unpaid orders between Android components as a Parcelable. It holds payment
 * account, amount, bank and product display strings, an expiry value, and a list of per-product
 * parts. writeToParcel and the Parcel constructor must handle every field in exactly the same
 * order and type. Any new field has to go in the same position in both. The nested
 * ProductDetailInfo follows the same pattern, and its CREATOR is what lets the outer class rebuild
 * the parts list.
 */
package com.finance.oneaset.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BatchUnpaidOrderDetailBean implements Parcelable {

    public String virtualAccount;
    public String amount; //实付
    public String bankIconUrl;
    public String bankName;
    public String productName; //产品名
    public String periodFormat; //封闭期
    public String rateFormat;
    public String expectIncome; //预期总收益
    public String totalReturn; //最终兑付金额
    /**
     * Stored and parceled as int, so it cannot exceed 2147483647, roughly 24.8 days if the value
     * is milliseconds.
     */
    public int expiredMs;
    /**
     * Parceled with writeTypedList. A null list is written as a -1 count and comes back as null,
     * not as an empty list.
     */
    public List<ProductDetailInfo> parts;

    /**
     * Reads fields in the same order writeToParcel writes them: nine strings, then the int, then
     * the typed list. Swapping any two calls would put values into the wrong fields.
     */
    protected BatchUnpaidOrderDetailBean(Parcel in) {
        virtualAccount = in.readString();
        amount = in.readString();
        bankIconUrl = in.readString();
        bankName = in.readString();
        productName = in.readString();
        periodFormat = in.readString();
        rateFormat = in.readString();
        expectIncome = in.readString();
        totalReturn = in.readString();
        expiredMs = in.readInt();
        // Rebuilds each element through ProductDetailInfo.CREATOR, pairing with writeTypedList in
        // writeToParcel.
        parts = in.createTypedArrayList(ProductDetailInfo.CREATOR);
    }

    /**
     * The Parcelable framework looks up this static CREATOR field to rebuild instances and arrays
     * from a parcel.
     */
    public static final Creator<BatchUnpaidOrderDetailBean> CREATOR = new Creator<BatchUnpaidOrderDetailBean>() {
        @Override
        public BatchUnpaidOrderDetailBean createFromParcel(Parcel in) {
            return new BatchUnpaidOrderDetailBean(in);
        }

        @Override
        public BatchUnpaidOrderDetailBean[] newArray(int size) {
            return new BatchUnpaidOrderDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(virtualAccount);
        dest.writeString(amount);
        dest.writeString(bankIconUrl);
        dest.writeString(bankName);
        dest.writeString(productName);
        dest.writeString(periodFormat);
        dest.writeString(rateFormat);
        dest.writeString(expectIncome);
        dest.writeString(totalReturn);
        dest.writeInt(expiredMs);
        // Written last, so it must also be read last in the Parcel constructor.
        dest.writeTypedList(parts);
    }

    public static class ProductDetailInfo implements Parcelable {
        public String name;
        public String periodFormat;
        public String rateFormat;
        public String expectIncome;
        public String amount;
        public String couponIncome;
        public String couponFormat;

        /**
         * The public no-argument constructor lets code build parts directly, while the outer class
         * can only be built from a Parcel.
         */
        public ProductDetailInfo() {

        }

        /**
         * Reads the seven strings in the order writeToParcel writes them.
         */
        protected ProductDetailInfo(Parcel in) {
            name = in.readString();
            periodFormat = in.readString();
            rateFormat = in.readString();
            expectIncome = in.readString();
            amount = in.readString();
            couponIncome = in.readString();
            couponFormat = in.readString();
        }

        public static final Creator<ProductDetailInfo> CREATOR = new Creator<ProductDetailInfo>() {
            @Override
            public ProductDetailInfo createFromParcel(Parcel in) {
                return new ProductDetailInfo(in);
            }

            @Override
            public ProductDetailInfo[] newArray(int size) {
                return new ProductDetailInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(periodFormat);
            dest.writeString(rateFormat);
            dest.writeString(expectIncome);
            dest.writeString(amount);
            dest.writeString(couponIncome);
            dest.writeString(couponFormat);
        }
    }
}
