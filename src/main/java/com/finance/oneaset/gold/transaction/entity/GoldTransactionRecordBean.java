/*
 * Holds one gold transaction record: type, amounts in money and grams, status codes, transfer and
 * reward details, timestamps stored as long values, and a check for gold still waiting to be
 * received.
 */
package com.finance.oneaset.gold.transaction.entity;

public class GoldTransactionRecordBean {

    public long orderId;
    /**
     * 交易类型
     **/
    public int type;
    /**
     * 交易描述
     **/
    public String tradeDesc;
    /**
     * 交易金额
     **/
    public double tradeAmount;
    /**
     * 交易克重
     **/
    public double tradeGram;
    /**
     * 状态
     **/
    public int status;
    /**
     * 转赠状态，1 和 2 表示尚待接收
     **/
    public int transferStatus;
    /**
     * 转赠手机号
     **/
    public String transferPhone;
    /**
     * 接收手机号
     **/
    public String receivePhone;
    /**
     * 产品id
     **/
    public int productId;
    /**
     * 产品名称
     **/
    public String productName;
    /**
     * 更新时间
     **/
    public long updateTime;
    /**
     * 转赠时间
     **/
    public long transferTime;
    /**
     * 奖励类型
     **/
    public int rewardType;
    /**
     * 奖励id
     **/
    public long rewardId;
    /**
     * 奖励状态
     **/
    public int rewardStatus;
    /**
     * 转赠过期时间
     **/
    public long expireTimeOut;
    public long activateTime;
    /**
     * 支付过期时间
     **/
    public long payTimeOut;
    /**
     * 奖励过期时间
     **/
    public long rewardExpireTime;


    /**
     * True only for transferStatus 1 or 2. For example, a record with transferStatus 3 returns
     * false.
     */
    public boolean hasWaitReceiveGold() {
        return transferStatus == 1
                || transferStatus == 2;
    }
}
