/*
 * Parcelable holder for seven strings and one integer type code. writeToParcel and the Parcel
 * constructor write and read the eight fields in one fixed order, and CREATOR rebuilds instances
 * through that constructor, so all three must change together.
 */
package com.finance.oneaset.community.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductInfoBean implements Parcelable {

    private String type;
    private String name;
    private String code;
    private String id;
    private String thirdPartyCode;
    private int insureBizType;
    private String url;
    private String markedText;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.thirdPartyCode);
        // insureBizType is the only int; moving this write without moving its readInt shifts every
        // string read after it.
        dest.writeInt(this.insureBizType);
        dest.writeString(this.url);
        dest.writeString(this.markedText);
    }

    public ProductInfoBean() {

    }

    /**
     * Sets only markedText; the other strings stay null and insureBizType stays 0.
     */
    public ProductInfoBean(String markedText) {
        this.markedText = markedText;
    }

    /**
     * Reads back what writeToParcel wrote, field for field in the same sequence.
     */
    protected ProductInfoBean(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.id = in.readString();
        this.thirdPartyCode = in.readString();
        this.insureBizType = in.readInt();
        this.url = in.readString();
        this.markedText = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public int getInsureBizType() {
        return insureBizType;
    }

    public String getMarkedText() {
        return markedText;
    }

    public String getName() {
        return name;
    }

    public String getThirdPartyCode() {
        return thirdPartyCode;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsureBizType(int insureBizType) {
        this.insureBizType = insureBizType;
    }

    public void setMarkedText(String markedText) {
        this.markedText = markedText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        this.thirdPartyCode = thirdPartyCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel to unmarshal one
     * instance and newArray to allocate a typed array.
     */
    public static final Creator<ProductInfoBean> CREATOR = new Creator<ProductInfoBean>() {
        @Override
        public ProductInfoBean createFromParcel(Parcel source) {
            return new ProductInfoBean(source);
        }

        @Override
        public ProductInfoBean[] newArray(int size) {
            return new ProductInfoBean[size];
        }
    };
}
