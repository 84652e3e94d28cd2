/*
 * Public-field record of a failed ID card upload: target url, key, local file path, network
 * status, and error code and message.
 */
package com.finance.oneaset.entity;

public class UploadIDCardFailBean {

    public String url;
    public String key;
    public String filePath;
    /**
     * netStatus == 1 表示地址缺失这种网路异常
     */
    public int netStatus;
    public String errorCode;
    public String errorMsg;
}
