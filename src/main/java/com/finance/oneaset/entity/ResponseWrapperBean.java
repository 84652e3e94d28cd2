/*
 * Wraps either response data or a ResponseError; each constructor sets only one of the two and
 * leaves the other null.
 */
package com.finance.oneaset.entity;

public class ResponseWrapperBean<T> {
    private T netResponseBean;
    private ResponseError responseError;

    public ResponseWrapperBean(T data) {
        this.netResponseBean = data;
    }

    public ResponseWrapperBean(ResponseError error) {
        this.responseError = error;
    }

    public T getNetResponseBean() {
        return netResponseBean;
    }

    public ResponseError getResponseError() {
        return responseError;
    }

    /**
     * True only when data is present and no error is set, so wrapping null data also gives false.
     */
    public boolean success() {
        return netResponseBean != null && responseError == null;
    }
}
