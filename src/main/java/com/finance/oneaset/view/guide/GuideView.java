package com.finance.oneaset.view.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import guide.GuideStyle;
import highlight.HighlightInfo;

/**
 * The guide layer over a screen: a dimmed overlay with a clear hole at each highlighted area, and
 * the pages' own views (added by their GuideStyle) on top. It shows one page after another
 * (showFirstPage, then showNext) or every page at once (showAllPages), and tells its
 * GuideCallback each time a page goes away.
 */
public class GuideView extends FrameLayout {

    public enum LightType {
        Rectangle, Circle, Oval
    }

    public interface GuideCallback {
        void scrollToTop();

        /**
         * A page of the given view type was left; remainCount pages of this guide are still to
         * come.
         */
        void onItemDismissed(int itemViewType, int remainCount);
    }

    private static final int OVERLAY_COLOR = 0xB3000000;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private final int[] location = new int[2];
    private List<HighlightInfo> viewInfos = new ArrayList<>();
    private List<GuideStyle> layoutStyles = new ArrayList<>();
    private GuideCallback callback;
    private LightType lightType = LightType.Rectangle;
    private boolean showAll;
    private int current;

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setViewInfos(List<HighlightInfo> infos) {
        viewInfos = infos;
    }

    public void setLayoutStyles(List<GuideStyle> styles) {
        layoutStyles = styles;
    }

    public void setOnDismissListener(GuideCallback guideCallback) {
        callback = guideCallback;
    }

    public void setLightType(LightType type) {
        lightType = type;
    }

    public void showFirstPage() {
        showAll = false;
        current = 0;
        setVisibility(VISIBLE);
        hideViews(current, true);
        invalidate();
    }

    public void showAllPages() {
        showAll = true;
        setVisibility(VISIBLE);
        for (int i = 0; i < viewInfos.size(); i++) {
            hideViews(i, true);
        }
        invalidate();
    }

    /**
     * Leaves the current page for the next one; after the last page the guide ends.
     */
    public void showNext() {
        if (showAll || current + 1 >= viewInfos.size() || current + 1 >= layoutStyles.size()) {
            finish();
            return;
        }
        leavePage(current, viewInfos.size() - current - 1);
        removeAllViews();
        current++;
        hideViews(current, true);
        layoutStyles.get(current).show(viewInfos.get(current), this);
        invalidate();
    }

    /**
     * Closes the guide before its end (a page's close button): the pages are reported left and the
     * list goes back to its top.
     */
    public void dismiss() {
        finish();
        if (callback != null) {
            callback.scrollToTop();
        }
    }

    private void finish() {
        if (showAll) {
            for (int i = 0; i < viewInfos.size(); i++) {
                leavePage(i, viewInfos.size() - i - 1);
            }
        } else if (current < viewInfos.size()) {
            leavePage(current, 0);
        }
        hide();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public void hide() {
        setVisibility(GONE);
        removeAllViews();
    }

    public void reset() {
        for (GuideStyle style : layoutStyles) {
            style.clearListener();
        }
        viewInfos = new ArrayList<>();
        layoutStyles = new ArrayList<>();
        showAll = false;
        current = 0;
    }

    private void leavePage(int index, int remainCount) {
        hideViews(index, false);
        if (callback != null) {
            callback.onItemDismissed(viewInfos.get(index).viewType, remainCount);
        }
    }

    /**
     * Hides the page's listed views inside its highlighted view while it shows, and shows them
     * again when it goes.
     */
    private void hideViews(int index, boolean hide) {
        if (index >= viewInfos.size()) {
            return;
        }
        HighlightInfo info = viewInfos.get(index);
        if (info.hideViews == null || info.highlightView == null) {
            return;
        }
        for (Integer id : info.hideViews) {
            View view = info.highlightView.findViewById(id);
            if (view != null) {
                view.setVisibility(hide ? INVISIBLE : VISIBLE);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY_COLOR);
        getLocationOnScreen(location);
        for (int i = 0; i < viewInfos.size(); i++) {
            if (!showAll && i != current) {
                continue;
            }
            HighlightInfo info = viewInfos.get(i);
            if (info.highlightView == null) {
                continue;
            }
            hole.set(info.left - location[0], info.top - location[1],
                    info.left - location[0] + info.width, info.top - location[1] + info.height);
            switch (lightType) {
                case Circle:
                    canvas.drawCircle(hole.centerX(), hole.centerY(), Math.min(hole.width(), hole.height()) / 2, clearPaint);
                    break;
                case Oval:
                    canvas.drawOval(hole, clearPaint);
                    break;
                default:
                    canvas.drawRect(hole, clearPaint);
                    break;
            }
        }
    }

    /**
     * The layer takes every touch, so the screen below cannot be used while the guide shows.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
