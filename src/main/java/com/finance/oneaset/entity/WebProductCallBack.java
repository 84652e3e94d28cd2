package com.finance.oneaset.entity;

/**
 * The product code that an H5 page hands to the native verification check.
 */
public class WebProductCallBack {
    public String code;
}
