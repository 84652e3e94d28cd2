/*
 * Carries one gift order's details as delivered by the detail request: identifiers, product,
 * status codes, gram amount, phone numbers and an ordered list of flow steps. Each step holds a
 * time, title, description and step status.
 */
package com.finance.oneaset.gold.gift.entity;

import java.util.List;

public class GoldGiftDetailEntity {
    public long orderId;
    public String orderNo;
    public String productId;
    public String productName;

    /**
     * 转账状态
     */
    public int transferStatus;

    /**
     * 领取状态
     */
    public int rewardStatus;

    public double tradeGram;

    public long transferTime;

    public String receivePhone;

    public String transferPhone;

    /**
     * 状态流程
     */
    public List<FlowList> steps;

    public int type;

    public static class FlowList {
        public long time;
        public String title;
        public String desc;

        /**
         * 步骤状态
         */
        public int stepStatus;
    }
}
