/*
 * Models one page of order results: a list of ContentBean entries plus a nextPage cursor for
 * fetching the following page. ExpiredOrderActivity appends each page's content to its adapter and
 * keeps nextPage. It treats a null or empty cursor as the end of the list. ContentBean mixes
 * private fields that have accessors with public fields that also have accessors, so a value can
 * be changed either way.
 */
package com.finance.oneaset.order.entity;

import java.util.List;

public class UnpaidOrderBean {
    /**
     * The list is null until set. The setter stores the caller's list itself, not a copy.
     */
    private List<ContentBean> content;
    /**
     * Callers use this as the token for the next request. ExpiredOrderActivity stops paging when
     * it is null or empty, checked with TextUtils.isEmpty.
     */
    private String nextPage;

    /**
     * Static nested class, so entries can be built without an outer UnpaidOrderBean instance.
     */
    public static class ContentBean {
        private double amount;
        /**
         * The public fields here can be written directly, skipping their setters. Each setter only
         * assigns, so the two paths give the same stored value.
         */
        public boolean batchOrder;
        private long createTime;
        /**
         * Stored as a raw long. Nothing here says whether it is a duration or an instant.
         */
        private long expiredMs;
        private long id;
        public String insured;
        public long payId;
        public int payStatus;
        /**
         * Kept as a long, while amount is a double, so the two can't be mixed without a
         * conversion.
         */
        public long premlum;
        public int productCategory;
        private String productCode;
        private long productId;
        private String productName;
        private long refreshTime;
        private int status;
        public String statusText;
        private String virtualAccount;

        public double getAmount() {
            return this.amount;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public long getExpiredMs() {
            return this.expiredMs;
        }

        public long getId() {
            return this.id;
        }

        public String getInsured() {
            return this.insured;
        }

        public long getPayId() {
            return this.payId;
        }

        public long getPremlum() {
            return this.premlum;
        }

        public int getProductCategory() {
            return this.productCategory;
        }

        public String getProductCode() {
            return this.productCode;
        }

        public long getProductId() {
            return this.productId;
        }

        public String getProductName() {
            return this.productName;
        }

        public long getRefreshTime() {
            return this.refreshTime;
        }

        public int getStatus() {
            return this.status;
        }

        public String getVirtualAccount() {
            return this.virtualAccount;
        }

        /**
         * The boolean getter uses the is prefix, while PropertyOrderSummaryBean uses get.
         * Name-based mappers see the property as batchOrder either way.
         */
        public boolean isBatchOrder() {
            return this.batchOrder;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBatchOrder(boolean batchOrder) {
            this.batchOrder = batchOrder;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExpiredMs(long expiredMs) {
            this.expiredMs = expiredMs;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInsured(String insured) {
            this.insured = insured;
        }

        public void setPayId(long payId) {
            this.payId = payId;
        }

        public void setPremlum(long premlum) {
            this.premlum = premlum;
        }

        public void setProductCategory(int productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRefreshTime(long refreshTime) {
            this.refreshTime = refreshTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVirtualAccount(String virtualAccount) {
            this.virtualAccount = virtualAccount;
        }

        /**
         * Overload for int arguments. The value widens to long into the same id field, so setId(5)
         * and setId(5L) both store 5. A call with an int-typed argument picks this overload rather
         * than the long one.
         */
        public void setId(int id) {
            this.id = id;
        }
    }

    public List<ContentBean> getContent() {
        return this.content;
    }

    public String getNextPage() {
        return this.nextPage;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
