/*
 * Holds an unpaid order's payment details: a bank image, an expiry time, an order ID, an amount, a
 * VA code and a list of explanation sections. Each section in the nested bankExplainsBean has a
 * title, a subhead and a list of text lines. Setters store their arguments as given.
 */
package com.finance.oneaset.gredemption.entity;

import java.util.List;

/**
 * 黄金未支付详情
 */
public class GoldUnPayOrderDetailsBean {
    private List<bankExplainsBean> bankExplains;
    private String bankImage;
    private long expireTime;
    /**
     * The order ID here is a primitive long, unlike the String orderId in GoldBuyOrderBean, so
     * moving an ID between the two needs a conversion. When unset it reads as 0.
     */
    private long orderId;
    private double tradeAmount;
    private String vaCode;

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
     * Static, so a section can be built without a GoldUnPayOrderDetailsBean instance. dataList
     * holds its lines of text in order.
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
