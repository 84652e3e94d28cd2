/*
 * Carries one boolean result in a public field, false until set.
 */
package com.finance.oneaset.entity;

public class ValidationResultBean {
    // 是否自动通过审核: true为通过，false为未通过
    public boolean autoAuditPass;
}
