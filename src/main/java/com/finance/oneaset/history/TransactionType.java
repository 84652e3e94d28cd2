/*
 * Lists the four history filters, each with an index and a type string; All uses an empty type
 * string.
 */
package com.finance.oneaset.history;

public enum TransactionType {

    All(0, ""),
    In(1, "1"),
    Out(2, "2"),
    Earnings(3, "3");

    public final int index;
    public final String type;

    TransactionType(int index, String type) {
        this.index = index;
        this.type = type;
    }

    /**
     * Maps the indexes 0 to 3 back to their constants; any other value throws
     * IllegalArgumentException.
     */
    public static TransactionType getType(int index) {
        switch (index) {
            case 0:
                return All;
            case 1:
                return In;
            case 2:
                return Out;
            case 3:
                return Earnings;
            default:
                throw new IllegalArgumentException("index is out of range");
        }
    }
}
