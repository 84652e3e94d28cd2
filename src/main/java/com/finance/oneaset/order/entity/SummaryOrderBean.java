/*
 * Holds one summary row: an asset type code, an insurance count, a total amount and yesterday's
 * earnings. The nested SummaryOrderType gives three int codes that assetType can be matched
 * against. Nothing here enforces that assetType holds one of them, and it reads 0 until set.
 */
package com.finance.oneaset.order.entity;

public final class SummaryOrderBean {
    private int assetType;
    private int insuranceCount;
    private double totalAmount;
    private double yesterdayEarnings;

    /**
     * The codes are interface constants, so they are implicitly public static final and are usable
     * in switch cases: 101, 102 and 201.
     */
    public interface SummaryOrderType {
        int SUMMARY_ORDER_TYPE_FLEXIBLE = 102;
        int SUMMARY_ORDER_TYPE_INSURANCE = 201;
        int SUMMARY_ORDER_TYPE_REGULAR = 101;

        /**
         * The same three codes are also reachable through a single shared Companion instance,
         * whose private constructor stops any other instance being made.
         */
        public static final Companion COMPANION = Companion.$$INSTANCE;

        public static final class Companion {

            static final Companion $$INSTANCE = new Companion();
            /**
             * These copies must stay equal to the interface constants above, since code may read
             * either set.
             */
            public static final int SUMMARY_ORDER_TYPE_FLEXIBLE = 102;
            public static final int SUMMARY_ORDER_TYPE_INSURANCE = 201;
            public static final int SUMMARY_ORDER_TYPE_REGULAR = 101;

            private Companion() {
            }
        }
    }

    public final int getAssetType() {
        return this.assetType;
    }

    public final int getInsuranceCount() {
        return this.insuranceCount;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final double getYesterdayEarnings() {
        return this.yesterdayEarnings;
    }

    public final void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public final void setInsuranceCount(int insuranceCount) {
        this.insuranceCount = insuranceCount;
    }

    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setYesterdayEarnings(double yesterdayEarnings) {
        this.yesterdayEarnings = yesterdayEarnings;
    }
}
