/*
 * Stand-in for LoadSir's Callback (not served here): one state page (empty, error, ...) that a LoadService can
 * show in place of the registered content. A subclass names its layout in onCreateView.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    private View rootView;

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** This page's view inside the given container, inflated on first use. */
    public View getRootView(Context context, ViewGroup container) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), container, false);
        }
        return rootView;
    }
}
