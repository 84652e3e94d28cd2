/*
 * Carries the data for selling back a holding in one fund: bank account fields, currency, held
 * share, minimum amounts, net value, rate, a redemption flag and a list of redemption rules. The
 * class and every accessor are final, and each getter returns the stored field as is, with no
 * copying or checks.
 */
package com.finance.oneaset.redeem.entity;

import java.util.List;

public final class FundProductSellDetailBean {
    private String bankFirstName;
    private String bankName;
    private String bankNo;
    /**
     * Boxed, so it stays null until set, and unboxing an unset value into a long throws
     * NullPointerException; the same holds for id.
     */
    private Long ccy;
    /**
     * Primitive doubles default to 0.0 when never set, so a zero minimum or rate cannot be told
     * apart from a missing one.
     */
    private double holdRedeemShare;
    private String icon;
    private Long id;

    /**
     * Kept as an int rather than a boolean; its getter is isRedemption and its setter is
     * setRedemption, and any numeric value passes through unchanged.
     */
    private int isRedemption;
    private double minRedemptionAmount;
    private double minRedemptionAmountUnit;
    private double minRedemptionUnit;
    private String name;
    private double nav;
    private double redemptionRate;
    /**
     * Declared with a wildcard so the setter accepts a list of any TradeRuleBean subtype.
     */
    private List<? extends TradeRuleBean> redemptionRuleList;

    public final String getBankFirstName() {
        return this.bankFirstName;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBankNo() {
        return this.bankNo;
    }

    public final Long getCcy() {
        return this.ccy;
    }

    public final double getHoldRedeemShare() {
        return this.holdRedeemShare;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Long getId() {
        return this.id;
    }

    public final double getMinRedemptionAmount() {
        return this.minRedemptionAmount;
    }

    public final double getMinRedemptionAmountUnit() {
        return this.minRedemptionAmountUnit;
    }

    public final double getMinRedemptionUnit() {
        return this.minRedemptionUnit;
    }

    public final String getName() {
        return this.name;
    }

    public final double getNav() {
        return this.nav;
    }

    public final double getRedemptionRate() {
        return this.redemptionRate;
    }

    /**
     * Returns the stored list itself, only retyped as List<TradeRuleBean>; reading elements works
     * because each one is a TradeRuleBean, and a null field comes back as null.
     */
    public final List<TradeRuleBean> getRedemptionRuleList() {
        return (List<TradeRuleBean>) this.redemptionRuleList;
    }

    public final int isRedemption() {
        return this.isRedemption;
    }

    public final void setBankFirstName(String bankFirstName) {
        this.bankFirstName = bankFirstName;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public final void setCcy(Long ccy) {
        this.ccy = ccy;
    }

    public final void setHoldRedeemShare(double holdRedeemShare) {
        this.holdRedeemShare = holdRedeemShare;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMinRedemptionAmount(double minRedemptionAmount) {
        this.minRedemptionAmount = minRedemptionAmount;
    }

    public final void setMinRedemptionAmountUnit(double minRedemptionAmountUnit) {
        this.minRedemptionAmountUnit = minRedemptionAmountUnit;
    }

    public final void setMinRedemptionUnit(double minRedemptionUnit) {
        this.minRedemptionUnit = minRedemptionUnit;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNav(double nav) {
        this.nav = nav;
    }

    public final void setRedemption(int isRedemption) {
        this.isRedemption = isRedemption;
    }

    public final void setRedemptionRate(double redemptionRate) {
        this.redemptionRate = redemptionRate;
    }

    public final void setRedemptionRuleList(List<? extends TradeRuleBean> redemptionRuleList) {
        this.redemptionRuleList = redemptionRuleList;
    }
}
