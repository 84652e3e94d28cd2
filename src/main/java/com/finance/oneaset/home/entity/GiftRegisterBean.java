/*
 * Holds one gift entry for a multi-type list adapter, with public fields for card type, text, gram
 * amount, price, reward status, expiry and order id.
 */
package com.finance.oneaset.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GiftRegisterBean implements MultiItemEntity {

    public static final int GOLD = 1;
    public static final int COUPON_ONE = 2;
    public static final int COUPON_TWO = 3;
    private int itemType;

    public int cardType;
    public String subName;
    public double gram;
    public long price;
    public boolean isGold;
    public int type;
    public int rewardStatus;
    public long expireTime;
    public long orderId;
    public String title;

    /**
     * The adapter's item type comes from cardType, so cardType 2 yields view type COUPON_ONE.
     */
    @Override
    public int getItemType() {
        return cardType;
    }
}
