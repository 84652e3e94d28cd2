/*
 * Detects the soft keyboard by measuring the height of the window's visible frame on every global
 * layout pass of the activity's decor view, and reports large changes to a KeyboardListener. The
 * first pass only records a baseline in lastHeight, and later passes compare against it. A change
 * of 200 pixels or less is ignored and leaves the baseline as it was, so small steps can add up:
 * from 1800, a frame of 1700 reports nothing, then 1550 reports a shown height of 250.
 */
package app.input;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {
    private View decorView;
    int lastHeight;
    private KeyboardListener listener;

    /**
     * 键盘的监听接口
     */
    public interface KeyboardListener {
        /**
         * @param keyboardHeight 键盘的高度
         */
        void onKeyboardShown(int keyboardHeight);

        /**
         * @param keyboardHigh 键盘收起时可见区域增加的高度
         */
        void onKeyboardHidden(int keyboardHigh);
    }

    /**
     * 设置键盘监听
     */
    public KeyboardWatcher(Activity context) {
        decorView = context.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (decorView == null) {
                    return;
                }
                final Rect visibleRect = new Rect();
                decorView.getWindowVisibleDisplayFrame(visibleRect);
                final int displayHeight = visibleRect.height();
                // A zero lastHeight means no baseline exists yet, so this pass only stores one.
                if (lastHeight == 0) {
                    lastHeight = displayHeight;
                    return;
                }
                if (lastHeight == displayHeight) {
                    return;
                }
                if (lastHeight - displayHeight > 200) {
                    if (listener != null)
                        listener.onKeyboardShown(lastHeight - displayHeight);
                    // The baseline moves even when no listener is set, so a listener set later
                    // measures from the current frame.
                    lastHeight = displayHeight;
                    return;
                }
               else if (displayHeight - lastHeight > 200) {
                    if (listener != null)
                        listener.onKeyboardHidden(displayHeight - lastHeight);
                    lastHeight = displayHeight;
                    return;
                }
            }
        });
    }

    /**
     * After release, every later layout callback stops at the null check on decorView.
     */
    public void release() {
        decorView = null;
    }

    private void applyListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void setListener(KeyboardListener listener) {
        applyListener(listener);
    }

}
