/*
 * Carries a single productId string in a public field.
 */
package com.finance.oneaset.entity;

public class WebGoldProductCallBack {

    public String productId;

}
