/*
 * Holds the fund-specific fields of a product on top of the shared fields in Product, exposed
 * through plain getters and setters that store values as given, without checks or conversion.
 */
package com.finance.oneaset.community.home.entity.product;

public class FundProduct extends Product {

    private String aum;
    private int fundType;
    private String fundTypeDesc;
    /**
     * A primitive double, so it reads 0.0 until set; nothing in this class fixes its unit or
     * scale.
     */
    private double yearIncreases;

    public String getAum() {
        return aum;
    }

    public int getFundType() {
        return fundType;
    }

    public String getFundTypeDesc() {
        return fundTypeDesc;
    }

    public double getYearIncreases() {
        return yearIncreases;
    }

    public void setAum(String aum) {
        this.aum = aum;
    }

    public void setFundType(int fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeDesc(String fundTypeDesc) {
        this.fundTypeDesc = fundTypeDesc;
    }

    public void setYearIncreases(double yearIncreases) {
        this.yearIncreases = yearIncreases;
    }
}
