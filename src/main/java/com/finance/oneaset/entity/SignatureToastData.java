package com.finance.oneaset.entity;

/**
 * Both flags default to false: no popup and not hidden.
 */
public class SignatureToastData {
    /**
     * 是否弹窗 true 弹窗  false 不弹窗
     */
    public boolean popup;

    /**
     * 本次登录是否隐身   true 隐身  false 不隐身
     */
    public boolean hide;
}
