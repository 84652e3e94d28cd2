package com.finance.oneaset.userinfo.entity;

/**
 * @desc : sms code 返回
 */
public class SmsCodeBean {
    /**
     * Null until assigned; kept as a string, not a number.
     */
    public String captcha;
}
