/*
 * Holds userName and codeOrPwd as public strings, with no validation.
 */
package com.finance.oneaset.userinfo.entity;

/**
 * @desc : 登录请求参数接口
 */
public class LoginRequest {
    public String userName;
    /**
     * 验证码或密码
     */
    public String codeOrPwd;
}
