package com.finance.oneaset.fund.transaction.entity;

/**
 * Fund trade record. Amounts and shares stay Strings, so their values are kept as given rather
 * than parsed into numbers.
 */
public class TransactionRecordBean {

    private long expireTimeOut;

    private String fundCode;
    private String fundName;

    private int orderId;
    private long payTimeOut;
    private int productId;
    private String tradeAmount;
    private String tradeDesc;
    private String tradeMsg;
    private String tradeShare;

    private int tradeStatus;
    private int tradeType;
    private long updateTime;
    public long getExpireTimeOut() {
        return this.expireTimeOut;
    }

    public String getFundCode() {
        return this.fundCode;
    }

    public String getFundName() {
        return this.fundName;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public long getPayTimeOut() {
        return this.payTimeOut;
    }

    public int getProductId() {
        return this.productId;
    }

    public String getTradeAmount() {
        return this.tradeAmount;
    }

    public String getTradeDesc() {
        return this.tradeDesc;
    }

    public String getTradeMsg() {
        return this.tradeMsg;
    }

    public String getTradeShare() {
        return this.tradeShare;
    }

    public int getTradeStatus() {
        return this.tradeStatus;
    }

    public int getTradeType() {
        return this.tradeType;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setExpireTimeOut(long expireTimeOut2) {
        this.expireTimeOut = expireTimeOut2;
    }

    public void setFundCode(String fundCode2) {
        this.fundCode = fundCode2;
    }

    public void setFundName(String fundName2) {
        this.fundName = fundName2;
    }

    public void setOrderId(int orderId2) {
        this.orderId = orderId2;
    }

    public void setPayTimeOut(long payTimeOut2) {
        this.payTimeOut = payTimeOut2;
    }

    public void setProductId(int productId2) {
        this.productId = productId2;
    }

    public void setTradeAmount(String tradeAmount2) {
        this.tradeAmount = tradeAmount2;
    }

    public void setTradeDesc(String tradeDesc2) {
        this.tradeDesc = tradeDesc2;
    }

    public void setTradeMsg(String tradeMsg2) {
        this.tradeMsg = tradeMsg2;
    }

    public void setTradeShare(String tradeShare2) {
        this.tradeShare = tradeShare2;
    }

    public void setTradeStatus(int tradeStatus2) {
        this.tradeStatus = tradeStatus2;
    }

    public void setTradeType(int tradeType2) {
        this.tradeType = tradeType2;
    }

    public void setUpdateTime(long updateTime2) {
        this.updateTime = updateTime2;
    }

    @Override
    public String toString() {
        // tradeAmount and tradeShare print without quotes, unlike the other String fields. A null
        // field prints as "null".
        return "TransactionRecordBean{productId=" + this.productId + ", orderId=" + this.orderId + ", fundCode='" + this.fundCode + '\'' + ", fundName='" + this.fundName + '\'' + ", tradeAmount=" + this.tradeAmount + ", tradeShare=" + this.tradeShare + ", tradeType=" + this.tradeType + ", tradeMsg='" + this.tradeMsg + '\'' + ", tradeStatus=" + this.tradeStatus + ", tradeDesc='" + this.tradeDesc + '\'' + ", updateTime=" + this.updateTime + ", payTimeOut=" + this.payTimeOut + ", expireTimeOut=" + this.expireTimeOut + '}';
    }
}
