/*
 * Plain mutable holder for one fund product, with a getter and setter per field and no logic or
 * validation. Until a setter is called, strings are null and numbers are zero.
 */
package com.finance.oneaset.fund.select.entity;

public class FundProductBean {
    /**
     * Numeric identifier, held apart from the string code field and left at 0 until set.
     */
    private long id;
    /**
     * 基金icon
     */
    private String icon;

    /**
     * 展示增长率
     */
    private double increases;

    /**
     * 展示增长率+name
     */
    private String increaseNameFormat;

    /**
     * 基金种类
     */
    private String typeName;

    /**
     * 风险等级名称
     */
    private String riskLevelName;
    /**
     * 基金名字
     */
    private String name;

    /**
     * 规模
     */
    private String aum;

    /**
     * 基金code
     */
    private String code;

    /**
     * 风险key
     */
    private int riskLevel;

    /**
     * 伊斯兰标志
     */
    private int islam;

    /**
     * Kept as a String like aum, so a caller must parse it before comparing it with an entered
     * amount.
     */
    private String minPurchaseAmountFirst; //最小起购,首次投资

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

    public String getIncreaseNameFormat() {
        return increaseNameFormat;
    }

    /**
     * increases is the only numeric return figure here; increaseNameFormat is a separate string
     * that this class never derives from it.
     */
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

    /**
     * riskLevel and riskLevelName are set independently, so this class does not keep the key and
     * its name consistent.
     */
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

    public void setIncreaseNameFormat(String increaseNameFormat) {
        this.increaseNameFormat = increaseNameFormat;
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
