/*
 * Shrinks the activity's content view to the visible window height when the soft keyboard covers a
 * large part of the screen, and restores the full height when it goes away. A global layout
 * listener on the first child of android.R.id.content recomputes the visible height on each layout
 * pass and rewrites that child's layout params. The resizer stays alive only through that
 * listener, so attachTo must run after the content view is set.
 */
package com.finance.oneaset.module.webview.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;

public class KeyboardResizer {
    private Context context;
    private FrameLayout.LayoutParams contentParams;
    private View contentView;
    private int lastVisibleHeight;

    public static void attachTo(Activity activity) {
        new KeyboardResizer(activity);
    }

    private KeyboardResizer(Activity activity) {
        context = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void onLayoutChanged() {
        resizeContent();
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        // The visible height is the window's visible frame plus a fixed 25dp. The navigation bar
        // height is added too when the root view is taller than the screen height plus the status
        // bar.
        visibleHeight += DensityUtil.dpToPx(context, 25);
        int realScreenHeight = DisplayUtils.getScreenHeight() + DisplayUtils.getStatusBarHeight(context);
        if (realScreenHeight < contentView.getRootView().getMeasuredHeight()) {
            visibleHeight += DisplayUtils.getNavigationBarHeight(context);
        }
        return visibleHeight;
    }

    private void resizeContent() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int deltaHeight = contentView.getRootView().getMeasuredHeight() - visibleHeight;
        // The content shrinks only when the hidden part is more than a quarter of the root height.
        // With a 2000px root and 1200px visible, the 800px delta is above 500, so the height
        // becomes 1200. With 1900px visible, the 100px delta restores 2000.
        if (deltaHeight > contentView.getRootView().getMeasuredHeight() / 4) {
            contentParams.height = visibleHeight;
        } else {
            contentParams.height = contentView.getRootView().getMeasuredHeight();
        }
        contentView.requestLayout();
        // Caching the height makes unchanged layouts return early, so the requestLayout call does
        // not keep retriggering the resize.
        lastVisibleHeight = visibleHeight;
    }
}
