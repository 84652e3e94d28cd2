/*
 * Holds a callbackName string and an int isValid value, reached only through getters and setters,
 * with no other logic.
 */
package com.finance.oneaset.entity;

public class WebGetToken {

    private String callbackName;
    /**
     * Stored as an int rather than a boolean; this class does not limit it to 0 or 1.
     */
    private int isValid;


    public String getCallbackName() {
        return callbackName;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }
}
