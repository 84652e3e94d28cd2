/*
 * Holds a thirdResult flag, a failReason, a reasonList string, csPhoneNumber, csEmail and
 * systemUserName in public fields. The Parcel constructor and writeToParcel exchange thirdResult
 * as one byte, 1 for true and 0 for false with any nonzero byte read as true. They then exchange
 * failReason, reasonList, csPhoneNumber and csEmail, in that order.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyBankFailBean implements Parcelable {

    public boolean thirdResult;
    public String failReason;
    public String reasonList;
    public String csPhoneNumber;
    public String csEmail;
    public String systemUserName;



    protected VerifyBankFailBean(Parcel in) {
        thirdResult = in.readByte() != 0;
        failReason = in.readString();
        reasonList = in.readString();
        csPhoneNumber = in.readString();
        csEmail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (thirdResult ? 1 : 0));
        dest.writeString(failReason);
        dest.writeString(reasonList);
        dest.writeString(csPhoneNumber);
        dest.writeString(csEmail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerifyBankFailBean> CREATOR = new Creator<VerifyBankFailBean>() {
        @Override
        public VerifyBankFailBean createFromParcel(Parcel in) {
            return new VerifyBankFailBean(in);
        }

        @Override
        public VerifyBankFailBean[] newArray(int size) {
            return new VerifyBankFailBean[size];
        }
    };
}
