/*
 * One transaction's detail as returned by the detail request. It holds header fields, a list of
 * product lines and a list of dated flow steps, with the product lines and flow steps each nested
 * as a class with getters and setters.
 */
package com.finance.oneaset.history.entity;

import java.util.List;

public class HistoryTransactionDetailBean {

    private long id;
    /**
     * An int here, while ProductsBean.orderId is a long.
     */
    private int orderId;
    private long createTime;
    private String title;
    /**
     * Type 5 makes the detail screen show the check-order button and hide product order ids.
     */
    private int type;
    /**
     * A boxed Double, so it can be null, unlike the primitive product amount.
     */
    private Double totalAmount;
    /**
     * Both lists are expected to be non-null, since the detail fragment calls isEmpty on them
     * directly.
     */
    private List<ProductsBean> products;
    private List<TransactionFlowBean> transactionFlow;
    /**
     * Passed along with orderId to the property detail router.
     */
    private int orderType;

    public long getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public List<TransactionFlowBean> getTransactionFlow() {
        return transactionFlow;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setTransactionFlow(List<TransactionFlowBean> transactionFlow) {
        this.transactionFlow = transactionFlow;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * One product line, shown as a row with name, signed amount and order id.
     */
    public static class ProductsBean {

        private String productName;
        private double amount;
        /**
         * A long, unlike the int orderId of the enclosing bean.
         */
        private long orderId;

        public String getProductName() {
            return productName;
        }

        public double getAmount() {
            return amount;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * One step of the transaction timeline, drawn in list order.
     */
    public static class TransactionFlowBean {

        /**
         * Timestamp shown as day and month before the step title.
         */
        private long flowTime;
        private String title;
        /**
         * The accessors are spelled getSubtitle and setSubtitle, unlike this field's name.
         */
        private String subTitle;

        public long getFlowTime() {
            return flowTime;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subTitle;
        }

        public void setFlowTime(long flowTime) {
            this.flowTime = flowTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
