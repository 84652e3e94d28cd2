/*
 * Holds one public hasLoginPassword flag, which is false until assigned.
 */
package com.finance.oneaset.userinfo.entity;

/**
 * @desc : 判断是否设置密码
 */
public class PwdSetBean {
    public boolean hasLoginPassword;
}
