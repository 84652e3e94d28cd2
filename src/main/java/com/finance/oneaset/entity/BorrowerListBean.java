/*
 * One page of borrower rows plus a nextPage value; both are only read through getters, so content
 * is null, not empty, when nothing filled it.
 */
package com.finance.oneaset.entity;

import java.util.List;

/**
 * One page of a product's borrowers.
 */
public class BorrowerListBean {

    private List<ContentBean> content;
    /**
     * Held as a String, not a number.
     */
    private String nextPage;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

    /**
     * One borrower (asset) row.
     */
    public static class ContentBean {
        private long id;
        /**
         * Each row has both a numeric id and a String orderId; they are separate values.
         */
        private String orderId;
        private String periodDesc;
        private String categoryDesc;
        private String amountDesc;

        public long getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPeriodDesc() {
            return periodDesc;
        }

        public String getCategoryDesc() {
            return categoryDesc;
        }

        public String getAmountDesc() {
            return amountDesc;
        }
    }
}
