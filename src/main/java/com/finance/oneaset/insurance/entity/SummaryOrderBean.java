/*
 * Mutable summary of one asset category: its asset type code, the number of insurance items, the
 * total amount and yesterday's earnings. SummaryOrderType holds the type codes twice, as interface
 * fields and on the Companion singleton, with the same values.
 */
package com.finance.oneaset.insurance.entity;

public final class SummaryOrderBean {
    private int assetType;
    private int insuranceCount;
    /**
     * Amounts are doubles, so totals built from them carry binary floating-point rounding.
     */
    private double totalAmount;
    private double yesterdayEarnings;

    /**
     * The codes 101, 102 and 201 are declared twice, here and in Companion. A new or changed code
     * has to be edited in both places to keep them equal.
     */
    public interface SummaryOrderType {
        int SUMMARY_ORDER_TYPE_REGULAR = 101;

        int SUMMARY_ORDER_TYPE_FLEXIBLE = 102;

        int SUMMARY_ORDER_TYPE_INSURANCE = 201;

        public static final Companion COMPANION = Companion.INSTANCE;

        public static final class Companion {
            static final Companion INSTANCE = new Companion();

            public static final int SUMMARY_ORDER_TYPE_REGULAR = 101;

            public static final int SUMMARY_ORDER_TYPE_FLEXIBLE = 102;

            public static final int SUMMARY_ORDER_TYPE_INSURANCE = 201;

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

    public final void setInsuranceCount(int count) {
        this.insuranceCount = count;
    }

    public final void setTotalAmount(double amount) {
        this.totalAmount = amount;
    }

    public final void setYesterdayEarnings(double earnings) {
        this.yesterdayEarnings = earnings;
    }
}
