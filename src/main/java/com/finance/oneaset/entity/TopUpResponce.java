/*
 * Parcelable result of a top-up, made up only of strings, including amount and the date and time
 * fields, so no value is parsed or checked here. The public no-argument constructor supports
 * filling field by field, and the Parcel constructor restores a copy.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpResponce implements Parcelable {

    public String resultCd;
    public String amount;
    public String bankVacctNo;
    public String referenceNo;
    public String transTm;
    public String tXid;
    public String description;
    public String bankCd;
    public String resultMsg;
    public String payMethod;
    public String callbackUrl;
    public String transDt;
    public String bankName;


    /**
     * Leaves every field null until it is set.
     */
    public TopUpResponce() {

    }

    /**
     * Writes all thirteen strings in declaration order. The Parcel constructor must read them in
     * exactly this order, because a parcel stores values by position, not by name, and a mismatch
     * silently shifts values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resultCd);
        dest.writeString(this.amount);
        dest.writeString(this.bankVacctNo);
        dest.writeString(this.referenceNo);
        dest.writeString(this.transTm);
        dest.writeString(this.tXid);
        dest.writeString(this.description);
        dest.writeString(this.bankCd);
        dest.writeString(this.resultMsg);
        dest.writeString(this.payMethod);
        dest.writeString(this.callbackUrl);
        dest.writeString(this.transDt);
        dest.writeString(this.bankName);
    }


    protected TopUpResponce(Parcel in) {
        this.resultCd = in.readString();
        this.amount = in.readString();
        this.bankVacctNo = in.readString();
        this.referenceNo = in.readString();
        this.transTm = in.readString();
        this.tXid = in.readString();
        this.description = in.readString();
        this.bankCd = in.readString();
        this.resultMsg = in.readString();
        this.payMethod = in.readString();
        this.callbackUrl = in.readString();
        this.transDt = in.readString();
        this.bankName = in.readString();
    }

    /**
     * Used by the framework to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<TopUpResponce> CREATOR = new Creator<TopUpResponce>() {
        @Override
        public TopUpResponce createFromParcel(Parcel source) {return new TopUpResponce(source);}

        @Override
        public TopUpResponce[] newArray(int size) {return new TopUpResponce[size];}
    };

    @Override
    public int describeContents() {return 0;}
}
