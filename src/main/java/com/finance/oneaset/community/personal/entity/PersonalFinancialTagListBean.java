/*
 * Holds one financial-tag product row as Gson builds it from a response, with each field keyed by
 * its @SerializedName value, and places it in the adapter's element list through
 * AdapterElementBean. Gson writes the fields directly by reflection rather than through the
 * setters, so the setters serve code that edits a bean after parsing. The tag fragment in this
 * document reads productType together with productId or p2pProductId to build its click-tracking
 * events.
 */
package com.finance.oneaset.community.personal.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product item in the adapter list. Absent numeric keys stay 0, and absent strings or lists stay
 * null.
 */
public class PersonalFinancialTagListBean extends AdapterElementBean {
    /**
     * The fragment's click reporting uses this id for every productType other than 1000 and 2000.
     * Those two use p2pProductId instead.
     */
    @SerializedName("productId")
    private int productId;

    /**
     * Each key string matches its field name, so renaming a field leaves the JSON key unchanged as
     * long as the annotation is kept.
     */
    @SerializedName("name")
    private String name;

    /**
     * This string from the "type" key is separate from the int productType. The view-holder choice
     * and the click events both use productType, not this value.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("introduction")
    private String introduction;

    @SerializedName("period")
    private int period;

    @SerializedName("periodUnit")
    private int periodUnit;

    /**
     * Amounts and rates keep the primitive types of their payload fields; baseAmount is a double,
     * and rate and yearIncreases are floats.
     */
    @SerializedName("baseAmount")
    private double baseAmount;

    /**
     * A JSON decimal is rounded to the nearest float, so 0.1 is stored as a value that widens to
     * 0.10000000149011612 as a double.
     */
    @SerializedName("rate")
    private float rate;

    @SerializedName("yearIncreases")
    private float yearIncreases;

    @SerializedName("insureBizType")
    private int insureBizType;

    @SerializedName("productStatus")
    private int productStatus;

    @SerializedName("status")
    private int status;

    /**
     * aum arrives as a String and is returned unparsed.
     */
    @SerializedName("aum")
    private String aum;

    @SerializedName("code")
    private String code;

    @SerializedName("thirdPartyCode")
    private String thirdPartyCode;

    @SerializedName("coupon")
    private int coupon;

    /**
     * For productType 1000 or 2000, the fragment's reportItemClick logs this value as the product
     * id, so an absent key is logged as 0.
     */
    @SerializedName("p2pProductId")
    private int p2pProductId;

    @SerializedName("markStatus")
    private int markStatus;

    @SerializedName("markCount")
    private int markCount;

    /**
     * The list is null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("sellingPoint")
    private List<String> sellingPoint;

    /**
     * This value also serves as the factory type, so its numbers pick how the item is rendered.
     */
    @SerializedName("productType")
    private int productType;

    /**
     * A long value taken as sent; the class does no conversion.
     */
    @SerializedName("createTime")
    private long createTime;

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getAum() {
        return aum;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public String getCode() {
        return code;
    }

    public int getCoupon() {
        return coupon;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getInsureBizType() {
        return insureBizType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getMarkCount() {
        return markCount;
    }

    public int getMarkStatus() {
        return markStatus;
    }

    public String getName() {
        return name;
    }

    public int getP2pProductId() {
        return p2pProductId;
    }

    public int getPeriod() {
        return period;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public int getProductType() {
        return productType;
    }

    public float getRate() {
        return rate;
    }

    /**
     * The stored list itself is returned, so any change a caller makes to it changes this bean's
     * list.
     */
    public List<String> getSellingPoint() {
        return sellingPoint;
    }

    public int getStatus() {
        return status;
    }

    public String getThirdPartyCode() {
        return thirdPartyCode;
    }

    public String getType() {
        return type;
    }

    public float getYearIncreases() {
        return yearIncreases;
    }

    public void setAum(String aum) {
        this.aum = aum;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInsureBizType(int insureBizType) {
        this.insureBizType = insureBizType;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public void setMarkStatus(int markStatus) {
        this.markStatus = markStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setP2pProductId(int p2pProductId) {
        this.p2pProductId = p2pProductId;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * Changing this value also changes what getViewHolderFactoryType returns and which product id
     * the fragment's click events report.
     */
    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Keeps the given reference as it is. Null is accepted, which matches the state a missing key
     * leaves.
     */
    public void setSellingPoint(List<String> sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        this.thirdPartyCode = thirdPartyCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYearIncreases(float yearIncreases) {
        this.yearIncreases = yearIncreases;
    }

    /**
     * Returns productType directly with no mapping. An absent productType gives 0.
     */
    @Override
    public int getViewHolderFactoryType() {
        // Reads through the getter, so this is the same field that the click events report as the
        // product type.
        return getProductType();
    }
}
