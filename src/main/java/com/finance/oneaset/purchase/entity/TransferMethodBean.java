/*
 * Describes a transfer method (title, content, example) with a list of PaymentInfo entries, each
 * holding its own content, period, time and title, and passes the whole tree through a Parcel. The
 * outer bean writes its three strings and then the list. The list is written with writeTypedList
 * and rebuilt with createTypedArrayList using PaymentInfo.CREATOR, so each entry goes through
 * PaymentInfo's own writeToParcel and constructor.
 */
package com.finance.oneaset.purchase.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransferMethodBean implements Parcelable {
    public String content;
    public String example;
    public String title;
    public List<PaymentInfo> repaymentInfoList;

    protected TransferMethodBean(Parcel in) {
        content = in.readString();
        example = in.readString();
        title = in.readString();
        // A null list written by writeTypedList comes back as null, and an empty one comes back as
        // an empty list, so readers must handle both.
        repaymentInfoList = in.createTypedArrayList(PaymentInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(example);
        dest.writeString(title);
        dest.writeTypedList(repaymentInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferMethodBean> CREATOR = new Creator<TransferMethodBean>() {
        @Override
        public TransferMethodBean createFromParcel(Parcel in) {
            return new TransferMethodBean(in);
        }

        @Override
        public TransferMethodBean[] newArray(int size) {
            return new TransferMethodBean[size];
        }
    };


    /**
     * Is Parcelable itself so the outer list can be written and rebuilt element by element; it
     * writes and reads in the order content, period, time, title.
     */
    public static class PaymentInfo implements  Parcelable{

        public String content;
        public String period;
        public long time;
        public String title;

        protected PaymentInfo(Parcel in) {
            content = in.readString();
            period = in.readString();
            time = in.readLong();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(period);
            dest.writeLong(time);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
            @Override
            public PaymentInfo createFromParcel(Parcel in) {
                return new PaymentInfo(in);
            }

            @Override
            public PaymentInfo[] newArray(int size) {
                return new PaymentInfo[size];
            }
        };
    }
}
