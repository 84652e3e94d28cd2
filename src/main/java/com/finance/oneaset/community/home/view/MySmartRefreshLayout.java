package com.finance.oneaset.community.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The community feeds' refresh layout: a SmartRefreshLayout that also ends a page load in one
 * call with its outcome.
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MySmartRefreshLayout(Context context) {
        super(context);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the load-more after delayed ms, failed or not, and marks whether more pages are left. */
    public void onLoadComplete(int delayed, boolean success, boolean noMoreData) {
        finishLoadMore(delayed, success, noMoreData);
    }
}
