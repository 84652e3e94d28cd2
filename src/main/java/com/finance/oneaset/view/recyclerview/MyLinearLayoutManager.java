/*
 * Subclasses LinearLayoutManager without overriding anything, so it lays out items exactly as its
 * parent class does.
 */
package com.finance.oneaset.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's vertical list layout manager.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
