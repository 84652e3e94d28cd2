/*
 * Holds one page of orders, a nextPage value plus a list of OrderItem, and passes both between
 * Android components as Parcelables. OrderBean writes nextPage and then the list, which is written
 * and read item by item through OrderItem.CREATOR. OrderItem writes its fields in one fixed order
 * that does not follow declaration order, and its Parcel constructor must read them in exactly
 * that order. A new field has to be added at the same position in both methods.
 */
package com.finance.oneaset.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Parcelable {

    public String nextPage;
    /**
     * The empty list initialiser is replaced in the Parcel constructor. If a null list was
     * written, the restored field is null rather than empty.
     */
    public List<OrderItem> content = new ArrayList<>();

    public static class OrderItem implements Parcelable {
        public long id;
        public long productId;
        public String name;
        public String autoStatus; //自动续存状态
        public double amount;
        public double lastIncome;
        public double totalIncome;
        public long endTime;
        public int status;
        public int continueStatus; //续存状态
        public int autoContinue;
        public int orderType;
        public long matureDays;
        public double continueInterest;
        public String subtitle;
        public boolean autoBtn;
        public String autoTmplName;
        public String autoTmplId;
        public int isRead;
        /**
         * Boxed Double, so "absent" (null) stays distinct from 0.0. It is parceled with a leading
         * presence byte.
         */
        public Double usableAmount; // 可投
        public String insuranceNotice; // 保险提示
        public int guaranteedOrders; // 保函提示
        public boolean hasUsedFreeInsurance; // 是否使用免费保险
        public String statusFormat; //状态展示文案
        public String payId = null;
        /**
         * The initial values of payId and expiredTime are overwritten by whatever the parcel holds
         * when an item is read.
         */
        public long expiredTime = -1;// 超时时间
        /**
         * 距离定投开始的剩余时间
         */
        public long scheduledTime;
        /**
         * 距离订单过期的剩余时间
         */
        public long scheduledLeftTime;
        /**
         * 距离产品到期的剩余时间
         */
        public long leftTime;
        /**
         * 定期金额未支付账金额
         */
        public double remainAmount;

        /**
         * Reads must follow writeToParcel exactly. For example, matureDays is read after
         * statusFormat, not at its declared position, and the remaining longs and remainAmount are
         * read after payId.
         */
        protected OrderItem(Parcel in) {
            id = in.readLong();
            productId = in.readLong();
            name = in.readString();
            autoStatus = in.readString();
            amount = in.readDouble();
            lastIncome = in.readDouble();
            totalIncome = in.readDouble();
            endTime = in.readLong();
            status = in.readInt();
            continueStatus = in.readInt();
            autoContinue = in.readInt();
            orderType = in.readInt();
            continueInterest = in.readDouble();
            subtitle = in.readString();
            // Booleans travel as one byte, where any nonzero value reads as true, matching the 1
            // or 0 written for autoBtn.
            autoBtn = in.readByte() != 0;
            autoTmplName = in.readString();
            autoTmplId = in.readString();
            isRead = in.readInt();
            // A presence byte of 0 means no double follows and the value is null. Any other byte
            // means a double is read next.
            if (in.readByte() == 0) {
                usableAmount = null;
            } else {
                usableAmount = in.readDouble();
            }
            insuranceNotice = in.readString();
            guaranteedOrders = in.readInt();
            hasUsedFreeInsurance = in.readByte() != 0;
            statusFormat = in.readString();
            matureDays = in.readLong();
            payId = in.readString();
            expiredTime = in.readLong();
            scheduledTime = in.readLong();
            scheduledLeftTime = in.readLong();
            leftTime = in.readLong();
            remainAmount = in.readDouble();
        }

        /**
         * The framework uses CREATOR both for single items and for createTypedArrayList in
         * OrderBean.
         */
        public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
            @Override
            public OrderItem createFromParcel(Parcel in) {
                return new OrderItem(in);
            }

            @Override
            public OrderItem[] newArray(int size) {
                return new OrderItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fields in the fixed order the Parcel constructor reads them, so any insertion
            // or reordering must be mirrored there.
            dest.writeLong(id);
            dest.writeLong(productId);
            dest.writeString(name);
            dest.writeString(autoStatus);
            dest.writeDouble(amount);
            dest.writeDouble(lastIncome);
            dest.writeDouble(totalIncome);
            dest.writeLong(endTime);
            dest.writeInt(status);
            dest.writeInt(continueStatus);
            dest.writeInt(autoContinue);
            dest.writeInt(orderType);
            dest.writeDouble(continueInterest);
            dest.writeString(subtitle);
            dest.writeByte((byte) (autoBtn ? 1 : 0));
            dest.writeString(autoTmplName);
            dest.writeString(autoTmplId);
            dest.writeInt(isRead);
            // For example, usableAmount 1500.0 writes byte 1 followed by 1500.0. A null value
            // writes only byte 0, so the reader must not read a double after it.
            if (usableAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(usableAmount);
            }
            dest.writeString(insuranceNotice);
            dest.writeInt(guaranteedOrders);
            dest.writeByte((byte) (hasUsedFreeInsurance ? 1 : 0));
            dest.writeString(statusFormat);
            dest.writeLong(matureDays);
            dest.writeString(payId);
            dest.writeLong(expiredTime);
            dest.writeLong(scheduledTime);
            dest.writeLong(scheduledLeftTime);
            dest.writeLong(leftTime);
            dest.writeDouble(remainAmount);
        }
    }

    /**
     * Reads nextPage and then the typed list, the same order writeToParcel uses.
     */
    protected OrderBean(Parcel in) {
        nextPage = in.readString();
        content = in.createTypedArrayList(OrderItem.CREATOR);
    }

    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextPage);
        // Each item is written with a presence marker and then its own writeToParcel, so content
        // must hold OrderItem elements only.
        dest.writeTypedList(content);
    }
}
