/*
 * One page of transaction history: a list of entries plus a nextPage value, with integer constants
 * for the entry type field.
 */
package com.finance.oneaset.history.entity;

import java.util.List;

public class HistoryBean {
    /**
     * The accessors use the name contents but read and write this field.
     */
    private List<HistoryContent> content;
    /**
     * Kept as a string and passed back as given, with no parsing here.
     */
    private String nextPage;

    /**
     * Type codes to compare with HistoryContent.type; they are listed out of numeric order.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_4 = 4;
    public static final int TYPE_10 = 10;
    public static final int TYPE_31 = 31;
    public static final int TYPE_3 = 3;
    public static final int TYPE_5 = 5;
    public static final int TYPE_29 = 29;
    public static final int TYPE_59 = 59;
    public static final int TYPE_7 = 7;
    public static final int TYPE_9 = 9;

    public List<HistoryContent> getContents() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }


    public void setContents(List<HistoryContent> contents) {
        this.content = contents;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * One history entry, with public fields read directly rather than through accessors.
     */
    public static class HistoryContent {
        public long id;
        public long uid;
        public String name;
        public int type;
        public long createTime;
        public double balance;
        public double amount;
        public long refId;
        public int orderType;
        public String coupon;
        public double financing;

        @Override
        public String toString() {
            // The text starts with the outer class name and leaves out orderType, coupon and
            // financing.
            return "HistoryBean{" +
                    "id=" + id +
                    ", uid=" + uid +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", createTime=" + createTime +
                    ", balance=" + balance +
                    ", amount=" + amount +
                    ", refId=" + refId +
                    '}';
        }
    }
}
