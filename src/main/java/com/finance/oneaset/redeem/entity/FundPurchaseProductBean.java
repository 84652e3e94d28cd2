/*
 * Describes a fund as offered for purchase: identity, currency, net value, rate, minimum amounts,
 * a subscription flag, legal document name and link, rules, suggested amounts and the
 * TradeChannelBean that leads to the bank choices. Each accessor reads or writes one field
 * directly, and lists are stored by reference.
 */
package com.finance.oneaset.redeem.entity;

import java.util.List;

public class FundPurchaseProductBean {
    private long ccy;
    private String icon;
    private long id;
    /**
     * An int, not a boolean, read through getIsSubscription; any value passes through unchanged.
     */
    private int isSubscription;
    /**
     * These two start as empty strings rather than null, so getLegalDocumentUrl and
     * getLegalDocumentName return non-null unless null is assigned to the field.
     */
    private String legalDocumentUrl = "";
    private String legalDocumentName = "";
    private double minPurchaseAmount;
    /**
     * Both minimums sit beside the firstPurchase flag; this class does not choose between them, so
     * the caller decides which one applies.
     */
    private double minPurchaseAmountFirst;
    private String name;
    private double nav;
    private double purchaseRate;
    private List<TradeRuleBean> subscriptionRuleList;
    /**
     * Reached as getTradeChannel().getBank(); either step returns null if its object was never
     * set.
     */
    private TradeChannelBean tradeChannel;
    private boolean firstPurchase;
    /**
     * Boxed Double elements, so a null entry throws NullPointerException when unboxed into a
     * double.
     */
    private List<Double> purchaseAmountList;

    public long getCcy() {
        return ccy;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getIsSubscription() {
        return isSubscription;
    }

    public String getLegalDocumentName() {
        return legalDocumentName;
    }

    public String getLegalDocumentUrl() {
        return legalDocumentUrl;
    }

    public double getMinPurchaseAmount() {
        return minPurchaseAmount;
    }

    public double getMinPurchaseAmountFirst() {
        return minPurchaseAmountFirst;
    }

    public String getName() {
        return name;
    }

    public double getNav() {
        return nav;
    }

    public List<Double> getPurchaseAmountList() {
        return purchaseAmountList;
    }

    public double getPurchaseRate() {
        return purchaseRate;
    }

    public List<TradeRuleBean> getSubscriptionRuleList() {
        return subscriptionRuleList;
    }

    public TradeChannelBean getTradeChannel() {
        return tradeChannel;
    }

    public boolean isFirstPurchase() {
        return firstPurchase;
    }

    public void setCcy(long ccy) {
        this.ccy = ccy;
    }

    public void setFirstPurchase(boolean firstPurchase) {
        this.firstPurchase = firstPurchase;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSubscription(int isSubscription) {
        this.isSubscription = isSubscription;
    }

    public void setMinPurchaseAmount(double minPurchaseAmount) {
        this.minPurchaseAmount = minPurchaseAmount;
    }

    public void setMinPurchaseAmountFirst(double minPurchaseAmountFirst) {
        this.minPurchaseAmountFirst = minPurchaseAmountFirst;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNav(double nav) {
        this.nav = nav;
    }

    public void setPurchaseAmountList(List<Double> purchaseAmountList) {
        this.purchaseAmountList = purchaseAmountList;
    }

    public void setPurchaseRate(double purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public void setSubscriptionRuleList(List<TradeRuleBean> subscriptionRuleList) {
        this.subscriptionRuleList = subscriptionRuleList;
    }

    public void setTradeChannel(TradeChannelBean tradeChannel) {
        this.tradeChannel = tradeChannel;
    }
}
