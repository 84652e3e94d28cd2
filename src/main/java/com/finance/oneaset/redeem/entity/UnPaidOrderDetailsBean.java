/*
 * Describes an order awaiting payment: order id, amount, VA code, expiry time, a bank image and
 * explanation sections, each a title, subhead and list of text lines in the nested
 * bankExplainsBean. Accessors read and write fields directly and keep lists by reference.
 */
package com.finance.oneaset.redeem.entity;

import java.util.List;

public class UnPaidOrderDetailsBean {

    private List<bankExplainsBean> bankExplains;
    private String bankImage;
    /**
     * A primitive long that defaults to 0 when never set, unlike PurchaseOrderBean, which keeps
     * the order id as a nullable String.
     */
    private long orderId;
    private double tradeAmount;
    private String vaCode;
    private long expireTime;

    public List<bankExplainsBean> getBankExplains() {
        return bankExplains;
    }

    public String getBankImage() {
        return bankImage;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getOrderId() {
        return orderId;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public String getVaCode() {
        return vaCode;
    }

    public void setBankExplains(List<bankExplainsBean> bankExplains) {
        this.bankExplains = bankExplains;
    }

    public void setBankImage(String bankImage) {
        this.bankImage = bankImage;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setVaCode(String vaCode) {
        this.vaCode = vaCode;
    }

    /**
     * Static, so instances are created without an outer UnPaidOrderDetailsBean.
     */
    public static class bankExplainsBean {
        private List<String> dataList;
        private String subhead;
        private String title;

        public List<String> getDataList() {
            return dataList;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getTitle() {
            return title;
        }

        public void setDataList(List<String> dataList) {
            this.dataList = dataList;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
