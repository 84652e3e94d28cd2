/*
 * Holds a single public captcha string and has no logic of its own.
 */
package com.finance.oneaset.userinfo.entity;

/**
 * @desc : 验证码
 */
public class ChangePhoneBean {
    public String captcha;
}
