package com.finance.oneaset.order.entity;

/**
 * Holds a title, a message and a popup flag, with getters and setters and no logic. Until set,
 * popup is false and the strings are null.
 */
public class OrderExpireData {

    private String title;
    private String message;
    private boolean popup;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isPopup() {
        return popup;
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }
}
