package com.finance.oneaset.entity;

/**
 * How an H5 page asks the native title bar to look: immersive, hidden, its colour, the right button's icon, dark status bar text (1), and the JS callback of the right button.
 */
public class WebNavigationBean {

    private int isImmersive;
    private int isRemoveNav;
    private String setNavColor;
    private String rightStyle;
    private int statusFontColor;
    private String callbackName;

    public int getIsImmersive() {
        return isImmersive;
    }

    public int getIsRemoveNav() {
        return isRemoveNav;
    }

    public String getSetNavColor() {
        return setNavColor;
    }

    public String getRightStyle() {
        return rightStyle;
    }

    public int getStatusFontColor() {
        return statusFontColor;
    }

    public String getCallbackName() {
        return callbackName;
    }
}
