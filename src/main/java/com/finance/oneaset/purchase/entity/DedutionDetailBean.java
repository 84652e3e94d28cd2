/*
 * Lists named parts, each with an amount that is already formatted as a string. Only the nested
 * part type is Parcelable, so parts can be passed between components one at a time.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 活期单笔收益详情
 */
public class DedutionDetailBean {

    public List<DeductionBean> parts;

    public static class DeductionBean implements Parcelable {

        public String name;
        public String formatAmount;

        /**
         * Reads name and then formatAmount, the order writeToParcel writes them. Amounts stay as
         * strings, so no number formatting or rounding happens here.
         */
        protected DeductionBean(Parcel in) {
            name = in.readString();
            formatAmount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(formatAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DeductionBean> CREATOR = new Creator<DeductionBean>() {
            @Override
            public DeductionBean createFromParcel(Parcel in) {
                return new DeductionBean(in);
            }

            @Override
            public DeductionBean[] newArray(int size) {
                return new DeductionBean[size];
            }
        };
    }
}
