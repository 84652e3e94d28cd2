/*
 * Plain data holder for one fund in the ranking list and the element type of
 * RankingFundProductListBean's content. It has one getter and one setter per field and does no
 * checks, conversions or derived values, so whatever was set is returned unchanged. Fields that
 * were never set keep Java defaults: null for the strings, and 0 for id, increases, islam and
 * riskLevel.
 */
package com.finance.oneaset.fund.entrance.entity;

public class RankingFundProductBean {
    /**
     * Kept as text exactly as received, not parsed into a number, unlike increases, which is a
     * double.
     */
    private String aum;
    private String code;
    private String icon;
    private long id;
    private double increases;
    private int islam;
    /**
     * Also stored as a string, so any arithmetic on it needs parsing first.
     */
    private String minPurchaseAmountFirst;
    private String name;
    /**
     * The numeric level sits beside riskLevelName; nothing here keeps the two consistent.
     */
    private int riskLevel;
    private String riskLevelName;
    private String typeName;

    public String getAum() {
        return aum;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public double getIncreases() {
        return increases;
    }

    public int getIslam() {
        return islam;
    }

    public String getMinPurchaseAmountFirst() {
        return minPurchaseAmountFirst;
    }

    public String getName() {
        return name;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public String getRiskLevelName() {
        return riskLevelName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAum(String aum) {
        this.aum = aum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIncreases(double increases) {
        this.increases = increases;
    }

    public void setIslam(int islam) {
        this.islam = islam;
    }

    public void setMinPurchaseAmountFirst(String minPurchaseAmountFirst) {
        this.minPurchaseAmountFirst = minPurchaseAmountFirst;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskLevelName(String riskLevelName) {
        this.riskLevelName = riskLevelName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
