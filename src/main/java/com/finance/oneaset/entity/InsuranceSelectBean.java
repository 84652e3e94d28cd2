/*
 * Models a selectable insurance option group: a code id, a title and a list of items, each item a
 * code with a formatted description. Both the group and its items are Parcelable. The group's
 * parcel form holds only title and codeId, so beanList reads back as null after a parcel round
 * trip.
 */
package com.finance.oneaset.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InsuranceSelectBean implements Parcelable {

    private String codeId;
    private String title;
    private List<ItemBean> beanList;

    /**
     * Returns the stored list or null; the Parcel constructor does not fill it.
     */
    public List<ItemBean> getBeanList() {
        return beanList;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getTitle() {
        return title;
    }

    public void setBeanList(List<ItemBean> beanList) {
        this.beanList = beanList;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One selectable entry; it parcels its own two strings independently of the enclosing bean.
     */
    public static class ItemBean implements Parcelable {

        private String code;
        private String formatDesc;

        public String getCode() {
            return code;
        }

        public String getFormatDesc() {
            return formatDesc;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFormatDesc(String formatDesc) {
            this.formatDesc = formatDesc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.formatDesc);
        }

        public ItemBean() {
        }

        /**
         * Reads code then formatDesc, mirroring writeToParcel, so both sides must change together.
         */
        public ItemBean(Parcel in) {
            this.code = in.readString();
            this.formatDesc = in.readString();
        }

        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title before codeId. This order differs from the field declarations but matches the
     * Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.codeId);
    }

    public InsuranceSelectBean() {
    }

    /**
     * Reads title then codeId, the order writeToParcel uses; beanList is left null here.
     */
    public InsuranceSelectBean(Parcel in) {
        this.title = in.readString();
        this.codeId = in.readString();
    }

    public static final Parcelable.Creator<InsuranceSelectBean> CREATOR = new Parcelable.Creator<InsuranceSelectBean>() {
        @Override
        public InsuranceSelectBean createFromParcel(Parcel source) {
            return new InsuranceSelectBean(source);
        }

        @Override
        public InsuranceSelectBean[] newArray(int size) {
            return new InsuranceSelectBean[size];
        }
    };
}
