/*
 * Carries what is needed to submit a top-up or investment order (bank, amounts, payment method,
 * product, coupon, order and continue-order data) through Intents as a Parcelable.
 * BankListFragment receives one under the extra "continueOrder" and passes it to the presenter's
 * prepareTopUp. The Parcel constructor reads fields in the exact sequence writeToParcel writes
 * them, and that sequence differs from the declaration order.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpSubmitBean implements Parcelable {
    public long bankId;
    public double investAmount;
    public double insureAmount;
    public long payMethodId;
    public long subId;
    public String bankUrl;
    public String bankName;

    public long productId;
    public long couponId;

    public long rmId;
    public long orderId;
    public boolean isContinueOrder;
    public int continueOrderType;//续投类型
    public int pageType ;//页面类型
    public String termIds;
    public String priors;

    /**
     * Empty constructor for building a request by setting public fields directly; unset numbers
     * stay 0 and strings stay null.
     */
    public TopUpSubmitBean(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bankId);
        dest.writeDouble(investAmount);
        dest.writeLong(payMethodId);
        dest.writeLong(subId);
        dest.writeString(bankUrl);
        dest.writeString(bankName);
        dest.writeLong(productId);
        dest.writeLong(couponId);
        dest.writeLong(rmId);
        dest.writeLong(orderId);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isContinueOrder ? 1 : 0));
        dest.writeInt(continueOrderType);
        dest.writeString(termIds);
        dest.writeString(priors);
        // pageType and insureAmount are written last, after priors, so the reader must also take
        // them last, even though they are declared earlier.
        dest.writeInt(pageType);
        dest.writeDouble(insureAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopUpSubmitBean> CREATOR = new Creator<TopUpSubmitBean>() {
        @Override
        public TopUpSubmitBean createFromParcel(Parcel source) {
            return new TopUpSubmitBean(source);
        }

        @Override
        public TopUpSubmitBean[] newArray(int size) {
            return new TopUpSubmitBean[size];
        }
    };

    public TopUpSubmitBean(Parcel source){
        bankId = source.readLong();
        investAmount = source.readDouble();
        payMethodId = source.readLong();
        subId = source.readLong();
        bankUrl = source.readString();
        bankName = source.readString();
        productId = source.readLong();
        couponId = source.readLong();
        rmId = source.readLong();
        orderId = source.readLong();
        isContinueOrder = source.readByte() != 0;
        continueOrderType = source.readInt();
        termIds = source.readString();
        priors = source.readString();
        pageType = source.readInt();
        insureAmount = source.readDouble();
    }
}
