/*
 * Holds the outcome of a password operation (a success flag, an error code and a message), with
 * toString for debug output.
 */
package com.finance.oneaset.entity;

public final class PasswordResultBean {
    /**
     * Error code and message start as empty strings, so toString prints errorCode='' rather than
     * errorCode='null' until a value is set.
     */
    private String errorCode = "";
    private String message = "";
    private boolean success;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public String toString() {
        return "PasswordResultBean(success=" + this.success + ", errorCode='" + this.errorCode + "', message='" + this.message + "')";
    }
}
