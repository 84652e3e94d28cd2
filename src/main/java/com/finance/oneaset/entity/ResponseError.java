/*
 * Records a failed request. The method name, error code and message are fixed at construction and
 * exposed as public final fields.
 */
package com.finance.oneaset.entity;

public class ResponseError {
    public final String requestMethodName;
    public final String errorCode;
    public final String errorMsg;

    public ResponseError(String requestMethodName, String errorCode, String errorMsg) {
        this.requestMethodName = requestMethodName;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // Prints all three fields, with the code and message quoted.
        return "RequestError{" +
                "requestMethodName=" + requestMethodName +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
