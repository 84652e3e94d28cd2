/*
 * Holds a typed entry with an error text, a placeholder, an id, a value, a need int and a list of
 * key-value choices, and lets both the entry and its choices travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel carries no field names. CREATOR rebuilds instances, and it relies on
 * ContentBean.CREATOR to rebuild each choice.
 */
package com.finance.oneaset.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InsuranceValidateSelectBean implements Parcelable {

    private String errMsg;
    private int id;
    private int need;
    private String placeholder;
    private int type;
    private String value;
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return this.content;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public int getId() {
        return this.id;
    }

    public int getNeed() {
        return this.need;
    }

    public String getPlaceholder() {
        return this.placeholder;
    }

    public int getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Writes in the order type, errMsg, placeholder, id, value, need, content; the Parcel
        // constructor reads in exactly this order, and swapping two lines on only one side would
        // shift every later read onto the wrong data.
        parcel.writeInt(this.type);
        parcel.writeString(this.errMsg);
        parcel.writeString(this.placeholder);
        parcel.writeInt(this.id);
        parcel.writeString(this.value);
        parcel.writeInt(this.need);
        // A null content list is written as a -1 count, which createTypedArrayList reads back as
        // null, so null survives the round trip rather than becoming an empty list.
        parcel.writeTypedList(this.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The only constructor of this class; it is protected, so code outside this package and its
     * subclasses obtains instances through CREATOR.
     */
    protected InsuranceValidateSelectBean(Parcel parcel) {
        this.type = parcel.readInt();
        this.errMsg = parcel.readString();
        this.placeholder = parcel.readString();
        this.id = parcel.readInt();
        this.value = parcel.readString();
        this.need = parcel.readInt();
        this.content = parcel.createTypedArrayList(ContentBean.CREATOR);
    }


    public final static Parcelable.Creator<InsuranceValidateSelectBean> CREATOR = new Parcelable.Creator<InsuranceValidateSelectBean>() {
        @Override
        public InsuranceValidateSelectBean createFromParcel(Parcel parcel) {
            return new InsuranceValidateSelectBean(parcel);
        }

        @Override
        public InsuranceValidateSelectBean[] newArray(int size) {
            return new InsuranceValidateSelectBean[size];
        }
    };

    /**
     * A key with a value; unlike the outer class it also has a public no-argument constructor, so
     * choices can be built directly.
     */
    public static class ContentBean implements Parcelable {
        private String key;
        private String value;

        public ContentBean() {
        }

        public String getKey() {
            return this.key;
        }

        public String getValue() {
            return this.value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns value, not key, so wherever a choice is turned into text its value shows; it
         * returns null when value was never set.
         */
        @Override
        public String toString() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            parcel.writeString(this.key);
            parcel.writeString(this.value);
        }

        protected ContentBean(Parcel parcel) {
            this.key = parcel.readString();
            this.value = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final static Parcelable.Creator<InsuranceValidateSelectBean.ContentBean> CREATOR = new Parcelable.Creator<InsuranceValidateSelectBean.ContentBean>() {
            @Override
            public InsuranceValidateSelectBean.ContentBean createFromParcel(Parcel parcel) {
                return new InsuranceValidateSelectBean.ContentBean(parcel);
            }

            @Override
            public InsuranceValidateSelectBean.ContentBean[] newArray(int size) {
                return new InsuranceValidateSelectBean.ContentBean[size];
            }
        };
    }
}
