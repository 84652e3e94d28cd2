/*
 * Data holder for a gold account status response: whether open-account info is present and an
 * integer open-account status.
 */
package com.finance.oneaset.gold.transaction.entity;

public class GoldAccountStatus {
    public boolean containOpenAccountInfo;
    /**
     * 开户状态
     **/
    public int passportUser;
}
