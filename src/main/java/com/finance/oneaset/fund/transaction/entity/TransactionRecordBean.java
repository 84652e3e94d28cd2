/*
 * Plain data holder for one fund transaction record: each getter and setter returns or stores its
 * value unchanged, with no validation, and toString lists all thirteen fields for logging.
 */
package com.finance.oneaset.fund.transaction.entity;

public class TransactionRecordBean {

    /**
     * Kept as a raw long with no unit conversion anywhere in this class; it reads 0 until set.
     */
    private long expireTimeOut;

    private String fundCode;
    private String fundName;

    private int orderId;
    private long payTimeOut;
    private int productId;
    /**
     * Amount and share are kept as text, so nothing is parsed or rounded here; callers get back
     * exactly the string that was set, or null if it never was.
     */
    private String tradeAmount;
    private String tradeDesc;
    private String tradeMsg;
    private String tradeShare;

    /**
     * Status and type are bare int codes that default to 0; this class defines no named values for
     * them.
     */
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

    public void setExpireTimeOut(long expireTimeOut) {
        this.expireTimeOut = expireTimeOut;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPayTimeOut(long payTimeOut) {
        this.payTimeOut = payTimeOut;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeDesc(String tradeDesc) {
        this.tradeDesc = tradeDesc;
    }

    public void setTradeMsg(String tradeMsg) {
        this.tradeMsg = tradeMsg;
    }

    public void setTradeShare(String tradeShare) {
        this.tradeShare = tradeShare;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // fundCode, fundName, tradeMsg and tradeDesc are wrapped in single quotes but tradeAmount
        // and tradeShare are not, so fundCode "A1" prints as fundCode='A1' while a null amount
        // prints as tradeAmount=null.
        return "TransactionRecordBean{productId=" + this.productId + ", orderId=" + this.orderId + ", fundCode='" + this.fundCode + '\'' + ", fundName='" + this.fundName + '\'' + ", tradeAmount=" + this.tradeAmount + ", tradeShare=" + this.tradeShare + ", tradeType=" + this.tradeType + ", tradeMsg='" + this.tradeMsg + '\'' + ", tradeStatus=" + this.tradeStatus + ", tradeDesc='" + this.tradeDesc + '\'' + ", updateTime=" + this.updateTime + ", payTimeOut=" + this.payTimeOut + ", expireTimeOut=" + this.expireTimeOut + '}';
    }
}
