package com.finance.oneaset.userinfo.entity;

/**
 * @desc : 注册请求响应
 */
public class RegisterResponseBean {
    /** token */
    public String accessToken;
}
