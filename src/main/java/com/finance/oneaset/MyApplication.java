/*
 * Gives typed access to the app's single Application instance held by BaseApplication.
 */
package com.finance.oneaset;

import android.content.Context;

import com.finance.oneaset.base.BaseApplication;

/**
 * The app's Application (named in the manifest).
 */
public class MyApplication extends BaseApplication {

    /**
     * Throws ClassCastException if the registered instance is not a MyApplication.
     */
    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.getInstance();
    }

    public static Context getAppContext() {
        return BaseApplication.getInstance().getApplicationContext();
    }
}
