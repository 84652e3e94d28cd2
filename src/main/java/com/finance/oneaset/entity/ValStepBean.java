/*
 * Collects the values gathered across validation steps in public fields: names, email, address,
 * country, identity and card details, bank and account details, education, fundSource, jobField
 * and occupation, plus photo paths, a photo key and a list of description images. writeToParcel
 * and the Parcel constructor walk these fields in one fixed order, which differs from their
 * declaration order and ends with the descImages string list. CREATOR ties the constructor to
 * Android's Parcelable lookup.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ValStepBean implements Parcelable {

    public String bankHoldName;
    public String email;
    public long countryId;


    public int fundSource;
    public String identification;
    public String accountNo; //银行账户   银行账号
    public String address; //详细地址
    public String accountName;
    public long bankId;//银行标识
    public String occupation;
    public String pathStep1;
    public String pathStep2;
    public String photoKey;

    public String cardType;


    public int cardTypeId;

    public String education;
    public int educationLevel;
    public String jobField;


    public String realName;

    public String firstName;//    填写的first name

    public String lastName;

    public String middleName;


    public List<String> descImages;

    /**
     * Fields start null or 0; callers assign them directly, since the class has no setters.
     */
    public ValStepBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel order starts with countryId and realName, not with the declared order; a field added
     * here must be read at the same position in the Parcel constructor, or all later values shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.countryId);
        dest.writeString(this.realName);
        dest.writeString(this.bankHoldName);
        dest.writeString(this.identification);
        dest.writeString(this.occupation);
        dest.writeLong(this.bankId);
        dest.writeString(this.accountNo);
        dest.writeString(this.accountName);
        dest.writeString(this.photoKey);
        dest.writeString(this.pathStep1);
        dest.writeString(this.pathStep2);

        // educationLevel, fundSource and cardTypeId go as ints and countryId and bankId as longs;
        // the reading side must use the matching readInt or readLong at each position or the
        // stream falls out of step.
        dest.writeInt(this.educationLevel);
        dest.writeString(this.education);
        dest.writeInt(this.fundSource);
        dest.writeString(this.jobField);

        dest.writeString(this.email);
        dest.writeString(this.address);
        dest.writeString(this.cardType);
        dest.writeInt(this.cardTypeId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.middleName);

        // writeStringList pairs with createStringArrayList on the reading side.
        dest.writeStringList(this.descImages);
    }

    /**
     * Mirror of writeToParcel, with the same field order and the same int, long or string width at
     * every position.
     */
    protected ValStepBean(Parcel in) {
        this.countryId = in.readLong();
        this.realName = in.readString();
        this.bankHoldName = in.readString();
        this.identification = in.readString();
        this.occupation = in.readString();
        this.bankId = in.readLong();
        this.accountNo = in.readString();
        this.accountName = in.readString();
        this.photoKey = in.readString();
        this.pathStep1 = in.readString();
        this.pathStep2 = in.readString();

        this.educationLevel = in.readInt();
        this.education = in.readString();
        this.fundSource = in.readInt();
        this.jobField = in.readString();

        this.email = in.readString();
        this.address = in.readString();
        this.cardType = in.readString();
        this.cardTypeId = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.middleName = in.readString();

        this.descImages = in.createStringArrayList();
    }

    public static final Creator<ValStepBean> CREATOR = new Creator<ValStepBean>() {
        @Override
        public ValStepBean createFromParcel(Parcel source) {
            return new ValStepBean(source);
        }

        @Override
        public ValStepBean[] newArray(int size) {
            return new ValStepBean[size];
        }
    };
}
