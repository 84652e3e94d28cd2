/*
 * Parcelable carrier of batch-entry page settings: a link, vip texts, a repayment rate and two
 * visibility flags. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order, and CREATOR lets the platform rebuild an instance from a Parcel.
 */
package com.finance.oneaset.p2p.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchEnterBean implements Parcelable {
    public String url;
    public boolean isShowUrl;
    public String startSaleTips ;
    public boolean isShowVipTips;
    public String vipTitle;
    public String vipContent;
    public String repaymentRate;
    public String vipUrl;
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. Booleans come back from a single byte, where any nonzero byte means true.
     */
    protected BatchEnterBean(Parcel in) {
        this.url = in.readString();
        this.isShowUrl = in.readByte() != 0;
        this.startSaleTips = in.readString();
        this.isShowVipTips = in.readByte() != 0;
        this.vipTitle = in.readString();
        this.vipContent = in.readString();
        this.repaymentRate = in.readString();
        this.vipUrl = in.readString();
    }

    /**
     * url, isShowUrl, startSaleTips, isShowVipTips, vipTitle, vipContent, repaymentRate and vipUrl
     * are written, in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeByte(this.isShowUrl ? (byte) 1 : (byte) 0);
        dest.writeString(this.startSaleTips);
        dest.writeByte(this.isShowVipTips ? (byte) 1 : (byte) 0);
        dest.writeString(this.vipTitle);
        dest.writeString(this.vipContent);
        dest.writeString(this.repaymentRate);
        dest.writeString(this.vipUrl);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The Parcelable mechanism finds this static field named CREATOR to recreate instances;
     * newArray only allocates an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<BatchEnterBean> CREATOR = new Parcelable.Creator<BatchEnterBean>() {
        @Override
        public BatchEnterBean createFromParcel(Parcel source) {
            return new BatchEnterBean(source);
        }

        @Override
        public BatchEnterBean[] newArray(int size) {
            return new BatchEnterBean[size];
        }
    };
}
