/*
 * Holds one gold product's buy settings: a price and its time, purchase limits by amount and by
 * grams, preset amount and gram choices, a rate, and the bank options under tradeChannel. Field
 * names match the keys of JsonObjectConstantStr.GoldConfigStr, so that sample maps onto this class
 * field by field. Nothing is computed or checked here, and the setters store their input as given.
 */
package com.finance.oneaset.gredemption.entity;

import java.util.List;

public final class GoldBuyProductBean {
    /**
     * The amount limits and gram limits are separate pairs. These primitive doubles read as 0 when
     * never set, and a caller cannot tell that apart from a real zero limit.
     */
    private double maxPurchaseAmount;
    private double maxPurchaseGram;
    private double minPurchaseAmount;
    private double minPurchaseGram;
    private double price;
    private long priceTime;
    private long productId;
    private String productName;
    private double purchaseRate;
    /**
     * Together with selGrams, these are the preset amount and gram choices. Each list stays null
     * until set, and GoldConfigStr gives five entries in each.
     */
    private List<Double> selAmounts;
    private List<Double> selGrams;
    /**
     * Nested bank options. Reaching the default bank takes
     * getTradeChannel().getBank().getDefaultBank(), and any step in that chain may return null.
     */
    private TradeChannelBean tradeChannel;

    public final double getMaxPurchaseAmount() {
        return this.maxPurchaseAmount;
    }

    public final double getMaxPurchaseGram() {
        return this.maxPurchaseGram;
    }

    public final double getMinPurchaseAmount() {
        return this.minPurchaseAmount;
    }

    public final double getMinPurchaseGram() {
        return this.minPurchaseGram;
    }

    public final double getPrice() {
        return this.price;
    }

    public final long getPriceTime() {
        return this.priceTime;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final double getPurchaseRate() {
        return this.purchaseRate;
    }

    public final List<Double> getSelAmounts() {
        return selAmounts;
    }

    public final List<Double> getSelGrams() {
        return selGrams;
    }

    public final TradeChannelBean getTradeChannel() {
        return this.tradeChannel;
    }

    public final void setMaxPurchaseAmount(double maxpurchaseamount) {
        this.maxPurchaseAmount = maxpurchaseamount;
    }

    public final void setMaxPurchaseGram(double maxpurchasegram) {
        this.maxPurchaseGram = maxpurchasegram;
    }

    public final void setMinPurchaseAmount(double minpurchaseamount) {
        this.minPurchaseAmount = minpurchaseamount;
    }

    public final void setMinPurchaseGram(double minpurchasegram) {
        this.minPurchaseGram = minpurchasegram;
    }

    public final void setPrice(double apric) {
        this.price = apric;
    }

    public final void setPriceTime(long priceTime) {
        this.priceTime = priceTime;
    }

    public final void setProductId(long productId) {
        this.productId = productId;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setPurchaseRate(double purchaseRate) {
        this.purchaseRate = purchaseRate;
    }

    public final void setSelAmounts(List<Double> selAmounts) {
        this.selAmounts = selAmounts;
    }

    public final void setSelGrams(List<Double> selGrams) {
        this.selGrams = selGrams;
    }

    public final void setTradeChannel(TradeChannelBean tradeChannel) {
        this.tradeChannel = tradeChannel;
    }

}
