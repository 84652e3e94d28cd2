/*
 * Plain data holder for one selected fund. It is both the element type of MarketAsetkuSelectBean's
 * list and the result type of fetchSelectFundList. Each field has one getter and one setter with
 * no validation or conversion. Unset strings read as null, and unset numbers read as 0.
 */
package com.finance.oneaset.fund.entrance.entity;

/**
 * <p>
 * Description: 精选基金
 */
public class SelectFundProductBean {

    private String code;
    private String icon;
    private long id;
    /**
     * A separate string stored beside the numeric yearIncreases; nothing in this class combines
     * the two or derives one from the other.
     */
    private String increaseNameFormat;
    private int islam;
    private String name;
    /**
     * The numeric level and riskLevelName are set independently, so they can disagree if a caller
     * sets only one.
     */
    private int riskLevel;
    private String riskLevelName;
    private String typeName;
    /**
     * A double, so an unset value reads as 0.0 and cannot be told apart from a real zero return.
     */
    private double yearIncreases;

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getIncreaseNameFormat() {
        return increaseNameFormat;
    }

    public int getIslam() {
        return islam;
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

    public double getYearIncreases() {
        return yearIncreases;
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

    public void setIncreaseNameFormat(String increaseNameFormat) {
        this.increaseNameFormat = increaseNameFormat;
    }

    public void setIslam(int islam) {
        this.islam = islam;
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

    public void setYearIncreases(double yearIncreases) {
        this.yearIncreases = yearIncreases;
    }
}
