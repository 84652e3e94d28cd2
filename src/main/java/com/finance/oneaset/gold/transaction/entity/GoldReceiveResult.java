/*
 * Data holder for a gold claim outcome: whether it covered a single order, and whether the claim
 * succeeded.
 */
package com.finance.oneaset.gold.transaction.entity;

public class GoldReceiveResult {
    /**
     * 是否为单个订单
     **/
    public boolean singleOrder;
    /**
     * 是否领取成功
     **/
    public boolean result;
}
