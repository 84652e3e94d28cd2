/*
 * Holds one transaction record as plain fields with getters, setters and a toString, and no other
 * logic. Times are kept as longs, amounts and messages as strings, and codes as ints. Unlike the
 * other entity beans, it is final and does not implement Serializable.
 */
package com.finance.oneaset.pt.entity;

public final class TransactionRecordBean {
    private int businessType;
    /**
     * expiredTime and initTime are stored without unit conversion; whatever long is set is
     * returned and printed as it is.
     */
    private long expiredTime;
    private String formatContent;
    private long initTime;
    private int jumpType;
    private String productId;
    private int refId;
    /**
     * The status code and statusMsg text are stored separately, and updating one leaves the other
     * as it was.
     */
    private int status;
    private String statusMsg;
    private String subject;
    /**
     * The amount is text, so no arithmetic or rounding happens here; whatever string is set is
     * returned unchanged.
     */
    private String tradeAmount;
    /**
     * This is the only long identifier; refId and the other codes are ints.
     */
    private long transactionId;
    private String typeMsg;
    /**
     * Starts false. Accessor naming gives the property name showExpired, while the field itself is
     * named isShowExpired.
     */
    private boolean isShowExpired;

    public final int getBusinessType() {
        return this.businessType;
    }

    public final long getExpiredTime() {
        return this.expiredTime;
    }

    public final String getFormatContent() {
        return this.formatContent;
    }

    public final long getInitTime() {
        return this.initTime;
    }

    public final int getJumpType() {
        return this.jumpType;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getRefId() {
        return this.refId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatusMsg() {
        return this.statusMsg;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getTradeAmount() {
        return this.tradeAmount;
    }

    public final long getTransactionId() {
        return this.transactionId;
    }

    public final String getTypeMsg() {
        return this.typeMsg;
    }

    public final boolean isShowExpired() {
        return this.isShowExpired;
    }

    public final void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public final void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public final void setFormatContent(String formatContent) {
        this.formatContent = formatContent;
    }

    public final void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    public final void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setRefId(int refId) {
        this.refId = refId;
    }

    public final void setShowExpired(boolean isShowExpired) {
        this.isShowExpired = isShowExpired;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public final void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public final void setTypeMsg(String typeMsg) {
        this.typeMsg = typeMsg;
    }

    /**
     * Lists the fields in a different order from their declarations and leaves out formatContent;
     * null strings print as null, as in TransactionRecordBean(transactionId=5, subject=null, ...).
     */
    public String toString() {
        return "TransactionRecordBean(transactionId=" + this.transactionId + ", subject=" + this.subject + ", tradeAmount=" + this.tradeAmount + ", businessType=" + this.businessType + ", typeMsg=" + this.typeMsg + ", status=" + this.status + ", statusMsg=" + this.statusMsg + ", initTime=" + this.initTime + ", refId=" + this.refId + ", jumpType=" + this.jumpType + ", expiredTime=" + this.expiredTime + ", isShowExpired=" + this.isShowExpired + ", productId=" + this.productId + ')';
    }
}
