/*
 * Carries a single boolean status flag for the borrower selection flow.
 */
package com.finance.oneaset.purchase.entity;

public class BorrowerSelectStatus {
    /**
     * 用户是否有选择标的倾向存储
     */
    public boolean hasSelectInfo;
}
