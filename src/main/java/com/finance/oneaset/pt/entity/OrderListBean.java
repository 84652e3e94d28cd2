/*
 * Data model for one page of order records: a list of ContentDTO items plus a nextPage string,
 * mapped from JSON keys by Gson's SerializedName annotations. Each ContentDTO is a flat set of
 * fields with matching getters and setters and no logic, so values are held exactly as parsed or
 * set. Both classes are Serializable, so the whole page, list included, can go through Java
 * serialization.
 */
package com.finance.oneaset.pt.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {
    /**
     * Gson fills this from the "content" key, and the list stays null if the key is missing.
     * getContent returns this same list object, so changes made through it show up in the bean.
     */
    @SerializedName("content")
    private List<ContentDTO> content;
    /**
     * Kept as an opaque string that nothing here parses or checks; it is null when the key is
     * absent.
     */
    @SerializedName("nextPage")
    private String nextPage;

    public List<ContentDTO> getContent() {
        return content;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * Must be Serializable itself, because serializing the outer bean walks into the content list
     * and would throw NotSerializableException on any element that is not.
     */
    public static class ContentDTO implements Serializable{
        /**
         * Primitive fields missing from the JSON keep their defaults, so a createTime or
         * expiredTime of 0 cannot be told apart from an absent value.
         */
        @SerializedName("createTime")
        private long createTime;
        @SerializedName("expiredTime")
        private long expiredTime;
        @SerializedName("instructionId")
        private int instructionId;
        @SerializedName("jumpType")
        private int jumpType;
        /**
         * Held as int, so a JSON number outside the int range or with a fraction makes Gson's
         * parse fail rather than truncate.
         */
        @SerializedName("orderId")
        private int orderId;
        /**
         * The raw number and its preformatted text are independent fields, and setting one never
         * updates the other; for example, orderNum 1.5 can sit beside any orderNumFormat string.
         */
        @SerializedName("orderNum")
        private double orderNum;
        @SerializedName("orderNumFormat")
        private String orderNumFormat;
        /**
         * The numeric code and the orderTypeMsg text are stored side by side, and nothing here
         * keeps them linked; status and statusMsg follow the same pattern.
         */
        @SerializedName("orderType")
        private int orderType;
        @SerializedName("orderTypeMsg")
        private String orderTypeMsg;
        @SerializedName("phone")
        private String phone;
        @SerializedName("productCode")
        private String productCode;
        /**
         * Gson maps by field, so the isShowReceive getter name does not affect the "showReceive"
         * key; a missing key leaves this false.
         */
        @SerializedName("showReceive")
        private boolean showReceive;
        @SerializedName("status")
        private int status;
        @SerializedName("statusMsg")
        private String statusMsg;
        @SerializedName("systemType")
        private int systemType;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;
        @SerializedName("unit")
        private String unit;
        @SerializedName("url")
        private String url;

        public long getCreateTime() {
            return createTime;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public int getInstructionId() {
            return instructionId;
        }

        public int getJumpType() {
            return jumpType;
        }

        public int getOrderId() {
            return orderId;
        }

        public double getOrderNum() {
            return orderNum;
        }

        public String getOrderNumFormat() {
            return orderNumFormat;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderTypeMsg() {
            return orderTypeMsg;
        }

        public String getPhone() {
            return phone;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public int getSystemType() {
            return systemType;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getUrl() {
            return url;
        }

        public boolean isShowReceive() {
            return showReceive;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setInstructionId(int instructionId) {
            this.instructionId = instructionId;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNum(double orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderNumFormat(String orderNumFormat) {
            this.orderNumFormat = orderNumFormat;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOrderTypeMsg(String orderTypeMsg) {
            this.orderTypeMsg = orderTypeMsg;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setShowReceive(boolean showReceive) {
            this.showReceive = showReceive;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public void setSystemType(int systemType) {
            this.systemType = systemType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
