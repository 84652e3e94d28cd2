/*
 * Holds two public strings, fullText and boldText, both null until assigned.
 */
package com.finance.oneaset.userinfo.entity;

/**
 * @desc : 注册提示内容
 */
public class RegisterTipsBean {
    public String fullText;
    public String boldText;
}
