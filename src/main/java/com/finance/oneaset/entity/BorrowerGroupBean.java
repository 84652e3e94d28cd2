/*
 * Carries two long ids across a Parcel: writeToParcel writes id then assetId, and the Parcel
 * constructor reads them back in that same order.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The borrower page's key: the product (or order) id and the picked asset (borrower) id.
 */
public class BorrowerGroupBean implements Parcelable {

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; each new object comes from
     * the Parcel constructor.
     */
    public static final Creator<BorrowerGroupBean> CREATOR = new Creator<BorrowerGroupBean>() {
        @Override
        public BorrowerGroupBean createFromParcel(Parcel in) {
            return new BorrowerGroupBean(in);
        }

        @Override
        public BorrowerGroupBean[] newArray(int size) {
            return new BorrowerGroupBean[size];
        }
    };

    private long id;
    private long assetId;

    public BorrowerGroupBean() {
    }

    protected BorrowerGroupBean(Parcel in) {
        // Both values are longs, so swapping this read order would still run but exchange id and
        // assetId.
        id = in.readLong();
        assetId = in.readLong();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAssetId() {
        return assetId;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(assetId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
