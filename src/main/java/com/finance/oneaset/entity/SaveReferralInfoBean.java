/*
 * Holds referral share content (bonus text, image URL, referrer code, a description with its bold
 * phrases, title, content and share URL) and makes it Parcelable so it can be passed between
 * Android components.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SaveReferralInfoBean implements Parcelable{
    public String mStrBonus;
    public String mStrImageUrl;
    public String referrerCode;

    public String mDesc;
    public List<String> mBold;
    public String mTitle;
    public String mContent;
    public String mShareUrl;

    /**
     * Prints all fields.
     */
    @Override
    public String toString() {
        return "SaveReferralInfoBean{" +
                "mStrBonus='" + mStrBonus + '\'' +
                ", mStrImageUrl='" + mStrImageUrl + '\'' +
                ", referrerCode='" + referrerCode + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mShareUrl='" + mShareUrl + '\'' +
                ", mDesc='" + mDesc + '\'' +
                ", mBold=" + mBold +
                '}';
    }

    /**
     * Leaves every field null for callers that fill them in directly.
     */
    public SaveReferralInfoBean() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All fields are written, in the order mStrBonus, mStrImageUrl, referrerCode, mShareUrl, mDesc,
     * mBold, mTitle, mContent, and the constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mStrBonus);
        dest.writeString(this.mStrImageUrl);
        dest.writeString(this.referrerCode);
        dest.writeString(this.mShareUrl);
        dest.writeString(this.mDesc);
        // mBold goes out with writeStringList and comes back through createStringArrayList, so the
        // reader gets a new ArrayList; a null list comes back as null.
        dest.writeStringList(this.mBold);
        dest.writeString(this.mTitle);
        dest.writeString(this.mContent);
    }

    /**
     * Must read in the write order. Reading a string one slot early would put the next field's
     * value in, for example mShareUrl's value into referrerCode.
     */
    protected SaveReferralInfoBean(Parcel in) {
        this.mStrBonus = in.readString();
        this.mStrImageUrl = in.readString();
        this.referrerCode = in.readString();
        this.mShareUrl = in.readString();
        this.mDesc = in.readString();
        this.mBold = in.createStringArrayList();
        this.mTitle = in.readString();
        this.mContent = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and to allocate arrays from a Parcel.
     */
    public static final Creator<SaveReferralInfoBean> CREATOR = new Creator<SaveReferralInfoBean>() {
        @Override
        public SaveReferralInfoBean createFromParcel(Parcel source) {
            return new SaveReferralInfoBean(source);
        }

        @Override
        public SaveReferralInfoBean[] newArray(int size) {
            return new SaveReferralInfoBean[size];
        }
    };
}
