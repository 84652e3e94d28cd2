/*
 * Result of a gold transfer request, holding an id and an order number.
 */
package com.finance.oneaset.gold.gift.entity;

public class TransferGoldEntity {
    public String id;
    /**
     * 转账单号
     */
    public String orderId;
}
