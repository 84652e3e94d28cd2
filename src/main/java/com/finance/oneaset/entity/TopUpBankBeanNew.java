/*
 * Parcelable bank option with ids, a name, a bank code and an image string. Its only constructor
 * is protected and reads from a Parcel, so instances are built through CREATOR.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpBankBeanNew implements Parcelable {

    public long id;
    public String name;
    public String bankCd;
    public String image;
    public long payMethodId;
    public long subId;
    protected TopUpBankBeanNew(Parcel in) {
        id = in.readLong();
        name = in.readString();
        bankCd = in.readString();
        image = in.readString();
        payMethodId = in.readLong();
        subId = in.readLong();
    }


    /**
     * Prints only id and name, so the codes and the image are left out of log output.
     */
    @Override
    public String toString() {
        return "TopUpBankBeanNew{" +
                "id=" + id +
                ", name='" + name + '}';
    }

    /**
     * Writes the three longs and three strings in the same order the Parcel constructor reads
     * them; reorder both together or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(bankCd);
        dest.writeString(image);
        dest.writeLong(payMethodId);
        dest.writeLong(subId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopUpBankBeanNew> CREATOR = new Creator<TopUpBankBeanNew>() {
        @Override
        public TopUpBankBeanNew createFromParcel(Parcel in) {
            return new TopUpBankBeanNew(in);
        }

        @Override
        public TopUpBankBeanNew[] newArray(int size) {
            return new TopUpBankBeanNew[size];
        }
    };
}
