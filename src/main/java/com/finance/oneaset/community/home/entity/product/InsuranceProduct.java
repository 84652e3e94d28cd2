/*
 * Holds the insurance-specific fields of a product on top of the shared fields in Product, stored
 * and returned exactly as set, with no validation. The amount is kept as text and the business
 * type as an int code, so any parsing or formatting happens outside this class.
 */
package com.finance.oneaset.community.home.entity.product;

public class InsuranceProduct extends Product {

    /**
     * Kept as a String, so no numeric parsing, rounding or currency handling happens here.
     */
    private String baseAmount;
    private String imageUrl;
    /**
     * Defaults to 0 until set; nothing here ties it to insureCode or limits its range.
     */
    private int insureBizType;
    private String insureCode;
    private String introduction;
    private String thirdPartyCode;

    public String getBaseAmount() {
        return baseAmount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getInsureBizType() {
        return insureBizType;
    }

    public String getInsureCode() {
        return insureCode;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getThirdPartyCode() {
        return thirdPartyCode;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInsureBizType(int insureBizType) {
        this.insureBizType = insureBizType;
    }

    public void setInsureCode(String insureCode) {
        this.insureCode = insureCode;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        this.thirdPartyCode = thirdPartyCode;
    }
}
