package com.finance.oneaset.entity;

import java.io.Serializable;

/**
 * The envelope of every API reply: success flag, error code and message, the server time, and the
 * payload in data.
 */
public class BaseBean<T> implements Serializable {

    public boolean success;

    public String errCode;

    public String errMsg;

    public long sysTime;

    public T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public long getSysTime() {
        return sysTime;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
