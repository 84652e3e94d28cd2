package com.finance.oneaset.entity;

/**
 * The JS callback that an H5 page names when it asks for data.
 */
public class WebCallBack {

    private String callbackName;

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }
}
