/*
 * Stand-in for LoadSir's LoadService (not served here). It puts a FrameLayout in the target's place (same parent,
 * index and layout params), moves the target into it, and shows either the target ("success") or one of the
 * registered state pages above it; the target is kept but made invisible while a page shows. Calls from other
 * threads are moved to the main thread.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final Context context;
    private final FrameLayout loadLayout;
    private final View contentView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    LoadService(Object target, List<Callback> prototypes) {
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            contentView = parent.getChildAt(0);
        } else if (target instanceof View) {
            contentView = (View) target;
            parent = (ViewGroup) contentView.getParent();
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        context = contentView.getContext();
        loadLayout = new FrameLayout(context);
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeViewAt(index);
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        loadLayout.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback prototype : prototypes) {
            callbacks.put(prototype.getClass(), newInstance(prototype));
        }
    }

    /** Each LoadService gets its own page objects (and views); a page without a no-argument constructor is shared. */
    private static Callback newInstance(Callback prototype) {
        try {
            return prototype.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return prototype;
        }
    }

    private View pageView(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getSimpleName() + " is not registered with LoadSir.Builder");
        }
        View view = callback.getRootView(context, loadLayout);
        if (view.getParent() == null) {
            view.setVisibility(View.GONE);
            loadLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** Hands the page's view to the transport at once, e.g. to set its texts and buttons. */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        runOnMain(() -> transport.order(context, pageView(callbackClass)));
        return this;
    }

    /** Shows the page of that class above the hidden target. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        runOnMain(() -> show(pageView(callbackClass)));
    }

    /** Shows the target and hides every page. */
    public void showSuccess() {
        runOnMain(() -> show(contentView));
    }

    private void show(View shown) {
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            if (child == contentView) {
                child.setVisibility(child == shown ? View.VISIBLE : View.INVISIBLE);
            } else {
                child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
