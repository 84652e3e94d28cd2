/*
 * Holds the figures of one fund position in a mutable record where each private field has a public
 * getter and setter and there is no other logic. Three fields are tied by @SerializedName to JSON
 * keys that differ from their Java names. Four fields start with preset values, which callers see
 * until a setter replaces them.
 */
package com.finance.oneaset.fund.holding.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 基金持有信息
 */
public final class FundHoldBean {
    /**
     * boughtCount and soldCount are doubles, while holding and inProgressCount are ints; keep
     * these types when mapping new data, since the int fields cannot hold a fractional number.
     */
    private double boughtCount;
    /**
     * costPerUnit, dailyDecline and totalHoldingMktValue are text, not numbers, so a caller doing
     * arithmetic on them has to parse them first; holdingMktValue and the other totals are
     * doubles.
     */
    private String costPerUnit;
    private String dailyDecline;
    private double dayIncome;
    private String fundIcon;
    private String fundId;
    private int holding;
    private double holdingMktValue;
    /**
     * The JSON key holdingUnrealizedGainLoss fills this field. Renaming the Java field or its
     * accessors keeps that key, but editing the annotation value changes which key is read.
     */
    @SerializedName(value = "holdingUnrealizedGainLoss")
    private double HoldingReturns;
    /**
     * Same pattern: the key holdingUnrealizedGainLossRate maps to HoldingReturnsPercentage.
     */
    @SerializedName(value = "holdingUnrealizedGainLossRate")
    private double HoldingReturnsPercentage;
    /**
     * The key processingOrderCount maps to inProgressCount, which stays at the int default of 0
     * when nothing sets it.
     */
    @SerializedName(value = "processingOrderCount")
    private int inProgressCount;
    private double navPerUnit;
    private double orderAmount;
    private String orderId;
    private double soldCount;
    private double totalHoldingGainLoss;
    private String totalHoldingMktValue;
    private double totalHoldingUnrealizedGainLoss;
    private double totalShare;

    /**
     * states, riskLevel and type start at 1 and fundName at an empty string, so a fresh object
     * reports these values rather than 0 or null until setStates, setRiskLevel, setType or
     * setFundName runs.
     */
    private int states=1;
    private String fundName = "";
    private int riskLevel = 1;
    private int type = 1;

    public final double getBoughtCount() {
        return this.boughtCount;
    }

    public final String getCostPerUnit() {
        return this.costPerUnit;
    }

    public final String getDailyDecline() {
        return this.dailyDecline;
    }

    public final double getDayIncome() {
        return this.dayIncome;
    }

    public final String getFundIcon() {
        return this.fundIcon;
    }

    public final String getFundId() {
        return this.fundId;
    }

    public final String getFundName() {
        return this.fundName;
    }

    public final int getHolding() {
        return this.holding;
    }

    public final double getHoldingMktValue() {
        return this.holdingMktValue;
    }

    /**
     * Reads the capitalised field HoldingReturns; the matching setter copies its camel-case
     * parameter into it.
     */
    public final double getHoldingReturns() {
        return this.HoldingReturns;
    }

    public final double getHoldingReturnsPercentage() {
        return this.HoldingReturnsPercentage;
    }

    public final int getInProgressCount() {
        return this.inProgressCount;
    }

    public final double getNavPerUnit() {
        return this.navPerUnit;
    }

    public final double getOrderAmount() {
        return this.orderAmount;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final int getRiskLevel() {
        return this.riskLevel;
    }

    public final double getSoldCount() {
        return this.soldCount;
    }

    public final int getStates() {
        return this.states;
    }

    public final double getTotalHoldingGainLoss() {
        return this.totalHoldingGainLoss;
    }

    public final String getTotalHoldingMktValue() {
        return this.totalHoldingMktValue;
    }

    public final double getTotalHoldingUnrealizedGainLoss() {
        return this.totalHoldingUnrealizedGainLoss;
    }

    public final double getTotalShare() {
        return this.totalShare;
    }

    public final int getType() {
        return this.type;
    }

    public final void setBoughtCount(double boughtCount) {
        this.boughtCount = boughtCount;
    }

    public final void setCostPerUnit(String costPerUnit) {
        this.costPerUnit = costPerUnit;
    }

    public final void setDailyDecline(String dailyDecline) {
        this.dailyDecline = dailyDecline;
    }

    public final void setDayIncome(double dayIncome) {
        this.dayIncome = dayIncome;
    }

    public final void setFundIcon(String fundIcon) {
        this.fundIcon = fundIcon;
    }

    public final void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public final void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public final void setHolding(int holding) {
        this.holding = holding;
    }

    public final void setHoldingMktValue(double holdingMktValue) {
        this.holdingMktValue = holdingMktValue;
    }

    public final void setHoldingReturns(double holdingReturns) {
        this.HoldingReturns = holdingReturns;
    }

    public final void setHoldingReturnsPercentage(double holdingReturnsPercentage) {
        this.HoldingReturnsPercentage = holdingReturnsPercentage;
    }

    public final void setInProgressCount(int inProgressCount) {
        this.inProgressCount = inProgressCount;
    }

    public final void setNavPerUnit(double navPerUnit) {
        this.navPerUnit = navPerUnit;
    }

    public final void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public final void setSoldCount(double soldCount) {
        this.soldCount = soldCount;
    }

    /**
     * Any int is accepted and replaces the default of 1; no range is checked.
     */
    public final void setStates(int states) {
        this.states = states;
    }

    public final void setTotalHoldingGainLoss(double totalHoldingGainLoss) {
        this.totalHoldingGainLoss = totalHoldingGainLoss;
    }

    public final void setTotalHoldingMktValue(String totalHoldingMktValue) {
        this.totalHoldingMktValue = totalHoldingMktValue;
    }

    public final void setTotalHoldingUnrealizedGainLoss(double totalHoldingUnrealizedGainLoss) {
        this.totalHoldingUnrealizedGainLoss = totalHoldingUnrealizedGainLoss;
    }

    public final void setTotalShare(double totalShare) {
        this.totalShare = totalShare;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
