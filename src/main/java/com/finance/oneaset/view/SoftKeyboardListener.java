/*
 * Detects the soft keyboard opening and closing by watching every global layout of a view's tree
 * and comparing the visible window frame with the root view's height. It registers itself on the
 * tree observer in its constructor and keeps a flag, so listeners hear only changes of state
 * rather than every layout pass.
 */
package com.finance.oneaset.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.finance.oneaset.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * 软键盘打开/关闭检测
 */
public class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View anchorView;
    private boolean keyboardOpen;
    private final List<KeyboardListener> listeners = new LinkedList<>();

    public SoftKeyboardListener(View parentView) {
        this(parentView, false);
    }

    public SoftKeyboardListener(View parentView, boolean keyboardOpen) {
        this.anchorView = parentView;
        this.keyboardOpen = keyboardOpen;
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardClosed() {
        // Null entries are skipped; addListener accepts nulls and duplicates, and a duplicated
        // listener is called once per entry.
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardClosed();
            }
        }
    }

    private void notifyKeyboardOpened(int keyboardHeight) {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardOpened(keyboardHeight);
            }
        }
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public void removeListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        anchorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = anchorView.getRootView().getHeight();
        int heightDiff = screenHeight - (r.bottom - r.top);
        // The keyboard counts as open when more than a third of the root height is hidden; e.g.
        // root 1800 and visible 1000 give 800 > 600, while a difference of 80 does not count.
        boolean enable = (heightDiff > screenHeight/3);
        Logger.logWarn("screenHeight>>>"+screenHeight+">"+heightDiff+">"+enable+">isSoftKeyboardOpened>"+keyboardOpen);
        // heightDiff, which includes any other hidden strips of the window, is reported as the
        // keyboard height.
        if (!keyboardOpen && enable) {
            keyboardOpen = true;
            notifyKeyboardOpened(heightDiff);
        } else if (keyboardOpen && !enable) {
            keyboardOpen = false;
            notifyKeyboardClosed();
        }
    }

    /**
     * 软键盘监听
     *
     */
    public interface KeyboardListener {

        void onKeyboardOpened(int keyBoardHeight);

        void onKeyboardClosed();

    }
}
